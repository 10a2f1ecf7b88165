/*
 * Runs one package download as a network scene. doScene keeps the queue's callback and dispatches
 * a request whose URI carries the package id. onNetEnd then writes the returned bytes under the
 * account path, named by the package's localId. The status is set to 2 and saved only when the
 * request succeeded and the write returned 0. The callback hears the end either way.
 */
package com.alrorex.mm.download;

import com.alrorex.mm.appdata.AppInfo;
import com.alrorex.mm.appdata.RegCodeCore;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.network.NetCallback;
import com.alrorex.mm.network.NetDispatcher2;
import com.alrorex.mm.network.NetResponse;
import com.alrorex.mm.protocal.ProtocolRequest;
import com.alrorex.mm.util.ByteUtil;

/**
 * A download scene: fetches a package's file from the server (/plugin/package/ID) into the
 * account's folder (package/LOCALID), then keeps the package as downloaded (status 2). The
 * settings screen cancels it through the scene queue.
 */
public class DownloadTask extends NetSceneBase implements NetCallback {
    /** The scene type the scene queue tells its end under. */
    public static final int TYPE = 160;
    private final AppInfo info;
    private NetSceneCallback callback;

    public DownloadTask(AppInfo info) {
        this.info = info;
    }

    @Override
    public final int doScene(NetDispatcher2 dispatcher, NetSceneCallback callback) {
        // onNetEnd reads this field, so doScene must run before the dispatcher reports the end.
        this.callback = callback;
        return dispatchTask(dispatcher, new NetResponse() {
            @Override
            public Object getRequest() {
                return new ProtocolRequest() {
                };
            }

            @Override
            public Object getResponse() {
                // No parsed response is produced; the raw body arrives as respBuf in onNetEnd.
                return null;
            }

            @Override
            public int getType() {
                return TYPE;
            }

            @Override
            public String getUri() {
                return "/plugin/package/" + info.getId();
            }
        }, this);
    }

    @Override
    public final int getType() {
        return TYPE;
    }

    @Override
    public final void onNetEnd(int netId, int errType, int errCode, String errMsg, NetResponse response, byte[] respBuf) {
        // For example, localId "5" gives the account path followed by "package/5".
        String path = ServiceCenter.getAccount().getAccountPath() + "package/" + info.toContentValues().getAsString("localId");
        // The download counts only if errType and errCode are both 0, a body is present and
        // writeFile returns 0. Any other outcome leaves the stored status untouched.
        if (errType == 0 && errCode == 0 && respBuf != null && ByteUtil.writeFile(path, respBuf, respBuf.length) == 0) {
            info.setStatus(2);
            RegCodeCore.getRegCodeStorage().saveStatus(info);
        }
        // This runs whether or not the status was saved, so the queue also learns of failed
        // downloads.
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }
}
