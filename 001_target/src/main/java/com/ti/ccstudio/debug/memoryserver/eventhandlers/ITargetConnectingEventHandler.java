package com.ti.ccstudio.debug.memoryserver.eventhandlers;

/**
 * Handles the start of a connection to the target.
 */
public interface ITargetConnectingEventHandler extends IMemoryServerEventHandler
{
}
