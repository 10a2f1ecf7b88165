/*
 * User info result: errCode starts at zero, the four flags start false and the three strings start
 * null.
 */
package com.alrorex.mm.event;

public final class WalletGetUserInfoResponse {
    public int errCode = 0x0;
    public boolean hasBankCard;
    public boolean isVerified;
    public boolean isRealName;
    public boolean isPwdSet;
    public String userName;
    public String bankType;
    public String mobile;
}
