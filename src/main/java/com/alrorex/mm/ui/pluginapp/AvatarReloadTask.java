package com.alrorex.mm.ui.pluginapp;

import android.graphics.Bitmap;

import com.alrorex.mm.avatar.AvatarCache;
import com.alrorex.mm.sdk.platformtools.StringUtil;

/**
 * Reloads the avatar for the user bound to it.
 */
final class AvatarReloadTask extends AvatarTask
{
  final SearchAvatarLoader loader;

  AvatarReloadTask(SearchAvatarLoader loader)
  {
    super((byte) 0);
    this.loader = loader;
  }

  @Override
  public final void run()
  {
    // Only reload while the loader still shows the same user
    if ((!StringUtil.isNullOrEmpty(username)) && (!StringUtil.isNullOrEmpty(loader.username)) && (username.equals(loader.username)))
    {
      Bitmap bitmap = AvatarCache.loadBitmap(username, avatarUrl, 0);
      // A recycled bitmap counts as not loaded, so only a usable one re-runs the loader, which
      // applies it.
      if ((bitmap != null) && (!bitmap.isRecycled()))
        loader.run();
    }
  }
}
