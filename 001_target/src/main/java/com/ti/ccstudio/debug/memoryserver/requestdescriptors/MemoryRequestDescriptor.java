/*
 * Immutable pair of a request type and the client's tag object. The tag is held and returned as
 * given, is never read here, and may be null.
 */
package com.ti.ccstudio.debug.memoryserver.requestdescriptors;

import com.ti.ccstudio.debug.memoryserver.enums.EnumMemoryRequestType;

/**
 * A memory request, handed back to its client when it completes.
 */
public class MemoryRequestDescriptor
{
	private final EnumMemoryRequestType requestType;
	private final Object clientTagObject;

	public MemoryRequestDescriptor(EnumMemoryRequestType requestType, Object clientTagObject)
	{
		this.requestType = requestType;
		this.clientTagObject = clientTagObject;
	}

	public EnumMemoryRequestType getRequestType()
	{
		return requestType;
	}

	public Object getClientTagObject()
	{
		return clientTagObject;
	}
}
