package com.ti.debug.engine.scripting.events.internal;

/**
 * Listener of a debug session event that carries a flag: on disconnecting, whether it is due to an
 * error.
 */
public interface BooleanEventCallback
{
	void onEvent(boolean value);
}
