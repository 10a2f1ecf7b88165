/*
 * Dialog button listener that passes the holder session's current talker to CompatUtil.check,
 * whichever button was pressed.
 */
package com.alrorex.mm.ui.chatting;

import android.content.DialogInterface;

import com.alrorex.mm.compatible.util.CompatUtil;

final class DialogOkListener implements DialogInterface.OnClickListener {
   final ChattingHolder owner;

   DialogOkListener(ChattingHolder owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // The talker is read when the click happens, not when the listener is built.
      CompatUtil.check(this.owner.session.getTalker());
   }
}
