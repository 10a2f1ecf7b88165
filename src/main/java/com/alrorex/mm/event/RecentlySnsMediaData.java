/*
 * Media payload of three ItemDetail6 references, video, thumb and image, each null until set.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.protocal.message.ItemDetail6;

public final class RecentlySnsMediaData {
	public ItemDetail6 video;
	public ItemDetail6 thumb;
	public ItemDetail6 image;
}
