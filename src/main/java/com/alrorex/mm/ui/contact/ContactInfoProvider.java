/*
 * Read-only source of one contact's avatar bitmap, remark, alias and user name.
 */
package com.alrorex.mm.ui.contact;

import android.graphics.Bitmap;

public interface ContactInfoProvider {
    Bitmap getAvatarBitmap();

    String getRemark();

    String getAliasName();

    String getUserName();
}
