/*
 * Routes an action request to a handler picked by its type, creating each handler the first time
 * it is needed and keeping it for later calls. The fallback handler is tried first on every
 * request, and the switch on type runs only if it declines. Each handler is built with the
 * activity from the call that created it, so later calls with another activity reuse the earlier
 * handlers. close unregisters every handler that was created and clears its activity.
 */
package com.alrorex.mm.pluginsdk.actions;

import android.app.Activity;

import com.alrorex.mm.sdk.platformtools.Log;

public final class ActionDispatcher {
	private MapActionHandler mapHandler;
	private SimpleActionHandler simpleHandler;
	private FallbackActionHandler fallbackHandler;
	private ShareActionHandler shareHandler;

	private OpenActionHandler openHandler;
	private CallActionHandler callHandler;

	public final boolean dispatch(Activity act, ActionRequest req) {
        // A type or action of 0 is rejected before any handler is created.
        if(req.type == 0 || req.action == 0) {
            return false;
		}

		if(this.fallbackHandler == null) {
			this.fallbackHandler = new FallbackActionHandler(act);
		}

		// the fallback handler gets the first chance at every request
		if(this.fallbackHandler.handle(req)) {
			return true;
		}
		else {
			// The chosen handler's result is ignored, so dispatch returns true only when the
			// fallback handler accepts the request; every other path ends with false.
			switch(req.type) {
				case 1: {
					if(this.simpleHandler == null) {
						this.simpleHandler = new SimpleActionHandler(act);
					}

					this.simpleHandler.handle(req);
					break;
				}
				case 2: {
					if(this.shareHandler == null) {
						this.shareHandler = new ShareActionHandler(act);
					}

					this.shareHandler.handle(req);
					break;
				}
				 case 3: {
					if(this.openHandler == null) {
						this.openHandler = new OpenActionHandler(act);
					}

					this.openHandler.handle(req);
					break;
				}
				case 4: {
					if(this.callHandler == null) {
						this.callHandler = new CallActionHandler(act);
					}

					this.callHandler.handle(req);
					break;
				}
				case 5: {
					if(this.mapHandler == null) {
						this.mapHandler = new MapActionHandler(act);
					}

					this.mapHandler.handle(req);
					break;
				}
				case 6: {
					// fallbackHandler is always set by this point, because it is created before
					// the switch.
					if(this.fallbackHandler == null) {
						this.fallbackHandler = new FallbackActionHandler(act);
					}
					this.fallbackHandler.handle(req);
					break;
				}
				default: {
					Log.e("!44@/B4Tb64lLpI82FDEKU4MMswDBO/xZgZna735fRAmfMs=", "Unkown error type");
				}
			}
		}
		return false;
	}

	/**
	 * Checks for null so that close can pass handlers that were never created; the handler passes
	 * itself as the callback to remove.
	 */
	private static void closeHandler(BaseActionHandler handler) {
		if(handler != null) {
			handler.unregister(handler);
		}
	}

	/**
	 * The fields still hold their handlers after this call, but each handler's activity is now
	 * null.
	 */
	public final void close() {
		ActionDispatcher.closeHandler(this.simpleHandler);
		ActionDispatcher.closeHandler(this.shareHandler);
		ActionDispatcher.closeHandler(this.openHandler);
		ActionDispatcher.closeHandler(this.callHandler);
		ActionDispatcher.closeHandler(this.mapHandler);
		ActionDispatcher.closeHandler(this.fallbackHandler);
	}
}
