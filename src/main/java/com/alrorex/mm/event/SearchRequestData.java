/*
 * Search inputs for SearchRequestEvent: keyword, an items array, a raw Comparator, resultLimit,
 * searchType, a SearchContext and a MainHandler; references start null and ints start at 0.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.modelsearch.SearchContext;
import com.alrorex.mm.sdk.platformtools.MainHandler;
import java.util.Comparator;

public final class SearchRequestData {
    public Comparator comparator;
    public MainHandler handler;
    public Object[] items;
    public String keyword;
    public int resultLimit;
    public SearchContext searchContext;
    public int searchType;
}
