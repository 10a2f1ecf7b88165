package com.alrorex.mm.ui.base;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Grows or shrinks a view's height from start to end; the height reached is kept in the group's
 * state, so a collapse during an expand starts where the expand stopped.
 */
final class ExpandCollapseAnimation extends Animation
{
    private final View view;
    private final int startHeight;
    private final int delta;
    private final GroupInfo groupInfo;

    ExpandCollapseAnimation(View view, int startHeight, int endHeight, GroupInfo groupInfo, byte unused)
    {
        this.view = view;
        this.startHeight = startHeight;
        this.delta = endHeight - startHeight;
        this.groupInfo = groupInfo;
        view.getLayoutParams().height = startHeight;
        view.requestLayout();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t)
    {
        super.applyTransformation(interpolatedTime, t);
        int height = interpolatedTime < 1.0f ? startHeight + (int) (delta * interpolatedTime) : startHeight + delta;
        view.getLayoutParams().height = height;
        groupInfo.collapseHeight = height;
        view.requestLayout();
    }
}
