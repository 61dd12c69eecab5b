package com.ti.debug.engine.framework;

/**
 * Stand-in for the debugger engine's disposable contract (see README, stubs): an object that holds
 * engine resources until dispose() is called.
 */
public interface IDisposable
{
	void dispose();

	boolean isDisposed();
}
