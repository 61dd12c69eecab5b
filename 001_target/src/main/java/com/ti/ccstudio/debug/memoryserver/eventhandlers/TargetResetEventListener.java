/*
 * Each reset is posted to the event handler thread with a plain EventArgs, and the debugger's Long
 * is dropped. The subscription lasts until dispose().
 */
package com.ti.ccstudio.debug.memoryserver.eventhandlers;

import com.ti.ccstudio.debug.memoryserver.target.EventHandlerThread;
import com.ti.debug.engine.IDspUser;

/**
 * Delivers the debugger's IDspUser.onReset() events to ITargetResetEventHandler handlers.
 */
public class TargetResetEventListener extends EngineEventListener<ITargetResetEventHandler, Long>
{
	public TargetResetEventListener(IDspUser dspUser, EventHandlerThread eventHandlerThread)
	{
		super(dspUser.onReset(), eventHandlerThread);
	}
}
