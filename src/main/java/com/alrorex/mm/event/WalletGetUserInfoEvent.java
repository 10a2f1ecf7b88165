/*
 * Task with id "WalletGetUserInfo" that pairs a field-less WalletGetUserInfoRequest with a
 * WalletGetUserInfoResponse of user and card details, and whose cancelled flag copies sSticky.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class WalletGetUserInfoEvent extends Task {
    public static boolean sBlocking = false;
    public static boolean sSticky = false;
    public WalletGetUserInfoRequest requestData = new WalletGetUserInfoRequest();
    public WalletGetUserInfoResponse responseData = new WalletGetUserInfoResponse();

    public WalletGetUserInfoEvent() {
        id = "WalletGetUserInfo";
        cancelled = sSticky;
    }
}
