/*
 * Opens GroupCardSelectUI with group_select_type false for request code 1, so the chosen group
 * comes back to SelectContactUI as an activity result.
 */
package com.alrorex.mm.ui.contact;

import android.content.Intent;
import android.view.View;

final class GroupCardSelectClickListener implements View.OnClickListener {
    final SelectContactUI selectContactUI;

    GroupCardSelectClickListener(SelectContactUI ui) {
        this.selectContactUI = ui;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(this.selectContactUI, GroupCardSelectUI.class);
        intent.putExtra("group_select_type", false);
        this.selectContactUI.startActivityForResult(intent, 1);
    }
}
