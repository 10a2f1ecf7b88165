/*
 * Chat view holder for text items that runs the base binding, then finds name, time, title,
 * subtitle, selection box and option panel in the given row.
 */
package com.alrorex.mm.ui.chatting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alrorex.mm.ResourceIds;

final class TextViewHolder extends ChatViewHolder {
	TextView subtitleView;
	TextView titleView;
	
	public TextViewHolder(int type){
		super(type);
	}
	
	public final ChatViewHolder bindViews5(View view){
		// Base binding runs first, so the lookups below replace anything it set in the same
		// fields.
		super.bindViews(view);
		// Each lookup yields null if the layout lacks that id.
		nameView = (TextView) view.findViewById(ResourceIds.nameViewId);
		timeView = (TextView) view.findViewById(ResourceIds.timeViewId);
    		titleView = (TextView) view.findViewById(ResourceIds.titleViewId);
    		subtitleView = (TextView) view.findViewById(ResourceIds.subtitleViewId);
    		selectBox = (CheckBox) view.findViewById(ResourceIds.selectBoxId);
    		optionPanel = view.findViewById(ResourceIds.optionPanelId);
    		// Replaces the type given to the constructor with 2.
    		type = 2;
    		return this;
	}
}
