package com.ti.ccstudio.scripting;

import com.ti.ccstudio.scripting.environment.ScriptingException;

/**
 * A server owns a registry of sessions keyed by session name. openSession is a factory whose
 * parameter meaning is left to each implementation; CCSServer returns one shared session.
 */
public interface IScriptServer {

	/** Returns the name of this Server instance. */
	String getName();
	
	/** Returns true if this session instance is the last
	 * 	remaining session on this server. */
	boolean unregisterSession( IScriptSession session ) throws ScriptingException;
	
	/** Adds the session to the registry */
	void registerSession( ScriptSession session ) throws ScriptingException;
	
	/** Number of active sessions on this server */
	int getSessionCount();
	
	/** Returns a session instance that is persisted on this server */
	IScriptSession getSession(String sessionName ) throws ScriptingException;

	/** Return a list of strings representing all of the session names on this server */
	String[] getSessionNames();

	/** Take this server instance offline, terminating all sessions */
	void stop() throws ScriptingException;
	
	/**
	 * 
	 * @param parameter - input parameter to session factory
	 */
	public IScriptSession openSession(String parameter) throws ScriptingException;
	
}
