/*
 * An appName plus a raw LinkedList recvMsgList; both start null.
 */
package com.alrorex.mm.event;

import java.util.LinkedList;

public final class SetRecvTmpMsgOptionData {
    public String appName;
    public LinkedList recvMsgList;
}
