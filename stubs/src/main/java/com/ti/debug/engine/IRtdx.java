package com.ti.debug.engine;

import com.ti.debug.engine.events.ObjectEvent;
import com.ti.debug.engine.events.data.IRtdxChannelData;
import com.ti.debug.engine.events.data.IRtdxStateData;
import com.ti.debug.engine.framework.IDisposable;

/**
 * Stand-in for the debugger engine's RTDX service of a task (see README, stubs). Methods that
 * answer a long answer a status, 0 on success, unless they name a result; getLastStatus() is the
 * status of the last call. Buffer arguments are native addresses.
 */
public interface IRtdx extends IDisposable
{
	ObjectEvent<IRtdxStateData> onEnabled();

	ObjectEvent<IRtdxStateData> onConfigured();

	ObjectEvent<IRtdxChannelData> onChannelOpen();

	ObjectEvent<IRtdxChannelData> onChannelEnabled();

	long command(int cmd, long pInBuf, int inSize, long pOutBuf, long pOutSize);

	boolean isEnabled();

	void enableRtdx();

	long disableRtdx();

	long enableChannel(String channelName);

	long disableChannel(String channelName);

	long getChannelStatus(String channelName);

	long getLastStatus();

	long runDiagnostics(int testType, int testMode, int testInfo);

	long getChannelID(String channelName);

	String getStatusString();

	long getCapability();

	long getRTDXRev();

	boolean isRTDXConfigurable();

	void getConfiguration(Configuration config);

	void configure(Configuration config);

	void configureLogFile(LogConfiguration config);

	void getLogFileConfiguration(LogConfiguration config);

	IRtdxChannel createRtdxChannel();

	/** The host buffers. */
	class Configuration
	{
		long mainBufferSize;
		int mode;
		long numOfMainBuffers;

		public Configuration()
		{
		}

		public Configuration(long mainBufferSize, int mode, long numOfMainBuffers)
		{
			this.mainBufferSize = mainBufferSize;
			this.mode = mode;
			this.numOfMainBuffers = numOfMainBuffers;
		}

		public int getMode() { return mode; }

		public long getMainBufferSize() { return mainBufferSize; }

		public long getNumOfMainBuffers() { return numOfMainBuffers; }
	}

	/** The log file. */
	class LogConfiguration
	{
		long fileFullMode;
		String fileName;
		int fileOpenMode;
		long fileSize;

		public LogConfiguration()
		{
		}

		public LogConfiguration(long fileFullMode, String fileName, int fileOpenMode, long fileSize)
		{
			this.fileFullMode = fileFullMode;
			this.fileName = fileName;
			this.fileOpenMode = fileOpenMode;
			this.fileSize = fileSize;
		}

		public long getFileFullMode() { return fileFullMode; }

		public String getFileName() { return fileName; }

		public int getFileOpenMode() { return fileOpenMode; }

		public long getFileSize() { return fileSize; }
	}
}
