/*
 * Message operation request: user, content and msgId start null, and scene, msgType and flags
 * start at zero.
 */
package com.alrorex.mm.event;

public final class QMessageOperationRequest {
    public String user;
    public String content;
    public String msgId;
    public int scene = 0;
    public int msgType = 0;
    public int flags = 0;
}
