package com.alrorex.mm.plugin.autoadd.ui;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.alrorex.mm.R;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.ui.MMActivity;

/**
 * The auto-add settings, opened from the auto-add banner: shows whether friends are added
 * automatically and turns it on or off. Config 65834 holds the switch, as the banner sets it.
 */
public class AutoAddFriendUI extends MMActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.auto_add_friend;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setScreenTitle(R.string.auto_add_friend_title);
        CheckBox autoAdd = (CheckBox) findViewById(R.id.auto_add_friend_switch);
        autoAdd.setChecked(Boolean.TRUE.equals(ServiceCenter.getStorage().getConfig().get(65834)));
        autoAdd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                ServiceCenter.getStorage().getConfig().set(65834, Boolean.valueOf(isChecked));
            }
        });
    }
}
