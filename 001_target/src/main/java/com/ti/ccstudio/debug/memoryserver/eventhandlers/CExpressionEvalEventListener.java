/*
 * Subscribes to the expression-evaluated event while it is being constructed. Each occurrence is
 * posted to the event handler thread with a plain EventArgs, so handlers never see the evaluated
 * String.
 */
package com.ti.ccstudio.debug.memoryserver.eventhandlers;

import com.ti.ccstudio.debug.memoryserver.target.EventHandlerThread;
import com.ti.debug.engine.IDspUser;

/**
 * Delivers the debugger's IDspUser.onExpressionEvaluated() events to ICExpressionEvalEventHandler handlers.
 */
public class CExpressionEvalEventListener extends EngineEventListener<ICExpressionEvalEventHandler, String>
{
	public CExpressionEvalEventListener(IDspUser dspUser, EventHandlerThread eventHandlerThread)
	{
		super(dspUser.onExpressionEvaluated(), eventHandlerThread);
	}
}
