package com.alrorex.mm.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.alrorex.mm.R;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.ui.base.LoadingDialog;

/**
 * Reports a user with the proof the reporter writes down, for reasons already chosen.
 * Extras: "k_username", "k_expose_scene" and "k_expose_reasons" (the reasons' OR-ed bits).
 */
public class ExposeWithProofUI extends MMActivity implements NetSceneCallback {
    boolean submitting;
    private NetSceneBase scene;
    private EditText proofEdit;
    private Dialog progress;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitleText(R.string.expose_title);
        proofEdit = new EditText(this);
        proofEdit.setHint(R.string.expose_proof_hint);
        setContentView(proofEdit);
        setBackButtonListener(new ExposeWithProofUiCloseMenuListener(this));
        ServiceCenter.getNetSceneQueue().addSceneEndListener(NetSceneExpose.TYPE, this);
    }

    @Override
    protected void onDestroy() {
        ServiceCenter.getNetSceneQueue().removeSceneEndListener(NetSceneExpose.TYPE, this);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.expose_submit).setOnMenuItemClickListener(new ExposeWithProofUiToggleMenuListener(this))
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    /** A report can go once the proof is written, and only one at a time. */
    static boolean access$800(ExposeWithProofUI ui) {
        return !ui.submitting && ui.proofEdit.getText().toString().trim().length() > 0;
    }

    /** Sends the report with its proof. */
    static void access$900(ExposeWithProofUI ui) {
        ui.submitting = true;
        ui.scene = new NetSceneExpose(ui.getIntent().getStringExtra("k_username"), ui.getIntent().getIntExtra("k_expose_scene", 0),
                ui.getIntent().getIntExtra("k_expose_reasons", 0), ui.proofEdit.getText().toString().trim());
        ui.progress = LoadingDialog.create(ui, ui.getString(R.string.expose_sending), true, 0, new ExposeWithProofUiCancelListener(ui, ui.scene));
        ui.addDialog(ui.progress);
        ServiceCenter.getNetSceneQueue().doScene(ui.scene);
    }

    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase scene) {
        if (scene != this.scene) {
            return;
        }
        submitting = false;
        NetSceneExpose.showEnd(this, progress, errType, errCode);
    }
}
