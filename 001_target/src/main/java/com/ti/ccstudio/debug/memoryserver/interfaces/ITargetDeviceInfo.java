package com.ti.ccstudio.debug.memoryserver.interfaces;

/**
 * What the memory server knows of a target's device.
 */
public interface ITargetDeviceInfo
{
}
