/*
 * Cursor-backed list adapter showing friend contacts with name, position, avatar and a per-row
 * action control. refresh queries the friend storage with the key given at construction and swaps
 * in the new cursor; getView then binds each row through a ViewHolder kept in the view's tag.
 * Invite and Confirm rows get click listeners that report the row position to the registered
 * OnFriendActionListener. Avatars for all rows load through one shared LinkedInAvatarLoader.
 */
package com.alrorex.mm.ui.bindlinkedin;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alrorex.mm.ColorIds;
import com.alrorex.mm.DrawableIds;
import com.alrorex.mm.LayoutIds;
import com.alrorex.mm.StringIds;
import com.alrorex.mm.modelfriend.FriendContact;
import com.alrorex.mm.modelfriend.FriendDataManager;
import com.alrorex.mm.pluginsdk.ui.tools.ImageLoader;
import com.alrorex.mm.ui.BaseCursorAdapter;

public final class LinkedInFriendAdapter extends BaseCursorAdapter
{
    private Context context;
    /**
     * Package-visible so the row click listeners can read it; while null, row clicks are ignored.
     */
    OnFriendActionListener actionListener;
    /**
     * One loader per adapter, reused for every row and handed its recycle call by recycleImages.
     */
    private ImageLoader imageLoader;
    private LayoutInflater inflater;
    /**
     * Filter passed to queryCursor on every refresh; it is set only in the constructor.
     */
    private String queryKey;

    public LinkedInFriendAdapter(Context context1, String s)
    {
        super(context1, new FriendContact());
        context = null;
        queryKey = null;
        actionListener = null;
        imageLoader = null;
        context = context1;
        queryKey = s;
        inflater = LayoutInflater.from(context);
        imageLoader = new LinkedInAvatarLoader(this);
    }

    // Reuses the given item (or creates one) and fills it from the current cursor row
    public final Object getCursorItem(Object obj, Cursor cursor)
    {
        FriendContact friendcontact;
        // obj must be a FriendContact or null, otherwise the cast throws ClassCastException.
        friendcontact = (FriendContact)obj;
        if(friendcontact == null)
            friendcontact = new FriendContact();
        friendcontact.readFromCursor(cursor);
        return friendcontact;
    }

    public final long getItemId(int i)
    {
        // The row position doubles as the id; no value from the contact is used.
        return (long)i;
    }

    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        ViewHolder viewholder;
        // A view without a tag gets a freshly inflated row instead, so the holder always belongs
        // to the view being bound.
        if(view != null && view.getTag() != null)
        {
            viewholder = (ViewHolder)view.getTag();
        } else
        {
            view = inflater.inflate(LayoutIds.linkedInFriendItem, null);
            viewholder = new ViewHolder(view, (byte)0);
            view.setTag(viewholder);
        }
        FriendContact friendcontact = (FriendContact)getItem(i);
        viewholder.nameView.setText(friendcontact.field_name);
        viewholder.positionView.setText(friendcontact.field_position);
        // Status 1 and 2 show a clickable action until the user has acted on the entry
        if(friendcontact.field_status == 1 || friendcontact.field_status == 2)
            if(friendcontact.field_status == 1)
                if(friendcontact.field_userOpStatus == 1)
                {
                    // userOpStatus 1 shows a plain label with no background and no listener, which
                    // also clears a listener left on a recycled row.
                    viewholder.actionView.setText(StringIds.invitedLabel);
                    viewholder.actionView.setTextColor(context.getResources().getColor(ColorIds.statusText));
                    viewholder.actionView.setBackgroundResource(0);
                    viewholder.actionView.setOnClickListener(null);
                } else
                {
                    viewholder.actionView.setText(StringIds.inviteButton);
                    // -1 is opaque white as an ARGB colour int, set against the invite button
                    // background.
                    viewholder.actionView.setTextColor(-1);
                    viewholder.actionView.setBackgroundResource(DrawableIds.inviteButtonBackground);
                    // A new listener is made on every bind so a recycled view reports the row it
                    // now shows, not an earlier one.
                    viewholder.actionView.setOnClickListener(new InviteClickListener(this, i));
                }
            else
            if(friendcontact.field_userOpStatus == 1)
            {
                viewholder.actionView.setText(StringIds.confirmedLabel);
                viewholder.actionView.setTextColor(context.getResources().getColor(ColorIds.statusText));
                viewholder.actionView.setBackgroundResource(0);
                viewholder.actionView.setOnClickListener(null);
            } else
            {
                // Unlike Invite, Confirm keeps the status text colour; only the background and
                // listener mark it as clickable.
                viewholder.actionView.setText(StringIds.confirmButton);
                viewholder.actionView.setTextColor(context.getResources().getColor(ColorIds.statusText));
                viewholder.actionView.setBackgroundResource(DrawableIds.confirmButtonBackground);
                viewholder.actionView.setOnClickListener(new ConfirmClickListener(this, i));
            }
        else
        if(friendcontact.field_status == 3)
        {
            // Status 3 always shows the existing-friend label with no background and no click
            // action.
            viewholder.actionView.setText(StringIds.existingFriendLabel);
            viewholder.actionView.setTextColor(context.getResources().getColor(ColorIds.statusText));
            viewholder.actionView.setBackgroundResource(0);
            viewholder.actionView.setOnClickListener(null);
        }
        // The avatar is requested on every bind, recycled rows included, so the reused ImageView
        // is given the current row's picture URL.
        imageLoader.loadImage(viewholder.avatar, null, friendcontact.field_picUrl, DrawableIds.defaultAvatar, 0, 0);
        return view;
    }

    protected final void onRefresh()
    {
        // Reloads through refresh, so both entry points run the same query.
        refresh();
    }

    public final void refresh()
    {
        // Each call runs a new query with queryKey; notifyDataSetChanged then makes the list
        // rebind its visible rows from that cursor.
        setCursor(FriendDataManager.getFriendStorage().queryCursor(queryKey));
        super.notifyDataSetChanged();
    }

    public final void setActionListener(OnFriendActionListener onfriendactionlistener)
    {
        actionListener = onfriendactionlistener;
    }

    final void recycleImages()
    {
        // Passes the recycle call on to the shared avatar loader.
        imageLoader.recycle();
    }
}
