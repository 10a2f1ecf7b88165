/*
 * Scanned code to publish: sourceType and codeType start at zero, and codeContent starts null.
 */
package com.alrorex.mm.event;

public final class PublishScanCodeRequest {
	public int sourceType = 0;
	public int codeType = 0;
	public String codeContent;
}
