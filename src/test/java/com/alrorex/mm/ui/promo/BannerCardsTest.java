/*
 * With account "me" open, builds an AutoAddCard on the app context and clicks its on and then its
 * off view. The stored config value under CONFIG_AUTO_ADD should become TRUE and then FALSE.
 */
package com.alrorex.mm.ui.promo;

import static org.junit.Assert.assertEquals;

import com.alrorex.mm.R;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.modelfriend.AccountRun;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A banner card's click. */
@RunWith(RobolectricTestRunner.class)
public class BannerCardsTest {
    @Before
    public void openAccount() throws Exception {
        AccountRun.start("me");
    }

    @Test
    public void autoAddCardSwitchesTheSetting() {
        AutoAddCard card = new AutoAddCard(AppInfo.getContext(), 10000);
        card.view.findViewById(R.id.auto_add_on).performClick();
        // The check uses equals against Boolean.TRUE, so the stored value must be a Boolean, not,
        // say, the string "true".
        assertEquals(Boolean.TRUE, ServiceCenter.getStorage().getConfig().get(AutoAddCard.CONFIG_AUTO_ADD));
        card.view.findViewById(R.id.auto_add_off).performClick();
        assertEquals(Boolean.FALSE, ServiceCenter.getStorage().getConfig().get(AutoAddCard.CONFIG_AUTO_ADD));
    }
}
