/*
 * Exposes the script timeout; ScriptingEnvironment returns milliseconds, with -1 meaning infinite.
 */
package com.ti.ccstudio.scripting.environment;

public interface ScriptingTimeout {

	int getScriptTimeout();

}
