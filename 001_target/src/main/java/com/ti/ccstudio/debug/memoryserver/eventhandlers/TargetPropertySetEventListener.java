/*
 * Shares ITargetPropertyEventHandler with the get listener, and both pass a plain EventArgs. A
 * handler can tell a set from a get only by the source listener in the EventObject.
 */
package com.ti.ccstudio.debug.memoryserver.eventhandlers;

import com.ti.ccstudio.debug.memoryserver.target.EventHandlerThread;
import com.ti.debug.engine.IDspUser;

/**
 * Delivers the debugger's IDspUser.onTargetPropertySet() events to ITargetPropertyEventHandler handlers.
 */
public class TargetPropertySetEventListener extends EngineEventListener<ITargetPropertyEventHandler, String>
{
	public TargetPropertySetEventListener(IDspUser dspUser, EventHandlerThread eventHandlerThread)
	{
		super(dspUser.onTargetPropertySet(), eventHandlerThread);
	}
}
