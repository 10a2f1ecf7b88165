package com.alrorex.mm.model;

/**
 * Thrown when an account storage is asked for before an account is set up (uin 0).
 */
public class AccountNotReadyException extends RuntimeException {
    public AccountNotReadyException() {
        super("account not ready");
    }
}
