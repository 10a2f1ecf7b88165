package com.alrorex.mm.cache.impl;

import com.alrorex.mm.cache.api.BytesFetcher;

/**
 * The default fetcher of the image loader: the bytes of a URL by HTTP GET, or null.
 */
public final class DefaultDiskCache implements BytesFetcher {
    @Override
    public final byte[] fetch(String url) {
        return HttpFetcher.fetchBytes(url);
    }
}
