package com.ti.ccstudio.debug.memoryserver.eventhandlers;

/**
 * Handles a program load.
 */
public interface IFileLoadedEventHandler extends IMemoryServerEventHandler
{
}
