package com.ti.ccstudio.debug.memoryserver.eventhandlers;

/**
 * Handles the completion of a memory request.
 */
public interface IMemoryRequestCompleteEventHandler extends IMemoryServerEventHandler
{
}
