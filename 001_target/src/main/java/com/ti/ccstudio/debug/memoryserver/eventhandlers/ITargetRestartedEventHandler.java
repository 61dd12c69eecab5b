package com.ti.ccstudio.debug.memoryserver.eventhandlers;

/**
 * Handles a restart of the program.
 */
public interface ITargetRestartedEventHandler extends IMemoryServerEventHandler
{
}
