package com.alrorex.mm.ui.bindmobile;

import android.content.Intent;
import android.view.MenuItem;

import com.alrorex.mm.ui.MMWizardActivity;
import com.alrorex.mm.ui.base.MenuItemSelectListener;

/**
 * Acts on the action sheet of the bind screen: item 0 uploads the address book again, item 1
 * shows the mobile friends.
 */
final class ContextMenuSelectListener implements MenuItemSelectListener {
    final ContextMenuShower menuShower;

    ContextMenuSelectListener(ContextMenuShower menuShower) {
        this.menuShower = menuShower;
    }

    @Override
    public final void onItemSelected(MenuItem item, int position) {
        BindMContactIntroUI ui = menuShower.activity;
        switch (item.getItemId()) {
            case 0:
                MMWizardActivity.startWizard(ui, new Intent(ui, FindMContactIntroUI.class));
                break;
            case 1:
                ui.startActivity(new Intent(ui, MobileFriendUI.class));
                break;
            default:
                break;
        }
    }
}
