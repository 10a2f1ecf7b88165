/*
 * Two status values a check can report: check failed, or maximum limit reached.
 */
package com.alrorex.mm.netbase;

public enum CheckStatus {
    EStatusCheckFailed,
    EReachMaxLimit;
}
