package com.alrorex.mm.ui.chatting;

import android.os.Bundle;

import com.alrorex.mm.R;
import com.alrorex.mm.ui.MMFragmentActivity;

/**
 * Hosts the chat screen on its own, so that it reads the intent's extras and can return a result
 * (the ids picked in select mode).
 */
public class ChattingUI extends MMFragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chatting_host);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.chatting_host, new ChattingFragment(true)).commit();
        }
    }
}
