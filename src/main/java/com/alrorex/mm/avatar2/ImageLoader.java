package com.alrorex.mm.avatar2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.alrorex.mm.avatar.AvatarLogic;
import com.alrorex.mm.sdk.platformtools.StringUtil;

/**
 * Bitmaps of image files and of user avatars, kept in one AvatarCache of 100. A size above 0
 * scales the bitmap to that width and height; -1 keeps it.
 */
public final class ImageLoader {
    private static final AvatarCache cache = new AvatarCache(100);

    /** The image at path; cached when useCache. */
    public static Bitmap getBitmap(String path, boolean useCache, int size) {
        if (StringUtil.isNullOrNil(path)) {
            return null;
        }
        Bitmap bitmap = useCache ? cache.getAvatar(path + "#" + size) : null;
        if (bitmap == null || bitmap.isRecycled()) {
            bitmap = scale(BitmapFactory.decodeFile(path), size);
            if (bitmap != null && useCache) {
                cache.putAvatar(path + "#" + size, bitmap);
            }
        }
        return bitmap;
    }

    /** The stored avatar of username; cached when useCache. */
    public static Bitmap loadBitmap(String username, boolean useCache, int size) {
        if (StringUtil.isNullOrNil(username)) {
            return null;
        }
        Bitmap bitmap = useCache ? cache.getAvatar(username + "#" + size) : null;
        if (bitmap == null || bitmap.isRecycled()) {
            bitmap = scale(AvatarLogic.getAvatarStorage().getBitmap(username), size);
            if (bitmap != null && useCache) {
                cache.putAvatar(username + "#" + size, bitmap);
            }
        }
        return bitmap;
    }

    private static Bitmap scale(Bitmap bitmap, int size) {
        return bitmap == null || size <= 0 ? bitmap : Bitmap.createScaledBitmap(bitmap, size, size, true);
    }
}
