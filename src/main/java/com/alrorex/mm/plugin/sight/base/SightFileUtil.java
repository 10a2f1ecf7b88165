package com.alrorex.mm.plugin.sight.base;

import android.graphics.Bitmap;

import com.alrorex.mm.compatible.storage.StoragePaths;
import com.alrorex.mm.sdk.platformtools.BitmapUtil;
import com.alrorex.mm.sdk.platformtools.StringUtil;

import java.io.File;

/**
 * Where recorded sights, their audio and their thumbnails are kept, and the thumbnail of a sight.
 */
public final class SightFileUtil {
    private static final String SIGHT_DIR = StoragePaths.rootDir + "sight/";

    private SightFileUtil() {
    }

    public static String newSightPath() {
        new File(SIGHT_DIR).mkdirs();
        return SIGHT_DIR + "sight_" + System.currentTimeMillis() + ".mp4";
    }

    /** The thumbnail the camera preview shows before the camera is ready. */
    public static String newThumbnailPath() {
        new File(SIGHT_DIR).mkdirs();
        return SIGHT_DIR + "sight_preview.jpg";
    }

    public static String getAacPath(String videoPath) {
        return videoPath + ".aac";
    }

    public static String getThumbPath(String videoPath) {
        return videoPath + ".thumb";
    }

    /** Writes the sight's first frame as a JPEG to thumbPath; false when there is none. */
    public static boolean saveThumb(String videoPath, String thumbPath) {
        Bitmap bitmap = getVideoThumbBitmap(videoPath);
        if (bitmap == null) {
            return false;
        }
        try {
            BitmapUtil.saveBitmapToImage(bitmap, 60, Bitmap.CompressFormat.JPEG, thumbPath, true);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** The first frame of the sight, or null when there is none. */
    public static Bitmap getVideoThumbBitmap(String videoPath) {
        if (StringUtil.isNullOrNil(videoPath)) {
            return null;
        }
        int[] info = SightVideoJNI.getVideoInfo(videoPath);
        int[] pixels = SightVideoJNI.decodeFirstFrame(videoPath);
        if (info == null || pixels == null) {
            return null;
        }
        return Bitmap.createBitmap(pixels, info[0], info[1], Bitmap.Config.ARGB_8888);
    }
}
