package com.alrorex.mm.storage;

/**
 * One stored emoji, found by the md5 of its file: its type (static or animated) and the catalog
 * it belongs to (a pack, or the user's own custom emoji).
 */
public final class EmojiInfo {
    public static final int TYPE_ANIMATED = 2;
    public static final int CATALOG_CUSTOM = 1;

    public String field_md5;
    public int field_type;
    public int field_catalog;

    public String getMd5() {
        return field_md5;
    }
}
