package com.ti.ccstudio.debug.memoryserver.events.internal;

import com.ti.ccstudio.debug.memoryserver.target.RegisterHandler;

/**
 * Raised when a read of a register's values has completed.
 */
public class RegisterListReadCompleteEvent extends RegisterEvent
{
	public RegisterListReadCompleteEvent(RegisterHandler register)
	{
		super(register);
	}
}
