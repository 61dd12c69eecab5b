package com.ti.debug.engine.scripting.events.internal;

/**
 * Listener of a program load on a debug session.
 */
public interface FileLoadedEventCallback
{
	/**
	 * @param errorCode 0 when the load succeeded
	 * @param isSymbolsOnly true when only the symbols were loaded
	 */
	void onEvent(int errorCode, boolean isSymbolsOnly);
}
