/*
 * Lookup input for FMsgGetNameOperation: a mobile string and a username, both null by default.
 */
package com.alrorex.mm.event;

public final class FMsgGetNameRequest
{
    public String mobile;
    public String username;
}
