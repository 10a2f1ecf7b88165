/*
 * Inflates the shared contact row, hides its subtitle, and binds only the name, avatar and check
 * box from a UsernameDataItem. Its bindView reads the item's displayName and username fields, so
 * the item's own bindView must fill them first; otherwise they are still null.
 */
package com.alrorex.mm.ui.contact.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.ResourceIds2;
import com.alrorex.mm.modelsearch.SearchTextBinder;
import com.alrorex.mm.pluginsdk.ui.AvatarUtil;

public final class UsernameItemFactory extends ContactItemFactory {
    final UsernameDataItem usernameItem;

    public UsernameItemFactory(UsernameDataItem usernameDataItem) {
        super(usernameDataItem);
        this.usernameItem = usernameDataItem;
    }

    @Override
    public final View createView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(ResourceIds2.contactItemLayout, parent, false);
        UsernameViewHolder holder = (UsernameViewHolder) this.usernameItem.createHolder();
        holder.avatar = (ImageView) view.findViewById(ResourceIds.avatarImage);
        holder.nameText = (TextView) view.findViewById(ResourceIds.nameText);
        holder.subtitleText = (TextView) view.findViewById(ResourceIds.subtitleText);
        // Hidden once when the view is created; bindView never shows it again.
        holder.subtitleText.setVisibility(View.GONE);
        holder.checkBox = (CheckBox) view.findViewById(ResourceIds.selectCheckBox);
        view.setTag(holder);
        return view;
    }

    @Override
    public final void bindView(Context context, BaseViewHolder holder, BaseContactDataItem item, boolean z, boolean z2) {
        UsernameDataItem usernameDataItem = (UsernameDataItem) item;
        UsernameViewHolder usernameViewHolder = (UsernameViewHolder) holder;
        SearchTextBinder.bindText(usernameDataItem.displayName, usernameViewHolder.nameText);
        // There is no default-avatar branch here, so an item bound without a contact passes "" to
        // AvatarUtil.
        AvatarUtil.setAvatar(usernameViewHolder.avatar, usernameDataItem.username);
        // Only the second flag is used here; the check box's enabled state is not set.
        usernameViewHolder.checkBox.setChecked(z2);
        // 0 and 8 are the values of View.VISIBLE and View.GONE.
        usernameViewHolder.checkBox.setVisibility(usernameDataItem.isCheckable() ? 0 : 8);
    }
}
