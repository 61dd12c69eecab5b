package com.ti.ccstudio.scripting;

import com.ti.ccstudio.scripting.environment.ScriptingException;

/**
 * getServer may return null for sessions built without a managing server.
 */
public interface IScriptSession {
	
	/** return the ScriptServer that is managing this object */
	public IScriptServer getServer();
	
	/** Return the name of this session */
	public String getName() throws ScriptingException;
	
	/** Take this session instance offline */
	public void terminate() throws ScriptingException;

}
