/*
 * Notification input with one username string, null until assigned.
 */
package com.alrorex.mm.event;

public final  class LBSVerifyStorageNotifyRequest
{
    public String username;	
}
