package com.ti.ccstudio.debug.memoryserver;

import com.ti.ccstudio.debug.memoryserver.enums.EnumTraceLevel;
import com.ti.ccstudio.debug.memoryserver.interfaces.ITargetDeviceInfo;

import java.util.logging.Logger;

/**
 * Trace logging of the memory server through java.util.logging, each message with the place it
 * comes from and the target it is about. A trace option is enabled when the logger passes its
 * level.
 */
public class MemoryServerTrace
{
	private static final Logger logger = Logger.getLogger("com.ti.ccstudio.debug.memoryserver");

	public static boolean IsTraceOptionEnabled(EnumTraceLevel level)
	{
		return logger.isLoggable(level.getLevel());
	}

	public static void logInfo(String msg, String where, ITargetDeviceInfo info)
	{
		log(EnumTraceLevel.INFO, msg, where, info, null);
	}

	public static void logError(String msg, String where, ITargetDeviceInfo info)
	{
		log(EnumTraceLevel.ERRORS, msg, where, info, null);
	}

	public static void logWarning(String msg, String where, ITargetDeviceInfo info)
	{
		log(EnumTraceLevel.WARNINGS, msg, where, info, null);
	}

	public static void logTransaction(String msg, String where, ITargetDeviceInfo info)
	{
		log(EnumTraceLevel.TRANSACTIONS, msg, where, info, null);
	}

	public static void logVerbose(String msg, String where, ITargetDeviceInfo info)
	{
		log(EnumTraceLevel.VERBOSE, msg, where, info, null);
	}

	public static void logException(String msg, String where, Exception e, ITargetDeviceInfo info)
	{
		log(EnumTraceLevel.ERRORS, msg, where, info, e);
	}

	private static void log(EnumTraceLevel level, String msg, String where, ITargetDeviceInfo info, Exception e)
	{
		logger.logp(level.getLevel(), where, null, (info != null) ? info + ": " + msg : msg, e);
	}
}
