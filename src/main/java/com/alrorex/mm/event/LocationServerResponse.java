/*
 * Coordinates returned as two strings, latitude and longitude, both null by default.
 */
package com.alrorex.mm.event;

public final class LocationServerResponse
{
    public String latitude;
    public String longitude;
}
