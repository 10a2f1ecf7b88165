// Stand-in for a code checker's annotations (outside code that can't be had): names only, no effect.
package com.jg;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a class as reviewed by a code checker; it has no effect at run time.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface JgClassChecked
{
    int author();

    String fComment();

    String lastDate();

    int reviewer();

    EType vComment();
}
