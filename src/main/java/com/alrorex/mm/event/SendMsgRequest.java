/*
 * Holds a type and flags that both start at 0, a local message id and content.
 */
package com.alrorex.mm.event;

public final class SendMsgRequest {
    public int type = 0;
    public String localMsgId;
    public String content;
    public int flags = 0;
}
