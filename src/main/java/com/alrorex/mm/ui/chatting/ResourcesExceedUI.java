package com.alrorex.mm.ui.chatting;

import android.app.AlertDialog;
import android.os.Bundle;

import com.alrorex.mm.R;
import com.alrorex.mm.ui.MMActivity;

/**
 * Tells the user that a file is beyond what can be sent or kept; closing the notice or going back
 * closes the screen.
 */
public class ResourcesExceedUI extends MMActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(R.string.resources_exceed_title);
        setBackMenuListener(new FinishMenuClickListener(this));
        new AlertDialog.Builder(this)
                .setMessage(R.string.resources_exceed_message)
                .setPositiveButton(R.string.resources_exceed_ok, new ConfirmDismissFinishListener(new ExceedDialogOwner(this)))
                .setCancelable(false)
                .show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.resources_exceed;
    }
}
