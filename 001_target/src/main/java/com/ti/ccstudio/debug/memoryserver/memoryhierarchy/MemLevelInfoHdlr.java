package com.ti.ccstudio.debug.memoryserver.memoryhierarchy;

import com.ti.ccstudio.debug.memoryserver.enums.EnumMemoryViews;
import com.ti.ccstudio.debug.memoryserver.target.TargetHandler;
import com.ti.debug.engine.IDspUser;

/**
 * The memory levels of a target, as access flags for its memory requests. An ARM device has an
 * MMU, which a request can bypass to reach physical memory.
 */
public class MemLevelInfoHdlr
{
	/** The access flag that makes a request bypass the MMU. */
	private static final int MMU_BYPASS_FLAG = 0x1;

	private final TargetHandler targetHdlr;
	private boolean mmuBypassSupported = false;
	private boolean disposed = false;

	public MemLevelInfoHdlr(TargetHandler targetHdlr, IDspUser dspUser)
	{
		this.targetHdlr = targetHdlr;
	}

	public void init()
	{
		mmuBypassSupported = targetHdlr.info.isARMdevice();
	}

	public boolean isMmuBypassSupported()
	{
		return mmuBypassSupported;
	}

	/** The access flags of all the target's memory levels; the device lists no cache levels. */
	public int getGtiMemAccessIdFlags_AllLevels()
	{
		return 0;
	}

	/** The access flags that reach the given view through the given levels: physical memory bypasses the MMU. */
	public int calculateMemAccessIdFlags(EnumMemoryViews view, int levelFlags)
	{
		return levelFlags | MMU_BYPASS_FLAG;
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
