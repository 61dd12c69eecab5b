package com.ti.ccstudio.debug.memoryserver.target;

/**
 * Handles the memory server's reads and writes of target memory.
 */
public class MemoryRWHandler
{
}
