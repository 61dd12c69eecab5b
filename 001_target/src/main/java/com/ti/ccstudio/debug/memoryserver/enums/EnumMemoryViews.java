package com.ti.ccstudio.debug.memoryserver.enums;

/**
 * Views of target memory that an access can go through.
 */
public enum EnumMemoryViews
{
	PHYSICAL_MEMORY_VIEW
}
