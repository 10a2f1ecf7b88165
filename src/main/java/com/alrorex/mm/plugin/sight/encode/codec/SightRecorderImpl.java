/*
 * Coordinates a short video recording. initialize allocates a native data buffer and starts an
 * audio encoder; its PCM signal, through EncodeStartListener, moves the status from WaitStart to
 * Start and launches an EncodeThread. While the status is Start, preview frames flow into
 * FrameBuffer. stopRecord measures duration and fps, stops the buffer and the encoder, and
 * triggers the thread's finish, attaching the caller's callback. cancel and reset tear down
 * through clear, which releases the native buffers directly only when no encode thread exists.
 */
package com.alrorex.mm.plugin.sight.encode.codec;

import android.hardware.Camera;

import com.alrorex.mm.compatible.device.DeviceConfig;
import com.alrorex.mm.compatible.util.ApiLevel;
import com.alrorex.mm.plugin.sight.base.SightFileUtil;
import com.alrorex.mm.plugin.sight.base.SightVideoJNI;
import com.alrorex.mm.sdk.platformtools.AsyncUtil;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.video.VideoCore;
import com.alrorex.mm.video.VideoStorage;

public final class SightRecorderImpl implements SightRecorder {
  String talker;
  String fileName;
  String outputPath = "";
  /**
   * Whole seconds of the last stopped recording; set by stopRecord and zeroed by requestStart.
   */
  private int duration = 0;
  /**
   * Frames per second measured at the last stopRecord.
   */
  private float fps = 0;

  /**
   * Output video size; the constructor overrides these defaults.
   */
  private int width = 224;
  private int height = 160;
  int bitrate = 320000; // 320K

  FrameBuffer frameBuffer;
  StatusHolder statusHolder;

  /**
   * Set by EncodeStartListener. clear leaves it in place; only initialize resets it to null.
   */
  EncodeThread encodeThread;
  AudioEncoder audioEncoder;
  private Camera.PreviewCallback previewCallback = new PreviewFrameHandler(this);

  public SightRecorderImpl(int w, int h, int b) {
    width = w;
    height = h;
    bitrate = b;
    frameBuffer = new FrameBuffer();
    statusHolder = new StatusHolder();
    // 设备配置允许且 API >= 17 时用 MediaCodec 编码
    if (DeviceConfig.settings.useMediaCodec == 1 && ApiLevel.isAtLeast(17)) {
      audioEncoder = new MediaCodecAudioEncoder();
    } else {
      audioEncoder = new SoftwareAudioEncoder();
    }
  }
  @Override public final void initialize() {
    Log.i("!56@/B4Tb64lLpJV3Mq7v6RQYsw9iU1fZo0D98YOy+68WsfQ+QfCSKBitg==",
        "initialize: talker[%s], encodeThread null[%B], encodeThreadFinish[%B]", talker,
        Boolean.valueOf(encodeThread == null), Boolean.valueOf(encodeThread == null ? true : encodeThread.finished));
    // Refuses to reinitialize while an earlier encode thread is still running, leaving the
    // previous output path and buffer untouched.
    if ((encodeThread != null) && (!encodeThread.finished)) {
      Log.w("!56@/B4Tb64lLpJV3Mq7v6RQYsw9iU1fZo0D98YOy+68WsfQ+QfCSKBitg==",
          "error, status, wait last encode thread finish!!!");
      return;
    }
    // Without a talker, a standalone sight path is used; otherwise the path comes from video
    // storage, keyed by fileName.
    if (StringUtil.isNullOrEmpty(this.talker)) {
      outputPath = SightFileUtil.newSightPath();
    } else {
      VideoCore.getVideoStorage();
      outputPath = VideoStorage.getVideoPath(this.fileName);
    }
    // A positive buffer ID means a previous recording was never stopped, so it is torn down first.
    if (this.frameBuffer.getBufferId() > 0) {
      Log.e("!56@/B4Tb64lLpJV3Mq7v6RQYsw9iU1fZo0D98YOy+68WsfQ+QfCSKBitg==", "last record no stop!!!");
      clear();
    }
    encodeThread = null;
    // The fifth argument scales 480 by the output aspect ratio with integer division; for example,
    // 224x160 gives 480*160/224 = 342.
    int bufID = SightVideoJNI.initDataBuffer(640, 480, 90, 480, (480 * height) / width, width, height,
        24.0f, 1);
    frameBuffer.init(bufID);
    int bufferSize = audioEncoder.init(bufID, SightFileUtil.getAacPath(outputPath));
    // A negative result marks failure. A MediaCodec encoder is then replaced by the software
    // encoder, which is initialized on the same buffer and AAC path.
    if (bufferSize < 0) {
      boolean isMediaCodecEncoder = audioEncoder instanceof MediaCodecAudioEncoder;
      Log.e("!56@/B4Tb64lLpJV3Mq7v6RQYsw9iU1fZo0D98YOy+68WsfQ+QfCSKBitg==",
          "init aac encoder error, is MediaCodec Type ? %B", Boolean.valueOf(isMediaCodecEncoder));
      if (isMediaCodecEncoder) {
        audioEncoder = new SoftwareAudioEncoder();
        audioEncoder.init(bufID, SightFileUtil.getAacPath(outputPath));
      }
    }
    // Recording begins only when the PCM signal finds the status WaitStart, which requestStart
    // sets. A nonzero start result sets Error instead.
    if (audioEncoder.start(new EncodeStartListener(this, bufID)) != 0) {
      this.statusHolder.changeStatus(EncodeStatus.Error);
    }
  }
  private void clear() {
    // 不置空encodeThread
    int bufferId = frameBuffer.getBufferId();
    // Frame buffer and encoder are stopped in every case. With an encode thread present, the
    // native buffers are left to it: the thread is marked canceled and finished, and its callback
    // is dropped.
    frameBuffer.stop();
    audioEncoder.stop();
    if (this.encodeThread == null) {
      SightVideoJNI.releaseRecorderBuffer();
      SightVideoJNI.releaseDataBuffer(bufferId);
    } else {
      encodeThread.finishCallback = null;
      encodeThread.canceled = true;
      encodeThread.finishTriggered = true;
    }
  }
  @Override public final void cancel() {
    Log.i("!56@/B4Tb64lLpJV3Mq7v6RQYsw9iU1fZo0D98YOy+68WsfQ+QfCSKBitg==", "cancel");
    clear();
    statusHolder.changeStatus(EncodeStatus.Stop);
  }
  @Override public final void stopRecord(Runnable finishCallback) {
    Log.i("!56@/B4Tb64lLpJV3Mq7v6RQYsw9iU1fZo0D98YOy+68WsfQ+QfCSKBitg==", "stop, has trigger finish ? %B",
        encodeThread == null ? false : encodeThread.finishTriggered);
    // A finish that was already triggered, for example by clear, a prior stop or
    // EncodeStartListener, only attaches the callback. Under finishLock, the callback is posted at
    // once if the thread has finished; otherwise it is stored for the thread.
    if ((encodeThread != null) && (encodeThread.finishTriggered)) {
      synchronized (encodeThread.finishLock) {
        if (encodeThread.finished) {
          AsyncUtil.post(finishCallback);
        } else {
          encodeThread.finishCallback = finishCallback;
        }
      }
      return;
    }
    int bufferId = frameBuffer.getBufferId();
    long recordDuration = frameBuffer.getDurationMs();
    // Duration is truncated to whole seconds; 5999 ms gives 5. Fps is frames*1000/ms, so 150
    // frames over 5999 ms gives about 25.004.
    int videoDuration = (int)(recordDuration / 1000L);
    float videoFps = frameBuffer.getFrameCount() * 1000.0f / frameBuffer.getDurationMs();
    Log.i("!56@/B4Tb64lLpJV3Mq7v6RQYsw9iU1fZo0D98YOy+68WsfQ+QfCSKBitg==",
        "on mux main sight stop, bufID %d, duration %ds, %.6ffps", bufferId, videoDuration, videoFps);
    duration = videoDuration;
    fps = videoFps;

    frameBuffer.stop();
    audioEncoder.stop();

    // Without an encode thread, the finish callback is neither stored nor posted.
    if (encodeThread != null) {
      encodeThread.fps = videoFps;
      encodeThread.finishCallback = finishCallback;
      encodeThread.finishTriggered = true;
    }
    // WaitSend is kept, so a stop after waitForSend does not overwrite it.
    if (EncodeStatus.WaitSend != statusHolder.status) {
      statusHolder.changeStatus(EncodeStatus.Stop);
    }
  }

  @Override public final EncodeStatus getStatus() {
    return statusHolder.status;
  }

  @Override public final long getRecordTimeMs() {
    return this.frameBuffer.getDurationMs();
  }

  @Override public final Camera.PreviewCallback getPreviewCallback() {
    return previewCallback;
  }

  @Override public final void setOutputInfo(String _talker, String _fileName) {
    talker = _talker;
    fileName = _fileName;
  }

  /**
   * Always returns false after switching to WaitSend.
   */
  @Override public final boolean waitForSend() {
    statusHolder.changeStatus(EncodeStatus.WaitSend);
    return false;
  }

  @Override public final void reset() {
    // Unlike cancel, this assigns Stop directly rather than through changeStatus, then tears down.
    statusHolder.status = EncodeStatus.Stop;
    clear();
  }

  @Override public final String getOutputPath() {
    return outputPath;
  }

  @Override public final void setListener(EncodeListener listener) {
    statusHolder.setListener(listener);
  }

  @Override public final void requestStart() {
    Log.i("!56@/B4Tb64lLpJV3Mq7v6RQYsw9iU1fZo0D98YOy+68WsfQ+QfCSKBitg==", "request start, last status %s", statusHolder.status);
    // Duration is zeroed, and the status becomes WaitStart, the only status in which the PCM
    // signal starts recording.
    this.duration = 0;
    statusHolder.changeStatus(EncodeStatus.WaitStart);
  }

  @Override public final int getDuration() {
    return duration;
  }

  @Override public final float getFps() {
    return fps;
  }

  @Override public final void setStatus(EncodeStatus status) {
    statusHolder.changeStatus(status);
  }
}
