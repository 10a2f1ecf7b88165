/*
 * Task with id "WalletPwdConfirmDoSecondaryProgress" that pairs field-less
 * WalletPwdConfirmProgressRequest and WalletPwdConfirmProgressResponse holders, which carry no
 * data themselves, and whose cancelled flag starts as sSticky.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class WalletPwdConfirmDoSecondaryProgressEvent extends Task {
    public static boolean sBlocking = false;
    public static boolean sSticky = false;
    public WalletPwdConfirmProgressRequest progressRequest = new WalletPwdConfirmProgressRequest();
    public WalletPwdConfirmProgressResponse progressResponse = new WalletPwdConfirmProgressResponse();

    public WalletPwdConfirmDoSecondaryProgressEvent() {
        id = "WalletPwdConfirmDoSecondaryProgress";
        cancelled = sSticky;
    }
}
