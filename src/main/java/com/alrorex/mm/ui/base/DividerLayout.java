/*
 * Draws a list of child views that are never added as real children: each is laid out to this
 * view's bounds and painted by hand in dispatchDraw, stacked top to bottom with an optional
 * divider after each. setDivider stores the drawable and its size, addChildView and clearViews
 * manage the list, and onLayout keeps the children's bounds matched to this view.
 */
package com.alrorex.mm.ui.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

final class DividerLayout extends View
{

    /**
     * Children live only in this list, so drawing, layout and removal all go through this class.
     */
    private List childViews;
    private Drawable divider;
    private int dividerHeight;
    private int dividerWidth;

    public DividerLayout(Context context)
    {
        super(context);
        childViews = new ArrayList();
    }

    public final void setDivider(Drawable drawable, int i, int j)
    {
        // A null drawable is ignored and any earlier divider and size stay in place.
        if (drawable != null)
        {
            divider = drawable;
            dividerWidth = i;
            dividerHeight = j;
            drawable.setBounds(0, 0, i, j);
        }
    }

    public final void addChildView(View view)
    {
        // Before the first layout the width and height are 0, so onLayout re-lays every stored
        // child later.
        view.layout(0, 0, getWidth(), getHeight());
        childViews.add(view);
    }

    @Override
    protected final void onLayout(boolean flag, int i, int j, int k, int l)
    {
        super.onLayout(flag, i, j, k, l);
        // Each child gets the same left, top, right and bottom this view received from its parent.
        for (int i1 = 0; i1 < childViews.size(); i1++)
            ((View)childViews.get(i1)).layout(i, j, k, l);

    }

    public final void clearViews()
    {
        childViews.clear();
    }

    // Draws the views stacked vertically, with the divider below each one
    @Override
    public final void dispatchDraw(Canvas canvas)
    {
        canvas.save();
        if (divider != null)
            divider.setBounds(0, 0, dividerWidth, dividerHeight);
        for (int i = 0; i < childViews.size(); i++)
        {
            View view = (View)childViews.get(i);
            view.draw(canvas);
            // Example: children of measured heights 40 and 60 with a 2-pixel divider draw at 0 and
            // 42, with dividers at 40 and 102.
            canvas.translate(0.0F, view.getMeasuredHeight());
            if (divider != null)
            {
                divider.draw(canvas);
                canvas.translate(0.0F, dividerHeight);
            }
        }

        // Restoring undoes every translation made in the loop.
        canvas.restore();
    }
}
