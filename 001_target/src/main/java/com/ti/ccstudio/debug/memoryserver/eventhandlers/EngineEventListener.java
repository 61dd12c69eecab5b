package com.ti.ccstudio.debug.memoryserver.eventhandlers;

import com.ti.ccstudio.debug.memoryserver.target.EventHandlerThread;
import com.ti.debug.engine.events.ObjectEvent;
import com.ti.debug.engine.events.types.IObjectEventListener;

import java.util.EventObject;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Subscribes to one of the debugger's events and delivers each occurrence to its handlers on the
 * event handler thread, with this listener as the source.
 */
public abstract class EngineEventListener<H extends IMemoryServerEventHandler, T> implements IObjectEventListener<T>
{
	private final ObjectEvent<T> event;
	private final EventHandlerThread eventHandlerThread;
	private final CopyOnWriteArrayList<H> handlers = new CopyOnWriteArrayList<H>();
	private volatile boolean disposed = false;

	protected EngineEventListener(ObjectEvent<T> event, EventHandlerThread eventHandlerThread)
	{
		this.event = event;
		this.eventHandlerThread = eventHandlerThread;
		event.addIObjectEventListener(this);
	}

	public void addListener(H handler)
	{
		handlers.add(handler);
	}

	public void removeListener(H handler)
	{
		handlers.remove(handler);
	}

	@Override
	public void onEvent(T data)
	{
		deliver(toEventArgs(data));
	}

	/** The args handed to the handlers for the debugger's event data. */
	protected EventArgs toEventArgs(T data)
	{
		return new EventArgs();
	}

	protected void deliver(EventArgs args)
	{
		EventObject source = new EventObject(this);
		eventHandlerThread.post(() -> {
			for (H handler : handlers)
			{
				handler.handleEvent(source, args);
			}
		});
	}

	public boolean isDisposed()
	{
		return disposed;
	}

	public void dispose()
	{
		event.removeIObjectEventListener(this);
		handlers.clear();
		disposed = true;
	}
}
