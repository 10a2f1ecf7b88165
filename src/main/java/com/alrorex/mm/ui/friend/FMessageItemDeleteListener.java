/*
 * Deletes a conversation item when a delete action reports its result, passing the result's string
 * form to the owning screen as the key.
 */
package com.alrorex.mm.ui.friend;

import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.ui.base.ResultCallback;

final class FMessageItemDeleteListener implements ResultCallback {
    final FMessageConversationUI conversationUI;

    FMessageItemDeleteListener(FMessageConversationUI fMessageConversationUI) {
        this.conversationUI = fMessageConversationUI;
    }

    @Override
    public final void onResult(Object obj) {
        // A null result is logged and ignored, so nothing is deleted.
        if (obj == null) {
            Log.e("!44@/B4Tb64lLpISOYcLaKm7W1MgEqPseCy9aK8589UnHWs=", "onItemDel object null");
        } else {
            this.conversationUI.deleteItem(obj.toString());
        }
    }
}
