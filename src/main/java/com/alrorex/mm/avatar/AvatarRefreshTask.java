/*
 * Runs one avatar download. The constructor adds a listener for scene type 167 before queuing the
 * download scene, and onSceneEnd removes that listener whatever the outcome.
 */
package com.alrorex.mm.avatar;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;

final class AvatarRefreshTask implements NetSceneCallback
{
	public AvatarRefreshTask()
	{
		ServiceCenter.getNetSceneQueue().addSceneEndListener(167, this);
		NetSceneAvatarDownload scene = new NetSceneAvatarDownload();
		ServiceCenter.getNetSceneQueue().doScene(scene);
	}

	@Override
	public final void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase scene)
	{
		ServiceCenter.getNetSceneQueue().removeSceneEndListener(167, this);
	}
}
