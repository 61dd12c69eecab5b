package com.ti.ccstudio.debug.memoryserver.eventhandlers;

/**
 * Handles a change of target memory from outside the debugger.
 */
public interface IExternalMemoryChangedEventHandler extends IMemoryServerEventHandler
{
}
