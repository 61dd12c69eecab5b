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

out.close();
input.close();
rtdx.disableRTDX();
rtdx.terminate();
target.disconnect();
debugSession.terminate();
