/*
 * Payload pairing an image filePath with its qbarResult string, both null until set.
 */
package com.alrorex.mm.event;

public final class RecogQBarImageFileResultData {
	public String filePath;
	public String qbarResult;
}
