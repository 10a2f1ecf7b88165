/*
 * Chat view holder adding a title, second avatar and second time view; it binds none of them
 * itself.
 */
package com.alrorex.mm.ui.chatting;

import android.widget.ImageView;
import android.widget.TextView;

final class ImageViewHolder extends ChatViewHolder{
	TextView titleView;
	ImageView avatarView2;
	TextView timeView2;
	
	public ImageViewHolder(int type) {
		super(type);
	}
}
