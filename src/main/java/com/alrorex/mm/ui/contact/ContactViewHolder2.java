/*
 * Holds the four row views that LabelContactAdapter looks up once per inflated row and stores as
 * the row's tag.
 */
package com.alrorex.mm.ui.contact;

import android.widget.TextView;

import com.alrorex.mm.ui.base.MaskLayout;

final class ContactViewHolder2 {
    TextView subtitleView;
    TextView nicknameView;
    MaskLayout avatarLayout;
    TextView extraView;

    private ContactViewHolder2() {
    }

    ContactViewHolder2(byte unused) {
        this();
    }
}
