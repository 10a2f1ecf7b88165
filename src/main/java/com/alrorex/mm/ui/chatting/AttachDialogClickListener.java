/*
 * Maps attachment-dialog item ids to download-screen actions: 0 retransmits, 2 opens the file and
 * 3 adds it to favorites, while 1 and any other id do nothing.
 */
package com.alrorex.mm.ui.chatting;

import com.alrorex.mm.ui.base.MenuItemSelectCallback;

final class AttachDialogClickListener implements MenuItemSelectCallback {
   final AppAttachDownloadUI activity;

   AttachDialogClickListener(AppAttachDownloadUI activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(int position, int itemId) {
      switch(itemId) {
      case 0:
         AppAttachDownloadUI.retransmit(this.activity);
         break;
      case 2:
         AppAttachDownloadUI.openFile(this.activity);
         break;
      case 3:
         // Case 3 falls into the empty labels below, so nothing else runs after favoriting.
         AppAttachDownloadUI.favorite(this.activity);
      case 1:
      default:
      }
   }
}
