package com.alrorex.mm.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrorex.mm.R;

/**
 * A text that is cut to ten lines when longer, with a toggle under it that opens or closes it.
 * The state of each text (1 closed, 2 open) is kept by its key, so a reused view shows a text
 * the way it was left.
 */
public class MMCollapsibleTextView extends LinearLayout {
    private static final int MAX_LINES = 10;
    final TextView contentTextView;
    final TextView toggleTextView;
    String toggleText;
    final SparseIntArray collapseStates = new SparseIntArray();
    int stateKey;

    public MMCollapsibleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentTextView = new TextView(context);
        toggleTextView = new TextView(context);
        toggleTextView.setVisibility(GONE);
        toggleTextView.setOnClickListener(new CollapseToggleListener(this));
        addView(contentTextView);
        addView(toggleTextView);
    }

    public final void setText(CharSequence text, int key) {
        stateKey = key;
        contentTextView.setMaxLines(Integer.MAX_VALUE);
        contentTextView.setText(text);
        toggleTextView.setVisibility(GONE);
        if (collapseStates.get(key, -1) != -1) {
            applyCollapseState(this);
            return;
        }
        contentTextView.post(new Runnable() {
            @Override
            public void run() {
                if (contentTextView.getLineCount() > MAX_LINES) {
                    collapseStates.put(stateKey, 1);
                    applyCollapseState(MMCollapsibleTextView.this);
                }
            }
        });
    }

    /** Shows the text as its state says: closed to ten lines, or open with the toggle to close it. */
    static void applyCollapseState(MMCollapsibleTextView view) {
        if (view.collapseStates.get(view.stateKey, -1) == 1) {
            view.toggleText = view.getContext().getString(R.string.collapsible_open);
            view.post(new CollapseRunnable(view));
        } else {
            view.contentTextView.setMaxLines(Integer.MAX_VALUE);
            view.toggleTextView.setVisibility(VISIBLE);
            view.toggleTextView.setText(R.string.collapsible_close);
        }
    }
}
