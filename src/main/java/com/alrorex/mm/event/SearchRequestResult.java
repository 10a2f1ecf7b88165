/*
 * Wraps one SearchResult for SearchRequestEvent; it starts null.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.modelsearch.SearchResult;

public final class SearchRequestResult {
    public SearchResult result;
}
