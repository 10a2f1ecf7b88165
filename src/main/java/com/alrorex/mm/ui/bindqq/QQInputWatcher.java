package com.alrorex.mm.ui.bindqq;

import android.text.Editable;
import android.text.TextWatcher;

/** Keeps the typed account number in the screen and updates the submit button. */
final class QQInputWatcher implements TextWatcher {
    final NewBindQQUI ui;

    QQInputWatcher(NewBindQQUI ui) {
        this.ui = ui;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        ui.uin = s.toString().trim();
        ui.updateSubmitState();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
