package com.alrorex.mm.cdnimg;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The "local_cdn_img_cache": decoded image bitmaps by path, the 50 used last.
 */
final class CacheHolder extends LinkedHashMap {
    CacheHolder() {
        super(16, 0.75f, true);
    }

    @Override
    protected final boolean removeEldestEntry(Map.Entry eldest) {
        return size() > 50;
    }
}
