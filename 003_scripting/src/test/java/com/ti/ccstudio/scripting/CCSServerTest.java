/*
 * Checks that the scripting environment hands out servers by name and reuses them. A second lookup
 * of the DVT server returns the same object. A CCS server keeps one session across openSession
 * calls until stop, and prints its workbench line once.
 */
package com.ti.ccstudio.scripting;

import static org.junit.jupiter.api.Assertions.*;

import com.ti.ccstudio.scripting.environment.ScriptingEnvironment;
import com.ti.dvt.engine.scripting.DVTServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/** The servers whose hosts have stand-ins, as a script gets them by name. */
public class CCSServerTest
{
	private final ScriptingEnvironment env = ScriptingEnvironment.instance();

	@Test
	public void dvtServerIsCreatedOnceByName() throws Exception
	{
		IScriptServer dvt = env.getServer("DVTServer.1");
		assertInstanceOf(DVTServer.class, dvt);
		assertSame(dvt, env.getServer("DVTServer.1"));
	}

	@Test
	public void ccsSessionOpensTheWorkbenchOnceUntilStopped() throws Exception
	{
		IScriptServer ccs = env.getServer("CCSServer.1");
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// System.out is swapped for a buffer so the single printed line can be compared; the
		// finally block puts the console back even when an assertion fails.
		System.setOut(new PrintStream(out, true));
		try
		{
			IScriptSession session = ccs.openSession("");
			// A different argument still returns the first session, and the buffer must still hold
			// exactly one line.
			assertSame(session, ccs.openSession("other"));
			assertEquals("Workbench opened.", out.toString().trim());
			ccs.stop();
			// After stop a new session object is made; the second stop leaves the server stopped
			// for later tests.
			assertNotSame(session, ccs.openSession(""));
			ccs.stop();
		}
		finally
		{
			System.setOut(old);
		}
	}
}
