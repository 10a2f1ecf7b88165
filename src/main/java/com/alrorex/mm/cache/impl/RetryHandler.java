package com.alrorex.mm.cache.impl;

import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;

/**
 * HttpClient's default retry rule: up to three retries of a request that failed with an I/O error.
 */
final class RetryHandler extends DefaultHttpRequestRetryHandler {
}
