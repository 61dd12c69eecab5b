/*
 * Subscribes to restarts when built. Each restart is queued on the event handler thread in posting
 * order and reaches handlers as a plain EventArgs, with its Long dropped.
 */
package com.ti.ccstudio.debug.memoryserver.eventhandlers;

import com.ti.ccstudio.debug.memoryserver.target.EventHandlerThread;
import com.ti.debug.engine.IDspUser;

/**
 * Delivers the debugger's IDspUser.onRestarted() events to ITargetRestartedEventHandler handlers.
 */
public class TargetRestartedEventListener extends EngineEventListener<ITargetRestartedEventHandler, Long>
{
	public TargetRestartedEventListener(IDspUser dspUser, EventHandlerThread eventHandlerThread)
	{
		super(dspUser.onRestarted(), eventHandlerThread);
	}
}
