/*
 * Singleton environment for scripts that keeps a current directory for resolving relative paths
 * and a script timeout, and routes all trace output through the shared "com.ti" logger. The
 * constructor finds or installs one console handler. traceBegin and traceEnd add and remove one
 * global XML file handler, while the session overloads keep a SessionAwareFileHandler per session
 * in a map; in both forms traceBegin must come first, or setting a level or ending raises
 * TRACE_NOT_FOUND. getServer maps a fixed server name to a class, builds it by reflection and
 * caches it through the inherited registry, and every error leaves through raise as a
 * ScriptingException with an error code.
 */
package com.ti.ccstudio.scripting.environment;

import com.ti.ccstudio.scripting.IScriptServer;
import com.ti.ccstudio.scripting.IScriptSession;
import com.ti.ccstudio.scripting.ScriptEnvironment;
import com.ti.ccstudio.scripting.ScriptServer;
import com.ti.ccstudio.scripting.StyledXMLFormatter;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implements ScriptingTimeout through getScriptTimeout, which hands out the same debuggerTimeout
 * value that setScriptTimeout normalizes.
 */
public class ScriptingEnvironment extends ScriptEnvironment 
	implements ScriptingTimeout
{

	//////////////////////////////////////////////////////////
	//
	//  Members
	//
	//////////////////////////////////////////////////////////
	
	/**
     * Members for the environment variables
     **/
	private int debuggerTimeout = -1;
	/**
	 * Absolute path (canonical when that succeeds) used by toAbsolutePath as the base for names
	 * not found as given; reads and writes hold this object's lock, as toAbsolutePath does.
	 */
	private String sCurrentDirectory;

	/**
	 * Exception handler
	 **/
	public final ErrorHandler errorHandler = new ErrorHandler(this);

	
	/**
	 * Parent script logger (com.ti).
	 */
	private static final String SCRIPTING_LOGGER = "com.ti";	
	
	/**
	 * Never null after construction; if the "com.ti" logger already carries a handler of this
	 * class it is reused, so no second console handler is stacked on the JVM-wide logger.
	 */
	private DirectedConsoleHandler traceConsoleHandler;

	/**
	 * Null until traceBegin(String...), and again after traceEnd(). Later calls replace it rather
	 * than adding a second one.
	 */
	private FileHandler traceFileHandler;
	
	/**
	 * One handler per session, keyed by the session's equals/hashCode; a repeated traceBegin for a
	 * session replaces its entry and traceEnd removes it.
	 */
	private HashMap<IScriptSession, SessionAwareFileHandler> traceSessionFileHandlerMap;
	
	private static ScriptingEnvironment scriptingEnvironment = null;
	/**
	 * Synchronized so two threads calling this at once cannot each build an instance; the
	 * constructor is private, so this is the only way to get one.
	 */
	public static synchronized ScriptingEnvironment instance() {
		if (null == scriptingEnvironment) {
			scriptingEnvironment = new ScriptingEnvironment();
		}
		return scriptingEnvironment;
	}

	//////////////////////////////////////////////////////////
	//
	//  Methods to initialize the script environment
	//  (constructors etc).
	//
	//////////////////////////////////////////////////////////
	/**
	 * The constructor initializes the sCurrentDirectory member, the parent
	 * logger and the per-session file handler map.
	 **/
	private ScriptingEnvironment()
	{
		// Runs while sCurrentDirectory is still null, so toAbsolutePath canonicalizes "." against
		// the process working directory; it does not touch traceLog, which is set only on the next
		// line.
		sCurrentDirectory = toAbsolutePath(".");
		initializeParentLogger();
        traceSessionFileHandlerMap = new HashMap<IScriptSession, SessionAwareFileHandler>();
	}

	private void initializeParentLogger()
	{
		// Level ALL on the logger lets every record through, leaving the console, global and
		// session handlers' own levels to do the filtering.
		traceLog = Logger.getLogger(SCRIPTING_LOGGER);
		traceLog.setLevel(Level.ALL);
		
		// Cuts records off from the root logger's handlers, so trace text is not printed twice by
		// the default console output.
		traceLog.setUseParentHandlers(false);
		
		Handler[] registeredHandlers = traceLog.getHandlers();
		boolean bFound = false;
		
		if (registeredHandlers.length !=0)
		{
			for (int i=0;i < registeredHandlers.length;i++)
			{
				Handler h = registeredHandlers[i];
				String className = h.getClass().getName();
				// Compares exact class names, so a subclass of DirectedConsoleHandler would not
				// count and a new handler would be added.
				if (className.equals(DirectedConsoleHandler.class.getName()))
				{
					traceConsoleHandler = (DirectedConsoleHandler) h;
					bFound = true;
					break;
				}
			}
		}
		
		if (bFound == false)
		{
			traceConsoleHandler = new DirectedConsoleHandler();
	       // Console starts at INFO, so FINE/FINER entry and exit traces stay off the console
	       // until traceSetConsoleLevel lowers it.
	       traceConsoleHandler.setLevel(Level.INFO);
	       traceConsoleHandler.setFormatter(new ConsoleFormatter());
	       traceLog.addHandler(traceConsoleHandler);          
		}
	}
	
	//////////////////////////////////////////////////////////
	//
	//  Scripting Environment Interface Methods
	//
	//////////////////////////////////////////////////////////

	public String getCurrentDirectory()
	{
		String myName = "getCurrentDirectory";
		/**
		 * log level is FINER and lower
		 */
		if (traceLog.isLoggable(Level.FINER))
		{
			traceLog.entering(getClass().getName(), myName);
		}

		String result;
		synchronized(this)
		{
			result = sCurrentDirectory;
		}

		if (traceLog.isLoggable(Level.FINER))
		{
			traceLog.exiting(getClass().getName(), myName, result);
		}

		return result;
	}

	public void setCurrentDirectory(String sDirName) throws ScriptingException
	{
		String myName = "setCurrentDirectory";
		/**
		 * log level is FINER and lower
		 */
		if (traceLog.isLoggable(Level.FINER))
		{
			traceLog.entering(getClass().getName(), myName, new Object[] {"sDirName: " + sDirName});
		}

		// The name is resolved first, so "build" becomes "<current>/build"; only existence is
		// tested, and a missing path raises INVALID_FILE before the stored directory changes.
		String sNewDirectory = toAbsolutePath(sDirName);
		File f = new File(sNewDirectory);
		if (!f.exists())
		{
			raise(new ScriptingException(Error.INVALID_FILE,
			                             "Could not set Current Directory, \"" + sNewDirectory + "\" does not exist"));
		}

		synchronized(this)
		{
			sCurrentDirectory = sNewDirectory;
		}

		if (traceLog.isLoggable(Level.FINER))
		{
			traceLog.exiting(getClass().getName(), myName);
		}
	}
	
    public ErrorHandler errorHandler()
    {
        return errorHandler;
    }
    
    @Override
    public int getScriptTimeout()
	{
		return debuggerTimeout;
	}
	
	public void setScriptTimeout(int nTimeout)
	{
		String myName = "setScriptTimeout";
		/**
		 * log level is FINER and lower
		 */
		if (traceLog.isLoggable(Level.FINER))
		{
			traceLog.entering(getClass().getName(), myName, new Object[] {"nTimeout: " + nTimeout});
		}

		// Every negative value collapses to -1, meaning infinite; 0 is kept as 0. Example: -5
		// stores -1, 3000 stores 3000 ms.
		if (nTimeout < 0)
		{
			debuggerTimeout = -1;
			traceLog.finer("Timeout is infinite");
		}
		else
		{
			debuggerTimeout = nTimeout;
			traceLog.finer("Timeout is " + nTimeout + "ms");
		}

		if (traceLog.isLoggable(Level.FINER))
		{
			traceLog.exiting(getClass().getName(), myName);
		}
	}

	public int getDebuggerTimeout()
	{
		return getScriptTimeout();
	}
	
	public void traceSetConsoleLevel(String sLevel) throws ScriptingException
	{
	      try
	        {
	            // Level.parse takes names such as "FINE" or numbers such as "500". An unknown name
	            // throws IllegalArgumentException and null throws NullPointerException; both
	            // become ILLEGAL_ARGUMENTS errors.
	            Level outLevel = Level.parse(sLevel);
	            // Safe to dereference because initializeParentLogger always leaves
	            // traceConsoleHandler set.
	            traceConsoleHandler.setLevel(outLevel);
	        }
	        catch (IllegalArgumentException e)
	        {
	            raise(new ScriptingException(Error.ILLEGAL_ARGUMENTS, "Expected one of TraceLevel.LEVEL, got " + sLevel));
	        }
	        catch (NullPointerException e)
	        {
	            raise(new ScriptingException(Error.ILLEGAL_ARGUMENTS, "Expected one of TraceLevel.LEVEL, got " + sLevel));
	        }
	}

	public void traceSetFileLevel(String sLevel) throws ScriptingException
	{
		String myName = "traceSetFileLevel";
		/**
		 * log level is FINER and lower
		 */
		if (traceLog.isLoggable(Level.FINER))
		{
			traceLog.entering(getClass().getName(), myName, new Object[] {"sLevel: " + sLevel});
		}

		// The global file handler exists only between traceBegin and traceEnd; raise throws, so no
		// level is parsed in this case.
		if (traceFileHandler == null)
		{
			raise(new ScriptingException(Error.TRACE_NOT_FOUND, "Trace log not initialized. Call traceBegin() first"));
		}
		else
		{
			try
			{
				Level newLevel = Level.parse(sLevel);
				traceFileHandler.setLevel(newLevel);
		    }
	        catch (IllegalArgumentException e)
	        {
	            raise(new ScriptingException(Error.ILLEGAL_ARGUMENTS, "Expected one of TraceLevel.LEVEL, got " + sLevel));
	        }
	        catch (NullPointerException e)
	        {
	            raise(new ScriptingException(Error.ILLEGAL_ARGUMENTS, "Expected one of TraceLevel.LEVEL, got " + sLevel));
	        }
		}

		if (traceLog.isLoggable(Level.FINER))
		{
			traceLog.exiting(getClass().getName(), myName);
		}
	}
	


	/**
	 * Only detaches the handler from the logger; it stays open and traceFileHandler keeps pointing
	 * at it.
	 */
	protected void removeFileHandler()
	{
	    traceLog.removeHandler(traceFileHandler);
	}


    public void traceBegin(String sFileName) throws ScriptingException
    {
        // These overloads pass a null stylesheet and a size limit of 0, which selects the
        // single-file FileHandler(pattern) form.
        traceBegin(sFileName, null, 0);
    }

    public void traceBegin(String sFileName, int byteSizeLimit) throws ScriptingException
    {
        traceBegin(sFileName, null, byteSizeLimit);
    }
    
    public void traceBegin(String sFileName, String sStylesheetName) throws ScriptingException
    {
        traceBegin(sFileName, sStylesheetName, 0);
    }
    
	public void traceBegin(String sFileName, String sStylesheetName, int byteSizeLimit) throws ScriptingException
	{
        String myName = "traceBegin";

		if (traceLog.isLoggable(Level.FINER))
		{
			traceLog.entering(getClass().getName(), myName, new Object[] {"sFileName: " + sFileName});
		}

		if (traceFileHandler == null)
		{
			try
			{
				String sFullPathName = toAbsolutePath(sFileName);
	            if (byteSizeLimit > 0)
                {
                    // The name is a FileHandler pattern; with a count of 100000 and no %g in it,
                    // the generation number is appended, e.g. "trace.xml.0", "trace.xml.1", each
                    // file near byteSizeLimit bytes before rotating.
                    traceFileHandler = new FileHandler(sFullPathName, byteSizeLimit, 100000);
                }
	            else
	            {
	                traceFileHandler = new FileHandler(sFullPathName);
	            }
                traceFileHandler.setFormatter(new StyledXMLFormatter(sStylesheetName));
                // A fresh handler starts at INFO; the reopen branch below instead carries over
                // whatever level the old handler had.
                traceFileHandler.setLevel(Level.INFO);                // make file level include INFO and above
                traceLog.addHandler(traceFileHandler);                          
			}
			catch (IOException e)
			{
				raise(new ScriptingException(Error.INVALID_FILE, "Could not open " + sFileName));
			}
		}
		else
		{
			try
			{
			    // close current file log, remove file handler from parent logger, 
			    // recreate a new file using input file name.
			    Level newLevel = traceFileHandler.getLevel();
			    traceFileHandler.flush();
			    traceFileHandler.close();        
			    traceLog.removeHandler(traceFileHandler);
			    
			    String sFullPathName = toAbsolutePath(sFileName);
			    traceFileHandler = (byteSizeLimit > 0) ? new FileHandler(sFullPathName, byteSizeLimit, 100000) : new FileHandler(sFullPathName);
			    traceFileHandler.setFormatter(new StyledXMLFormatter(sStylesheetName));
			    traceFileHandler.setLevel(newLevel);
			    traceLog.addHandler(traceFileHandler);
			}
			catch (IOException e)
			{
				raise(new ScriptingException(Error.INVALID_FILE, "Could not open " + sFileName));
			}
		}

		if (traceLog.isLoggable(Level.FINER))
		{
			traceLog.exiting(getClass().getName(), myName);
		}
	}

	public void traceEnd() throws ScriptingException
	{
		String myName = "traceEnd";
		/**
		 * log level is FINER and lower
		 */
		if (traceLog.isLoggable(Level.FINER))
		{
			traceLog.entering(getClass().getName(), myName);
		}

		if (traceFileHandler == null) 
		{
			raise(new ScriptingException(Error.TRACE_NOT_FOUND, "Trace log not initialized.  Call traceBegin() first"));
		}	

		traceLog.finer("Flushing and closing file stream");
		// This FINER message is logged while the file handler is still attached, so it reaches the
		// file if its level allows FINER.
		traceFileHandler.flush();				// need to flush to flush any buffers and then close
		traceFileHandler.close();
		
		traceLog.finer("Removing handler " + traceFileHandler.toString());
		traceLog.removeHandler(traceFileHandler);
		// Clearing the field makes traceSetFileLevel and traceEnd raise TRACE_NOT_FOUND, and makes
		// the next traceBegin open a new handler at INFO.
		traceFileHandler = null;
		
		if (traceLog.isLoggable(Level.FINER))
		{
			traceLog.exiting(getClass().getName(), myName);
		}
	}

	
    public void traceBegin(IScriptSession session, String sFileName) throws ScriptingException
    {
        traceBegin(session, sFileName, null, 0);
    }

    public void traceBegin(IScriptSession session, String sFileName, int byteSizeLimit) throws ScriptingException
    {
        traceBegin(session, sFileName, null, byteSizeLimit);
    }
    
    public void traceBegin(IScriptSession session, String sFileName, String sStylesheetName) throws ScriptingException
    {
        traceBegin(session, sFileName, sStylesheetName, 0);
    }
    
    public void traceBegin(IScriptSession session, String sFileName, String sStylesheetName, int byteSizeLimit) throws ScriptingException
    {
        String myName = "traceBegin";

		if (traceLog.isLoggable(Level.FINER))
		{
			traceLog.entering(getClass().getName(), myName, new Object[] {session, "sFileName: " + sFileName});
		}
		// Disable any file and console handler attached to the parent logger while configuring
		// session specific file handler.  traceSetFileLevel() and traceSetConsoleLevel() still 
		// allows configuring parent's file and console handler level.
		if (traceFileHandler != null)
		{
			traceLog.removeHandler(traceFileHandler);
		}
		if (traceConsoleHandler != null)
		{			
			traceLog.removeHandler(traceConsoleHandler);
		}
		
        // A file that cannot be opened is raised only once the global handlers are back.
        ScriptingException openError = null;
        // Handlers of other sessions stay attached throughout; only the global file and console
        // handlers are taken off.
        SessionAwareFileHandler curSessionHandler = traceSessionFileHandlerMap.get(session);
        if (curSessionHandler == null)
		{
			try
			{
				String sFullPathName = toAbsolutePath(sFileName);
				if (byteSizeLimit > 0)
	            {
                    // Same rotation count of 100000 as the global handler; a limit of 0 or below
                    // selects the unlimited constructor.
                    curSessionHandler = new SessionAwareFileHandler(sFullPathName, session, byteSizeLimit);
				}
				else
				{
				    curSessionHandler = new SessionAwareFileHandler(sFullPathName, session);
				}
				curSessionHandler.setFormatter(new StyledXMLFormatter(sStylesheetName));
                curSessionHandler.setLevel(Level.INFO);                // make file level include INFO and above
                traceLog.addHandler(curSessionHandler);
                // Added to the map only after it is on the logger, so a failed open leaves no map
                // entry for this session.
                traceSessionFileHandlerMap.put(session, curSessionHandler);
			}
			catch (IOException e)
			{
				openError = new ScriptingException(Error.INVALID_FILE, "Could not open " + sFileName);
			}
		}
		else
		{
			try
			{
			    // close current file log, remove file handler from parent logger, 
			    // recreate a new file using input file name.
				Level newLevel = curSessionHandler.getLevel();
				curSessionHandler.flush();
				curSessionHandler.close();        
			    traceLog.removeHandler(curSessionHandler);
			    // Removed before reopening, so if the new file cannot be opened the session has no
			    // entry and must call traceBegin again.
			    traceSessionFileHandlerMap.remove(session);
			    
			    String sFullPathName = toAbsolutePath(sFileName);
			    curSessionHandler = (byteSizeLimit > 0) ? new SessionAwareFileHandler(sFullPathName, session, byteSizeLimit)
			                                            : new SessionAwareFileHandler(sFullPathName, session);
			    curSessionHandler.setFormatter(new StyledXMLFormatter(sStylesheetName));
		        curSessionHandler.setLevel(newLevel);
			    traceLog.addHandler(curSessionHandler);
			    traceSessionFileHandlerMap.put(session, curSessionHandler);
			}
			catch (IOException e)
			{
				openError = new ScriptingException(Error.INVALID_FILE, "Could not open " + sFileName);
			}
		}
		// The global handlers are put back whether or not the session file opened, and only then
		// is a deferred open error raised.
		if (traceFileHandler != null) 
		{
			traceLog.addHandler(traceFileHandler);
		}
		if (  traceConsoleHandler != null  )
		{			
			traceLog.addHandler(traceConsoleHandler);
		}
		if (openError != null)
		{
			raise(openError);
		}
					
		if (traceLog.isLoggable(Level.FINER))
		{
			traceLog.exiting(getClass().getName(), myName, session);
		}
    }
    
    public void traceSetFileLevel(IScriptSession session, String sLevel) throws ScriptingException
    {
        String myName = "traceSetFileLevel";
        /**
		 * log level is FINER and lower
		 */
		if (traceLog.isLoggable(Level.FINER))
		{
		    traceLog.entering(getClass().getName(), myName, new Object[] {session, "sLevel: " + sLevel});
		}

        SessionAwareFileHandler curSessionHandler = traceSessionFileHandlerMap.get(session);
        if (curSessionHandler == null)
		{
			raise(new ScriptingException(Error.TRACE_NOT_FOUND, "Trace log not initialized. Call traceBegin() first"));
		}
		else
		{
			try
			{
                Level newLevel = Level.parse(sLevel);
                curSessionHandler.setLevel(newLevel);
		    }
	        catch (IllegalArgumentException e)
	        {
	            raise(new ScriptingException(Error.ILLEGAL_ARGUMENTS, "Expected one of TraceLevel.LEVEL, got " + sLevel));
            }
            catch (NullPointerException e)
            {
                raise(new ScriptingException(Error.ILLEGAL_ARGUMENTS, "Expected one of TraceLevel.LEVEL, got " + sLevel));
            }
        }

        if (traceLog.isLoggable(Level.FINER))
        {
            traceLog.exiting(getClass().getName(), myName, session);
        }
    }

    public void traceWrite(IScriptSession session, String sText)
    {
        // The session is the record's only parameter; each SessionAwareFileHandler publishes a
        // record only when that first parameter equals its own session, so only this session's
        // file gets the text, along with the global file and console handlers, which do not filter
        // by session.
        traceLog.log(Level.INFO, sText, session);
    }

    public void traceEnd(IScriptSession session) throws ScriptingException
    {
        String myName = "traceEnd";
        /**
		 * log level is FINER and lower
		 */
		if (traceLog.isLoggable(Level.FINER))
		{
		    traceLog.entering(getClass().getName(), myName, session);
		}

        SessionAwareFileHandler curSessionHandler = traceSessionFileHandlerMap.get(session);
        if (curSessionHandler == null) 
		{
			raise(new ScriptingException(Error.TRACE_NOT_FOUND, "Trace log not initialized.  Call traceBegin() first"));
        }	
        // Passing the session keeps these FINER records in this session's file when its level
        // allows them.
        traceLog.log(Level.FINER, "Flushing and closing file stream", session);
        curSessionHandler.flush();				// need to flush to flush any buffers and then close
        curSessionHandler.close();
		
        traceLog.log(Level.FINER, "Removing handler " + curSessionHandler.toString(), session);
        traceLog.removeHandler(curSessionHandler);     
        traceSessionFileHandlerMap.remove(session);
		
        if (traceLog.isLoggable(Level.FINER))
        {
		    traceLog.exiting(getClass().getName(), myName, session);
		}
	}

	public void traceWrite(String sText)
	{
	    // No parameters are attached, so every SessionAwareFileHandler drops this record; only the
	    // global file and console handlers can write it.
	    traceLog.info(sText);
	}


	/**
	 * An absolute path is returned unchanged, not canonicalized, when it is an existing directory
	 * or its parent exists, e.g. "/tmp/t.xml" with /tmp present. Otherwise a name that exists as
	 * given (relative ones against the process working directory) is canonicalized, and one that
	 * does not is appended to sCurrentDirectory: with "/work" current, "out/t.xml" becomes
	 * "/work/out/t.xml".
	 */
	public synchronized String toAbsolutePath(String pathName)
	{
		String myPath;
		
		File f = new File(pathName);

		if (f.isAbsolute()) {
			// It looks like it could be a file or folder name...
			if (f.isDirectory())
			{
				return pathName;	// No further information. Folder already exists.
			}
			String parent = f.getParent();
			if (parent != null)
			{
				File parentf = new File(parent);
				if (parentf.exists()) {
					return pathName;	// Contains a path.  Parent path exists.
				}
			}
		}

		// otherwise, we need to know the current directory to build a path
		if (!f.exists())
		{
			if (sCurrentDirectory != null)
			{
				// try combining with the current directory
				f = new File(sCurrentDirectory+File.separator+pathName);
			}
			else
			{
				f = new File(pathName);
			}
		}
		try {
			myPath = f.getCanonicalPath();
		} catch (IOException e) {
			// If the canonical form cannot be computed, the absolute form is returned, which may
			// still contain "." or "..".
			myPath = f.getAbsolutePath();
		}
		return myPath;
	}
	
	
	/**
	 * Every error path goes through here; since ScriptingException logs itself when constructed,
	 * each raised error is also written at SEVERE.
	 */
	public void raise(ScriptingException e)
		throws ScriptingException
	{
		throw e;
	}

	
	@Override
	public IScriptServer getServer(String sServerName)
	throws ScriptingException
	{
		String myName = "getServer";
		/**
		 * log level is FINER and lower
		 */
		if (traceLog.isLoggable(Level.FINER))
		{
			traceLog.entering(getClass().getName(), myName, new Object[] {"sServerName: " + sServerName});
		}

		ScriptServer server = null;

		// isRegistered, getServerFromRegistry and registerServer come from the base class; a name
		// already built returns the same server object.
		if (isRegistered(sServerName))
		{
			traceLog.finer("Getting cached server: " + sServerName);
			server = getServerFromRegistry(sServerName);
		}
		else
		{
			String serverClassName = getServerClassName(sServerName);
			try
			{
				traceLog.finer("Getting definition for: " + sServerName);
				Class serverDefinition  = Class.forName(serverClassName);
				Class[] constructorSignature = {String.class, ScriptingEnvironment.class};
				Object[] constructorArgs = {sServerName, this};
				traceLog.finer("Constructing server");
				// DebugServer is obtained through its static instance(String,
				// ScriptingEnvironment) method, so null is passed as the target; every other
				// server needs a public constructor with that same signature.
				if (serverClassName.equals("com.ti.debug.engine.scripting.DebugServer"))
				{
					java.lang.reflect.Method serverInstance = serverDefinition.getMethod("instance", constructorSignature);
					server = (ScriptServer)serverInstance.invoke(null, constructorArgs);
				}
				else {
					java.lang.reflect.Constructor serverConstructor = serverDefinition.getConstructor(constructorSignature);
					server = (ScriptServer)serverConstructor.newInstance(constructorArgs);
				}
			}
			catch (java.lang.InstantiationException e)
			{
				// Every reflective failure is reported as a SERVER_CREATION error with the cause's
				// message.
				raise(new ScriptingException(Error.SERVER_CREATION,
						          "Could not create server: " + sServerName + ": " + e.getMessage()));
			}
			catch (IllegalAccessException e)
			{
				raise(new ScriptingException(Error.SERVER_CREATION,
				                      "Could not create server: " + sServerName + ": " + e.getMessage()));
			}
			catch (ClassNotFoundException e)
			{
				raise(new ScriptingException(Error.SERVER_CREATION,
						          "Could not create server: " + sServerName + ": " + e.getMessage()));
			}
			catch (NoSuchMethodException e)
			{
				raise(new ScriptingException(Error.SERVER_CREATION,
				                      "Could not create server: " + sServerName + ": " + e.getMessage()));
			}
			catch (java.lang.reflect.InvocationTargetException e)
			{
				raise(new ScriptingException(Error.SERVER_CREATION,
						          "Could not create server: " + sServerName + ": " + e.getMessage()));
			}
			catch (Throwable e)
			{
				e.printStackTrace();
			}

			registerServer(server);
		}

		if (traceLog.isLoggable(Level.FINER))
		{
			traceLog.exiting(getClass().getName(), myName, server);
		}

		return (server);
	}


	/**
	 * Names match case-sensitively including the ".1" suffix, e.g. "CCSServer.1" gives
	 * com.ti.ccstudio.scripting.CCSServer; a null name throws NullPointerException from equals
	 * rather than a ScriptingException.
	 */
	private String getServerClassName(String sServerName) throws ScriptingException
	{
		// Only these four names are recognized. Any other name raises SERVER_CREATION, so the final
		// return is never reached.
		if (sServerName.equals("DebugServer.1"))
		{
			return("com.ti.debug.engine.scripting.DebugServer");
		}
		else if (sServerName.equals("CCSServer.1"))
		{
			return("com.ti.ccstudio.scripting.CCSServer");
		}
		else if (sServerName.equals("RTDXServer.1"))
		{
			return("com.ti.debug.engine.scripting.RTDXServer");
		}
		else if (sServerName.equals("DVTServer.1"))
		{
			return("com.ti.dvt.engine.scripting.DVTServer");
		}
		else
		{
			raise(new ScriptingException(Error.SERVER_CREATION,
		              "Could not create server: " + sServerName + ": " + "Unknown server"));
		}
		return(null);
	}
	

	/**
	 * Null or empty input gives "". The first element is converted with toString() and later ones
	 * through append, so {"a", 1, null} with ", " gives "a, 1, null".
	 */
	public static String arrayToString(Object[] array, String separator) {
        StringBuffer result = new StringBuffer();
        if (array != null && array.length > 0)
        {
        	result.append(array[0].toString());
	        for (int i = 1; i < array.length; i++) {
	            result.append(separator);
	            result.append(array[i]);
	        }
        }
        return result.toString();
    }
	public boolean isWithinCCS()
	{
		String myName = "isWithinCCS";
		/**
		 * log level is FINER and lower
		 */
		if (traceLog.isLoggable(Level.FINER))
		{
			traceLog.entering(getClass().getName(), myName);
		}
		boolean result;
		// True only when the eclipse.application system property equals the Eclipse IDE workbench
		// application id; an unset property or any other application gives false.
		if ("org.eclipse.ui.ide.workbench".equals(System.getProperty("eclipse.application")))
		{
			result = true;
		}
		else
		{
			result = false;
		}
		
		if (traceLog.isLoggable(Level.FINER))
		{
			traceLog.exiting(getClass().getName(), myName, Boolean.valueOf(result));
		}
		return(result);
	}
}
