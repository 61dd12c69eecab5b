package com.ti.ccstudio.scripting.environment;

/**
 * This is a base class for all ErrorHandlers.  This class provides a light 
 * weight implementation that keeps no record of errors.
 * 
 * Minimum requirements for any ErrorHandler is that it can cache an error
 * id and text for retrieval at a later time and retrieve an error id or text 
 * once it has been set. 
 */
public class ErrorHandler {

	private ScriptingEnvironment environment;

	/**
	 * Exceptions raised through this handler are passed on to the environment.
	 * 
	 * @param environment A link to the environment object
	 */
    public ErrorHandler(ScriptingEnvironment environment)
    {
    	// The environment is not checked here. If it is null, raise throws NullPointerException.
    	this.environment = environment;
    }
    
    
	/**
	 * Clears any previous error condition; nothing to clear in this implementation.
	 */
	public void success() {
	}

	
	/**
	 * Will allow the caller to raise an exception
	 * @param e
	 */
	public void raise(ScriptingException e) throws ScriptingException {
		// Nothing is recorded here, so getLastErrorText and getLastErrorID still return "" and 0
		// after a raise. Whether the exception propagates is decided by the environment.
		environment.raise(e);
	}
	
	/**
	 * A light weight error handler cannot maintain a record of past 
	 * error messages, this feature could be added in a sub-class
	 * 
	 * @return Last ScriptingError string
	 */
	public String getLastErrorText() {
		return "";
	}

	
	/**
	 * A light weight error handler cannot maintain a record of past 
	 * error messages, this feature could be added in a sub-class 
	 * 
	 * @return Last ScriptingError id
	 */
    public int getLastErrorID()
    {
    	return 0;
    }

    /**
     * In the default case this call is ignored, this feature could be
     * added in a sub-class.
     * 
     * @param errorID  The ID of the error or warning that is to be enabled
     */
	public void enableExceptions( int errorID ) {
	}

    /**
     * In the default case this call is ignored, this feature could be
     * added in a sub-class.
     * 
     * @param errorID  The ID of the error or warning that is to be silenced
     */
	public void disableExceptions( int errorID) {
	}
}
