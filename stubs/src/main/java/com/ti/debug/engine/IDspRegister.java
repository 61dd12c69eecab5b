package com.ti.debug.engine;

import com.ti.debug.engine.framework.IDisposable;

/**
 * Stand-in for the debugger engine's register (see README, stubs): a host copy of one register,
 * loaded by IDspUser.requestRegisterRead and stored by requestRegisterWrite.
 */
public interface IDspRegister extends IDisposable
{
	/** 0 on success. */
	int getDspValue(IDspValue value, int mauOffset);

	void setMem(int mauOffset, int value);
}
