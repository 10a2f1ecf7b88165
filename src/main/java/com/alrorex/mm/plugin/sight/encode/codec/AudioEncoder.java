/*
 * Contract for audio encoders: init with a buffer and AAC path, start, stop, and encode per frame.
 */
package com.alrorex.mm.plugin.sight.encode.codec;

public interface AudioEncoder {
  int init(int bufID, String aacFileSavePath);

  int start(PcmReadyListener listener);

  int stop();

  void encodeFrame();
}
