package com.alrorex.mm.ui.contact;

import android.app.Dialog;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.widget.EditText;
import android.widget.Toast;
import com.alrorex.mm.R;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.pluginsdk.model.ModifyContactScene;
import com.alrorex.mm.ui.MMViewActivity;

/**
 * Writes a greeting to a stranger ("Contact_User", met in scene "Contact_Scene") and sends it as
 * a verify request; the answer closes the screen or tells the user it failed.
 */
public class SayHiEditUI extends MMViewActivity implements NetSceneCallback {
    private static final int MENU_SEND = 1;

    Dialog progressDialog;
    private EditText contentEdit;
    private String username;
    private int scene;
    private int sceneType = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.say_hi_edit_ui;
    }

    @Override
    protected void initView() {
        setTitleText(R.string.say_hi_title);
        username = getIntent().getStringExtra("Contact_User");
        scene = getIntent().getIntExtra("Contact_Scene", 0);
        contentEdit = (EditText) findViewById(R.id.say_hi_content);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, MENU_SEND, 0, R.string.say_hi_send);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == MENU_SEND) {
            new SayHiSendMenuClickListener(this, username, scene).onMenuItemClick(item);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    ActionBarActivity getActionBarActivity() {
        return this;
    }

    /** The greeting typed. */
    static String getGreeting(SayHiEditUI ui) {
        return ui.contentEdit.getText().toString().trim();
    }

    /** Listens for the end of the verify request just queued. */
    void watchScene(ModifyContactScene modifyScene) {
        sceneType = modifyScene.getType();
        ServiceCenter.getSceneQueue().addSceneEndListener(sceneType, this);
    }

    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase netScene) {
        if (!(netScene instanceof ModifyContactScene))
            return;
        ServiceCenter.getSceneQueue().removeSceneEndListener(sceneType, this);
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        if (errType == 0 && errCode == 0) {
            Toast.makeText(this, R.string.say_hi_sent, Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, getString(R.string.say_hi_failed, errType, errCode), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        if (sceneType != -1)
            ServiceCenter.getSceneQueue().removeSceneEndListener(sceneType, this);
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroy();
    }
}
