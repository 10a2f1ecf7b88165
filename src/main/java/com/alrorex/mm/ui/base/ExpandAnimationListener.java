/*
 * Listens to a group's expand animation. At its end it calls endAnimation for the group, refreshes
 * the adapter and stores tag 0 on the divider layout. CollapseAnimationListener extends it and
 * reuses its fields.
 */
package com.alrorex.mm.ui.base;

import android.view.animation.Animation;

/**
 * At the end of an expand the group shows its real children again.
 */
class ExpandAnimationListener implements Animation.AnimationListener
{
    /**
     * Package-private so the collapse subclass can read them.
     */
    final AnimatedExpandableListAdapter adapter;
    final int groupPosition;
    final DividerLayout layout;

    ExpandAnimationListener(AnimatedExpandableListAdapter adapter, int groupPosition, DividerLayout layout)
    {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        AnimatedExpandableListAdapter.endAnimation(adapter, groupPosition);
        adapter.notifyDataSetChanged();
        layout.setTag(Integer.valueOf(0));
    }
}
