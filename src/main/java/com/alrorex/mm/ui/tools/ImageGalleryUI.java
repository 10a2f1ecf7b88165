/*
 * Gathers the talker's media and video messages into one list and opens the gallery pager on the
 * page of the requested message. Selecting a video page plays it. The adapter's loader is
 * registered as a page-change listener, and onCreate also calls its onPageSelected for the start
 * page directly. onDestroy detaches the adapter when one was created.
 */
package com.alrorex.mm.ui.tools;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.alrorex.mm.R;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.storage.ChatMessage;
import com.alrorex.mm.ui.MMActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The images and videos of a chat, one page each, opened at the message "img_gallery_msg_id" of
 * the talker "img_gallery_talker". Selecting a video page plays it.
 */
public class ImageGalleryUI extends MMActivity {
    private ViewPager pager;
    private ImageGalleryAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String talker = getIntent().getStringExtra("img_gallery_talker");
        // -1 when the extra is missing. No message then matches, and the gallery opens at page 0.
        long msgId = getIntent().getLongExtra("img_gallery_msg_id", -1);
        List<ChatMessage> media = new ArrayList<ChatMessage>();
        int start = 0;
        for (ChatMessage message : ServiceCenter.getAccountStorage().getMessageStorage().getByTalker(talker)) {
            if (message.isMediaType() || message.isVideo()) {
                if (message.getMsgId() == msgId) {
                    // The index is taken before the add, so it is this message's page position; if
                    // several messages share the id, the last one wins.
                    start = media.size();
                }
                media.add(message);
            }
        }
        this.pager = (ViewPager) findViewById(R.id.gallery_pager);
        this.adapter = new ImageGalleryAdapter(this, media);
        this.pager.setAdapter(this.adapter);
        this.pager.addOnPageChangeListener(this.adapter.loader);
        this.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                adapter.playVideo(position);
            }
        });
        // false jumps to the start page without a scroll animation.
        this.pager.setCurrentItem(start, false);
        this.adapter.loader.onPageSelected(start);
    }

    final int getCurrentItemPosition() {
        return this.pager.getCurrentItem();
    }

    @Override
    protected void onDestroy() {
        // Guarded for the case where onCreate ended before the adapter was built.
        if (this.adapter != null) {
            this.adapter.detach();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.image_gallery;
    }
}
