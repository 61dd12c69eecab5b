package com.ti.debug.engine.events.data;

/**
 * Stand-in for the debugger engine's RTDX state event data (see README, stubs).
 */
public interface IRtdxStateData
{
	boolean getEnabled();

	long getResultCode();
}
