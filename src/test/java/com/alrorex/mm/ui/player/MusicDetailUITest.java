package com.alrorex.mm.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;
import android.widget.TextView;

import com.alrorex.mm.AppStart;
import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.protocal.message.MediaInfoItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The music detail screen, opened from the main screen, shows the held track in a title that keeps scrolling; stop releases the player and closes. */
@RunWith(RobolectricTestRunner.class)
public class MusicDetailUITest {
    @Test
    public void showsTheTrackAndStopReleasesThePlayer() {
        MediaInfoItem track = new MediaInfoItem();
        track.name = "song-1";
        track.caption = "Blue Song";
        track.url = "http://127.0.0.1/song.mp3";
        ServiceCenter.getMusicPlayer().play(track, 3, null);
        MusicDetailUI ui = AppStart.open(MusicDetailUI.class);
        TextView title = (TextView) ui.findViewById(ResourceIds.music_title_text);
        assertEquals("Now playing: Blue Song", title.getText().toString());
        // a long title scrolls, and keeps scrolling when the window loses focus
        ui.onWindowFocusChanged(false);
        assertEquals(TextUtils.TruncateAt.MARQUEE, title.getEllipsize());
        assertTrue(title.isFocused());
        ui.findViewById(ResourceIds.music_stop_button).performClick();
        assertNull(ServiceCenter.getMusicPlayer().getMusicId());
        assertTrue(ui.isFinishing());
    }
}
