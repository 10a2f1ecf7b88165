/*
 * Bind request input; state holds -1 until the caller assigns a value.
 */
package com.alrorex.mm.event;

public final class FaceBookBindRequest
{
    public int state = -1;
}
