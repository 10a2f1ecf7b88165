/*
 * Task with id "WalletPwdConfirmDoSecondaryProgressCallback" that pairs an empty
 * WalletPwdConfirmCallbackRequest with an empty WalletPwdConfirmCallbackResponse, so those two
 * holders carry no data, and whose cancelled flag copies sSticky.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class WalletPwdConfirmDoSecondaryProgressCallbackEvent extends Task {
    public static boolean sBlocking = false;
    public static boolean sSticky = false;
    public WalletPwdConfirmCallbackRequest callbackRequest = new WalletPwdConfirmCallbackRequest();
    public WalletPwdConfirmCallbackResponse callbackResponse = new WalletPwdConfirmCallbackResponse();

    public WalletPwdConfirmDoSecondaryProgressCallbackEvent() {
        id = "WalletPwdConfirmDoSecondaryProgressCallback";
        cancelled = sSticky;
    }
}
