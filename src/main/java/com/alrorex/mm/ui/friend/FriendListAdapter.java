package com.alrorex.mm.ui.friend;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import com.alrorex.mm.R;
import com.alrorex.mm.pluginsdk.ui.AvatarUtil;
import com.alrorex.mm.storage.Contact;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows of imported friends: avatar, name and an action area that tells actionCallback which
 * friend was tapped.
 */
final class FriendListAdapter extends BaseAdapter {
    private final Context context;
    private final List<Contact> friends = new ArrayList<Contact>();
    FriendActionCallback actionCallback;

    FriendListAdapter(Context context) {
        this.context = context;
    }

    /** Shows the friends and tells the callback how many rows there are. */
    void setFriends(List<Contact> list, ListVisibilityCallback visibilityCallback) {
        friends.clear();
        friends.addAll(list);
        new FriendAdapterNotifier(this).onLoadStateChanged(true);
        visibilityCallback.onListCountChanged(friends.size());
    }

    @Override
    public int getCount() {
        return friends.size();
    }

    @Override
    public Object getItem(int position) {
        return friends.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = View.inflate(context, R.layout.friend_list_item, null);
            view.setTag(new FriendViewHolder(this, view));
        }
        FriendViewHolder holder = (FriendViewHolder) view.getTag();
        Contact friend = friends.get(position);
        holder.position = position;
        holder.qq = friend.getUsername();
        holder.status = 0;
        holder.nameView.setText(friend.getDisplayName());
        holder.statusView.setText(R.string.friend_list_add);
        holder.progressBar.setVisibility(View.GONE);
        AvatarUtil.setAvatar(holder.avatarView, friend.getUsername());
        return view;
    }
}
