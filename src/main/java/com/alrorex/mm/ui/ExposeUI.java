package com.alrorex.mm.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alrorex.mm.R;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.protocal.message.ResourceMessage;
import com.alrorex.mm.ui.base.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports a user: lists the reasons offered for the scene the report comes from
 * (ExposeMenuItemRegistry), and sends the chosen ones to the server.
 * Extras: "k_username" (who is reported), "k_expose_scene" (where from).
 */
public class ExposeUI extends MMActivity implements NetSceneCallback {
    NetSceneBase exposeScene;
    private ListView reasonList;
    private List<ResourceMessage> reasons = new ArrayList<ResourceMessage>();
    private Dialog progress;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitleText(R.string.expose_title);
        List<ResourceMessage> offered = (List<ResourceMessage>) ExposeMenuItemRegistry.exposeReasons.get(getIntent().getIntExtra("k_expose_scene", 0));
        if (offered != null) {
            reasons = offered;
        }
        List<String> titles = new ArrayList<String>();
        for (ResourceMessage reason : reasons) {
            titles.add(getString(reason.resourceId));
        }
        reasonList = new ListView(this);
        reasonList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        reasonList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_multiple_choice, titles));
        setContentView(reasonList);
        setBackButtonListener(new ExposeUiBackMenuListener(this));
        ServiceCenter.getNetSceneQueue().addSceneEndListener(NetSceneExpose.TYPE, this);
    }

    @Override
    protected void onDestroy() {
        ServiceCenter.getNetSceneQueue().removeSceneEndListener(NetSceneExpose.TYPE, this);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.expose_submit).setOnMenuItemClickListener(new ExposeUiToggleMenuListener(this))
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    final void goBack() {
        finish();
    }

    /** The chosen reasons as OR-ed bits. */
    private int chosenReasons() {
        int bits = 0;
        SparseBooleanArray checked = reasonList.getCheckedItemPositions();
        for (int i = 0; i < reasons.size(); i++) {
            if (checked.get(i)) {
                bits |= reasons.get(i).id;
            }
        }
        return bits;
    }

    /** A report can go once a reason is chosen. */
    static boolean access$700(ExposeUI ui) {
        return ui.chosenReasons() != 0;
    }

    /** Sends the report. */
    static void access$800(ExposeUI ui) {
        ui.exposeScene = new NetSceneExpose(ui.getIntent().getStringExtra("k_username"), ui.getIntent().getIntExtra("k_expose_scene", 0), ui.chosenReasons(), "");
        ui.progress = LoadingDialog.create(ui, ui.getString(R.string.expose_sending), true, 0, new ExposeUiCancelListener(ui));
        ui.addDialog(ui.progress);
        ServiceCenter.getNetSceneQueue().doScene(ui.exposeScene);
    }

    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase scene) {
        if (scene != exposeScene) {
            return;
        }
        NetSceneExpose.showEnd(this, progress, errType, errCode);
    }
}
