/*
 * Recorder callback that stores each read's byte count and signals PCM readiness through the
 * encoder's handler. While encoding is on, it also forwards the data to encodePcm.
 */
package com.alrorex.mm.plugin.sight.encode.codec;

import com.alrorex.mm.audio.recorder.RecordCallback;
import com.alrorex.mm.sdk.platformtools.Log;

final class PcmDataListener implements RecordCallback {
  final MediaCodecAudioEncoder owner;
  PcmDataListener(MediaCodecAudioEncoder encoder) {
    owner = encoder;
  }
  @Override public final void onRecordProgress(int retCode, int errType) {
    Log.w("!44@/B4Tb64lLpIkWKsiUG1uw5icRFEM+G/dbaC/FkP7iZ4=", "on rec error, %d, %d", retCode, errType);
  }
  @Override public final void onDataRead(byte[] buf, int size) {
    // Negative sizes are stored as 0.
    owner.pcmReadSize = Math.max(0, size);
    owner.pcmReadyHandler.sendEmptyMessage(0);
    if (owner.encoding) {
      owner.encodePcm(owner.bufferId, buf);
    }
  }
}
