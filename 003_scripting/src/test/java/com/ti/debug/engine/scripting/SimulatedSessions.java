package com.ti.debug.engine.scripting;

import com.ti.ccstudio.scripting.environment.ScriptingEnvironment;
import com.ti.debug.engine.IRtdx;
import com.ti.debug.engine.SimulatedTarget;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * A debug session and its RTDX session on the simulated CPU, with what System.out prints captured;
 * each test's changes to the shared target are undone after it.
 */
abstract class SimulatedSessions
{
	static final String CIO_OUT = "rtdxCioOutputChannel";
	static final String CIO_IN = "rtdxCioInputChannel";
	static final int CIO_OPEN = 0xF0, CIO_CLOSE = 0xF1, CIO_READ = 0xF2, CIO_WRITE = 0xF3, CIO_LSEEK = 0xF4, CIO_UNLINK = 0xF5,
			CIO_GETENV = 0xF6, CIO_RENAME = 0xF7, CIO_TIME = 0xF8, CIO_CLOCK = 0xF9;

	final ScriptingEnvironment env = ScriptingEnvironment.instance();
	final SimulatedTarget target = SimulatedTarget.instance();
	DebugSession session;
	RTDXSession rtdx;
	final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private final PrintStream stdout = System.out;

	@TempDir
	Path dir;

	@BeforeEach
	public void captureOutput() throws Exception
	{
		System.setOut(new PrintStream(printed, true));
		openSessions();
	}

	void openSessions() throws Exception
	{
		session = ((DebugServer)env.getServer("DebugServer.1")).openSession(SimulatedTarget.CPU_NAME);
		rtdx = ((RTDXServer)env.getServer("RTDXServer.1")).openSession(session);
	}

	@AfterEach
	public void undo() throws Exception
	{
		target.createTask().getRtdx().configure(new IRtdx.Configuration(64600, RTDXSession.LogMode.CIRCULAR, 4));
		// An empty program stops the C I/O server and closes its streams.
		load();
		rtdx.disableRTDX();
		rtdx.terminate();
		session.terminate();
		if (target.isConnected())
		{
			target.disconnect();
		}
		target.setPlatform(0);
		target.setRtdxCapable(true);
		target.setHighSpeedRtdx(false);
		System.setOut(stdout);
	}

	/** Loads a program with these symbols, "name hexaddress" each, from a symbol file in dir. */
	void load(String... symbols) throws IOException
	{
		target.loadProgram(Files.write(dir.resolve("program.sym"), Arrays.asList(symbols)).toString());
	}

	/** A C I/O request as the target sends it: the data's length (3 bytes) and the command, four 16-bit parameters, the data padded to an even length. */
	static byte[] cio(int command, String data, int... params)
	{
		byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
		ByteBuffer request = ByteBuffer.allocate(12 + bytes.length + bytes.length % 2).order(ByteOrder.LITTLE_ENDIAN);
		request.putInt(bytes.length | command << 24);
		for (int param : params)
		{
			request.putShort((short)param);
		}
		return request.position(12).put(bytes).array();
	}

	/** The result of a C I/O answer: its second 32-bit word. */
	static int result(byte[] answer)
	{
		return ByteBuffer.wrap(answer).order(ByteOrder.LITTLE_ENDIAN).getInt(4);
	}

	/** What the host wrote on the target's side of the channel, once there are n bytes or 3 s have passed. */
	byte[] toTarget(String channel, int n) throws InterruptedException
	{
		ByteArrayOutputStream taken = new ByteArrayOutputStream();
		for (long end = System.currentTimeMillis() + 3000; taken.size() < n && System.currentTimeMillis() < end; Thread.sleep(5))
		{
			taken.writeBytes(target.rtdxRead(channel));
		}
		return taken.toByteArray();
	}
}
