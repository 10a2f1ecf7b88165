/*
 * Copies the password field into NewBindQQUI.password after each edit, then asks the screen to
 * refresh the submit button. Unlike the account watcher, it does not trim.
 */
package com.alrorex.mm.ui.bindqq;

import android.text.Editable;
import android.text.TextWatcher;

/** Keeps the typed password in the screen and updates the submit button. */
final class PasswordInputWatcher implements TextWatcher {
    final NewBindQQUI ui;

    PasswordInputWatcher(NewBindQQUI ui) {
        this.ui = ui;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Untrimmed, so any spaces typed become part of the password that is sent.
        ui.password = s.toString();
        ui.updateSubmitState();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
