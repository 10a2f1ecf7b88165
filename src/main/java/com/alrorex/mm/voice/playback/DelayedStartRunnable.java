/*
 * Runs on a separate thread started by PlaybackStartListener: sleeps 300 ms when the device config
 * asks for it, then posts an AudioFocusRunnable only if a start callback exists; an interruption
 * skips the post.
 */
package com.alrorex.mm.voice.playback;

import com.alrorex.mm.compatible.device.DeviceConfig;
import com.alrorex.mm.sdk.platformtools.AsyncUtil;

final class DelayedStartRunnable
  implements Runnable
{
  final PlaybackStartListener listener;

  DelayedStartRunnable(PlaybackStartListener listener)
  {
    this.listener = listener;
  }

  @Override
  public final void run()
  {
    try
    {
      // wait briefly when the device configuration asks for a playback delay
      if (DeviceConfig.current.playDelay == 1)
        Thread.sleep(300L);
      if (this.listener.player.startCallback != null)
        AsyncUtil.post(new AudioFocusRunnable(this));
      return;
    }
    catch (InterruptedException e)
    {
    }
  }
}
