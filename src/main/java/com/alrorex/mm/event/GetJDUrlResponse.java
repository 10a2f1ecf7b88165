/*
 * Holds the url string returned through GetJDUrlOperation's response.
 */
package com.alrorex.mm.event;

public final class GetJDUrlResponse
{
    public String url;
}
