package com.alrorex.mm.network;

import com.alrorex.mm.netbase.ObserverAdapter;
import com.alrorex.mm.pointers.PString;
import com.alrorex.mm.proto.ProtoMessage;

/**
 * One call to the server: the request message, the response message it fills, the scene type and
 * the CGI path. The dispatcher keeps the server's answer here and parses it into the response
 * message; rebuild() then marks the call ended.
 */
public abstract class NetResponse {
    private byte[] respBuf;
    private String errMsg;
    private int retCode;
    private boolean finished = false;

    public abstract Object getRequest();

    public abstract Object getResponse();

    public abstract int getType();

    public abstract String getUri();

    public boolean isFinished() {
        return this.finished;
    }

    public int getRetCode() {
        return this.retCode;
    }

    /** Keeps the server's answer. */
    final void setAnswer(int retCode, String errMsg, byte[] respBuf) {
        this.retCode = retCode;
        this.errMsg = errMsg;
        this.respBuf = respBuf;
    }

    final byte[] getRespBuf() {
        return this.respBuf;
    }

    /** Parses the kept answer into the response message; false when it does not parse. */
    final boolean parseAnswer() {
        if (this.respBuf != null && this.respBuf.length > 0 && getResponse() instanceof ProtoMessage) {
            try {
                ((ProtoMessage) getResponse()).parseFrom(this.respBuf);
            } catch (Exception e) {
                return false;
            }
        }
        return true;
    }

    /**
     * Marks the call ended once its answer is in, and hands the server's message back through
     * errMsg.
     */
    public NetResponse rebuild(ObserverAdapter accountInfo, PString errMsg) {
        errMsg.value = this.errMsg == null ? "" : this.errMsg;
        this.finished = true;
        return this;
    }
}
