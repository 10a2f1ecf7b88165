/*
 * Toggles selection of the message whose id is stored as a Long in the tapped view's tag.
 */
package com.alrorex.mm.ui.chatting;

import android.view.View;

final class SelectItemClickListener implements View.OnClickListener {
   final MultiSelectPresenter owner;

   SelectItemClickListener(MultiSelectPresenter owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      // If the tag is not a Long, the cast throws ClassCastException.
      this.owner.selector.toggleSelection((Long)view.getTag());
   }
}
