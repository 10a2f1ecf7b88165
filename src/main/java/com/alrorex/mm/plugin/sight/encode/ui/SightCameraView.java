package com.alrorex.mm.plugin.sight.encode.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alrorex.mm.R;
import com.alrorex.mm.display.DisplayUtil;
import com.alrorex.mm.plugin.sight.encode.codec.EncodeListener;
import com.alrorex.mm.plugin.sight.encode.codec.SightRecorder;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.RecordTimer;

/**
 * The camera preview of the sight recorder, which records from it and plays the recorded sight in
 * its place. Subclasses give the surface the preview and the playback are drawn on.
 */
public abstract class SightCameraView extends FrameLayout {
    private static final String TAG = "!32@/B4Tb64lLpJusIoUV0UaqIQNp1QeHzmX";
    /** Below this a recording is too short to keep. */
    private static final long MIN_RECORD_MS = 1000;

    static String thumbnailPath;
    static boolean thumbnailReady;

    SightCamera camera;
    SightRecorder recorder;
    PathBitmapDrawable thumbnail;
    Drawable placeholder;
    /** Covers the preview with the last thumbnail until the camera is ready. */
    View previewView;
    private View progressView;
    private CameraFrontSightView frontSightView;
    private CameraFocusHandler focusHandler;
    private SightPreviewListener previewListener;
    private float aspectRatio = 0;
    private RecordTimer progressTimer;
    private final VideoPlayer player = new VideoPlayer(this);
    private boolean recording = false;
    private boolean interceptTouch = false;
    private boolean timeUp = false;

    public SightCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SightCameraView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Opens the camera onto the preview surface; false when it can't be opened. */
    abstract boolean openCamera();

    /** Closes the camera on the view's queue. */
    abstract void closeCameraLater();

    abstract Surface getPlaybackSurface();

    public final void initCamera() {
        camera = new SightCamera();
        previewView = findViewById(R.id.sight_preview_cover);
        progressView = findViewById(R.id.sight_record_progress);
        frontSightView = (CameraFrontSightView) findViewById(R.id.sight_front_sight);
        focusHandler = new CameraFocusHandler(Looper.getMainLooper());
    }

    /** A tap focuses the camera on that point and shows the focus square there. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_DOWN || camera == null || camera.camera == null) {
            return super.onTouchEvent(event);
        }
        focusHandler.focusX = event.getX();
        focusHandler.focusY = event.getY();
        focusHandler.previewWidth = getWidth();
        focusHandler.previewHeight = getHeight();
        focusHandler.sendMessage(focusHandler.obtainMessage(4354, camera.camera));
        // the square is half the view's size, centred in it
        int size = DisplayUtil.fromDPToPix(getContext(), 144);
        frontSightView.setSize(size, size);
        LayoutParams params = (LayoutParams) frontSightView.getLayoutParams();
        params.leftMargin = (int) event.getX() - size / 2;
        params.topMargin = (int) event.getY() - size / 2;
        frontSightView.setLayoutParams(params);
        frontSightView.show();
        return true;
    }

    public final void setRecorder(SightRecorder sightRecorder) {
        recorder = sightRecorder;
        recorder.setListener(new EncodeListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {
            }

            @Override
            public void onError() {
                post(new RecordErrorTask(SightCameraView.this));
            }

            @Override
            public void onFinish() {
            }
        });
    }

    public final void setPreviewListener(SightPreviewListener listener) {
        previewListener = listener;
    }

    /** The preview is width / ratio high. */
    public final void setAspectRatio(float ratio) {
        aspectRatio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectRatio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / aspectRatio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Shows the live preview, with the thumbnail, if any, as its background. */
    public final void showRecorder() {
        player.stop();
        reset();
        post(new CameraThumbnailTask(this));
        if (openCamera()) {
            if (previewListener != null) {
                previewListener.onPreviewReady();
            }
        } else {
            post(new RecordErrorTask(this));
        }
    }

    /** Starts a recording: the recorder waits for the first PCM, then takes the frames. */
    public final void startCapture() {
        Log.i(TAG, "start capture");
        reset();
        recording = true;
        post(new StartRecordTask(this));
        recorder.initialize();
        if (progressTimer == null) {
            progressTimer = new RecordTimer(new RecordProgressCallback(this), true);
        }
        progressTimer.start(50);
    }

    /** The recorder writes the next sight for the params' talker (into the video store) or, without one, a new sight file. */
    public final void configure(RecordParams params) {
        recorder.setOutputInfo(params.talker, params.fileName);
    }

    /** Ends the recording; finishCallback runs once the sight is written. */
    public final void stopRecord(Runnable finishCallback) {
        stopProgress();
        recording = false;
        post(new StopRecordTask(this, finishCallback));
    }

    public final void cancelRecord() {
        reset();
        post(new CancelRecordTask(this));
    }

    /** Back to the state before a recording. */
    public final void reset() {
        stopProgress();
        recording = false;
        interceptTouch = false;
        timeUp = false;
        setProgress(0);
    }

    private void stopProgress() {
        if (progressTimer != null) {
            progressTimer.cancel();
        }
    }

    /** The recording time is up: the recorder takes no more frames, the next touch stops. */
    static void onTimeUp(SightCameraView view) {
        view.stopProgress();
        view.timeUp = true;
        view.setProgress(1.0f);
    }

    public final void setProgress(float progress) {
        if (progressView == null) {
            return;
        }
        ViewGroup.LayoutParams params = progressView.getLayoutParams();
        params.width = (int) (getWidth() * Math.max(0.0f, Math.min(1.0f, progress)));
        progressView.setLayoutParams(params);
        progressView.setVisibility(progress > 0 ? VISIBLE : GONE);
    }

    public final boolean isRecording() {
        return recording;
    }

    public final boolean isBusy() {
        return recording && timeUp;
    }

    public final boolean isTooShort() {
        return recorder.getRecordTimeMs() < MIN_RECORD_MS;
    }

    public final void setInterceptTouch(boolean intercept) {
        interceptTouch = intercept;
    }

    public final boolean isCancelling() {
        return interceptTouch;
    }

    public final String getOutputPath() {
        return recorder.getOutputPath();
    }

    public final int getDuration() {
        return recorder.getDuration();
    }

    /** Closes the camera and plays the sight in the preview's place. */
    public final void playVideo(String path, boolean mute) {
        closeCameraLater();
        final String playPath = path;
        final boolean playMute = mute;
        // posted behind the close, so the camera has let the surface go
        post(new Runnable() {
            @Override
            public void run() {
                player.play(playPath, playMute, getPlaybackSurface());
            }
        });
    }

    /** A sight plays in a loop. */
    final void onPlayComplete() {
        player.replay();
    }

    public final void setMuted(boolean mute) {
        player.setMuted(mute);
    }

    public final void pausePlayback() {
        player.pause();
    }

    public final void stopPlayback() {
        player.stop();
    }

    public final void resetCamera() {
        reset();
        closeCameraLater();
    }

    public final void release() {
        player.stop();
        resetCamera();
    }
}
