package com.alrorex.mm.storage;

/**
 * One emoji pack of the smiley panel: its product id, whether it is downloaded (packStatus 1) or
 * not (0), and the gray icon shown while it is not.
 */
public final class PackInfo {
    /** The product ids of the two packs that come with the app. */
    public static final int FIRST_PACK_ID = 1;
    public static final int SECOND_PACK_ID = 2;

    public String field_productID;
    public int field_packStatus;
    public String field_packGrayIconUrl;
}
