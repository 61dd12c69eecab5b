package com.ti.ccstudio.scripting;

import com.ti.ccstudio.scripting.environment.ScriptingEnvironment;
import com.ti.ccstudio.scripting.environment.ScriptingException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A CCS-specific version of ScriptServer
 * 
 * CCSServer provides basic services to manage the starting and 
 * stopping of the Server and the CCS client if the CCSServer.openSession() 
 * API is called.
 */
public class CCSServer extends ScriptServer {
	
	/**
	 * An instance of CCSServer hosts at most one CCS Session
	 */
	private IScriptSession mySession;

	
	/**
	 * CCSServer defines a serverName and provides a link back to the 
	 * ScriptingEnvironment associated with the instance.  When a CCSServer is
	 * created it will have a valid Logger assigned.
	 * 
	 * @param sServerName The String identifier for this instance.  
	 * @param environment A link to the ScriptingEnvironment that owns this object
	 */
	public CCSServer(String sServerName, ScriptingEnvironment environment) throws ScriptingException {
		super(sServerName, environment);
		// ScriptServer never assigns traceLog, so it must be set here. Without it, start and stop
		// would throw NullPointerException at their first isLoggable check.
		traceLog = Logger.getLogger(getClass().getName());
	}
	
	/**
	 * Starts the server.  Only traces entry and exit.
	 */
	void start() throws ScriptingException {
		final String myName = "start";
		if (traceLog.isLoggable(Level.FINER))
			traceLog.entering(getClass().getName(), myName);

		
		if (traceLog.isLoggable(Level.FINER))
			traceLog.exiting(getClass().getName(), myName);
	}

	/**
	 * Stops the server and terminates the session opened by it.
	 */
	public void stop() throws ScriptingException {
		final String myName = "stop";
		if (traceLog.isLoggable(Level.FINER))
			traceLog.entering(getClass().getName(), myName);

		// terminate any session that has been started by this server
		if (mySession!=null) {
			// The session is terminated before the field is cleared. Clearing it lets the next
			// openSession build a new CCSSession instead of returning the terminated one.
			mySession.terminate();
			mySession = null;
		}

		// This is reached whether or not a session was open, so stop with no session still reports
		// success.
		environment.errorHandler.success();
		
		if (traceLog.isLoggable(Level.FINER))
			traceLog.exiting(getClass().getName(), myName);
	}
	
	/**
	 * This CCSServer implementation allows only one session to be
	 * opened.  
	 */
	public IScriptSession openSession(String parameter) throws ScriptingException
	{
		// Later calls return the first session and ignore their parameter. The session is kept
		// only in mySession and is not placed in the session map held by ScriptServer.
		if(mySession != null)
		{
			return mySession;
		}
		else
		{
			/* create an instance of a CCSSession */
			mySession = new CCSSession(environment,this, parameter);
			
			/* return the session as a base type */
			return mySession;
		}
	}
	
}
