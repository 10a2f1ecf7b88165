package com.alrorex.mm.ui.promo;

import android.view.View;
import android.widget.Button;

/**
 * Per-row cache of the inflated view and its action button, kept as the view's tag.
 */
final class ItemHolder {
	View itemView;
	Button actionButton;
}
