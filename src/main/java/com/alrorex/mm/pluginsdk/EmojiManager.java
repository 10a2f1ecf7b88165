package com.alrorex.mm.pluginsdk;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.alrorex.mm.storage.EmojiInfo;

import java.util.ArrayList;

/**
 * The emoji store as the chat screen and the smiley panel see it.
 */
public interface EmojiManager {
    Bitmap getBitmap(ImageView imageView, String productId, int type, String url, int padding);

    ArrayList getProductList();

    EmojiInfo getByMd5(String md5);
}
