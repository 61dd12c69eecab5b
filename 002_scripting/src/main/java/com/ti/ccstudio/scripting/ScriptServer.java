package com.ti.ccstudio.scripting;

import com.ti.ccstudio.scripting.environment.Error;
import com.ti.ccstudio.scripting.environment.ScriptingEnvironment;
import com.ti.ccstudio.scripting.environment.ScriptingException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Logger;

/**
 * This base class keeps the server name, the environment link and a name-keyed session map. It
 * never assigns traceLog; subclasses must set it before logging.
 */
public abstract class ScriptServer implements IScriptServer{

	// server names within this scripting environment must be unique 
	private String serverName = "";
	
	// reference to the scripting environment
	protected ScriptingEnvironment environment;
	
	protected Logger traceLog;
	
	/**
	 * A HashMap that stores all of the sessions that have been registered
	 * with this server, keyed by session name.
	 */
	private HashMap<String,ScriptSession> sessions = new HashMap<String,ScriptSession>();
	
	/**
	 * 
	 * @param sServerName The name that this instance will be identified by on the ScriptEnvironment
	 * @param environment A link to the ScriptingEnvironment for this instance
	 * @throws ScriptingException This will occur if the ScriptingEnvironment object is not instanciated.
	 */
	public ScriptServer(String sServerName, ScriptingEnvironment environment) throws ScriptingException{
		// save the servername 
		serverName = sServerName;
		// A null environment is reported as a ScriptingException with SERVER_CREATION. serverName
		// is already stored by the time the check runs.
		try {
			if (environment==null)
				throw new NullPointerException();
            this.environment = environment;
		} catch (NullPointerException e1) {
			throw new ScriptingException(Error.SERVER_CREATION, "Cannot create: " + sServerName + ", ScriptingEnvironment not initialized");
		}

	}
	
	public String getName() {return serverName;}
	
	public boolean unregisterSession( IScriptSession session ) throws ScriptingException
	{
		// The return value is true whenever the map is empty afterwards. That includes the case
		// where this session was never registered.
		String key = session.getName();
		if (sessions.containsKey(key))
			sessions.remove(key);
		if (sessions.size()==0)
		{
			return true;
		}
		return false;
	}
	
	public void registerSession( ScriptSession session ) throws ScriptingException
	{
		String key = session.getName();
		// A session whose name is already present replaces the earlier one, so names must be
		// unique per server.
		sessions.put(key, session);
	}
	
	public int getSessionCount()
	{
		return sessions.size();
	}
	
	public IScriptSession getSession(String sessionName ) throws ScriptingException
	{
		if (sessions.containsKey(sessionName)) 
			return sessions.get(sessionName);
		else
			return null;
	}
	
	public String[] getSessionNames()
	{
		// Names come out in HashMap iteration order, which is unspecified. An empty registry gives
		// a zero-length array, not null.
		String keys[] = new String[sessions.size()];
		Iterator<String> i = sessions.keySet().iterator();
		int index = 0;
		while (i.hasNext())
		{
		    keys[index++] = i.next();
		}
		return keys;
	}
	
	public abstract void stop() throws ScriptingException;
	
}
