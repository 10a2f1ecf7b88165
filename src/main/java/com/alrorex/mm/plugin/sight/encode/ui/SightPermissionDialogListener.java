/*
 * A dialog button listener that only calls PermissionUtil.openAppSettings with the container's
 * context and leaves the panel as it is; the button index is ignored.
 */
package com.alrorex.mm.plugin.sight.encode.ui;

import android.content.DialogInterface;

import com.alrorex.mm.compatible.util.PermissionUtil;

final class SightPermissionDialogListener implements DialogInterface.OnClickListener {
    final MainSightContainerView containerView;

    SightPermissionDialogListener(MainSightContainerView containerview) {
        this.containerView = containerview;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        PermissionUtil.openAppSettings(containerView.getContext());
    }
}
