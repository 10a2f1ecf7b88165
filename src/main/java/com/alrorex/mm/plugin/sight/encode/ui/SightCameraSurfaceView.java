/*
 * Camera view that previews on a SurfaceView's holder: the holder is taken once the view is
 * inflated, the camera gets it as its display target, and playback uses the holder's own surface.
 */
package com.alrorex.mm.plugin.sight.encode.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.alrorex.mm.R;

/**
 * The sight camera view drawn on a SurfaceView.
 */
public class SightCameraSurfaceView extends SightCameraView {
    private SurfaceHolder holder;

    public SightCameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SightCameraSurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        holder = ((SurfaceView) findViewById(R.id.sight_camera_surface)).getHolder();
    }

    @Override
    final boolean openCamera() {
        // No texture is passed, so the holder is the preview target.
        return camera.openCamera(recorder.getPreviewCallback(), null, holder);
    }

    @Override
    final void closeCameraLater() {
        // Posted to the view's queue, so the close runs later on the UI thread.
        post(new CloseCameraRunnable(this));
    }

    @Override
    final Surface getPlaybackSurface() {
        return holder.getSurface();
    }
}
