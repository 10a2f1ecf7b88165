package com.alrorex.mm.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.alrorex.mm.modelfriend.AccountRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J16: the account's profile, kept in the account's own storage. */
@RunWith(RobolectricTestRunner.class)
public class AccountProfileTest {
    @Before
    public void openAccount() throws Exception {
        // what a login leaves behind: the account's uin
        AccountRun.start("apt_me");
    }

    @Test
    public void profileIsReadFromTheAccountConfigOnceSaved() throws Exception {
        assertTrue(ServiceCenter.isAccountReady());
        assertNull(AccountProfile.loadIfSaved());

        ConfigStorage config = ServiceCenter.getCore().getConfig();
        config.set(12289, 1);
        config.set(12290, 2);
        config.set(12291, "hello");
        config.set(12324, "DE");
        AccountProfile profile = AccountProfile.loadIfSaved();
        assertEquals(2, profile.getSex());
        assertEquals("hello", profile.getSignature());
        // no province: the country's name; an unknown city code is shown as it is
        assertEquals("Germany", profile.getProvinceName());
        config.set(12325, "BY");
        config.set(12326, "M");
        profile = AccountProfile.load();
        assertEquals("BY", profile.getProvinceName());
        assertEquals("M", profile.getCityName());

        // saved back, the profile goes out as an upload that the wire takes (its required blocks are set)
        com.alrorex.mm.protocal.message.MessageRecord2 sent = new com.alrorex.mm.protocal.message.MessageRecord2();
        sent.parseFrom(AccountProfile.toRequest(profile).toByteArray());
        assertEquals(128, sent.type);
        assertEquals(2, sent.sortOrder);
        assertEquals("hello", sent.signature);
        assertEquals("M", config.get(12292));
    }
}
