/*
 * Saves, reads and clears a security banner's state per scene key in a signed-in account's
 * storage.
 */
package com.alrorex.mm.model.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.alrorex.mm.modelfriend.AccountRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J18: banner state, kept in the account's "banner" preferences. */
@RunWith(RobolectricTestRunner.class)
public class BannerStorageTest {
    @Before
    public void openAccount() throws Exception {
        AccountRun.start("bst_me");
    }

    @Test
    public void bannerStateIsSavedPerScene() {
        ChattingSecurityBannerStorage banner = new ChattingSecurityBannerStorage();
        // The flag is true and the first array entry becomes the "wording" extra of the "friend"
        // scene.
        banner.saveState("friend", true, new String[] {"be careful"});
        assertTrue(banner.getFlag("friend"));
        assertEquals("be careful", banner.getExtra("friend", "wording"));
        // A scene with nothing saved reads false.
        assertFalse(banner.getFlag("other"));
        banner.clearState("friend");
        assertFalse(banner.getFlag("friend"));
        // clearState resets the flag to false and drops the scene's extras, so they read back as
        // null.
        assertNull(banner.getExtra("friend", "wording"));
    }
}
