package com.ti.debug.engine.scripting;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

public class CIOServerTest extends SimulatedSessions
{
	private static final int O_RDONLY = 0, O_WRITE_NEW = 0x601, SEEK_END = 2;

	private static String text(ByteBuffer answers, int length)
	{
		byte[] bytes = new byte[length + length % 2];
		answers.get(bytes);
		return new String(bytes, 0, length);
	}

	@Test
	public void servesTheTargetsRequestsOnAPairOfStreams() throws Exception
	{
		ByteArrayOutputStream requests = new ByteArrayOutputStream();
		requests.writeBytes(cio(CIO_OPEN, "out.txt\0", 3, O_WRITE_NEW));
		requests.writeBytes(cio(CIO_WRITE, "ab", 3, 2));
		requests.writeBytes(cio(CIO_LSEEK, "", 3, 0, 0, SEEK_END));
		requests.writeBytes(cio(CIO_CLOSE, "", 3));
		requests.writeBytes(cio(CIO_OPEN, "out.txt\0", 4, O_RDONLY));
		requests.writeBytes(cio(CIO_READ, "", 4, 10));
		requests.writeBytes(cio(CIO_WRITE, "out\n", 1, 4));
		requests.writeBytes(cio(CIO_WRITE, "err", 2, 3));
		requests.writeBytes(cio(CIO_GETENV, "PATH\0"));
		requests.writeBytes(cio(CIO_RENAME, "out.txt\0new.txt\0"));
		requests.writeBytes(cio(CIO_UNLINK, "new.txt\0"));
		requests.writeBytes(cio(CIO_TIME, ""));
		requests.writeBytes(cio(CIO_CLOCK, ""));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		CIOServer server = new CIOServer(new ByteArrayInputStream(requests.toByteArray()), out, dir.toString());
		server.stop();

		ByteBuffer answers = ByteBuffer.wrap(out.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
		int[] results = new int[13];
		String[] data = new String[results.length];
		for (int i = 0; i < results.length; i++)
		{
			int length = answers.getInt();
			results[i] = answers.getInt();
			answers.getInt();
			data[i] = (i == 5 || i == 8) ? text(answers, length) : null;
		}
		assertArrayEquals(new int[] { 3, 2, 2, 0, 4, 2, 4, 3, 1, 0, 0, results[11], results[12] }, results);
		assertEquals("ab", data[5]);
		assertEquals(System.getenv("PATH") + "\0", data[8]);
		assertFalse(answers.hasRemaining());
		assertTrue(printed.toString().contains("out\nerr"));
		assertEquals(0, dir.toFile().list().length);

		// Seconds since 1900 in local time, and the milliseconds of that second.
		long since1900 = System.currentTimeMillis() / 1000 + 0x83AA7E80L;
		assertTrue(Math.abs(Integer.toUnsignedLong(results[11]) - since1900) < 15 * 3600);
		assertTrue(results[12] >= 0 && results[12] < 1000);
	}

	@Test
	public void theDebugSessionLogsTheTargetsCIOTextUnchanged() throws Exception
	{
		env.traceBegin(session, dir.resolve("cio.xml").toString());
		target.cioWrite(false, "hel");
		target.cioWrite(false, "lo\n");
		target.cioWrite(true, "oops\n");
		env.traceEnd(session);
		assertTrue(printed.toString().endsWith("hello\noops\n"));
		String trace = Files.readString(dir.resolve("cio.xml"));
		assertTrue(trace.contains("<message>hel</message>") && trace.contains("<message>lo\n</message>") && trace.contains("<message>oops\n</message>"));
	}
}
