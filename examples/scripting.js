// The scripting environment as a script uses it: servers by name, trace logging, settings.
var env = Packages.com.ti.ccstudio.scripting.environment.ScriptingEnvironment.instance();
env.setCurrentDirectory(java.lang.System.getProperty("java.io.tmpdir"));
env.traceBegin("example-trace.xml", "DefaultStylesheet.xsl");
env.traceSetConsoleLevel("INFO");
env.traceSetFileLevel("ALL");

var ccs = env.getServer("CCSServer.1");
var session = ccs.openSession("");
env.traceWrite("Same CCS session when asked again: " + (session == ccs.openSession("")));
var dvt = env.getServer("DVTServer.1");
env.traceWrite("Same DVT server when asked again: " + (dvt == env.getServer("DVTServer.1")));

env.setScriptTimeout(10000);
env.traceWrite("Script timeout: " + env.getScriptTimeout() + " ms, within the IDE: " + env.isWithinCCS());
try {
	env.getServer("NoSuchServer.1");
} catch (e) {
	env.traceWrite("Unknown server refused: " + e.javaException.getErrorID());
}

ccs.stop();
env.traceEnd();
print("Trace written to " + env.getCurrentDirectory() + "/example-trace.xml");
