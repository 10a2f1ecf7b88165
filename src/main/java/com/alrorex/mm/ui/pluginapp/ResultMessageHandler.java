/*
 * Handler that acts only on message code 1, showing the page controller's pending result.
 */
package com.alrorex.mm.ui.pluginapp;

import android.os.Looper;
import android.os.Message;

import com.alrorex.mm.sdk.platformtools.MainHandler;

final class ResultMessageHandler extends MainHandler
{
  final SearchPageController pageController;

  ResultMessageHandler(SearchPageController pageController, Looper looper)
  {
    super(looper);
    this.pageController = pageController;
  }

  @Override
  public final void handleMessage(Message msg)
  {
    switch (msg.what)
    {
    default:
      return;
    case 1:
    }
    // A code 1 message with no pending result is ignored, so showPendingResult never runs without
    // one.
    if (pageController.pendingResult == null)
      return;
    pageController.showPendingResult();
  }
}
