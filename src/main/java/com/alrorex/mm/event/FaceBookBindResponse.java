/*
 * Bind result; isBound reads false unless a handler sets it to true.
 */
package com.alrorex.mm.event;

public final class FaceBookBindResponse
{
    public boolean isBound = false;
}
