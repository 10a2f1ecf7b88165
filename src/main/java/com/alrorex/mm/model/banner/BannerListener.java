/*
 * Callback pair a BannerStorage fires after it saves or clears a scene's state.
 */
package com.alrorex.mm.model.banner;

public interface BannerListener {
    void onRemoved();

    void onSaved();
}
