// RTDX as a script uses it: a debug session on the simulated CPU, an RTDX session on it, and data
// both ways on channels. The script also plays the target's part, through SimulatedTarget.
var env = Packages.com.ti.ccstudio.scripting.environment.ScriptingEnvironment.instance();
var SimulatedTarget = Packages.com.ti.debug.engine.SimulatedTarget;
var target = SimulatedTarget.instance();
var order = java.nio.ByteOrder.nativeOrder();

var debugSession = env.getServer("DebugServer.1").openSession(SimulatedTarget.CPU_NAME);
target.connect();
var rtdx = env.getServer("RTDXServer.1").openSession(debugSession);
var buffers = rtdx.getRTDXConfig();
env.traceWrite("Host buffers set on connect: " + buffers.count + " of " + buffers.size + " bytes");
rtdx.enableRTDX();
env.traceWrite(rtdx.getStatusString());

// Host to target: three ints on the channel "commands".
var out = new Packages.com.ti.debug.engine.scripting.RTDXOutputStream(rtdx, "commands");
var ints = java.lang.reflect.Array.newInstance(java.lang.Integer.TYPE, 3);
ints[0] = 10; ints[1] = 20; ints[2] = 30;
out.write(ints, 0, 3);
var received = java.nio.ByteBuffer.wrap(target.rtdxRead("commands")).order(order);
env.traceWrite("The target took " + received.getInt() + ", " + received.getInt() + " and " + received.getInt());

// Target to host: two doubles on the channel "results".
var input = new Packages.com.ti.debug.engine.scripting.RTDXInputStream(rtdx, "results");
target.rtdxWrite("results", java.nio.ByteBuffer.allocate(16).order(order).putDouble(1.5).putDouble(-2.25).array());
env.traceWrite("Bytes waiting on the host: " + input.available());
var doubles = java.lang.reflect.Array.newInstance(java.lang.Double.TYPE, 2);
input.read(doubles, 0, 2, 1000);
env.traceWrite("The host read " + doubles[0] + " and " + doubles[1]);

// Program load and C I/O: a JTAG RTDX program with C I/O channels, its symbol file in a temporary
// folder. The load enables RTDX and starts the C I/O server over the two channels.
var folder = java.nio.file.Files.createTempDirectory("rtdx");
var symbolFile = java.nio.file.Files.write(folder.resolve("program.sym"),
    java.util.Arrays.asList("_RTDX_JTAGONLY 1000", "rtdxCioOutputChannel 2000", "rtdxCioInputChannel 2004"));
target.loadProgram(symbolFile.toString());
env.traceWrite("Loaded " + symbolFile.getFileName() + ": " + rtdx.getStatusString());

// The target writes to stdout: the data's length (3 bytes) and the write command 0xF3, then four
// 16-bit parameters (the file descriptor 1 and the length), then the data padded to an even length.
var text = new java.lang.String("Hello from the target's C I/O\n").getBytes();
var request = java.nio.ByteBuffer.allocate(12 + text.length + text.length % 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
request.putInt(text.length | 0xF3 << 24).putShort(1).putShort(text.length).position(12);
target.rtdxWrite("rtdxCioOutputChannel", request.put(text).array());
var answer = target.rtdxRead("rtdxCioInputChannel");
for (var tries = 0; answer.length == 0 && tries < 300; tries++) {
    java.lang.Thread.sleep(10);
    answer = target.rtdxRead("rtdxCioInputChannel");
}
env.traceWrite("The C I/O server answered: " + java.nio.ByteBuffer.wrap(answer).order(java.nio.ByteOrder.LITTLE_ENDIAN).getInt(4) + " bytes written");
// A reset stops the C I/O server; its read, interrupted, logs a SEVERE line.
target.reset();
java.nio.file.Files.delete(symbolFile);
java.nio.file.Files.delete(folder);

out.close();
input.close();
rtdx.disableRTDX();
rtdx.terminate();
target.disconnect();
debugSession.terminate();
