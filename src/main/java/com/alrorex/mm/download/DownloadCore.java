/*
 * Ties a download listener to network type 38. setVisible registers the listener for that type and
 * onEnter unregisters it; getCache returns null because there are no table providers.
 */
package com.alrorex.mm.download;

import com.alrorex.mm.model.ModeController;
import com.alrorex.mm.netbase.NetBaseCenter;

import java.util.HashMap;

public class DownloadCore implements ModeController
{
  private DownloadListener downloadListener = new DownloadListener();

  @Override
  public final void onEnter()
  {
    Integer type = Integer.valueOf(38);
    DownloadListener listener = this.downloadListener;
    // Unregisters by type alone, which is the same 38 that setVisible registers under.
    NetBaseCenter.unregister(type);
  }

  @Override
  public final HashMap getCache()
  {
    return null;
  }

  @Override
  public final void setIndex(int index)
  {
  }

  @Override
  public final void setVisible(boolean visible)
  {
    NetBaseCenter.register(38, this.downloadListener);
  }

  @Override
  public final void onExit()
  {
  }
}
