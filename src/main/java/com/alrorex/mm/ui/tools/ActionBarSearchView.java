/*
 * A collapsible search bar built from an inflated layout. expand shows it and focuses the field,
 * and collapse hides it and clears the text. Each of these steps, every text change while the bar
 * is visible and each editor action are reported to the listener, which may be null.
 */
package com.alrorex.mm.ui.tools;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrorex.mm.R;

/**
 * A search bar: a text field and a close button. Typing, submitting, opening and closing are told
 * to the SearchViewListener.
 */
public class ActionBarSearchView extends LinearLayout {
    private final EditText editText;
    private SearchViewListener listener;

    public ActionBarSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.action_bar_search_view, this, true);
        this.editText = (EditText) findViewById(R.id.search_edit);
        this.editText.setOnFocusChangeListener(new SearchFocusListener(this));
        this.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // collapse hides the bar before clearing the text, so this visibility check keeps
                // the clearing from reaching the listener as a typed change.
                if (listener != null && getVisibility() == VISIBLE) {
                    listener.onSearchTextChanged(s.toString());
                }
            }
        });
        this.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // With no listener this returns false, which leaves the editor action to its
                // default handling.
                return listener != null && listener.onSearchSubmitted(v.getText().toString());
            }
        });
        findViewById(R.id.search_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                collapse();
            }
        });
    }

    /**
     * Passing null stops all reports.
     */
    public final void setSearchViewListener(SearchViewListener listener) {
        this.listener = listener;
    }

    public final void expand() {
        setVisibility(VISIBLE);
        // Focus is requested after the bar is made visible, because a hidden view can't take
        // focus.
        this.editText.requestFocus();
        if (this.listener != null) {
            this.listener.onSearchExpanded();
        }
    }

    public final void collapse() {
        setVisibility(GONE);
        this.editText.setText("");
        if (this.listener != null) {
            this.listener.onSearchCollapsed();
        }
    }
}
