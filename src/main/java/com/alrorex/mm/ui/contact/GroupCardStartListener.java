/*
 * Opens GroupCardSelectUI with group_select_type true.
 */
package com.alrorex.mm.ui.contact;

import android.content.Intent;
import android.view.View;

final class GroupCardStartListener implements View.OnClickListener {
    final SelectContactUI selectContactUI;

    GroupCardStartListener(SelectContactUI ui) {
        this.selectContactUI = ui;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(this.selectContactUI, GroupCardSelectUI.class);
        intent.putExtra("group_select_type", true);
        // When listAttr carries flag 16384, the screen is told to return a result and is started
        // for request code 0. Otherwise it is started plainly, and nothing comes back.
        boolean needResult = ContactUtil.hasFlag(this.selectContactUI.listAttr, 16384);
        intent.putExtra("group_select_need_result", needResult);
        if (needResult) {
            this.selectContactUI.startActivityForResult(intent, 0);
        } else {
            this.selectContactUI.startActivity(intent);
        }
    }
}
