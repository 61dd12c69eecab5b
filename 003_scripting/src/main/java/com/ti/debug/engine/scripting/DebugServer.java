package com.ti.debug.engine.scripting;

import com.ti.ccstudio.scripting.ScriptServer;
import com.ti.ccstudio.scripting.environment.ScriptingEnvironment;
import com.ti.ccstudio.scripting.environment.ScriptingException;
import com.ti.debug.engine.Application;
import com.ti.debug.engine.IDspTask;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *  <P>  The DebugServer represents the Scripting server for debugging: it opens a DebugSession on
 *  each task of the debugger engine, by the task's full path name.
 *
 *  <P> There is one DebugServer, got through {@link #instance}. It throws ScriptingException.
 *
 * @see DebugSession
 */
public class DebugServer extends ScriptServer {

    private static DebugServer debugServer;

    private DebugServer(String sServerName, ScriptingEnvironment environment) throws ScriptingException
    {
        super(sServerName, environment);
        traceLog = Logger.getLogger(this.getClass().getName());
    } // DebugServer

    /** The one DebugServer, created on the first call.
     * @param sServerName
     * @param environment
     * @return
     * @throws ScriptingException
     */
    public static synchronized DebugServer instance(String sServerName, ScriptingEnvironment environment) throws ScriptingException
    {
        if (debugServer == null)
        {
            debugServer = new DebugServer(sServerName, environment);
        }
        return debugServer;
    } // instance

    /** open session on the task of that full path name; an open session of that name is handed back.
     * @param sTaskName
     * @return
     * @throws ScriptingException
     */
    @Override
    public DebugSession openSession(String sTaskName) throws ScriptingException
    {
        String myName = "openSession";
        if (traceLog.isLoggable(Level.FINER))
        {
            traceLog.entering(this.getClass().getName(), myName, new Object[] { "sTaskName: " + sTaskName });
        }
        DebugSession session = (DebugSession)getSession(sTaskName);
        if (session == null)
        {
            IDspTask task = getApplication().getTask(sTaskName);
            if (task == null)
            {
                environment.errorHandler.raise(new ScriptingException(4002, "Cannot open DebugSession.  No task named: " + sTaskName));
            }
            session = new DebugSession(environment, this, sTaskName, task);
            registerSession(session);
            // Registered with the application too, which builds each RTDXSession on it.
            getApplication().registerComponent(sTaskName, session);
        }
        environment.errorHandler.success();
        if (traceLog.isLoggable(Level.FINER))
        {
            traceLog.exiting(this.getClass().getName(), myName, session);
        }
        return session;
    } // openSession

    /** The debugger engine's application.
     * @return
     */
    public Application getApplication()
    {
        return Application.instance();
    } // getApplication

    /** stop: refused while sessions are open.
     * @throws ScriptingException
     */
    public void stop() throws ScriptingException
    {
        if (getSessionCount() > 0)
        {
            environment.errorHandler.raise(new ScriptingException(4002, "Cannot shut down DebugServer: " + getSessionCount() + " session(s) are still active"));
        }
        else
        {
            environment.unregisterServer(this);
        }
    } // stop

} // DebugServer
