/*
 * For the debugger's memory-updated event, handlers get a plain EventArgs and its IDspMemory is
 * dropped. For raise(), they get MemoryUpdateArgs with page, address and length.
 */
package com.ti.ccstudio.debug.memoryserver.eventhandlers;

import com.ti.ccstudio.debug.memoryserver.requestdescriptors.MemoryUpdateArgs;
import com.ti.ccstudio.debug.memoryserver.target.EventHandlerThread;
import com.ti.debug.engine.IDspMemory;
import com.ti.debug.engine.IDspUser;

/**
 * Delivers the debugger's IDspUser.onMemoryUpdated() events to IMemoryUpdateEventHandler handlers.
 */
public class MemoryUpdateEventListener extends EngineEventListener<IMemoryUpdateEventHandler, IDspMemory>
{
	public MemoryUpdateEventListener(IDspUser dspUser, EventHandlerThread eventHandlerThread)
	{
		super(dspUser.onMemoryUpdated(), eventHandlerThread);
	}

	/**
	 * The delivery is queued behind any debugger events already pending on the event handler
	 * thread.
	 */
	public void raise(MemoryUpdateArgs args)
	{
		deliver(args);
	}
}
