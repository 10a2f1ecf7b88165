package com.alrorex.mm.ui.tools;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

/**
 * The same choices as a list dialog, as a sheet along the bottom of the screen. create() also
 * shows the sheet: the show* helpers of AlertDialogs only create it and hand it back.
 */
public final class ActionSheetBuilder extends ListDialogBuilder {
    public ActionSheetBuilder(Context context) {
        super(context);
    }

    @Override
    public final Dialog create() {
        Dialog dialog = super.create();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }
}
