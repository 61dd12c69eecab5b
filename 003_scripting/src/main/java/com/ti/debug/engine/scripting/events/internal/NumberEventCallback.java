package com.ti.debug.engine.scripting.events.internal;

/**
 * Listener of a debug session event that carries a number: the program counter on halt, the error
 * code on reset and restart.
 */
public interface NumberEventCallback
{
	void onEvent(long value);
}
