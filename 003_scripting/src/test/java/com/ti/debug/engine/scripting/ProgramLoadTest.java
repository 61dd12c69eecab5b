/*
 * Follows how an RTDX session reacts to its debug session. Connecting sets the host buffers and
 * log file. Loading a program checks its protocol symbols against the simulated platform before
 * enabling RTDX and serving C I/O on the rtdxCio channels. Run, reset and restart move the C I/O
 * server. Statistical profiling rewrites target memory and interrupt registers. SimulatedSessions
 * undoes each test's changes to the target.
 */
package com.ti.debug.engine.scripting;

import static org.junit.jupiter.api.Assertions.*;

import com.ti.ccstudio.scripting.environment.ScriptingException;
import com.ti.debug.engine.IRtdx;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/** The RTDX session as it follows its debug session's events. */
public class ProgramLoadTest extends SimulatedSessions
{
	/** A program for the simulator with C I/O over RTDX. */
	private static final String[] CIO_PROGRAM = { "RTDX$$MSG 1000", "__rtdx_buf 2000", CIO_OUT + " 3000", CIO_IN + " 3004",
			"RTDX_shouldCioChannelsBeEnabledAtBootTime 3008" };

	@Test
	public void connectingConfiguresTheLogFileAndHostBuffersOfACapableTask() throws Exception
	{
		IRtdx engine = target.createTask().getRtdx();
		// The task is given its own buffer and log setup before the target is connected.
		engine.configure(new IRtdx.Configuration(1024, RTDXSession.LogMode.LINEAR, 2));
		engine.configureLogFile(new IRtdx.LogConfiguration(RTDXSession.LogMode.LINEAR, "rtdx.log", RTDXSession.FileOpenMode.APPEND, 4096));
		target.setRtdxCapable(false);
		target.connect();
		// While the task can't do RTDX, connecting keeps the task's own 1024-byte buffers.
		assertEquals(1024, rtdx.getRTDXConfig().size);

		// The target is already connected when the RTDX session opens.
		target.setRtdxCapable(true);
		// Reopening both sessions on the connected, now capable target sets 64600-byte circular
		// buffers, four of them. The log keeps its name and APPEND mode but gets size 0 and
		// circular mode.
		rtdx.terminate();
		session.terminate();
		openSessions();
		RTDXSession.HostBufferAttr buffers = rtdx.getRTDXConfig();
		assertEquals(RTDXSession.LogMode.CIRCULAR, buffers.mode);
		assertEquals(64600, buffers.size);
		assertEquals(4, buffers.count);
		RTDXSession.LogFileAttr log = rtdx.getLogFileConfig();
		assertEquals("rtdx.log", log.name);
		assertEquals(0, log.size);
		assertEquals(RTDXSession.LogMode.CIRCULAR, log.logMode);
		assertEquals(RTDXSession.FileOpenMode.APPEND, log.openMode);
	}

	@Test
	public void loadingAProgramEnablesRtdxAndServesItsCIO() throws Exception
	{
		// Platform 1 is the one the mismatch messages below call SIMULATOR; 0, restored after each
		// test, is EMULATOR.
		target.setPlatform(1);
		target.connect();
		// The four bytes at 0x3008 are set to ones so the load can be seen to clear them.
		target.setMemory(0, 0x3008, (byte)1, (byte)1, (byte)1, (byte)1);
		load(CIO_PROGRAM);
		assertTrue(rtdx.isEnabled());
		assertArrayEquals(new byte[4], target.getMemory(0, 0x3008, 4));

		// A failed load changes nothing.
		assertFalse(target.loadProgram(dir.resolve("missing.sym").toString()));
		assertTrue(target.rtdxWrite(CIO_OUT, cio(CIO_WRITE, "hello\n", 1, 6)));
		// The write request for 6 bytes on descriptor 1 goes out on CIO_OUT; the 12-byte answer on
		// CIO_IN reports 6 written.
		assertEquals(6, result(toTarget(CIO_IN, 12)));
		assertTrue(printed.toString().contains("hello\n"));
	}

	@Test
	public void aProtocolThatDoesNotMatchThePlatformIsReportedAndLeavesRtdxOff() throws Exception
	{
		target.connect();
		// On platform 0 a JTAG-only program is accepted.
		load("_RTDX_JTAGONLY 1000");
		assertTrue(rtdx.isEnabled());

		String[][] mismatches = { { "_RTDX_JTAGONLY", "1", "(JTAG) does not match CCS setup (SIMULATOR)" },
				{ "RTDX$$MSG", "0", "(SIMULATOR) does not match CCS setup (EMULATOR)" } };
		for (String[] mismatch : mismatches)
		{
			// RTDX is switched off first so that isEnabled afterwards reflects only this load.
			rtdx.disableRTDX();
			target.setPlatform(Integer.parseInt(mismatch[1]));
			load(mismatch[0] + " 1000");
			assertFalse(rtdx.isEnabled());
			assertTrue(printed.toString().contains("ERROR_SEVERE (RTDX): Not a valid RTDX program:  RTDX protocol " + mismatch[2]));
		}

		// High-speed RTDX on the emulator needs its high-speed unit.
		load("_RTDX_HPONLY 1000");
		assertFalse(rtdx.isEnabled());
		assertTrue(printed.toString().contains("ERROR_SEVERE (RTDX): Not a valid RTDX program:  High Speed RTDX is not supported on this EMULATOR."));
		target.setHighSpeedRtdx(true);
		// With the high-speed unit present, the same program enables RTDX.
		load("_RTDX_HPONLY 1000");
		assertTrue(rtdx.isEnabled());
	}

	@Test
	public void theCIOServerFollowsRunResetAndRestart() throws Exception
	{
		target.setPlatform(1);
		target.connect();
		load(CIO_PROGRAM);
		// CIO_IN is disabled before run, so the assertion shows that running enables it again.
		rtdx.disableChannel(CIO_IN);
		target.run();
		assertEquals(RTDXSession.ChannelStatus.CHANNEL_ENABLED, rtdx.getChannelStatus(CIO_IN));
		target.halt();

		target.reset();
		// After reset, no thread whose name begins "cio server thread" remains.
		assertTrue(Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().startsWith("cio server thread")));

		// The new server opens files in the symbol file's folder.
		target.restart();
		// The open on descriptor 3 is answered with 3, and the file appears in dir, where load
		// wrote program.sym.
		assertTrue(target.rtdxWrite(CIO_OUT, cio(CIO_OPEN, "log.txt\0", 3, 0x601)));
		assertEquals(3, result(toTarget(CIO_IN, 12)));
		assertTrue(Files.exists(dir.resolve("log.txt")));
	}

	@Test
	public void statisticalProfilingMasksInterrupt3AndZeroesTheCIOChannels() throws Exception
	{
		target.connect();
		// The three symbols lie at 0x100, 0x104 and 0x108 in memory page 1, filled with -1 so the
		// zeroing shows.
		load("rtdx_mon_state 100", CIO_OUT + " 104", CIO_IN + " 108");
		byte[] ones = { -1, -1, -1, -1 };
		for (long address = 0x100; address <= 0x108; address += 4)
		{
			target.setMemory(1, address, ones);
		}
		// With IER at 0xF, profiling clears the bit of value 8, leaving 7, and writes that 8 to
		// ICR.
		target.setRegister("IER", 0xF);
		rtdx.configureRTDX(RTDXSession.LogMode.STATISCTIAL_PROFILING, 64600, 4, 2);
		assertEquals(RTDXSession.LogMode.STATISCTIAL_PROFILING, rtdx.getRTDXConfig().mode);
		// Choosing statistical profiling leaves RTDX disabled.
		assertFalse(rtdx.isEnabled());
		assertArrayEquals(new byte[12], target.getMemory(1, 0x100, 12));
		assertEquals(7, target.getRegister("IER"));
		assertEquals(8, target.getRegister("ICR"));

		target.setPlatform(1);
		// On the simulator platform the same call fails with error 5010 and prints a fatal RTDX
		// message.
		assertEquals(5010, assertThrows(ScriptingException.class, () -> rtdx.configureRTDX(RTDXSession.LogMode.STATISCTIAL_PROFILING, 64600, 4, 2)).getErrorID());
		assertTrue(printed.toString().contains("ERROR_FATAL (RTDX): Unable to do STATISCTIAL PROFILING on simulator."));
	}
}
