package com.alrorex.mm.avatar;

import android.graphics.Bitmap;

import com.alrorex.mm.cache.impl.DefaultDiskCache;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.util.ByteUtil;

/**
 * Avatars of users by name: the stored file, else fetched from its URL on the worker thread,
 * stored, and then the avatar listeners are told.
 */
public final class AvatarCache {

    /** The stored avatar of username; null when it still has to be fetched. */
    public static Bitmap getCachedBitmap(String username) {
        return AvatarLogic.getAvatarStorage().getBitmap(username);
    }

    /**
     * The stored avatar of username, or null while the one at url is being fetched.
     */
    public static Bitmap loadBitmap(final String username, final String url, int flag) {
        Bitmap bitmap = getCachedBitmap(username);
        if (bitmap != null || StringUtil.isNullOrNil(url)) {
            return bitmap;
        }
        final AvatarStorage storage = AvatarLogic.getAvatarStorage();
        ServiceCenter.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                byte[] data = new DefaultDiskCache().fetch(url);
                if (data == null) {
                    return;
                }
                ByteUtil.writeFile(storage.getAvatarPath(username), data, data.length);
                storage.setAvatarInfo(username, 3, StringUtil.nowSeconds());
                ServiceRegistry.get().notifyFetched(username);
            }
        });
        return null;
    }
}
