/*
 * Holds one search result row's views and user and loads its avatar. run reads the cached bitmap
 * for username and posts an AvatarApplyTask when one exists, or an AvatarPlaceholderTask
 * otherwise, to ContactSearchResultUI's result handler. When the avatar service ends a scene for
 * the same user, the bound reload task runs 200 ms later and re-runs this loader once a usable
 * bitmap is cached.
 */
package com.alrorex.mm.ui.pluginapp;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrorex.mm.avatar.AvatarCache;
import com.alrorex.mm.avatar.AvatarListener;
import com.alrorex.mm.avatar.ServiceRegistry;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.ui.base.MaskLayout;

final class SearchAvatarLoader implements AvatarListener, Runnable
{
  public String avatarUrl;
  public TextView titleView;
  public TextView subtitleView;
  public View itemView;
  public MaskLayout maskLayout;
  View containerView;
  public ImageView avatarView;
  public String username;
  public TextView nameView;
  AvatarTask avatarTask;

  public SearchAvatarLoader()
  {
    this.avatarTask = new AvatarReloadTask(this);

    ServiceRegistry.get().register(this);
  }

  public final void cancelAvatarLoad()
  {
    // Cancels this loader's scheduled run only after a view has been attached.
    if (this.avatarView != null)
      ServiceCenter.getScheduler().cancel(this);
  }

  @Override
  public final void run()
  {
    Bitmap bitmap = AvatarCache.getCachedBitmap(username);
    if (bitmap != null)
      ContactSearchResultUI.resultHandler.post(new AvatarApplyTask(this, bitmap));
    else
      ContactSearchResultUI.resultHandler.post(new AvatarPlaceholderTask(this));
  }

  @Override
  public final void onSceneEnd(String user)
  {
    // Scene ends for any other user, or for a null user, leave this row alone.
    if ((user == null) || (!user.equals(username)))
      return;
    avatarTask.bind(username, avatarUrl);
    ServiceCenter.getScheduler().postDelayed(avatarTask, 200L);
  }
}
