package com.alrorex.mm.sdk.storage;

/**
 * A stored item passed with a FavoriteOperation request.
 */
public class StorageItem {
}
