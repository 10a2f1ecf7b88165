/*
 * Handles a tap on a tag of an MMTagPanel by finding the TagItem whose view was tapped. When tags
 * can be deleted, the panel's highlightedTag holds the tag marked by the first tap; otherwise the
 * tap flips the tag's selection and reports it.
 */
package com.alrorex.mm.ui.base;

import android.view.View;
import android.widget.TextView;

/**
 * A tap on a tag: where tags can be deleted, the first tap marks it and a second one deletes it;
 * otherwise it selects or unselects the tag.
 */
final class TagClickListener implements View.OnClickListener {
    final MMTagPanel panel;

    TagClickListener(MMTagPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        for (TagItem item : panel.mTagList) {
            if (item.view != view) {
                continue;
            }
            // A view tag of 1 means the tag is selected.
            boolean selected = ((Integer) view.getTag()).intValue() == 1;
            if (panel.tagDeletable) {
                // Tapping the marked tag again removes it; tapping another tag moves the mark to
                // that one.
                if (panel.highlightedTag == item) {
                    String name = item.name;
                    panel.removeTag(name);
                    panel.dirty = true;
                    if (panel.tagChangeListener != null) {
                        panel.tagChangeListener.onTagRemoved(name);
                    }
                } else {
                    panel.clearHighlight();
                    panel.updateTagStyle((TextView) view, selected, true);
                    panel.highlightedTag = item;
                }
            } else {
                panel.updateTagStyle((TextView) view, !selected, false);
                panel.dirty = true;
                if (panel.tagChangeListener != null) {
                    panel.tagChangeListener.onTagSelected(item.name, !selected);
                }
            }
            // Stops at the first match; a view that is not in the list does nothing.
            return;
        }
    }
}
