/*
 * Holds the views of one chat row so they are looked up once and reused when the row is recycled.
 * bindViews fills the name, avatar, content, bubble and status fields from the row layout.
 * selectBox, sendProgress, timeView and optionPanel are not assigned here, so they stay null
 * unless set elsewhere, and setOptionVisible allows for that.
 */
package com.alrorex.mm.ui.chatting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alrorex.mm.ResourceIds;

public class ChatViewHolder {
    public ImageView avatarView;
    public View bubbleView;
    public View contentPanel;
    public CheckBox selectBox;
    public long sendTime;
    public ProgressBar sendProgress;
    public ImageView statusIcon;
    public TextView nameView;
    public TextView timeView;
    public int type;
    public View itemView;
    public int layoutType;
    public View optionPanel;

    public ChatViewHolder(int i) {
        this(i, (byte) 0);
    }

    /**
     * The byte parameter is ignored, and sendTime starts at zero.
     */
    private ChatViewHolder(int i, byte b) {
        this.type = i;
        this.sendTime = 0;
    }

    /**
     * Call this before reading the view fields; findViewById returns null for any id absent from
     * the layout.
     */
    public final void bindViews(View view) {
        this.itemView = view;
        this.nameView = (TextView) view.findViewById(ResourceIds.chattingName);
        this.avatarView = (ImageView) view.findViewById(ResourceIds.chattingAvatar);
        this.contentPanel = view.findViewById(ResourceIds.chattingContent);
        this.bubbleView = view.findViewById(ResourceIds.chattingBubble);
        this.statusIcon = (ImageView) view.findViewById(ResourceIds.chattingStatus);
    }

    /**
     * Null views are skipped, and visibility is set only when it differs.
     */
    public final void setOptionVisible(boolean visible) {
        // GONE rather than INVISIBLE, so hidden views take no layout space.
        int visibility = visible ? View.VISIBLE : View.GONE;
        if (!(this.selectBox == null || this.selectBox.getVisibility() == visibility)) {
            this.selectBox.setVisibility(visibility);
        }
        if (!(this.optionPanel == null || this.optionPanel.getVisibility() == visibility)) {
            this.optionPanel.setVisibility(visibility);
        }
    }
}
