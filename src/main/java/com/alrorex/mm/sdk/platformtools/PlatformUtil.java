/*
 * Shows short toasts from a string resource and plays a sound from an asset whose path a string
 * resource holds. Once the sound has ended or failed, the given Refreshable is called.
 */
package com.alrorex.mm.sdk.platformtools;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.widget.Toast;

/**
 * Toasts and short sounds.
 */
public final class PlatformUtil {
    private PlatformUtil() {
    }

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Plays the asset file that the string resource names on the given audio stream, then calls
     * onDone (also when the sound can't be played).
     */
    public static void playSound(Context context, int resId, int streamType, final Refreshable onDone) {
        final MediaPlayer player = new MediaPlayer();
        try {
            AssetFileDescriptor fd = context.getAssets().openFd(context.getString(resId));
            try {
                player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            } finally {
                // The descriptor can be closed once setDataSource has returned.
                fd.close();
            }
            // Attributes are set before prepare, which MediaPlayer requires.
            player.setAudioAttributes(new AudioAttributes.Builder().setLegacyStreamType(streamType).build());
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                    if (onDone != null) {
                        onDone.refresh();
                    }
                }
            });
            // prepare is synchronous, so the caller waits while the file loads.
            player.prepare();
            player.start();
        } catch (Exception e) {
            Log.e("PlatformUtil", "play sound failed: %s", e.getMessage());
            player.release();
            if (onDone != null) {
                onDone.refresh();
            }
        }
    }
}
