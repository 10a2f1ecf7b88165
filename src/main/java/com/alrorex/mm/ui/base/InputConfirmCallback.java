package com.alrorex.mm.ui.base;

/**
 * Checks the text of an input dialog when its positive button is tapped; true closes the dialog.
 */
public interface InputConfirmCallback
{
    boolean onConfirm(String text);
}
