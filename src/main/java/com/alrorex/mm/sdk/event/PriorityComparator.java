/*
 * Orders priority handlers so that higher priority values come first; the stored dispatcher is
 * never read by compare.
 */
package com.alrorex.mm.sdk.event;

import java.util.Comparator;

final class PriorityComparator implements Comparator<PriorityHandler> {
    final EventDispatcher dispatcher;

    PriorityComparator(EventDispatcher eventDispatcher) {
        this.dispatcher = eventDispatcher;
    }

    public final int compare(PriorityHandler priorityHandler, PriorityHandler priorityHandler2) {
        // Subtracting the first priority from the second sorts in descending order: priorities 5
        // and 2 give 2 - 5 = -3, so 5 sorts ahead.
        return priorityHandler2.getPriority() - priorityHandler.getPriority();
    }
}
