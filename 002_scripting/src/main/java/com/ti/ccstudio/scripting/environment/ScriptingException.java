/*
 * Checked exception pairing a message or cause with an integer error code; both constructors log
 * the new exception at SEVERE when it is created.
 */
package com.ti.ccstudio.scripting.environment;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ScriptingException extends Exception
{
	private static final long serialVersionUID = -219413825367462986L;

	private int errorID;

	public ScriptingException(int nID, String sMessage)
	{
		super(sMessage);
		errorID = nID;
		logException();
	}

	public ScriptingException(int errorID, Throwable cause)
	{
	    super(cause);
	    this.errorID = errorID;
	    logException();
	}
	    
	private void logException()
	{
	    // The logger is named after the runtime class, which here sits under "com.ti", so the
	    // record reaches the console and file handlers ScriptingEnvironment attached there.
	    Logger traceLog = Logger.getLogger(getClass().getName());
	    traceLog.log(Level.SEVERE, getMessage(), this);
	}
	
	public int getErrorID()
	{
		return errorID;
	}
}
