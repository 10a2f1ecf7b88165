/*
 * Opens an account, sets config 65833 to 3, builds the main screen and taps the Facebook banner's
 * entry. The tap must start FacebookFriendUI, set that config value to 0 and hide the banner card
 * that holds the entry. The started intent is then used to bring up that screen.
 */
package com.alrorex.mm.ui.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.alrorex.mm.R;
import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.ui.LauncherUI;
import com.alrorex.mm.modelfriend.AccountRun;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The Facebook friend banner on the main screen; its entry clears config 65833, opens the screen, hides the banner. */
@RunWith(RobolectricTestRunner.class)
public class FacebookFriendUITest {
    @Before
    public void openAccount() throws Exception {
        AccountRun.start("me");
    }

    @Test
    public void bannerEntryOnTheMainScreenOpensTheScreen() {
        ServiceCenter.getStorage().getConfig().set(65833, Integer.valueOf(3));
        LauncherUI host = Robolectric.buildActivity(LauncherUI.class).setup().get();
        // Runs work queued on the main looper, so the banner is in place before its entry is
        // looked up.
        ShadowLooper.idleMainLooper();
        View entry = host.findViewById(ResourceIds.facebookBannerEntry);
        entry.performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(FacebookFriendUI.class.getName(), started.getComponent().getClassName());
        assertEquals(Integer.valueOf(0), ServiceCenter.getStorage().getConfig().get(65833));
        View card = entry;
        // Climbs from the entry until the parent is the launcher_banner container, so card ends as
        // that container's direct child holding the entry.
        while (card.getParent() != host.findViewById(R.id.launcher_banner))
            card = (View) card.getParent();
        assertEquals(View.GONE, card.getVisibility());
        // No assertion follows: building and setting up the screen from the very intent the tap
        // started checks that it comes up without an exception.
        Robolectric.buildActivity(FacebookFriendUI.class, started).setup();
    }
}
