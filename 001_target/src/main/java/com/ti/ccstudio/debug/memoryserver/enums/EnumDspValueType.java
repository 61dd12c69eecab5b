package com.ti.ccstudio.debug.memoryserver.enums;

import com.ti.debug.engine.IDspValue;

/**
 * Types of the debugger's values, with the debugger's type codes.
 */
public enum EnumDspValueType
{
	DSP_INT(IDspValue.TYPE_INT),
	DSP_POINTER(IDspValue.TYPE_POINTER),
	DSP_FAR_POINTER(IDspValue.TYPE_FAR_POINTER);

	private final int value;

	EnumDspValueType(int value)
	{
		this.value = value;
	}

	public int getInt()
	{
		return value;
	}
}
