/*
 * Turns touches on a row into a horizontal slide, a tap or a long press. A down records the start
 * and posts the tap and long-press checks. A move beyond the touch slop turns the gesture into a
 * slide, cancels those checks and keeps the parent from taking the touch. An up snaps the row open
 * or shut, closes an open row, or clicks it. slideTo keeps offset and the scroll position together
 * and tells the static selector, which every row shares, whether this row is open.
 */
package com.alrorex.mm.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A list row that slides left under the finger to uncover its delete button (the second child).
 * A tap without sliding clicks the row, a long press long-clicks it. Rows slid open are kept in
 * SlideDelSelector.selectedViews, so the list can close them all.
 */
public class MMSlideDelView extends LinearLayout
{
    /**
     * One selector for all rows, so a touch on any closed row can shut the others.
     */
    private static final SlideDelSelector selector = new SlideDelSelectorImpl();
    OnItemClickListener itemClickListener;
    int position;
    boolean isSliding;
    private float downX;
    private int offset;
    private final int touchSlop;
    private final CheckForTapRunnable checkForTap = new CheckForTapRunnable(this);
    private final LongPressRunnable checkForLongPress = new LongPressRunnable(this, (byte) 0);

    public MMSlideDelView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected int getWindowAttachCount()
    {
        return super.getWindowAttachCount();
    }

    private int deleteWidth()
    {
        // The delete button is the second child; without it the width is 0 and the row can never
        // open.
        View delete = getChildCount() > 1 ? getChildAt(1) : null;
        return delete == null ? 0 : delete.getWidth();
    }

    private void slideTo(int x)
    {
        // Clamps to the button: with a width of 120, x = -30 gives 0 and x = 200 gives 120.
        offset = Math.max(0, Math.min(deleteWidth(), x));
        scrollTo(offset, 0);
        selector.setSelected(this, offset > 0);
    }

    /** Closes the row at once. */
    public final void dismiss()
    {
        offset = 0;
        scrollTo(0, 0);
        isSliding = false;
    }

    /** Slides the row back shut. */
    public final void collapse()
    {
        dismiss();
        selector.setSelected(this, false);
    }

    /** Ends the pressed look before a long click. */
    static void endPress(MMSlideDelView view)
    {
        view.setPressed(false);
        view.removeCallbacks(view.checkForTap);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        switch (event.getAction())
        {
        case MotionEvent.ACTION_DOWN:
            // Adding the current offset makes dx start at the offset, so an open row slides on
            // from where it is: offset 80 and a touch at 200 give downX 280, and a move to 150
            // gives dx 130.
            downX = event.getX() + offset;
            isSliding = false;
            if (offset == 0 && selector.hasSelection())
                selector.collapseAll();
            postDelayed(checkForTap, ViewConfiguration.getTapTimeout());
            checkForLongPress.recordWindowAttach();
            postDelayed(checkForLongPress, ViewConfiguration.getLongPressTimeout());
            return true;
        case MotionEvent.ACTION_MOVE:
            int dx = (int) (downX - event.getX());
            // dx - offset is the finger's travel since the down, so the slop is measured from
            // where the touch began.
            if (!isSliding && Math.abs(dx - offset) > touchSlop)
            {
                isSliding = true;
                removeCallbacks(checkForTap);
                removeCallbacks(checkForLongPress);
                setPressed(false);
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            if (isSliding)
                slideTo(dx);
            return true;
        case MotionEvent.ACTION_UP:
            removeCallbacks(checkForLongPress);
            removeCallbacks(checkForTap);
            if (isSliding)
                slideTo(offset > deleteWidth() / 2 ? deleteWidth() : 0);
            else if (offset > 0)
                collapse();
            else if (itemClickListener != null)
            {
                setPressed(true);
                post(new ClickRunnable(this));
            }
            isSliding = false;
            return true;
        case MotionEvent.ACTION_CANCEL:
            removeCallbacks(checkForLongPress);
            removeCallbacks(checkForTap);
            setPressed(false);
            if (isSliding)
                slideTo(0);
            isSliding = false;
            return true;
        default:
            return super.onTouchEvent(event);
        }
    }
}
