package com.ti.dvt.engine.scripting;

import com.ti.ccstudio.scripting.IScriptSession;
import com.ti.ccstudio.scripting.ScriptServer;
import com.ti.ccstudio.scripting.environment.ScriptingEnvironment;
import com.ti.ccstudio.scripting.environment.ScriptingException;

/**
 * Stand-in for the data visualization tool's script server, which cannot run here. It can be
 * created and stopped by name through the scripting environment; it opens no sessions.
 */
public class DVTServer extends ScriptServer
{
	public DVTServer(String sServerName, ScriptingEnvironment environment) throws ScriptingException
	{
		super(sServerName, environment);
	}

	public void stop() throws ScriptingException
	{
		environment.unregisterServer(this);
	}

	public IScriptSession openSession(String parameter) throws ScriptingException
	{
		return null;
	}
}
