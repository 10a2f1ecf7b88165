/*
 * Payload with one String, filePath, which is null until set.
 */
package com.alrorex.mm.event;

public final class RecogQBarImageFileData {
	public String filePath;
}
