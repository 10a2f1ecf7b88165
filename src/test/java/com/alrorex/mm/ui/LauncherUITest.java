package com.alrorex.mm.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alrorex.mm.R;
import com.alrorex.mm.event.types.SysMsgNotifyOperation;
import com.alrorex.mm.modelfriend.AccountRun;
import com.alrorex.mm.sdk.event.EventCenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J21: the main screen's title double tap, system message refresh and the short-video panel. */
@RunWith(RobolectricTestRunner.class)
public class LauncherUITest {
  @Before public void signIn() throws Exception {
    AccountRun.start("lui_me");
  }

  @Test public void doubleTapOnTitleRunsTheDoubleClickTasks() {
    LauncherUI ui = Robolectric.buildActivity(LauncherUI.class).setup().get();
    final int[] runs = {0};
    ui.doubleClickRunnables.add(() -> runs[0]++);
    View title = ui.findViewById(R.id.launcher_title);
    SystemClock.sleep(400); // the emulated clock starts near 0, as lastClickTime does
    title.performClick();
    assertEquals(0, runs[0]);
    title.performClick();
    assertEquals(1, runs[0]);
    SystemClock.sleep(400);
    title.performClick();
    assertEquals(1, runs[0]);
  }

  @Test public void systemMessageEventRefreshesTheMainScreen() {
    LauncherUI ui = Robolectric.buildActivity(LauncherUI.class).setup().get();
    EventCenter.getInstance().publish(new SysMsgNotifyOperation());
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
    shadowOf((Application) RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    LauncherUI ui = Robolectric.buildActivity(LauncherUI.class).setup().visible().get();
    View recorder = ui.findViewById(R.id.launcher_sight_recorder);
    for (int round = 0; round < 2; round++) {
      View tabs = ui.findViewById(R.id.launcher_main_tab);
      long t = SystemClock.uptimeMillis();
      int[][] pull = {{MotionEvent.ACTION_DOWN, 50}, {MotionEvent.ACTION_MOVE, 350}, {MotionEvent.ACTION_UP, 350}};
      for (int[] step : pull) {
        MotionEvent e = MotionEvent.obtain(t, t, step[0], 100, step[1], 0);
        tabs.dispatchTouchEvent(e);
        e.recycle();
      }
      ShadowLooper.idleMainLooper();
      assertEquals(View.VISIBLE, ui.sightView.getVisibility());
      assertEquals(View.VISIBLE, recorder.getVisibility());
      assertEquals(View.VISIBLE, recorder.findViewById(R.id.record_tip_bar).getVisibility());
      ui.onBackPressed();
      ShadowLooper.idleMainLooper();
      assertEquals(View.GONE, ui.sightView.getVisibility());
      assertEquals(View.GONE, recorder.getVisibility());
      assertFalse(ui.isFinishing());
    }
  }
}
