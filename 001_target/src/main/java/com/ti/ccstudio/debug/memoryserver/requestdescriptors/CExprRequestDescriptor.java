package com.ti.ccstudio.debug.memoryserver.requestdescriptors;

/**
 * A request to evaluate a C expression on the target.
 */
public class CExprRequestDescriptor
{
}
