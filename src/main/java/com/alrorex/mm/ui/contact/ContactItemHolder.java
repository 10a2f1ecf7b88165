/*
 * Groups the views of one contact row: its container, a mask layout, and the name and status text
 * views.
 */
package com.alrorex.mm.ui.contact;

import android.view.ViewGroup;
import android.widget.TextView;

import com.alrorex.mm.ui.base.MaskLayout;

public final class ContactItemHolder {
	// Holder对象
	public ViewGroup container;
	public MaskLayout maskLayout;
	public TextView nameView;
	public TextView statusView;
}
