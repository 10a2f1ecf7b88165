/*
 * Applies a cached avatar bitmap to the loader's avatar view once the handler runs it.
 */
package com.alrorex.mm.ui.pluginapp;

import android.graphics.Bitmap;

final class AvatarApplyTask
  implements Runnable
{
  final SearchAvatarLoader loader;
  final Bitmap bitmap;

  AvatarApplyTask(SearchAvatarLoader loader, Bitmap bitmap)
  {
    this.loader = loader;
    this.bitmap = bitmap;
  }

  @Override
  public final void run()
  {
    if (loader.avatarView == null)
      return;
    if (loader.avatarView.getTag() == null)
      return;
    if (loader.username == null)
      return;
    // If the tag no longer equals the loader's username, the bitmap is skipped so it cannot land
    // on a view bound to another user.
    if (!loader.username.equals(loader.avatarView.getTag()))
      return;
    loader.avatarView.setImageBitmap(bitmap);
  }
}
