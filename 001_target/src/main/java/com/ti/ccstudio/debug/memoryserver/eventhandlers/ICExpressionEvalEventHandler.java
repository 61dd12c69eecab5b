package com.ti.ccstudio.debug.memoryserver.eventhandlers;

/**
 * Handles an expression evaluation.
 */
public interface ICExpressionEvalEventHandler extends IMemoryServerEventHandler
{
}
