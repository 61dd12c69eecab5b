/*
 * Subscribes to halts at construction. Each halt's Long data is discarded, and handlers get a
 * plain EventArgs on the event handler thread after any events queued earlier.
 */
package com.ti.ccstudio.debug.memoryserver.eventhandlers;

import com.ti.ccstudio.debug.memoryserver.target.EventHandlerThread;
import com.ti.debug.engine.IDspUser;

/**
 * Delivers the debugger's IDspUser.onHalted() events to IHaltEventHandler handlers.
 */
public class HaltEventListener extends EngineEventListener<IHaltEventHandler, Long>
{
	public HaltEventListener(IDspUser dspUser, EventHandlerThread eventHandlerThread)
	{
		super(dspUser.onHalted(), eventHandlerThread);
	}
}
