/*
 * Query result: status and type start at -1, msgId at 0, and title and content are null until
 * filled.
 */
package com.alrorex.mm.event;

public final class FMsgInfoQueryResponse
{
    public int status  = -1;
    public int type    = -1;
    public long msgId  = 0;
    public String title;
    public String content;
}
