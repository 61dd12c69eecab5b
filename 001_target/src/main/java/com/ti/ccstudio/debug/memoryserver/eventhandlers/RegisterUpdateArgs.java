package com.ti.ccstudio.debug.memoryserver.eventhandlers;

import com.ti.debug.engine.IDspRegister;

/**
 * The data of a register request's completion: the debugger's register object, disposed with
 * these args.
 */
public class RegisterUpdateArgs extends EventArgs
{
	private final IDspRegister dspRegister;
	private boolean disposed = false;

	public RegisterUpdateArgs(IDspRegister dspRegister)
	{
		this.dspRegister = dspRegister;
	}

	public IDspRegister getDspRegisterObj()
	{
		return dspRegister;
	}

	public boolean isDisposed()
	{
		return disposed;
	}

	public void dispose()
	{
		if (dspRegister != null && !dspRegister.isDisposed())
			dspRegister.dispose();
		disposed = true;
	}
}
