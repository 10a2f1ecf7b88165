package com.alrorex.mm.sdk.storage;

/**
 * The favorites storage a FavoriteOperation handler hands back.
 */
public class Storage {
}
