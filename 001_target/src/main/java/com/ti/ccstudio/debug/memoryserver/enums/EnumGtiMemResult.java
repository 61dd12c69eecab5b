package com.ti.ccstudio.debug.memoryserver.enums;

/**
 * Result of a memory access on the target.
 */
public enum EnumGtiMemResult
{
	MEM_ACCESS_OK
}
