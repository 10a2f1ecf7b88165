/*
 * Collects a written proof, and optionally messages picked from the chat with the reported user,
 * and sends them as a NetSceneExpose with the scene and reason bits taken from the intent. Until
 * the base class's sent flag is set, the menu offers submit and message picking; after that it
 * offers only a done item. submit raises the submitting flag and onSceneEnd lowers it when the
 * report's scene ends, so canSubmit refuses a second send in between.
 */
package com.alrorex.mm.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.alrorex.mm.R;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.ui.chatting.ChattingUI;

/**
 * Reports a user with the proof the reporter writes down, for reasons already chosen.
 * Extras: "k_username", "k_expose_scene" and "k_expose_reasons" (the reasons' OR-ed bits).
 */
public class ExposeWithProofUI extends ExposeBaseUI {
    /**
     * True from submit until onSceneEnd sees the report's scene end; canSubmit returns false while
     * it is set.
     */
    boolean submitting;
    private EditText proofEdit;
    /** The messages of the chat with the reported user picked as proof (the chat's select mode). */
    private long[] proofMessages = new long[0];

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
        if (sent) {
            menu.add(R.string.expose_done).setOnMenuItemClickListener(new ExposeWithProofUiFinishListener(this)).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            return super.onCreateOptionsMenu(menu);
        }
        menu.add(R.string.expose_submit).setOnMenuItemClickListener(new ExposeWithProofUiToggleMenuListener(this))
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(R.string.expose_pick_messages).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Opens the chat with the reported user in select mode and passes the current
                // picks under selected_message_ids; request code 1 is matched in onActivityResult.
                startActivityForResult(new Intent(ExposeWithProofUI.this, ChattingUI.class).putExtra("Chat_User", getIntent().getStringExtra("k_username"))
                        .putExtra("select_mode", true).putExtra("selected_message_ids", proofMessages), 1);
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick replaces the list; a cancelled pick keeps the earlier one.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            proofMessages = data.getLongArrayExtra("selected_message_ids");
        }
    }

    /** A report can go once the proof is written, and only one at a time. */
    static boolean canSubmit(ExposeWithProofUI ui) {
        // The text is trimmed first, so a proof of only spaces counts as empty: "  " gives length
        // 0 and false.
        return !ui.submitting && ui.proofEdit.getText().toString().trim().length() > 0;
    }

    /** Sends the report with its proof. */
    static void submit(ExposeWithProofUI ui) {
        // Set before sending so that canSubmit turns false at once.
        ui.submitting = true;
        // Missing extras give scene 0 and reasons 0; the proof is sent trimmed, as canSubmit
        // checked it.
        NetSceneBase scene = new NetSceneExpose(ui.getIntent().getStringExtra("k_username"), ui.getIntent().getIntExtra("k_expose_scene", 0),
                ui.getIntent().getIntExtra("k_expose_reasons", 0), ui.proofEdit.getText().toString().trim());
        ((NetSceneExpose) scene).addMessages(ui.proofMessages);
        ui.send(scene, new ExposeWithProofUiCancelListener(ui, scene));
    }

    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase scene) {
        // Only the report's own scene lowers the flag; any other scene ending here leaves it set.
        if (scene == exposeScene) {
            submitting = false;
        }
        super.onSceneEnd(errType, errCode, errMsg, scene);
    }
}
