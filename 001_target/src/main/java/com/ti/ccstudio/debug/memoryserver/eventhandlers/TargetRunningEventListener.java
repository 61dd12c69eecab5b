/*
 * Each run start is queued on the event handler thread behind events posted to it earlier, and
 * reaches handlers as a plain EventArgs without the debugger's data.
 */
package com.ti.ccstudio.debug.memoryserver.eventhandlers;

import com.ti.ccstudio.debug.memoryserver.target.EventHandlerThread;
import com.ti.debug.engine.IDspUser;

/**
 * Delivers the debugger's IDspUser.onRunning() events to ITargetRunningEventHandler handlers.
 */
public class TargetRunningEventListener extends EngineEventListener<ITargetRunningEventHandler, Void>
{
	public TargetRunningEventListener(IDspUser dspUser, EventHandlerThread eventHandlerThread)
	{
		super(dspUser.onRunning(), eventHandlerThread);
	}
}
