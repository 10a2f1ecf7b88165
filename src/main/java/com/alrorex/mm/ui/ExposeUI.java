package com.alrorex.mm.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alrorex.mm.R;
import com.alrorex.mm.protocal.message.ResourceMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports a user: lists the reasons offered for the scene the report comes from
 * (ExposeMenuItemRegistry), and sends the chosen ones to the server.
 * Extras: "k_username" (who is reported), "k_expose_scene" (where from).
 */
public class ExposeUI extends ExposeBaseUI {
    private ListView reasonList;
    private List<ResourceMessage> reasons = new ArrayList<ResourceMessage>();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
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
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (sent) {
            menu.add(R.string.expose_done).setOnMenuItemClickListener(new ExposeUiRefreshMenuListener(this)).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            return super.onCreateOptionsMenu(menu);
        }
        menu.add(R.string.expose_submit).setOnMenuItemClickListener(new ExposeUiToggleMenuListener(this))
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // the chosen reasons go on with proof (ExposeWithProofUI)
        menu.add(R.string.expose_add_proof).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (canSubmit(ExposeUI.this)) {
                    startActivityForResult(new Intent(ExposeUI.this, ExposeWithProofUI.class).putExtras(getIntent()).putExtra("k_expose_reasons", chosenReasons()), 1);
                }
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    /** The report with proof went: this one is done too. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            sent = true;
            supportInvalidateOptionsMenu();
        }
    }

    /** Whether a user met in the scene can be reported: the registry has reasons for it. */
    public static boolean hasReasons(int scene) {
        return ExposeMenuItemRegistry.exposeReasons.get(scene) != null;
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
    static boolean canSubmit(ExposeUI ui) {
        return ui.chosenReasons() != 0;
    }

    /** Sends the report. */
    static void submit(ExposeUI ui) {
        ui.send(new NetSceneExpose(ui.getIntent().getStringExtra("k_username"), ui.getIntent().getIntExtra("k_expose_scene", 0), ui.chosenReasons(), ""),
                new ExposeUiCancelListener(ui));
    }
}
