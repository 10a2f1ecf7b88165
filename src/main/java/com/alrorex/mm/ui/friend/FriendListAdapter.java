/*
 * Backs the imported-friend list with Contact rows. The owning screen sets actionCallback, then
 * calls setFriends with each filtered list, which replaces the rows and reports the new row count
 * to the visibility callback. getView binds each row through a FriendViewHolder kept in the row
 * view's tag, so scrolling reuses the holder instead of looking the views up again.
 */
package com.alrorex.mm.ui.friend;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import com.alrorex.mm.R;
import com.alrorex.mm.pluginsdk.ui.AvatarUtil;
import com.alrorex.mm.storage.Contact;
import java.util.List;

/**
 * Rows of imported friends: avatar, name and an action area that tells actionCallback which
 * friend was tapped.
 */
final class FriendListAdapter extends ArrayAdapter<Contact> {
    /**
     * Set by the owner before rows are shown; the view holders are built with this adapter and
     * reach the callback through it.
     */
    FriendActionCallback actionCallback;

    /**
     * The layout resource is 0 because getView always inflates friend_list_item itself and never
     * falls back to ArrayAdapter's own row inflation.
     */
    FriendListAdapter(Context context) {
        super(context, 0);
    }

    /** Shows the friends and tells the callback how many rows there are. */
    void setFriends(List<Contact> list, ListVisibilityCallback visibilityCallback) {
        // Clearing before adding means a call replaces the rows rather than appending to them, so
        // a shorter filtered list never keeps rows left over from the last one.
        clear();
        addAll(list);
        new FriendAdapterNotifier(this).onLoadStateChanged(true);
        // The count is read after the rows are replaced, so an empty search result reports 0.
        visibilityCallback.onListCountChanged(getCount());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A holder is made only with a freshly inflated view; a recycled view already carries one
        // in its tag.
        if (view == null) {
            view = View.inflate(getContext(), R.layout.friend_list_item, null);
            view.setTag(new FriendViewHolder(this, view));
        }
        FriendViewHolder holder = (FriendViewHolder) view.getTag();
        Contact friend = getItem(position);
        // Every field is set again on each bind because a recycled view still holds the state of
        // the row it last showed, for example a visible progress bar or a non-zero status.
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
