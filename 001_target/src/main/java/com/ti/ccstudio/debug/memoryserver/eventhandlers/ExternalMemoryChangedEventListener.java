/*
 * The subscription is made inside the base constructor, so the listener is live as soon as it is
 * built. Each change is posted to the event handler thread and reaches handlers as a plain
 * EventArgs.
 */
package com.ti.ccstudio.debug.memoryserver.eventhandlers;

import com.ti.ccstudio.debug.memoryserver.target.EventHandlerThread;
import com.ti.debug.engine.IDspUser;

/**
 * Delivers the debugger's IDspUser.onExternalMemoryChanged() events to IExternalMemoryChangedEventHandler handlers.
 */
public class ExternalMemoryChangedEventListener extends EngineEventListener<IExternalMemoryChangedEventHandler, Void>
{
	public ExternalMemoryChangedEventListener(IDspUser dspUser, EventHandlerThread eventHandlerThread)
	{
		super(dspUser.onExternalMemoryChanged(), eventHandlerThread);
	}
}
