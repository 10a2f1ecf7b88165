package com.alrorex.mm.ui.tools;

/**
 * The views of one page or row, kept as the view's tag.
 */
public class ItemHolder {
}
