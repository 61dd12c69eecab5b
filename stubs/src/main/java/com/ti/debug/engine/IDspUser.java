package com.ti.debug.engine;

import com.ti.debug.engine.events.ObjectEvent;
import com.ti.debug.engine.framework.IDisposable;

import java.util.Map;

/**
 * Stand-in for the debugger engine's user of a task (see README, stubs): memory, register and
 * symbol access, and the task's events. Requests complete before they return, then fire their
 * request-complete event.
 */
public interface IDspUser extends IDisposable
{
	enum ErrorSeverity { ERROR_WARNING, ERROR_SEVERE, ERROR_FATAL }

	/** type is one of the IDspValue TYPE_ constants. */
	IDspValue createDspValue(int type, int flags);

	IDspMemory createDspMemory(IDspValue adrs, int lengthInMAUs, short memPage);

	IDspRegister createDspRegister(int registerId);

	int getDspRegisterID(String symbolName);

	/** 0 when connected. */
	int connectionStatus();

	/** 0 halted, 1 running, 2 running in low power, 3 free running. */
	int getTaskRunningState3(boolean[] poweredOn, boolean[] secured);

	void requestMemoryRead(IDspMemory memory, boolean broadcast);

	void requestMemoryWrite(IDspMemory memory, boolean broadcast);

	void requestRegisterRead(IDspRegister register, boolean broadcast);

	void requestRegisterWrite(IDspRegister register, boolean broadcast);

	void reportError(ErrorSeverity severity, String source, String message);

	long evaluateExpression(String expression);

	/** Symbol name to address, from the last program loaded. */
	Map<String, Long> getSymbols();

	String getSymbolFileName();

	/** The program counter. */
	ObjectEvent<Long> onHalted();

	ObjectEvent<Void> onRunning();

	ObjectEvent<Void> onConnecting();

	ObjectEvent<Void> onConnected();

	/** True when the disconnect is due to an error. */
	ObjectEvent<Boolean> onDisconnected();

	/** The error code, 0 on success. */
	ObjectEvent<Long> onReset();

	/** The error code, 0 on success. */
	ObjectEvent<Long> onRestarted();

	/** The error code, 0 on success. */
	ObjectEvent<Integer> onProgramLoaded();

	/** The symbol file name. */
	ObjectEvent<String> onNewSymbols();

	ObjectEvent<IDspMemory> onMemoryUpdated();

	ObjectEvent<IDspMemory> onMemoryRequestComplete();

	ObjectEvent<IDspRegister> onRegisterRequestComplete();

	ObjectEvent<Void> onExternalMemoryChanged();

	ObjectEvent<Void> onMemoryMapChanged();

	/** The expression. */
	ObjectEvent<String> onExpressionEvaluated();

	/** The property name. */
	ObjectEvent<String> onTargetPropertyGet();

	/** The property name. */
	ObjectEvent<String> onTargetPropertySet();

	/** Text the target wrote to its stdout through the debugger's C I/O. */
	ObjectEvent<String> onCIOStdOut();

	/** Text the target wrote to its stderr through the debugger's C I/O. */
	ObjectEvent<String> onCIOStdErr();
}
