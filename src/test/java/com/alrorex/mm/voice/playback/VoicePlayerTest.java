/*
 * Tests VoicePlayer on the music stream. Its start callback sets the ended flag and its stop
 * callback sets stopped. waitFor polls the main looper until a flag is set or the rounds run out.
 * A path registered with ShadowMediaPlayer should play: play returns true and the player is
 * playing, then ended gets set while stopped stays false. An unregistered path should return false
 * from play and set only stopped.
 */
package com.alrorex.mm.voice.playback;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.os.Looper;

import com.alrorex.mm.modelvoice.PlaybackStartCallback;
import com.alrorex.mm.modelvoice.PlaybackStopCallback;
import com.alrorex.mm.sdk.platformtools.AppInfo;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Voice playback: the end of a voice is told after the end sound; a voice that can't play is told as stopped. */
@RunWith(RobolectricTestRunner.class)
public class VoicePlayerTest {
    /**
     * Final one-element arrays give the anonymous callbacks and the static waitFor a shared flag
     * that they can each change and read through the same reference.
     */
    private final boolean[] ended = new boolean[1];
    private final boolean[] stopped = new boolean[1];

    private VoicePlayer player() {
        return new VoicePlayer(AppInfo.getContext(), AudioManager.STREAM_MUSIC, new PlaybackStartCallback() {
            @Override
            public void onPlaybackStart() {
                // The start callback is the one that marks ended, so ended true means
                // onPlaybackStart ran.
                ended[0] = true;
            }
        }, new PlaybackStopCallback() {
            @Override
            public void onPlaybackStop() {
                stopped[0] = true;
            }
        });
    }

    private static void waitFor(boolean[] flag) throws Exception {
        // At most 300 rounds, each advancing the looper 100 ms and sleeping 5 ms: 30 s of looper
        // time, about 1.5 s real. It returns early once the flag is set and never fails by itself.
        for (int i = 0; i < 300 && !flag[0]; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
    }

    @Test
    public void aVoicePlaysToItsEnd() throws Exception {
        String path = "/sdcard/voice/1.amr";
        // MediaInfo(500, 0) gives the shadow player a 500 ms duration and no preparation delay for
        // this path.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(500, 0));
        VoicePlayer player = player();
        assertTrue(player.play(path));
        assertTrue(player.isPlaying());
        waitFor(ended);
        assertTrue(ended[0]);
        assertFalse(player.isPlaying());
        assertFalse(stopped[0]);
    }

    @Test
    public void aVoiceThatCannotPlayIsStopped() throws Exception {
        VoicePlayer player = player();
        // No media info is registered for this path, so the shadow player cannot play it.
        assertFalse(player.play("/sdcard/voice/missing.amr"));
        waitFor(stopped);
        assertTrue(stopped[0]);
        assertFalse(ended[0]);
    }
}
