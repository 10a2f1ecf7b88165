/*
 * Reacts to a PCM-ready signal by moving the recorder from WaitStart to Start and launching a
 * fresh encode thread bound to the given buffer ID.
 */
package com.alrorex.mm.plugin.sight.encode.codec;

import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.StringUtil;

final class EncodeStartListener implements PcmReadyListener {
  final SightRecorderImpl owner;
  final int bufferId;
  EncodeStartListener(SightRecorderImpl recorder, int bufID) {
    owner = recorder;
    bufferId = bufID;
  }
  @Override public final void onPcmReady() {
    Log.i("!56@/B4Tb64lLpJV3Mq7v6RQYsw9iU1fZo0D98YOy+68WsfQ+QfCSKBitg==", "pcm ready");
    // Only a recorder still in WaitStart starts; after a cancel or stop, the signal is dropped.
    if (owner.getStatus() != EncodeStatus.WaitStart) {
      Log.w("!56@/B4Tb64lLpJV3Mq7v6RQYsw9iU1fZo0D98YOy+68WsfQ+QfCSKBitg==", "not waiting start, maybe canceled by outside caller");
      return;
    }
    owner.statusHolder.changeStatus(EncodeStatus.Start);
    // A previous thread not yet told to finish is detached before it is replaced: its callback is
    // cleared, its fps is forced to 30 and its finish is triggered.
    if ((owner.encodeThread != null) && (owner.encodeThread.finishTriggered) == false) {
      Log.e("!56@/B4Tb64lLpJV3Mq7v6RQYsw9iU1fZo0D98YOy+68WsfQ+QfCSKBitg==",
          "last encode thread[%s] status error!!!", owner.encodeThread);
      owner.encodeThread.finishCallback = null;
      owner.encodeThread.fps = 30.0f;
      owner.encodeThread.finishTriggered = true;
    }
    // The thread name carries the current tick count, so successive threads can be told apart in
    // logs.
    owner.encodeThread = new EncodeThread(owner, "async-encoder-thread-" + StringUtil.currentTicks());
    owner.encodeThread.bufferId = bufferId;
    owner.encodeThread.start();
  }
}
