/*
 * Empty response type; it declares no fields through which to return data.
 */
package com.alrorex.mm.event;

public final class GetStaticMapResponse
{
}
