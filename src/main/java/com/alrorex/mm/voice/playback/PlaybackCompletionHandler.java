/*
 * Runs when the playback-end sound completes: if the player is no longer playing, it turns the
 * speaker back on and requests, then abandons, audio focus; it then always invokes the start
 * callback.
 */
package com.alrorex.mm.voice.playback;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.Refreshable;

final class PlaybackCompletionHandler
  implements Refreshable
{
  final AudioFocusRunnable parent;

  PlaybackCompletionHandler(AudioFocusRunnable parent)
  {
    this.parent = parent;
  }

  @Override
  public final void refresh()
  {
    if (!this.parent.delayed.listener.player.isPlaying())
    {
      ServiceCenter.getAudioManager().setSpeakerOn(true);
      Log.d("!44@/B4Tb64lLpJjyqE6YDnAp0BPIXPZxq7XWKCjPimYJ3A=", "onCompletion() resetSpeaker");
      this.parent.delayed.listener.player.audioFocus.requestFocus();
      this.parent.delayed.listener.player.audioFocus.abandonFocus();
    }
    // Relies on the null check made in DelayedStartRunnable before posting; the callback is read
    // again here.
    this.parent.delayed.listener.player.startCallback.onPlaybackStart();
  }
}
