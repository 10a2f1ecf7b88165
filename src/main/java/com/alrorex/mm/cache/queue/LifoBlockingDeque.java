package com.alrorex.mm.cache.queue;

import java.util.concurrent.LinkedBlockingDeque;

// Inserts and removes at the head, so the newest element is taken first.
public final class LifoBlockingDeque extends LinkedBlockingDeque {
    /**
     * Only offer goes to the head; add and put still append at the tail.
     */
    @Override
    public final boolean offer(Object o) {
        return super.offerFirst(o);
    }

    @Override
    public final Object remove() {
        return super.removeFirst();
    }
}
