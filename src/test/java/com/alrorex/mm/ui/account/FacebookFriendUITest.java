package com.alrorex.mm.ui.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.ui.promo.FacebookFriendCard;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Facebook friend banner's entry: clears config 65833, opens the screen, hides the banner. */
@RunWith(RobolectricTestRunner.class)
public class FacebookFriendUITest {
    @Before
    public void openAccount() {
        AppInfo.getContext().getSharedPreferences("com.alrorex.mm_account", Context.MODE_PRIVATE)
                .edit().putInt("default_uin", 7301).putString("login_user_name", "me").commit();
        ServiceCenter.prepareAccount();
    }

    @Test
    public void bannerEntryOpensTheScreen() {
        ServiceCenter.getStorage().getConfig().set(65833, Integer.valueOf(3));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FacebookFriendCard card = new FacebookFriendCard(host);
        card.view.findViewById(ResourceIds.facebookBannerEntry).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(FacebookFriendUI.class.getName(), started.getComponent().getClassName());
        assertEquals(Integer.valueOf(0), ServiceCenter.getStorage().getConfig().get(65833));
        assertEquals(View.GONE, card.view.getVisibility());
        Robolectric.buildActivity(FacebookFriendUI.class, started).setup();
    }
}
