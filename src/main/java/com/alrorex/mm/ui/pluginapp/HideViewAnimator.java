/*
 * Runnable that hides a view and then plays an animation on it, loaded with the page controller's
 * context.
 */
package com.alrorex.mm.ui.pluginapp;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.alrorex.mm.AttrIds;

final class HideViewAnimator
  implements Runnable
{
  final SearchPageController pageController;
  final View target;

  HideViewAnimator(SearchPageController pageController, View target)
  {
    this.pageController = pageController;
    this.target = target;
  }

  @Override
  public final void run()
  {
    // Visibility becomes GONE before the animation starts, so the view is already out of the
    // layout while it animates.
    target.setVisibility(View.GONE);
    Animation animation = AnimationUtils.loadAnimation(pageController.getContext(), AttrIds.attrSlot43);
    target.startAnimation(animation);
  }
}
