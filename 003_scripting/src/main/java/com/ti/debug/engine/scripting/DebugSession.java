package com.ti.debug.engine.scripting;

import com.ti.ccstudio.debug.memoryserver.target.UnimplementedDebugServerMethods;
import com.ti.ccstudio.scripting.ScriptSession;
import com.ti.ccstudio.scripting.environment.ScriptingEnvironment;
import com.ti.ccstudio.scripting.environment.ScriptingException;
import com.ti.debug.engine.IDspMemory;
import com.ti.debug.engine.IDspRegister;
import com.ti.debug.engine.IDspTask;
import com.ti.debug.engine.IDspUser;
import com.ti.debug.engine.IDspValue;
import com.ti.debug.engine.IGenericComponent;
import com.ti.debug.engine.events.ObjectEvent;
import com.ti.debug.engine.events.types.IObjectEventListener;
import com.ti.debug.engine.scripting.events.internal.BooleanEventCallback;
import com.ti.debug.engine.scripting.events.internal.FileLoadedEventCallback;
import com.ti.debug.engine.scripting.events.internal.NumberEventCallback;
import com.ti.debug.engine.scripting.events.internal.SimpleEventCallback;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A session of the DebugServer on one task of the debugger engine: its events, symbols, memory and
 * registers, expressions and connection, each reached through the task's IDspUser. RTDXSession and
 * the servers that run over RTDX are built on it.
 */
public class DebugSession extends ScriptSession implements IGenericComponent {
	/** The session's events. */
	public final EventHandler	eventHandler	= new EventHandler();
	/** The symbols of the loaded program. */
	public final Symbols		symbol			= new Symbols();
	/** Target memory and registers. */
	public final Memory			memory			= new Memory();
	public final Expression		expression		= new Expression();
	public final Target			target			= new Target();

	private final String		sessionName;
	private final IDspTask		dspTask;
	private final IDspUser		dspUser;

	/**
	 * Listeners of one session event, of type L.
	 */
	public static class Event<L> {
		private final CopyOnWriteArrayList<L>	listeners	= new CopyOnWriteArrayList<L>();

		public void addListener(L listener) {
			listeners.add(listener);
		}

		void fire(Consumer<L> call) {
			for (L listener : listeners) {
				call.accept(listener);
			}
		}
	}

	/**
	 * The session's events, fed from the engine's events of the task.
	 */
	public class EventHandler {
		private final Event<NumberEventCallback>		halt				= new Event<NumberEventCallback>();
		private final Event<SimpleEventCallback>		running				= new Event<SimpleEventCallback>();
		private final Event<NumberEventCallback>		reset				= new Event<NumberEventCallback>();
		private final Event<NumberEventCallback>		restart				= new Event<NumberEventCallback>();
		private final Event<SimpleEventCallback>		connected			= new Event<SimpleEventCallback>();
		private final Event<BooleanEventCallback>		disconnecting		= new Event<BooleanEventCallback>();
		private final Event<FileLoadedEventCallback>	programLoaded		= new Event<FileLoadedEventCallback>();
		/** Removes each listener added to the engine. */
		private final ArrayList<Runnable>				engineListeners		= new ArrayList<Runnable>();

		/** The program counter. */
		public Event<NumberEventCallback> onHalt() { return halt; }

		public Event<SimpleEventCallback> onRunning() { return running; }

		/** The error code, 0 on success. */
		public Event<NumberEventCallback> onReset() { return reset; }

		/** The error code, 0 on success. */
		public Event<NumberEventCallback> onRestart() { return restart; }

		public Event<SimpleEventCallback> onConnected() { return connected; }

		/** True when the disconnect is due to an error. */
		public Event<BooleanEventCallback> onDisconnecting() { return disconnecting; }

		/** The error code, 0 on success; the engine loads whole programs only. */
		public Event<FileLoadedEventCallback> onPriorityProgramLoaded() { return programLoaded; }

		private <T> void listen(ObjectEvent<T> engineEvent, IObjectEventListener<T> listener) {
			engineEvent.addIObjectEventListener(listener);
			engineListeners.add(() -> engineEvent.removeIObjectEventListener(listener));
		}

		private void start() {
			listen(dspUser.onHalted(), pc -> halt.fire(l -> l.onEvent(pc)));
			listen(dspUser.onRunning(), none -> running.fire(l -> l.onEvent()));
			listen(dspUser.onReset(), errorCode -> reset.fire(l -> l.onEvent(errorCode)));
			listen(dspUser.onRestarted(), errorCode -> restart.fire(l -> l.onEvent(errorCode)));
			listen(dspUser.onConnected(), none -> connected.fire(l -> l.onEvent()));
			listen(dspUser.onDisconnected(), dueToError -> disconnecting.fire(l -> l.onEvent(dueToError)));
			listen(dspUser.onProgramLoaded(), errorCode -> programLoaded.fire(l -> l.onEvent(errorCode, false)));
			listen(dspUser.onCIOStdOut(), new CIOStdOutListener());
			listen(dspUser.onCIOStdErr(), new CIOStdErrListener());
		}

		private void stop() {
			engineListeners.forEach(Runnable::run);
			engineListeners.clear();
		}
	}

	/**
	 * Logs the text the target writes to its stdout, with the session, for the console and the
	 * trace files; the formatters print the records of this class as the text alone.
	 */
	class CIOStdOutListener implements IObjectEventListener<String> {
		public void onEvent(String text) {
			traceLog.logp(Level.INFO, this.getClass().getName(), "onEvent", text, DebugSession.this);
		}
	}

	/**
	 * Logs the text the target writes to its stderr, as CIOStdOutListener does, at WARNING.
	 */
	class CIOStdErrListener implements IObjectEventListener<String> {
		public void onEvent(String text) {
			traceLog.logp(Level.WARNING, this.getClass().getName(), "onEvent", text, DebugSession.this);
		}
	}

	/**
	 * The symbols of the program last loaded.
	 */
	public class Symbols {
		public boolean exists(String name) {
			return dspUser.getSymbols().containsKey(name);
		}

		public long getAddress(String name) throws ScriptingException {
			Long address = dspUser.getSymbols().get(name);
			if (address == null) {
				throw new ScriptingException(4001, "Unable to do getAddress(" + name + "), error: no such symbol");
			}
			return address;
		}

		public String getSymbolFileName() {
			return dspUser.getSymbolFileName();
		}

		/**
		 * @return the name of a symbol at the address, or null.
		 */
		public String lookupSymbol(int page, long address) {
			for (Map.Entry<String, Long> symbol : dspUser.getSymbols().entrySet()) {
				if (symbol.getValue() == address) {
					return symbol.getKey();
				}
			}
			return null;
		}
	}

	/**
	 * Target memory, in 32-bit little-endian words, and registers.
	 */
	public class Memory {
		/**
		 * The engine's page number of a page type (0 program, 1 data), which is the type itself.
		 */
		public int getPage(int pageType) {
			return pageType;
		}

		public long[] readWord(int page, long address, int count) throws ScriptingException {
			IDspValue value = dspUser.createDspValue(IDspValue.TYPE_INT, 0);
			IDspMemory block = dspUser.createDspMemory(pointer(address), count * value.sizeOf(), (short)page);
			UnimplementedDebugServerMethods.blockingMemoryRead(dspUser, block, false);
			long[] words = new long[count];
			for (int i = 0; i < count; i++) {
				check(block.getDspValue(value, i * value.sizeOf()), "readWord", address + i * value.sizeOf());
				words[i] = value.toLongLong();
			}
			return words;
		}

		public void writeWord(int page, long address, int value) throws ScriptingException {
			IDspValue word = dspUser.createDspValue(IDspValue.TYPE_INT, 0);
			IDspMemory block = dspUser.createDspMemory(pointer(address), word.sizeOf(), (short)page);
			word.assignLong(value);
			block.setDspValue(word, 0);
			dspUser.requestMemoryWrite(block, false);
		}

		/**
		 * Reads count values of bitSize bits each (8, 16, 32 or 64), packed from the address.
		 */
		public long[] readData(int page, long address, int bitSize, int count, boolean signed) throws ScriptingException {
			int size = bitSize / 8;
			long[] words = readWord(page, address, (size * count + 3) / 4);
			long[] values = new long[count];
			for (int i = 0; i < count; i++) {
				for (int b = size - 1; b >= 0; b--) {
					int n = i * size + b;
					values[i] = (values[i] << 8) | ((words[n / 4] >> (8 * (n % 4))) & 0xFF);
				}
				values[i] = signed ? (values[i] << (64 - bitSize)) >> (64 - bitSize) : values[i];
			}
			return values;
		}

		public long readRegister(String name) throws ScriptingException {
			IDspRegister register = dspUser.createDspRegister(dspUser.getDspRegisterID(name));
			dspUser.requestRegisterRead(register, false);
			IDspValue value = dspUser.createDspValue(IDspValue.TYPE_INT, 0);
			check(register.getDspValue(value, 0), "readRegister(" + name + ")", 0);
			return value.toLongLong();
		}

		public void writeRegister(String name, long value) throws ScriptingException {
			IDspRegister register = dspUser.createDspRegister(dspUser.getDspRegisterID(name));
			register.setMem(0, (int)value);
			dspUser.requestRegisterWrite(register, false);
		}

		private IDspValue pointer(long address) {
			IDspValue pointer = dspUser.createDspValue(IDspValue.TYPE_POINTER, 0);
			pointer.assignLong(address);
			return pointer;
		}

		private void check(int status, String what, long address) throws ScriptingException {
			if (status != 0) {
				throw new ScriptingException(4001, "Unable to do " + what + " at 0x" + Long.toHexString(address) + ", error: " + status);
			}
		}
	}

	public class Expression {
		/**
		 * @return the value of the expression.
		 */
		public long evaluate(String expression) {
			return dspUser.evaluateExpression(expression);
		}
	}

	public class Target {
		public boolean isConnected() {
			return dspUser.connectionStatus() == 0;
		}
	}

	/**
	 * Opens the session on a task of the engine.
	 *
	 * @param sessionName The session's name, the task's full path name.
	 */
	public DebugSession(ScriptingEnvironment environment, DebugServer server, String sessionName, IDspTask dspTask) throws ScriptingException {
		super(environment, server);
		traceLog = Logger.getLogger(this.getClass().getName());
		this.sessionName = sessionName;
		this.dspTask = dspTask;
		dspUser = dspTask.createDspUser();
		eventHandler.start();
	}

	public IDspTask getDspTask() {
		return dspTask;
	}

	public IDspUser getDspUser() {
		return dspUser;
	}

	/**
	 * @return 0 for an emulator, anything else for a simulator.
	 */
	public int getPlatform() {
		return dspTask.getPlatform();
	}

	public int getFamily() {
		return dspTask.getFamily();
	}

	public int getMajorISA() {
		return dspTask.getMajorISA();
	}

	public int getMinorISA() {
		return dspTask.getMinorISA();
	}

	public String getName() {
		return sessionName;
	}

	/**
	 * Unregisters this session from its server and stops following the engine's events.
	 */
	public void terminate() throws ScriptingException {
		String myName = "terminate";
		traceLog.entering(this.getClass().getName(), myName, this);
		if (null != server) {
			server.unregisterSession(this);
			eventHandler.stop();
			dspUser.dispose();
			server = null;
		}
		traceLog.exiting(this.getClass().getName(), myName, this);
	}
}
