/*
 * Subscribes to new-symbol events when built. Each one is posted to the event handler thread, and
 * handlers get a plain EventArgs without the debugger's String.
 */
package com.ti.ccstudio.debug.memoryserver.eventhandlers;

import com.ti.ccstudio.debug.memoryserver.target.EventHandlerThread;
import com.ti.debug.engine.IDspUser;

/**
 * Delivers the debugger's IDspUser.onNewSymbols() events to INewSymbolsEventHandler handlers.
 */
public class NewSymbolsEventListener extends EngineEventListener<INewSymbolsEventHandler, String>
{
	public NewSymbolsEventListener(IDspUser dspUser, EventHandlerThread eventHandlerThread)
	{
		super(dspUser.onNewSymbols(), eventHandlerThread);
	}
}
