package com.ti.ccstudio.debug.memoryserver.eventhandlers;

/**
 * Handles a reset of the target.
 */
public interface ITargetResetEventHandler extends IMemoryServerEventHandler
{
}
