package com.ti.ccstudio.debug.memoryserver.eventhandlers;

/**
 * Handles a disconnection from the target.
 */
public interface ITargetDisconnectedEventHandler extends IMemoryServerEventHandler
{
}
