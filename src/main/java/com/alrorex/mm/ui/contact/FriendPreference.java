/*
 * Profile row for one contact, laid out from friend_preference. onBindView shows the contact's
 * display name and gives the options button a listener that carries this preference and the user
 * name. saveAvatar writes a bitmap as a PNG file under the app's files folder.
 */
package com.alrorex.mm.ui.contact;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import com.alrorex.mm.R;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.storage.Contact;
import com.alrorex.mm.ui.base.preference.Preference;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The profile row of a friend: its options button offers to star or unstar the friend.
 */
public class FriendPreference extends Preference {
    Contact contact;
    final Context ownerContext;

    public FriendPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FriendPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.ownerContext = context;
        setLayoutResource(R.layout.friend_preference);
    }

    public final void setContact(Contact contact) {
        this.contact = contact;
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        // Until setContact is called, the row keeps its inflated layout without a name or an
        // options handler.
        if (contact == null)
            return;
        ((TextView) view.findViewById(R.id.friend_pref_name)).setText(contact.getDisplayName());
        // The listener gets this preference, so it can reach the contact, and the user name.
        view.findViewById(R.id.friend_pref_options).setOnClickListener(new FriendOptionsClickListener(this, contact.getUsername()));
    }

    /** Writes the fetched avatar as PNG into the app's avatar folder under the key. */
    final boolean saveAvatar(String key, Bitmap bitmap) {
        // With no bitmap there is nothing to write, so no file or folder is created.
        if (bitmap == null)
            return false;
        File dir = new File(getContext().getFilesDir(), "avatar");
        // The folder is created on first use; if it cannot be created the save fails.
        if (!dir.isDirectory() && !dir.mkdirs())
            return false;
        // The file is named key plus ".png", and an existing file of that name is overwritten;
        // try-with-resources closes the stream even when compress throws.
        try (FileOutputStream out = new FileOutputStream(new File(dir, key + ".png"))) {
            // PNG is lossless, so the quality of 100 does not change the output; the result is
            // whatever compress reports.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e("FriendPreference", "save avatar failed: %s", e.getMessage());
            return false;
        }
    }
}
