/*
 * Camera preview callback that acts only in Start status: it makes one audio encodeFrame call and
 * then writes the frame's bytes into the frame buffer.
 */
package com.alrorex.mm.plugin.sight.encode.codec;

import android.hardware.Camera;

final class PreviewFrameHandler implements Camera.PreviewCallback {
  final SightRecorderImpl owner;
  PreviewFrameHandler(SightRecorderImpl recorder) {
    owner = recorder;
  }
  @Override public final void onPreviewFrame(byte[] data, Camera camera) {
    if ((data == null) || (owner.statusHolder.status != EncodeStatus.Start)) {
      return;
    }
    owner.audioEncoder.encodeFrame();
    owner.frameBuffer.writeFrame(data, data.length);
  }
}
