/*
 * Covers the main screen LauncherUI against a stub server signed in as lui_me: unread counts in
 * the title, the chats tab and the plus menu, a double tap on the title, the plus menu's rows, the
 * offline prompt, refresh after a system message event, and the short-video panel with its
 * recorder opened by pulling the chat list down. Most tests launch the screen, act on its views or
 * menu, then idle the main looper before checking.
 */
package com.alrorex.mm.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.view.MotionEvent;
import android.view.View;

import com.alrorex.mm.AppStart;
import com.alrorex.mm.R;
import com.alrorex.mm.network.NetManager;
import com.alrorex.mm.ui.pluginapp.ContactSearchUI;
import com.alrorex.mm.event.types.SysMsgNotifyOperation;
import com.alrorex.mm.modelfriend.AccountRun;
import com.alrorex.mm.stubs.server.ChatServer;
import com.alrorex.mm.sdk.event.EventCenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** J21: the main screen's title double tap, system message refresh and the short-video panel. */
@RunWith(RobolectricTestRunner.class)
public class LauncherUITest {
  private ChatServer server;

  @Before public void signIn() throws Exception {
    server = AccountRun.start("lui_me");
  }

  /** Two texts arrive: the title, the chats tab and the plus menu's rows count them until their chat is opened. */
  @Test public void unreadTextsAreCountedUntilTheirChatIsOpened() throws Exception {
    final LauncherUI ui = AppStart.launch();
    server.postMessage("lui_kim", "lui_me", "one");
    server.postMessage("lui_kim", "lui_me", "two");
    // Messages arrive asynchronously, so this waits for the title to show both of them.
    AccountRun.waitFor(() -> "MM (2)".equals(((TextView) ui.findViewById(R.id.launcher_title)).getText().toString()));
    assertEquals("MM (2)", ((TextView) ui.findViewById(R.id.launcher_title)).getText().toString());
    assertEquals("Chats (2)", ((TextView) ((ViewGroup) ui.findViewById(R.id.launcher_tab_bar)).getChildAt(0)).getText().toString());
    shadowOf(ui).clickMenuItem(R.id.launcher_plus);
    ListView rows = (ListView) ui.plusMenu.getContentView();
    // The first row of the plus menu shows the same count of two.
    assertEquals("2", ((TextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.unreadCountView)).getText().toString());
    ui.plusMenu.dismiss();
    LauncherUI chatting = AppStart.openChat("lui_kim");
    // Opening the chat marks the texts read, and the title loses its count.
    assertEquals("MM", ((TextView) chatting.findViewById(R.id.launcher_title)).getText().toString());
  }

  /** A double tap on the title brings the page back to its first row (the me tab's rows on a short screen). */
  @Config(qualifiers = "w320dp-h300dp")
  @Test public void doubleTapOnTitleScrollsThePageToTheTop() {
    LauncherUI ui = AppStart.launch();
    ((ViewGroup) ui.findViewById(R.id.launcher_tab_bar)).getChildAt(3).performClick();
    ListView page = (ListView) ui.findViewById(R.id.launcher_tab_list);
    page.setSelection(page.getCount() - 1);
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    assertTrue(page.getFirstVisiblePosition() > 0);
    View title = ui.findViewById(R.id.launcher_title);
    SystemClock.sleep(400); // the emulated clock starts near 0, as lastClickTime does
    title.performClick();
    // A single tap 400 ms after the previous click does not scroll the page.
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    assertTrue(page.getFirstVisiblePosition() > 0);
    SystemClock.sleep(400);
    // Two clicks with no emulated time between them count as a double tap; the 400 ms sleeps keep
    // earlier clicks from pairing with these.
    title.performClick();
    title.performClick();
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    assertEquals(0, page.getFirstVisiblePosition());
  }

  /** The plus item drops down its menu, which wakes the tools process; its rows open the search and the short-video panel. */
  @Test public void plusMenuOpensTheSearchAndTheShortVideoPanel() {
    LauncherUI ui = AppStart.launch();
    shadowOf(ui).clickMenuItem(R.id.launcher_plus);
    assertTrue(ui.plusMenu.isShowing());
    ShadowLooper.idleMainLooper();
    // Takes the most recent broadcast, sent while the menu was opened, and expects it to target
    // the tools process receiver.
    Intent wake = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size() - 1);
    assertEquals("com.alrorex.mm.booter.MMReceivers$ToolsProcessReceiver", wake.getComponent().getClassName());
    ListView rows = (ListView) ui.plusMenu.getContentView();
    assertEquals(ui.getString(R.string.launcher_plus_add_contact), ((TextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.title)).getText().toString());
    // Row 0 closes the menu and starts the contact search.
    rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
    assertFalse(ui.plusMenu.isShowing());
    assertEquals(ContactSearchUI.class.getName(), shadowOf(ui).getNextStartedActivity().getComponent().getClassName());

    shadowOf(ui).clickMenuItem(R.id.launcher_plus);
    rows = (ListView) ui.plusMenu.getContentView();
    // Row 1 of a newly opened menu shows the short-video panel.
    rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
    assertEquals(View.VISIBLE, ui.sightView.getVisibility());
  }

  /** Gone offline: the main screen offers the network settings, and Yes opens them. */
  @Test public void offlineOffersTheNetworkSettings() {
    LauncherUI ui = AppStart.launch();
    // Both the shadowed connectivity service and the app's own dispatcher are set to offline
    // before the main looper runs.
    shadowOf((ConnectivityManager) ui.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    NetManager.getDispatcher().setNetworkStatus(0);
    ShadowLooper.idleMainLooper();
    Dialog prompt = ShadowDialog.getLatestDialog();
    assertTrue(prompt.isShowing());
    prompt.findViewById(R.id.alert_positive).performClick();
    // Yes opens the system wireless settings with startActivityForResult.
    assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(ui).getNextStartedActivityForResult().intent.getAction());
  }

  @Test public void systemMessageEventRefreshesTheMainScreen() {
    LauncherUI ui = Robolectric.buildActivity(LauncherUI.class).setup().get();
    EventCenter.getInstance().publish(new SysMsgNotifyOperation());
    // publish marks the refresh pending at once; the refresh itself runs only when the main looper
    // is idled, which clears the flag.
    assertTrue(ui.pendingRefresh);
    ShadowLooper.idleMainLooper();
    assertFalse(ui.pendingRefresh);
  }

  @Test public void sightCloseButtonHidesThePanel() {
    LauncherUI ui = Robolectric.buildActivity(LauncherUI.class).setup().get();
    ui.sightView.show(false);
    assertEquals(View.VISIBLE, ui.sightView.getVisibility());
    ui.findViewById(R.id.launcher_sight_close).performClick();
    assertEquals(View.GONE, ui.sightView.getVisibility());
  }

  /** J21/J5: pulling the chats down opens the recorder; back puts it away, and it opens again. */
  @Test public void pullDownOpensTheRecorderAgainAfterClosing() {
    // Camera and audio permissions are granted before the activity is created, since the recorder
    // is expected to open.
    shadowOf((Application) RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    LauncherUI ui = Robolectric.buildActivity(LauncherUI.class).setup().visible().get();
    View recorder = ui.findViewById(R.id.launcher_sight_recorder);
    // Two rounds check that the recorder opens again after back closed it.
    for (int round = 0; round < 2; round++) {
      View tabs = ui.findViewById(R.id.launcher_main_tab);
      long t = SystemClock.uptimeMillis();
      // A pull at x 100 from y 50 down to y 350, 300 pixels in all.
      int[][] pull = {{MotionEvent.ACTION_DOWN, 50}, {MotionEvent.ACTION_MOVE, 350}, {MotionEvent.ACTION_UP, 350}};
      for (int[] step : pull) {
        // All three events share one time, and the meta state is 0.
        MotionEvent e = MotionEvent.obtain(t, t, step[0], 100, step[1], 0);
        tabs.dispatchTouchEvent(e);
        // Each event is recycled after dispatch, as obtain takes it from a shared pool.
        e.recycle();
      }
      ShadowLooper.idleMainLooper();
      assertEquals(View.VISIBLE, ui.sightView.getVisibility());
      assertEquals(View.VISIBLE, recorder.getVisibility());
      assertEquals(View.VISIBLE, recorder.findViewById(R.id.record_tip_bar).getVisibility());
      // Back closes the panel and the recorder without finishing the activity.
      ui.onBackPressed();
      ShadowLooper.idleMainLooper();
      assertEquals(View.GONE, ui.sightView.getVisibility());
      assertEquals(View.GONE, recorder.getVisibility());
      assertFalse(ui.isFinishing());
    }
  }
}
