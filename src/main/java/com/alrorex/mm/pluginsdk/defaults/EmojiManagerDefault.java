package com.alrorex.mm.pluginsdk.defaults;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.alrorex.mm.pluginsdk.EmojiManager;
import com.alrorex.mm.storage.EmojiInfo;

import java.util.ArrayList;

/**
 * Emoji manager used while the emoji plugin is absent: no packs, no bitmaps, no stored emoji.
 */
public final class EmojiManagerDefault implements EmojiManager {
    @Override
    public Bitmap getBitmap(ImageView imageView, String productId, int type, String url, int padding) {
        return null;
    }

    @Override
    public ArrayList getProductList() {
        return new ArrayList();
    }

    @Override
    public EmojiInfo getByMd5(String md5) {
        return null;
    }
}
