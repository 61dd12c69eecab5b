package com.ti.debug.engine.events.data;

/**
 * Stand-in for the debugger engine's RTDX channel event data (see README, stubs).
 */
public interface IRtdxChannelData
{
	boolean getEnabled();

	long getResultCode();

	String getChannelName();
}
