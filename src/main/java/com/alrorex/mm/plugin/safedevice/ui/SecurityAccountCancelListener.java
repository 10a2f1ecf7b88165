/*
 * Runs when the wait dialog is canceled: it withdraws the queued scene and clears progressDialog
 * on the owner's activity, so a later scene end finds no dialog left to dismiss.
 */
package com.alrorex.mm.plugin.safedevice.ui;

import android.content.DialogInterface;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netbase.NetSceneBase;

/** Cancelling the wait withdraws the queued bind or verify scene. */
final class SecurityAccountCancelListener implements DialogInterface.OnCancelListener {
    final SecurityAccountClickListener owner;
    final NetSceneBase scene;

    SecurityAccountCancelListener(SecurityAccountClickListener owner, NetSceneBase scene) {
        this.owner = owner;
        this.scene = scene;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        ServiceCenter.getNetSceneQueue().cancel(scene);
        owner.activity.progressDialog = null;
    }
}
