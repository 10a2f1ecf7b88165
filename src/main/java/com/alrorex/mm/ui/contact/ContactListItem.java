package com.alrorex.mm.ui.contact;

/**
 * A contact list row whose clicks NoopClickListener swallows.
 */
final class ContactListItem {
}
