package com.alrorex.mm.pluginsdk.ui.applet;

import android.content.Context;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.pluginsdk.model.ModifyContactScene;

import java.util.LinkedList;

/**
 * Adds a user to the contact list and reports the outcome to its callback; a negative result is
 * a failure. The server decides (ModifyContactScene, opCode 1): a user it doesn't know is not added.
 */
public final class AddContactHelper implements NetSceneCallback {
    final Context context;
    final AddContactCallback callback;
    private ModifyContactScene scene;

    public AddContactHelper(Context context, AddContactCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public final void addContact(String username, LinkedList<Integer> scenes) {
        LinkedList<String> names = new LinkedList<String>();
        names.add(username);
        scene = new ModifyContactScene(1, names, scenes, "", "");
        ServiceCenter.getSceneQueue().addSceneEndListener(scene.getType(), this);
        ServiceCenter.getSceneQueue().doScene(scene);
    }

    @Override
    public final void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase s) {
        if (s != scene)
            return;
        ServiceCenter.getSceneQueue().removeSceneEndListener(scene.getType(), this);
        finishAddContact(errType == 0 && errCode == 0 ? 0 : -1);
    }

    final void finishAddContact(int result) {
        if (callback != null) {
            callback.onResult(result >= 0, false, null, null);
        }
    }
}
