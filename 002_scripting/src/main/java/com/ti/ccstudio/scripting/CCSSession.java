package com.ti.ccstudio.scripting;

import com.ti.ccstudio.scripting.environment.ScriptingEnvironment;
import com.ti.ccstudio.scripting.environment.ScriptingException;

import java.lang.reflect.Method;

/**
 * A session that opens the Code Composer Studio workbench when created.
 */
public class CCSSession extends ScriptSession implements IScriptSession {

	/**
	 * Creates the session and tries to open the CCS workbench.  A failure to
	 * open the workbench is logged as a warning and does not stop the script.
	 * 
	 * @param environment a reference to the ScriptingEnvironment so that a link to the logger and errorHandler can be obtained.
	 * @param server the Server that created this CCSSession
	 * @param args  session parameter (not used)
	 * @throws ScriptingException
	 */
	public CCSSession(ScriptingEnvironment environment, IScriptServer server, String args) throws ScriptingException
	{
		/* call the base class constructor to save links to environment and server */
		super(environment, server);
		
		/* open CCS in the GUI */
		try {
			// The workbench class is looked up by name, so this class has no compile-time
			// reference to it. If the class or method is absent, the catch below handles it.
			Class launcherClass = Class.forName("com.ti.ccstudio.apps.scripting.ScriptUtils");
			Method launcherMethod = launcherClass.getMethod("openWorkbench");
			// A null receiver only works for a static openWorkbench. Anything openWorkbench throws
			// arrives wrapped in an InvocationTargetException, whose own message may be null.
			launcherMethod.invoke(null);
		}
		catch (Exception e)
		{
			environment.traceLog.warning("CCSServer.openSession() failed.  DSS was unable to launch Code Composer Studio, however script execution will continue. "+e.getClass().getName()+": "+e.getMessage());
		}
	}
	
	public String getName() throws ScriptingException {
		return null;
	}
	
	public void terminate() throws ScriptingException {
	}
	
}
