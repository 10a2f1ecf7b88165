/*
 * Sets the preview view's background to a thumbnail decoded from a shared static path. A cached
 * drawable is reused while the path is unchanged, and the background becomes null when there is no
 * path.
 */
package com.alrorex.mm.plugin.sight.encode.ui;

import android.graphics.Bitmap;

import com.alrorex.mm.ColorIds;
import com.alrorex.mm.plugin.sight.base.SightFileUtil;
import com.alrorex.mm.sdk.platformtools.BitmapUtil;
import com.alrorex.mm.sdk.platformtools.StringUtil;

final class CameraThumbnailTask implements Runnable {
    final SightCameraView cameraView;

    CameraThumbnailTask(SightCameraView cameraView) {
        this.cameraView = cameraView;
    }

    @Override
    public final void run() {
        PathBitmapDrawable obj = null;
        // A path is created at most once, because thumbnailReady stays true afterwards; a later
        // cleared path is not replaced here.
        if (StringUtil.isNullOrNil(SightCameraView.thumbnailPath) && !SightCameraView.thumbnailReady) {
            SightCameraView.thumbnailPath = SightFileUtil.newThumbnailPath();
            SightCameraView.thumbnailReady = true;
        }
        if (!StringUtil.isNullOrNil(SightCameraView.thumbnailPath)) {
            // The file is decoded again only when there is no cached drawable or the cached one
            // was built from a different path.
            if (cameraView.thumbnail == null || !SightCameraView.thumbnailPath.equals(cameraView.thumbnail.imagePath)) {
                Bitmap bitmap = BitmapUtil.decodeFile(SightCameraView.thumbnailPath);
                cameraView.thumbnail = new PathBitmapDrawable(bitmap, SightCameraView.thumbnailPath);
            }
            obj = cameraView.thumbnail;
        }
        if (obj == null && cameraView.placeholder == null) {
            cameraView.placeholder = cameraView.getResources().getDrawable(ColorIds.colorSlot3);
        }
        // The update is skipped when the background is already this drawable. postInvalidate may
        // be called from any thread, unlike invalidate.
        if (cameraView.previewView.getBackground() != obj) {
            cameraView.previewView.setBackgroundDrawable(obj);
            cameraView.previewView.postInvalidate();
        }
    }
}
