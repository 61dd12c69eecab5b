/*
 * Tests TargetHandler's five access flags as the simulated target connects, runs, disconnects,
 * changes task and is disposed, and also for a no-memory device and a null task. A last test
 * follows events from the simulator through TargetEventManager to registered handlers, checking
 * the thread they arrive on, their order, their arguments, that they stop after removal, and that
 * the event thread ends on dispose.
 */
package com.ti.ccstudio.debug.memoryserver.target;

import static org.junit.jupiter.api.Assertions.*;

import com.ti.ccstudio.debug.memoryserver.eventhandlers.EventArgs;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.IHaltEventHandler;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.IMemoryRequestCompleteEventHandler;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.IMemoryUpdateEventHandler;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.ITargetConnectedEventHandler;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.ITargetDisconnectedEventHandler;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.ITargetResetEventHandler;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.ITargetRunningEventHandler;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.HaltEventListener;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.MemoryUpdateEventListener;
import com.ti.ccstudio.debug.memoryserver.requestdescriptors.MemoryUpdateArgs;
import com.ti.debug.engine.SimulatedTarget;

import java.util.EventObject;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

public class TargetHandlerTest
{
	/**
	 * JUnit makes a new instance per test, so each test gets its own simulator.
	 */
	private final SimulatedTarget sim = new SimulatedTarget("Board/CPU");

	private TargetHandler handler()
	{
		TargetHandler th = new TargetHandler("Board", sim.createTask(), "device.xml");
		th.init();
		return th;
	}

	/** Memory read, memory write, register read, register write and expression access, in that order. */
	private static String access(TargetHandler th)
	{
		// Concatenating the five booleans gives strings to compare with ALL and NONE.
		return "" + th.isMemoryReadAllowed() + th.isMemoryWriteAllowed() + th.isRegisterReadAllowed()
			+ th.isRegisterWriteAllowed() + th.isCExprEvalAllowed();
	}

	private static final String ALL = "truetruetruetruetrue";
	private static final String NONE = "falsefalsefalsefalsefalse";

	@Test
	public void accessFollowsConnectionRunStateTaskAndDisposal()
	{
		TargetHandler th = handler();
		// Initialised before the target connects, the handler allows nothing until
		// refreshDisconnectedState sees the connection.
		assertEquals(NONE, access(th));
		sim.connect();
		th.refreshDisconnectedState();
		assertEquals(ALL, access(th));
		assertFalse(th.isRunning());
		sim.run();
		// isRunning follows the simulator without a refresh, whereas access after a disconnect
		// waits for refreshDisconnectedState.
		assertTrue(th.isRunning());
		sim.disconnect();
		th.refreshDisconnectedState();
		assertEquals(NONE, access(th));

		SimulatedTarget other = new SimulatedTarget("Board/DSP");
		other.connect();
		th.setDspTask(other.createTask());
		// Switching to a task on a connected target restores full access with no refresh.
		assertEquals(ALL, access(th));

		th.dispose();
		assertEquals(NONE, access(th));
		assertFalse(th.isRunning());
	}

	@Test
	public void noMemoryDeviceAllowsOnlyRegistersAndExpressions()
	{
		// This target type makes the handler a no-memory device, so only memory access is refused.
		sim.setTargetType("ICEPick_C");
		sim.connect();
		assertEquals("falsefalsetruetruetrue", access(handler()));
	}

	@Test
	public void nullTaskIsATestTargetThatIsDisconnected()
	{
		TargetHandler th = new TargetHandler("Board", null, "device.xml");
		th.init();
		// A null task gets the board name with a TEST_ prefix and counts as disconnected.
		assertEquals("TEST_Board", th.getTaskName());
		assertTrue(th.isDisconnected());
		assertEquals(NONE, access(th));
	}

	/** Records each event it is handed, with the thread that delivered it. */
	private static class Recorder implements IHaltEventHandler, ITargetRunningEventHandler, ITargetConnectedEventHandler,
		ITargetDisconnectedEventHandler, ITargetResetEventHandler, IMemoryUpdateEventHandler, IMemoryRequestCompleteEventHandler
	{
		/**
		 * Events arrive on another thread, so they are queued and next waits up to 5 seconds for
		 * each.
		 */
		final BlockingQueue<Object[]> events = new LinkedBlockingQueue<Object[]>();

		public void handleEvent(EventObject e, EventArgs args)
		{
			events.add(new Object[] { e.getSource(), args, Thread.currentThread() });
		}

		Object[] next() throws InterruptedException
		{
			Object[] event = events.poll(5, TimeUnit.SECONDS);
			assertNotNull(event, "no event delivered");
			return event;
		}
	}

	@Test
	public void eventsReachHandlersOnTheEventThreadUntilRemoved() throws InterruptedException
	{
		TargetHandler th = handler();
		TargetEventManager events = (TargetEventManager)th.getEventHandler();
		EventHandlerThread thread = events.getEventHandlerThread();
		Recorder recorder = new Recorder();
		Recorder other = new Recorder();
		events.addEventListener(recorder);
		events.addEventListener(other);

		// Five simulator actions must reach each handler in this order, each from a listener class
		// named after the event, on the handler's event thread.
		sim.connect();
		sim.run();
		sim.halt();
		sim.reset();
		sim.disconnect();
		String[] sources = { "TargetConnected", "TargetRunning", "Halt", "TargetReset", "TargetDisconnected" };
		for (String source : sources)
		{
			Object[] event = recorder.next();
			assertEquals(source + "EventListener", event[0].getClass().getSimpleName());
			assertSame(thread, event[2]);
		}

		events.invokeOnMemoryUpdateEvent((short)1, 0x1000, 8);
		Object[] event = recorder.next();
		assertInstanceOf(MemoryUpdateEventListener.class, event[0]);
		MemoryUpdateArgs args = (MemoryUpdateArgs)event[1];
		assertEquals(1, args.getMemoryPageNumber());
		assertEquals(0x1000, args.getStartAdrs());
		assertEquals(8, args.getLengthInMAUs());
		// A request completion carries MemoryUpdateArgs too, like a memory update.
		events.invokeOnMemoryRequestCompleteEvent((short)0, 0x2000, 4);
		assertEquals(0x2000, ((MemoryUpdateArgs)recorder.next()[1]).getStartAdrs());

		events.removeEventListener(recorder);
		// other got all 7 events so far (5 target events and 2 memory events), which are drained
		// before the next halt.
		for (int i = 0; i < 7; i++)
			other.next();
		sim.halt();
		assertInstanceOf(HaltEventListener.class, other.next()[0]);
		// other's halt has arrived, yet recorder, whose 7 events were all taken, received nothing
		// after removal.
		assertTrue(recorder.events.isEmpty());

		th.dispose();
		thread.join(5000);
		// Disposing the handler ends its event thread within 5 seconds.
		assertFalse(thread.isAlive());
	}
}
