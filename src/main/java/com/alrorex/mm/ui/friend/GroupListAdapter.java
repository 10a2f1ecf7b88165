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
 * Rows of an imported account's groups: a row's action area tells requestCallback which group
 * was tapped.
 */
public final class GroupListAdapter extends BaseAdapter {
    private final Context context;
    private final List<Contact> groups = new ArrayList<Contact>();
    FriendRequestCallback requestCallback;

    public GroupListAdapter(Context context, List<Contact> groups) {
        this.context = context;
        this.groups.addAll(groups);
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public Object getItem(int position) {
        return groups.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = View.inflate(context, R.layout.friend_group_item, null);
            view.setTag(new GroupViewHolder(this, view));
        }
        GroupViewHolder holder = (GroupViewHolder) view.getTag();
        Contact group = groups.get(position);
        holder.position = position;
        holder.userName = group.getUsername();
        holder.status = 0;
        holder.titleView.setText(group.getDisplayName());
        holder.subtitleView.setText(group.getUsername());
        holder.extraView.setVisibility(View.GONE);
        holder.progressBar.setVisibility(View.GONE);
        AvatarUtil.setAvatar(holder.avatarView, group.getUsername());
        return view;
    }
}
