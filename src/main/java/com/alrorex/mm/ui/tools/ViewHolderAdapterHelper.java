/*
 * Base for helpers that rebind one list item by position. It looks up the item view in an
 * ItemContainer, takes the view's ItemHolder tag, and passes the tag with that position's
 * ChatMessage to onBindItem, which subclasses override. After detach clears the container, lookups
 * return null and rebinds do nothing.
 */
package com.alrorex.mm.ui.tools;

import android.view.View;

import com.alrorex.mm.storage.ChatMessage;

public abstract class ViewHolderAdapterHelper {
    protected ItemContainer container;

    public ViewHolderAdapterHelper(ItemContainer data) {
        this.container = data;
    }

    public void detach() {
        this.container = null;
    }

    public boolean onBindItem(ItemHolder holder, ChatMessage msg, int position) {
        return false;
    }

    public final ItemHolder getItemTag(int position) {
        if (this.container == null) {
            return null;
        }
        View listItem = this.container.getViewAt(position);
        if (listItem == null) {
            return null;
        }
        // The cast assumes every tag on an item view is an ItemHolder.
        return (ItemHolder) listItem.getTag();
    }

    public final void bindItemAt(int position) {
        View listItem;
        // Binds only when the helper is attached, a view exists at the position and it carries a
        // tag; the result of onBindItem is discarded.
        if (this.container != null && (listItem = this.container.getViewAt(position)) != null && listItem.getTag() != null) {
            onBindItem((ItemHolder) listItem.getTag(), this.container.getMessageAt(position), position);
        }
    }
}
