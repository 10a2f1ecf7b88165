package com.alrorex.mm.ui.base;

import android.view.animation.Animation;
import android.widget.ExpandableListView;

/**
 * At the end of a collapse the group is really collapsed and its state reset.
 */
final class CollapseAnimationListener implements Animation.AnimationListener
{
    final AnimatedExpandableListAdapter adapter;
    final int groupPosition;
    final ExpandableListView listView;
    final GroupInfo groupInfo;
    final DividerLayout layout;

    CollapseAnimationListener(AnimatedExpandableListAdapter adapter, int groupPosition, ExpandableListView listView, GroupInfo groupInfo, DividerLayout layout)
    {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.listView = listView;
        this.groupInfo = groupInfo;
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
        AnimatedExpandableListAdapter.access$900(adapter, groupPosition);
        listView.collapseGroup(groupPosition);
        adapter.notifyDataSetChanged();
        groupInfo.collapseHeight = -1;
        layout.setTag(Integer.valueOf(0));
    }
}
