/*
 * Single callback fired when captured PCM audio becomes available.
 */
package com.alrorex.mm.plugin.sight.encode.codec;

public interface PcmReadyListener {
  void onPcmReady();
}
