/*
 * Fans low-level target notifications out to the registered handlers by hosting one dispatcher
 * object per kind of target event. The constructor builds every dispatcher from the target
 * handler's IDspUser, and all but the continuous-refresh one share a single EventHandlerThread.
 * Callers register a handler object through addEventListener, which routes it by the handler
 * interfaces it implements; removeEventListener mirrors that routing. The two invoke methods wrap
 * a page, start address and length into MemoryUpdateArgs and raise them on the matching
 * dispatcher. dispose cancels the shared thread first, then disposes each dispatcher, and its body
 * runs at most once.
 */
package com.ti.ccstudio.debug.memoryserver.target;

import com.ti.ccstudio.debug.memoryserver.MemoryServerTrace;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.CExpressionEvalEventListener;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.ContinuousRefreshUpdateEventListener;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.ExternalMemoryChangedEventListener;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.FileLoadedEventListener;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.HaltEventListener;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.ICExpressionEvalEventHandler;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.IExternalMemoryChangedEventHandler;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.IFileLoadedEventHandler;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.IHaltEventHandler;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.IMemoryMapChangedEventHandler;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.IMemoryRequestCompleteEventHandler;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.IMemoryUpdateEventHandler;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.INewSymbolsEventHandler;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.IRegisterRequestCompleteEventHandler;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.ITargetConnectedEventHandler;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.ITargetConnectingEventHandler;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.ITargetDisconnectedEventHandler;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.ITargetPropertyEventHandler;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.ITargetResetEventHandler;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.ITargetRestartedEventHandler;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.ITargetRunningEventHandler;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.MemoryMapChangedEventListener;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.MemoryRequestCompleteEventListener;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.MemoryUpdateEventListener;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.NewSymbolsEventListener;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.RegisterRequestCompleteEventListener;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.TargetConnectedEventListener;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.TargetConnectingEventListener;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.TargetDisconnectedEventListener;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.TargetPropertyGetEventListener;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.TargetPropertySetEventListener;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.TargetResetEventListener;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.TargetRestartedEventListener;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.TargetRunningEventListener;
import com.ti.ccstudio.debug.memoryserver.interfaces.IDisposable;
import com.ti.ccstudio.debug.memoryserver.interfaces.ITargetEventHandler;
import com.ti.ccstudio.debug.memoryserver.requestdescriptors.MemoryUpdateArgs;
import com.ti.debug.engine.IDspUser;

/**
 * Used to host all target event listeners.
 */
public class TargetEventManager implements ITargetEventHandler, IDisposable {
	/**
	 * Initializes the object and creates event listeners.
	 */
	public TargetEventManager(TargetHandler targetHdlr) {
		// The thread is created before the DSP user is checked, so getEventHandlerThread returns a
		// non-null thread even when no dispatchers are built, until dispose clears it.
		eventHandlerThread = new EventHandlerThread();
		refDspUser = targetHdlr.getDspUser();
		// With a null DSP user no dispatcher is created and every listener field keeps its null
		// value; the invoke methods and dispose test for null, so they still work in that case.
		if (refDspUser != null) {
			// Each dispatcher built here receives the same DSP user and the same
			// EventHandlerThread instance, so they all share one thread rather than each owning
			// its own.
			memUpdateEventListener = new MemoryUpdateEventListener(
					refDspUser, eventHandlerThread);

			haltEventListener = new HaltEventListener(refDspUser,
					eventHandlerThread);

			memoryRequestCompleteEventListener = new MemoryRequestCompleteEventListener(
					refDspUser, eventHandlerThread);

			this.targetConnectedEventListener = new TargetConnectedEventListener(
					refDspUser, eventHandlerThread);
			this.targetDisconnectedEventListener = new TargetDisconnectedEventListener(
					refDspUser, eventHandlerThread);
			this.targetRunningEventListener = new TargetRunningEventListener(
					refDspUser, eventHandlerThread);

			this.fileLoadedEventListener = new FileLoadedEventListener(
					refDspUser, eventHandlerThread);
			this.cExpressionEvalEventListener = new CExpressionEvalEventListener(
					refDspUser, eventHandlerThread);

			// Unlike the others, this dispatcher is given the whole target handler rather than the
			// DSP user and the shared thread, and it is exposed through its own getter.
			this.continuousRefreshEventListener = new ContinuousRefreshUpdateEventListener(
					targetHdlr);

			this.externalMemoryChangedEventListener = new ExternalMemoryChangedEventListener(
					refDspUser, eventHandlerThread);

			this.memoryMapChangedEventListener = new MemoryMapChangedEventListener(
					refDspUser, eventHandlerThread);

			this.registerRequestCompleteEventListener = new RegisterRequestCompleteEventListener(
					refDspUser, eventHandlerThread);

			this.targetConnectingEventListener = new TargetConnectingEventListener(
					refDspUser, eventHandlerThread);

			targetResetEventListener = new TargetResetEventListener(
					refDspUser, eventHandlerThread);

			targetRestartedEventListener = new TargetRestartedEventListener(
					refDspUser, eventHandlerThread);

			newSymbolsEventListener = new NewSymbolsEventListener(refDspUser,
					eventHandlerThread);

			// Property events use two separate dispatchers, one for get and one for set, and both
			// accept the same ITargetPropertyEventHandler type.
			targetPropertyGetEventListener = new TargetPropertyGetEventListener(
					refDspUser, eventHandlerThread);
			targetPropertySetEventListener = new TargetPropertySetEventListener(
					refDspUser, eventHandlerThread);
		}
	}

	/**
	 * Gets the event handler thread.
	 * @return Event handler thread.
	 */
	@Override
	public EventHandlerThread getEventHandlerThread() {
		// Returns null after dispose, because dispose drops this reference once the thread is
		// cancelled.
		return eventHandlerThread;
	}

	/**
	 * Single thread shared by the dispatchers built in the constructor; it is owned by this
	 * manager and cancelled in dispose.
	 */
	private EventHandlerThread eventHandlerThread = null;

	/**
	 * Taken from the target handler once at construction; whether it is null decides whether any
	 * dispatcher exists.
	 */
	private IDspUser refDspUser = null;

	private MemoryUpdateEventListener memUpdateEventListener = null;

	private HaltEventListener haltEventListener = null;

	private MemoryRequestCompleteEventListener memoryRequestCompleteEventListener = null;

	private TargetConnectedEventListener targetConnectedEventListener;

	private TargetDisconnectedEventListener targetDisconnectedEventListener;

	private TargetRunningEventListener targetRunningEventListener;

	private FileLoadedEventListener fileLoadedEventListener;

	private CExpressionEvalEventListener cExpressionEvalEventListener;

	private ExternalMemoryChangedEventListener externalMemoryChangedEventListener;

	private MemoryMapChangedEventListener memoryMapChangedEventListener;

	private RegisterRequestCompleteEventListener registerRequestCompleteEventListener;

	private TargetConnectingEventListener targetConnectingEventListener;

	private TargetResetEventListener targetResetEventListener;

	private TargetRestartedEventListener targetRestartedEventListener;

	private NewSymbolsEventListener newSymbolsEventListener;

	private TargetPropertyGetEventListener targetPropertyGetEventListener;

	private TargetPropertySetEventListener targetPropertySetEventListener;

	/**
	 * Built from the target handler, not the DSP user; null when no DSP user was available or
	 * after dispose.
	 */
	private ContinuousRefreshUpdateEventListener continuousRefreshEventListener;

	@Override
	public ContinuousRefreshUpdateEventListener getContinuousRefreshEventListener() {
		// Callers must allow for null here, both when the DSP user was missing at construction and
		// after dispose.
		return this.continuousRefreshEventListener;
	}

	/**
	 * The tests are independent ifs rather than else-if, so one object that implements several
	 * handler interfaces is registered with every matching dispatcher. For example, an object
	 * implementing both IHaltEventHandler and IMemoryUpdateEventHandler is added to two
	 * dispatchers. An object implementing none of the interfaces is ignored without error. The
	 * dispatcher fields are called directly, so this relies on the constructor having received a
	 * non-null DSP user and on dispose not having run.
	 */
	@Override
	public void addEventListener(Object listener) {
		if (listener instanceof ICExpressionEvalEventHandler) {
			this.cExpressionEvalEventListener
					.addListener((ICExpressionEvalEventHandler) listener);
		}
		if (listener instanceof IExternalMemoryChangedEventHandler) {
			this.externalMemoryChangedEventListener
					.addListener((IExternalMemoryChangedEventHandler) listener);
		}
		if (listener instanceof IFileLoadedEventHandler) {
			this.fileLoadedEventListener
					.addListener((IFileLoadedEventHandler) listener);
		}
		if (listener instanceof IMemoryMapChangedEventHandler) {
			this.memoryMapChangedEventListener
					.addListener((IMemoryMapChangedEventHandler) listener);
		}
		if (listener instanceof IHaltEventHandler) {
			haltEventListener.addListener((IHaltEventHandler) listener);
		}
		if (listener instanceof IMemoryRequestCompleteEventHandler) {
			memoryRequestCompleteEventListener
					.addListener((IMemoryRequestCompleteEventHandler) listener);
		}
		if (listener instanceof IMemoryUpdateEventHandler) {
			memUpdateEventListener
					.addListener((IMemoryUpdateEventHandler) listener);
		}
		if (listener instanceof IRegisterRequestCompleteEventHandler) {
			registerRequestCompleteEventListener
					.addListener((IRegisterRequestCompleteEventHandler) listener);
		}
		if (listener instanceof ITargetConnectedEventHandler) {
			this.targetConnectedEventListener
					.addListener((ITargetConnectedEventHandler) listener);
		}
		if (listener instanceof ITargetConnectingEventHandler) {
			this.targetConnectingEventListener
					.addListener((ITargetConnectingEventHandler) listener);
		}
		if (listener instanceof ITargetDisconnectedEventHandler) {
			this.targetDisconnectedEventListener
					.addListener((ITargetDisconnectedEventHandler) listener);
		}
		if (listener instanceof ITargetRunningEventHandler) {
			this.targetRunningEventListener
					.addListener((ITargetRunningEventHandler) listener);
		}
		if (listener instanceof ITargetResetEventHandler) {
			this.targetResetEventListener
					.addListener((ITargetResetEventHandler) listener);
		}
		if (listener instanceof ITargetRestartedEventHandler) {
			this.targetRestartedEventListener
					.addListener((ITargetRestartedEventHandler) listener);
		}
		if (listener instanceof INewSymbolsEventHandler) {
			newSymbolsEventListener
					.addListener((INewSymbolsEventHandler) listener);
		}
		// A property handler is added to both the get and the set dispatcher, so it receives both
		// kinds of property event.
		if (listener instanceof ITargetPropertyEventHandler) {
			targetPropertyGetEventListener
					.addListener((ITargetPropertyEventHandler) listener);
			targetPropertySetEventListener
					.addListener((ITargetPropertyEventHandler) listener);
		}
	}

	/**
	 * Uses the same interface tests as addEventListener, so passing the same object removes it
	 * from every dispatcher it was added to; like that method it calls the dispatcher fields
	 * directly and needs them to be non-null.
	 */
	@Override
	public void removeEventListener(Object listener) {
		if (listener instanceof ICExpressionEvalEventHandler) {
			this.cExpressionEvalEventListener
					.removeListener((ICExpressionEvalEventHandler) listener);
		}
		if (listener instanceof IExternalMemoryChangedEventHandler) {
			this.externalMemoryChangedEventListener
					.removeListener((IExternalMemoryChangedEventHandler) listener);
		}
		if (listener instanceof IFileLoadedEventHandler) {
			this.fileLoadedEventListener
					.removeListener((IFileLoadedEventHandler) listener);
		}
		if (listener instanceof IMemoryMapChangedEventHandler) {
			this.memoryMapChangedEventListener
					.removeListener((IMemoryMapChangedEventHandler) listener);
		}
		if (listener instanceof IHaltEventHandler) {
			haltEventListener.removeListener((IHaltEventHandler) listener);
		}
		if (listener instanceof IMemoryRequestCompleteEventHandler) {
			memoryRequestCompleteEventListener
					.removeListener((IMemoryRequestCompleteEventHandler) listener);
		}
		if (listener instanceof IMemoryUpdateEventHandler) {
			memUpdateEventListener
					.removeListener((IMemoryUpdateEventHandler) listener);
		}
		if (listener instanceof IRegisterRequestCompleteEventHandler) {
			registerRequestCompleteEventListener
					.removeListener((IRegisterRequestCompleteEventHandler) listener);
		}
		if (listener instanceof ITargetConnectedEventHandler) {
			this.targetConnectedEventListener
					.removeListener((ITargetConnectedEventHandler) listener);
		}
		if (listener instanceof ITargetConnectingEventHandler) {
			this.targetConnectingEventListener
					.removeListener((ITargetConnectingEventHandler) listener);
		}
		if (listener instanceof ITargetDisconnectedEventHandler) {
			this.targetDisconnectedEventListener
					.removeListener((ITargetDisconnectedEventHandler) listener);
		}
		if (listener instanceof ITargetRunningEventHandler) {
			this.targetRunningEventListener
					.removeListener((ITargetRunningEventHandler) listener);
		}
		if (listener instanceof ITargetResetEventHandler) {
			this.targetResetEventListener
					.removeListener((ITargetResetEventHandler) listener);
		}
		if (listener instanceof ITargetRestartedEventHandler) {
			this.targetRestartedEventListener
					.removeListener((ITargetRestartedEventHandler) listener);
		}
		if (listener instanceof INewSymbolsEventHandler) {
			newSymbolsEventListener
					.removeListener((INewSymbolsEventHandler) listener);
		}
		// Removal mirrors registration: the handler is taken off both the get and the set
		// dispatcher.
		if (listener instanceof ITargetPropertyEventHandler) {
			targetPropertyGetEventListener
					.removeListener((ITargetPropertyEventHandler) listener);
			targetPropertySetEventListener
					.removeListener((ITargetPropertyEventHandler) listener);
		}
	}

	/**
	 * This is invoked when the low level target notifies CCStudio
	 * that a Memory Read/Write is completed.
	 */
	@Override
	public void invokeOnMemoryRequestCompleteEvent(short memoryPageNumber,
			long startAdrs, int lengthInMAUs) {

		// A new args object is made on each call, so two events raised in a row never share one
		// instance; the page, start address and length in MAUs are passed through unchanged.
		MemoryUpdateArgs myMemoryUpdateArgs = new MemoryUpdateArgs(
				memoryPageNumber, startAdrs, lengthInMAUs, false,
				false, null);

		// This is null when no DSP user was available or after dispose, in which case the
		// notification is dropped without error.
		if (memoryRequestCompleteEventListener != null) {
			memoryRequestCompleteEventListener.raise(myMemoryUpdateArgs);
		}
	}

	/**
	 * This is invoked when the low level target notifies CCStudio
	 * that the Memory Page Data is updated due to a Read/Write request.
	 */
	@Override
	public void invokeOnMemoryUpdateEvent(short memoryPageNumber,
			long startAdrs, int lengthInMAUs) {

		// Built the same way as for request-complete events; only the dispatcher that receives it
		// differs.
		MemoryUpdateArgs myMemoryUpdateArgs = new MemoryUpdateArgs(
				memoryPageNumber, startAdrs, lengthInMAUs, false,
				false, null);

		// Same null guard as the request-complete path, so updates arriving after dispose are
		// dropped silently.
		if (memUpdateEventListener != null) {
			memUpdateEventListener.raise(myMemoryUpdateArgs);
		}
	}

	@Override
	public boolean isDisposed() {
		return isDisposed;
	}

	/**
	 * Volatile so isDisposed, which takes no lock, sees the value written inside the synchronized
	 * dispose from any thread.
	 */
	private volatile boolean isDisposed = false;

	/**
	 * Synchronized together with the flag check, so a second or concurrent call waits for the
	 * first to finish and then returns without doing anything.
	 */
	@Override
	public synchronized void dispose() {

		if (isDisposed) {
			return;
		}

		// The flag is set before any teardown step, so even if an exception stops teardown
		// partway, later calls will not retry it.
		isDisposed = true;
		try {
			// The shared thread is handled before any dispatcher: its queued events are cleared,
			// then it is cancelled, then the reference is dropped. The isDisposed check skips a
			// thread that has already been disposed elsewhere.
			if ((null != this.eventHandlerThread)
					&& (eventHandlerThread.isDisposed() == false)) {
				this.eventHandlerThread.clearEventList();
				this.eventHandlerThread.cancel();
				this.eventHandlerThread = null;
			}

			// Each dispatcher follows the same pattern: dispose it only if it exists and is not
			// already disposed, then clear the field in every case so the manager keeps no
			// reference to it.
			if ((null != this.memUpdateEventListener)
					&& (this.memUpdateEventListener.isDisposed() == false)) {
				this.memUpdateEventListener.dispose();
			}
			this.memUpdateEventListener = null;

			if ((null != this.haltEventListener)
					&& (this.haltEventListener.isDisposed() == false)) {
				this.haltEventListener.dispose();
			}
			this.haltEventListener = null;

			if ((null != this.memoryRequestCompleteEventListener)
					&& (this.memoryRequestCompleteEventListener.isDisposed() == false)) {
				this.memoryRequestCompleteEventListener.dispose();
			}
			this.memoryRequestCompleteEventListener = null;

			if ((null != this.targetConnectedEventListener)
					&& (this.targetConnectedEventListener.isDisposed() == false)) {
				this.targetConnectedEventListener.dispose();
			}
			this.targetConnectedEventListener = null;

			if ((null != this.targetDisconnectedEventListener)
					&& (this.targetDisconnectedEventListener.isDisposed() == false)) {
				this.targetDisconnectedEventListener.dispose();
			}
			this.targetDisconnectedEventListener = null;

			if ((null != this.targetRunningEventListener)
					&& (this.targetRunningEventListener.isDisposed() == false)) {
				this.targetRunningEventListener.dispose();
			}
			this.targetRunningEventListener = null;

			if ((null != this.fileLoadedEventListener)
					&& (this.fileLoadedEventListener.isDisposed() == false)) {
				this.fileLoadedEventListener.dispose();
			}
			this.fileLoadedEventListener = null;

			if ((null != this.cExpressionEvalEventListener)
					&& (this.cExpressionEvalEventListener.isDisposed() == false)) {
				this.cExpressionEvalEventListener.dispose();
			}
			this.cExpressionEvalEventListener = null;

			// The continuous-refresh dispatcher is torn down with the same pattern even though it
			// was built from the target handler rather than the shared thread.
			if ((null != this.continuousRefreshEventListener)
					&& (this.continuousRefreshEventListener.isDisposed() == false)) {
				this.continuousRefreshEventListener.dispose();
			}
			this.continuousRefreshEventListener = null;

			if ((null != this.externalMemoryChangedEventListener)
					&& (this.externalMemoryChangedEventListener.isDisposed() == false)) {
				this.externalMemoryChangedEventListener.dispose();
			}
			this.externalMemoryChangedEventListener = null;

			if ((null != this.memoryMapChangedEventListener)
					&& (this.memoryMapChangedEventListener.isDisposed() == false)) {
				this.memoryMapChangedEventListener.dispose();
			}
			this.memoryMapChangedEventListener = null;

			if ((null != this.registerRequestCompleteEventListener)
					&& (this.registerRequestCompleteEventListener.isDisposed() == false)) {
				this.registerRequestCompleteEventListener.dispose();
			}
			this.registerRequestCompleteEventListener = null;

			if ((null != this.targetConnectingEventListener)
					&& (this.targetConnectingEventListener.isDisposed() == false)) {
				this.targetConnectingEventListener.dispose();
			}
			this.targetConnectingEventListener = null;

			if ((null != this.targetResetEventListener)
					&& (this.targetResetEventListener.isDisposed() == false)) {
				this.targetResetEventListener.dispose();
			}
			this.targetResetEventListener = null;

			if ((null != this.targetRestartedEventListener)
					&& (this.targetRestartedEventListener.isDisposed() == false)) {
				this.targetRestartedEventListener.dispose();
			}
			this.targetRestartedEventListener = null;

			if ((null != this.newSymbolsEventListener)
					&& (this.newSymbolsEventListener.isDisposed() == false)) {
				this.newSymbolsEventListener.dispose();
			}
			this.newSymbolsEventListener = null;

			// Both property dispatchers are disposed separately, matching the way addEventListener
			// registers property handlers with each of them.
			if ((null != this.targetPropertyGetEventListener)
					&& (this.targetPropertyGetEventListener.isDisposed() == false)) {
				this.targetPropertyGetEventListener.dispose();
			}
			this.targetPropertyGetEventListener = null;

			if ((null != this.targetPropertySetEventListener)
					&& (this.targetPropertySetEventListener.isDisposed() == false)) {
				this.targetPropertySetEventListener.dispose();
			}
			this.targetPropertySetEventListener = null;

		} catch (RuntimeException e) {
			// A RuntimeException from any step ends the remaining steps, so fields later in the
			// sequence keep their references; the exception is logged with its method name and is
			// not rethrown to the caller.
			MemoryServerTrace.logException(e.getMessage(),
					"TargetEventManager.dispose()", e, null); //$NON-NLS-1$
		}

	}
}
