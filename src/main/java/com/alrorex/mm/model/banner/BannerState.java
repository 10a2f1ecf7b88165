/*
 * Marker type with no methods; BannerStorage implements it.
 */
package com.alrorex.mm.model.banner;

public interface BannerState {
}
