/*
 * Supplies a bitmap for a user name by delegating to ImageLoader.loadBitmap with false and -1, so
 * the contact list can show avatars.
 */
package com.alrorex.mm.ui.contact;

import android.graphics.Bitmap;

import com.alrorex.mm.avatar2.ImageLoader;
import com.alrorex.mm.ui.applet.BitmapGetter;

final class ContactBitmapProvider implements BitmapGetter {
	final ContactListAdapter owner;

	ContactBitmapProvider(final ContactListAdapter owner) {
		this.owner = owner;
	}

	@Override
	public final Bitmap getBitmap(final String userName) {
		return ImageLoader.loadBitmap(userName, false, -1);
	}
}
