/*
 * Hands out RTDXSession objects bound to debug sessions that are already open. The name-based
 * openSession finds the debug server registered as DebugServer.1, fetches the named session from
 * it and passes that session to the DebugSession overload. That overload returns the RTDXSession
 * already registered under the name, or obtains one from the debug server's application, attaches
 * this server and registers it. A debug server must be started and its session opened before
 * either call, and stop unregisters this server only once no sessions remain.
 */
package com.ti.debug.engine.scripting;

import com.ti.ccstudio.scripting.IScriptServer;
import com.ti.ccstudio.scripting.IScriptSession;
import com.ti.ccstudio.scripting.ScriptServer;
import com.ti.ccstudio.scripting.environment.ScriptingEnvironment;
import com.ti.ccstudio.scripting.environment.ScriptingException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *  <P>  The RTDXServer represents the Scripting server for interfacing to the target RTDX libraries.
 *
 *  <P> The RTDXServer throws ScriptingException.
 *  
 * @see RTDXSession
 */
public class RTDXServer extends ScriptServer {

    /** RTDXServer constructor 
     * @param sServerName
     * @param environment
     * @throws ScriptingException
     */
    public RTDXServer(String sServerName, ScriptingEnvironment environment) throws ScriptingException
    {
        super(sServerName, environment);
        // Logger named after the runtime class, used by the FINER entry and exit tracing in each
        // method.
        traceLog = Logger.getLogger(this.getClass().getName());
    } // RTDXServer

    /** open session.
     * @param sDebugSession
     * @return
     * @throws ScriptingException
     */
    @Override
    public RTDXSession openSession(String sDebugSession) throws ScriptingException
    {
        String myName = "openSession";
        if (traceLog.isLoggable(Level.FINER))
        {
           // The isLoggable check keeps the argument array from being built when FINER tracing is
           // off.
           traceLog.entering(this.getClass().getName(), myName, new Object[] { "sDebugSession: " + sDebugSession });
        }
        String serverName = "DebugServer.1"; // default DebugServer Name
        IScriptSession session;
        RTDXSession rs = null;
        if (environment.isRegistered(serverName))
        {
            IScriptServer server = environment.getServer(serverName);
            session = server.getSession(sDebugSession);
            // The session from the debug server is cast to DebugSession, so any other session type
            // fails with ClassCastException.
            if (session != null)
                rs = openSession((DebugSession)session);
            else
                environment.errorHandler.raise(new ScriptingException(4002, "Cannot open RTDXSession.  Debug Session: " + sDebugSession + " has not been opened"));
        }
        else
        {
            // On either error path rs stays null, so null is returned if raise does not throw.
            environment.errorHandler.raise(new ScriptingException(4002, "Cannot open RTDXSession.  Debug Server has not been started."));
        }
        environment.errorHandler.success();
        if (traceLog.isLoggable(Level.FINER))
        {
            traceLog.exiting(this.getClass().getName(), myName, rs);
        }
        return rs;
    } // openSession

    /** open session.
     * @param session
     * @return
     * @throws ScriptingException
     */
    public RTDXSession openSession(DebugSession session) throws ScriptingException
    {
        String myName = "openSession";
        if (traceLog.isLoggable(Level.FINER))
        {
            traceLog.entering(this.getClass().getName(), myName, new Object[] { session, "session: "+session });
        }
        RTDXSession rs = null;
        // Sessions are keyed by the debug session's name, so a second call for the same debug
        // session returns the object already registered.
        rs = (RTDXSession)getSession(session.getName());
        if (rs == null)
        {
            DebugServer server = (DebugServer)session.getServer();
            // The component key is RTDXSession.class.toString(), which puts the word class in
            // front of the qualified name.
            rs = (RTDXSession)server.getApplication().getComponent(session.getName(), RTDXSession.class.toString());
            rs.setServer(this);
            registerSession(rs);
        }
        environment.errorHandler.success();
        if (traceLog.isLoggable(Level.FINER))
        {
            traceLog.logp(Level.FINER, this.getClass().getName(), myName,
                    "RETURN {0} {1}", new Object[] { session, rs });
        }
        return rs;
    } // openSession

    /** start.
     * @throws ScriptingException
     */
    public void start() throws ScriptingException
    {
        // Only traces entry and exit; starting does no other work here.
        String myName = "start";
        if (traceLog.isLoggable(Level.FINER))
        {
            traceLog.entering(this.getClass().getName(), myName);
        }
        if (traceLog.isLoggable(Level.FINER))
        {
            traceLog.exiting(this.getClass().getName(), myName);
        }
    } // start 

    /** stop.
     * @throws ScriptingException
     */
    public void stop() throws ScriptingException
    {
        String myName = "stop";
        if (traceLog.isLoggable(Level.FINER))
        {
            traceLog.entering(this.getClass().getName(), myName);
        }
        // Shutdown is refused while any session is still registered, and in that case
        // unregisterServer is not called.
        int sessionCount = getSessionCount();
        if (sessionCount > 0)
        {
            environment.errorHandler.raise(new ScriptingException(4002, "Cannot shut down RTDXServer: " + String.valueOf(sessionCount) + " session(s) are still active"));
        }
        else
        {
            environment.unregisterServer(this);
        }
        environment.errorHandler.success();
        if (traceLog.isLoggable(Level.FINER))
        {
            traceLog.exiting(this.getClass().getName(), myName);
        }
    } // stop    

} // RTDXServer
