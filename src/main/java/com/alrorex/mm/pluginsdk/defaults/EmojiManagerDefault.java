package com.alrorex.mm.pluginsdk.defaults;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.pluginsdk.EmojiManager;
import com.alrorex.mm.storage.EmojiInfo;

import java.io.File;

import java.util.ArrayList;

/**
 * Emoji manager used while the emoji plugin is absent: no packs and no bitmaps; the stored emoji
 * are the files of received emoji, kept by md5.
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

    /** The emoji kept under md5 in the account's emoji folder (a received emoji's file); null when there is none. */
    @Override
    public EmojiInfo getByMd5(String md5) {
        if (!new File(getEmojiPath(md5)).isFile()) {
            return null;
        }
        EmojiInfo info = new EmojiInfo();
        info.field_md5 = md5;
        return info;
    }

    /** Where the emoji of this md5 is kept: the account's emoji folder. */
    public static String getEmojiPath(String md5) {
        String dir = ServiceCenter.getAccountStorage().getAccountPath() + "emoji/";
        new File(dir).mkdirs();
        return dir + md5;
    }
}
