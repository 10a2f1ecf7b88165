package com.alrorex.mm.modelsearch;

/**
 * What a SearchRequestEvent handler hands back.
 */
public class SearchResult {
}
