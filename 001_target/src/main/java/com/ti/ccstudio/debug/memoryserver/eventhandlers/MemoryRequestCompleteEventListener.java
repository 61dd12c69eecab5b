/*
 * Carries completions from two sources: the debugger's event, whose IDspMemory is replaced by a
 * plain EventArgs, and raise(), which delivers MemoryUpdateArgs built by the server. Handlers can
 * therefore receive either type.
 */
package com.ti.ccstudio.debug.memoryserver.eventhandlers;

import com.ti.ccstudio.debug.memoryserver.requestdescriptors.MemoryUpdateArgs;
import com.ti.ccstudio.debug.memoryserver.target.EventHandlerThread;
import com.ti.debug.engine.IDspMemory;
import com.ti.debug.engine.IDspUser;

/**
 * Delivers the debugger's IDspUser.onMemoryRequestComplete() events to IMemoryRequestCompleteEventHandler handlers.
 */
public class MemoryRequestCompleteEventListener extends EngineEventListener<IMemoryRequestCompleteEventHandler, IDspMemory>
{
	public MemoryRequestCompleteEventListener(IDspUser dspUser, EventHandlerThread eventHandlerThread)
	{
		super(dspUser.onMemoryRequestComplete(), eventHandlerThread);
	}

	/**
	 * Uses the same event handler thread queue as debugger events, so its order relative to them
	 * is kept.
	 */
	public void raise(MemoryUpdateArgs args)
	{
		deliver(args);
	}
}
