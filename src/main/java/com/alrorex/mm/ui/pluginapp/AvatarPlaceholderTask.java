/*
 * Shows the default avatar when no cached bitmap exists, then schedules the loader's reload task
 * 200 ms later for the current username and URL.
 */
package com.alrorex.mm.ui.pluginapp;

import com.alrorex.mm.DrawableIds;
import com.alrorex.mm.model.ServiceCenter;

final class AvatarPlaceholderTask
  implements Runnable
{
  final SearchAvatarLoader loader;

  AvatarPlaceholderTask(SearchAvatarLoader loader)
  {
    this.loader = loader;
  }

  @Override
  public final void run()
  {
    if (loader.avatarView != null)
    {
      loader.avatarView.setImageResource(DrawableIds.defaultAvatar);
      // The task is bound first so the delayed run checks against this user.
      loader.avatarTask.bind(loader.username, loader.avatarUrl);
      ServiceCenter.getScheduler().postDelayed(loader.avatarTask, 200L);
    }
  }
}
