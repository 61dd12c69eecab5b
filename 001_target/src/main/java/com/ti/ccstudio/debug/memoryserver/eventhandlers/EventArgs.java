package com.ti.ccstudio.debug.memoryserver.eventhandlers;

/**
 * The data of a memory server event; this base carries none.
 */
public class EventArgs
{
}
