/*
 * Immutable pair of a request type and the RegisterUpdateArgs of its completion.
 */
package com.ti.ccstudio.debug.memoryserver.requestdescriptors;

import com.ti.ccstudio.debug.memoryserver.enums.EnumRegisterRequestType;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.RegisterUpdateArgs;

/**
 * A register request, handed back to its client when it completes.
 */
public class RegisterRequestDescriptor
{
	private final EnumRegisterRequestType registerRequestType;
	/**
	 * These args hold the debugger's register object. The descriptor has no dispose of its own, so
	 * that object is released through getRegisterUpdateInfo().dispose().
	 */
	private final RegisterUpdateArgs registerUpdateInfo;

	public RegisterRequestDescriptor(EnumRegisterRequestType registerRequestType, RegisterUpdateArgs registerUpdateInfo)
	{
		this.registerRequestType = registerRequestType;
		this.registerUpdateInfo = registerUpdateInfo;
	}

	public EnumRegisterRequestType getRegisterRequestType()
	{
		return registerRequestType;
	}

	public RegisterUpdateArgs getRegisterUpdateInfo()
	{
		return registerUpdateInfo;
	}
}
