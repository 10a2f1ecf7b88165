/*
 * Wraps a caller-supplied view in a new FrameLayout for the row. The setters only store values,
 * and onBindView applies them, so a change takes effect on the next bind.
 */
package com.alrorex.mm.pluginsdk.ui.applet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alrorex.mm.ui.base.preference.Preference;

/**
 * A preference row that shows a given view, such as the member grid's header or footer. Without a
 * click listener the row swallows touches.
 */
public final class ContactListCustomPreference extends Preference {
    /**
     * The view shown in the row; null leaves the row empty.
     */
    private View customView;
    /**
     * -1 leaves the container's background as it is; any value of 0 or above is applied on bind.
     */
    private int backgroundRes = -1;
    private View.OnClickListener onClickListener;

    public ContactListCustomPreference(Context context) {
        super(context);
    }

    public final void setCustomView(View view) {
        this.customView = view;
    }

    public final void setBackgroundRes(int resId) {
        this.backgroundRes = resId;
    }

    public final void setOnClickListener(View.OnClickListener listener) {
        this.onClickListener = listener;
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        return new FrameLayout(getContext());
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);
        FrameLayout container = (FrameLayout) view;
        // Clears whatever the container held from an earlier bind before the current view is
        // added.
        container.removeAllViews();
        if (customView != null) {
            // A view can have only one parent, and Android throws when adding a view that already
            // has one, so the view is first detached from the row it was last bound to.
            if (customView.getParent() instanceof ViewGroup) {
                ((ViewGroup) customView.getParent()).removeView(customView);
            }
            container.addView(customView);
        }
        if (backgroundRes >= 0) {
            container.setBackgroundResource(backgroundRes);
        }
        if (onClickListener != null) {
            container.setOnClickListener(onClickListener);
        } else {
            container.setOnTouchListener(new ConsumeTouchListener(this));
        }
    }
}
