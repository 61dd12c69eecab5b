package com.ti.ccstudio.debug.memoryserver.target;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * The worker that delivers a target's events to the memory server's handlers, one at a time in the
 * order they were posted. It starts when created and ends at cancel().
 */
public class EventHandlerThread extends Thread
{
	private final LinkedBlockingQueue<Runnable> eventList = new LinkedBlockingQueue<Runnable>();
	private volatile boolean disposed = false;

	public EventHandlerThread()
	{
		super("Memory server event handler");
		setDaemon(true);
		start();
	}

	/** Queues an event's delivery; nothing is queued once cancelled. */
	public void post(Runnable delivery)
	{
		if (!disposed)
			eventList.add(delivery);
	}

	@Override
	public void run()
	{
		try
		{
			while (!disposed)
			{
				eventList.take().run();
			}
		}
		catch (InterruptedException e)
		{
			// cancel() ends the thread.
		}
	}

	public void clearEventList()
	{
		eventList.clear();
	}

	/** Stops the thread; events still queued are not delivered. */
	public boolean cancel()
	{
		disposed = true;
		interrupt();
		return true;
	}

	public boolean isDisposed()
	{
		return disposed;
	}
}
