package com.ti.debug.engine;

import com.ti.debug.engine.framework.IDisposable;

/**
 * Stand-in for the debugger engine's RTDX channel (see README, stubs): the host's end of one
 * channel, opened for reading ("r") or writing ("w"). Every method answers a status, 0 on success,
 * unless it names a result. read and write take native addresses; read answers 0x9765001E
 * (sign-extended) while too few bytes wait.
 */
public interface IRtdxChannel extends IDisposable
{
	long open(String channelName, String readWrite);

	long close();

	/** Bytes written and not yet taken by the target. */
	long statusOfWrite();

	long getLastStatus();

	long rewind();

	long flush();

	long gotoNextMsg();

	long getMsgID();

	long getMsgNumber();

	long getNumMsgs();

	long getMsgLength();

	long reset();

	long seek(int msgNum);

	long seekData(int numBytes);

	long getChannelID(String channelName);

	long read(long pBuf, int nBytes, int dataType, long pBytesRead);

	long write(long pData, int nBytes, int dataType, long pNumBytes);
}
