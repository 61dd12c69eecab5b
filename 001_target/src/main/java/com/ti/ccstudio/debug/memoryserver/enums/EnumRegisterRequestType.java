package com.ti.ccstudio.debug.memoryserver.enums;

/**
 * Kind of a register request.
 */
public enum EnumRegisterRequestType
{
	READ_REGISTER,
	WRITE_REGISTER
}
