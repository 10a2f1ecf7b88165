/*
 * Handles the delete key in an empty tag input in two presses. The first press marks the panel's
 * last tag and hides the cursor. The second removes the marked tag, sets the panel dirty and tells
 * its listener.
 */
package com.alrorex.mm.ui.base;

import android.view.KeyEvent;
import android.view.View;

/**
 * Delete in an empty input: the first press marks the last tag, the second deletes it.
 */
final class EditKeyListener implements View.OnKeyListener {
    final MMTagPanel panel;

    EditKeyListener(MMTagPanel panel) {
        this.panel = panel;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Other keys, key-up events, text still in the input, or no tags return false, so the
        // input handles the key as usual.
        if (keyCode != KeyEvent.KEYCODE_DEL || event.getAction() != KeyEvent.ACTION_DOWN
                || panel.getInputText().length() > 0 || panel.mTagList.isEmpty()) {
            return false;
        }
        if (panel.highlightedTag == null) {
            TagItem last = panel.mTagList.getLast();
            panel.updateTagStyle(last.view, ((Integer) last.view.getTag()).intValue() == 1, true);
            panel.highlightedTag = last;
            panel.editText.setCursorVisible(false);
        } else {
            String name = panel.highlightedTag.name;
            panel.removeTag(name);
            panel.dirty = true;
            if (panel.tagChangeListener != null) {
                panel.tagChangeListener.onTagRemoved(name);
            }
        }
        // True consumes the press, so the input does not also act on the delete.
        return true;
    }
}
