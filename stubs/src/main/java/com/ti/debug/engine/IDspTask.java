package com.ti.debug.engine;

import com.ti.debug.engine.framework.IDisposable;

/**
 * Stand-in for the debugger engine's task (see README, stubs): one CPU that the debugger reaches.
 * SimulatedTarget.createTask() hands out tasks on the simulated CPU.
 */
public interface IDspTask extends IDisposable
{
	IDspUser createDspUser();

	String getFullPathName();

	String getTargetType();

	boolean getIsRtdxCapable();

	IRtdx getRtdx();

	/** 0 for an emulator, anything else for a simulator. */
	int getPlatform();

	int getFamily();

	int getMajorISA();

	int getMinorISA();
}
