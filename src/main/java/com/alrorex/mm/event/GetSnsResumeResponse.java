/*
 * Result flag isResume, false until a handler sets it true.
 */
package com.alrorex.mm.event;

public final class GetSnsResumeResponse
{
    public boolean isResume = false;
}
