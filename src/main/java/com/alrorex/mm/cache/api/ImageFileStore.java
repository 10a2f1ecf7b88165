package com.alrorex.mm.cache.api;

/**
 * Saves byte data at a file path, reporting success, and clears stored files.
 */
public interface ImageFileStore {
    void clear();

    boolean save(String filePath, byte[] data);
}
