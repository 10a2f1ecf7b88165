/*
 * Writes package rows straight into the signed-in account's database table RegCodeStorage.TABLE,
 * opens SettingsHost and checks its list. Of two rows with types 0 and 5, only the type 0 row is
 * expected. The row should show its name with the downloaded view visible and the undownloaded
 * view hidden. The empty view should stay gone.
 */
package com.alrorex.mm.ui.setting;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alrorex.mm.AppStart;
import com.alrorex.mm.R;
import com.alrorex.mm.appdata.AppInfo;
import com.alrorex.mm.appdata.RegCodeStorage;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.modelfriend.AccountRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The downloadable packages of one type, each row showing its name and download state. */
@RunWith(RobolectricTestRunner.class)
public class SettingsDownloadsTest {
    /**
     * Fills an AppInfo and inserts its content values as one row; the null passed to insert is the
     * nullColumnHack, unused since the values are not empty.
     */
    private static void addPackage(int id, int type, String name, int status) {
        AppInfo info = new AppInfo();
        info.setId(id);
        info.setType(type);
        info.setName(name);
        info.setStatus(status);
        ServiceCenter.getAccount().getDatabase().insert(RegCodeStorage.TABLE, null, info.toContentValues());
    }

    @Test
    public void listsThePackagesOfTheTypeWithTheirState() throws Exception {
        // Must come before addPackage, which writes through ServiceCenter.getAccount().
        AccountRun.start("sdt_me");
        // Status 2 is the state the row is expected to show as downloaded.
        addPackage(7101, 0, "Font pack", 2);
        // A row of another type, expected to be left out of the list.
        addPackage(7102, 5, "Other kind", 0);
        SettingsHost ui = AppStart.open(SettingsHost.class);
        ListView list = (ListView) ui.findViewById(R.id.settings_list);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(View.GONE, ui.findViewById(R.id.settings_empty).getVisibility());
        // getView with a null convertView inflates a fresh row for position 0, without needing the
        // list to lay out its children.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Font pack", ((TextView) row.findViewById(R.id.settings_item_name)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.settings_item_downloaded).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.settings_item_undownloaded).getVisibility());
    }
}
