/*
 * On playback start, abandons audio focus and resets the audio mode, then hands the optional delay
 * and end sound to DelayedStartRunnable on a new thread.
 */
package com.alrorex.mm.voice.playback;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.modelvoice.PlaybackStartCallback;

final class PlaybackStartListener
  implements PlaybackStartCallback
{
  final VoicePlayer player;

  PlaybackStartListener(VoicePlayer player)
  {
    this.player = player;
  }

  @Override
  public final void onPlaybackStart()
  {
    this.player.audioFocus.abandonFocus();
    ServiceCenter.getAudioManager().resetMode();
    new Thread(new DelayedStartRunnable(this)).start();
  }
}
