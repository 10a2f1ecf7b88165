/*
 * An activity base that picks one media item when it is created and keeps the views in step with
 * it. onCreate starts from the music player's current item and lets the intent bytes replace it.
 * It then wires the play button, refreshes the views and finally calls loadDataAsync. Each refresh
 * reads the title, source, status, cover and play-button visibility from the subclass hooks.
 * Subclasses can swap the item through updateMediaItem, which redraws at once.
 */
package com.alrorex.mm.pluginsdk.ui.musicplayer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alrorex.mm.R;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.pluginsdk.PluginActivityBridge;
import com.alrorex.mm.pluginsdk.ui.applet.CdnImageView;
import com.alrorex.mm.protocal.message.MediaInfoItem;
import com.alrorex.mm.ui.MMActivity;

import java.io.IOException;

/**
 * Base of the music player screens. Opened with the track's bytes in EXTRA_MEDIA_ITEM (else it
 * shows the player's current track); shows its cover, title, source and status, and the play
 * button plays it on the app's music player. Subclasses decide what each of those shows.
 */
public abstract class MusicPlayerUI extends MMActivity {
    public static final String EXTRA_MEDIA_ITEM = "media_item";
    private MediaInfoItem mediaItem;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This is read before the extra is checked. Without the extra, the player's current item
        // is shown, and it may be null.
        this.mediaItem = ServiceCenter.getMusicPlayer().getMediaInfo();
        byte[] bytes = getIntent().getByteArrayExtra(EXTRA_MEDIA_ITEM);
        if (bytes != null) {
            try {
                // If parsing fails, the screen closes instead of falling back to the current item,
                // and the return skips all view wiring.
                this.mediaItem = (MediaInfoItem) new MediaInfoItem().parseFrom(bytes);
            } catch (IOException e) {
                finish();
                return;
            }
        }
        findViewById(R.id.music_player_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no item, because the player had none and no extra came, the play button
                // does nothing.
                if (mediaItem == null) {
                    return;
                }
                // The item's code and the subclass's app id go along with the item to the player.
                ServiceCenter.getMusicPlayer().play(mediaItem, mediaItem.code, getAppId());
                // The subclass's status text and play-button check are read again after playback
                // is asked for.
                refreshViews();
            }
        });
        refreshViews();
        // This runs after the first refresh, so the views already show the item when the subclass
        // starts loading.
        loadDataAsync();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.music_player_ui;
    }

    private void refreshViews() {
        // With a null item, every view keeps what the layout gave it.
        if (this.mediaItem == null) {
            return;
        }
        ((TextView) findViewById(R.id.music_player_title)).setText(this.mediaItem.caption);
        ((TextView) findViewById(R.id.music_player_source)).setText(getSourceName());
        ((TextView) findViewById(R.id.music_player_status)).setText(getStatusText());
        loadCover((CdnImageView) findViewById(R.id.music_player_cover), this.mediaItem);
        findViewById(R.id.music_player_play).setVisibility(canShowPlayButton() ? View.VISIBLE : View.GONE);
    }

    protected final MediaInfoItem getMediaItem() {
        return this.mediaItem;
    }

    /**
     * This is the only way for a subclass to replace the item, and it redraws the views straight
     * away.
     */
    protected final void updateMediaItem(MediaInfoItem item) {
        this.mediaItem = item;
        refreshViews();
    }

    protected abstract boolean isShowingLyric();

    protected abstract boolean isSeekEnabled();

    protected abstract boolean isPlayingCurrent();

    protected abstract void loadCover(CdnImageView view, MediaInfoItem item);

    protected abstract String getShareTitle();

    protected abstract int getPlayerType();

    protected abstract void loadDataAsync();

    protected abstract String getStatusText();

    protected abstract PluginActivityBridge getWorkerInfo();

    protected abstract void onRecvData(byte[] data);

    protected abstract boolean canShowPlayButton();

    protected abstract String getAppId();

    protected abstract String getSourceName();
}
