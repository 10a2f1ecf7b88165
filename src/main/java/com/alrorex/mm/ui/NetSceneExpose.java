package com.alrorex.mm.ui;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import com.alrorex.mm.R;
import com.alrorex.mm.netbase.NetRequest;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.netbase.NetSceneRequestBuilder;
import com.alrorex.mm.network.NetCallback;
import com.alrorex.mm.network.NetDispatcher2;
import com.alrorex.mm.network.NetResponse;
import com.alrorex.mm.protocal.message.BatchResponse;
import com.alrorex.mm.protocal.message.ReportRequest;

/**
 * The report of a user to the server (ExposeUI, ExposeWithProofUI): who, from which scene, the
 * reasons as OR-ed bits (ExposeMenuItemRegistry) and the proof text, "" when none.
 */
final class NetSceneExpose extends NetSceneBase implements NetCallback {
    static final int TYPE = 210;
    private final NetRequest request;
    private NetSceneCallback callback;

    NetSceneExpose(String userName, int scene, int reasons, String proof) {
        NetSceneRequestBuilder builder = new NetSceneRequestBuilder();
        builder.setRequest(new ReportRequest());
        builder.setResponse(new BatchResponse());
        builder.setUri("/cgi-bin/micromsg-bin/expose");
        builder.setType(TYPE);
        request = builder.build();
        ReportRequest req = (ReportRequest) request.getRequest();
        req.userName = userName;
        req.scene = scene;
        req.type = reasons;
        req.content = proof;
        req.timestamp = System.currentTimeMillis() / 1000;
    }

    @Override
    public int doScene(NetDispatcher2 dispatcher, NetSceneCallback callback) {
        this.callback = callback;
        return dispatch(dispatcher, request, this);
    }

    @Override
    public void onNetEnd(int netId, int errType, int errCode, String errMsg, NetResponse response, byte[] body) {
        callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    /** Ends a report screen's send: the progress goes, a toast tells how it went, and a sent report closes the screen. */
    static void showEnd(Activity ui, Dialog progress, int errType, int errCode) {
        if (progress != null) {
            progress.dismiss();
        }
        boolean ok = errType == 0 && errCode == 0;
        Toast.makeText(ui, ok ? R.string.expose_sent : R.string.expose_failed, Toast.LENGTH_SHORT).show();
        if (ok) {
            ui.finish();
        }
    }

    @Override
    public int getType() {
        return TYPE;
    }
}
