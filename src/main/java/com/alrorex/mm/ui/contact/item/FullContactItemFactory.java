/*
 * Inflates the shared contact row layout and fills it from a FullContactDataItem with an avatar,
 * three text lines and an optional check box. createView must run first: it asks the item for a
 * holder, stores the found child views in it and tags the root view with it. bindView later casts
 * that holder back and writes into the same widgets. The selected background is applied only in
 * createView; bindView here does not touch the background.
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

public final class FullContactItemFactory extends ContactItemFactory {
    final FullContactDataItem fullItem;

    public FullContactItemFactory(FullContactDataItem fullContactDataItem) {
        super(fullContactDataItem);
        this.fullItem = fullContactDataItem;
    }

    @Override
    public final View createView(Context context, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(ResourceIds2.contactItemLayout, parent, false);
        // createHolder is protected, reachable here because this class shares the package. The
        // cast depends on the item returning a FullContactViewHolder.
        FullContactViewHolder holder = (FullContactViewHolder) this.fullItem.createHolder();
        holder.avatar = (ImageView) v.findViewById(ResourceIds.avatarImage);
        holder.nameText = (TextView) v.findViewById(ResourceIds.nameText);
        // setMaxWidth takes pixels, so the name view is capped at 400 pixels whatever the screen
        // density.
        holder.nameText.setMaxWidth(400);
        holder.subtitleText = (TextView) v.findViewById(ResourceIds.subtitleText);
        holder.detailText = (TextView) v.findViewById(ResourceIds.detailText);
        holder.rootView = v.findViewById(ResourceIds.contentView);
        holder.checkBox = (CheckBox) v.findViewById(ResourceIds.selectCheckBox);
        if (this.fullItem.isSelected()) {
            holder.rootView.setBackgroundResource(DrawableIds.selectedItemBackground);
        }
        // The tag lets a reused view hand its holder to bindView without another findViewById
        // pass.
        v.setTag(holder);
        return v;
    }

    @Override
    public final void bindView(Context context, BaseViewHolder holder, BaseContactDataItem _item, boolean checkedOnly, boolean checked) {
        FullContactViewHolder h = (FullContactViewHolder) holder;
        FullContactDataItem item = (FullContactDataItem) _item;
        // A null or empty username gets the default avatar drawable; for example "" has length 0
        // and takes this branch.
        if (item.username == null || item.username.length() <= 0) {
            h.avatar.setImageResource(DrawableIds.defaultAvatar);
        } else {
            AvatarUtil.setAvatar(h.avatar, item.username);
        }
        SearchTextBinder.bindText(item.title, h.nameText);
        SearchTextBinder.bindText(item.subtitle, h.subtitleText);
        SearchTextBinder.bindText(item.detail, h.detailText);
        // Checkability is read from the factory's own item, not from the _item argument, so the
        // two are expected to be the same object.
        if (this.fullItem.isCheckable()) {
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
    }
}
