/*
 * Each program load is posted to the event handler thread. The Integer the debugger passes is
 * dropped, because the base toEventArgs builds a plain EventArgs.
 */
package com.ti.ccstudio.debug.memoryserver.eventhandlers;

import com.ti.ccstudio.debug.memoryserver.target.EventHandlerThread;
import com.ti.debug.engine.IDspUser;

/**
 * Delivers the debugger's IDspUser.onProgramLoaded() events to IFileLoadedEventHandler handlers.
 */
public class FileLoadedEventListener extends EngineEventListener<IFileLoadedEventHandler, Integer>
{
	public FileLoadedEventListener(IDspUser dspUser, EventHandlerThread eventHandlerThread)
	{
		super(dspUser.onProgramLoaded(), eventHandlerThread);
	}
}
