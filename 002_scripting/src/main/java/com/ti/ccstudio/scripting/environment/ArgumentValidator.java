package com.ti.ccstudio.scripting.environment;

/**
 * Failures are passed to ErrorHandler.raise, which hands them to the environment, instead of being
 * thrown here.
 */
public class ArgumentValidator 
{
	/** A reference to the errorHandler for the Scripting Environment */
	private ErrorHandler errorHandler; 
	
	public ArgumentValidator(ErrorHandler errorHandler)
	{
		this.errorHandler = errorHandler;
	}
	
	/**
	 * Ensures that page numbers passed to method calls over the Transport are
	 * greater or equal to zero (positive).
	 * 
	 * If the value passed by functionArgument is less than zero an error is
	 * raised through the errorHandler.
	 * 
	 * @param functionArgument
	 * @param src
	 * @param function
	 */
	public void page(int functionArgument, String src, String function) throws ScriptingException
	{
		// Zero is accepted; only negative pages raise. src and function do not appear in the
		// message.
		if (functionArgument<0) 
			errorHandler.raise(new ScriptingException(Error.ILLEGAL_ARGUMENTS, "Negative number not a valid page: " + String.valueOf(functionArgument)));
	}
	
	/**
	 * Accepts all address values.
	 * 
	 * @param functionArgument
	 * @param src
	 * @param function
	 */
	public void address(long functionArgument, String src, String function) throws ScriptingException
	{
	}
	

	/**
	 * Accepts all paths.
	 */
	public void path( String path, String src, String function) throws ScriptingException
	{
	}
	
}
