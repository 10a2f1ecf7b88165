/*
 * Each play call stops any earlier playback, sets the view's height to the sight's aspect, then
 * prepares and starts a looping MediaPlayer synchronously. The player draws on a Surface made from
 * this view's texture, either at once when the texture is ready or later in
 * onSurfaceTextureAvailable. stop releases the player and the surface, and it also runs on detach
 * and after a failed start.
 */
package com.alrorex.mm.plugin.sight.decode.ui;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;

import com.alrorex.mm.plugin.sight.base.SightVideoJNI;
import com.alrorex.mm.sdk.platformtools.Log;

/**
 * Plays a sight in a loop on its texture, sized to its width and the sight's aspect.
 */
public class SightPlayTextureView extends TextureView implements TextureView.SurfaceTextureListener {
    private static final String TAG = "SightPlayTextureView";
    private MediaPlayer player;
    private Surface surface;

    public SightPlayTextureView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public SightPlayTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public final void play(String videoPath) {
        stop();
        int[] info = SightVideoJNI.getVideoInfo(videoPath);
        if (info != null && info[0] > 0) {
            ViewGroup.LayoutParams params = getLayoutParams();
            // The height is the width times the sight's height over its width: a view 720 wide
            // showing a 480 by 640 sight gets 720*640/480 = 960. The info[0] check avoids dividing
            // by zero.
            params.height = getMeasuredWidth() * info[1] / info[0];
            // The params go to a posted LayoutParamsApplier rather than being set here.
            post(new LayoutParamsApplier(this, params));
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(videoPath);
            if (isAvailable()) {
                surface = new Surface(getSurfaceTexture());
                player.setSurface(surface);
            }
            player.setLooping(true);
            player.prepare();
            player.start();
        } catch (Exception e) {
            Log.e(TAG, "play %s error %s", videoPath, e.getMessage());
            // stop releases the partly set-up player and any surface, so nothing is left held
            // after a failure.
            stop();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    public final void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    /** A texture that comes after play was asked for is the player's surface from then on. */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        if (player != null) {
            surface = new Surface(texture);
            player.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (surface != null) {
            surface.release();
            surface = null;
        }
        // Returning true lets the TextureView release the texture itself; the Surface made from it
        // is released first, here.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
