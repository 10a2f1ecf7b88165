/*
 * Handler that, on any message, notifies the owning encoder's PCM-ready listener and then calls
 * the encoder's post-notification hook. Messages are ignored while no listener is set.
 */
package com.alrorex.mm.plugin.sight.encode.codec;

import android.os.Looper;
import android.os.Message;

import com.alrorex.mm.sdk.platformtools.MainHandler;

final class CallbackHandler extends MainHandler {
  final MediaCodecAudioEncoder owner;
  CallbackHandler(MediaCodecAudioEncoder encoder, Looper looper) {
    super(looper);
    owner = encoder;
  }
  @Override public final void handleMessage(Message msg) {
    if (owner.pcmReadyListener != null) {
      owner.pcmReadyListener.onPcmReady();
      owner.afterPcmReadyNotified();
    }
  }
}
