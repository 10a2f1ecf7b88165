/*
 * Holds the views of an image chat row, so binding does not look them up again. init calls the
 * base bindViews first, then fills the thumbnail, frame, mask and caption fields, plus the
 * inherited progress, select box and time fields, and returns the holder itself.
 */
package com.alrorex.mm.ui.chatting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alrorex.mm.R;
import com.alrorex.mm.ResourceIds;

/**
 * Views of an image row: the thumbnail and its frame and mask, the send progress and the caption.
 */
final class ImageMessageHolder extends ChatViewHolder {
    ImageView thumbImage;
    View thumbFrame;
    View maskView;
    TextView captionText;

    ImageMessageHolder(int type) {
        super(type);
    }

    ImageMessageHolder init(View view, boolean isSend) {
        super.bindViews(view);
        this.thumbImage = (ImageView) view.findViewById(ResourceIds.chattingThumb);
        this.thumbFrame = view.findViewById(ResourceIds.chattingContent);
        this.maskView = view.findViewById(R.id.chatting_image_mask);
        // The caption goes in the row's view with the translate id.
        this.captionText = (TextView) view.findViewById(ResourceIds.chattingTranslate);
        this.sendProgress = (ProgressBar) view.findViewById(ResourceIds.chattingSendProgress);
        this.selectBox = (CheckBox) view.findViewById(ResourceIds.chattingSelectBox);
        this.timeView = (TextView) view.findViewById(ResourceIds.chattingTime);
        return this;
    }
}
