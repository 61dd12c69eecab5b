/*
 * Drives the C I/O server with requests built by cio and decodes its little-endian answers. The
 * first test runs file, console, environment and clock requests through byte streams. The second
 * feeds one request split across two streams. The third checks that the debug session passes the
 * target's C I/O text unchanged to System.out and to the trace file. The temp folder, the captured
 * output and the sessions come from SimulatedSessions.
 */
package com.ti.debug.engine.scripting;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

public class CIOServerTest extends SimulatedSessions
{
	private static final int O_RDONLY = 0, O_WRITE_NEW = 0x601, SEEK_END = 2;

	/**
	 * Answer data is padded to an even length like requests: for length 3 it consumes 4 bytes and
	 * keeps the first 3.
	 */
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
		// Descriptor 3 opens out.txt, writes "ab" (result 2), seeks to the end (offset 2) and
		// closes (0); descriptor 4 reopens it and reads up to 10 bytes, getting 2.
		requests.writeBytes(cio(CIO_OPEN, "out.txt\0", 3, O_WRITE_NEW));
		requests.writeBytes(cio(CIO_WRITE, "ab", 3, 2));
		requests.writeBytes(cio(CIO_LSEEK, "", 3, 0, 0, SEEK_END));
		requests.writeBytes(cio(CIO_CLOSE, "", 3));
		requests.writeBytes(cio(CIO_OPEN, "out.txt\0", 4, O_RDONLY));
		requests.writeBytes(cio(CIO_READ, "", 4, 10));
		// Descriptors 1 and 2 go to the console, which here is System.out captured in printed.
		requests.writeBytes(cio(CIO_WRITE, "out\n", 1, 4));
		requests.writeBytes(cio(CIO_WRITE, "err", 2, 3));
		requests.writeBytes(cio(CIO_GETENV, "PATH\0"));
		requests.writeBytes(cio(CIO_RENAME, "out.txt\0new.txt\0"));
		requests.writeBytes(cio(CIO_UNLINK, "new.txt\0"));
		requests.writeBytes(cio(CIO_TIME, ""));
		requests.writeBytes(cio(CIO_CLOCK, ""));
		// Descriptor 0 reads the console input set below to "hi\n", so 10 bytes are asked for and
		// 3 arrive.
		requests.writeBytes(cio(CIO_READ, "", 0, 10));
		// The console gives fewer bytes than asked for; a zone with daylight saving time, now in its standard time.
		InputStream stdin = System.in;
		TimeZone zone = TimeZone.getDefault();
		int month = (Calendar.getInstance().get(Calendar.MONTH) + 6) % 12;
		System.setIn(new ByteArrayInputStream("hi\n".getBytes()));
		// Daylight saving runs only from the 1st to the 2nd of the month six months away, so today
		// is in standard time at exactly one hour.
		TimeZone.setDefault(new SimpleTimeZone(3600000, "Standard", month, 1, 0, 0, month, 2, 0, 0));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try
		{
			// The answers in out are decoded only after stop, so all fourteen requests must have
			// been served by then.
			CIOServer server = new CIOServer(new ByteArrayInputStream(requests.toByteArray()), out, dir.toString());
			server.stop();
		}
		finally
		{
			// Both globals are restored in finally so later tests get the real console and time
			// zone even after a failure.
			System.setIn(stdin);
			TimeZone.setDefault(zone);
		}

		ByteBuffer answers = ByteBuffer.wrap(out.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
		// Each answer is a data length, a result and a skipped word; only answers 5, 8 and 13 (the
		// file read, getenv, the console read) carry data.
		int[] results = new int[14];
		String[] data = new String[results.length];
		for (int i = 0; i < results.length; i++)
		{
			int length = answers.getInt();
			results[i] = answers.getInt();
			answers.getInt();
			data[i] = (i == 5 || i == 8 || i == 13) ? text(answers, length) : null;
		}
		// The time and clock results can't be known ahead, so their own values are copied in and
		// checked separately below.
		assertArrayEquals(new int[] { 3, 2, 2, 0, 4, 2, 4, 3, 1, 0, 0, results[11], results[12], 3 }, results);
		assertEquals("ab", data[5]);
		// The environment value comes back with its terminating zero.
		assertEquals(System.getenv("PATH") + "\0", data[8]);
		assertEquals("hi\n", data[13]);
		assertFalse(answers.hasRemaining());
		assertTrue(printed.toString().contains("out\nerr"));
		// out.txt was renamed to new.txt and then unlinked, so the folder is empty again.
		assertEquals(0, dir.toFile().list().length);

		// Seconds since 1900 in local time, one hour ahead of UTC, and the milliseconds of that second.
		long since1900 = System.currentTimeMillis() / 1000 + 0x83AA7E80L + 3600;
		assertTrue(Math.abs(Integer.toUnsignedLong(results[11]) - since1900) < 60);
		assertTrue(results[12] >= 0 && results[12] < 1000);
	}

	@Test
	public void aRequestThatArrivesInPiecesIsServed() throws Exception
	{
		byte[] request = cio(CIO_WRITE, "split\n", 1, 6);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The first stream ends after 6 bytes, inside the 12-byte header, so the server must read
		// on into the second stream to complete the request.
		CIOServer server = new CIOServer(new SequenceInputStream(new ByteArrayInputStream(request, 0, 6),
				new ByteArrayInputStream(request, 6, request.length - 6)), out, dir.toString());
		server.stop();
		assertEquals(6, result(out.toByteArray()));
	}

	@Test
	public void theDebugSessionLogsTheTargetsCIOTextUnchanged() throws Exception
	{
		env.traceBegin(session, dir.resolve("cio.xml").toString());
		// System.out joins the pieces into one text, while the trace keeps one message per write
		// with its newline intact.
		target.cioWrite(false, "hel");
		target.cioWrite(false, "lo\n");
		target.cioWrite(true, "oops\n");
		env.traceEnd(session);
		assertTrue(printed.toString().endsWith("hello\noops\n"));
		String trace = Files.readString(dir.resolve("cio.xml"));
		assertTrue(trace.contains("<message>hel</message>") && trace.contains("<message>lo\n</message>") && trace.contains("<message>oops\n</message>"));
	}
}
