package com.ti.ccstudio.debug.memoryserver.eventhandlers;

/**
 * Handles an update of target memory by a read or write.
 */
public interface IMemoryUpdateEventHandler extends IMemoryServerEventHandler
{
}
