package com.ti.ccstudio.debug.memoryserver.eventhandlers;

/**
 * Handles the completion of a register request.
 */
public interface IRegisterRequestCompleteEventHandler extends IMemoryServerEventHandler
{
}
