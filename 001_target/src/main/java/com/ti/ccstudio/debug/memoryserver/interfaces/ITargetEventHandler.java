package com.ti.ccstudio.debug.memoryserver.interfaces;

import com.ti.ccstudio.debug.memoryserver.eventhandlers.ContinuousRefreshUpdateEventListener;
import com.ti.ccstudio.debug.memoryserver.target.EventHandlerThread;

/**
 * Relays a target's events to the memory server's handlers.
 */
public interface ITargetEventHandler extends IDisposable
{
	EventHandlerThread getEventHandlerThread();

	ContinuousRefreshUpdateEventListener getContinuousRefreshEventListener();

	/** Adds the handler to every event whose handler interface it implements. */
	void addEventListener(Object listener);

	void removeEventListener(Object listener);

	void invokeOnMemoryRequestCompleteEvent(short memoryPageNumber, long startAdrs, int lengthInMAUs);

	void invokeOnMemoryUpdateEvent(short memoryPageNumber, long startAdrs, int lengthInMAUs);
}
