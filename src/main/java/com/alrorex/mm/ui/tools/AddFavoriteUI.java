package com.alrorex.mm.ui.tools;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.widget.Toast;

import com.alrorex.mm.R;
import com.alrorex.mm.pluginlaunch.ActivityRouter;
import com.alrorex.mm.ui.MMActivity;
import com.alrorex.mm.ui.base.AlertDialogs;
import com.alrorex.mm.util.ByteUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Takes a file shared into the app (ACTION_SEND with EXTRA_STREAM, or a data Uri), turns the Uri
 * into a local file off the main thread, and hands the file to the favourites plugin.
 */
public class AddFavoriteUI extends MMActivity {
    String filePath;
    private Dialog progressDialog;

    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (filePath == null) {
                Toast.makeText(AddFavoriteUI.this, R.string.add_favorite_failed, Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent();
                intent.putExtra("fav_file_path", filePath);
                ActivityRouter.open(AddFavoriteUI.this, "favorite", ".ui.FavPostUI", intent);
            }
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        if (uri == null) {
            uri = intent.getData();
        }
        this.progressDialog = AlertDialogs.showProgress(this, getString(R.string.add_favorite_loading), true, new AddFavoriteCancelListener(this));
        new UriResolveThread(this, uri, new AddFavoriteRefresher(this)).start();
    }

    /** The local path of a file or content Uri; content without a path is copied into the cache folder. Null if it can't be read. */
    final String resolveFilePath(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath()).isFile() ? publicFilePath(new File(uri.getPath())) : null;
        }
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst() && cursor.getString(0) != null && new File(cursor.getString(0)).isFile()) {
                    return publicFilePath(new File(cursor.getString(0)));
                }
            } finally {
                cursor.close();
            }
        }
        try {
            InputStream in = getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            File file = new File(getCacheDir(), "fav_" + System.currentTimeMillis());
            ByteUtil.copyFile(in, file);
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    /** The canonical path of the file, or null if it lies inside this app's data folder. */
    private String publicFilePath(File file) {
        try {
            String path = file.getCanonicalPath();
            String dataDir = new File(getApplicationInfo().dataDir).getCanonicalPath();
            return path.startsWith(dataDir + File.separator) ? null : path;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
