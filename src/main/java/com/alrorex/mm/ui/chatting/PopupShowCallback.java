/*
 * Shows the popup when the controller's delay timer expires, using the anchor and offsets that
 * handleHover stored.
 */
package com.alrorex.mm.ui.chatting;

import com.alrorex.mm.sdk.platformtools.DataFlowCallback;

final class PopupShowCallback implements DataFlowCallback {
    final ItemPopupController controller;

    PopupShowCallback(ItemPopupController itemPopupController) {
        this.controller = itemPopupController;
    }

    @Override
    public final boolean onTimerExpired() {
        // Either value may be null: anchorView is cleared on hover exit, and the popup is built
        // only on the first valid hover.
        if (!(this.controller.anchorView == null || this.controller.popupWindow == null)) {
            this.controller.popupWindow.showAsDropDown(this.controller.anchorView, this.controller.xOffset, this.controller.yOffset);
        }
        return false;
    }
}
