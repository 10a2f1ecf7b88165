package com.alrorex.mm.ui;

/**
 * Look of a text button in the action bar: CONFIRM marks the screen's confirming action.
 */
public enum MenuButtonStyle
{
    CONFIRM
}
