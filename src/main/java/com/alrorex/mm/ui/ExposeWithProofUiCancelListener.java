/*
 * Dialog cancel handler bound to one network scene. On cancel it clears the screen's submitting
 * flag, so the screen no longer counts as submitting, and then cancels that scene through
 * SceneDispatcher.
 */
package com.alrorex.mm.ui;

import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;

import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.SceneDispatcher;

final class ExposeWithProofUiCancelListener implements OnCancelListener {
    /**
     * The scene captured when the listener was built; cancel targets this one.
     */
    final NetSceneBase scene;
    final ExposeWithProofUI exposeWithProofUi;

    ExposeWithProofUiCancelListener(ExposeWithProofUI exposeWithProofUI, NetSceneBase netSceneBase) {
        this.exposeWithProofUi = exposeWithProofUI;
        this.scene = netSceneBase;
    }

    public final void onCancel(DialogInterface dialog) {
        this.exposeWithProofUi.submitting = false;
        SceneDispatcher.cancel(this.scene);
    }
}
