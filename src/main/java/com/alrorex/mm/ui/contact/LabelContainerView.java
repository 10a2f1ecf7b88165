/*
 * Implements a tag-panel scroll view that tells taps from drags and reports search focus changes
 * to a listener. onTouchEvent and onInterceptTouchEvent each average the positions of the pointers
 * still down and keep their own start, last and pressed state. A move whose squared distance
 * exceeds the squared touch slop clears the pending-tap flag. On up or cancel, onTouchEvent calls
 * onSearchFocused; any move calls onSearchBlurred. The intercept path returns true once a move
 * leaves the slop, so the gesture is taken from child views.
 */
package com.alrorex.mm.ui.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.alrorex.mm.ui.base.MMTagPanelScrollView;

public class LabelContainerView extends MMTagPanelScrollView {
    float lastDownX;
    float lastDownY;
    float lastInterceptX;
    float lastInterceptY;
    private SearchFocusListener listener;
    float startDownX;
    float startDownY;
    float startInterceptX;
    float startInterceptY;
    /**
     * Stored squared so distance checks compare dx² + dy² without a square root; a slop of 8 px
     * gives 64.
     */
    private int touchSlopSquared;
    /**
     * Stays true until a move drifts past the slop, and is read on up or cancel to decide whether
     * the gesture was a tap.
     */
    boolean tapPending = true;
    boolean touchPressed = false;
    boolean interceptTapPending = true;
    boolean interceptPressed = false;

    public LabelContainerView(Context context) {
        super(context);
        initTouchSlop();
    }

    public LabelContainerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initTouchSlop();
    }

    public LabelContainerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initTouchSlop();
    }

    private void initTouchSlop() {
        int scaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        this.touchSlopSquared = scaledTouchSlop * scaledTouchSlop;
    }

    public final void setListener(SearchFocusListener searchFocusListener) {
        this.listener = searchFocusListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        float x;
        float y;
        int i;
        // Masking keeps only the action code. Code 6 is ACTION_POINTER_UP, so the lifting
        // pointer's index is left out of the average.
        int action = motionEvent.getAction() & 255;
        if (action == 6) {
            i = 1;
        } else {
            i = 0;
        }
        int actionIndex = i != 0 ? motionEvent.getActionIndex() : -1;
        int pointerCount = motionEvent.getPointerCount();
        float f = 0.0f;
        x = 0.0f;
        // Average the pointer positions, leaving out a pointer that is going up
        for (int i2 = 0; i2 < pointerCount; i2++) {
            if (actionIndex != i2) {
                x += motionEvent.getX(i2);
                f += motionEvent.getY(i2);
            }
        }
        if (i != 0) {
            pointerCount--;
        }
        // Three pointers at x = 10, 20 and 30, with index 2 lifting, sum to 30 over a count of 2,
        // giving 15.
        x /= (float) pointerCount;
        y = f / ((float) pointerCount);
        switch (action) {
            case 0:
                this.tapPending = true;
                this.startDownX = x;
                this.lastDownX = x;
                this.startDownY = y;
                this.lastDownY = y;
                this.touchPressed = true;
                break;
            case 1:
            case 3:
                // An up or cancel that arrives when no press was recorded also counts as a tap.
                if ((this.tapPending || !this.touchPressed) && this.listener != null) {
                    this.listener.onSearchFocused();
                }
                this.tapPending = true;
                this.touchPressed = false;
                break;
            case 2:
                // A move that arrives with no recorded press starts the gesture at this point, so
                // later distances are measured from here.
                if (!this.touchPressed) {
                    this.tapPending = true;
                    this.startDownX = x;
                    this.lastDownX = x;
                    this.startDownY = y;
                    this.lastDownY = y;
                    this.touchPressed = true;
                }
                if (this.listener != null) {
                    // Fires on every move, before the slop check, so even a tiny move blurs the
                    // search.
                    this.listener.onSearchBlurred();
                }
                // The casts truncate, so a dx of 5.9 counts as 5. The distance is measured from
                // the down position, because lastDownX is only set when a press starts.
                int i2 = (int) (x - this.lastDownX);
                int i3 = (int) (y - this.lastDownY);
                if ((i2 * i2) + (i3 * i3) > this.touchSlopSquared) {
                    this.tapPending = false;
                    break;
                }
                break;
        }
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float x;
        float y;
        // Acts as a flag, set only for ACTION_POINTER_UP, just as in onTouchEvent.
        int i =1;
        int action = ev.getAction() & 255;
        if (action == 6) {
        } else {
            i = 0;
        }
        int actionIndex = i != 0 ? ev.getActionIndex() : -1;
        int pointerCount = ev.getPointerCount();
        float f = 0.0f;
        x = 0.0f;
        // Average the pointer positions, leaving out a pointer that is going up
        for (int i2 = 0; i2 < pointerCount; i2++) {
            if (actionIndex != i2) {
                x += ev.getX(i2);
                f += ev.getY(i2);
            }
        }
        if (i != 0) {
            pointerCount--;
        }
        x /= (float) pointerCount;
        y = f / ((float) pointerCount);
        switch (action) {
            case 0:
                this.interceptTapPending = true;
                this.startInterceptX = x;
                this.lastInterceptX = x;
                this.startInterceptY = y;
                this.lastInterceptY = y;
                this.interceptPressed = true;
                break;
            case 1:
            case 3:
                this.interceptTapPending = true;
                this.interceptPressed = false;
                break;
                case 2:
                int i3 = (int) (x - this.lastInterceptX);
                int i4 = (int) (y - this.lastInterceptY);
                if ((i3 * i3) + (i4 * i4) > this.touchSlopSquared) {
                    this.interceptTapPending = false;
                    // Returning true takes the gesture, so Android sends the children a cancel and
                    // routes later events to onTouchEvent.
                    return true;
                }
        }
        // Within the slop, or for other actions, the scroll view's own interception logic decides.
        return super.onInterceptTouchEvent(ev);

    }
}
