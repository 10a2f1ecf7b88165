/*
 * Lists contacts for a list of usernames, resolving each one to a stored Contact lazily. The
 * constructor fills a position-to-Contact map with placeholders that hold only a username. getItem
 * swaps a placeholder for the stored contact the first time its position is read. getView renders
 * the avatar and display name, giving chatroom names the disabled color. Row order follows the
 * order of the given list.
 */
package com.alrorex.mm.ui.contact;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrorex.mm.ColorIds;
import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.ResourceIds2;
import com.alrorex.mm.storage.Contact;
import com.alrorex.mm.model.ChatRoomUtil;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.pluginsdk.ui.AvatarUtil;
import com.alrorex.mm.textspan.TextSpanUtil;
import com.alrorex.mm.storage.ContactStorage;
import com.alrorex.mm.ui.base.MaskLayout;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParserException;

final class LabelContactAdapter extends BaseAdapter {
    private Context context = null;
    private ContactStorage contactStorage = null;
    /**
     * Keys are row positions from 0 to count-1. Values start as placeholders and are replaced in
     * place once loaded.
     */
    private Map<Integer, Contact> itemMap = new HashMap();
    /**
     * Both color lists are parsed from XML in the constructor; if parsing throws, they stay null.
     */
    private ColorStateList normalColor;
    private ColorStateList disabledColor;

    public LabelContactAdapter(Context context, List<String> labelUsernames) {
        this.context = context;
        this.itemMap.clear();
        this.contactStorage = ServiceCenter.getAccountStorage().getContactStorage();
        int i = 0;
        // Keys are assigned from a running counter; for example, usernames [a, b] get keys 0 and
        // 1.
        for (String username : labelUsernames) {
            int i2 = i + 1;
            Contact item = new Contact();
            item.setUsername(username);
            this.itemMap.put(Integer.valueOf(i), item);
            i = i2;
        }
        XmlResourceParser xrp = null;
        XmlResourceParser xrpDisable = null;
        try {
            xrp = context.getResources().getXml(ColorIds.colorSlot14);
            xrpDisable = context.getResources().getXml(ColorIds.colorSlot15);
            this.normalColor = ColorStateList.createFromXml(context.getResources(), xrp);
            this.disabledColor = ColorStateList.createFromXml(context.getResources(), xrpDisable);
        } catch (XmlPullParserException e) {
        } catch (IOException e2) {
        } finally {
            // Closes each parser that was opened, even when parsing threw.
            if (xrp != null) {
                xrp.close();
            }
            if (xrpDisable != null) {
                xrpDisable.close();
            }
        }
    }

    public final int getCount() {
        return this.itemMap.size();
    }

    /**
     * Negative positions return null. A placeholder with no stored match is returned as is, and
     * the lookup repeats on the next call. A stored match is put into the map, so later calls skip
     * storage.
     */
    public final Object getItem(int i) {
        if (i < 0) {
            return null;
        }
        Contact item = this.itemMap.get(Integer.valueOf(i));
        // A non-zero rowId marks a contact that already came from storage.
        if (item.rowId != 0) {
            return item;
        }
        Contact stored = this.contactStorage.getContact(item.getUsername());
        if (stored == null) {
            return item;
        }
        this.itemMap.put(Integer.valueOf(i), stored);
        return stored;
    }

    public final long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        ContactViewHolder2 holder;
        // A recycled row reuses the holder kept in its tag, so findViewById runs only once per
        // inflated row.
        if (convertView == null) {
            convertView = View.inflate(this.context, ResourceIds2.labelContactItem, null);
            holder = new ContactViewHolder2((byte) 0);
            holder.subtitleView = (TextView) convertView.findViewById(ResourceIds.contactItemSubtitle);
            holder.avatarLayout = (MaskLayout) convertView.findViewById(ResourceIds.contactItemAvatar);
            holder.nicknameView = (TextView) convertView.findViewById(ResourceIds.contactItemNickname);
            holder.extraView = (TextView) convertView.findViewById(ResourceIds.contactItemExtra);
            convertView.setTag(holder);
        } else {
            holder = (ContactViewHolder2) convertView.getTag();
        }
        getItem(position);
        // getItem has already loaded the stored contact when one exists, so the display name comes
        // from storage rather than from the placeholder.
        Contact contactItem = (Contact) getItem(position);
        holder.subtitleView.setVisibility(View.GONE);
        // Chatroom usernames get disabledColor; all others get normalColor.
        holder.nicknameView.setTextColor(!ChatRoomUtil.isChatroom(contactItem.getUsername()) ? this.normalColor : this.disabledColor);
        AvatarUtil.loadAvatar((ImageView) holder.avatarLayout.getContentView(), contactItem.getUsername(), true);
        holder.extraView.setVisibility(View.GONE);
        holder.avatarLayout.setVisibility(View.VISIBLE);
        holder.nicknameView.setText(TextSpanUtil.toSpannable(this.context, contactItem.getDisplayName(), (int) holder.nicknameView.getTextSize()));
        holder.nicknameView.setVisibility(View.VISIBLE);
        return convertView;
    }
}
