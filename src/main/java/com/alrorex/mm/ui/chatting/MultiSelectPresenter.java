/*
 * Drives message multi-selection in the chat fragment. The constructor sets up a confirm menu item
 * handled by SelectDoneMenuListener and routes item taps to SelectItemClickListener, which toggles
 * ids on the shared adapter. exitSelectMode clears and restarts the adapter's selection, applies
 * the ids given at construction, hides the footer and input method, and refreshes the view.
 */
package com.alrorex.mm.ui.chatting;

import android.view.View;

import com.alrorex.mm.ResourceIds3;
import com.alrorex.mm.pluginsdk.ui.chat.ChatFooter;
import com.alrorex.mm.storage.BottleHelper;
import com.alrorex.mm.ui.MenuButtonStyle;

public final class MultiSelectPresenter {
   private boolean dirty = false;
   private ChatFooter footer;
   ChattingFragment host;
   private long[] selectedIds = null;
   ChattingAdapter selector;
   private BottleHelper storage;
   private boolean enabled;

   public MultiSelectPresenter(ChattingFragment host, ChattingAdapter selector, ChatFooter footer, BottleHelper storage, boolean enabled, long[] selectedIds) {
      this.host = host;
      this.footer = footer;
      this.selector = selector;
      this.storage = storage;
      this.enabled = enabled;
      this.selectedIds = selectedIds;
      // The menus are reset first, so the confirm item goes into a cleared menu instead of being
      // appended to the existing ones.
      host.resetOptionMenus();
      this.host.addTextOptionMenu(host.getString(ResourceIds3.selectDoneText), new SelectDoneMenuListener(this), MenuButtonStyle.CONFIRM);
      selector.setSelectClickListener(new SelectItemClickListener(this));
   }

   public final void exitSelectMode() {
      this.host.resetChattingTitle();
      // Clearing before startSelectMode leaves only the preselected ids in the selection
      // afterwards, and an id that appears twice in the array is toggled twice.
      this.selector.clearSelectedIds();
      this.selector.startSelectMode();
      // Pre-select the ids handed in by the caller
      if (this.selectedIds != null) {
         long[] ids = this.selectedIds;
         int count = ids.length;

         for(int i = 0; i < count; ++i) {
            long id = ids[i];
            this.selector.toggleSelection(id);
         }
      }

      this.footer.setVisibility(View.GONE);
      this.host.refreshOptionMenus();
      this.host.hideInputMethod();
      this.host.refreshChattingView();
      this.host.setBackButtonVisible(true);
   }
}
