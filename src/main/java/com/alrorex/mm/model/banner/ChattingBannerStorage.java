/*
 * Banner state storage with its own key prefix and no extras.
 */
package com.alrorex.mm.model.banner;

public final class ChattingBannerStorage extends BannerStorage {
    @Override
    public final String getKeyPrefix() {
        return "ChattingBannerHelper_user_status_";
    }
}
