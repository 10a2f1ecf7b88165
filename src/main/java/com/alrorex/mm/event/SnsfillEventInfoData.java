/*
 * Holds a DoFavoriteEvent reference, a url and an int mediaType.
 */
package com.alrorex.mm.event;

public final class SnsfillEventInfoData {
    public DoFavoriteEvent snsInfo;
    public String url;

    public int mediaType;
}
