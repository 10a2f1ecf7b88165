/*
 * Response holder with no fields, used by SetLocalQQMobileEvent; it carries no values.
 */
package com.alrorex.mm.event;

public final class SetLocalQQMobileResult {
    public SetLocalQQMobileResult() {
    }
}
