package com.ti.ccstudio.debug.memoryserver.eventhandlers;

import java.util.EventObject;

/**
 * A handler of memory server events. Each event reaches it through handleEvent, with the listener
 * that delivered it as the source.
 */
public interface IMemoryServerEventHandler
{
	void handleEvent(EventObject e, EventArgs args);
}
