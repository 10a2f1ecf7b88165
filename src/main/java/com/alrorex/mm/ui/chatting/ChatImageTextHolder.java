/*
 * Caches the child views of an image-and-text chat row so they are looked up once. initViews runs
 * the base bindViews first. It then fills this class's fields and several inherited ones (time
 * view, select box, option panel), and returns itself so creation and binding can be chained.
 */
package com.alrorex.mm.ui.chatting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrorex.mm.ResourceIds;

final class ChatImageTextHolder extends ChatViewHolder {
    protected ImageView avatarView;
    protected View contentView;
    protected ImageView iconView;
    protected TextView nameView3;
    protected ImageView statusIcon2;
    protected TextView timeView3;
    protected TextView titleView;

    public ChatImageTextHolder(int type) {
        super(type);
    }

    public final ChatImageTextHolder initViews(View view) {
        super.bindViews(view);
        this.avatarView = (ImageView) view.findViewById(ResourceIds.imageTextAvatar);
        this.titleView = (TextView) view.findViewById(ResourceIds.imageTextTitle);
        this.timeView3 = (TextView) view.findViewById(ResourceIds.imageTextTime);
        this.contentView = view.findViewById(ResourceIds.imageTextContent);
        this.nameView3 = (TextView) view.findViewById(ResourceIds.imageTextName);
        this.timeView = (TextView) view.findViewById(ResourceIds.chattingTime);
        this.iconView = (ImageView) view.findViewById(ResourceIds.imageTextIcon);
        // findViewById returns null when the inflated layout has no view with that id, so any of
        // these fields can be null for layouts that lack that child.
        this.selectBox = (CheckBox) view.findViewById(ResourceIds.chattingSelectBox);
        this.optionPanel = view.findViewById(ResourceIds.chattingOptionPanel);
        this.statusIcon2 = (ImageView) view.findViewById(ResourceIds.imageTextStatus);
        return this;
    }
}
