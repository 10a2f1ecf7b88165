package com.alrorex.mm.pluginsdk.ui.applet;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.alrorex.mm.pluginsdk.ui.tools.ImageLoadTask;

import java.io.File;

/**
 * An image view that shows a picture from a URL, or from a local file when one is there. A view
 * set to another URL meanwhile ignores the old picture.
 */
public class CdnImageView extends ImageView {
    private String url;

    public CdnImageView(Context context) {
        super(context);
    }

    public CdnImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setUrl(final String url) {
        this.url = url;
        if (url == null || url.length() == 0) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = new ImageLoadTask(url, url, 0, 0).load();
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap != null && url.equals(CdnImageView.this.url)) {
                            setImageBitmap(bitmap);
                        }
                    }
                });
            }
        }, "CdnImageView").start();
    }

    /**
     * Shows the local file when it exists, else fetches the URL.
     */
    public final void setImageUrl(String url, String localPath) {
        if (localPath != null && new File(localPath).exists()) {
            this.url = url;
            Bitmap bitmap = BitmapFactory.decodeFile(localPath);
            if (bitmap != null) {
                setImageBitmap(bitmap);
                return;
            }
        }
        setUrl(url);
    }
}
