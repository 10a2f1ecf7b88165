package com.alrorex.mm.cache.api;

/**
 * Maps a cache key to a file name for a stored image.
 */
public interface FileNameGenerator {
    String generateName(String key);
}
