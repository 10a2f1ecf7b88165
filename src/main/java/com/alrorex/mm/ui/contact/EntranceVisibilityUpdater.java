/*
 * When run, sets the entrance container's visibility from the enabled flag and two timestamps
 * captured at construction.
 */
package com.alrorex.mm.ui.contact;

 final class EntranceVisibilityUpdater implements Runnable {
	final EntranceUpdateRunner owner;
	final long offsetTime;
	final long limitTime;

	EntranceVisibilityUpdater(final EntranceUpdateRunner owner, final long now,
			final long limitTime) {
		this.owner = owner;
		this.offsetTime = now;
		this.limitTime = limitTime;
	}

	@Override
	public final void run() {
		// The entrance shows only if it is enabled and offsetTime exceeds limitTime; for example,
		// 5000 against 3000 gives 0 (VISIBLE), otherwise 4 (INVISIBLE).
		int vis = (this.owner.entranceView.entranceEnabled && this.offsetTime > this.limitTime) ? 0 : 4;
		owner.entranceView.entranceContainer.setVisibility(vis);
	}
}
