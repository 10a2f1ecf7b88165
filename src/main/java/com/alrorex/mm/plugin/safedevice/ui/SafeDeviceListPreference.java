/*
 * Builds one device row, tagged with the device uid so that DevicePreferenceScreen can find it by
 * key. Its delete button opens a dialog titled with the device name that offers delete or cancel.
 * listenForDeleteEnd must run before the delete is sent so the end of scene 363 is heard, and
 * onDeleteCanceled unregisters when the delete is dropped. On an end for its own uid, the row
 * reports success or the error message through its DeleteCallback.
 */
package com.alrorex.mm.plugin.safedevice.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrorex.mm.R;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.plugin.safedevice.storage.DeleteDeviceRequest;
import com.alrorex.mm.plugin.safedevice.storage.SafeDeviceInfo;
import com.alrorex.mm.ui.base.LoadingDialog;

/**
 * One device row: its name and type, and in edit mode a delete button that asks first and then
 * removes the device on the server, telling the screen through its DeleteCallback.
 */
public final class SafeDeviceListPreference extends LinearLayout implements NetSceneCallback {
    final Context context;
    LoadingDialog progressDialog;
    private final SafeDeviceInfo deviceInfo;
    private final DeleteCallback deleteCallback;

    SafeDeviceListPreference(Context context, SafeDeviceInfo info, DeleteCallback deleteCallback, boolean editing) {
        super(context);
        this.context = context;
        this.deviceInfo = info;
        this.deleteCallback = deleteCallback;
        // The tag is the uid that removePreferenceByKey matches against.
        setTag(info.field_uid);
        LayoutInflater.from(context).inflate(R.layout.safe_device_item, this, true);
        ((TextView) findViewById(R.id.safe_device_name)).setText(info.field_name);
        ((TextView) findViewById(R.id.safe_device_type)).setText(info.field_devicetype);
        View delete = findViewById(R.id.safe_device_delete);
        // Every row has a delete button, but it is shown only in edit mode.
        delete.setVisibility(editing ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(new PreferenceClickListener(this));
    }

    final SafeDeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    /** Before the delete is sent: wait for its end. */
    static void listenForDeleteEnd(SafeDeviceListPreference pref) {
        ServiceCenter.getNetSceneQueue().addSceneEndListener(363, pref);
    }

    /** The delete button: ask first. */
    static void confirmDelete(SafeDeviceListPreference pref) {
        new AlertDialog.Builder(pref.context)
                .setTitle(pref.deviceInfo.field_name)
                .setItems(new String[] {pref.context.getString(R.string.safe_device_delete)}, new DeleteDeviceClickListener(pref))
                .setNegativeButton(android.R.string.cancel, new EmptyClickListener(pref))
                .show();
    }

    final void onDeleteCanceled() {
        // Unregistering here keeps a dropped delete from leaving this row listening to later 363
        // ends.
        ServiceCenter.getNetSceneQueue().removeSceneEndListener(363, this);
        progressDialog = null;
    }

    @Override
    public final void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase scene) {
        // Every row listening for 363 hears each delete end, so a row acts only on the end whose
        // request carries its own uid.
        if (!deviceInfo.field_uid.equals(((DeleteDeviceRequest) scene).getUid())) {
            return;
        }
        // Removed before the callback, so this row stops listening once its own delete has ended.
        ServiceCenter.getNetSceneQueue().removeSceneEndListener(363, this);
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        if (errType == 0 && errCode == 0) {
            deleteCallback.onSuccess(deviceInfo.field_uid);
        } else {
            deleteCallback.onError(errMsg);
        }
    }
}
