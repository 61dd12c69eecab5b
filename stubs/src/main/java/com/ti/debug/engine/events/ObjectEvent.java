package com.ti.debug.engine.events;

import com.ti.debug.engine.events.types.IObjectEventListener;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the debugger engine's event sources (see README, stubs): one event of one kind.
 * fire() calls every listener on the firing thread, in the order they were added.
 */
public class ObjectEvent<T>
{
	private final CopyOnWriteArrayList<IObjectEventListener<T>> listeners = new CopyOnWriteArrayList<IObjectEventListener<T>>();

	public void addIObjectEventListener(IObjectEventListener<T> listener)
	{
		listeners.add(listener);
	}

	public void removeIObjectEventListener(IObjectEventListener<T> listener)
	{
		listeners.remove(listener);
	}

	public void fire(T data)
	{
		for (IObjectEventListener<T> listener : listeners)
		{
			listener.onEvent(data);
		}
	}
}
