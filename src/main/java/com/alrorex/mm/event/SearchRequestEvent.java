/*
 * Task pairing a SearchRequestData request with a SearchRequestResult response, both created in
 * the constructor; response.result stays null until something assigns a SearchResult.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class SearchRequestEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;
    public SearchRequestData request;
    public SearchRequestResult response;

    public SearchRequestEvent() {
        this.request = new SearchRequestData();
        this.response = new SearchRequestResult();
        this.id = "SearchRequest";
        this.cancelled = defaultSticky;
    }
}
