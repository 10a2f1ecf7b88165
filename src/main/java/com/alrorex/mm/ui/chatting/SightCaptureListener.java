/*
 * Drives the chat screen around sight recording. On start it publishes a type 6 status event,
 * requests orientation 1, hides the keyboard, scrolls to the bottom and fades in a mask view. On
 * stop it requests orientation -1, fades the mask out and publishes a type 7 event with the list's
 * visible range and header count.
 */
package com.alrorex.mm.ui.chatting;

import android.view.View;
import android.view.ViewStub;
import android.view.animation.AnimationUtils;

import com.alrorex.mm.AnimResources;
import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.event.UIStatusChangedEvent;
import com.alrorex.mm.plugin.sight.encode.ui.SightRecordListener;
import com.alrorex.mm.sdk.event.EventCenter;

final class SightCaptureListener implements SightRecordListener {
    final ChattingFragment chattingUI;
    View maskView = null;

    SightCaptureListener(ChattingFragment fragment) {
        this.chattingUI = fragment;
    }

    @Override
    public final void onRecordStart() {
        UIStatusChangedEvent _event = new UIStatusChangedEvent();
        _event.statusData.type = 6;
        EventCenter.getHandler().publish(_event);
        this.chattingUI.setRequestedOrientation(1);
        this.chattingUI.hideKeyboard();
        this.chattingUI.updateFooterVisibility();
        this.chattingUI.scrollToBottom();
        // The ViewStub is inflated only once, because inflating removes the stub from its parent.
        // Later starts reuse the cached view and its click handler.
        if (this.maskView == null) {
            this.maskView = ((ViewStub) this.chattingUI.findViewById(ResourceIds.sightMaskStub)).inflate();
            this.maskView.setOnClickListener(new HideOnClickListener(this));
        }
        this.maskView.setVisibility(View.VISIBLE);
        this.maskView.startAnimation(AnimationUtils.loadAnimation(this.chattingUI.getActivityContext(), AnimResources.fadeIn));
    }

    @Override
    public final void onRecordStop() {
        this.chattingUI.setRequestedOrientation(-1);
        this.chattingUI.updateFooterVisibility();
        // Skips the fade-out when the mask was never created or is already hidden, so a stop
        // before any start does no mask work.
        if (this.maskView != null && this.maskView.getVisibility() == View.VISIBLE) {
            this.maskView.setVisibility(View.GONE);
            this.maskView.startAnimation(AnimationUtils.loadAnimation(this.chattingUI.getActivityContext(), AnimResources.fadeOut));
        }
        UIStatusChangedEvent event = new UIStatusChangedEvent();
        event.statusData.type = 7;
        event.statusData.firstVisiblePosition = this.chattingUI.listView.getFirstVisiblePosition();
        event.statusData.lastVisiblePosition = this.chattingUI.listView.getLastVisiblePosition();
        event.statusData.headerViewsCount = this.chattingUI.listView.getHeaderViewsCount();
        EventCenter.getHandler().publish(event);
    }
}
