/*
 * Base for gallery page handlers: bindItem hands the holder, message and position to onBindItem,
 * and getHolder casts the tag kept for a position to a GalleryViewHolder.
 */
package com.alrorex.mm.ui.tools;

import com.alrorex.mm.storage.ChatMessage;

/**
 * Binds gallery pages of one kind by position through the gallery adapter.
 */
public class GalleryItemHandler extends ViewHolderAdapterHelper {
    protected ImageGalleryAdapter adapter;

    public GalleryItemHandler(ImageGalleryAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
    }

    public boolean bindItem(GalleryViewHolder holder, ChatMessage message, int position) {
        return onBindItem(holder, message, position);
    }

    public final GalleryViewHolder getHolder(int position) {
        return (GalleryViewHolder) getItemTag(position);
    }

    @Override
    public void detach() {
        super.detach();
        // The adapter is cleared after the helper's own detach, so any later use of the adapter
        // field here sees null.
        this.adapter = null;
    }
}
