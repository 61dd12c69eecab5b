package com.ti.ccstudio.debug.memoryserver.eventhandlers;

/**
 * Handles the target starting to run.
 */
public interface ITargetRunningEventHandler extends IMemoryServerEventHandler
{
}
