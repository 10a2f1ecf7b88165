/*
 * One long msgSvrId for RollbackTencentNewsEvent; unset, it is 0.
 */
package com.alrorex.mm.event;

public final class RollbackTencentNewsData {
    public long msgSvrId;
}
