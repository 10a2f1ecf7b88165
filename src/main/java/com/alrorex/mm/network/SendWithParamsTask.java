/*
 * Holds five values and, when run, passes them in constructor order to dispatch on the dispatcher
 * from NetManager.getDispatcher2, rather than the getDispatcher one used by the other send tasks.
 */
package com.alrorex.mm.network;

final class SendWithParamsTask implements Runnable {
    final int cmdType;
    final byte[] data;
    final int extra;
    final int subCmd;
    final String tag;

    SendWithParamsTask(int type, int i, String str, int j, byte[] bArr) {
        this.cmdType = type;
        this.subCmd = i;
        this.tag = str;
        this.extra = j;
        this.data = bArr;
    }

    @Override
    public final void run() {
        NetManager.getDispatcher2().dispatch(this.cmdType, this.subCmd, this.tag, this.extra, this.data);
    }
}
