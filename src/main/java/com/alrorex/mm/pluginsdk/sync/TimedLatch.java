package com.alrorex.mm.pluginsdk.sync;

import com.alrorex.mm.sdk.platformtools.AsyncUtil;
import com.alrorex.mm.sdk.platformtools.Log;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** 支持 timeout 的 CountDownLatch */
public final class TimedLatch {
	private CountDownLatch latch = null;
	
	public final void countDown(){
		if(latch!=null){
			latch.countDown();
			// Clearing the field makes repeated countDown calls no-ops and lets the next
			// runAndAwait create a fresh latch.
			latch = null;
		}
	}
	/**
	 * executes a runnable and wait an given amount of time for this to finish
	 * countdown will signal the end of between this wait
	 */
	public final void runAndAwait(long TimeoutMS,Runnable routine){
		if(latch==null){
			latch  = new CountDownLatch(1);
		}
		final CountDownLatch current = latch;
		AsyncUtil.post(routine);
		if(current!=null){
			try{
				// Returns after countDown or after TimeoutMS, whichever comes first; an interrupt
				// is only logged, not rethrown.
				current.await(TimeoutMS, TimeUnit.MILLISECONDS);
			}catch (InterruptedException e) {
				Log.w("!32@/B4Tb64lLpKFlnpbg/Va1O9HKulZRc5c", e.getMessage());
			}
		}
	}
}
