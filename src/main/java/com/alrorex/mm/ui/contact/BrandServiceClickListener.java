/*
 * Opens the brand-service index screen for a result on click, passing list_attr 16384 and request
 * code 2. The group-card listeners use request codes 0 and 1, so SelectContactUI can tell this
 * result apart from theirs.
 */
package com.alrorex.mm.ui.contact;

import android.content.Intent;
import android.view.View;

import com.alrorex.mm.pluginlaunch.ActivityRouter;

final class BrandServiceClickListener implements View.OnClickListener {
    final SelectContactUI selectContactUI;

    BrandServiceClickListener(SelectContactUI ui) {
        this.selectContactUI = ui;
    }

    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("list_attr", 16384);
        ActivityRouter.launchForResult(this.selectContactUI, "brandservice", ".ui.BrandServiceIndexUI", intent, 2);
    }
}
