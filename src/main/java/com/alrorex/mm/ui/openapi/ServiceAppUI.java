/*
 * Shows the service apps as a titled screen on the same app_list layout that the add-app screen
 * uses.
 */
package com.alrorex.mm.ui.openapi;

import android.os.Bundle;

import com.alrorex.mm.R;
import com.alrorex.mm.ui.MMActivity;

/**
 * Service apps that can send to the talker "service_app_talker_user".
 */
public class ServiceAppUI extends MMActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(R.string.service_app_title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.app_list;
    }
}
