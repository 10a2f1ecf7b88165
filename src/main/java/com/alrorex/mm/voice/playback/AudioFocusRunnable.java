/*
 * Plays the playback-end sound with the player's context and sound mode, passing a
 * PlaybackCompletionHandler that reaches back to the player through the chained references.
 */
package com.alrorex.mm.voice.playback;

import com.alrorex.mm.ResourceIds3;
import com.alrorex.mm.sdk.platformtools.PlatformUtil;

final class AudioFocusRunnable
  implements Runnable
{
  final DelayedStartRunnable delayed;

  AudioFocusRunnable(DelayedStartRunnable delayed)
  {
    this.delayed = delayed;
  }

  @Override
  public final void run()
  {
    PlatformUtil.playSound(this.delayed.listener.player.context, ResourceIds3.playEndSound, this.delayed.listener.player.soundMode, new PlaybackCompletionHandler(this));
  }
}
