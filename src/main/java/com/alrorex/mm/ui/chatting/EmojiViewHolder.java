/*
 * Caches the child views of an emoji chat row so they are looked up once per row view. bindView
 * lets the base class bind its views, then looks up the emoji-specific views and returns this same
 * holder for chaining.
 */
package com.alrorex.mm.ui.chatting;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.pluginsdk.ui.EmojiView;

final class EmojiViewHolder extends ChatViewHolder {
	EmojiView emojiView;
	ProgressBar progressBar;
	ImageView thumbView;
	ImageView imageContainer;

	public EmojiViewHolder(int tag) {
		super(tag);
	}

	public final ChatViewHolder bindView(View view, boolean showExpressThumb) {
		super.bindViews(view);
		this.nameView = (TextView) view.findViewById(ResourceIds.nameView);
		this.emojiView = (EmojiView) view.findViewById(ResourceIds.emojiView);
		this.selectBox = (CheckBox) view.findViewById(ResourceIds.selectBox);
		this.optionPanel = view.findViewById(ResourceIds.optionPanel);
		this.thumbView = (ImageView) view.findViewById(ResourceIds.thumbView);
		// When the flag is set, the type becomes 14 and the progress bar and status icon are not
		// looked up, so they keep whatever values they already had. Otherwise both are found and
		// the type is 15.
		if (showExpressThumb) {
			this.type = 14;
		} else {
			this.progressBar = (ProgressBar) view.findViewById(ResourceIds.progressBar);
			this.statusIcon = (ImageView) view.findViewById(ResourceIds.statusIcon);
			this.type = 15;
		}
		// This method never assigns imageContainer, so the parent background is cleared only if
		// the field was set before this call.
		if (this.imageContainer != null) {
			((ViewGroup) this.imageContainer.getParent()).setBackgroundDrawable(null);
		}
		this.timeView = (TextView) view.findViewById(ResourceIds.timeView);
		return this;
	}
}
