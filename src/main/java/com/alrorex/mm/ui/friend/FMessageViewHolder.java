/*
 * Holds the icon and title views of one friend-message row, found once when the holder is built,
 * along with a link back to the conversation screen.
 */
package com.alrorex.mm.ui.friend;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrorex.mm.ResourceIds;

final class FMessageViewHolder {
    final FMessageConversationUI conversationUI;
    ImageView iconView;
    TextView titleView;

    public FMessageViewHolder(FMessageConversationUI fMessageConversationUI, View view) {
        this.conversationUI = fMessageConversationUI;
        this.iconView = (ImageView) view.findViewById(ResourceIds.fmessageIcon);
        this.titleView = (TextView) view.findViewById(ResourceIds.fmessageTitle);
    }
}
