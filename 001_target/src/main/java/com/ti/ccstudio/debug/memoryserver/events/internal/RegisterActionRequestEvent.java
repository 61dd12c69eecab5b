package com.ti.ccstudio.debug.memoryserver.events.internal;

import com.ti.ccstudio.debug.memoryserver.enums.EnumRegisterRequestType;
import com.ti.ccstudio.debug.memoryserver.target.RegisterHandler;
import com.ti.debug.engine.IDspMemory;
import com.ti.debug.engine.IDspRegister;

/**
 * Asks the owner of a register, such as the register list that makes its transactions, to accept
 * a read or write request of that register.
 */
public class RegisterActionRequestEvent
{
	/** The register's owner, which accepts or refuses each request. */
	public interface IRegisterOwner
	{
		/**
		 * @param dspObject the debugger's register object, or the memory object of a memory-mapped register (null for a memory-mapped write)
		 * @return true when the request is accepted
		 */
		boolean acceptRequest(RegisterHandler register, EnumRegisterRequestType requestType, Object dspObject, boolean blocking);
	}

	private final RegisterHandler register;
	private final EnumRegisterRequestType requestType;
	private IRegisterOwner registerOwner = null;
	private boolean disposed = false;

	public RegisterActionRequestEvent(RegisterHandler register, EnumRegisterRequestType requestType)
	{
		this.register = register;
		this.requestType = requestType;
	}

	public void setRegisterOwner(IRegisterOwner registerOwner)
	{
		this.registerOwner = registerOwner;
	}

	/** @return true when the owner accepts the request; false with no owner. */
	public boolean raise(IDspRegister dspRegister, boolean blocking)
	{
		return raise((Object)dspRegister, blocking);
	}

	public boolean raise(IDspMemory dspMemory, boolean blocking)
	{
		return raise((Object)dspMemory, blocking);
	}

	private boolean raise(Object dspObject, boolean blocking)
	{
		return (registerOwner != null) && registerOwner.acceptRequest(register, requestType, dspObject, blocking);
	}

	public boolean isDisposed()
	{
		return disposed;
	}

	public void dispose()
	{
		registerOwner = null;
		disposed = true;
	}
}
