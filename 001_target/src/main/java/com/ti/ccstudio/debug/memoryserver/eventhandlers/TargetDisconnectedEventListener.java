/*
 * Subscribes during construction. Each disconnection is queued on the event handler thread, and
 * the Boolean the debugger supplies is dropped, so handlers get a plain EventArgs.
 */
package com.ti.ccstudio.debug.memoryserver.eventhandlers;

import com.ti.ccstudio.debug.memoryserver.target.EventHandlerThread;
import com.ti.debug.engine.IDspUser;

/**
 * Delivers the debugger's IDspUser.onDisconnected() events to ITargetDisconnectedEventHandler handlers.
 */
public class TargetDisconnectedEventListener extends EngineEventListener<ITargetDisconnectedEventHandler, Boolean>
{
	public TargetDisconnectedEventListener(IDspUser dspUser, EventHandlerThread eventHandlerThread)
	{
		super(dspUser.onDisconnected(), eventHandlerThread);
	}
}
