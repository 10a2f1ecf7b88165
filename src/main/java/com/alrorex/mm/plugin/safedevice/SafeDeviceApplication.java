/*
 * Registers one shared listener for two device-info events on construction and keeps the
 * host-supplied bridges in static fields so static helpers can reach them without an instance. The
 * host must call setPluginActivityBridge before launchWizard or launchPage, which both forward
 * straight to that bridge.
 */
package com.alrorex.mm.plugin.safedevice;

import android.content.Context;
import android.content.Intent;

import com.alrorex.mm.pluginsdk.PluginActivityBridge;
import com.alrorex.mm.pluginsdk.PluginRegistrar;
import com.alrorex.mm.pluginsdk.PluginUiBridge;
import com.alrorex.mm.sdk.event.EventCenter;
import com.alrorex.mm.ui.MMWizardActivity;

public final class SafeDeviceApplication implements PluginRegistrar {
    /**
     * Static so the static launch helpers can use it; it stays null until setPluginActivityBridge
     * runs.
     */
    private static PluginActivityBridge sActivityBridge;
    private static PluginUiBridge sUiBridge;

    /** Answers what this device's name and type are ("GetSafeDeviceName", "GetSafeDeviceType"). */
    public SafeDeviceApplication() {
        // A single listener instance serves both event names.
        SafeDeviceInfoListener listener = new SafeDeviceInfoListener();
        EventCenter.getHandler().addListener("GetSafeDeviceName", listener);
        EventCenter.getHandler().addListener("GetSafeDeviceType", listener);
    }
	
	@Override
	public final void setPluginActivityBridge(PluginActivityBridge bridge) {
		sActivityBridge = bridge;
	}

	@Override
	public final void setPluginUiBridge(PluginUiBridge bridge) {
		sUiBridge = bridge;
	}
	
	public static void launchWizard(final MMWizardActivity wizard, final Intent i) {
		sActivityBridge.continueWizard(wizard, i);
	}
	
	public static void launchPage(final Context context, final Intent ui, final Intent extra) {
		sActivityBridge.startActivityWithExtra(context, ui, extra);
	}
}
