package com.ti.debug.engine;

import com.ti.debug.engine.framework.IDisposable;

/**
 * Stand-in for the debugger engine's second memory interface (see README, stubs): the access level
 * of a memory block's requests.
 */
public interface IDspMemory2 extends IDisposable
{
	void setMemoryAccessLevel(int flags);
}
