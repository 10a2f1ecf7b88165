/*
 * Listens for storage notify events and refreshes the page controller's results only when the
 * event is an LBSVerifyStorageNotifyOperation; other events are just logged.
 */
package com.alrorex.mm.ui.pluginapp;

import com.alrorex.mm.event.LBSVerifyStorageNotifyOperation;
import com.alrorex.mm.pluginsdk.event.PluginEventBase;
import com.alrorex.mm.sdk.event.Task;
import com.alrorex.mm.sdk.platformtools.Log;

final class StorageEventListener extends PluginEventBase
{
  final SearchPageController pageController;

  StorageEventListener(SearchPageController pageController)
  {
    super(0);
    this.pageController = pageController;
  }

  @Override
  public final void onStorageNotifyEvent(Task event)
  {
    // Every event's id is logged at debug level before the type check.
    Log.d("!44@/B4Tb64lLpLZlZzKaYOI/yivpFQ+kVwcf+qE8n6dW1E=", "onMStorageNotifyEvent " + event.getId());
    if (((event instanceof LBSVerifyStorageNotifyOperation)))
      pageController.refreshResults();
  }
}
