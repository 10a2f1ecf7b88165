/*
 * A dialog button listener that calls PermissionUtil.openAppSettings with the container's context
 * and then shows the container's panel again; the button index is ignored.
 */
package com.alrorex.mm.plugin.sight.encode.ui;

import android.content.DialogInterface;

import com.alrorex.mm.compatible.util.PermissionUtil;

final class SightPermissionCancelListener implements DialogInterface.OnClickListener {
    final MainSightContainerView containerView;

    SightPermissionCancelListener(MainSightContainerView containerview) {
        this.containerView = containerview;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        PermissionUtil.openAppSettings(containerView.getContext());
        containerView.setPanelShown(true);
    }
}
