package com.alrorex.mm.netbase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alrorex.mm.AppStart;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.modelfriend.AccountRun;
import com.alrorex.mm.network.MMNativeNetComm;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A scene that the server never answers is ended by its 60 s scene timer, not after the network's 330 s. */
@RunWith(RobolectricTestRunner.class)
public class SceneTimerTest {
    @Test
    public void theStatusRequestAtStartEndsAfterSixtySecondsWhenTheServerNeverAnswers() throws Exception {
        AccountRun.start("st_una").stop();
        ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        System.setProperty(MMNativeNetComm.SERVER_SETTING, InetAddress.getLoopbackAddress().getHostAddress() + ":" + silent.getLocalPort());
        try {
            SceneRun end = new SceneRun();
            ServiceCenter.getNetSceneQueue().addSceneEndListener(250, end);
            AppStart.launch();
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
            assertEquals(0, end.ends);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            end.await();
            ServiceCenter.getNetSceneQueue().removeSceneEndListener(250, end);
            assertEquals(1, end.ends);
            assertEquals(3, end.errType);
            assertEquals(-1, end.errCode);
        } finally {
            silent.close();
        }
    }
}
