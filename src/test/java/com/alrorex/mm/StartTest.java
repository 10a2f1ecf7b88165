package com.alrorex.mm;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.alrorex.mm.modelfriend.AccountRun;
import com.alrorex.mm.stubs.server.ChatServer;
import com.alrorex.mm.ui.LauncherUI;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The README's start example: with the chat server's replacement running, the launcher activity comes up and shows the main screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
  @Test public void showsLaunchScreenFirst() {
    com.alrorex.mm.model.ServiceCenter.closeAccount(); // an earlier test of this run may have left its account open
    LauncherUI a = Robolectric.buildActivity(LauncherUI.class).create().get();
    // No user logged in and none remembered: the launch layout, not the splash image.
    View content = ((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    assertEquals("InitCallBackLayout", content.getClass().getSimpleName());
    assertNull(a.findViewById(R.id.launcher_tab_bar));
  }

  @Test public void starts() throws Exception {
    ChatServer server = ChatServer.start(); // the chat server's replacement; the app is pointed at it
    AccountRun.as("start_me"); // no saved account: the app's sign-in form after the launch screen
    LauncherUI a = Robolectric.buildActivity(LauncherUI.class).setup().visible().get();
    assertSame(a, LauncherUI.getInstance());
    assertTrue(a.isMainTabsReady());
    assertEquals("MM", ((TextView) a.findViewById(R.id.launcher_title)).getText().toString());
    assertEquals(View.VISIBLE, a.findViewById(R.id.launcher_tab_bar).getVisibility());
    assertEquals(View.GONE, a.findViewById(R.id.launcher_sight).getVisibility());
    View v = a.getWindow().getDecorView();
    Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
    v.draw(new Canvas(b));
    try (FileOutputStream o = new FileOutputStream("target/start.png")) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
    server.stop();
  }
}
