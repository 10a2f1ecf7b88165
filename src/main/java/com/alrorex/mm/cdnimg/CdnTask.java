package com.alrorex.mm.cdnimg;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.alrorex.mm.cache.CacheManager;
import com.alrorex.mm.image.ImgInfo;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.modelcdntran.CdnTransportManager;
import com.alrorex.mm.modelcdntran.MediaTaskInfo;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.sdk.storage.StorageDatabase;

import java.io.File;
import java.util.LinkedList;

/**
 * The image info table of the account, the folder of its images and the queue of thumbnail
 * downloads, run one at a time (each callback calls runNext).
 */
public final class CdnTask {
    public static final String TABLE = "ImgInfo2";
    public static final String[] CREATE_SQL = {
        "CREATE TABLE IF NOT EXISTS " + TABLE + " (id INTEGER PRIMARY KEY, msgId LONG, offset INT, totalLen INT, bigImgPath TEXT, thumbImgPath TEXT, hdId LONG, msgSvrId LONG)",
        "CREATE INDEX IF NOT EXISTS img_msgid_index ON " + TABLE + " (msgId)",
    };
    private static final String CACHE = "local_cdn_img_cache";

    private final StorageDatabase db;
    private final LinkedList<MediaTaskInfo> thumbQueue = new LinkedList<MediaTaskInfo>();
    private boolean running = false;

    public CdnTask(StorageDatabase db) {
        this.db = db;
    }

    public final long insert(ImgInfo info) {
        info.localId = this.db.insert(TABLE, null, info.toContentValues());
        return info.localId;
    }

    public final void update(ImgInfo info) {
        this.db.update(TABLE, info.toContentValues(), "id = ?", new String[] {String.valueOf(info.localId)});
    }

    /** The row of the message, or an empty ImgInfo when there is none. */
    public final ImgInfo getByMsgId(long msgId) {
        return query("msgId = ?", String.valueOf(msgId));
    }

    /** The row of the message with this server id, or an empty ImgInfo when there is none. */
    public final ImgInfo getBySvrId(long msgSvrId) {
        return query("msgSvrId = ?", String.valueOf(msgSvrId));
    }

    public final String getHdImgPath(ImgInfo info) {
        return query("id = ?", String.valueOf(info.hdId)).getImgPath();
    }

    /** The image folder of the account, e.g. ".../account1/image2/". */
    public final String getImageDir() {
        String dir = ServiceCenter.getAccountStorage().getAccountPath() + "image2/";
        new File(dir).mkdirs();
        return dir;
    }

    /** A path in the image folder for name (kept when already absolute), with prefix and suffix. */
    public final String getFullPath(String name, String prefix, String suffix) {
        if (StringUtil.isNullOrNil(name)) {
            return null;
        }
        if (name.startsWith("/")) {
            return name;
        }
        return getImageDir() + StringUtil.nullAsNil(prefix) + name + StringUtil.nullAsNil(suffix);
    }

    public final String getDisplayName(String path) {
        return StringUtil.isNullOrNil(path) ? "" : new File(path).getName();
    }

    /**
     * The bitmap of the image at path, scaled by density, from the local image cache when it is
     * there; null when the file can't be decoded.
     */
    public final Bitmap getThumbnail(String path, float density, boolean scaled) {
        String fullPath = getFullPath(path, "", "");
        if (fullPath == null) {
            return null;
        }
        Bitmap bitmap = (Bitmap) CacheManager.get(CACHE, fullPath);
        if (bitmap != null && !bitmap.isRecycled()) {
            return bitmap;
        }
        bitmap = BitmapFactory.decodeFile(fullPath);
        if (bitmap != null && scaled && density > 0 && density != 1.0f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * density)), Math.max(1, (int) (bitmap.getHeight() * density)), true);
        }
        if (bitmap != null) {
            CacheManager.put(CACHE, fullPath, bitmap);
        }
        return bitmap;
    }

    public final Bitmap getThumbBitmap(String path, float density, boolean scaled) {
        return getThumbnail(path, density, scaled);
    }

    public final Bitmap getCoverBitmap(String path, float density, boolean scaled) {
        return getThumbnail(path, density, scaled);
    }

    /**
     * Shows the thumbnail at path in view, sized width x height by density, over the bubble
     * background bgRes, with maskRes on maskView; false when the file can't be decoded.
     */
    public final boolean loadThumb(ImageView view, String path, float density, int width, int height, boolean scaled, int bgRes, View maskView, int maskRes, int style, boolean showMask, Object tag) {
        Bitmap bitmap = getThumbnail(path, density, scaled);
        if (bitmap == null) {
            return false;
        }
        if (width > 0 && height > 0 && view.getLayoutParams() != null) {
            view.getLayoutParams().width = (int) (width * density);
            view.getLayoutParams().height = (int) (height * density);
        }
        view.setImageBitmap(bitmap);
        view.setBackgroundResource(bgRes);
        if (maskView != null && showMask) {
            maskView.setBackgroundResource(maskRes);
        }
        return true;
    }

    /** Queues a thumbnail download; it starts at once when none is running. */
    final synchronized void addThumbTask(MediaTaskInfo task) {
        this.thumbQueue.add(task);
        if (!this.running) {
            runNext();
        }
    }

    /** Starts the next queued thumbnail download, if any. */
    public final synchronized void runNext() {
        MediaTaskInfo task = this.thumbQueue.poll();
        this.running = task != null;
        if (task != null) {
            CdnTransportManager.getDnsInfoStorage().addRecvTask(task, -1);
        }
    }

    public final synchronized void clearCache() {
        this.thumbQueue.clear();
        this.running = false;
    }

    private ImgInfo query(String where, String arg) {
        ImgInfo info = new ImgInfo();
        Cursor cursor = this.db.rawQuery("SELECT id, msgId, offset, totalLen, bigImgPath, thumbImgPath, hdId, msgSvrId FROM " + TABLE + " WHERE " + where, new String[] {arg});
        try {
            if (cursor.moveToFirst()) {
                info.readFromCursor(cursor);
            }
        } finally {
            cursor.close();
        }
        return info;
    }
}
