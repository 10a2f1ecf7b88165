/*
 * Wraps an AccountInfoImpl in an AccountInfoProxy and works only through the proxy's IAccountInfo
 * interface. Every value written through the proxy must read back through it, and a reset through
 * the proxy must clear the wrapped local object.
 */
package com.alrorex.mm.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountInfoProxyTest {
    @Test
    public void accountDataCrossesTheBinderBothWays() throws Exception {
        AccountInfoImpl local = new AccountInfoImpl();
        IAccountInfo remote = new AccountInfoProxy(local);

        remote.storeCredentials("frank", "secret", "app1");
        // Credentials alone leave it not ready; it becomes ready only after the session key and
        // data are set below.
        assertFalse(remote.isReady());
        remote.setSessionKey(new byte[] {1, 2, 3});
        remote.storeData("k", new byte[] {9});

        assertTrue(remote.isReady());
        assertEquals("frank", remote.getUsername());
        assertEquals("secret", remote.getPassword());
        assertEquals("app1", remote.getAppId());
        // The session key set above comes back from getAuthData.
        assertArrayEquals(new byte[] {1, 2, 3}, remote.getAuthData());
        assertArrayEquals(new byte[] {9}, remote.loadData("k"));

        remote.reset();
        // Read from the local object directly, to show that the reset reached the wrapped
        // instance.
        assertNull(local.getUsername());
        assertFalse(remote.isReady());
    }
}
