package com.alrorex.mm.ui.base;

import android.view.View;
import android.widget.PopupWindow;

/**
 * The small popup over a chat item or the chat footer.
 */
public class ChatPopupWindow extends PopupWindow
{
    public ChatPopupWindow(View contentView, int width, int height, boolean focusable)
    {
        super(contentView, width, height, focusable);
    }
}
