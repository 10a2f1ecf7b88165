package com.alrorex.mm.ui.contact;

import android.content.DialogInterface;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.pluginsdk.model.ModifyContactScene;

/**
 * Cancelling the progress dialog cancels the queued greeting.
 */
final class SayHiCancelListener implements DialogInterface.OnCancelListener {
    final SayHiSendMenuClickListener listener;
    final ModifyContactScene scene;

    SayHiCancelListener(SayHiSendMenuClickListener listener, ModifyContactScene scene) {
        this.listener = listener;
        this.scene = scene;
        listener.owner.watchScene(scene);
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        ServiceCenter.getSceneQueue().cancel(scene);
    }
}
