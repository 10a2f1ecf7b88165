package com.alrorex.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alrorex.mm.model.ChatRoomUtil;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.modelfriend.AccountRun;
import com.alrorex.mm.ui.LauncherUI;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Reaches the app's screens as a user does: from the launcher's main screen, through its tabs and rows. */
public final class AppStart {
    private AppStart() {
    }

    /** Starts the app and waits for the main screen; with no saved account it signs in through the form first. */
    public static LauncherUI launch() {
        if (!ServiceCenter.hasUin()) {
            try {
                AccountRun.start("app_user");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        LauncherUI launcher = Robolectric.buildActivity(LauncherUI.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launcher.isMainTabsReady());
        return launcher;
    }

    /** Starts the app, taps the tab and row that open the screen, and brings that screen up. */
    public static <T extends Activity> T open(Class<T> screen) {
        LauncherUI launcher = launch();
        ViewGroup tabs = (ViewGroup) launcher.findViewById(R.id.launcher_tab_bar);
        ListView page = (ListView) launcher.findViewById(R.id.launcher_tab_list);
        for (int tab = 1; tab < tabs.getChildCount(); tab++) {
            tabs.getChildAt(tab).performClick();
            for (int row = 0; row < page.getCount(); row++) {
                page.performItemClick(page.getAdapter().getView(row, null, page), row, row);
                Intent started = shadowOf(launcher).getNextStartedActivity();
                if (started != null && screen.getName().equals(started.getComponent().getClassName()))
                    return Robolectric.buildActivity(screen, started).setup().get();
            }
        }
        throw new AssertionError("no row of the main screen opens " + screen.getName());
    }

    /** Brings up the screen that the given one has just started. */
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** Starts the app and taps the talker's row on the chats page; the chat is then up over the tabs. */
    public static LauncherUI openChat(String talker) {
        return openChat(launch(), talker);
    }

    /** Taps the talker's row on the started launcher's chats page. */
    public static LauncherUI openChat(LauncherUI launcher, String talker) {
        ListView page = (ListView) launcher.findViewById(R.id.launcher_tab_list);
        int row = 0;
        while (row < page.getCount() && !ChatRoomUtil.getDisplayName(talker).equals(page.getItemAtPosition(row)))
            row++;
        assertTrue("no chat with " + talker, row < page.getCount());
        page.performItemClick(page.getAdapter().getView(row, null, page), row, row);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, launcher.findViewById(R.id.launcher_chatting).getVisibility());
        return launcher;
    }

    /** The contrast ratio (1 to 21) of a text's colour over the solid image behind it (real pixels need native graphics). */
    public static double contrast(TextView text, View under) {
        int[] colours = {text.getCurrentTextColor(), ((BitmapDrawable) under.getBackground()).getBitmap().getPixel(0, 0)};
        double[] luminance = new double[2];
        double[] weights = {0.2126, 0.7152, 0.0722};
        for (int i = 0; i < 2; i++) {
            for (int k = 0; k < 3; k++) {
                double c = (colours[i] >> (16 - 8 * k) & 255) / 255.0;
                luminance[i] += weights[k] * (c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4));
            }
        }
        return (Math.max(luminance[0], luminance[1]) + 0.05) / (Math.min(luminance[0], luminance[1]) + 0.05);
    }

    /** Starts the app and taps the row with this label on the first tab that has one. */
    public static LauncherUI tapRow(String label) {
        LauncherUI launcher = launch();
        ViewGroup tabs = (ViewGroup) launcher.findViewById(R.id.launcher_tab_bar);
        ListView page = (ListView) launcher.findViewById(R.id.launcher_tab_list);
        for (int tab = 1; tab < tabs.getChildCount(); tab++) {
            tabs.getChildAt(tab).performClick();
            for (int row = 0; row < page.getCount(); row++) {
                if (label.equals(page.getItemAtPosition(row))) {
                    page.performItemClick(page.getAdapter().getView(row, null, page), row, row);
                    return launcher;
                }
            }
        }
        throw new AssertionError("no row " + label + " on the main screen");
    }
}
