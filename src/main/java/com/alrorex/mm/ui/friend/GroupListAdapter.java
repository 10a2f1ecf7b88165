/*
 * Backs the list of an imported account's groups. The constructor takes the group contacts and the
 * callback together. getView binds each row through a GroupViewHolder stored in the row view's
 * tag, and that holder reaches requestCallback through this adapter when a row's action area is
 * tapped.
 */
package com.alrorex.mm.ui.friend;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import com.alrorex.mm.R;
import com.alrorex.mm.pluginsdk.ui.AvatarUtil;
import com.alrorex.mm.storage.Contact;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows of an imported account's groups: a row's action area tells requestCallback which group
 * was tapped.
 */
public final class GroupListAdapter extends ArrayAdapter<Contact> {
    /**
     * Holders read this through the adapter, so replacing it affects taps on rows that are already
     * bound.
     */
    FriendRequestCallback requestCallback;

    public GroupListAdapter(Context context, List<Contact> groups, FriendRequestCallback requestCallback) {
        // ArrayAdapter keeps and changes the list it is given, so the groups are copied and the
        // caller's list is never altered by the adapter.
        super(context, 0, new ArrayList<Contact>(groups));
        this.requestCallback = requestCallback;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = View.inflate(getContext(), R.layout.friend_group_item, null);
            view.setTag(new GroupViewHolder(this, view));
        }
        GroupViewHolder holder = (GroupViewHolder) view.getTag();
        Contact group = getItem(position);
        // Position, username and status are reset on every bind because a recycled row view keeps
        // the values of the row it showed last.
        holder.position = position;
        holder.userName = group.getUsername();
        holder.status = 0;
        holder.titleView.setText(group.getDisplayName());
        // The subtitle shows the raw username under the display name, so two groups with the same
        // name can still be told apart.
        holder.subtitleView.setText(group.getUsername());
        // The extra view and the progress bar start hidden on every bind, so a recycled view does
        // not keep them showing.
        holder.extraView.setVisibility(View.GONE);
        holder.progressBar.setVisibility(View.GONE);
        AvatarUtil.setAvatar(holder.avatarView, group.getUsername());
        return view;
    }
}
