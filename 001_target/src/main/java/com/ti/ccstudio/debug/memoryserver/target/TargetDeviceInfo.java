package com.ti.ccstudio.debug.memoryserver.target;

import com.ti.ccstudio.debug.memoryserver.interfaces.ITargetDeviceInfo;
import com.ti.debug.engine.IDspTask;
import com.ti.debug.engine.IDspUser;

/**
 * What the memory server knows of a target's device: whether it has memory and whether it is an
 * ARM device, read from its task's target type.
 */
public class TargetDeviceInfo implements ITargetDeviceInfo
{
	private final TargetHandler targetHdlr;
	private IDspTask dspTask;
	private boolean isNoMemoryDevice = false;
	private boolean isARMdevice = false;
	private boolean disposed = false;

	public TargetDeviceInfo(TargetHandler targetHdlr, IDspTask dspTask, IDspUser dspUser, String memoryServerXmlPath)
	{
		this.targetHdlr = targetHdlr;
		this.dspTask = dspTask;
	}

	public void init()
	{
		if (dspTask != null)
		{
			String targetType = dspTask.getTargetType();
			isARMdevice = targetType.startsWith("ARM") || targetType.startsWith("Cortex");
		}
	}

	public void config(IDspTask dspTask, IDspUser dspUser)
	{
		this.dspTask = dspTask;
	}

	public boolean isNoMemoryDevice()
	{
		return isNoMemoryDevice;
	}

	public void setIsNoMemoryDevice(boolean value)
	{
		isNoMemoryDevice = value;
	}

	public boolean isARMdevice()
	{
		return isARMdevice;
	}

	public boolean isDisposed()
	{
		return disposed;
	}

	public void dispose()
	{
		disposed = true;
	}

	/** Names the target in trace messages. */
	@Override
	public String toString()
	{
		return targetHdlr.toString();
	}
}
