/*
 * Maps avatar bit masks to PNG paths under the storage data root, with one plain file and one _HD
 * file per bit. resolveName returns the HD path and resolveDescription the plain path, both for
 * the highest set bit. Each returns a path only when the SD card is available and that file
 * exists; otherwise it calls reset, which starts a throttled refresh. isAvailable requires both
 * files for every set bit.
 */
package com.alrorex.mm.avatar;

import com.alrorex.mm.compatible.storage.StoragePaths;
import com.alrorex.mm.util.ByteUtil;
import com.alrorex.mm.model.ResourceResolver;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.sdk.platformtools.StringUtil;

public final class AvatarPaths implements ResourceResolver
{
	@Override
	public final String resolveName(int mask)
	{
		return resolveAvatarPath(mask, true);
	}

	@Override
	public final String resolveDescription(int mask)
	{
		return resolveAvatarPath(mask, false);
	}
	private String resolveAvatarPath(int mask, boolean format)
	{
		int highestBit = 0;
		String str = null;
		if (ServiceCenter.getCore().isSDCardAvailable())
		{
			// index of the highest set bit of the mask, -1 for an empty mask
			int bitIndex;
			if (mask != 0)
			{
				for (bitIndex = 0; bitIndex < 32; bitIndex++)
				{
					// Masking with 0x7fffffff clears the sign bit, so negative masks still reach
					// zero. For mask 10 the loop breaks at bitIndex 3, giving highestBit 8.
					mask = 0x7fffffff & mask >> 1;
					if (mask == 0) break;
				}
			}
			else
			{
				bitIndex = -1;
			}
			if (bitIndex != -1) highestBit = 1 << bitIndex;
			String pathFormat = null;
			if (highestBit != 0)
				pathFormat = resolveFormat(highestBit, format);
			if (ByteUtil.fileExists(pathFormat))
				str = pathFormat;
			else reset();
		}
		return str;
	}

	@Override
	public final void reset()
	{
		if (ServiceCenter.getCore().isSDCardAvailable())
		{
			// A missing timestamp reads as 0, so the first call refreshes. Storing now before
			// starting the task stops calls within the window from starting another.
			long l = StringUtil.longOrDefault((Long)ServiceCenter.getCore().getStorage().get(66051), 0L);
			long n = StringUtil.nowMillis();
			// refresh at most once every five days
			if ((432000000L <= n - l))
			{
				ServiceCenter.getCore().getStorage().set(66051, n);
				new AvatarRefreshTask();
			}
		}
	}

	@Override
	public final boolean isAvailable(int mask)
	{
		boolean f = false;
		if (mask != 0)
		{
			for (int b = 0; b < 32; b++)
			{
				if ((mask & 1 << b) != 0 && (!ByteUtil.fileExists(resolveFormat(mask & 1 << b, false)) || !ByteUtil.fileExists(resolveFormat(mask & 1 << b, true))))
					return f;
			}
			f = true;
		}
		return f;
	}

	@Override
	public final String resolveFormat(int mask, boolean hd)
	{
		String borderPath = null;
		if (mask != 0)
			borderPath = StoragePaths.dataRoot + "vuserpic_" + Integer.toHexString(mask) + (hd ? "_HD" : "") + ".png";
		return borderPath;
	}
}
