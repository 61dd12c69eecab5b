package com.ti.ccstudio.debug.memoryserver.interfaces;

/**
 * The memory server's handler of one target.
 */
public interface ITargetHandler
{
}
