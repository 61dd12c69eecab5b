package com.ti.ccstudio.scripting;

import com.ti.ccstudio.scripting.environment.ScriptingException;

import java.util.HashMap;
import java.util.logging.Logger;

/**
 * This is a registry of servers keyed by server name, so each name maps to at most one server. The
 * HashMap is not synchronized, so callers on several threads need their own locking.
 */
public abstract class ScriptEnvironment {

	/** A java logging object */
	protected Logger traceLog;
	
	/** A HashMap that stores all of the registered servers for the
	 * ScriptEnvironment object instance.
	 */
	private HashMap<String,ScriptServer> servers = new HashMap<String,ScriptServer>();
	/**
	 * The ScriptEnvironment must be able to remove Server instances from its registry.
	 * @param server the ScriptServer that will be removed from the registry.
	 */
	public void unregisterServer(IScriptServer server) {
		// Only the name is compared. A different server registered under the same name is removed
		// as well.
		String key = server.getName();
		if (servers.containsKey(key))
			servers.remove(key);
	}
	
	/**
	 * The ScriptEnvironment must provide a registry to manage the objects that
	 * implement ScriptServer.
	 * 
	 * @param server The ScriptServer that will be added to the registry
	 */
	public void registerServer(ScriptServer server) {
		String key = server.getName();
		// A server with an existing name replaces the earlier entry. The replaced server is not
		// stopped here.
		servers.put(key, server);
	}

	
	/**
	 * The ScriptEnvironment must provide the ability to detect if a ScriptServer
	 * exists with a passed sServerName.
	 * 
	 * @param sServerName 
	 * @return a boolean value indicating whether the ScriptServer has been registered or not.
	 */
	public boolean isRegistered(String sServerName)
	{
		boolean bRegistered = false;
		if (servers.containsKey(sServerName)) bRegistered = true;
					
		return(bRegistered);
	}
	
	
	/**
	 * The ScriptEnvironment must provide a way to return a ScriptServer instance
	 * based on a passed sServerName.  Returns null if no such server is registered.
	 *
	 * @param sServerName 
	 * @return ScriptServer reference
	 */
	protected ScriptServer getServerFromRegistry(String sServerName){
		ScriptServer s = null;

		// An unknown name yields null rather than an exception, so callers must check the result.
		if (isRegistered(sServerName)) {
			s = servers.get(sServerName);
		}
					
		return(s);
	}

	/**
	 * Subclasses of the ScriptEnvironment must be able to verify that the 
	 * sServerName that they are passed is valid for the environment.  For example, 
	 * one might define servers named "Server1" and "Server2" in a specific 
	 * subclass of ScriptEnvironment.  Any request for a getServer(sServerName)
	 * call from the previous configuration that had a sServerName parameter that
	 * was "Server3" would be invalid for the configuration.
	 * 
	 * @param sServerName The name of the ScriptServer that binds to a ScriptEnvironment
	 * @return an instance of a ScriptServer
	 */
	public abstract IScriptServer getServer(String sServerName) throws ScriptingException;

	
}
