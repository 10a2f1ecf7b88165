/*
 * Payload holding a raw byte array, content, which is null until assigned.
 */
package com.alrorex.mm.event;

public final class PoiCategoriesData {
	public byte[] content;
}
