/*
 * Priority-0 handler that SmileyPanelManager registers after an emoji upload. When the event
 * arrives, it sends a report built from the emotion's reportValue, then unregisters itself through
 * its owner, so it acts once per registration.
 */
package com.alrorex.mm.pluginsdk.ui.simley;

import com.alrorex.mm.event.SucceedUploadEmotionEvent;
import com.alrorex.mm.plugin.report.service.BindQQReport;
import com.alrorex.mm.sdk.event.PriorityHandler;
import com.alrorex.mm.sdk.event.Task;
import com.alrorex.mm.sdk.platformtools.Log;

final class UploadSucceedListener extends PriorityHandler
{
    final SmileyPanelManager owner;

    UploadSucceedListener(final SmileyPanelManager owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final boolean handle(final Task task) {
        Log.d("!44@/B4Tb64lLpIUhDmLVZ6YSfFgXjzkEDm0qRffxBlWzAE=", "kv stat update click cell item");
        // The cast assumes every task delivered to this handler is a SucceedUploadEmotionEvent.
        final SucceedUploadEmotionEvent succeedUploadEmotionEvent = (SucceedUploadEmotionEvent)task;
        final BindQQReport instance = BindQQReport.INSTANCE;
        BindQQReport.report(11076, "1," + succeedUploadEmotionEvent.emotionData.reportValue);
        this.owner.unregisterUploadListener();
        return true;
    }
}
