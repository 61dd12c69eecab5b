/*
 * Integer error codes: each group has a base value, specific codes add a small offset to their
 * base, and OK is zero.
 */
package com.ti.ccstudio.scripting.environment;

public class Error {
	public static final int ENVIRONMENT 		= 1000;
	public static final int DEBUGSERVER			= 4000;
	public static final int RTDX 				= 5000;
	public static final int GUI 				= 9000;
	
	
	public static final int OK 							= 0;
	/**
	 * Environment codes run from 1001 for TIMEOUT to 1007 for SESSION_CREATION.
	 */
	public static final int TIMEOUT 					= ENVIRONMENT + 1;
    public static final int ILLEGAL_ARGUMENTS 	  		= ENVIRONMENT + 2;
    public static final int NOT_SUPPORTED  		  		= ENVIRONMENT + 3;
    public static final int TRACE_NOT_FOUND		  		= ENVIRONMENT + 4;
    public static final int INVALID_FILE				= ENVIRONMENT + 5;
	public static final int SERVER_CREATION				= ENVIRONMENT + 6;
	public static final int SESSION_CREATION			= ENVIRONMENT + 7;
	
}
