/*
 * Task subclass tagged "CreateBakBanner" that pairs a BannerContext with a BannerPayload.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class CreateBakBannerEvent extends Task {
    public static boolean defaultSticky = false;
    public static boolean defaultFlag = false;

    public BannerContext bannerContext = new BannerContext();
    /**
     * Both holders exist from construction, but their inner Context and payload stay null until
     * set.
     */
    public BannerPayload bannerPayload = new BannerPayload();

    public CreateBakBannerEvent() {
        this.id = "CreateBakBanner";
        this.cancelled = defaultSticky;
    }
}
