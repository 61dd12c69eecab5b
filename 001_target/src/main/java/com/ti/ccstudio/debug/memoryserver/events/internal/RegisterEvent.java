/*
 * Listeners run synchronously on the thread that calls raise(), in the order they were added, and
 * each receives the register given at construction.
 */
package com.ti.ccstudio.debug.memoryserver.events.internal;

import com.ti.ccstudio.debug.memoryserver.target.RegisterHandler;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * A notification from one register: raise() calls each listener with the register.
 */
public abstract class RegisterEvent
{
	private final RegisterHandler register;
	/**
	 * The list is copy-on-write, so a listener added while raise() iterates does not disturb that
	 * pass; it is first called on the next raise().
	 */
	private final CopyOnWriteArrayList<Consumer<RegisterHandler>> listeners = new CopyOnWriteArrayList<Consumer<RegisterHandler>>();
	private boolean disposed = false;

	protected RegisterEvent(RegisterHandler register)
	{
		this.register = register;
	}

	public void addListener(Consumer<RegisterHandler> listener)
	{
		listeners.add(listener);
	}

	public void raise()
	{
		for (Consumer<RegisterHandler> listener : listeners)
		{
			listener.accept(register);
		}
	}

	public boolean isDisposed()
	{
		return disposed;
	}

	/**
	 * After this call raise() finds no listeners and does nothing, since raise() does not check
	 * the flag.
	 */
	public void dispose()
	{
		listeners.clear();
		disposed = true;
	}
}
