package com.alrorex.mm.ui;

import android.app.Dialog;
import android.content.DialogInterface.OnCancelListener;
import android.os.Bundle;
import android.widget.Toast;

import com.alrorex.mm.R;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.ui.base.LoadingDialog;

/**
 * What the report screens (ExposeUI, ExposeWithProofUI) share: the send of a report with its
 * progress, and its end: the progress goes, a toast tells how it went, and a sent report leaves
 * only "Done" in the menu.
 */
abstract class ExposeBaseUI extends MMActivity implements NetSceneCallback {
    NetSceneBase exposeScene;
    /** The report went: the menu holds only "Done". */
    boolean sent;
    private Dialog progress;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitleText(R.string.expose_title);
        ServiceCenter.getNetSceneQueue().addSceneEndListener(NetSceneExpose.TYPE, this);
    }

    @Override
    protected void onDestroy() {
        ServiceCenter.getNetSceneQueue().removeSceneEndListener(NetSceneExpose.TYPE, this);
        super.onDestroy();
    }

    final void send(NetSceneBase scene, OnCancelListener onCancel) {
        exposeScene = scene;
        progress = LoadingDialog.create(this, getString(R.string.expose_sending), true, 0, onCancel);
        addDialog(progress);
        ServiceCenter.getNetSceneQueue().doScene(scene);
    }

    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase scene) {
        if (scene != exposeScene) {
            return;
        }
        if (progress != null) {
            progress.dismiss();
        }
        boolean ok = errType == 0 && errCode == 0;
        Toast.makeText(this, ok ? R.string.expose_sent : R.string.expose_failed, Toast.LENGTH_SHORT).show();
        if (ok) {
            sent = true;
            setResult(RESULT_OK);
            supportInvalidateOptionsMenu();
        }
    }
}
