package com.alrorex.mm.netbase;

/**
 * Named by its callers as a type only; they call no member of it.
 */
public final class AudioPlayer {
}
