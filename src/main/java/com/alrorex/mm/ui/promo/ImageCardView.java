/*
 * Banner card that shows one image loaded from a file path and makes the whole card clickable.
 */
package com.alrorex.mm.ui.promo;

import android.content.Context;
import android.widget.ImageView;

import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.ResourceIds2;
import com.alrorex.mm.avatar2.ImageLoader;
import com.alrorex.mm.pluginsdk.ui.banner.BannerView;

public final class ImageCardView extends BannerView {

	String imagePath = null;
	String caption = null;

	public ImageCardView(Context context, String path, String desc) {
		super(context);
		imagePath = path;
		caption = desc;
		// When the inflated view is null, no image is loaded and no click handler is attached; the
		// path and caption are only stored.
		if (view != null) {
			ImageView imageView = (ImageView) view.findViewById(ResourceIds.imageCardImage);
			view.setOnClickListener(new ImageCardClickListener(this));
			imageView.setImageBitmap(ImageLoader.getBitmap(imagePath, true, -1));
		}
	}

	@Override
	public final int getLayoutId() {
		return ResourceIds2.imageCardLayout;
	}
}
