package com.ti.ccstudio.scripting.environment;

import java.util.logging.Handler;
import java.util.logging.LogRecord;

/**
 * Writes each record that passes its level, formatted by its formatter, to the console. System.out
 * is read on every record, so output follows a later System.setOut.
 */
public class DirectedConsoleHandler extends Handler
{
	public void publish(LogRecord record)
	{
		if (isLoggable(record))
		{
			System.out.print(getFormatter().format(record));
		}
	}

	public void flush()
	{
		System.out.flush();
	}

	public void close()
	{
		flush();
	}
}
