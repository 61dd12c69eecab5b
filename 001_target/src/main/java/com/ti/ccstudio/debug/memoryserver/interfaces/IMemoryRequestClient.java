/*
 * Callback interface for memory server clients, with one method for completed memory requests and
 * one for completed C expression evaluations, each handed the request's descriptor.
 */
package com.ti.ccstudio.debug.memoryserver.interfaces;

import com.ti.ccstudio.debug.memoryserver.requestdescriptors.CExprRequestDescriptor;
import com.ti.ccstudio.debug.memoryserver.requestdescriptors.MemoryRequestDescriptor;

/**
 * Told when its memory and expression requests complete.
 */
public interface IMemoryRequestClient
{
	void onMemoryRequestCompleteHandler(MemoryRequestDescriptor memoryRequestDescriptor, long requestStartAdrs, long requestLengthInMAUs);

	void onCExpressionEvaluationCompleteHandler(CExprRequestDescriptor cExprEvalRequestDescriptor);
}
