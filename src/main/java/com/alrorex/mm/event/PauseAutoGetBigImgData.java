/*
 * Payload with one boolean, paused, left at the Java default of false.
 */
package com.alrorex.mm.event;

public final class PauseAutoGetBigImgData {
	public boolean paused;
}
