package com.alrorex.mm.ui.player;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alrorex.mm.R;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.pluginsdk.ui.musicplayer.MusicPlayerUI;
import com.alrorex.mm.protocal.message.MediaInfoItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main player shows the track it is opened with; play hands it to the music player and hides the button. */
@RunWith(RobolectricTestRunner.class)
public class MainMusicPlayerUITest {
    @Test
    public void showsTheTrackAndPlaysIt() throws Exception {
        ServiceCenter.getMusicPlayer().release();
        MediaInfoItem track = new MediaInfoItem();
        track.code = 5;
        track.name = "song-2";
        track.caption = "Red Song";
        track.keyword = "Radio X";
        track.url = "http://127.0.0.1/red.mp3";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainMusicPlayerUI.class)
                .putExtra(MusicPlayerUI.EXTRA_MEDIA_ITEM, track.toByteArray());
        MainMusicPlayerUI ui = Robolectric.buildActivity(MainMusicPlayerUI.class, intent).setup().get();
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
