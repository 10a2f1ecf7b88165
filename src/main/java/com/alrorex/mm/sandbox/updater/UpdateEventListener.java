package com.alrorex.mm.sandbox.updater;

import android.content.Intent;
import android.net.Uri;

import com.alrorex.mm.event.UpdateWeChatEvent;
import com.alrorex.mm.sdk.event.PriorityHandler;
import com.alrorex.mm.sdk.event.Task;

/**
 * Takes the app's update requests: opens the update page (the address in the setting
 * UPDATE_URL_SETTING; this machine by default) from the request's context and reports the update
 * as running. A request without a context starts nothing.
 */
public final class UpdateEventListener extends PriorityHandler {
    public static final String UPDATE_URL_SETTING = "com.alrorex.mm.update_url";

    public UpdateEventListener() {
        super(0);
    }

    @Override
    public final boolean handle(Task task) {
        if (!(task instanceof UpdateWeChatEvent)) {
            return false;
        }
        UpdateWeChatEvent event = (UpdateWeChatEvent) task;
        if (event.weChatData.context == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(System.getProperty(UPDATE_URL_SETTING, "http://127.0.0.1/update")));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        event.weChatData.context.startActivity(intent);
        event.weChatStatus.updating = true;
        return true;
    }
}
