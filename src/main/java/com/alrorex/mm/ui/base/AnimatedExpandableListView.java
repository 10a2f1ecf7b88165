package com.alrorex.mm.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * An expandable list whose groups open and close with a height animation, drawn by an
 * AnimatedExpandableListAdapter.
 */
public class AnimatedExpandableListView extends ExpandableListView
{
    private static final int ANIMATION_DURATION = 150;
    private AnimatedExpandableListAdapter adapter;

    public AnimatedExpandableListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter)
    {
        super.setAdapter(adapter);
        if (adapter instanceof AnimatedExpandableListAdapter)
        {
            this.adapter = (AnimatedExpandableListAdapter) adapter;
            this.adapter.animatedListView = this;
        }
    }

    /** The length of the expand and collapse animations, in ms. */
    static int access$600()
    {
        return ANIMATION_DURATION;
    }

    public boolean expandGroupWithAnimation(int groupPosition)
    {
        if (adapter != null)
            AnimatedExpandableListAdapter.access$600(adapter, groupPosition);
        return expandGroup(groupPosition);
    }

    public boolean collapseGroupWithAnimation(int groupPosition)
    {
        int first = getFirstVisiblePosition();
        long packed = getExpandableListPosition(first);
        int firstChild = getPackedPositionGroup(packed) == groupPosition ? Math.max(0, getPackedPositionChild(packed)) : 0;
        if (adapter == null)
            return collapseGroup(groupPosition);
        AnimatedExpandableListAdapter.access$700(adapter, groupPosition, firstChild);
        adapter.notifyDataSetChanged();
        return isGroupExpanded(groupPosition);
    }
}
