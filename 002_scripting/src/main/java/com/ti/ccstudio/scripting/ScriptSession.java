package com.ti.ccstudio.scripting;

import com.ti.ccstudio.scripting.environment.Error;
import com.ti.ccstudio.scripting.environment.ScriptingEnvironment;
import com.ti.ccstudio.scripting.environment.ScriptingException;

import java.util.logging.Logger;

/**
 * This base class holds the environment and an optional managing server. traceLog is never
 * assigned here; subclasses must set it before use.
 */
public abstract class ScriptSession implements IScriptSession {
	
	// reference to the scripting environment
	protected ScriptingEnvironment environment;
	
	// a reference to the server that manages this object
	protected IScriptServer server;

	protected Logger traceLog;
	
	public ScriptSession(ScriptingEnvironment environment, IScriptServer server) throws ScriptingException{

		// save the environment and server links
		try {
			// Either link being null is reported as a SESSION_CREATION ScriptingException rather
			// than a NullPointerException.
			if ((environment==null)||(server==null))
				 throw new NullPointerException();
            this.environment = environment;
            this.server = server;
		} catch (NullPointerException e) {
			throw new ScriptingException(Error.SESSION_CREATION, "Cannot create session, ScriptingEnvironment or ScriptServer not initialized");
		}
	}
	
	/**
	 * This constructor is for sessions with no managing server; getServer then returns null.
	 */
	public ScriptSession(ScriptingEnvironment environment) throws ScriptingException{

		// save the environment link; no server manages this session
		try {
			if (environment==null)
				 throw new NullPointerException();
            this.environment = environment;
            this.server = null;
		} catch (NullPointerException e) {
			throw new ScriptingException(Error.SESSION_CREATION, "Cannot create session, ScriptingEnvironment not initialized");
		}
	}

	/** return the ScriptServer that is managing this object */
	public IScriptServer getServer() { return server; }
	
	abstract public String getName() throws ScriptingException;

	abstract public void terminate() throws ScriptingException;

}
