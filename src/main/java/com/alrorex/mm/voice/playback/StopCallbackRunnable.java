/*
 * Forwards the stop event to the player's stop callback when run through AsyncUtil.post.
 */
package com.alrorex.mm.voice.playback;

final class StopCallbackRunnable
  implements Runnable
{
  final PlaybackStopListener listener;

  StopCallbackRunnable(PlaybackStopListener listener)
  {
    this.listener = listener;
  }

  @Override
  public final void run()
  {
    this.listener.player.stopCallback.onPlaybackStop();
  }
}
