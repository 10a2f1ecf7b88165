/*
 * Runnable that asks the tools-process receiver to start that process by sending an explicit
 * broadcast through the menu's context, with the requested action passed as a string extra.
 */
package com.alrorex.mm.ui;

import android.content.ComponentName;
import android.content.Intent;

import com.alrorex.mm.sdk.platformtools.AppInfo;

final class StartToolsProcessTask implements Runnable {
		final ToolsMenu toolsMenu;

		StartToolsProcessTask(ToolsMenu toolsMenu) {
			this.toolsMenu = toolsMenu;
		}

		@Override
		public final void run() {
			Intent intent = new Intent();
			// Setting the component targets this one receiver class in the app's own package, so
			// the broadcast goes only there.
			intent.setComponent(new ComponentName(AppInfo.getPackageName(), "com.alrorex.mm.booter.MMReceivers$ToolsProcessReceiver"));
			intent.putExtra("tools_process_action_code_key", "com.alrorex.mm.intent.ACTION_START_TOOLS_PROCESS");
			toolsMenu.mContext.sendBroadcast(intent);
		}
	}
