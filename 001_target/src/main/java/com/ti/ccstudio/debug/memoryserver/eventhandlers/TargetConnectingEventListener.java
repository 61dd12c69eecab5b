/*
 * The base constructor registers this listener with the debugger, and dispose() unregisters it and
 * clears the handlers. Each connecting event reaches handlers as a plain EventArgs on the event
 * handler thread.
 */
package com.ti.ccstudio.debug.memoryserver.eventhandlers;

import com.ti.ccstudio.debug.memoryserver.target.EventHandlerThread;
import com.ti.debug.engine.IDspUser;

/**
 * Delivers the debugger's IDspUser.onConnecting() events to ITargetConnectingEventHandler handlers.
 */
public class TargetConnectingEventListener extends EngineEventListener<ITargetConnectingEventHandler, Void>
{
	public TargetConnectingEventListener(IDspUser dspUser, EventHandlerThread eventHandlerThread)
	{
		super(dspUser.onConnecting(), eventHandlerThread);
	}
}
