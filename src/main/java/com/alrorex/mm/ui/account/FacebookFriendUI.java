package com.alrorex.mm.ui.account;

import android.os.Bundle;

import com.alrorex.mm.R;
import com.alrorex.mm.ui.MMActivity;

/**
 * The Facebook friends screen, opened from the Facebook friend banner (which clears config 65833
 * first). The app keeps no Facebook friends (no storage, scene or message for them), so the
 * screen shows its title and says none were imported.
 */
public class FacebookFriendUI extends MMActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.facebook_friend;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setScreenTitle(R.string.facebook_friend_title);
    }
}
