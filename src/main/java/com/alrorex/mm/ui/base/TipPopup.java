/*
 * Builds a padded text view, shows it at the top of the activity's decor view, and posts its own
 * dismissal on that text view after durationMs.
 */
package com.alrorex.mm.ui.base;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A short tip shown at the top of an activity; it goes away by itself after the given time.
 */
public class TipPopup extends PopupWindow
{
    private TipPopup(TextView content)
    {
        // Not focusable, so the tip does not take focus or keys from the activity.
        super(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
    }

    public static TipPopup show(Activity activity, String text, long durationMs)
    {
        TextView content = new TextView(activity);
        content.setText(text);
        content.setBackgroundColor(0xEE333333);
        content.setTextColor(0xFFFFFFFF);
        // 12 dp converted to pixels for the screen's density.
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        final TipPopup popup = new TipPopup(content);
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, 0);
        content.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // The popup may already be gone by then.
                if (popup.isShowing())
                    popup.dismiss();
            }
        }, durationMs);
        return popup;
    }
}
