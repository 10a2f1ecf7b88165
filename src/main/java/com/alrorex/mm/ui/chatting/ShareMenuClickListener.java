/*
 * Menu item handler that publishes a VoipEvent with action 5 for the chat contact and picks the
 * event's scene from the item id.
 */
package com.alrorex.mm.ui.chatting;

import android.view.MenuItem;

import com.alrorex.mm.event.VoipEvent;
import com.alrorex.mm.sdk.event.EventCenter;

final class ShareMenuClickListener implements MenuItem.OnMenuItemClickListener {
    final ChattingFragment chattingUI;

    ShareMenuClickListener(ChattingFragment fragment) {
        this.chattingUI = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        VoipEvent event = new VoipEvent();
        event.voipData.action = 5;
        event.voipData.talker = this.chattingUI.contact2.getUsername();
        event.voipData.context = this.chattingUI.getActivityContext();
        // Item 1 sets scene 4 and item 2 sets scene 2; for any other id the event is published
        // without this method setting a scene.
        if (item.getItemId() == 1) {
            event.voipData.scene = 4;
        } else if (item.getItemId() == 2) {
            event.voipData.scene = 2;
        }
        EventCenter.getHandler().publish(event);
        return true;
    }
}
