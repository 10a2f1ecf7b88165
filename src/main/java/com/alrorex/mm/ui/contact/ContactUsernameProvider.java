/*
 * Gives list helpers the user name of the adapter's contact at a position, and reports the
 * adapter's item count.
 */
package com.alrorex.mm.ui.contact;

import com.alrorex.mm.storage.Contact;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.ui.applet.UsernameGetter;

 final class ContactUsernameProvider implements UsernameGetter {
	final ContactListAdapter owner;

	 ContactUsernameProvider(final ContactListAdapter owner) {
		this.owner = owner;
	}

	@Override
	public final String getUsername(final int pos) {
		// Positions outside 0 to count minus one are logged and return null. A null item also
		// returns null, so callers must handle null.
		if (pos >= 0 && (pos < this.owner.getCount())) {
			// The cast requires the adapter to hold Contact items.
			final Contact contact = (Contact) this.owner.getItem(pos);
			return contact == null ? null : contact.getUsername();
		} else {
			Log.e("!44@/B4Tb64lLpIELL9O96QoKLI7tZ4uMi2Pv5tXEtMBlz8=",
                    "pos is invalid");
			return null;
		}
	}

	@Override
	public final int getItemCount() {
		return this.owner.getCount();
	}
}
