/*
 * Exercises the debug and RTDX servers on their own. It covers session lookup and reuse by CPU
 * name and error 4002 for unknown boards or for stopping a server that has open sessions. It also
 * covers when RTDX can be configured, and typed reads and writes through RTDX streams on named or
 * numbered channels. openSessions gives each test fresh sessions, and closeSessions leaves RTDX
 * off and the target disconnected.
 */
package com.ti.debug.engine.scripting;

import static org.junit.jupiter.api.Assertions.*;

import com.ti.ccstudio.scripting.environment.ScriptingEnvironment;
import com.ti.ccstudio.scripting.environment.ScriptingException;
import com.ti.debug.engine.SimulatedTarget;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class RTDXTest
{
	private static final String CPU = SimulatedTarget.CPU_NAME;

	private final ScriptingEnvironment env = ScriptingEnvironment.instance();
	private final SimulatedTarget target = SimulatedTarget.instance();
	private DebugServer debug;
	private DebugSession session;
	private RTDXServer rtdxServer;
	private RTDXSession rtdx;

	/**
	 * Lets errorOf take lambdas and method references such as debug::stop that throw checked
	 * exceptions.
	 */
	private interface Executable
	{
		void run() throws Exception;
	}

	/**
	 * Returns the error ID of the ScriptingException the call must throw; the test fails if none
	 * is thrown.
	 */
	private static int errorOf(Executable call)
	{
		return assertThrows(ScriptingException.class, call::run).getErrorID();
	}

	/** What the target holds of bytes 1 and 2, short 3, int 4, float 5.5, double 6.25 and long 7. */
	private static final byte[] DATA = ByteBuffer.allocate(28).order(ByteOrder.nativeOrder())
			.put((byte)1).put((byte)2).putShort((short)3).putInt(4).putFloat(5.5f).putDouble(6.25).putLong(7).array();

	@BeforeEach
	public void openSessions() throws Exception
	{
		debug = (DebugServer)env.getServer("DebugServer.1");
		session = debug.openSession(CPU);
		rtdxServer = (RTDXServer)env.getServer("RTDXServer.1");
		rtdx = rtdxServer.openSession(session);
	}

	@AfterEach
	public void closeSessions() throws Exception
	{
		rtdx.disableRTDX();
		rtdx.terminate();
		// Only some tests connect, so the target is disconnected only when it is connected.
		if (target.isConnected())
		{
			target.disconnect();
		}
	}

	@Test
	public void debugServerOpensSessionsOnTasks() throws Exception
	{
		assertSame(debug, env.getServer("DebugServer.1"));
		assertSame(session, debug.getSession(CPU));
		assertSame(session, debug.openSession(CPU));
		// An unknown board gives 4002, and so does stopping the server while a session is open.
		assertEquals(4002, errorOf(() -> debug.openSession("NoBoard/CPU")));
		assertEquals(4002, errorOf(debug::stop));

		session.terminate();
		assertNull(debug.getSession(CPU));
		// Once its session is gone, stop unregisters the server; getServer then hands back the
		// same DebugServer object.
		debug.stop();
		assertFalse(env.isRegistered("DebugServer.1"));
		assertSame(debug, env.getServer("DebugServer.1"));
	}

	@Test
	public void rtdxServerOpensOneSessionPerDebugSession() throws Exception
	{
		assertSame(session, rtdx.getDebugSession());
		// Opening by CPU name or by debug session returns the one existing RTDX session.
		assertSame(rtdx, rtdxServer.openSession(CPU));
		assertSame(rtdx, rtdxServer.openSession(session));
		assertEquals(4002, errorOf(() -> rtdxServer.openSession("NoBoard/CPU")));
		// With the debug server unregistered, opening by name fails with 4002; finally registers
		// it again for the other tests.
		env.unregisterServer(debug);
		try
		{
			assertEquals(4002, errorOf(() -> rtdxServer.openSession(CPU)));
		}
		finally
		{
			env.registerServer(debug);
		}

		// Stopping is refused while the RTDX session is open and succeeds after it is terminated.
		assertEquals(4002, errorOf(rtdxServer::stop));
		rtdx.terminate();
		rtdxServer.stop();
		assertNull(rtdxServer.getSession(CPU));
	}

	@Test
	public void rtdxIsSwitchedAndConfiguredOnAHaltedTarget() throws Exception
	{
		// Before the target is connected, both kinds of configuration fail with 5010.
		assertEquals(5010, errorOf(() -> rtdx.configureRTDX(0, 1024, 2, 0)));
		assertEquals(5010, errorOf(() -> rtdx.configureLogFile("rtdx.log", 4096, 0, 2)));

		// Connecting configures circular host buffers and logging.
		target.connect();
		assertEquals(64600, rtdx.getRTDXConfig().size);
		assertEquals(1, rtdx.getLogFileConfig().logMode);

		rtdx.enableRTDX();
		// Configuring while RTDX is enabled keeps it enabled.
		rtdx.configureRTDX(0, 1024, 2, 0);
		RTDXSession.HostBufferAttr buffers = rtdx.getRTDXConfig();
		assertEquals(0, buffers.mode);
		assertEquals(1024, buffers.size);
		assertEquals(2, buffers.count);
		assertTrue(rtdx.isEnabled());
		assertTrue(rtdx.getStatusString().contains("enabled"));

		rtdx.configureLogFile("rtdx.log", 4096, 0, 2);
		RTDXSession.LogFileAttr log = rtdx.getLogFileConfig();
		assertEquals("rtdx.log", log.name);
		assertEquals(4096, log.size);
		assertEquals(0, log.logMode);
		assertEquals(2, log.openMode);
		assertTrue(rtdx.getRTDXRev() > 0);

		rtdx.disableRTDX();
		assertFalse(rtdx.isEnabled());
		// Mode 3 is refused even though the target is halted, and mode 0 is refused while it runs;
		// mode 1 is accepted once it halts again.
		assertEquals(5010, errorOf(() -> rtdx.configureRTDX(3, 1024, 2, 0)));
		target.run();
		assertEquals(5010, errorOf(() -> rtdx.configureRTDX(0, 1024, 2, 0)));
		target.halt();
		rtdx.configureRTDX(1, 2048, 4, 0);
	}

	@Test
	public void outputStreamWritesReachTheTarget() throws Exception
	{
		rtdx.enableRTDX();
		RTDXOutputStream out = new RTDXOutputStream(rtdx, "toTarget");
		out.write(new byte[] { 1, 2 }, 0, 2);
		out.write(new short[] { 3 }, 0, 1);
		out.write(new int[] { 4 }, 0, 1);
		out.write(new float[] { 5.5f }, 0, 1);
		out.write(new double[] { 6.25 }, 0, 1);
		out.write(new long[] { 7 }, 0, 1);
		// The six typed writes produce exactly DATA's 28 bytes in native order, with nothing in
		// between.
		assertArrayEquals(DATA, target.rtdxRead("toTarget"));

		// Numbered channel 3 is the host-to-target channel named with the suffix 3.
		RTDXOutputStream byId = new RTDXOutputStream(rtdx, 3);
		byId.write(9);
		assertArrayEquals(new byte[] { 9 }, target.rtdxRead("ti_drivers_rtdx_h2t_input_chan_3"));
		byId.disable();
		assertEquals(RTDXSession.ChannelStatus.CHANNEL_DISABLED, rtdx.getChannelStatus("ti_drivers_rtdx_h2t_input_chan_3"));
		out.close();
		byId.close();

		// A closed channel refuses writes at once.
		assertTimeoutPreemptively(Duration.ofSeconds(5), () -> assertThrows(IOException.class, () -> out.write(new byte[] { 1 }, 0, 1)));
		assertThrows(IOException.class, () -> byId.write(1));
	}

	@Test
	public void inputStreamReadsWhatTheTargetWrote() throws Exception
	{
		rtdx.enableRTDX();
		RTDXInputStream in = new RTDXInputStream(rtdx, "toHost");
		assertTrue(target.rtdxWrite("toHost", DATA));
		assertEquals(28, in.available());
		byte[] bytes = new byte[2];
		short[] shorts = new short[1];
		int[] ints = new int[1];
		float[] floats = new float[1];
		double[] doubles = new double[1];
		long[] longs = new long[1];
		// Each typed read takes its values from the queued bytes in DATA's order, so none are left
		// afterwards.
		assertEquals(2, in.read(bytes, 0, 2, 0));
		in.read(shorts, 0, 1, 0);
		in.read(ints, 0, 1, 0);
		in.read(floats, 0, 1, 0);
		in.read(doubles, 0, 1, 0);
		in.read(longs, 0, 1, 0);
		assertArrayEquals(new byte[] { 1, 2 }, bytes);
		assertEquals(3, shorts[0]);
		assertEquals(4, ints[0]);
		assertEquals(5.5f, floats[0]);
		assertEquals(6.25, doubles[0]);
		assertEquals(7, longs[0]);
		assertEquals(0, in.available());

		// Without waiting, no data is an error, and a part of the request is what there is.
		assertThrows(IOException.class, () -> in.read(bytes, 0, 2, -1));
		target.rtdxWrite("toHost", (byte)8);
		// Two bytes are asked for and the single queued byte is returned.
		assertEquals(1, in.read(bytes, 0, 2, -1));
		assertEquals(8, bytes[0]);

		RTDXInputStream byId = new RTDXInputStream(rtdx, 2);
		target.rtdxWrite("ti_drivers_rtdx_t2h_output_chan_2", (byte)0xF5);
		// read returns the byte unsigned, 245 rather than -11.
		assertEquals(0xF5, byId.read());
		byId.disable();
		// Once the input stream is disabled, the target's write to that channel is refused.
		assertFalse(target.rtdxWrite("ti_drivers_rtdx_t2h_output_chan_2", (byte)6));
		in.close();
		// A closed stream reports end of stream with -1.
		assertEquals(-1, in.read(bytes, 0, 2));
		assertEquals(-1, in.read());
	}
}
