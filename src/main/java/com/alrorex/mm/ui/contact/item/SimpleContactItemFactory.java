/*
 * Same create-then-bind pattern as the full factory, but with two text lines and no width cap on
 * the name. Unlike the full factory, bindView sets the row background on every bind, choosing the
 * selected or the plain drawable.
 */
package com.alrorex.mm.ui.contact.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrorex.mm.DrawableIds;
import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.ResourceIds2;
import com.alrorex.mm.modelsearch.SearchTextBinder;
import com.alrorex.mm.pluginsdk.ui.AvatarUtil;

public class SimpleContactItemFactory extends ContactItemFactory {
    final SimpleContactDataItem simpleItem;

    public SimpleContactItemFactory(SimpleContactDataItem simpleContactDataItem) {
        super(simpleContactDataItem);
        this.simpleItem = simpleContactDataItem;
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(ResourceIds2.contactItemLayout, parent, false);
        // The cast depends on the item's createHolder returning a SimpleContactViewHolder; the
        // call compiles because this class is in the same package.
        SimpleContactViewHolder holder = (SimpleContactViewHolder) this.simpleItem.createHolder();
        holder.avatar = (ImageView) v.findViewById(ResourceIds.avatarImage);
        holder.nameText = (TextView) v.findViewById(ResourceIds.nameText);
        holder.subtitleText = (TextView) v.findViewById(ResourceIds.subtitleText);
        holder.rootView = v.findViewById(ResourceIds.contentView);
        holder.checkBox = (CheckBox) v.findViewById(ResourceIds.selectCheckBox);
        v.setTag(holder);
        return v;
    }

    @Override
    public void bindView(Context context, BaseViewHolder holder, BaseContactDataItem _item, boolean checkedOnly, boolean checked) {
        SimpleContactViewHolder h = (SimpleContactViewHolder) holder;
        SimpleContactDataItem item = (SimpleContactDataItem) _item;
        // A null or empty username falls back to the default avatar; a non-empty one is passed to
        // AvatarUtil.
        if (item.username == null || item.username.length() <= 0) {
            h.avatar.setImageResource(DrawableIds.defaultAvatar);
        } else {
            AvatarUtil.setAvatar(h.avatar, item.username);
        }
        SearchTextBinder.bindText(item.title, h.nameText);
        SearchTextBinder.bindText(item.subtitle, h.subtitleText);
        // Reads checkability from this factory's own item rather than the _item argument.
        if (this.simpleItem.isCheckable()) {
            // checkedOnly shows the box checked and locked
            if (checkedOnly) {
                h.checkBox.setChecked(true);
                h.checkBox.setEnabled(false);
            } else {
                h.checkBox.setChecked(checked);
                h.checkBox.setEnabled(true);
            }
            h.checkBox.setVisibility(View.VISIBLE);
        } else {
            h.checkBox.setVisibility(View.GONE);
        }
        // Setting the background in both branches matters for reused views: a view last bound as
        // selected gets the plain background back when it is bound to an unselected item.
        if (this.simpleItem.isSelected()) {
            h.rootView.setBackgroundResource(DrawableIds.selectedItemBackground);
        } else {
            h.rootView.setBackgroundResource(DrawableIds.itemBackground);
        }
    }
}
