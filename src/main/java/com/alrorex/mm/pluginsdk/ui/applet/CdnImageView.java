package com.alrorex.mm.pluginsdk.ui.applet;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.alrorex.mm.sdk.platformtools.MainHandler;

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

    public final void setUrl(String url) {
        this.url = url;
        if (url == null || url.length() == 0) {
            return;
        }
        new UrlDataFetcher(url, this.handler).start();
    }

    /** The fetched bytes, shown when the view still wants that URL. */
    private final MainHandler handler = new MainHandler() {
        @Override
        public void handleMessage(Message msg) {
            byte[] data = msg.getData().getByteArray("k_data");
            Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
            if (bitmap != null && msg.getData().getString("k_url").equals(url)) {
                setImageBitmap(bitmap);
            }
        }
    };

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
