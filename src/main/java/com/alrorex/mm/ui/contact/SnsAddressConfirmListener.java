/*
 * On confirm, returns the selected usernames with RESULT_OK and finishes SnsAddressUI. After 100
 * ms it runs MoveTaskBackRunnable, which may send the task to the back.
 */
package com.alrorex.mm.ui.contact;

import android.content.Intent;
import android.view.MenuItem;

import com.alrorex.mm.sdk.platformtools.AsyncUtil;
import com.alrorex.mm.sdk.platformtools.StringUtil;

import java.util.List;

final class SnsAddressConfirmListener implements MenuItem.OnMenuItemClickListener {
    final SnsAddressUI snsAddressUI;

    SnsAddressConfirmListener(SnsAddressUI ui) {
        this.snsAddressUI = ui;
    }

    public final boolean onMenuItemClick(MenuItem item) {
        Intent intent = new Intent();
        List nickNameList = StringUtil.arrayToList(this.snsAddressUI.selectedUsers.toArray(new String[0]));
        // An empty selection still returns RESULT_OK, with Select_Contact set to an empty string.
        // Selected users a and b are joined as "a,b".
        if (nickNameList == null || nickNameList.size() == 0) {
            intent.putExtra("Select_Contact", "");
        } else {
            intent.putExtra("Select_Contact", StringUtil.join(nickNameList, ","));
        }
        this.snsAddressUI.setResult(-1, intent);
        this.snsAddressUI.finish();
        AsyncUtil.postDelayed(new MoveTaskBackRunnable(this), 100L);
        return true;
    }
}
