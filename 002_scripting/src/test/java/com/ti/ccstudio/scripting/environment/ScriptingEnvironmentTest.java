/*
 * Tests the one ScriptingEnvironment: servers created once by name, a global trace to the console
 * and an XML file at separate levels, per-session trace files, size limits that roll files over,
 * the current directory, the script timeout and page validation. Failures are checked through the
 * error ID of the ScriptingException, and console output is caught by swapping System.out. Because
 * the environment is shared by all tests, each test ends the traces it begins and puts back the
 * directory it changes.
 */
package com.ti.ccstudio.scripting.environment;

import static org.junit.jupiter.api.Assertions.*;

import com.ti.ccstudio.scripting.CCSServer;
import com.ti.ccstudio.scripting.IScriptSession;
import com.ti.ccstudio.scripting.ScriptSession;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class ScriptingEnvironmentTest
{
	private final ScriptingEnvironment env = ScriptingEnvironment.instance();

	@TempDir
	Path dir;

	/**
	 * Fails unless the call throws ScriptingException, and returns its error ID for comparison.
	 */
	private static int errorOf(Executable call)
	{
		return assertThrows(ScriptingException.class, call::run).getErrorID();
	}

	/**
	 * Unlike Runnable, this lets test lambdas throw checked exceptions.
	 */
	private interface Executable
	{
		void run() throws Exception;
	}

	/**
	 * A session with a fixed name whose terminate does nothing.
	 */
	private static IScriptSession session(String name) throws ScriptingException
	{
		return new ScriptSession(ScriptingEnvironment.instance())
		{
			public String getName() { return name; }
			public void terminate() { }
		};
	}

	private static String console(Executable call) throws Exception
	{
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// System.out is restored in finally even if the call throws, so later tests keep the real
		// console.
		System.setOut(new PrintStream(out, true));
		try
		{
			call.run();
		}
		finally
		{
			System.setOut(old);
		}
		return out.toString();
	}

	@Test
	public void serversAreCreatedOnceByName() throws Exception
	{
		assertTrue(env.getServer("CCSServer.1") instanceof CCSServer);
		assertSame(env.getServer("CCSServer.1"), env.getServer("CCSServer.1"));
		// An unknown server name raises 1006.
		assertEquals(1006, errorOf(() -> env.getServer("NoSuchServer.1")));
	}

	@Test
	public void traceGoesToConsoleAndFileAtTheirLevels() throws Exception
	{
		// With no trace begun, setting its level or ending it raises 1004.
		assertEquals(1004, errorOf(() -> env.traceSetFileLevel("ALL")));
		assertEquals(1004, errorOf(() -> env.traceEnd()));

		Path log = dir.resolve("trace.xml");
		// The backslashes and $ in the stylesheet path must appear unchanged in the file's
		// stylesheet instruction.
		env.traceBegin(log.toString(), "C:\\styles\\$trace.xsl");
		// An unknown level name or a null one raises 1002.
		assertEquals(1002, errorOf(() -> env.traceSetConsoleLevel("LOUD")));
		assertEquals(1002, errorOf(() -> env.traceSetFileLevel(null)));

		String shown = console(() ->
		{
			env.traceWrite("written text");
			// OFF silences only the console; the file still keeps the record.
			env.traceSetConsoleLevel("OFF");
			env.traceWrite("silent on the console");
			env.traceSetConsoleLevel("INFO");
			// A FINE record from another com.ti logger reaches neither the console at INFO nor the
			// file until its level is set to FINE.
			java.util.logging.Logger.getLogger("com.ti.sub").fine("fine record");
			env.traceSetFileLevel("FINE");
			java.util.logging.Logger.getLogger("com.ti.sub").fine("kept fine record");
		});
		env.traceEnd();

		assertTrue(shown.contains("written text"));
		assertFalse(shown.contains("silent on the console"));
		assertFalse(shown.contains("fine record"));
		String xml = Files.readString(log);
		assertTrue(xml.contains("<?xml-stylesheet type=\"text/xsl\" href=\"C:\\styles\\$trace.xsl\"?>"));
		assertFalse(xml.contains("DOCTYPE"));
		assertTrue(xml.contains("written text"));
		assertTrue(xml.contains("silent on the console"));
		// "kept fine record" contains "fine record", so the file check is anchored on the opening
		// message tag.
		assertFalse(xml.contains("<message>fine record"));
		assertTrue(xml.contains("kept fine record"));
		// traceEnd must close the log element.
		assertTrue(xml.trim().endsWith("</log>"));
	}

	@Test
	public void sessionTraceKeepsOnlyThatSessionsRecords() throws Exception
	{
		IScriptSession first = session("first");
		IScriptSession second = session("second");
		// A session with no trace raises 1004 on traceEnd.
		assertEquals(1004, errorOf(() -> env.traceEnd(first)));
		// A session file that cannot be opened leaves the console trace in place.
		assertEquals(1005, errorOf(() -> env.traceBegin(first, dir.resolve("missing").resolve("first.xml").toString())));
		assertTrue(console(() -> env.traceWrite("still on the console")).contains("still on the console"));

		Path one = dir.resolve("first.xml");
		Path two = dir.resolve("second.xml");
		env.traceBegin(first, one.toString());
		env.traceBegin(second, two.toString(), 4096);
		assertEquals(1002, errorOf(() -> env.traceSetFileLevel(first, "LOUD")));
		// At WARNING the second file drops the INFO record written to it.
		env.traceSetFileLevel(second, "WARNING");
		console(() ->
		{
			// A session write goes only to that session's file, and a write with no session goes
			// to no session file.
			env.traceWrite(first, "for the first");
			env.traceWrite(second, "info for the second");
			env.traceWrite("for nobody");
		});
		env.traceEnd(first);
		env.traceEnd(second);

		String xml = Files.readString(one);
		assertTrue(xml.contains("for the first"));
		assertFalse(xml.contains("second"));
		assertFalse(xml.contains("for nobody"));
		// The file begun with a size limit is found by name prefix, as it may carry a suffix.
		String other = Files.readString(Files.list(dir).filter(p -> p.getFileName().toString().startsWith("second.xml")).findFirst().get());
		assertFalse(other.contains("info for the second"));
	}

	@Test
	public void aSecondTraceBeginKeepsItsSizeLimit() throws Exception
	{
		IScriptSession limited = session("limited");
		env.traceBegin(dir.resolve("global.xml").toString());
		env.traceBegin(limited, dir.resolve("session.xml").toString());
		// Beginning again replaces the traces already begun and uses the new 1000-byte limit.
		env.traceBegin(dir.resolve("global2.xml").toString(), 1000);
		env.traceBegin(limited, dir.resolve("session2.xml").toString(), 1000);
		console(() ->
		{
			for (int i = 0; i < 20; i++)
				env.traceWrite(limited, "a record that fills the size limit in a few writes");
		});
		env.traceEnd(limited);
		env.traceEnd();
		assertTrue(Files.exists(dir.resolve("global2.xml.1")));
		// Twenty session records pass 1000 bytes in both files, so each rolls over to a .1 file;
		// the global one fills too, so session records reach it as well.
		assertTrue(Files.exists(dir.resolve("session2.xml.1")));
	}

	@Test
	public void relativeNamesResolveAgainstTheCurrentDirectory() throws Exception
	{
		String old = env.getCurrentDirectory();
		try
		{
			// Canonical paths are compared, since the stored directory string may differ in form.
			env.setCurrentDirectory(dir.toString());
			assertEquals(dir.toFile().getCanonicalPath(), new java.io.File(env.getCurrentDirectory()).getCanonicalPath());
			IScriptSession relative = session("relative");
			env.traceBegin(relative, "relative-trace.xml");
			env.traceEnd(relative);
			assertTrue(Files.exists(dir.resolve("relative-trace.xml")));
			// A missing directory raises 1005 and leaves the current directory unchanged.
			assertEquals(1005, errorOf(() -> env.setCurrentDirectory(dir.resolve("missing").toString())));
			assertEquals(dir.toFile().getCanonicalPath(), new java.io.File(env.getCurrentDirectory()).getCanonicalPath());
		}
		finally
		{
			env.setCurrentDirectory(old);
		}
	}

	@Test
	public void negativeTimeoutMeansNone()
	{
		env.setScriptTimeout(2500);
		assertEquals(2500, env.getScriptTimeout());
		env.setScriptTimeout(-7);
		// Any negative timeout is stored as -1.
		assertEquals(-1, env.getScriptTimeout());
		assertFalse(env.isWithinCCS());
	}

	@Test
	public void negativePageIsRefused() throws Exception
	{
		ArgumentValidator validator = new ArgumentValidator(env.errorHandler);
		validator.page(0, "test", "page");
		// Page 0 passes and -1 raises ILLEGAL_ARGUMENTS.
		assertEquals(Error.ILLEGAL_ARGUMENTS, errorOf(() -> validator.page(-1, "test", "page")));
	}
}
