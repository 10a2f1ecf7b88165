/*
 * Chat view holder for thumbnail items: after the base binding it finds a name view, thumbnail
 * image, selection box and option panel in the given row, returning itself for chaining.
 */
package com.alrorex.mm.ui.chatting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrorex.mm.ResourceIds;

final class ThumbViewHolder extends ChatViewHolder {
	protected TextView nameView2;
	protected ImageView thumbnailView;

	public ThumbViewHolder(int type) {
		super(type);
	}

	public final ThumbViewHolder bindViews6(View view) {
		super.bindViews(view);
		nameView2 = (TextView) view.findViewById(ResourceIds.thumbNameViewId);
		thumbnailView = (ImageView) view.findViewById(ResourceIds.thumbnailViewId);
		// Unlike the text holder, binding here leaves type at its constructor value.
		selectBox = (CheckBox) view.findViewById(ResourceIds.selectBoxId);
		optionPanel = view.findViewById(ResourceIds.optionPanelId);
		return this;
	}
	
}
