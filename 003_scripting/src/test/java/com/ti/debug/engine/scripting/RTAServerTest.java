package com.ti.debug.engine.scripting;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.jupiter.api.Test;

public class RTAServerTest extends SimulatedSessions
{
	private static byte[] ints(int... values)
	{
		ByteBuffer bytes = ByteBuffer.allocate(4 * values.length).order(ByteOrder.nativeOrder());
		bytes.asIntBuffer().put(values);
		return bytes.array();
	}

	@Test
	public void printsTheTargetsLogSortedBySequenceNumber() throws Exception
	{
		target.connect();
		load("RTA_F_getlog 500", "LOG_A_TABBEG 600", "LOG_A_TABLEN 1", "prdLog0$buf 700", "prdLog0$size 8", "RTA_fromHost$framesize 4",
				"RTA_toHost$framesize 8");
		target.setMemory(0, 0x1000, "count %d\0".getBytes());
		target.setMemory(0, 0x1100, "name %s\0".getBytes());
		target.setMemory(0, 0x1200, "abc\0".getBytes());
		rtdx.enableRTDX();
		RTAServer rta = new RTAServer(rtdx);
		try
		{
			// Each poll asks for the log: the getlog command, its function, the frame in words, the log.
			byte[] poll = ints(1, 0x500, 2, 0x700);
			assertArrayEquals(poll, toTarget(RTAServer.rtaOutputChannelName, 16));
			// Records of four words: sequence number, two arguments, the format's address.
			assertTrue(target.rtdxWrite(RTAServer.rtaInputChannelName, ints(6, 0x1200, 0, 0x1100, 4, 42, 0, 0x1000)));
			assertArrayEquals(poll, toTarget(RTAServer.rtaOutputChannelName, 16));
			assertTrue(printed.toString().contains("prdLog0 : 2 : count 42\nprdLog0 : 3 : name abc\n"));
		}
		finally
		{
			rta.stop();
		}
		for (Thread thread : Thread.getAllStackTraces().keySet())
		{
			if (thread.getName().startsWith("rta server thread"))
			{
				thread.join(3000);
			}
		}
	}
}
