/*
 * Base for action handlers. handle maps a request's action code to one of four callbacks that
 * subclasses implement: 1 to onStart, 2 to onResume, 4 to onPause and 5 to onStop. unregister
 * removes a callback from the net scene queue for each id in registeredIds and then clears the
 * activity.
 */
package com.alrorex.mm.pluginsdk.actions;

import android.app.Activity;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netbase.NetSceneCallback;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class BaseActionHandler implements NetSceneCallback {
	/**
	 * Raw set of scene ids; unregister reads the entries as Integers.
	 */
	private Set registeredIds;
	public Activity activity;

	public BaseActionHandler(Activity act) {
		super();
		this.registeredIds = new HashSet();

		this.activity = act;
	}

	public final boolean handle(ActionRequest req) {
		boolean handled = false;
		if(req.action == 0) {
			return false;
		}
		// Code 3, and any other unmatched code, falls through and returns false.
		switch(req.action) {
			case 1:
				return this.onStart(req);

			case 2:
				return this.onResume(req);

			case 4:
				return this.onPause(req);

			case 5:
				return this.onStop(req);
		}

		return handled;
	}

	public final void unregister(NetSceneCallback callback) {
		Iterator<Integer> ids = ((Set<Integer>) this.registeredIds).iterator();
		while(ids.hasNext()) {
			ServiceCenter.getNetSceneQueue().removeSceneEndListener(ids.next().intValue(), callback);
		}

		this.activity = null;
	}

	public abstract boolean onStart(ActionRequest req);

	public abstract boolean onResume(ActionRequest req);

	public abstract boolean onPause(ActionRequest req);

	public abstract boolean onStop(ActionRequest req);
}
