/*
 * Banner state storage with its own key prefix and one extra string per scene, "wording".
 */
package com.alrorex.mm.model.banner;

public final class ChattingSecurityBannerStorage extends BannerStorage {
    @Override
    public final String getKeyPrefix() {
        return "ChattingSecurityBannerStorage_user_status_";
    }

    @Override
    protected final String[] getExtraKeys() {
        return new String[]{"wording"};
    }
}
