package com.alrorex.mm.ui.openapi;

import android.os.Bundle;

import com.alrorex.mm.R;
import com.alrorex.mm.ui.MMActivity;

/**
 * Apps that can be added to the chat's "+" panel.
 */
public class AddAppUI extends MMActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(R.string.add_app_title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.app_list;
    }
}
