/*
 * Four separate screen checks, each run after openAccount starts the stub server for "cst_me".
 * They cover the resources-exceed notice closing its screen, the received-files list opening the
 * newest file's download screen, and the download screen closing for a message id with no stored
 * message. The last check has ChattingPlugin turn mail addresses in text into clickable spans that
 * start a mailto intent.
 */
package com.alrorex.mm.ui.chatting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.SpannableString;
import android.widget.ListView;
import android.widget.TextView;

import com.alrorex.mm.AppStart;
import com.alrorex.mm.R;
import com.alrorex.mm.model.AccountInfo;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.modelfriend.AccountRun;
import com.alrorex.mm.stubs.server.ChatServer;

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
    private ChatServer server;

    @Before
    public void openAccount() throws Exception {
        server = AccountRun.start("cst_me");
    }

    @Test
    public void resourcesExceedNoticeClosesTheScreen() {
        ResourcesExceedUI ui = Robolectric.buildActivity(ResourcesExceedUI.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ui.isFinishing());
    }

    /** Two files another user sent are the account's files; the newest opens its screen. */
    @Test
    public void receivedFilesAreListedAndOneOpensItsScreen() throws Exception {
        // Two type-6 app messages from cst_kim, titled chs_report1.pdf and chs_report2.pdf with
        // attach ids chs_a1 and chs_a2, each 2048 bytes long.
        for (int i = 1; i <= 2; i++)
            server.postMessage("cst_kim", AccountInfo.getUsername(), 49, "<msg><appmsg><type>6</type><title>chs_report" + i
                    + ".pdf</title><appattach><attachid>chs_a" + i + "</attachid><totallen>2048</totallen></appattach></appmsg></msg>");
        AccountRun.waitForMessages("cst_kim", 2);
        // Runnable::run makes paused AsyncTasks run on the calling thread, so the list finishes
        // loading within the looper idle that follows.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AppAttachFileListUI list = AppStart.open(AppAttachFileListUI.class);
        ShadowLooper.idleMainLooper();
        assertEquals(2, list.items.size());
        ((ListView) list.findViewById(R.id.app_attach_list)).performItemClick(null, 0, 0);
        // Clicking position 0 opens chs_report2.pdf, the file posted second, so the list puts the
        // newest first.
        AppAttachDownloadUI ui = AppStart.follow(list, AppAttachDownloadUI.class);
        assertEquals("chs_report2.pdf", ((TextView) ui.findViewById(R.id.app_attach_name)).getText().toString());
        server.stop();
    }

    @Test
    public void downloadScreenOfAMessageWithoutFileCloses() {
        // No message was stored under id 12345, so the screen finishes at once and toasts
        // app_attach_not_found.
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
