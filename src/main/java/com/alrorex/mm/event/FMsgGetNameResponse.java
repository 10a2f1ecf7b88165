/*
 * Output of FMsgGetNameOperation; name stays null unless a handler fills it in.
 */
package com.alrorex.mm.event;

public final class FMsgGetNameResponse
{
    public String name;
}
