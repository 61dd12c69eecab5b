/*
 * Each connection is posted to the event handler thread as a plain EventArgs. The handler list is
 * read when the delivery runs, so handlers added before then still receive it.
 */
package com.ti.ccstudio.debug.memoryserver.eventhandlers;

import com.ti.ccstudio.debug.memoryserver.target.EventHandlerThread;
import com.ti.debug.engine.IDspUser;

/**
 * Delivers the debugger's IDspUser.onConnected() events to ITargetConnectedEventHandler handlers.
 */
public class TargetConnectedEventListener extends EngineEventListener<ITargetConnectedEventHandler, Void>
{
	public TargetConnectedEventListener(IDspUser dspUser, EventHandlerThread eventHandlerThread)
	{
		super(dspUser.onConnected(), eventHandlerThread);
	}
}
