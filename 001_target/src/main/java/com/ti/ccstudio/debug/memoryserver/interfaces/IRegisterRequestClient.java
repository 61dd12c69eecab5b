package com.ti.ccstudio.debug.memoryserver.interfaces;

import com.ti.ccstudio.debug.memoryserver.requestdescriptors.RegisterRequestDescriptor;

/**
 * Told when its register requests complete.
 */
public interface IRegisterRequestClient
{
	void onRegisterRequestCompleteHandler(RegisterRequestDescriptor req);
}
