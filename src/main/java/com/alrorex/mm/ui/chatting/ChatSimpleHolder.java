/*
 * Caches the name, time, content and selection views of a plain chat row. bindViews7 runs the base
 * bindViews before filling fields. It then sets type to 2, replacing whatever type the constructor
 * received, and returns itself.
 */
package com.alrorex.mm.ui.chatting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alrorex.mm.ResourceIds;

final class ChatSimpleHolder extends ChatViewHolder {
    TextView subtitleView;

    public ChatSimpleHolder(int type) {
        super(type);
    }

    public final ChatViewHolder bindViews7(View view) {
        super.bindViews(view);
        this.nameView = (TextView) view.findViewById(ResourceIds.chattingName);
        this.timeView = (TextView) view.findViewById(ResourceIds.chattingTime);
        this.subtitleView = (TextView) view.findViewById(ResourceIds.chattingContent);
        this.selectBox = (CheckBox) view.findViewById(ResourceIds.chattingSelectBox);
        this.optionPanel = view.findViewById(ResourceIds.chattingOptionPanel);
        this.type = 2;
        return this;
    }
}
