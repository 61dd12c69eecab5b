package com.ti.ccstudio.debug.memoryserver.events.internal;

import com.ti.ccstudio.debug.memoryserver.target.RegisterHandler;

/**
 * Raised when a register's values have changed.
 */
public class RegisterValueChangedEvent extends RegisterEvent
{
	public RegisterValueChangedEvent(RegisterHandler register)
	{
		super(register);
	}
}
