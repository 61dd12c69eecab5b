package com.ti.ccstudio.debug.memoryserver.eventhandlers;

/**
 * Handles a target property being read or set.
 */
public interface ITargetPropertyEventHandler extends IMemoryServerEventHandler
{
}
