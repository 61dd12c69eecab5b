package com.ti.ccstudio.debug.memoryserver.eventhandlers;

/**
 * Handles new symbols being loaded.
 */
public interface INewSymbolsEventHandler extends IMemoryServerEventHandler
{
}
