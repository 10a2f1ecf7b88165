/*
 * Logout result codes; status and errCode hold 0 until written.
 */
package com.alrorex.mm.event;

public final class LogoutResponse
{
    public int status = 0;
    public int errCode = 0;
}
