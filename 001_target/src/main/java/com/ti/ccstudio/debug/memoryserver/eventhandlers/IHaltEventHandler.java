package com.ti.ccstudio.debug.memoryserver.eventhandlers;

/**
 * Handles a halt of the target.
 */
public interface IHaltEventHandler extends IMemoryServerEventHandler
{
}
