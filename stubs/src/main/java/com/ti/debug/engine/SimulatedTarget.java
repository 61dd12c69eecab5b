package com.ti.debug.engine;

import com.ti.debug.engine.events.ObjectEvent;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Stand-in for the debugger engine and the target it reaches (see README, stubs): one simulated CPU
 * over plain in-memory state, with no timing and no instruction set. Memory is one byte per
 * (page, address), little-endian, 0 where never written. The symbol table comes from a plain text
 * symbol file, one "name address" pair a line with the address in hex.
 *
 * The public methods below createTask() are the host's part, which examples and tests play in
 * place of the hardware; each fires the event that goes with it.
 */
public class SimulatedTarget
{
	public static final String CPU_NAME = "SimulatedBoard/CPU";

	private static final String[] REGISTER_NAMES = { "PC", "SP", "IER", "IFR", "ICR", "CSR" };

	private static final SimulatedTarget simulatedCpu = new SimulatedTarget(CPU_NAME);

	private final String fullPathName;
	private String targetType = "C64x+";
	private int platform = 0;
	private boolean rtdxCapable = true;
	boolean highSpeedRtdx = false;
	private boolean connected = false;
	private boolean running = false;
	private final Map<Integer, Map<Long, Byte>> memory = new HashMap<Integer, Map<Long, Byte>>();
	private final long[] registers = new long[REGISTER_NAMES.length];
	private Map<String, Long> symbols = new HashMap<String, Long>();
	private String symbolFileName = null;
	private final SimulatedRtdx rtdx = new SimulatedRtdx(this);

	final ObjectEvent<Long> halted = new ObjectEvent<Long>();
	final ObjectEvent<Void> runningEvent = new ObjectEvent<Void>();
	final ObjectEvent<Void> connecting = new ObjectEvent<Void>();
	final ObjectEvent<Void> connectedEvent = new ObjectEvent<Void>();
	final ObjectEvent<Boolean> disconnected = new ObjectEvent<Boolean>();
	final ObjectEvent<Long> resetEvent = new ObjectEvent<Long>();
	final ObjectEvent<Long> restarted = new ObjectEvent<Long>();
	final ObjectEvent<Integer> programLoaded = new ObjectEvent<Integer>();
	final ObjectEvent<String> newSymbols = new ObjectEvent<String>();
	final ObjectEvent<IDspMemory> memoryUpdated = new ObjectEvent<IDspMemory>();
	final ObjectEvent<IDspMemory> memoryRequestComplete = new ObjectEvent<IDspMemory>();
	final ObjectEvent<IDspRegister> registerRequestComplete = new ObjectEvent<IDspRegister>();
	final ObjectEvent<Void> externalMemoryChanged = new ObjectEvent<Void>();
	final ObjectEvent<Void> memoryMapChanged = new ObjectEvent<Void>();
	final ObjectEvent<String> expressionEvaluated = new ObjectEvent<String>();
	final ObjectEvent<String> targetPropertyGet = new ObjectEvent<String>();
	final ObjectEvent<String> targetPropertySet = new ObjectEvent<String>();
	final ObjectEvent<String> cioStdOut = new ObjectEvent<String>();
	final ObjectEvent<String> cioStdErr = new ObjectEvent<String>();

	/** The one simulated CPU that the Application knows by CPU_NAME. */
	public static SimulatedTarget instance()
	{
		return simulatedCpu;
	}

	public SimulatedTarget(String fullPathName)
	{
		this.fullPathName = fullPathName;
	}

	/** A new task on this CPU. */
	public IDspTask createTask()
	{
		return new Task();
	}

	public String getFullPathName()
	{
		return fullPathName;
	}

	public synchronized void setTargetType(String targetType)
	{
		this.targetType = targetType;
	}

	/** 0 for an emulator, anything else for a simulator. */
	public synchronized void setPlatform(int platform)
	{
		this.platform = platform;
	}

	public synchronized void setRtdxCapable(boolean rtdxCapable)
	{
		this.rtdxCapable = rtdxCapable;
	}

	/** Gives the emulator a high-speed RTDX unit, which its mode queries report. */
	public synchronized void setHighSpeedRtdx(boolean highSpeedRtdx)
	{
		this.highSpeedRtdx = highSpeedRtdx;
	}

	public void connect()
	{
		connecting.fire(null);
		synchronized (this)
		{
			connected = true;
		}
		connectedEvent.fire(null);
	}

	public void disconnect()
	{
		synchronized (this)
		{
			connected = false;
			running = false;
		}
		disconnected.fire(Boolean.FALSE);
	}

	public boolean isConnected()
	{
		return connected;
	}

	public void run()
	{
		synchronized (this)
		{
			running = true;
		}
		runningEvent.fire(null);
	}

	public void halt()
	{
		synchronized (this)
		{
			running = false;
		}
		halted.fire(getRegister("PC"));
	}

	public boolean isRunning()
	{
		return running;
	}

	/** Halts the CPU and clears its registers. */
	public void reset()
	{
		synchronized (this)
		{
			running = false;
			Arrays.fill(registers, 0);
		}
		resetEvent.fire(0L);
	}

	/** Halts the CPU and sets the program counter to the program's entry, the symbol _c_int00. */
	public void restart()
	{
		synchronized (this)
		{
			running = false;
			Long entry = symbols.get("_c_int00");
			registers[0] = (entry == null) ? 0 : entry;
		}
		restarted.fire(0L);
	}

	/**
	 * Loads the program's symbol file. A file that cannot be read changes nothing and is reported
	 * to the program-loaded listeners with error code 1.
	 */
	public boolean loadProgram(String symbolFile)
	{
		Map<String, Long> loaded = new HashMap<String, Long>();
		try
		{
			for (String line : Files.readAllLines(Paths.get(symbolFile)))
			{
				String[] pair = line.trim().split("\\s+");
				if (pair.length == 2)
				{
					loaded.put(pair[0], Long.parseLong(pair[1].replaceFirst("^0[xX]", ""), 16));
				}
			}
		}
		catch (IOException e)
		{
			programLoaded.fire(1);
			return false;
		}
		synchronized (this)
		{
			symbols = loaded;
			symbolFileName = symbolFile;
		}
		newSymbols.fire(symbolFile);
		programLoaded.fire(0);
		return true;
	}

	public synchronized Map<String, Long> getSymbols()
	{
		return Collections.unmodifiableMap(symbols);
	}

	public synchronized String getSymbolFileName()
	{
		return symbolFileName;
	}

	/** Writes bytes to target memory from the outside, as the running program would. */
	public void setMemory(int page, long address, byte... bytes)
	{
		writeMemory(page, address, bytes);
		externalMemoryChanged.fire(null);
	}

	public byte[] getMemory(int page, long address, int length)
	{
		byte[] bytes = new byte[length];
		readMemory(page, address, bytes);
		return bytes;
	}

	public synchronized long getRegister(String name)
	{
		return registers[registerId(name)];
	}

	public synchronized void setRegister(String name, long value)
	{
		registers[registerId(name)] = value;
	}

	/**
	 * The target program writes bytes on its side of an RTDX channel. They are dropped, and false
	 * is answered, unless RTDX and the channel are enabled.
	 */
	public boolean rtdxWrite(String channelName, byte... bytes)
	{
		return rtdx.targetWrite(channelName, bytes);
	}

	/**
	 * The target program takes the bytes the host wrote on an RTDX channel; none unless RTDX and
	 * the channel are enabled.
	 */
	public byte[] rtdxRead(String channelName)
	{
		return rtdx.targetRead(channelName);
	}

	/** The target program writes text to its stderr, or else its stdout, through the debugger's C I/O. */
	public void cioWrite(boolean stderr, String text)
	{
		(stderr ? cioStdErr : cioStdOut).fire(text);
	}

	synchronized void readMemory(int page, long address, byte[] bytes)
	{
		Map<Long, Byte> cells = memory.get(page);
		for (int i = 0; i < bytes.length; i++)
		{
			Byte cell = (cells == null) ? null : cells.get(address + i);
			bytes[i] = (cell == null) ? 0 : cell;
		}
	}

	synchronized void writeMemory(int page, long address, byte[] bytes)
	{
		Map<Long, Byte> cells = memory.computeIfAbsent(page, p -> new HashMap<Long, Byte>());
		for (int i = 0; i < bytes.length; i++)
		{
			cells.put(address + i, bytes[i]);
		}
	}

	static int registerId(String name)
	{
		int id = Arrays.asList(REGISTER_NAMES).indexOf(name);
		if (id < 0)
		{
			throw new IllegalArgumentException("No register named " + name);
		}
		return id;
	}

	/** Little-endian value of size bytes at offset. */
	static long load(byte[] bytes, int offset, int size)
	{
		long value = 0;
		for (int i = size - 1; i >= 0; i--)
		{
			value = (value << 8) | (bytes[offset + i] & 0xFF);
		}
		return value;
	}

	static void store(byte[] bytes, int offset, int size, long value)
	{
		for (int i = 0; i < size; i++)
		{
			bytes[offset + i] = (byte)(value >> (8 * i));
		}
	}

	/** Disposal only marks the objects below; they hold nothing else to release. */
	static class Disposable
	{
		private boolean disposed = false;

		public void dispose()
		{
			disposed = true;
		}

		public boolean isDisposed()
		{
			return disposed;
		}
	}

	private class Task extends Disposable implements IDspTask
	{
		public IDspUser createDspUser() { return new User(); }

		public String getFullPathName() { return fullPathName; }

		public String getTargetType() { return targetType; }

		public boolean getIsRtdxCapable() { return rtdxCapable; }

		public IRtdx getRtdx() { return rtdx; }

		public int getPlatform() { return platform; }

		public int getFamily() { return 320; }

		public int getMajorISA() { return 0x64; }

		public int getMinorISA() { return 0x14; }
	}

	private static class Value extends Disposable implements IDspValue
	{
		private final int type;
		private long value = 0;

		Value(int type)
		{
			this.type = type;
		}

		/** The simulated CPU has 32-bit ints and pointers and no far pointers. */
		public int sizeOf() { return (type == TYPE_FAR_POINTER) ? 0 : 4; }

		public void assignLong(long value) { this.value = value; }

		public long toLongLong() { return value; }

		public long toLong() { return (int)value; }
	}

	private class Memory extends Disposable implements IDspMemory, IDspMemory2
	{
		final short page;
		final long start;
		final byte[] data;
		int accessLevel = 0;

		Memory(short page, long start, int length)
		{
			this.page = page;
			this.start = start;
			this.data = new byte[length];
		}

		public int getValueByAddr(IDspValue value, IDspValue adrs)
		{
			return getDspValue(value, (int)(adrs.toLongLong() - start));
		}

		public int getDspValue(IDspValue value, int mauOffset)
		{
			int size = value.sizeOf();
			if (mauOffset < 0 || mauOffset + size > data.length)
			{
				return 1;
			}
			value.assignLong(load(data, mauOffset, size));
			return 0;
		}

		public void setDspValue(IDspValue value, int mauOffset)
		{
			store(data, mauOffset, value.sizeOf(), value.toLongLong());
		}

		public void getStartAddress(IDspValue adrs) { adrs.assignLong(start); }

		public IDspMemory2 getIDspMemory2() { return this; }

		public void setMemoryAccessLevel(int flags) { accessLevel = flags; }
	}

	private class Register extends Disposable implements IDspRegister
	{
		final int id;
		long value = 0;

		Register(int id)
		{
			this.id = id;
		}

		public int getDspValue(IDspValue dspValue, int mauOffset)
		{
			if (mauOffset != 0)
			{
				return 1;
			}
			dspValue.assignLong(value);
			return 0;
		}

		public void setMem(int mauOffset, int value)
		{
			if (mauOffset == 0)
			{
				this.value = value & 0xFFFFFFFFL;
			}
		}
	}

	private class User extends Disposable implements IDspUser
	{
		public IDspValue createDspValue(int type, int flags) { return new Value(type); }

		public IDspMemory createDspMemory(IDspValue adrs, int lengthInMAUs, short memPage)
		{
			return new Memory(memPage, adrs.toLongLong(), lengthInMAUs);
		}

		public IDspRegister createDspRegister(int registerId)
		{
			if (registerId < 0 || registerId >= REGISTER_NAMES.length)
			{
				throw new IllegalArgumentException("No register with id " + registerId);
			}
			return new Register(registerId);
		}

		public int getDspRegisterID(String symbolName) { return registerId(symbolName); }

		public int connectionStatus() { return connected ? 0 : 1; }

		public int getTaskRunningState3(boolean[] poweredOn, boolean[] secured)
		{
			poweredOn[0] = true;
			secured[0] = false;
			return running ? 1 : 0;
		}

		public void requestMemoryRead(IDspMemory memory, boolean broadcast)
		{
			Memory block = (Memory)memory;
			readMemory(block.page, block.start, block.data);
			memoryUpdated.fire(memory);
			memoryRequestComplete.fire(memory);
		}

		public void requestMemoryWrite(IDspMemory memory, boolean broadcast)
		{
			Memory block = (Memory)memory;
			writeMemory(block.page, block.start, block.data);
			memoryUpdated.fire(memory);
			memoryRequestComplete.fire(memory);
		}

		public void requestRegisterRead(IDspRegister register, boolean broadcast)
		{
			Register reg = (Register)register;
			synchronized (SimulatedTarget.this)
			{
				reg.value = registers[reg.id];
			}
			registerRequestComplete.fire(register);
		}

		public void requestRegisterWrite(IDspRegister register, boolean broadcast)
		{
			Register reg = (Register)register;
			synchronized (SimulatedTarget.this)
			{
				registers[reg.id] = reg.value;
			}
			registerRequestComplete.fire(register);
		}

		public void reportError(ErrorSeverity severity, String source, String message)
		{
			System.out.println(severity + " (" + source + "): " + message);
		}

		/** Expressions are only logged; each gives 0. */
		public long evaluateExpression(String expression)
		{
			Logger.getLogger(SimulatedTarget.class.getName()).info("Expression evaluated: " + expression);
			expressionEvaluated.fire(expression);
			return 0;
		}

		public Map<String, Long> getSymbols() { return SimulatedTarget.this.getSymbols(); }

		public String getSymbolFileName() { return SimulatedTarget.this.getSymbolFileName(); }

		public ObjectEvent<Long> onHalted() { return halted; }

		public ObjectEvent<Void> onRunning() { return runningEvent; }

		public ObjectEvent<Void> onConnecting() { return connecting; }

		public ObjectEvent<Void> onConnected() { return connectedEvent; }

		public ObjectEvent<Boolean> onDisconnected() { return disconnected; }

		public ObjectEvent<Long> onReset() { return resetEvent; }

		public ObjectEvent<Long> onRestarted() { return restarted; }

		public ObjectEvent<Integer> onProgramLoaded() { return programLoaded; }

		public ObjectEvent<String> onNewSymbols() { return newSymbols; }

		public ObjectEvent<IDspMemory> onMemoryUpdated() { return memoryUpdated; }

		public ObjectEvent<IDspMemory> onMemoryRequestComplete() { return memoryRequestComplete; }

		public ObjectEvent<IDspRegister> onRegisterRequestComplete() { return registerRequestComplete; }

		public ObjectEvent<Void> onExternalMemoryChanged() { return externalMemoryChanged; }

		public ObjectEvent<Void> onMemoryMapChanged() { return memoryMapChanged; }

		public ObjectEvent<String> onExpressionEvaluated() { return expressionEvaluated; }

		public ObjectEvent<String> onTargetPropertyGet() { return targetPropertyGet; }

		public ObjectEvent<String> onTargetPropertySet() { return targetPropertySet; }

		public ObjectEvent<String> onCIOStdOut() { return cioStdOut; }

		public ObjectEvent<String> onCIOStdErr() { return cioStdErr; }
	}
}
