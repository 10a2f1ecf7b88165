package com.alrorex.mm.ui;

import static org.junit.Assert.*;

import android.os.SystemClock;
import android.view.View;

import com.alrorex.mm.R;
import com.alrorex.mm.event.types.SysMsgNotifyOperation;
import com.alrorex.mm.sdk.event.EventCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** J21: the main screen's title double tap, system message refresh and the short-video panel. */
@RunWith(RobolectricTestRunner.class)
public class LauncherUITest {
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
}
