package com.alrorex.mm.ui.chatting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.SpannableString;
import android.widget.ListView;
import android.widget.TextView;

import com.alrorex.mm.AppStart;
import com.alrorex.mm.R;
import com.alrorex.mm.model.AccountInfo;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.modelfriend.AccountRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The resources-exceed screen, the files list and a file's screen, and the mail addresses of chat text. */
@RunWith(RobolectricTestRunner.class)
public class ChattingScreensTest {
    @Before
    public void openAccount() throws Exception {
        AccountRun.start("cst_me");
    }

    @Test
    public void resourcesExceedNoticeClosesTheScreen() {
        ResourcesExceedUI ui = Robolectric.buildActivity(ResourcesExceedUI.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ui.isFinishing());
    }

    @Test
    public void aFileOfTheFilesListOpensItsScreen() {
        ContentValues row = new ContentValues();
        row.put("attachid", "chs_a1");
        row.put("msgid", 710301);
        row.put("username", AccountInfo.getUsername());
        row.put("title", "chs_report.pdf");
        row.put("totallen", 2048);
        ServiceCenter.getCore().getDatabase().insert("appattach", null, row);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AppAttachFileListUI list = AppStart.open(AppAttachFileListUI.class);
        ShadowLooper.idleMainLooper();
        ListView rows = (ListView) list.findViewById(R.id.app_attach_list);
        int position = 0;
        while (list.items.get(position).msgId != 710301)
            position++;
        rows.performItemClick(null, position, position);
        AppAttachDownloadUI ui = AppStart.follow(list, AppAttachDownloadUI.class);
        assertEquals("chs_report.pdf", ((TextView) ui.findViewById(R.id.app_attach_name)).getText().toString());
    }

    @Test
    public void downloadScreenOfAMessageWithoutFileCloses() {
        Intent intent = new Intent(AppInfo.getContext(), AppAttachDownloadUI.class).putExtra("app_msg_id", 12345L);
        AppAttachDownloadUI ui = Robolectric.buildActivity(AppAttachDownloadUI.class, intent).setup().get();
        assertTrue(ui.isFinishing());
        assertEquals(ui.getString(R.string.app_attach_not_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mailAddressesBecomeLinksAndOverlapsAreDropped() {
        ChattingPlugin plugin = new ChattingPlugin(AppInfo.getContext(), item -> { });
        TextView view = new TextView(AppInfo.getContext());
        SpannableString text = plugin.buildSmileyTextFor(view, "write a@b.com or c#d.org", AppInfo.getContext());
        assertEquals(2, text.getSpans(0, text.length(), ChatClickableSpan.class).length);
        assertTrue(plugin.shouldShowSmiley(AppInfo.getContext(), "a@b.com", true));
        assertTrue(!plugin.shouldShowSmiley(AppInfo.getContext(), "no address", true));
        plugin.showSmileyPanel(AppInfo.getContext(), "c#d.org", true);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent mail = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("mailto:c@d.org", mail.getDataString());
    }
}
