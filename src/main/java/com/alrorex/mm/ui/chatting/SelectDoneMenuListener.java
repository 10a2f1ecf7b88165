/*
 * Handles the confirm menu item. It tells the adapter that selection is done, copies the selected
 * ids into a long array, and returns that array as the "selected_message_ids" extra with
 * Activity.RESULT_OK (-1) before finishing the fragment. If the adapter returns no set, no result
 * is set and the screen stays open. The click returns false in both cases.
 */
package com.alrorex.mm.ui.chatting;

import android.content.Intent;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

final class SelectDoneMenuListener implements MenuItem.OnMenuItemClickListener {
   final MultiSelectPresenter owner;

   SelectDoneMenuListener(MultiSelectPresenter owner) {
      this.owner = owner;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      this.owner.selector.onSelectDone();
      Intent intent = new Intent();
      Set selected = this.owner.selector.getSelectedIds();
      if (selected != null) {
         // Collect the non-null selected ids and hand them back to the caller
         List ids = new ArrayList();
         Iterator selectedIterator = selected.iterator();

         while(selectedIterator.hasNext()) {
            Long id = (Long)selectedIterator.next();
            // Null entries are dropped, so a set of {5, null, 9} yields the array [5, 9], in the
            // set's iteration order.
            if (id != null) {
               ids.add(id);
            }
         }

         long[] result = new long[ids.size()];
         int index = 0;

         Long current;
         for(Iterator idIterator = ids.iterator(); idIterator.hasNext(); result[index++] = current) {
            current = (Long)idIterator.next();
         }

         intent.putExtra("selected_message_ids", result);
         this.owner.host.getHostActivity().setResult(-1, intent);
         this.owner.host.finish();
         return false;
      } else {
         return false;
      }
   }
}
