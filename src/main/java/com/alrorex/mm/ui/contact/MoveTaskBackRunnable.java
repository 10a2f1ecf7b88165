/*
 * Moves the task to the back only when the launching intent set stay_in_wechat to false. A missing
 * extra counts as true, so by default the task stays where it is.
 */
package com.alrorex.mm.ui.contact;

final class MoveTaskBackRunnable implements Runnable {
    final SnsAddressConfirmListener confirmListener;

    MoveTaskBackRunnable(SnsAddressConfirmListener listener) {
        this.confirmListener = listener;
    }

    public final void run() {
        if (!this.confirmListener.snsAddressUI.getIntent().getBooleanExtra("stay_in_wechat", true)) {
            this.confirmListener.snsAddressUI.moveTaskToBack(true);
        }
    }
}
