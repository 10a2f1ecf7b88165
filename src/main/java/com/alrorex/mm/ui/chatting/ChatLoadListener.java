/*
 * When the popup callback fires, it shows the content of the holder's popup view.
 */
package com.alrorex.mm.ui.chatting;

import com.alrorex.mm.core.PopupCallback;

final class ChatLoadListener implements PopupCallback {
   final ChattingHolder owner;

   ChatLoadListener(ChattingHolder owner) {
      this.owner = owner;
   }

   @Override
   public final void onPopup() {
      this.owner.popupView.showPopupContent();
   }
}
