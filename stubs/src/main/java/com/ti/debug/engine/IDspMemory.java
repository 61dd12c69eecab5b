package com.ti.debug.engine;

import com.ti.debug.engine.framework.IDisposable;

/**
 * Stand-in for the debugger engine's memory block (see README, stubs): a host copy of a range of
 * target memory, loaded by IDspUser.requestMemoryRead and stored by requestMemoryWrite. The int
 * results are 0 on success.
 */
public interface IDspMemory extends IDisposable
{
	int getValueByAddr(IDspValue value, IDspValue adrs);

	int getDspValue(IDspValue value, int mauOffset);

	void setDspValue(IDspValue value, int mauOffset);

	void getStartAddress(IDspValue adrs);

	IDspMemory2 getIDspMemory2();
}
