package com.ti.ccstudio.debug.memoryserver.eventhandlers;

/**
 * Handles a change of the memory map.
 */
public interface IMemoryMapChangedEventHandler extends IMemoryServerEventHandler
{
}
