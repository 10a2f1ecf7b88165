// Stand-in for a code checker's annotations (outside code that can't be had): names only, no effect.
package com.jg;

/**
 * Kinds of code review check named by JgClassChecked (a source annotation of a code checker).
 */
public enum EType
{
    JSEXECUTECHECK
}
