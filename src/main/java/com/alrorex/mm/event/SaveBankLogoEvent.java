/*
 * Task with a SaveBankLogoData request and a SaveBankLogoResult response, both allocated in the
 * constructor; a sender fills logoBytes, and response.ret starts at 0 until a handler writes it.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class SaveBankLogoEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;
    public SaveBankLogoData request;
    public SaveBankLogoResult response;

    public SaveBankLogoEvent() {
        this.request = new SaveBankLogoData();
        this.response = new SaveBankLogoResult();
        this.id = "SaveBankLogo";
        this.cancelled = defaultSticky;
    }
}
