package com.alrorex.mm.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The gallery's bitmap caches: the entry used longest ago goes first, and the listener hears of every entry let go. */
public class LruCacheTest {
    @Test
    public void evictsTheLeastRecentlyUsedAndReportsReplacedAndClearedEntries() {
        final List<Object> removed = new ArrayList<Object>();
        LruCache cache = new LruCache(2, (key, value) -> removed.add(key + "=" + value));
        cache.put("a", "1");
        cache.put("b", "2");
        cache.get("a");
        cache.put("c", "3");
        assertFalse(cache.containsKey("b"));
        assertTrue(cache.containsKey("a"));
        cache.put("a", "4");
        cache.update("c", null);
        assertEquals("3", cache.get("c"));
        cache.clear();
        assertEquals("[b=2, a=1, a=4, c=3]", removed.toString());
    }
}
