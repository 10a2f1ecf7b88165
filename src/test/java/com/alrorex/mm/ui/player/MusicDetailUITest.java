package com.alrorex.mm.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alrorex.mm.AppStart;
import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.protocal.message.MediaInfoItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The music detail screen, opened from the main screen, shows the held track; stop releases the player and closes. */
@RunWith(RobolectricTestRunner.class)
public class MusicDetailUITest {
    @Test
    public void showsTheTrackAndStopReleasesThePlayer() {
        MediaInfoItem track = new MediaInfoItem();
        track.name = "song-1";
        track.caption = "Blue Song";
        track.url = "http://127.0.0.1/song.mp3";
        // the media player's shadow plays a track it is told of
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(track.url), new ShadowMediaPlayer.MediaInfo(2600, 0));
        ServiceCenter.getMusicPlayer().play(track, 3, null);
        MusicDetailUI ui = AppStart.open(MusicDetailUI.class);
        assertEquals("Now playing: Blue Song", ((TextView) ui.findViewById(ResourceIds.music_title_text)).getText().toString());
        ui.findViewById(ResourceIds.music_stop_button).performClick();
        assertNull(ServiceCenter.getMusicPlayer().getMusicId());
        assertTrue(ui.isFinishing());
    }
}
