/*
 * Runs the RTA server over RTDX channels against a simulated program with one log table. The tests
 * check the poll requests it writes to the target and the log lines it prints from the records the
 * target sends back. awaitStop joins the server threads so that one test's server is gone before
 * the next test starts.
 */
package com.ti.debug.engine.scripting;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.jupiter.api.Test;

public class RTAServerTest extends SimulatedSessions
{
	private static byte[] ints(int... values)
	{
		// Packs ints in native byte order, the order in which the polls are compared and the
		// records are sent.
		ByteBuffer bytes = ByteBuffer.allocate(4 * values.length).order(ByteOrder.nativeOrder());
		bytes.asIntBuffer().put(values);
		return bytes.array();
	}

	private void loadLogProgram() throws Exception
	{
		target.connect();
		// Symbol values are hex: the poll's function 0x500 comes from RTA_F_getlog and its buffer
		// 0x700 from prdLog0$buf.
		load("RTA_F_getlog 500", "LOG_A_TABBEG 600", "LOG_A_TABLEN 1", "prdLog0$buf 700", "prdLog0$size 10", "RTA_fromHost$framesize 4",
				"RTA_toHost$framesize 8");
	}

	private static void awaitStop(RTAServer rta) throws InterruptedException
	{
		rta.stop();
		// After stop, each thread whose name begins "rta server thread" is joined for up to 3 s,
		// so no poll reaches the channels of a later test.
		for (Thread thread : Thread.getAllStackTraces().keySet())
		{
			if (thread.getName().startsWith("rta server thread"))
			{
				thread.join(3000);
			}
		}
	}

	@Test
	public void aServerOnGivenStreamsPollsThroughThem() throws Exception
	{
		loadLogProgram();
		rtdx.enableRTDX();
		// This server is built on explicit streams over the two RTA channels instead of on the
		// session.
		RTAServer rta = new RTAServer(new RTDXInputStream(rtdx, RTAServer.rtaInputChannelName), new RTDXOutputStream(rtdx, RTAServer.rtaOutputChannelName));
		try
		{
			assertArrayEquals(ints(1, 0x500, 2, 0x700), toTarget(RTAServer.rtaOutputChannelName, 16));
		}
		finally
		{
			awaitStop(rta);
		}
	}

	@Test
	public void printsTheTargetsLogSortedBySequenceNumber() throws Exception
	{
		loadLogProgram();
		target.setMemory(0, 0x1000, "count %d\0".getBytes());
		target.setMemory(0, 0x1100, "name %s\0".getBytes());
		target.setMemory(0, 0x1200, "abc\0".getBytes());
		rtdx.enableRTDX();
		RTAServer rta = new RTAServer(rtdx);
		try
		{
			// Each poll asks for one frame of the log: the getlog command, its function, the frame in words, its address.
			assertArrayEquals(ints(1, 0x500, 2, 0x700), toTarget(RTAServer.rtaOutputChannelName, 16));
			// Records of four words: sequence number, two arguments, the format's address.
			assertTrue(target.rtdxWrite(RTAServer.rtaInputChannelName,
					ints(10, 7, 0, 0x1000, 6, 0x1200, 0, 0x1100, 4, 42, 0, 0x1000, 8, 0x1200, 0, 0x1100)));
			// The log's second frame, then the next cycle's first.
			byte[] cycle = ints(1, 0x500, 2, 0x720, 1, 0x500, 2, 0x700);
			assertArrayEquals(cycle, toTarget(RTAServer.rtaOutputChannelName, 32));
			// The records arrive with sequence numbers 10, 6, 4, 8 and print sorted, as 2, 3, 4,
			// 5. A format's %s argument 0x1200 prints the text "abc" stored there.
			assertTrue(printed.toString().endsWith("prdLog0 : 2 : count 42\nprdLog0 : 3 : name abc\nprdLog0 : 4 : name abc\nprdLog0 : 5 : count 7\n"));

			// A log that is not full: its empty slots (-1) print nothing.
			printed.reset();
			assertTrue(target.rtdxWrite(RTAServer.rtaInputChannelName, ints(-1, 0, 0, 0, 14, 9, 0, 0x1000, -1, 0, 0, 0, 12, 0x1200, 0, 0x1100)));
			assertArrayEquals(cycle, toTarget(RTAServer.rtaOutputChannelName, 32));
			// Only the two filled records print, 12 before 14, as 6 and 7.
			assertEquals("prdLog0 : 6 : name abc\nprdLog0 : 7 : count 9\n", printed.toString());
		}
		finally
		{
			awaitStop(rta);
		}
	}
}
