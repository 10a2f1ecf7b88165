/*
 * Receives prepare when a newly scheduled bumper becomes the soonest, and cancel when none remain.
 */
package com.alrorex.mm.sdk.platformtools;

public interface BumperCallback
{
    void prepare ();
    
    void cancel ();
}
