package com.ti.debug.engine.scripting.events.internal;

/**
 * Listener of a debug session event that carries no data (running, connected).
 */
public interface SimpleEventCallback
{
	void onEvent();
}
