/*
 * Contract for a sight recorder: initialize, requestStart, feed frames through the preview
 * callback, then stopRecord or cancel. Status, duration and fps can be read afterwards.
 */
package com.alrorex.mm.plugin.sight.encode.codec;

import android.hardware.Camera;

public interface SightRecorder {
  void initialize();
  // 初始化后通过listener回调start或error
  void requestStart();
  void cancel();

  String getOutputPath();
  long getRecordTimeMs();
  EncodeStatus getStatus();

  // 编码是异步过程，编码线程结束后才调用回调
  void stopRecord(Runnable finishCallback);
  Camera.PreviewCallback getPreviewCallback();

  void setStatus(EncodeStatus status);
  void reset();
  void setListener(EncodeListener listener);
  void setOutputInfo(String talker, String path);
  int getDuration();
  float getFps();
  boolean waitForSend();
}
