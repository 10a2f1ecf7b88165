/*
 * Empty request holder with no fields, so an instance carries no data.
 */
package com.alrorex.mm.event;

public final class WalletGetUserInfoRequest {
}
