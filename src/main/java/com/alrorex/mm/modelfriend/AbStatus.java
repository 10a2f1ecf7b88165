package com.alrorex.mm.modelfriend;

/**
 * Where the account stands with its mobile and address book: nothing set, a mobile entered but
 * not verified, a mobile bound but the address book not uploaded, or both done.
 */
public enum AbStatus {
    NO_INIT,
    SET_MOBILE,
    SUCC_UNLOAD,
    SUCC
}
