package com.alrorex.mm.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.alrorex.mm.R;
import com.alrorex.mm.netbase.NetSceneBase;

/**
 * Reports a user with the proof the reporter writes down, for reasons already chosen.
 * Extras: "k_username", "k_expose_scene" and "k_expose_reasons" (the reasons' OR-ed bits).
 */
public class ExposeWithProofUI extends ExposeBaseUI {
    boolean submitting;
    private EditText proofEdit;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        proofEdit = new EditText(this);
        proofEdit.setHint(R.string.expose_proof_hint);
        setContentView(proofEdit);
        setBackButtonListener(new ExposeWithProofUiCloseMenuListener(this));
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
        NetSceneBase scene = new NetSceneExpose(ui.getIntent().getStringExtra("k_username"), ui.getIntent().getIntExtra("k_expose_scene", 0),
                ui.getIntent().getIntExtra("k_expose_reasons", 0), ui.proofEdit.getText().toString().trim());
        ui.send(scene, new ExposeWithProofUiCancelListener(ui, scene));
    }

    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase scene) {
        if (scene == exposeScene) {
            submitting = false;
        }
        super.onSceneEnd(errType, errCode, errMsg, scene);
    }
}
