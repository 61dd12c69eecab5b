package com.ti.ccstudio.debug.memoryserver.interfaces;

/**
 * An object of the memory server that holds resources until dispose() is called.
 */
public interface IDisposable
{
	void dispose();

	boolean isDisposed();
}
