/*
 * Runs the contact search box. A tap on the input opens search mode once; each later text change
 * filters the stored contact user names into a new list for the callback; getSearchUpdate or
 * release ends the search. The active flag gates everything, so text changes made while the search
 * is closed are ignored. setCallback and bindView must run before the first tap.
 */
package com.alrorex.mm.plugin.sight.encode.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.alrorex.mm.R;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.sdk.platformtools.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The search box over the contact list: a tap opens the search, each change of the text lists
 * the user names that hold it, and getSearchUpdate closes the search again.
 */
final class ContactSelectHelper implements View.OnClickListener, TextWatcher {
    private ContactSelectCallback callback;
    private EditText input;
    private boolean active = false;

    final void setCallback(ContactSelectCallback callback) {
        this.callback = callback;
    }

    final void bindView(View view) {
        input = (EditText) view.findViewById(R.id.sight_search_input);
        input.setOnClickListener(this);
        input.addTextChangedListener(this);
    }

    @Override
    public final void onClick(View v) {
        // Further taps while the search is open do nothing.
        if (!active) {
            active = true;
            callback.enterSearchMode();
        }
    }

    final boolean isSelectorActive() {
        return active;
    }

    /** Leaves the search, if open. */
    final void getSearchUpdate() {
        if (!active) {
            return;
        }
        // Cleared before the text is reset, so the change made by setText is ignored and no list
        // is sent.
        active = false;
        input.setText("");
        StringUtil.hideKeyboard(input);
        callback.exitSearchMode();
    }

    final void release() {
        // Unlike getSearchUpdate, this touches neither the keyboard nor the callback; input is
        // null if bindView never ran.
        active = false;
        if (input != null) {
            input.setText("");
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (!active) {
            return;
        }
        // Matching is a case-insensitive substring test on the user name only; an empty or blank
        // query lists every user name.
        String query = s.toString().trim().toLowerCase();
        List<String> found = new ArrayList<String>();
        for (Object username : ServiceCenter.getCoreService().getContactStorage().getContactUsernames()) {
            if (query.length() == 0 || String.valueOf(username).toLowerCase().contains(query)) {
                found.add(String.valueOf(username));
            }
        }
        callback.onListUpdated(found);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
