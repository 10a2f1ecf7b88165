/*
 * Adapter that lists the selection screen's chat rooms. It reads the screen's chatRooms list on
 * every call, so its size and order follow that list. Each row shows the room's avatar, its
 * display name rendered through a text span helper at the name view's text size, and its member
 * count in parentheses.
 */
package com.alrorex.mm.ui.contact;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.ResourceIds2;
import com.alrorex.mm.model.ChatRoomMembers;
import com.alrorex.mm.model.ChatRoomUtil;
import com.alrorex.mm.pluginsdk.ui.AvatarUtil;
import com.alrorex.mm.textspan.TextSpanUtil;
import com.alrorex.mm.storage.Contact;

final class GroupCardSelectAdapter extends BaseAdapter {
    final GroupCardSelectUI selectUI;

    public GroupCardSelectAdapter(GroupCardSelectUI groupCardSelectUI) {
        this.selectUI = groupCardSelectUI;
    }

    public final int getCount() {
        return this.selectUI.chatRooms.size();
    }

    public final Object getItem(int i) {
        return this.selectUI.chatRooms.get(i);
    }

    public final long getItemId(int i) {
        // Every position reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    public final View getView(int i, View view, ViewGroup viewGroup) {
        Contact chatRoom = this.selectUI.chatRooms.get(i);
        GroupCardViewHolder groupCardViewHolder;
        // A null convertView means a fresh row: it is inflated and its views are stored in a
        // holder set as the tag. Recycled rows reuse that tag.
        if (view == null) {
            groupCardViewHolder = new GroupCardViewHolder(this.selectUI);
            view = View.inflate(this.selectUI, ResourceIds2.group_card_select_item, null);
            groupCardViewHolder.aliasView = (TextView) view.findViewById(ResourceIds.group_card_alias);
            groupCardViewHolder.nameView = (TextView) view.findViewById(ResourceIds.group_card_name);
            groupCardViewHolder.avatarView = (ImageView) view.findViewById(ResourceIds.group_card_avatar);
            view.setTag(groupCardViewHolder);
        } else {
            groupCardViewHolder = (GroupCardViewHolder) view.getTag();
        }
        AvatarUtil.setAvatar(groupCardViewHolder.avatarView, chatRoom.getUsername());
        groupCardViewHolder.nameView.setText(TextSpanUtil.spanText(this.selectUI, ChatRoomUtil.getDisplayName(chatRoom.getUsername()), (int) groupCardViewHolder.nameView.getTextSize()));
        // A room with 12 members shows "(12)".
        groupCardViewHolder.aliasView.setText("(" + ChatRoomMembers.getMemberCount(chatRoom.getUsername()) + ")");
        return view;
    }
}
