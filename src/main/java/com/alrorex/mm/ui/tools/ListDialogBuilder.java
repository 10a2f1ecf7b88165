/*
 * Builds an AlertDialog list from a ContextMenu2 that the creator fills on each create call, so
 * the items reflect the creator's state at that moment. The header title is set only when the menu
 * has one. The cancel listener is passed on as it is, including when it is null. show runs create
 * and then Dialog.show.
 */
package com.alrorex.mm.ui.tools;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.alrorex.mm.ui.base.ContextMenu2;
import com.alrorex.mm.ui.base.ContextMenuCreator;
import com.alrorex.mm.ui.base.MenuItemSelectListener;

/**
 * A list dialog of choices: the creator fills a ContextMenu2, the dialog lists its items under the
 * header title, and the listener is told which item was picked.
 */
public class ListDialogBuilder {
    private final Context context;
    private ContextMenuCreator menuCreator;
    private MenuItemSelectListener itemSelectedListener;
    private DialogInterface.OnCancelListener cancelListener;

    public ListDialogBuilder(Context context) {
        this.context = context;
    }

    public final void setMenuCreator(ContextMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public final void setOnItemSelectedListener(MenuItemSelectListener listener) {
        this.itemSelectedListener = listener;
    }

    public final void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        this.cancelListener = listener;
    }

    public Dialog create() {
        final ContextMenu2 menu = new ContextMenu2(this.context);
        // Without a creator the menu stays empty, and the dialog has no items.
        if (this.menuCreator != null) {
            this.menuCreator.onCreateMenu(menu);
        }
        // Titles are copied in menu order, so the index a click reports maps back to the same menu
        // item.
        CharSequence[] titles = new CharSequence[menu.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = menu.getItem(i).getTitle();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        if (menu.getHeaderTitle() != null) {
            builder.setTitle(menu.getHeaderTitle());
        }
        builder.setItems(titles, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A pick with no listener still closes the dialog, because AlertDialog list items
                // dismiss it on click.
                if (itemSelectedListener != null) {
                    itemSelectedListener.onItemSelected(menu.getItem(which), which);
                }
            }
        });
        builder.setOnCancelListener(this.cancelListener);
        return builder.create();
    }

    public final Dialog show() {
        Dialog dialog = create();
        dialog.show();
        return dialog;
    }
}
