/*
 * Serves the chatting UI as the SDK's smiley-helper factory, building a ChattingPlugin from the
 * context and applet click listener it is given.
 */
package com.alrorex.mm.app;

import android.content.Context;

import com.alrorex.mm.pluginsdk.AppletClickListener;
import com.alrorex.mm.pluginsdk.SmileyHelper;
import com.alrorex.mm.pluginsdk.SmileyHelperFactory;
import com.alrorex.mm.ui.chatting.ChattingPlugin;

final class ChattingPluginFactory implements SmileyHelperFactory {
    final WorkerProfile profile;

    ChattingPluginFactory(WorkerProfile workerProfile) {
        this.profile = workerProfile;
    }

    @Override
    public final SmileyHelper create(Context context, AppletClickListener appletClickListener) {
        // Each call returns a new instance; nothing is cached or shared between callers.
        return new ChattingPlugin(context, appletClickListener);
    }
}
