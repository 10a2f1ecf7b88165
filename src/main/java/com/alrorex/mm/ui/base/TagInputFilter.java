package com.alrorex.mm.ui.base;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Ends a tag at a line break: what was typed becomes a tag and the input is emptied.
 */
final class TagInputFilter implements InputFilter {
    final MMTagPanel panel;

    TagInputFilter(MMTagPanel panel) {
        this.panel = panel;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String typed = source.subSequence(start, end).toString();
        if (typed.indexOf('\n') < 0) {
            return null;
        }
        panel.editText.post(new Runnable() {
            @Override
            public void run() {
                commitInput();
            }
        });
        return typed.replace("\n", "");
    }

    /** Makes a tag of the input, if there is any. */
    void commitInput() {
        String name = panel.getInputText().trim();
        if (name.length() == 0) {
            return;
        }
        panel.addTag(name, false);
        panel.clearInput();
        panel.dirty = true;
        if (panel.tagChangeListener != null) {
            panel.tagChangeListener.onTagAdded(name);
        }
    }
}
