package com.ti.debug.engine;

import com.ti.debug.engine.framework.IDisposable;

/**
 * Stand-in for the debugger engine's value (see README, stubs): a holder of one target value of a
 * given type, filled by memory and register reads.
 */
public interface IDspValue extends IDisposable
{
	int TYPE_INT = 0;
	int TYPE_POINTER = 1;
	int TYPE_FAR_POINTER = 2;

	/** Size in MAUs; 0 when the target has no such type. */
	int sizeOf();

	void assignLong(long value);

	long toLongLong();

	/** The value as a 32-bit C long. */
	long toLong();
}
