package com.alrorex.mm.ui.player;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.alrorex.mm.AppStart;
import com.alrorex.mm.R;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.protocal.message.MediaInfoItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main player, opened from the main screen, shows the player's track; play hands it over under its own code and hides the button. */
@RunWith(RobolectricTestRunner.class)
public class MainMusicPlayerUITest {
    @Test
    public void showsTheTrackAndPlaysIt() throws Exception {
        MediaInfoItem track = new MediaInfoItem();
        track.code = 5;
        track.name = "song-2";
        track.caption = "Red Song";
        track.keyword = "Radio X";
        track.url = "http://127.0.0.1/red.mp3";
        // held under another type than the track's code: not the one playing here
        ServiceCenter.getMusicPlayer().play(track, 3, null);
        MainMusicPlayerUI ui = AppStart.open(MainMusicPlayerUI.class);
        assertEquals("Red Song", ((TextView) ui.findViewById(R.id.music_player_title)).getText().toString());
        assertEquals("Radio X", ((TextView) ui.findViewById(R.id.music_player_source)).getText().toString());
        assertEquals("From the web", ((TextView) ui.findViewById(R.id.music_player_status)).getText().toString());
        ui.findViewById(R.id.music_player_play).performClick();
        assertEquals("song-2", ServiceCenter.getMusicPlayer().getMusicId());
        assertEquals(5, ServiceCenter.getMusicPlayer().getMusicType());
        assertEquals(View.GONE, ui.findViewById(R.id.music_player_play).getVisibility());
        ServiceCenter.getMusicPlayer().release();
    }
}
