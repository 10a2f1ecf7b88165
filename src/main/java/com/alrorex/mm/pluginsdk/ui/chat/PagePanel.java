/*
 * A vertical linear layout that holds a page number, a has-text flag and a listener; its other
 * methods set its height, its visibility and these fields.
 */
package com.alrorex.mm.pluginsdk.ui.chat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A paged panel in the footer's bottom area, as high as the keyboard.
 */
final class PagePanel extends LinearLayout {
    private PagePanelListener listener;
    private int page;
    private boolean hasText;

    PagePanel(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    void setListener(PagePanelListener listener) {
        this.listener = listener;
    }

    void setPanelHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // The height changes only when the panel already has layout params (so it has been added
        // to a parent) and the new height is positive; in any other case the call does nothing.
        if (params != null && height > 0) {
            params.height = height;
            setLayoutParams(params);
        }
    }

    void resetPage() {
        page = 0;
    }

    void onTextInput() {
        hasText = true;
    }

    void show() {
        setVisibility(View.VISIBLE);
    }

    void reset() {
        page = 0;
        hasText = false;
    }
}
