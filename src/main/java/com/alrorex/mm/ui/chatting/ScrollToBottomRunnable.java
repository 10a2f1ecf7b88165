package com.alrorex.mm.ui.chatting;

/**
 * Runnable that scrolls the ListView to the last item.
 */
final class ScrollToBottomRunnable implements Runnable {
    final ChattingController controller;
    final boolean forceScroll;
    final boolean smoothScroll;

    ScrollToBottomRunnable(ChattingController controller,
            boolean forceScroll, boolean smoothScroll) {
        this.controller = controller;
        // The scroll is always forced; the argument is ignored
        this.forceScroll = true;
        this.smoothScroll = smoothScroll;
    }

    @Override
    public final void run() {
        int lastVisible = controller.listView.getLastVisiblePosition();
        // Index of the last list row. An empty list gives -1.
        int adapterCount = controller.listView.getCount() - 1;
        com.alrorex.mm.sdk.platformtools.Log.v("!56@/B4Tb64lLpKwUcOR+EdWcty+WvCaqY0r1h+IytP2caAOFJMyUBO6MA==",
                "last visible/adapter=" + lastVisible + "/"
                        + adapterCount + " " + forceScroll);

        // If the user is near the bottom (within 1 item) or force-scrolling
        if (lastVisible >= adapterCount - 1 || forceScroll) {
            // The system-message check uses the adapter's own count, while the scroll targets use
            // the ListView count, which also counts header and footer views.
            int count = controller.adapter.getCount();
            // The count > 1 guard keeps getItem(count - 2) in range.
            if (count > 1
                    && controller.adapter.getItem(count - 2).isSystem()) {
                // The second-to-last item is a system message; scroll to
                // the item before the last one
                ScrollUtil.scrollToPosition(
                        controller.listView, adapterCount - 1, 0, smoothScroll);
            } else {
                ScrollUtil.scrollToPosition(
                        controller.listView, adapterCount, smoothScroll);
            }
        }
    }
}
