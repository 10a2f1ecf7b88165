package com.alrorex.mm.ui.applet;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alrorex.mm.R;

/**
 * The security-image form: the image the server sent, a field for its text and a button for
 * another image. It lives in a dialog (see SecurityImageDialogs) and keeps the image's id.
 */
public final class SecurityImage extends LinearLayout {
    AlertDialog dialog;
    private ImageView imageView;
    private EditText codeInput;
    private View loadingView;
    private String sid;

    public SecurityImage(Context context) {
        super(context);
    }

    final void bind(View.OnClickListener refreshListener) {
        imageView = (ImageView) findViewById(R.id.security_image);
        codeInput = (EditText) findViewById(R.id.security_image_code);
        loadingView = findViewById(R.id.security_image_loading);
        findViewById(R.id.security_image_refresh).setOnClickListener(refreshListener);
    }

    /** Shows a new image (or the wait while loading) and clears the typed text. */
    public final void refresh(boolean loading, byte[] image, String sid, String code) {
        this.sid = sid;
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (image != null) {
            imageView.setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));
        }
        codeInput.setText(code == null ? "" : code);
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public final String getSecurityCode() {
        return codeInput.getText().toString().trim();
    }

    public final String getSid() {
        return sid;
    }
}
