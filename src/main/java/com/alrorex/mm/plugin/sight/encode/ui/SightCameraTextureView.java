/*
 * Camera view that previews on a TextureView. The SurfaceTexture arrives through the listener
 * callbacks and is stored, openCamera hands it to the camera, and a texture that arrives late is
 * attached to a camera that is already open. Playback gets a Surface made on the same texture; it
 * is owned here and released when it is replaced or when the texture goes away.
 */
package com.alrorex.mm.plugin.sight.encode.ui;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;

import com.alrorex.mm.R;

/**
 * The sight camera view drawn on a TextureView.
 */
public class SightCameraTextureView extends SightCameraView implements TextureView.SurfaceTextureListener {
    private TextureView textureView;
    private SurfaceTexture surfaceTexture;
    private Surface playbackSurface;

    public SightCameraTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SightCameraTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        textureView = (TextureView) findViewById(R.id.sight_camera_texture);
        textureView.setSurfaceTextureListener(this);
    }

    @Override
    final boolean openCamera() {
        // Before the texture is available this passes null, and onSurfaceTextureAvailable attaches
        // the texture later.
        return camera.openCamera(recorder.getPreviewCallback(), surfaceTexture, null);
    }

    @Override
    final void closeCameraLater() {
        post(new CameraCloseTask(this));
    }

    @Override
    final Surface getPlaybackSurface() {
        // The previous playback surface is released first, so at most one is held; the result is
        // null while no texture is available.
        releasePlaybackSurface();
        playbackSurface = surfaceTexture == null ? null : new Surface(surfaceTexture);
        return playbackSurface;
    }

    private void releasePlaybackSurface() {
        if (playbackSurface != null) {
            playbackSurface.release();
            playbackSurface = null;
        }
    }

    /** Drops the texture's last picture: taken off and put back, the view gets a new surface. */
    public final void resetTexture() {
        ViewGroup parent = (ViewGroup) textureView.getParent();
        int index = parent.indexOfChild(textureView);
        parent.removeView(textureView);
        parent.addView(textureView, index);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        surfaceTexture = surface;
        // If the camera opened before the texture came, the preview moves onto it now; a failure
        // reports a record error on the UI thread.
        if (camera.camera != null) {
            try {
                camera.camera.setPreviewTexture(surface);
            } catch (Exception e) {
                post(new RecordErrorTask(this));
            }
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // The playback surface is built on this texture, so it is released first.
        releasePlaybackSurface();
        surfaceTexture = null;
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
