package com.ti.debug.engine;

import com.ti.debug.engine.events.ObjectEvent;
import com.ti.debug.engine.events.data.IRtdxChannelData;
import com.ti.debug.engine.events.data.IRtdxStateData;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

import sun.misc.Unsafe;

/**
 * Stand-in for the debugger engine's RTDX service and the RTDX of the simulated target (see README,
 * stubs): RTDX on or off, the host buffer and log file configurations, and channels by name, each
 * with an enabled flag and a byte queue each way. Bytes reach the target's side only while RTDX and
 * the channel are enabled. The project passes the native addresses of buffers that the native
 * stand-in allocated; bytes are copied into and out of them as they lie in memory. Message and log
 * playback are not simulated: their calls answer FAILURE.
 */
class SimulatedRtdx extends SimulatedTarget.Disposable implements IRtdx
{
	static final long FAILURE = 0x80004005;
	static final long NO_DATA = 0x9765001E;
	static final long END_OF_LOG = 0x97650002;
	static final long REVISION = 0x0100;
	/** The mode query command, the mode index of the high-speed unit and its hardware unit, as the native stand-in numbers them. */
	static final int QUERY_MODES = 3, HIGH_SPEED_MODE = 1, HW_HPRTDX0 = 3;

	private static final Unsafe memory = unsafe();

	private final SimulatedTarget target;
	private final Map<String, Channel> channels = new HashMap<String, Channel>();
	private final Configuration configuration = new Configuration();
	private final LogConfiguration logConfiguration = new LogConfiguration();
	private boolean enabled = false;
	private long lastStatus = 0;

	private final ObjectEvent<IRtdxStateData> enabledEvent = new ObjectEvent<IRtdxStateData>();
	private final ObjectEvent<IRtdxStateData> configured = new ObjectEvent<IRtdxStateData>();
	private final ObjectEvent<IRtdxChannelData> channelOpen = new ObjectEvent<IRtdxChannelData>();
	private final ObjectEvent<IRtdxChannelData> channelEnabled = new ObjectEvent<IRtdxChannelData>();

	SimulatedRtdx(SimulatedTarget target)
	{
		this.target = target;
	}

	private static Unsafe unsafe()
	{
		try
		{
			Field field = Unsafe.class.getDeclaredField("theUnsafe");
			field.setAccessible(true);
			return (Unsafe)field.get(null);
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/** One channel as the target sees it. */
	private static class Channel
	{
		final int id;
		boolean enabled = false;
		final ArrayDeque<Byte> toHost = new ArrayDeque<Byte>();
		final ArrayDeque<Byte> toTarget = new ArrayDeque<Byte>();

		Channel(int id)
		{
			this.id = id;
		}
	}

	/** The data of every RTDX event; events fire only on success. */
	private static class EventData implements IRtdxStateData, IRtdxChannelData
	{
		final boolean enabled;
		final String channelName;

		EventData(boolean enabled, String channelName)
		{
			this.enabled = enabled;
			this.channelName = channelName;
		}

		public boolean getEnabled() { return enabled; }

		public long getResultCode() { return 0; }

		public String getChannelName() { return channelName; }
	}

	private Channel channel(String name)
	{
		return channels.computeIfAbsent(name, n -> new Channel(channels.size()));
	}

	private long status(long status)
	{
		lastStatus = status;
		return status;
	}

	/** The target program writes bytes on its side of a channel; false when they are dropped. */
	synchronized boolean targetWrite(String channelName, byte[] bytes)
	{
		Channel channel = channel(channelName);
		if (!enabled || !channel.enabled)
		{
			return false;
		}
		for (byte b : bytes)
		{
			channel.toHost.add(b);
		}
		return true;
	}

	/** The target program reads every byte the host wrote on a channel. */
	synchronized byte[] targetRead(String channelName)
	{
		Channel channel = channel(channelName);
		byte[] bytes = new byte[(enabled && channel.enabled) ? channel.toTarget.size() : 0];
		for (int i = 0; i < bytes.length; i++)
		{
			bytes[i] = channel.toTarget.poll();
		}
		return bytes;
	}

	public ObjectEvent<IRtdxStateData> onEnabled() { return enabledEvent; }

	public ObjectEvent<IRtdxStateData> onConfigured() { return configured; }

	public ObjectEvent<IRtdxChannelData> onChannelOpen() { return channelOpen; }

	public ObjectEvent<IRtdxChannelData> onChannelEnabled() { return channelEnabled; }

	/**
	 * No emulator link to set up: every command is taken and answers nothing, but the mode query of
	 * the high-speed unit's index on a target that has one: its mode's hardware unit, the first field.
	 */
	public synchronized long command(int cmd, long pInBuf, int inSize, long pOutBuf, long pOutSize)
	{
		if (cmd == QUERY_MODES && target.highSpeedRtdx && memory.getInt(pInBuf) == HIGH_SPEED_MODE)
		{
			memory.putInt(pOutBuf, HW_HPRTDX0);
		}
		return status(0);
	}

	public synchronized boolean isEnabled()
	{
		status(0);
		return enabled;
	}

	public void enableRtdx()
	{
		setEnabled(true);
	}

	public long disableRtdx()
	{
		return setEnabled(false);
	}

	private long setEnabled(boolean enabled)
	{
		synchronized (this)
		{
			this.enabled = enabled;
			status(0);
		}
		enabledEvent.fire(new EventData(enabled, null));
		return 0;
	}

	public long enableChannel(String channelName)
	{
		return setChannelEnabled(channelName, true);
	}

	public long disableChannel(String channelName)
	{
		return setChannelEnabled(channelName, false);
	}

	private long setChannelEnabled(String channelName, boolean enabled)
	{
		synchronized (this)
		{
			channel(channelName).enabled = enabled;
			status(0);
		}
		channelEnabled.fire(new EventData(enabled, channelName));
		return 0;
	}

	/** 0 enabled, 1 disabled. */
	public synchronized long getChannelStatus(String channelName)
	{
		status(0);
		return channel(channelName).enabled ? 0 : 1;
	}

	public synchronized long getLastStatus()
	{
		return lastStatus;
	}

	public synchronized long runDiagnostics(int testType, int testMode, int testInfo)
	{
		return status(FAILURE);
	}

	/** The channel's number, in the order channels were first named. */
	public synchronized long getChannelID(String channelName)
	{
		status(0);
		return channel(channelName).id;
	}

	public synchronized String getStatusString()
	{
		status(0);
		return "RTDX " + (enabled ? "enabled" : "disabled") + ", " + channels.size() + " channel(s)";
	}

	/** No optional capability. */
	public synchronized long getCapability()
	{
		return status(0);
	}

	public synchronized long getRTDXRev()
	{
		status(0);
		return REVISION;
	}

	public synchronized boolean isRTDXConfigurable()
	{
		status(0);
		return target.isConnected() && !target.isRunning();
	}

	public synchronized void getConfiguration(Configuration config)
	{
		config.mainBufferSize = configuration.mainBufferSize;
		config.mode = configuration.mode;
		config.numOfMainBuffers = configuration.numOfMainBuffers;
		status(0);
	}

	public void configure(Configuration config)
	{
		synchronized (this)
		{
			configuration.mainBufferSize = config.mainBufferSize;
			configuration.mode = config.mode;
			configuration.numOfMainBuffers = config.numOfMainBuffers;
			status(0);
		}
		configured.fire(new EventData(enabled, null));
	}

	public synchronized void configureLogFile(LogConfiguration config)
	{
		copy(config, logConfiguration);
	}

	public synchronized void getLogFileConfiguration(LogConfiguration config)
	{
		copy(logConfiguration, config);
	}

	private void copy(LogConfiguration from, LogConfiguration to)
	{
		to.fileFullMode = from.fileFullMode;
		to.fileName = from.fileName;
		to.fileOpenMode = from.fileOpenMode;
		to.fileSize = from.fileSize;
		status(0);
	}

	public IRtdxChannel createRtdxChannel()
	{
		return new HostChannel();
	}

	/** The host's end of a channel, opened for reading ("r") or writing ("w"). */
	private class HostChannel extends SimulatedTarget.Disposable implements IRtdxChannel
	{
		private Channel channel = null;
		private boolean reading;
		private long lastStatus = 0;

		private long status(long status)
		{
			lastStatus = status;
			return status;
		}

		public long open(String channelName, String readWrite)
		{
			if (!"r".equals(readWrite) && !"w".equals(readWrite))
			{
				return status(FAILURE);
			}
			boolean channelEnabled;
			synchronized (SimulatedRtdx.this)
			{
				channel = channel(channelName);
				channelEnabled = channel.enabled;
			}
			reading = "r".equals(readWrite);
			channelOpen.fire(new EventData(channelEnabled, channelName));
			return status(0);
		}

		public long close()
		{
			long status = status((channel == null) ? FAILURE : 0);
			channel = null;
			return status;
		}

		public long statusOfWrite()
		{
			synchronized (SimulatedRtdx.this)
			{
				if (channel == null || reading)
				{
					status(FAILURE);
					return 0;
				}
				status(0);
				return channel.toTarget.size();
			}
		}

		public long getLastStatus()
		{
			return lastStatus;
		}

		/** Bytes go to the other side as they are written; there is nothing held back to flush. */
		public long flush()
		{
			return status((channel == null) ? FAILURE : 0);
		}

		/** Drops the bytes waiting in this end's direction. */
		public long reset()
		{
			synchronized (SimulatedRtdx.this)
			{
				if (channel == null)
				{
					return status(FAILURE);
				}
				(reading ? channel.toHost : channel.toTarget).clear();
				return status(0);
			}
		}

		public long rewind() { return status(FAILURE); }

		public long gotoNextMsg() { return status(FAILURE); }

		public long getMsgID() { return status(FAILURE); }

		public long getMsgNumber() { return status(FAILURE); }

		public long getNumMsgs() { return status(FAILURE); }

		public long getMsgLength() { return status(FAILURE); }

		public long seek(int msgNum) { return status(FAILURE); }

		public long seekData(int numBytes) { return status(FAILURE); }

		public long getChannelID(String channelName)
		{
			long id = SimulatedRtdx.this.getChannelID(channelName);
			status(0);
			return id;
		}

		/**
		 * Takes nBytes into pBuf once that many wait, else answers NO_DATA, or END_OF_LOG when no
		 * more can come because RTDX or the channel is disabled. pBytesRead gets the bytes read,
		 * or the bytes waiting. With pBuf 0 nothing is taken.
		 */
		public long read(long pBuf, int nBytes, int dataType, long pBytesRead)
		{
			synchronized (SimulatedRtdx.this)
			{
				if (channel == null || !reading)
				{
					return status(FAILURE);
				}
				int waiting = channel.toHost.size();
				memory.putInt(pBytesRead, Math.min(waiting, nBytes));
				if (waiting < nBytes)
				{
					return status((enabled && channel.enabled) ? NO_DATA : END_OF_LOG);
				}
				for (int i = 0; pBuf != 0 && i < nBytes; i++)
				{
					memory.putByte(pBuf + i, channel.toHost.poll());
				}
				return status(0);
			}
		}

		public long write(long pData, int nBytes, int dataType, long pNumBytes)
		{
			synchronized (SimulatedRtdx.this)
			{
				if (channel == null || reading)
				{
					return status(FAILURE);
				}
				for (int i = 0; i < nBytes; i++)
				{
					channel.toTarget.add(memory.getByte(pData + i));
				}
				memory.putInt(pNumBytes, nBytes);
				return status(0);
			}
		}
	}
}
