/*
 * Callbacks for the encoder's start, stop, error and finish events.
 */
package com.alrorex.mm.plugin.sight.encode.codec;

public interface EncodeListener {
  void onStart();
  void onStop();
  void onError();
  void onFinish();
}
