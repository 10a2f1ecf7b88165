/*
 * On playback stop, abandons audio focus, resets the audio mode and turns the speaker on right
 * away, then posts a StopCallbackRunnable only when the player has a stop callback.
 */
package com.alrorex.mm.voice.playback;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.modelvoice.PlaybackStopCallback;
import com.alrorex.mm.sdk.platformtools.AsyncUtil;

final class PlaybackStopListener
  implements PlaybackStopCallback
{
  final VoicePlayer player;

  PlaybackStopListener(VoicePlayer player)
  {
    this.player = player;
  }

  @Override
  public final void onPlaybackStop()
  {
    this.player.audioFocus.abandonFocus();
    ServiceCenter.getAudioManager().resetMode();
    ServiceCenter.getAudioManager().setSpeakerOn(true);
    if (this.player.stopCallback != null)
      AsyncUtil.post(new StopCallbackRunnable(this));
  }
}
