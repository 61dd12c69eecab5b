package com.ti.ccstudio.debug.memoryserver.enums;

import java.util.logging.Level;

/**
 * Trace options of the memory server, each logged at one java.util.logging level.
 */
public enum EnumTraceLevel
{
	ERRORS(Level.SEVERE),
	WARNINGS(Level.WARNING),
	INFO(Level.INFO),
	TRANSACTIONS(Level.FINE),
	VERBOSE(Level.FINER);

	private final Level level;

	EnumTraceLevel(Level level)
	{
		this.level = level;
	}

	public Level getLevel()
	{
		return level;
	}
}
