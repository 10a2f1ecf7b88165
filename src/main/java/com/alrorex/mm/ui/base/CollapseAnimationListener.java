/*
 * Ends a group's collapse animation. It does the expand listener's cleanup, and only then calls
 * collapseGroup on the list, once the shrink has played. It also resets the height the animation
 * kept in the group's state.
 */
package com.alrorex.mm.ui.base;

import android.view.animation.Animation;
import android.widget.ExpandableListView;

/**
 * At the end of a collapse the group is really collapsed and its state reset.
 */
final class CollapseAnimationListener extends ExpandAnimationListener
{
    final ExpandableListView listView;
    final GroupInfo groupInfo;

    CollapseAnimationListener(AnimatedExpandableListAdapter adapter, int groupPosition, ExpandableListView listView, GroupInfo groupInfo, DividerLayout layout)
    {
        super(adapter, groupPosition, layout);
        this.listView = listView;
        this.groupInfo = groupInfo;
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        AnimatedExpandableListAdapter.endAnimation(adapter, groupPosition);
        listView.collapseGroup(groupPosition);
        adapter.notifyDataSetChanged();
        // Back to -1, the value GroupInfo starts with, so the height this shrink reached is not
        // left behind.
        groupInfo.collapseHeight = -1;
        layout.setTag(Integer.valueOf(0));
    }
}
