/*
 * Public-field holder for a contact row's address view, divider, and title, subtitle and tag
 * texts.
 */
package com.alrorex.mm.ui.contact;

import android.view.View;
import android.widget.TextView;

import com.alrorex.mm.ui.AddressView;

public final class ContactViewHolder {
    public AddressView addressView;
    public View divider;
    public TextView subtitleText;
    public TextView tagText;
    public TextView titleText;
}
