package com.ti.ccstudio.debug.memoryserver.enums;

/**
 * Run state of a task, in the order of the debugger's running-state codes (0 halted).
 */
public enum EnumTargetRunningStatus
{
	TASK_HALTED,
	TASK_RUNNING,
	TASK_LOW_POWER_RUNNING,
	TASK_FREE_RUNNING;

	/** An unknown code counts as halted. */
	public static EnumTargetRunningStatus fromInt(int value)
	{
		return (value >= 0 && value < values().length) ? values()[value] : TASK_HALTED;
	}
}
