/*
 * Supplies the gallery ViewPager with one page per message. instantiateItem inflates a page, keeps
 * its GalleryViewHolder as the view's tag and records the view in itemViews by position;
 * destroyItem drops it again. bind shows video messages through the video handler with the image
 * view hidden, and image messages through the loader, thumbnail first and then the full image. The
 * loader decodes through a GalleryImageProvider that reads messages back from this adapter by
 * position. detach pauses all videos, then detaches the video handler and the loader.
 */
package com.alrorex.mm.ui.tools;

import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alrorex.mm.R;
import com.alrorex.mm.storage.ChatMessage;

import java.util.List;

/**
 * The gallery's pages: one per image or video message. Images load through the lazy loader,
 * videos through the video page handler.
 */
public final class ImageGalleryAdapter extends PagerAdapter implements ItemContainer {
    /** Gallery options. */
    static final class Settings {
        boolean preloadEnabled = true;
    }

    final ImageGalleryUI galleryUI;
    final Settings settings = new Settings();
    final GalleryImageLoader loader;
    private final VideoGalleryAdapter videoHandler;
    private final List<ChatMessage> messages;
    /**
     * Holds only the pages the pager has currently instantiated, so lookups for any other position
     * return null.
     */
    private final SparseArray<View> itemViews = new SparseArray<View>();

    ImageGalleryAdapter(ImageGalleryUI galleryUI, List<ChatMessage> messages) {
        this.galleryUI = galleryUI;
        this.messages = messages;
        this.loader = new GalleryImageLoader(new GalleryImageProvider(this));
        this.videoHandler = new VideoGalleryAdapter(this);
    }

    final SparseArray getItemViews() {
        return this.itemViews;
    }

    final ChatMessage getMessage(int position) {
        // Out-of-range positions, including -1, give null instead of throwing.
        return position >= 0 && position < this.messages.size() ? this.messages.get(position) : null;
    }

    @Override
    public final View getViewAt(int position) {
        return this.itemViews.get(position);
    }

    @Override
    public final ChatMessage getMessageAt(int position) {
        return getMessage(position);
    }

    final GalleryViewHolder getCurrentHolder() {
        // Null when the current page has not been instantiated.
        View view = this.itemViews.get(this.galleryUI.getCurrentItemPosition());
        return view == null ? null : (GalleryViewHolder) view.getTag();
    }

    /** Binds the page at the position again. */
    final void refreshItem(int position) {
        View view = this.itemViews.get(position);
        // A page that is not instantiated is skipped; it is bound when the pager creates it.
        if (view != null) {
            bind((GalleryViewHolder) view.getTag(), position);
        }
    }

    /** Starts the video on the page at the position, if it holds one. */
    final void playVideo(int position) {
        ChatMessage message = getMessage(position);
        // For an image page or an out-of-range position this does nothing.
        if (message != null && message.isVideo()) {
            this.videoHandler.playItem(position);
        }
    }

    final void detach() {
        // Videos are paused before their handler is detached.
        this.videoHandler.pauseAllVideos();
        this.videoHandler.detach();
        this.loader.detach();
    }

    private void bind(GalleryViewHolder holder, int position) {
        // Unlike getMessage, this indexes the list directly, so the position must be in range. The
        // pager passes only positions below getCount.
        ChatMessage message = this.messages.get(position);
        if (message.isVideo()) {
            holder.imageView.setVisibility(View.GONE);
            this.videoHandler.bindItem(holder, message, position);
            return;
        }
        holder.imageView.setVisibility(View.VISIBLE);
        // The placeholder shows when loadThumb reports that no thumbnail was set; the full image
        // is requested either way.
        if (!this.loader.loadThumb(holder.imageView, position)) {
            holder.imageView.setImageResource(R.drawable.gallery_placeholder);
        }
        this.loader.loadImage(holder.imageView, message.getImgPath());
    }

    @Override
    public final int getCount() {
        return this.messages.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.gallery_item, container, false);
        GalleryViewHolder holder = new GalleryViewHolder(view);
        view.setTag(holder);
        // Recorded so that refreshItem, getCurrentHolder and getViewAt can find the page by its
        // position.
        this.itemViews.put(position, view);
        container.addView(view);
        bind(holder, position);
        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Removing the entry keeps itemViews limited to live pages.
        this.itemViews.remove(position);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity comparison is
        // enough.
        return view == object;
    }
}
