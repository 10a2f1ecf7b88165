package com.alrorex.mm.ui;

import android.os.Bundle;

/**
 * A screen that finds and binds its views in initView, run once its layout is set.
 */
public abstract class MMViewActivity extends MMActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initView();
    }
}
