/*
 * Opens an account, then checks two ways to reach the setting stored under config key 65834.
 * Clicking the settings entry on an AutoAddCard starts AutoAddFriendUI. The screen's switch shows
 * the stored value and writes the flipped value back to storage.
 */
package com.alrorex.mm.plugin.autoadd.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;
import com.alrorex.mm.R;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.ui.promo.AutoAddCard;
import com.alrorex.mm.modelfriend.AccountRun;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The auto-add banner's settings entry and the settings screen's switch (config 65834). */
@RunWith(RobolectricTestRunner.class)
public class AutoAddFriendUITest {
    @Before
    public void openAccount() throws Exception {
        AccountRun.start("me");
    }

    @Test
    public void bannerEntryOpensTheScreen() {
        // A plain Activity hosts the card, so the intent the card starts can be read from the
        // host's shadow.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AutoAddCard card = new AutoAddCard(host, 10000);
        card.view.findViewById(R.id.auto_add_settings).performClick();
        assertEquals(AutoAddFriendUI.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void switchShowsAndFlipsTheSetting() {
        // The stored value is set before the screen is built, so the switch starts from it.
        ServiceCenter.getStorage().getConfig().set(65834, Boolean.TRUE);
        AutoAddFriendUI screen = Robolectric.buildActivity(AutoAddFriendUI.class).setup().get();
        CheckBox autoAdd = (CheckBox) screen.findViewById(R.id.auto_add_friend_switch);
        assertTrue(autoAdd.isChecked());
        autoAdd.performClick();
        // One click flips TRUE to FALSE in storage, not only on screen.
        assertEquals(Boolean.FALSE, ServiceCenter.getStorage().getConfig().get(65834));
    }
}
