package com.ti.ccstudio.debug.memoryserver.requestdescriptors;

import com.ti.ccstudio.debug.memoryserver.eventhandlers.EventArgs;

/**
 * The range of target memory that a memory event is about.
 */
public class MemoryUpdateArgs extends EventArgs
{
	private final short memoryPageNumber;
	private final long startAdrs;
	private final int lengthInMAUs;

	/**
	 * The two flags and the tag object are not kept: the target event manager passes false, false
	 * and null.
	 */
	public MemoryUpdateArgs(short memoryPageNumber, long startAdrs, int lengthInMAUs, boolean flag1, boolean flag2, Object tagObject)
	{
		this.memoryPageNumber = memoryPageNumber;
		this.startAdrs = startAdrs;
		this.lengthInMAUs = lengthInMAUs;
	}

	public short getMemoryPageNumber()
	{
		return memoryPageNumber;
	}

	public long getStartAdrs()
	{
		return startAdrs;
	}

	public int getLengthInMAUs()
	{
		return lengthInMAUs;
	}
}
