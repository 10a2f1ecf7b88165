/*
 * Keeps a static registry of timed bumpers keyed by id and works out how long a shared listener
 * should wait before the next check. schedule resets a bumper to a 50000-tick interval,
 * re-registers it, and calls listener.prepare when it falls due sooner than every other registered
 * bumper. getMinDelay then polls each bumper's condition, drops overdue bumpers that are not
 * ready, and cancels the listener once nothing remains. setListener must run before any bumper is
 * constructed.
 */
package com.alrorex.mm.sdk.platformtools;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import junit.framework.Assert;

public final class Bumper {
	
	private static Map<Integer, Bumper> bumpers;
	private final int bumperId;
	private static int idCounter;
	private static boolean checkPending;
	private long lastCheckTime;
	private long interval;
	private final BumperCondition condition;
	private final boolean enabled;
	private static boolean initialized;
	private static BumperCallback listener;
	
	static {
		Bumper.bumpers = new HashMap<Integer, Bumper>();
		Bumper.idCounter = 0;
		Bumper.initialized = false;
	}
	
	public Bumper(final BumperCondition condition) {
		this.lastCheckTime = 0L;
		this.interval = 0L;
		// Construction fails this assertion unless setListener has been called first.
		Assert.assertTrue("bumper not initialized", Bumper.initialized);
		this.condition = condition;
		this.enabled = true;
		// Ids cycle through 1 to 8192: when the counter reaches 8192 it resets to 0, and the
		// pre-increment then yields 1.
		if (Bumper.idCounter >= 8192) {
			Bumper.idCounter = 0;
		}
		this.bumperId = ++Bumper.idCounter;
	}
	
	public static void setListener(final BumperCallback listener) {
		Bumper.initialized = true;
		Bumper.listener = listener;
	}
	
	@Override
	protected final void finalize() throws Throwable {
		this.unregister();
		super.finalize();
	}
	
	/**
	 * Returns the shortest remaining delay of the registered bumpers. Expired bumpers
	 * whose condition no longer holds are removed; the listener is cancelled when none remain.
	 */
	public static long getMinDelay() {
		long n = Long.MAX_VALUE;
		Bumper.checkPending = false;
		final List<Integer> list = new LinkedList<Integer>();
		final Set<Integer> set = new HashSet<Integer>();
		// Iterating over a copy of the keys means bumpers removed or scheduled during isReady
		// cannot break this loop.
		set.addAll(Bumper.bumpers.keySet());
		for (final int intValue : set) {
			final Bumper bumper = Bumper.bumpers.get(intValue);
			if (bumper == null) {
				continue;
			}
			long ag = StringUtil.ticksSince(bumper.lastCheckTime);
			if (ag < 0L) {
				ag = 0L;
			}
			// For example, with an interval of 50000 and 60000 ticks elapsed, a ready bumper
			// proposes a full 50000 and its timer restarts from now.
			if (ag > bumper.interval) {
				if (bumper.condition.isReady() && bumper.enabled) {
					n = Math.min(n, bumper.interval);
				} else {
					list.add(Integer.valueOf(intValue));
				}
				bumper.lastCheckTime = StringUtil.currentTicks();
			} else if (bumper.interval - ag < n) {
				n = bumper.interval - ag;
			}
		}
		for (int i = 0; i < list.size(); ++i) {
			Bumper.bumpers.remove(list.get(i));
		}
		// checkPending was cleared on entry, so cancellation is skipped only when schedule runs
		// during the loop above, for example from a condition's isReady.
		if (!Bumper.checkPending && n == Long.MAX_VALUE && Bumper.listener != null) {
			Bumper.listener.cancel();
			Log.v("!32@/B4Tb64lLpIraIIYhljH18U8Zao9ShTz", "cancel bumper for no more handler");
		}
		return n;
	}
	
	public final void schedule() {
		Bumper.checkPending = true;
		this.interval = 50000L;
		// Because these fields are reset before the scan, a bumper that is already registered
		// finds itself about 50000 ticks away, so n is at most 50000 and prepare is not called for
		// a re-schedule.
		this.lastCheckTime = StringUtil.currentTicks();
		final long interval = this.interval;
		Log.d("!32@/B4Tb64lLpIraIIYhljH18U8Zao9ShTz", "check need prepare: check=" + interval);
		long n = Long.MAX_VALUE;
		for (final Map.Entry<Integer, Bumper> entry : Bumper.bumpers.entrySet()) {
			final Bumper bumper = entry.getValue();
			if (bumper == null) {
				continue;
			}
			long ag = StringUtil.ticksSince(bumper.lastCheckTime);
			if (ag < 0L) {
				ag = 0L;
			}
			if (ag > bumper.interval) {
				// An overdue bumper sets n to its full interval instead of taking the minimum.
				n = bumper.interval;
			} else {
				if (bumper.interval - ag >= n) {
					continue;
				}
				n = bumper.interval - ag;
			}
		}
		// The listener only needs preparing when no registered bumper fires earlier than this one
		final boolean b = n > interval;
		// The bumper is removed and put back under the same id, so it has at most one entry.
		this.unregister();
		Bumper.bumpers.put(this.bumperId, this);
		if (Bumper.listener != null && b) {
			Log.v("!32@/B4Tb64lLpIraIIYhljH18U8Zao9ShTz", "prepare bumper");
			Bumper.listener.prepare();
		}
	}
	
	public final void unregister() {
		Bumper.bumpers.remove(this.bumperId);
	}
}
