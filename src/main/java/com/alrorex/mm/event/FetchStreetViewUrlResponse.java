/*
 * Empty response type; its instances carry no state at all.
 */
package com.alrorex.mm.event;

public final class FetchStreetViewUrlResponse
{
}
