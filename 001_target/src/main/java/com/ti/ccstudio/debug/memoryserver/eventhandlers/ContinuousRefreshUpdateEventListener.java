package com.ti.ccstudio.debug.memoryserver.eventhandlers;

import com.ti.ccstudio.debug.memoryserver.target.TargetHandler;

/**
 * The continuous refresh updates of one target. Real-time mode is not supported (see
 * TargetHandler.isRealTimeModeEnabled), so no update is ever raised.
 */
public class ContinuousRefreshUpdateEventListener
{
	private boolean disposed = false;

	public ContinuousRefreshUpdateEventListener(TargetHandler targetHdlr)
	{
	}

	public boolean isDisposed()
	{
		return disposed;
	}

	public void dispose()
	{
		disposed = true;
	}
}
