/*
 * Overrides toEventArgs so each completion reaches handlers on the event handler thread as
 * RegisterUpdateArgs holding the debugger's IDspRegister.
 */
package com.ti.ccstudio.debug.memoryserver.eventhandlers;

import com.ti.ccstudio.debug.memoryserver.target.EventHandlerThread;
import com.ti.debug.engine.IDspRegister;
import com.ti.debug.engine.IDspUser;

/**
 * Delivers the debugger's IDspUser.onRegisterRequestComplete() events to IRegisterRequestCompleteEventHandler handlers.
 */
public class RegisterRequestCompleteEventListener extends EngineEventListener<IRegisterRequestCompleteEventHandler, IDspRegister>
{
	public RegisterRequestCompleteEventListener(IDspUser dspUser, EventHandlerThread eventHandlerThread)
	{
		super(dspUser.onRegisterRequestComplete(), eventHandlerThread);
	}

	/**
	 * The args own the register object: disposing them disposes it unless it is already disposed.
	 * All handlers of one delivery share this single instance.
	 */
	@Override
	protected EventArgs toEventArgs(IDspRegister data)
	{
		return new RegisterUpdateArgs(data);
	}
}
