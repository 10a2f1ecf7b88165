package com.alrorex.mm.modelsearch;

/**
 * The context a SearchRequestEvent runs in.
 */
public class SearchContext {
}
