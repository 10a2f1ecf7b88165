package com.alrorex.mm.download;

/**
 * Named by its callers as a type only; they call no member of it.
 */
public final class AppMessage {
}
