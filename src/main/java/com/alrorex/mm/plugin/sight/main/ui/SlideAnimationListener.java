/*
 * Hides the sight icon once its slide animation ends; the start and repeat callbacks do nothing.
 */
package com.alrorex.mm.plugin.sight.main.ui;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the icon once its slide has ended.
 */
final class SlideAnimationListener implements Animation.AnimationListener {
    final MainSightIconView iconView;

    SlideAnimationListener(MainSightIconView iconView) {
        this.iconView = iconView;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // GONE also frees the icon's space in the layout.
        iconView.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
