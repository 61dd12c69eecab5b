/*
 * Subscribes at construction and stays subscribed until dispose(). Every memory map change is
 * queued on the event handler thread and handed to handlers as a plain EventArgs.
 */
package com.ti.ccstudio.debug.memoryserver.eventhandlers;

import com.ti.ccstudio.debug.memoryserver.target.EventHandlerThread;
import com.ti.debug.engine.IDspUser;

/**
 * Delivers the debugger's IDspUser.onMemoryMapChanged() events to IMemoryMapChangedEventHandler handlers.
 */
public class MemoryMapChangedEventListener extends EngineEventListener<IMemoryMapChangedEventHandler, Void>
{
	public MemoryMapChangedEventListener(IDspUser dspUser, EventHandlerThread eventHandlerThread)
	{
		super(dspUser.onMemoryMapChanged(), eventHandlerThread);
	}
}
