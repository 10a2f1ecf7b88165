package com.alrorex.mm.avatar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.alrorex.mm.compatible.storage.StoragePaths;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.modelfriend.AccountRun;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** J13: badge icon paths by bit mask; a missing icon asks for a refresh at most every five days. */
@RunWith(RobolectricTestRunner.class)
public class AvatarPathsTest {
    @Before
    public void openAccount() throws Exception {
        AccountRun.start("apt_me");
    }

    @Test
    public void theHighestBitPicksTheIconAndAMissingOneIsRefreshed() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        new File(StoragePaths.dataRoot).mkdirs();
        File hd = new File(StoragePaths.dataRoot + "vuserpic_8_HD.png");
        assertTrue(hd.createNewFile() || hd.exists());
        ServiceCenter.getCore().getStorage().set(66051, null);
        AvatarPaths paths = new AvatarPaths();

        assertEquals(hd.getPath(), paths.resolveName(0x0A));
        assertNull(paths.resolveName(0));

        // the plain icon is missing: a refresh starts and its time is kept
        assertNull(paths.resolveDescription(0x0A));
        long stamp = (Long) ServiceCenter.getCore().getStorage().get(66051);
        assertTrue(System.currentTimeMillis() - stamp < 60000L);

        // within five days no second refresh starts
        ServiceCenter.getCore().getStorage().set(66051, Long.valueOf(stamp - 1000L));
        assertNull(paths.resolveDescription(0x0A));
        assertEquals(Long.valueOf(stamp - 1000L), ServiceCenter.getCore().getStorage().get(66051));
        hd.delete();
    }
}
