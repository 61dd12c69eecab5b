package com.ti.ccstudio.debug.memoryserver.enums;

/**
 * Kind of a memory request.
 */
public enum EnumMemoryRequestType
{
	READ,
	WRITE
}
