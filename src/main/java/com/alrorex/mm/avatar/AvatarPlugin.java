/*
 * setVisible, whatever its argument, installs a new AvatarPaths as the registry's resource
 * resolver. getCache returns null, and the other hooks do nothing.
 */
package com.alrorex.mm.avatar;

import com.alrorex.mm.model.ModeController;
import com.alrorex.mm.model.ServiceRegistry;

import java.util.HashMap;

public class AvatarPlugin implements ModeController
{
	@Override
	public final HashMap getCache()
	{
		return null;
	}

	@Override
	public final void setIndex(int index)
	{
	}

	@Override
	public final void setVisible(boolean visible)
	{
		ServiceRegistry.setResourceResolver(new AvatarPaths());
	}

	@Override
	public final void onExit()
	{
	}

	@Override
	public final void onEnter()
	{
	}

}
