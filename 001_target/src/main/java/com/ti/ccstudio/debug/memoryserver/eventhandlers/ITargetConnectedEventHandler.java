package com.ti.ccstudio.debug.memoryserver.eventhandlers;

/**
 * Handles a connection to the target.
 */
public interface ITargetConnectedEventHandler extends IMemoryServerEventHandler
{
}
