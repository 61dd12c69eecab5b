package com.ti.debug.engine.scripting;

import com.ti.ccstudio.scripting.ScriptSession;
import com.ti.ccstudio.scripting.environment.ScriptingEnvironment;
import com.ti.ccstudio.scripting.environment.ScriptingException;
import com.ti.debug.engine.IDspTask;
import com.ti.debug.engine.IDspUser;
import com.ti.debug.engine.IGenericComponent;
import com.ti.debug.engine.IRtdx;
import com.ti.debug.engine.events.data.IRtdxChannelData;
import com.ti.debug.engine.events.data.IRtdxStateData;
import com.ti.debug.engine.events.types.IObjectEventListener;
import com.ti.debug.engine.framework.IDisposable;
import com.ti.debug.engine.scripting.events.internal.BooleanEventCallback;
import com.ti.debug.engine.scripting.events.internal.FileLoadedEventCallback;
import com.ti.debug.engine.scripting.events.internal.NumberEventCallback;
import com.ti.debug.engine.scripting.events.internal.SimpleEventCallback;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A session class that provides a path for scripting clients to Real Time Data Exchange (RTDX)
 * functions on the target of a parent DebugSession.
 * <p>
 * When the loaded program defines the rtdxCioOutputChannel symbol, the session also runs a CIO
 * server that reads from the rtdxCioOutputChannel channel and writes to the rtdxCioInputChannel channel.
 */

public class RTDXSession extends ScriptSession implements IGenericComponent {
	/**
	 * Input channel names are this prefix followed by the decimal channel ID.
	 */
	protected static final String	INPUT_CHANNEL_NAME		= "ti_drivers_rtdx_t2h_output_chan_"; // RTDX InputChannel names begin with this string.
	/**
	 * Output channel names are this prefix followed by the decimal channel ID.
	 */
	protected static final String	OUTPUT_CHANNLE_NAME		= "ti_drivers_rtdx_h2t_input_chan_"; // RTDX OutputChannel names begin with this string.
	private static final String		CIO_OUTPUT_CHANNLE_NAME	= "rtdxCioOutputChannel";
	private static final String		CIO_INPUT_CHANNLE_NAME	= "rtdxCioInputChannel";
	/**
	 * When the loaded program defines this symbol, a zero is written to it after CIO setup.
	 */
	private static final String		ENABLE_CIO_CHANNELS_AT_BOOT	= "RTDX_shouldCioChannelsBeEnabledAtBootTime";	
	private IRtdx					rtdx;
	/**
	 * Hardware unit codes. Only HW_HPRTDX0 (3) is compared against, in the mode probe in
	 * setupBeforeRun.
	 */
	private static class RtdxHardware {
		public static final int	HW_NONE		= 0;	// No HW available
		public static final int	HW_JTAG		= 1;	// JTAG
		public static final int	HW_IceRTDX	= 2;	// IceRTDX
		public static final int	HW_HPRTDX0	= 3;	// HPRTDX over EMU0
		public static final int	HW_Simulator	= 4;	// Simulator
		public static final int	HW_END		= 5;	// never referenced
	}

	/** RTDX channel states
	 */
	public static class ChannelStatus {
		/** The channel is currently open and reading and writing is enabled.*/
		public static final long	CHANNEL_ENABLED		= 0;
		/** The channel is currently disabled.*/
		public static final long	CHANNEL_DISABLED	= 1;

		// Never instantiate
		private ChannelStatus() {
		}
	}
	/** Possible values for the nFileOpenMode parameter of {@link #configureLogFile}.
	 */
	public static class FileOpenMode {
		/** Open file for read only.*/
		public static final int	READ_ONLY	= 0x0000;
		/** Open file for writing at end of file.*/
		public static final int	APPEND		= 0x0001;
		/** Open file for overwriting at beginning of file.*/
		public static final int	OVER_WRITE	= 0x0002;
		/** Open file for textual trace logging.*/
		public static final int	TRACE_LOG	= 0x0003;

		// Never instantiate
		private FileOpenMode() {
		}
	}

	/** Possible values for the nMode parameter of {@link #configureRTDX}.
	 */
	public static class LogMode {
		/** Buffer output sequentially until filled and then stop logging and drain the buffer to a file.*/
		public static final int	LINEAR					= 0;
		/** Continuously log (buffer and drain) output data to a file, filling and draining the buffer as necessary.*/
		public static final int	CIRCULAR				= 1;
		/** Configure to support the generation of the Statistics Profiling Data in the file.*/
		public static final int	STATISCTIAL_PROFILING	= 2;

		// Never instantiate
		private LogMode() {
		}
	}

	/**
	 * Container used to fetch the log file name and it's corresponding size and mode through the call to {@link #getLogFileConfig}.
	 */
	public class LogFileAttr {
		/** Log file name. */
		public String	name;
		/** Size of the log file. */
		public long		size;
		/** Mode of the log file (CIRCULAR/LINEAR). */
		public long		logMode;
		/** The way the log file would be opened, see FileOpenMode for various options. */
		public int		openMode;

		/**
		 * Private, so only this session creates instances, in getLogFileConfig.
		 */
		private LogFileAttr() {
		}
	}

	/**
	 * Container used to fetch the parameters associated with the host buffering mechanism through calls to {@link #getRTDXConfig}.
	 */
	public class HostBufferAttr {
		/** Mode of the host buffer scheme. */
		public int	mode;
		/** Size of the main host buffer. */
		public long	size;
		/** Number of main host buffers. */
		public long	count;

		/**
		 * Private, so only this session creates instances, in getRTDXConfig.
		 */
		private HostBufferAttr() {
		}
	}

	// EMU pin used for High Speed RTDX
	private int						emuPin	= 0;
	/**
	 * Null whenever no CIO server is active. The callbacks check it before flushing, stopping or
	 * enabling channels.
	 */
	private CIOServer				cio;
	/**
	 * Kept open across reset and restart, and closed only when a new program loads successfully.
	 */
	private InputStream				inCioStrm;
	private OutputStream			outCioStrm;
	/**
	 * The directory of the symbol file, passed to the CIO server and reused on restart.
	 */
	private String					symbolFilePath;
	protected DebugSession			debugSession;
	private String					sessionName;
	private boolean					isRunning	= false;
	/**
	 * Once set by a mode probe, it stays true for the rest of this session.
	 */
	private boolean					hsSupported	= false;
	private RTDXOnProgramLoadedCallback	onProgramLoadedListener;
	private RTDXOnRunningCallback	onRunningListener;
	private RTDXOnResetCallback		onResetListener;
	private RTDXOnRestartCallback	onRestartListener;
	private RTDXOnConnectCallback	onConnectListener;
	private RTDXOnDisconnectCallback	onDisconnectListener;
	private RTDXOnHaltedCallback		onHaltedListener;
	private RTDXOnEnabledCallback	onEnabledListener;
	private RTDXOnConfiguredCallback	onConfiguredListener;
	private RTDXOnChannelOpenCallback	onChannelOpenListener;
	private RTDXOnChannelEnabledCallback	onChannelEnabledListener;
	/**
	 * Holds the RTDX object and every channel created through this session.
	 */
	private ArrayList<IDisposable>	childObjects	= new ArrayList<IDisposable>();

	/**
	 * Callback for a DebugSession's onHalt event. Marks the target as not running
	 * and flushes the CIO server.
	 */
	class RTDXOnHaltedCallback implements NumberEventCallback {
		private RTDXSession	rtdxSession;

		RTDXOnHaltedCallback(RTDXSession session) {
			rtdxSession = session;
		}

		public void onEvent(long pc) {
			// Cleared before the flush, so a failing flush does not block later configuration
			// calls.
			isRunning = false;
			try {
				if (cio != null) {
					cio.flush();
				}
			} catch (Exception e) {
				// This should not affect a script from executing.
				traceLog.log(Level.FINE, "RTDX session = " + rtdxSession.sessionName, getDebugSession());
				System.out.println("RTDXSession::CIOServer flush failed: " + e);
			}
		}
	}
	class RTDXOnEnabledCallback implements IObjectEventListener<IRtdxStateData> {
		private RTDXSession	rtdxSession;
		private boolean		enabled;
		RTDXOnEnabledCallback(RTDXSession session) {
			rtdxSession = session;
		}
		public boolean getEnabled() {
			return enabled;
		}
		public void onEvent(IRtdxStateData result) {
			traceLog.log(Level.FINE, "RTDX session = " + rtdxSession.sessionName, getDebugSession());
			enabled = result.getEnabled();
			traceLog.log(Level.FINE, "RTDX Enabled: " + enabled, getDebugSession());
		}
	}
	class RTDXOnConfiguredCallback implements IObjectEventListener<IRtdxStateData> {
		private RTDXSession	rtdxSession;
		private long		resultCode;
		RTDXOnConfiguredCallback(RTDXSession session) {
			rtdxSession = session;
		}
		public long getResultCode() {
			return resultCode;
		}
		public void onEvent(IRtdxStateData result) {
			resultCode = result.getResultCode();
			traceLog.log(Level.FINE, "RTDX session = " + rtdxSession.sessionName, getDebugSession());
			traceLog.log(Level.FINE, "RTDX Configured result code = " + resultCode, getDebugSession());
		}
	}
	class RTDXOnChannelOpenCallback implements IObjectEventListener<IRtdxChannelData> {
		private RTDXSession	rtdxSession;
		private boolean		enabled;
		private long		resultCode;
		private String		channelName;
		RTDXOnChannelOpenCallback(RTDXSession session) {
			rtdxSession = session;
		}
		public boolean getEnabled() {
			return enabled;
		}
		public long getResultCode() {
			return resultCode;
		}
		public void onEvent(IRtdxChannelData result) {
			traceLog.log(Level.FINE, "RTDX session = " + rtdxSession.sessionName, getDebugSession());
			enabled = result.getEnabled();
			traceLog.log(Level.FINE, "RTDX Channel Enabled: " + enabled, getDebugSession());
			resultCode = result.getResultCode();
			traceLog.log(Level.FINE, "RTDX Channel Open result code = " + resultCode, getDebugSession());
			channelName = result.getChannelName();
			traceLog.log(Level.FINE, "RTDX Channel Name: " + channelName, getDebugSession());
		}
	}
	class RTDXOnChannelEnabledCallback implements IObjectEventListener<IRtdxChannelData> {
		private RTDXSession	rtdxSession;
		private boolean		enabled;
		private long		resultCode;
		private String		channelName;

		RTDXOnChannelEnabledCallback(RTDXSession session) {
			rtdxSession = session;
		}
		public boolean getEnabled() {
			return enabled;
		}
		public long getResultCode() {
			return resultCode;
		}
		public void onEvent(IRtdxChannelData result) {
			traceLog.log(Level.FINE, "RTDX session = " + rtdxSession.sessionName, getDebugSession());
			enabled = result.getEnabled();
			traceLog.log(Level.FINE, "RTDX Channel Enabled: " + enabled, getDebugSession());
			resultCode = result.getResultCode();
			traceLog.log(Level.FINE, "RTDX Channel Enabled result code = " + resultCode, getDebugSession());
			channelName = result.getChannelName();
			traceLog.log(Level.FINE, "RTDX Channel Name: " + channelName, getDebugSession());
		}
	}

	class RTDXOnRunningCallback implements SimpleEventCallback {
		RTDXSession	rtdxSession;

		RTDXOnRunningCallback(RTDXSession session) {
			rtdxSession = session;
		}

		/**
		 * Callback for a DebugSession's onRunning event. Used to track the target
		 * execution state for purposes of determining if the RTDX channel state may
		 * be changed. If the CIO server exists, this routine enables both
		 * CIO channels.
		 */
		public void onEvent() {
			// Set before the channels are enabled, so configuration is refused from here on even
			// when enabling fails. The CIO channels are enabled only while a CIO server exists.
			isRunning = true;
			try {
				if (cio != null) {
					rtdxSession.enableChannel(CIO_OUTPUT_CHANNLE_NAME);
					rtdxSession.enableChannel(CIO_INPUT_CHANNLE_NAME);
				}
			} catch (Exception e) {
				System.out.println("RTDXSession::CIOServer start failed: " + e);
			}
		}
	}

	class RTDXOnConnectCallback implements SimpleEventCallback {
		RTDXSession	rtdxSession;

		RTDXOnConnectCallback(RTDXSession session) {
			rtdxSession = session;
		}

		/**
		 * Callback for DSP connect.
		 * Performs initial RTDX configuration if the target device is RTDX capable.
		 */
		public void onEvent() {
			try {
				IDspTask dspTask = debugSession.getDspTask();
				boolean capable = dspTask.getIsRtdxCapable();
				if (capable) {
					LogFileAttr logFile = getLogFileConfig();
					// Keeps the current log file name and open mode, with a file size of 0 and
					// circular mode. Then it sets circular host buffering
					// with 4 buffers of 64600 and EMU pin 0. Errors are swallowed, including the
					// refusal configure gives while the target runs.
					configureLogFile(logFile.name, 0, LogMode.CIRCULAR, logFile.openMode);
					configureRTDX(LogMode.CIRCULAR, 64600, 4, 0);
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * The flush is attempted on every disconnect, whether or not it is due to an error. A failure
	 * is printed and ignored.
	 */
	class RTDXOnDisconnectCallback implements BooleanEventCallback {
		RTDXSession	rtdxSession;

		RTDXOnDisconnectCallback(RTDXSession session) {
			rtdxSession = session;
		}

		/**
		 * Callback for DSP disconnect.
		 * Flushes the CIOServer if valid.
		 */
		public void onEvent(boolean dueToError) {
			try {
				if (cio != null) {
					cio.flush();
				}
			} catch (Exception e) {
				System.out.println("RTDXSession::CIOServer failed: " + e);
			}
		}
	}

	class RTDXOnResetCallback implements NumberEventCallback {
		RTDXSession	rtdxSession;

		RTDXOnResetCallback(RTDXSession session) {
			rtdxSession = session;
		}
		/**
		 * Callback for DSP reset.
		 * Shuts down CIOServer if valid.
		 */
		public void onEvent(long errorCode) {
			try {
				if (cio != null) {
					// The streams are left open here so that a later restart can reuse them.
					cio.stop();
					cio = null;
				}
			} catch (Exception e) {
			}
		}
	}

	class RTDXOnRestartCallback implements NumberEventCallback {
		RTDXSession	rtdxSession;

		RTDXOnRestartCallback(RTDXSession session) {
			rtdxSession = session;
		}

		/**
		 * Callback for DSP restart.
		 * Stops the current CIO server and recreates it on the existing streams.
		 */
		public void onEvent(long errorCode) {
			try {
				if (cio != null) {
					cio.stop();
					cio = null; // Throw away the old object and try again...
				}
				if (outCioStrm != null) {
					// This rebuilds on the streams kept from the last load. Reset stops the server
					// but does not close the streams, so a restart after a reset can bring CIO
					// back. No server is built when no load ever set up the streams.
					cio = new CIOServer(inCioStrm, outCioStrm, symbolFilePath);
				}
			} catch (Exception e) {
				System.out.println("RTDXSession: CIOServer failed: " + e);
				cio = null;
			}
		}
	}

	class RTDXOnProgramLoadedCallback implements FileLoadedEventCallback {
		RTDXSession	rtdxSession;
		RTDXOnProgramLoadedCallback(RTDXSession session) {
			rtdxSession = session;
		}
		public void onEvent(int errorCode, boolean isSymbolsOnly) {

			// A failed load (non-zero code) leaves the existing CIO server and streams untouched.
			if (0L != errorCode) {
				return;
			}

			// The server is stopped before the streams it uses are closed. Each step has its own
			// try, so one failure does not skip the next. Each field is set to null on both the
			// success path and the failure path.
			try {
				if (cio != null) {
					cio.stop();
					cio = null;
				}
			} catch (Exception e) {
				System.out.println("RTDXSession::cio.stop failed: " + e);
				cio = null;
			}

			try {
				if (inCioStrm != null) {
					inCioStrm.close();
					inCioStrm = null;
				}
			} catch (Exception e) {
				System.out.println("RTDXSession::inCioStrm.close failed: " + e);
				inCioStrm = null;
			}

			try {
				if (outCioStrm != null) {
					outCioStrm.close();
					outCioStrm = null;
				}
			} catch (Exception e) {
				System.out.println("RTDXSession::outCioStrm.close failed: " + e);
				outCioStrm = null;
			}

			// The program has been loaded; set up the RTDX protocol for it.
			try {
				// Called with enable set to true, so RTDX is switched on after a successful load.
				// On any failure the listener returns at once. CIO stays torn down and both
				// streams stay null.
				setupBeforeRun(emuPin, true);
			} catch (Exception e) {
				return;
			}

			// Hook up CIO if symbol exists...
			try {
				// Skip CIO setup while configured for statistical profiling
				if ((getConfigMode() != LogMode.STATISCTIAL_PROFILING) && debugSession.symbol.exists(CIO_OUTPUT_CHANNLE_NAME)) {
					// The host reads what the target writes on rtdxCioOutputChannel and writes
					// what the target reads on rtdxCioInputChannel. That is why the stream and
					// channel names cross over.
					inCioStrm = new RTDXInputStream(rtdxSession, CIO_OUTPUT_CHANNLE_NAME);
					outCioStrm = new RTDXOutputStream(rtdxSession, CIO_INPUT_CHANNLE_NAME);
					File symbolFile = new File(debugSession.symbol.getSymbolFileName());
					// File.getParent returns null when the symbol file name has no directory part.
					// In that case the CIO server receives a null path.
					symbolFilePath = symbolFile.getParent();
					cio = new CIOServer(inCioStrm, outCioStrm, symbolFilePath);

					// Runs only after the CIO server has been created, and only if the program
					// defines this symbol. A zero is written to the symbol's word.
					if (debugSession.symbol.exists(ENABLE_CIO_CHANNELS_AT_BOOT)) {
						int majorISA = debugSession.getMajorISA();
						if (majorISA == 85) {
							// Rounds odd addresses up and then halves. For example, a symbol at
							// 0x2001 gives (0x2001 + 1) / 2 = 0x1001, and 0x2000 gives 0x1000. For
							// this ISA the word is written on the data page (page 1). Every other
							// ISA uses the symbol address unchanged on the program page (page 0).
							long flagAddr = (debugSession.symbol.getAddress(ENABLE_CIO_CHANNELS_AT_BOOT) + 1) / 2;
                            int dataPage = rtdxSession.debugSession.memory.getPage(1);
                            rtdxSession.debugSession.memory.writeWord(dataPage, flagAddr, 0);
						} else {
							long flagAddr = debugSession.symbol.getAddress(ENABLE_CIO_CHANNELS_AT_BOOT);
                            int progPage = rtdxSession.debugSession.memory.getPage(0);
                            rtdxSession.debugSession.memory.writeWord(progPage, flagAddr, 0);
						}
					}
				}
			} catch (Exception e) {
				// Can't set up CIO...unknown reason...
				cio = null;
			}
		}
	}

	/**
	 * Creates an RTDXSession object on the specified GenericComponent parent object (DebugSession).
	 *
	 * @param session The GenericComponent object on which to create this instance.
	 * @throws ScriptingException Thrown if any general scripting error occurs.
	 */
	public RTDXSession(IGenericComponent session) throws ScriptingException {
		super(ScriptingEnvironment.instance());

		// traceLog must be set before any callback or helper logs through it.
		traceLog = Logger.getLogger(this.getClass().getName());
		debugSession = (DebugSession)session;
		sessionName = debugSession.getName();

		onProgramLoadedListener = new RTDXOnProgramLoadedCallback(this);
		onRunningListener = new RTDXOnRunningCallback(this);
		onResetListener = new RTDXOnResetCallback(this);
		onRestartListener = new RTDXOnRestartCallback(this);
		onHaltedListener = new RTDXOnHaltedCallback(this);
		onConnectListener = new RTDXOnConnectCallback(this);
		onDisconnectListener = new RTDXOnDisconnectCallback(this);
		onEnabledListener = new RTDXOnEnabledCallback(this);
		onConfiguredListener = new RTDXOnConfiguredCallback(this);
		onChannelOpenListener = new RTDXOnChannelOpenCallback(this);
		onChannelEnabledListener = new RTDXOnChannelEnabledCallback(this);

		debugSession.eventHandler.onHalt().addListener(onHaltedListener);
		debugSession.eventHandler.onRunning().addListener(onRunningListener);
		debugSession.eventHandler.onReset().addListener(onResetListener);
		debugSession.eventHandler.onRestart().addListener(onRestartListener);
		debugSession.eventHandler.onConnected().addListener(onConnectListener);
		debugSession.eventHandler.onDisconnecting().addListener(onDisconnectListener);
		debugSession.eventHandler.onPriorityProgramLoaded().addListener(onProgramLoadedListener);

		// If the RTDX object cannot be obtained, the error is printed and rtdx stays null. The
		// debug-session listeners above remain registered.
		IDspTask dspTask = debugSession.getDspTask();
		try {
			IRtdx rtdx = dspTask.getRtdx();
			setRtdx(rtdx);
		} catch (Exception e) {
			System.out.println("Error:  Unable to initialize RTDX. " + e);
		}
	}

	/**
	 * Null if the constructor could not obtain the RTDX object.
	 */
	IRtdx getRtdx() {
		return rtdx;
	}

	void setRtdx(IRtdx rtdx) {
		this.rtdx = rtdx;
		childObjects.add(rtdx);

		IDspTask dspTask = debugSession.getDspTask();
		boolean capable = dspTask.getIsRtdxCapable();

		// Target could have already started before the RTDX script is
		// launched.
		try {
			// The connect event may already have fired before this session existed. In that case
			// the same configuration is applied here, but only while the target is connected.
			if (capable && debugSession.target.isConnected()) {
				LogFileAttr logFile = getLogFileConfig();
				configureLogFile(logFile.name, 0L, LogMode.CIRCULAR, logFile.openMode);
				configureRTDX(LogMode.CIRCULAR, 64600L, 4L, 0);
			}
		} catch (Exception e) {
		}

		// The state listeners are attached only once rtdx is known. Each one keeps just the values
		// from the most recent event.
		rtdx.onEnabled().addIObjectEventListener(onEnabledListener);
		rtdx.onConfigured().addIObjectEventListener(onConfiguredListener);
		rtdx.onChannelOpen().addIObjectEventListener(onChannelOpenListener);
		rtdx.onChannelEnabled().addIObjectEventListener(onChannelEnabledListener);
	}

	/**
	 * Carries the RTDX error ID so that callers can rebuild a ScriptingException with the same ID.
	 */
	private class RTDXException extends Exception {
		private static final long	serialVersionUID	= -6478920776059472285L;
		private final int			errorID;

		private RTDXException(int nID, String sMessage) {
			super(sMessage);
			errorID = nID;
		}
	}

	/**
	 * Selects the RTDX link mode for the loaded program and configures the emulator for it.
	 * Optionally enables RTDX afterwards.
	 */
	protected void setupBeforeRun(int nEmuPin, boolean enableRtdx) throws ScriptingException, RTDXException {
		String myName = "setupBeforeRun";
		traceLog.entering(this.getClass().getName(), myName, new Object[] { getDebugSession(), "emuPin: " + nEmuPin });

		IDspTask dspTask = debugSession.getDspTask();
		boolean capable = dspTask.getIsRtdxCapable();
		// A device without RTDX support leaves the configuration alone and does not enable RTDX.
		if (!capable) {
			return;
		}

		// Output size buffer shared by the RTDX commands below.
		SWIGTYPE_p_long pOutBufferSize = rtdxlibc.new_pRTDX_INT32_TYPE();
		// Shared output-size buffer. Each command below sets it to the size of its own result
		// buffer first.
		rtdxlibc.pRTDX_INT32_TYPE_assign(pOutBufferSize, 0);

		int platform = debugSession.getPlatform();

		int mode = rtdxlibc.Mode_NONE;
		int inBufSize;

		// Determine if the target program is JTAG RTDX, High Speed RTDX, ICE RTDX or
		// Simulator RTDX from the mode symbol it defines, and check it against the
		// platform (0 is an emulator).
		long retVal;
		// The symbols are checked in this order and the first match wins. A program that defines
		// several of them is treated as the earliest one in this chain. Platform 0 is an emulator
		// and any other value is a simulator.
		if (debugSession.symbol.exists("_RTDX_JTAGONLY")) {
			if (platform == 0) {
				mode = rtdxlibc.Mode_JTAG;
			} else {
				debugSession.getDspUser().reportError(IDspUser.ErrorSeverity.ERROR_SEVERE, "RTDX", "Not a valid RTDX program:  RTDX protocol (JTAG) does not match CCS setup (SIMULATOR)");
				environment.raise(new ScriptingException(RTDXError.FAILURE, "Not a valid RTDX program:  RTDX protocol (JTAG) does not match CCS setup (SIMULATOR)"));
			}
		} else if (debugSession.symbol.exists("_RTDX_HPONLY")) {
			if (platform == 0) {
				mode = rtdxlibc.Mode_HPRTDX0;
			} else {
				debugSession.getDspUser().reportError(IDspUser.ErrorSeverity.ERROR_SEVERE, "RTDX", "Not a valid RTDX program:  RTDX protocol (HSRTDX) does not match CCS setup (SIMULATOR)");
				environment.raise(new ScriptingException(RTDXError.FAILURE, "Not a valid RTDX program:  RTDX protocol (HSRTDX) does not match CCS setup (SIMULATOR)"));
			}
		} else if (debugSession.symbol.exists("_RTDX_ICEONLY")) {
			mode = rtdxlibc.Mode_IceRTDX;
			traceLog.log(Level.INFO, "RTDX program mode is IceRTDX.", getDebugSession());
			debugSession.expression.evaluate("GEL_TextOut(\"RTDX program mode is IceRTDX.\\n\")");
		} else if (debugSession.symbol.exists("RTDX$$MSG")) {
			try {
				if (platform == 0) {
					debugSession.getDspUser().reportError(IDspUser.ErrorSeverity.ERROR_SEVERE, "RTDX", "Not a valid RTDX program:  RTDX protocol (SIMULATOR) does not match CCS setup (EMULATOR)");
					environment.raise(new ScriptingException(RTDXError.FAILURE, "Not a valid RTDX program:  RTDX protocol (SIMULATOR) does not match CCS setup (EMULATOR)"));
				}

				// Pass the RTDX symbol addresses to the simulator.
				long rtdxMsg = debugSession.symbol.getAddress("RTDX$$MSG");
				long rtdxBuf = debugSession.symbol.getAddress("__rtdx_buf");

				// A three-entry table holding the message address, the buffer address and the
				// value 1. Its size is three times the 32-bit entry size. The (int) casts keep
				// only the low 32 bits of each address.
				SWIGTYPE_p_long inBuf = rtdxlibc.new_aRTDX_INT32_TYPE(3);
				rtdxlibc.aRTDX_INT32_TYPE_setitem(inBuf, 0, (int)rtdxMsg);
				rtdxlibc.aRTDX_INT32_TYPE_setitem(inBuf, 1, (int)rtdxBuf);
				rtdxlibc.aRTDX_INT32_TYPE_setitem(inBuf, 2, 1);
				inBufSize = rtdxlibc.sizeof_RTDX_INT32_TYPE * 3;

				retVal = rtdx.command(rtdxlibc.Sim_Rtdx_Symbols, SWIGTYPE_p_long.getCPtr(inBuf), inBufSize, 0, SWIGTYPE_p_long.getCPtr(pOutBufferSize));
				// On failure the method returns without writing any config and without enabling
				// RTDX.
				if (0 != retVal) {
					System.out.println("Unable to set RTDX Sim_Rtdx_Symbols with rtdxMsg = " + rtdxMsg + " and rtdxBuf = " + rtdxBuf + ", error = " + retVal);
					return;
				}
				// The mode is set only after the simulator accepts the symbols. Any exception
				// leaves it at Mode_NONE, so the method returns at the check below.
				mode = rtdxlibc.Mode_simulator;
			} catch (Exception e) {
				// ignore it here.
			}
		}

		// Statistical profiling overrides the mode taken from the program symbols. A pin greater
		// than 1 selects JTAG, and pins 0 or 1 select HPRTDX0. For example, pin 2 gives JTAG and
		// pin 0 gives HPRTDX0.
		long configMode = getConfigMode();
		if (configMode == LogMode.STATISCTIAL_PROFILING) {
			// Select the mode based on what is selected by the EMU Pins.
			mode = (nEmuPin > 1) ? rtdxlibc.Mode_JTAG : rtdxlibc.Mode_HPRTDX0;
		}

		// If mode==Mode_NONE, leave it alone.
		if (mode == rtdxlibc.Mode_NONE) {
			// With no mode symbol and no profiling, the method returns before touching the link
			// config. RTDX is then not enabled either, even when enableRtdx is true.
			return;
		}

		inBufSize = rtdxlibc.sizeof_RTDX_linkmodes;
		SWIGTYPE_p_int linkModeBuf = rtdxlibc.new_pRTDX_linkmodes();
		rtdxlibc.pRTDX_linkmodes_assign(linkModeBuf, rtdxlibc.Mode_NONE);

		// The link mode is first reset to Mode_NONE. The chosen mode is written in a second
		// Default_Config command further down.
		retVal = rtdx.command(rtdxlibc.Default_Config, SWIGTYPE_p_int.getCPtr(linkModeBuf), inBufSize, 0, SWIGTYPE_p_long.getCPtr(pOutBufferSize));
		if (retVal != 0) {
			environment.raise(new ScriptingException(RTDXError.FAILURE, "Unable to do setupBeforeRun, Default_Config with mode = " + rtdxlibc.Mode_NONE + " error: " + Integer.toHexString((int)retVal)));
		}

		RTDX_modequery modeQuery = rtdxlibc.new_pRTDX_modequery();

		// Determine if High-Speed RTDX is supported.
		inBufSize = rtdxlibc.sizeof_RTDX_INT32_TYPE;
		SWIGTYPE_p_long index = rtdxlibc.new_pRTDX_INT32_TYPE();
		// The output size must hold the size of a mode query before Query_Modes is sent. The same
		// size is reused for all four indexes.
		rtdxlibc.pRTDX_INT32_TYPE_assign(pOutBufferSize, rtdxlibc.sizeof_RTDX_modequery);

		// Probes mode indexes 0 to 3. Any index whose hardware unit is 3 (RtdxHardware.HW_HPRTDX0)
		// marks high speed as supported. Failing probes are ignored. The code only ever sets the
		// flag to true.
		for (int i = 0; i < 4; i++) {
			rtdxlibc.pRTDX_INT32_TYPE_assign(index, i);
			try {
				retVal = rtdx.command(rtdxlibc.Query_Modes, SWIGTYPE_p_long.getCPtr(index), inBufSize, RTDX_modequery.getCPtr(modeQuery), SWIGTYPE_p_long.getCPtr(pOutBufferSize));
				if ((retVal == 0) && (RtdxHardware.HW_HPRTDX0 == modeQuery.getMode().getHwunit()))
				   hsSupported = true;
			} catch (Exception e) {
			}
		}

		// Get the mode info for the current emulator.
		RTDX_EMUinfo emuInfo = rtdxlibc.new_pRTDX_EMUinfo();
		rtdxlibc.pRTDX_INT32_TYPE_assign(pOutBufferSize, rtdxlibc.sizeof_RTDX_EMUinfo);

		retVal = rtdx.command(rtdxlibc.Query_EMUinfo, 0, 0, RTDX_EMUinfo.getCPtr(emuInfo), SWIGTYPE_p_long.getCPtr(pOutBufferSize));
		if (retVal != 0) {
			environment.raise(new ScriptingException(RTDXError.FAILURE, "Unable to do setupBeforeRun, Query_EMUinfo error: " + Integer.toHexString((int)retVal)));
		}

		// When profiling, an emulator without high speed is switched to JTAG. emuPin is set to 2,
		// which also selects JTAG under the pin rule above. Outside profiling this is reported as
		// a severe error.
		if (mode == rtdxlibc.Mode_HPRTDX0 && !hsSupported) {
				if (configMode == LogMode.STATISCTIAL_PROFILING) {
					// High-Speed RTDX is not available, fall back to JTAG.
					mode = rtdxlibc.Mode_JTAG;
					emuPin = 2;
					traceLog.log(Level.INFO, "High Speed RTDX is not supported on this EMULATOR, changing to JTAG.",getDebugSession());
					debugSession.getDspUser().reportError(IDspUser.ErrorSeverity.ERROR_WARNING, "RTDX", "High Speed RTDX is not supported on this EMULATOR, changing to JTAG.");
				} else {
					debugSession.getDspUser().reportError(IDspUser.ErrorSeverity.ERROR_SEVERE, "RTDX", "Not a valid RTDX program:  High Speed RTDX is not supported on this EMULATOR.");
					environment.raise(new ScriptingException(RTDXError.FAILURE, "Not a valid RTDX program:  High Speed RTDX is not supported on this EMULATOR."));
				}
		}
		inBufSize = rtdxlibc.sizeof_RTDX_linkmodes;
		rtdxlibc.pRTDX_linkmodes_assign(linkModeBuf, mode);
		// Write the selected mode to the default config space.
		retVal = rtdx.command(rtdxlibc.Default_Config, SWIGTYPE_p_int.getCPtr(linkModeBuf), inBufSize, 0, SWIGTYPE_p_long.getCPtr(pOutBufferSize));
		if (retVal != 0) {
			environment.raise(new ScriptingException(RTDXError.FAILURE, "Unable to do setupBeforeRun, Default_Config with mode = " + mode + " error: " + Integer.toHexString((int)retVal)));
		}

		// Get HWmode configuration buffer
		RTDX_HWmode hwModeBuf = rtdxlibc.new_pRTDX_HWmode();
		// Get_Config fills hwModeBuf, so the output size must match its size first. The Set_Config
		// below sends that same buffer back with only the fields changed here.
		rtdxlibc.pRTDX_INT32_TYPE_assign(pOutBufferSize, rtdxlibc.sizeof_RTDX_HWmode);

		retVal = rtdx.command(rtdxlibc.Get_Config, 0, 0, RTDX_HWmode.getCPtr(hwModeBuf), SWIGTYPE_p_long.getCPtr(pOutBufferSize));
		if (retVal != 0) {
			environment.raise(new ScriptingException(RTDXError.FAILURE, "Unable to do setupBeforeRun, Get_Config error: " + Integer.toHexString((int)retVal)));
		}

		// The config mode is read again here instead of reusing configMode. The HW mode is sent
		// back only for high speed or profiling; for other modes the read config is left
		// unchanged.
		if ((mode == rtdxlibc.Mode_HPRTDX0) || (getConfigMode() == LogMode.STATISCTIAL_PROFILING)) { // High-Speed RTDX mode

			// Reset output buffer size to 0
			inBufSize = rtdxlibc.sizeof_RTDX_HWmode;

			// Set_Config returns no data, so the output size is set back to 0.
			rtdxlibc.pRTDX_INT32_TYPE_assign(pOutBufferSize, 0);
			if (mode == rtdxlibc.Mode_HPRTDX0) {
				// Pin 0 selects EMU0 with mode ID 3 and port 0. Any other pin value selects EMU1
				// with mode ID 4 and port 1.
				switch (nEmuPin) {
					case 0:
						hwModeBuf.setPins_used(rtdxlibc.EMU0_PIN);
						hwModeBuf.setModeID(3L);
						hwModeBuf.setPort_config(0L); // port 0
						break;
					default:
						hwModeBuf.setPins_used(rtdxlibc.EMU1_PIN);
						hwModeBuf.setModeID(4L);
						hwModeBuf.setPort_config(1L); // port 1
						break;
				} // end switch(nEmuPin)
			} // end if (mode == Mode_HPRTDX0) ...

			if (getConfigMode() == LogMode.STATISCTIAL_PROFILING) {
				// Sets bit 1 and keeps the other option bits. For example, options 0x1 become 0x3.
				long port_options = hwModeBuf.getPort_options() | 2L;
				hwModeBuf.setPort_options(port_options);
			}
			retVal = rtdx.command(rtdxlibc.Set_Config, RTDX_HWmode.getCPtr(hwModeBuf), inBufSize, 0, SWIGTYPE_p_long.getCPtr(pOutBufferSize));
			if (retVal != 0) {
				environment.raise(new ScriptingException(RTDXError.FAILURE, "Unable to do setupBeforeRun, Set_Config error: " + Integer.toHexString((int)retVal)));
			}
		}

		// Enable RTDX only when requested
		if (enableRtdx) {
			enableRTDX();
		}
		traceLog.exiting(this.getClass().getName(), myName, getDebugSession());
		return;
	}

	/**
	 * Enable RTDX.
	 * Enables the RTDX service if it is not already enabled.
	 * RTDX must be enabled before sending or receiving data.
	 *
	 * @see RTDXSession#disableRTDX
	 */
	public void enableRTDX() throws ScriptingException {
		String myName = "enableRTDX";
		traceLog.entering(this.getClass().getName(), myName, getDebugSession());
		long status = 0;
		// enableRtdx is called only when RTDX is off, so calling this when already enabled sends
		// nothing.
		if (!rtdx.isEnabled()) {
			rtdx.enableRtdx();
			status = rtdx.getLastStatus();
		}
		traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}", new Object[] { getDebugSession(), RTDXError.getStr(status) });
		if (status != 0) {
			environment.raise(new ScriptingException(RTDXError.getID(status), "Unable to do " + myName + ", error: " + RTDXError.getStr(status)));
		}
		return;
	}

	/**
	 * Disable RTDX.
	 * Disables the RTDX service.
	 *
	 * @see RTDXSession#enableRTDX
	 */
	public void disableRTDX() throws ScriptingException {
		long status;
		String myName = "disableRTDX";
		traceLog.entering(this.getClass().getName(), myName, getDebugSession());
		status = rtdx.disableRtdx();
		traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}", new Object[] { getDebugSession(), RTDXError.getStr(status) });
		if (0 != status) {
			environment.raise(new ScriptingException(RTDXError.getID(status), "Unable to do " + myName + ", error: " + RTDXError.getStr(status)));
		}
		return;
	}

	/**
	 * Creates a new host-side RTDXChannel object owned by this session.
	 *
	 * @return the new channel.
	 * @throws ScriptingException Thrown if any general scripting error occurs.
	 *
	 * @see RTDXChannel
	 */
	protected RTDXChannel createChannel() throws ScriptingException {
		String myName = "createChannel";
		traceLog.entering(this.getClass().getName(), myName, getDebugSession());
		RTDXChannel myChannel = new RTDXChannel(environment, this);
		childObjects.add(myChannel);
		traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}", new Object[] { getDebugSession(), myChannel });
		return myChannel;
	}

	/**
	 * Enables the specified channel.
	 *
	 * @param sChannelName The name of a channel (e.g. "ti_drivers_rtdx_h2t_input_chan_0"). The string "ALL" leaves the channels unchanged.
	 */

	protected void enableChannel(String sChannelName) throws ScriptingException {
		long status = 0;
		String myName = "enableChannel";
		traceLog.entering(this.getClass().getName(), myName, new Object[] { getDebugSession(), "sChannelName: " + sChannelName });

		// "ALL" skips the RTDX call. The status then stays 0 and the method returns without error.
		if (!"ALL".equals(sChannelName)) {
			status = rtdx.enableChannel(sChannelName);
		}
		traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}", new Object[] { getDebugSession(), RTDXError.getStr(status) });
		if (0 != status) {
			throw new ScriptingException(RTDXError.getID(status), "Unable to do " + myName + "(" + sChannelName + "), error: " + RTDXError.getStr(status));
		}
		return;
	}

	protected void enableInputChannel(int nChannelId) throws ScriptingException {
		long status;
		String myName = "enableInputChannel";
		traceLog.entering(this.getClass().getName(), myName, new Object[] { getDebugSession(), "channelId: " + nChannelId });
		// The channel name is the prefix plus the decimal ID. For example, ID 2 gives
		// "ti_drivers_rtdx_t2h_output_chan_2".
		String sChannelName = INPUT_CHANNEL_NAME + nChannelId;
		status = rtdx.enableChannel(sChannelName);
		traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}", new Object[] { getDebugSession(), RTDXError.getStr(status) });
		if (0 != status) {
			throw new ScriptingException(RTDXError.getID(status), "Unable to do " + myName + "(" + nChannelId + "), error: " + RTDXError.getStr(status));
		}
		return;
	}

	protected void enableOutputChannel(int nChannelId) throws ScriptingException {
		long status;
		String myName = "enableOutputChannel";

		traceLog.entering(this.getClass().getName(), myName, new Object[] { getDebugSession(), "channelId: " + nChannelId });
		// For example, ID 0 gives "ti_drivers_rtdx_h2t_input_chan_0".
		String sChannelName = OUTPUT_CHANNLE_NAME + nChannelId;
		status = rtdx.enableChannel(sChannelName);
		traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}", new Object[] { getDebugSession(), RTDXError.getStr(status) });
		if (0 != status) {
			throw new ScriptingException(RTDXError.getID(status), "Unable to do " + myName + "(" + nChannelId + "), error: " + RTDXError.getStr(status));
		}
		return;
	}

	/**
	 * Disables an RTDX channel.
	 *
	 * @param sChannelName The name of a channel (e.g. "ti_drivers_rtdx_h2t_input_chan_0").
	 *
	 * @see RTDXSession#enableChannel
	 * @see RTDXSession#disableInputChannel
	 * @see RTDXSession#disableOutputChannel
	 */
	protected void disableChannel(String sChannelName) throws ScriptingException {
		long status;
		String myName = "disableChannel";
		traceLog.entering(this.getClass().getName(), myName, new Object[] { getDebugSession(), "sChannelName: " + sChannelName });
		status = rtdx.disableChannel(sChannelName);
		traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}", new Object[] { getDebugSession(), RTDXError.getStr(status) });
		if (0 != status) {
			throw new ScriptingException(RTDXError.getID(status), "Unable to do " + myName + "(" + sChannelName + "), error: " + RTDXError.getStr(status));
		}
		return;
	}

	protected void disableInputChannel(int nChannelId) throws ScriptingException {
		long status;
		String myName = "disableInputChannel";
		traceLog.entering(this.getClass().getName(), myName, new Object[] { getDebugSession(), "channelId: " + nChannelId });
		String sChannelName = INPUT_CHANNEL_NAME + nChannelId;
		status = rtdx.disableChannel(sChannelName);
		traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}", new Object[] { getDebugSession(), RTDXError.getStr(status) });
		if (0 != status) {
			throw new ScriptingException(RTDXError.getID(status), "Unable to do " + myName + "(" + nChannelId + "), error: " + RTDXError.getStr(status));
		}
		return;
	}

	protected void disableOutputChannel(int nChannelId) throws ScriptingException {
		long status;
		String myName = "disableOutputChannel";
		traceLog.entering(this.getClass().getName(), myName, new Object[] { getDebugSession(), "channelId: " + nChannelId });
		String sChannelName = OUTPUT_CHANNLE_NAME + nChannelId;
		status = rtdx.disableChannel(sChannelName);
		traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}", new Object[] { getDebugSession(), RTDXError.getStr(status) });
		if (0 != status) {
			throw new ScriptingException(RTDXError.getID(status), "Unable to do " + myName + "(" + nChannelId + "), error: " + RTDXError.getStr(status));
		}
		return;
	}

	/**
	 * Returns status of a logical channel.
	 * @param sChannelName channel name. e.g., ti_drivers_rtdx_t2h_output_chan_0
	 * @return the status of the channel (e.g. CHANNEL_ENABLED)
	 * @throws ScriptingException Thrown if any general scripting error occurs.
	 *
	 * @see #getInputChannelStatus
	 * @see #getOutputChannelStatus
	 * @see #enableChannel
	 * @see #enableInputChannel
	 * @see #enableOutputChannel
	 */
	protected long getChannelStatus(String sChannelName) throws ScriptingException {
		long status;
		long nResult = 0;
		String myName = "getChannelStatus";
		traceLog.entering(this.getClass().getName(), myName, new Object[] { getDebugSession(), "sChannelName: " + sChannelName });

		nResult = rtdx.getChannelStatus(sChannelName);
		// The status is read straight after the call it reports on. Putting another rtdx call in
		// between would report that call's status instead.
		status = rtdx.getLastStatus();
		traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}", new Object[] { getDebugSession(), RTDXError.getStr(status, nResult) });
		if (0 != status) {
			throw new ScriptingException(RTDXError.getID(status), "Unable to do " + myName + "(" + sChannelName + "), error: " + RTDXError.getStr(status));
		}
		return nResult;
	}

	/**
	 * Returns status of an Input channel.
	 * @param nChannelId of the InputChannel
	 * @return the status of the channel (e.g. CHANNEL_ENABLED)
	 * @throws ScriptingException Thrown if any general scripting error occurs.
	 *
	 * @see #getChannelStatus
	 * @see #getOutputChannelStatus
	 * @see #enableChannel
	 * @see #enableInputChannel
	 * @see #enableOutputChannel
	 */
	protected long getInputChannelStatus(int nChannelId) throws ScriptingException {
		long status;
		long nResult;
		String myName = "getInputChannelStatus";
		traceLog.entering(this.getClass().getName(), myName, new Object[] { getDebugSession(), "channelId: " + nChannelId });
		String sChannelName = INPUT_CHANNEL_NAME + nChannelId;
		nResult = rtdx.getChannelStatus(sChannelName);
		status = rtdx.getLastStatus();
		traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}", new Object[] { getDebugSession(), RTDXError.getStr(status, nResult) });
		if (0 != status) {
			throw new ScriptingException(RTDXError.getID(status), "Unable to do " + myName + "(" + nChannelId + "), error: " + RTDXError.getStr(status));
		}
		return nResult;
	}

	/**
	 * Returns status of an Output channel.
	 * @param nChannelId of the OutputChannel
	 * @return the status of the channel (e.g. CHANNEL_ENABLED)
	 * @throws ScriptingException Thrown if any general scripting error occurs.
	 *
	 * @see #getChannelStatus
	 * @see #getInputChannelStatus
	 * @see #enableChannel
	 * @see #enableInputChannel
	 * @see #enableOutputChannel
	 */
	protected long getOutputChannelStatus(int nChannelId) throws ScriptingException {
		long status = 0;
		long nResult = 0;
		String myName = "getOutputChannelStatus";
		traceLog.entering(this.getClass().getName(), myName, new Object[] { getDebugSession(), "nChannelId: " + nChannelId });
		String sChannelName = OUTPUT_CHANNLE_NAME + nChannelId;
		nResult = rtdx.getChannelStatus(sChannelName);
		status = rtdx.getLastStatus();
		traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}", new Object[] { getDebugSession(), RTDXError.getStr(status, nResult) });
		if (0 != status) {
			throw new ScriptingException(RTDXError.getID(status), "Unable to do " + myName + "(" + nChannelId + "), error: " + RTDXError.getStr(status));
		}
		return nResult;
	}

	/**
	 * Runs the RTDX diagnostic tests.
	 *
	 * @param nTestType The type of test to run.
	 * @param nTestMode The test mode.
	 * @param nTestInfo Additional test information.
	 * @return the diagnostic result.
	 * @throws ScriptingException Thrown if any general scripting error occurs.
	 */
	protected long runDiagnostics(int nTestType, int nTestMode, int nTestInfo) throws ScriptingException {
		long nResult = 0;
		String myName = "runDiagnostics";
		traceLog.entering(this.getClass().getName(), myName, new Object[] { getDebugSession(), "nTestType: " + nTestType, "nTestMode: " + nTestMode, "nTestInfo: " + nTestInfo });
		nResult = rtdx.runDiagnostics(nTestType, nTestMode, nTestInfo);
		traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}", new Object[] { getDebugSession(), nResult });
		return nResult;
	}

	/**
	 * Returns the address of a channel.
	 *
	 * @param sChannelName The name of the channel (i.e. "ti_drivers_rtdx_t2h_output_chan_0","ti_drivers_rtdx_h2t_input_chan_0")
	 * @return channel address
	 *
	 * @see #getChannelStatus
	 */
	protected long getChannelAddr(String sChannelName) throws ScriptingException {
		long status;
		long addr = 0;
		String myName = "getChannelAddr";
		traceLog.entering(this.getClass().getName(), myName, new Object[] { getDebugSession(), "sChannelName: " + sChannelName });

		addr = rtdx.getChannelID(sChannelName);
		status = rtdx.getLastStatus();
		traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}", new Object[] { getDebugSession(), RTDXError.getStr(status, addr, 16) });
		if (0 != status) {
			throw new ScriptingException(RTDXError.getID(status), "Unable to do " + myName + "(" + sChannelName + "), error: " + RTDXError.getStr(status));
		}
		return addr;
	}

	protected long getInputChannelAddr(int channelId) throws ScriptingException {
		long status;
		long addr = 0;
		String myName = "getInputChannelAddr";
		traceLog.entering(this.getClass().getName(), myName, new Object[] { getDebugSession(), "channelId: " + channelId });
		String sChannelName = INPUT_CHANNEL_NAME + channelId;
		addr = rtdx.getChannelID(sChannelName);
		status = rtdx.getLastStatus();
		traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}", new Object[] { getDebugSession(), RTDXError.getStr(status, addr, 16) });
		if (0 != status) {
			throw new ScriptingException(RTDXError.getID(status), "Unable to do " + myName + "(" + channelId + "), error: " + RTDXError.getStr(status));
		}
		return addr;
	}

	protected long getOutputChannelAddr(int channelId) throws ScriptingException {
		long status;
		long addr = 0;
		String myName = "getOutputChannelAddr";
		traceLog.entering(this.getClass().getName(), myName, new Object[] { getDebugSession(), "channelId: " + channelId });
		String sChannelName = OUTPUT_CHANNLE_NAME + channelId;
		addr = rtdx.getChannelID(sChannelName);
		status = rtdx.getLastStatus();
		traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}", new Object[] { getDebugSession(), RTDXError.getStr(status, addr, 16) });
		if (0 != status) {
			throw new ScriptingException(RTDXError.getID(status), "Unable to do " + myName + "(" + channelId + "), error: " + RTDXError.getStr(status));
		}
		return addr;
	}

	/**
	 * Retrieves the status string.
	 *
	 * @return status string
	 * @throws ScriptingException Thrown if any general scripting error occurs.
	 *
	 * @see #getChannelStatus
	 */
	public String getStatusString() throws ScriptingException {
		long status;
		String myName = "getStatusString";
		traceLog.entering(this.getClass().getName(), myName, getDebugSession());
		String sResult = rtdx.getStatusString();
		status = rtdx.getLastStatus();
		// A non-zero status is only logged here, never raised. The string is returned either way.
		traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}", new Object[] { getDebugSession(), (status == 0 ? sResult : RTDXError.getStr(status)) });
		return sResult;
	}

	/**
	 * Returns the capability value
	 * Retrieves the capability of the RTDX
	 *
	 * @return RTDX capability value
	 * @throws ScriptingException Thrown if any general scripting error occurs.
	 *
	 * @see #getRTDXRev
	 */
	protected long getCapability() throws ScriptingException {
		long status;
		long nResult = 0;
		String myName = "getCapability";
		traceLog.entering(this.getClass().getName(), myName, getDebugSession());
		nResult = rtdx.getCapability();
		status = rtdx.getLastStatus();
		traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}", new Object[] { getDebugSession(), RTDXError.getStr(status, nResult) });
		if (0 != status) {
			environment.raise(new ScriptingException(RTDXError.getID(status), "Unable to do " + myName + ", error: " + RTDXError.getStr(status)));
		}
		return nResult;
	}

	/*
	 * Returns the RTDX revision number.
	 *
	 * @return RTDX revision value.
	 * @throws ScriptingException Thrown if any general scripting error occurs.
	 */
	public long getRTDXRev() throws ScriptingException {
		long status;
		long nResult = 0;
		String myName = "getRTDXRev";
		traceLog.entering(this.getClass().getName(), myName, getDebugSession());
		nResult = rtdx.getRTDXRev();
		status = rtdx.getLastStatus();
		traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}", new Object[] { getDebugSession(), RTDXError.getStr(status, nResult, 16) });
		if (0 != status) {
			environment.raise(new ScriptingException(RTDXError.getID(status), "Unable to do " + myName + ", error: " + RTDXError.getStr(status)));
		}
		return nResult;
	}

	protected boolean isEnabled() throws ScriptingException {
		long status;
		boolean bResult = false;
		String myName = "isEnabled";
		traceLog.entering(this.getClass().getName(), myName, getDebugSession());
		bResult = rtdx.isEnabled();
		status = rtdx.getLastStatus();
		traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}", new Object[] { getDebugSession(), RTDXError.getStr(status, (bResult ? 1 : 0)) });
		if (0 != status) {
			environment.raise(new ScriptingException(RTDXError.getID(status), "Unable to do " + myName + ", error: " + RTDXError.getStr(status)));
		}
		return bResult;
	}

	protected boolean isConfigurable() throws ScriptingException {
		long status;
		boolean bResult = false;
		String myName = "isConfigurable";
		traceLog.entering(this.getClass().getName(), myName, getDebugSession());
		bResult = rtdx.isRTDXConfigurable();
		status = rtdx.getLastStatus();
		traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}", new Object[] { getDebugSession(), RTDXError.getStr(status, (bResult ? 1 : 0)) });
		if (0 != status) {
			environment.raise(new ScriptingException(RTDXError.getID(status), "Unable to do " + myName + ", error: " + RTDXError.getStr(status)));
		}
		return bResult;
	}

	/**
	 * Retrieves the configuration mode of the RTDX.
	 *
	 * @return RTDX configuration mode.
	 * @throws RTDXException If any general error occurs.
	 *
	 * @see #configureRTDX
	 */
	protected long getConfigMode() throws RTDXException {
		long nResult = 0;
		String myName = "getConfigMode";
		traceLog.entering(this.getClass().getName(), myName, getDebugSession());
		IRtdx.Configuration config = new IRtdx.Configuration();
		rtdx.getConfiguration(config);
		nResult = config.getMode();
		long status = rtdx.getLastStatus();
		traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}", new Object[] { getDebugSession(), RTDXError.getStr(status, nResult) });
		if (0 != status) {
			// This throws RTDXException directly instead of going through environment.raise.
			// setupBeforeRun passes it on, and configureRTDX converts it.
			throw new RTDXException(RTDXError.getID(status), "Unable to do " + myName + ", error: " + RTDXError.getStr(status));
		}
		return nResult;
	}

	/**
	 * Retrieves the size of the host buffer.
	 *
	 * @return host buffer size.
	 * @throws ScriptingException Thrown if any general scripting error occurs.
	 *
	 * @see #configureRTDX
	 * @see #getConfigBufferCount
	 */
	protected long getConfigBufferSize() throws ScriptingException {
		long status;
		long nResult = 0;
		String myName = "getConfigBufferSize";
		traceLog.entering(this.getClass().getName(), myName, getDebugSession());
		IRtdx.Configuration config = new IRtdx.Configuration();
		rtdx.getConfiguration(config);
		nResult = config.getMainBufferSize();
		status = rtdx.getLastStatus();
		traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}", new Object[] { getDebugSession(), RTDXError.getStr(status, nResult) });
		if (0 != status) {
			environment.raise(new ScriptingException(RTDXError.getID(status), "Unable to do " + myName + ", error: " + RTDXError.getStr(status)));
		}
		return nResult;
	}

	/**
	 * Retrieves the number of host buffers.
	 *
	 * @return number of host buffers.
	 * @throws ScriptingException Thrown if any general scripting error occurs.
	 *
	 * @see #configureRTDX
	 * @see #getConfigBufferSize
	 */
	protected long getConfigBufferCount() throws ScriptingException {
		long status;
		long nResult = 0;
		String myName = "getConfigBufferCount";
		traceLog.entering(this.getClass().getName(), myName, getDebugSession());
		IRtdx.Configuration config = new IRtdx.Configuration();
		rtdx.getConfiguration(config);
		nResult = config.getNumOfMainBuffers();
		status = rtdx.getLastStatus();
		traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}", new Object[] { getDebugSession(), RTDXError.getStr(status, nResult) });
		if (0 != status) {
			environment.raise(new ScriptingException(RTDXError.getID(status), "Unable to do " + myName + ", error: " + RTDXError.getStr(status)));
		}
		return nResult;
	}

	/**
	 * Returns the parameters for the host data buffering scheme used by the RTDX service.
	 *
	 * @return hostBufConfig - an object containing the host buffer configuration.
	 * @throws ScriptingException Thrown if any general scripting error occurs.
	 *
	 * @see #configureLogFile
	 * @see #getLogFileConfig
	 */
	public HostBufferAttr getRTDXConfig() throws ScriptingException {
		long status;
		String myName = "getRTDXConfig";
		if (traceLog.isLoggable(Level.FINER))
			traceLog.entering(this.getClass().getName(), myName, getDebugSession());
		IRtdx.Configuration config = new IRtdx.Configuration();
		rtdx.getConfiguration(config);
		status = rtdx.getLastStatus();
		traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}", new Object[] { getDebugSession(), RTDXError.getStr(status) });
		if (0 != status) {
			environment.raise(new ScriptingException(RTDXError.getID(status), "Unable to do " + myName + ", error: " + RTDXError.getStr(status)));
		}
		HostBufferAttr hostBuf = new HostBufferAttr();
		hostBuf.mode = config.getMode();
		hostBuf.size = config.getMainBufferSize();
		hostBuf.count = config.getNumOfMainBuffers();
		return hostBuf;
	}

	/**
	 * Sets the parameters for the host data buffering scheme used by the RTDX service.
	 *
	 * @param nMode The mode of the host buffer (LINEAR/CIRCULAR/STATISCTIAL_PROFILING).
	 * @param nBufferSize The usable size of the host buffer.
	 * @param nBufferCount The number of host buffers.
	 * @param hsEmuPin The EMU pin used for High Speed RTDX.
	 * @throws ScriptingException Thrown if any general scripting error occurs.
	 *
	 * @see #configureLogFile
	 * @see #getRTDXConfig
	 * @see #isConfigurable
	 */
	public void configureRTDX(int nMode, long nBufferSize, long nBufferCount, int hsEmuPin) throws ScriptingException {
		long status;
		String myName = "configureRTDX";
		traceLog.entering(this.getClass().getName(), myName,
				new Object[] { getDebugSession(), "nMode: " + nMode, "nBufferSize: " + nBufferSize, "hsEmuPin: " + hsEmuPin, "nBufferCount: " + nBufferCount });

		// Configuration is refused while the target runs or is disconnected. isRunning is driven
		// by the onRunning and onHalt callbacks.
		if (isRunning || !debugSession.target.isConnected())
			throw new ScriptingException(RTDXError.INVALID, "Unable to do " + myName + "(" + nMode + "," + nBufferSize + "," + nBufferCount + "), error: Cannot configure while target is running");

		// The mode must lie between LINEAR (0) and STATISCTIAL_PROFILING (2) inclusive.
		if ((nMode < LogMode.LINEAR) || (nMode > LogMode.STATISCTIAL_PROFILING))
			throw new ScriptingException(RTDXError.INVALID, "Unable to do " + myName + "(" + nMode + "," + nBufferSize + "," + nBufferCount + "), error: invalid mode");

		if (nMode == LogMode.STATISCTIAL_PROFILING) {
			int family = debugSession.getFamily();
			int major = debugSession.getMajorISA();
			int minor = debugSession.getMinorISA();
			// Profiling is refused on any non-zero platform. A device that does not match the
			// family and ISA values below only gets a warning and configuration continues.
			if (debugSession.getPlatform() != 0) {
				debugSession.getDspUser().reportError(IDspUser.ErrorSeverity.ERROR_FATAL, "RTDX", "Unable to do STATISCTIAL PROFILING on simulator.");
				throw new ScriptingException(RTDXError.INVALID, "Unable to do STATISCTIAL PROFILING on simulator");
			}

			if ((family != 320) || (major != 0x64) || (minor < 0x14)) {
				traceLog.log(Level.INFO, "STATISCTIAL PROFILING may not be supported on this device.", getDebugSession());
				debugSession.getDspUser().reportError(IDspUser.ErrorSeverity.ERROR_WARNING, "RTDX", "STATISCTIAL PROFILING may not be supported on this device.");
			}
		}

		// RTDX is disabled around the reconfigure and enabled again only if it was on before. The
		// status is read before re-enabling, so the enable call does not replace the result being
		// reported.
		boolean wasEnabled = isEnabled();
		if (wasEnabled) {
			disableRTDX();
		}

		// Stored before the configure call, so it changes even when configuration fails. It is the
		// pin passed to setupBeforeRun on the next program load.
		emuPin = hsEmuPin;

		IRtdx.Configuration config = new IRtdx.Configuration(nBufferSize, nMode, nBufferCount);
		rtdx.configure(config);
		status = rtdx.getLastStatus();

		if (wasEnabled) {
			enableRTDX();
		}

		// The profiling follow-up runs only after a successful configure. A RTDXException from it
		// is rethrown as a ScriptingException with the same error ID.
		if ((status == 0) && (nMode == LogMode.STATISCTIAL_PROFILING)) {
			// Reconfigure the link for profiling without enabling RTDX.
			try {
				setupBeforeRun(hsEmuPin, false);
			} catch (RTDXException e) {
				throw new ScriptingException(e.errorID, e.getMessage());
			}

			// Runs only when the program defines the monitor state symbol. That symbol's word is
			// zeroed on the data page.
			if (debugSession.symbol.exists("rtdx_mon_state")) {
				long dataAddr = debugSession.symbol.getAddress("rtdx_mon_state");
                int dataPage = debugSession.memory.getPage(1);
				debugSession.memory.writeWord(dataPage, dataAddr, 0);

				// Mask and clear interrupt 3
				long regBefore = debugSession.memory.readRegister("IER");
				// Clears bit 3 (value 8) and keeps the other enable bits. For example, IER 0x0F
				// becomes 0x07.
				debugSession.memory.writeRegister("IER", regBefore & ~(8));
				debugSession.memory.writeRegister("ICR", 8);
			}

			// Disable CIO for Profiling
			if (debugSession.symbol.exists(CIO_OUTPUT_CHANNLE_NAME)) {
				// Only the output symbol's existence is checked here. The input channel symbol
				// must also exist, because its address is looked up without a check.
				long dataAddr = debugSession.symbol.getAddress(CIO_OUTPUT_CHANNLE_NAME);
                int dataPage = debugSession.memory.getPage(1);

                // The value is read only so it can be logged before being overwritten.
                long[] dataBefore = debugSession.memory.readWord(dataPage, dataAddr, 1);
				traceLog.log(Level.INFO, "STATISCTIAL PROFILING CIO_OUTPUT_CHANNLE_NAME before: " + dataBefore[0], getDebugSession());

				debugSession.memory.writeWord(dataPage, dataAddr, 0);
				dataAddr = debugSession.symbol.getAddress(CIO_INPUT_CHANNLE_NAME);
				debugSession.memory.writeWord(dataPage, dataAddr, 0);
			}
		}

		traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}", new Object[] { getDebugSession(), RTDXError.getStr(status) });
		if (0 != status) {
			environment.raise(new ScriptingException(RTDXError.getID(status), "Unable to do " + myName + "(" + nMode + "," + nBufferSize + "," + nBufferCount + "), error: " + RTDXError.getStr(status)));
		}
		return;
	}

	/**
	 * Configures the parameters for the log file capture scheme used by the RTDX service.
	 *
	 * @param sFileName The file name prefix (can be a relative path).
	 * @param nFileSize The usable size of the log file.
	 * @param nFileFullMode The semantics for log file mode: linear (stop) or circular logging.
	 * @param nFileOpenMode The way the log file would be opened (see FileOpenMode).
	 * @throws ScriptingException Thrown if any general scripting error occurs.
	 *
	 * @see #getLogFileConfig
	 * @see #configureRTDX
	 * @see #getRTDXConfig
	 */
	public void configureLogFile(String sFileName, long nFileSize, long nFileFullMode, int nFileOpenMode) throws ScriptingException {
		long status;
		String myName = "configureLogFile";
		traceLog.entering(this.getClass().getName(), myName,
				new Object[] { getDebugSession(), "sFileName: " + sFileName, "nFileSize: " + nFileSize, "nFileFullMode: " + nFileFullMode, "nFileOpenMode: " + nFileOpenMode });
		if (isRunning || !debugSession.target.isConnected()) {
			throw new ScriptingException(RTDXError.INVALID, "Unable to do " + myName + "(" + sFileName + "," + nFileSize + "," + nFileFullMode + "," + nFileOpenMode + "), error: Cannot configure while target is running");
		}
		boolean wasEnabled = isEnabled();
		IRtdx.LogConfiguration log = new IRtdx.LogConfiguration(nFileFullMode, sFileName, nFileOpenMode, nFileSize);
		// TRACE_LOG mode leaves RTDX enabled while the log file changes. Every other open mode
		// disables and then re-enables it, as configureRTDX does.
		if (wasEnabled && (nFileOpenMode != FileOpenMode.TRACE_LOG)) {
			disableRTDX();
		}
		rtdx.configureLogFile(log);
		status = rtdx.getLastStatus();
		if (wasEnabled && (nFileOpenMode != FileOpenMode.TRACE_LOG)) {
			enableRTDX();
		}
		traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}", new Object[] { getDebugSession(), RTDXError.getStr(status) });
		if (0 != status) {
			environment.raise(new ScriptingException(RTDXError.getID(status), "Unable to do " + myName + "(" + sFileName + "," + nFileSize + "," + nFileFullMode + "," + nFileOpenMode + "), error: "
					+ RTDXError.getStr(status)));
		}
	}

	/**
	 * Retrieves the configuration parameters of the log file capture scheme used by the RTDX service.
	 *
	 * @return logFileConfig - an object containing the log file configuration.
	 * @throws ScriptingException Thrown if any general scripting error occurs.
	 *
	 * @see #configureLogFile
	 * @see #configureRTDX
	 * @see #getRTDXConfig
	 */
	public LogFileAttr getLogFileConfig() throws ScriptingException {
		long status;
		String myName = "getLogFileConfig";
		traceLog.entering(this.getClass().getName(), myName, getDebugSession());
		IRtdx.LogConfiguration config = new IRtdx.LogConfiguration();
		rtdx.getLogFileConfiguration(config);
		status = rtdx.getLastStatus();
		traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}", new Object[] { getDebugSession(), RTDXError.getStr(status) });
		if (0 != status) {
			// This throws directly instead of going through environment.raise. The connect and
			// setRtdx paths catch it and skip configuration.
			throw new ScriptingException(RTDXError.getID(status), "Unable to do " + myName + ", error: " + RTDXError.getStr(status));
		}
		LogFileAttr logFile = new LogFileAttr();
		logFile.name = config.getFileName();
		logFile.size = config.getFileSize();
		logFile.logMode = config.getFileFullMode();
		logFile.openMode = config.getFileOpenMode();
		return logFile;
	}

	/**
	 * Unregisters this session from its parent server, and unregisters the server
	 * once it has no sessions left.
	 *
	 * @see RTDXSession#RTDXSession
	 */
	public void terminate() throws ScriptingException {
		String myName = "terminate";
		traceLog.entering(this.getClass().getName(), myName, getDebugSession());

		// The server field is cleared afterwards, so a second call does nothing. The server itself
		// is unregistered only when this was its last session.
		if (null != server) {
			// Alert the parent Server object that we are going away so they can
			// unregister us and possibly shutdown as well.
			traceLog.log(Level.FINER, "Unregistering this session from the parent Server", getDebugSession());
			server.unregisterSession(this);
			if (0 == server.getSessionCount()) {
				// The parent server is ready to shutdown.
				environment.unregisterServer(server);
			}
			server = null;
		}
		traceLog.exiting(this.getClass().getName(), myName, getDebugSession());
	}

	/**
	 * The debug session's name as it was read at construction.
	 */
	public String getName() throws ScriptingException {
		return sessionName;
	}

	/**
	 *
	 * @return debug session associated with this object
	 */
	public DebugSession getDebugSession() {
		return debugSession;
	}

	/**
	 * Gives terminate the server to unregister this session from.
	 */
	void setServer(RTDXServer server) {
		this.server = server;
	}
}
