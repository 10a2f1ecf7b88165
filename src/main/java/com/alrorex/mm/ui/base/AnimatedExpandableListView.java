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
            ((AnimatedExpandableListAdapter) adapter).animatedListView = this;
        }
    }

    /** The length of the expand and collapse animations, in ms. */
    static int getAnimationDuration()
    {
        return ANIMATION_DURATION;
    }
}
