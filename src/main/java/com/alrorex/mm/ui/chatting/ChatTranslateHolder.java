/*
 * Caches the views of a chat row that holds a translation view, for either a text message or one
 * with a thumbnail. initTranslateViews binds the shared views first, then branches on isText. Text
 * rows get type 2. Other rows also bind the thumbnail, status icon and send progress, and get type
 * 4. The method returns itself for chaining.
 */
package com.alrorex.mm.ui.chatting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.ui.base.MMTextView;

final class ChatTranslateHolder extends ChatViewHolder {
    View lineView;
    MMTextView contentText;
    ImageView thumbView;
    ChattingTranslateView translateView;

    public ChatTranslateHolder(int type) {
        super(type);
    }

    public final ChatViewHolder initTranslateViews(View root, boolean isText) {
        super.bindViews(root);
        this.nameView = (TextView) root.findViewById(ResourceIds.chattingName);
        this.timeView = (TextView) root.findViewById(ResourceIds.chattingTime);
        this.contentText = (MMTextView) root.findViewById(ResourceIds.chattingContent);
        this.selectBox = (CheckBox) root.findViewById(ResourceIds.chattingSelectBox);
        this.optionPanel = root.findViewById(ResourceIds.chattingOptionPanel);
        this.lineView = root.findViewById(ResourceIds.chattingLine);
        this.translateView = (ChattingTranslateView) root.findViewById(ResourceIds.chattingTranslate);

        if (isText) {
            this.type = 2;
        } else {
            // These three fields are bound only on this branch; the text branch leaves them
            // untouched.
            this.thumbView = (ImageView) root.findViewById(ResourceIds.chattingThumb);
            this.statusIcon = (ImageView) root.findViewById(ResourceIds.chattingStatus);
            this.sendProgress = (ProgressBar) root.findViewById(ResourceIds.chattingSendProgress);
            this.type = 4;
        }
        return this;
    }
}
