/*
 * Each property read is posted to the event handler thread. The property String is not forwarded,
 * so handlers learn only that a read happened, through a plain EventArgs.
 */
package com.ti.ccstudio.debug.memoryserver.eventhandlers;

import com.ti.ccstudio.debug.memoryserver.target.EventHandlerThread;
import com.ti.debug.engine.IDspUser;

/**
 * Delivers the debugger's IDspUser.onTargetPropertyGet() events to ITargetPropertyEventHandler handlers.
 */
public class TargetPropertyGetEventListener extends EngineEventListener<ITargetPropertyEventHandler, String>
{
	public TargetPropertyGetEventListener(IDspUser dspUser, EventHandlerThread eventHandlerThread)
	{
		super(dspUser.onTargetPropertyGet(), eventHandlerThread);
	}
}
