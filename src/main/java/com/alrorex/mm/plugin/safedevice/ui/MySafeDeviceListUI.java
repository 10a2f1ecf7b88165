/*
 * Shows the account's devices as rows in a DevicePreferenceScreen, rebuilt from local storage on
 * every refresh. The first refresh also queues a list fetch, and when that fetch (361) or a rename
 * (362) ends, onSceneEnd either redraws from storage or shows the error. The Edit menu item flips
 * editState and redraws, so each row shows or hides its delete button. A tap on a row opens a
 * rename input prefilled with the device name.
 */
package com.alrorex.mm.plugin.safedevice.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.alrorex.mm.R;
import com.alrorex.mm.ResourceIds3;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.plugin.safedevice.storage.SafeDeviceInfo;
import com.alrorex.mm.plugin.safedevice.storage.SafeDeviceListScene;
import com.alrorex.mm.plugin.safedevice.storage.SafeDeviceSubCore;
import com.alrorex.mm.ui.MMActivity;
import com.alrorex.mm.ui.base.AlertDialogs;
import com.alrorex.mm.ui.base.LoadingDialog;

import java.util.List;

/**
 * The devices the account is logged in from. A tap renames a device; "Edit" shows delete buttons.
 * listMode LIST_REMOTE fetches the list from the server first, LIST_LOCAL shows the stored one.
 */
public class MySafeDeviceListUI extends MMActivity implements NetSceneCallback {
    static final int LIST_LOCAL = 0;
    static final int LIST_REMOTE = 1;

    DevicePreferenceScreen preferenceScreen;
    LoadingDialog progressDialog;
    int editState = 0;
    int listMode = LIST_REMOTE;
    final MenuItem.OnMenuItemClickListener optionMenuListener = new MenuItem.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Bitwise not flips between 0 and -1, and any nonzero value means editing: 0 becomes
            // -1 (Done shown, delete buttons on), and -1 becomes 0 again.
            editState = ~editState;
            addTextOptionMenu(0, getString(editState != 0 ? R.string.safe_device_done : ResourceIds3.safe_device_edit), optionMenuListener);
            // A local redraw is enough to rebuild the rows with the new edit flag; no fetch is
            // sent.
            refreshDeviceList(LIST_LOCAL);
            return true;
        }
    };
    /** Message 0: the list changed; the option menu is rebuilt. */
    final Handler refreshHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            supportInvalidateOptionsMenu();
        }
    };
    /**
     * Title and listener of the single text menu item; onCreateOptionsMenu adds the item only
     * while a title is set.
     */
    private String menuTitle;
    private MenuItem.OnMenuItemClickListener menuListener;

    @Override
    protected final int getLayoutId() {
        return R.layout.safe_device_list;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setScreenTitle(R.string.safe_device_title);
        setBackButtonListener(new FinishMenuClickListener(this));
        preferenceScreen = (DevicePreferenceScreen) findViewById(R.id.safe_device_screen);
        // Both listeners are registered before the first refresh queues scene 361, so its end is
        // heard; onDestroy removes the same two.
        ServiceCenter.getNetSceneQueue().addSceneEndListener(361, this);
        ServiceCenter.getNetSceneQueue().addSceneEndListener(362, this);
        addTextOptionMenu(0, getString(ResourceIds3.safe_device_edit), optionMenuListener);
        refreshDeviceList(listMode);
    }

    @Override
    protected void onDestroy() {
        ServiceCenter.getNetSceneQueue().removeSceneEndListener(361, this);
        ServiceCenter.getNetSceneQueue().removeSceneEndListener(362, this);
        super.onDestroy();
    }

    final void addTextOptionMenu(int id, String title, MenuItem.OnMenuItemClickListener listener) {
        menuTitle = title;
        menuListener = listener;
        supportInvalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (menuTitle != null) {
            menu.add(0, 0, 0, menuTitle).setOnMenuItemClickListener(menuListener).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    final void refreshDeviceList(int mode) {
        if (mode == LIST_REMOTE) {
            // The fetch is only queued; the rows below come from what is stored now and are
            // redrawn when onSceneEnd sees the fetch end.
            ServiceCenter.getNetSceneQueue().doScene(new SafeDeviceListScene());
        }
        // All rows are dropped first, so a redraw leaves no row for a device that storage no
        // longer holds.
        preferenceScreen.removeAllViews();
        List<SafeDeviceInfo> devices = SafeDeviceSubCore.getStorage().getAllInfos();
        for (final SafeDeviceInfo info : devices) {
            // Each row gets a fresh DeleteCallback to this screen and the current edit flag.
            SafeDeviceListPreference pref = new SafeDeviceListPreference(this, info, new DeleteCallback(this, (byte) 0), editState != 0);
            pref.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialogs.showInputDialog(MySafeDeviceListUI.this, getString(R.string.safe_device_rename), info.field_name, null,
                            new DeviceRenameValidator(MySafeDeviceListUI.this, info));
                }
            });
            preferenceScreen.addView(pref);
        }
        // The empty hint shows only when storage has no devices.
        findViewById(R.id.safe_device_empty).setVisibility(devices.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase scene) {
        // An open progress dialog is dismissed on every end, whether it succeeded or not.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        if (errType == 0 && errCode == 0) {
            // After the first successful end listMode turns local, so later refreshes read storage
            // without fetching again.
            listMode = LIST_LOCAL;
            refreshDeviceList(LIST_LOCAL);
        } else {
            AlertDialogs.showTextAlert(this, errMsg, getString(R.string.safe_device_title), new DialogConfirmListener(this));
        }
    }
}
