// The memory server's part on the simulated target: a target handler on its task, a handler of
// memory updates and halts, and a memory-mapped register and a register by name read and written.
var target = Packages.com.ti.ccstudio.debug.memoryserver.target;
var ms = Packages.com.ti.ccstudio.debug.memoryserver;
var sim = Packages.com.ti.debug.engine.SimulatedTarget.instance();

var th = new target.TargetHandler("SimulatedBoard", sim.createTask(), "device.xml");
th.init();
sim.connect();
th.refreshDisconnectedState();
print("Memory read allowed: " + th.isMemoryReadAllowed() + ", running: " + th.isRunning());

// Events arrive on the memory server's event thread; the latch waits for the two below.
var delivered = new java.util.concurrent.CountDownLatch(2);
var handler = new JavaAdapter(ms.eventhandlers.IMemoryUpdateEventHandler, ms.eventhandlers.IHaltEventHandler, {
	handleEvent: function (e, args) {
		var range = (args instanceof ms.requestdescriptors.MemoryUpdateArgs)
			? " for 0x" + java.lang.Long.toHexString(args.getStartAdrs()) + ", " + args.getLengthInMAUs() + " MAUs" : "";
		print("Handler: event from " + e.getSource().getClass().getSimpleName() + range);
		delivered.countDown();
	}
});
th.getEventHandler().addEventListener(handler);
sim.run();
sim.halt();
th.getEventHandler().invokeOnMemoryUpdateEvent(0, 0x1000, 4);
delivered.await(5, java.util.concurrent.TimeUnit.SECONDS);
th.getEventHandler().removeEventListener(handler);

// The script is the registers' owner: it accepts each read and, as the simulated debugger
// completes requests before they return, hands the register its completion at once.
function read(reg) {
	var requested = null;
	reg.onReadRequestEvent.setRegisterOwner(function (r, type, dspObject, blocking) { requested = dspObject; return true; });
	reg.requestRegisterRead();
	if (reg.isMemoryMapped()) {
		reg.onMemoryRequestCompleteHandler(new ms.requestdescriptors.MemoryRequestDescriptor(
			ms.enums.EnumMemoryRequestType.READ, null), reg.getAdrs(), reg.getLengthInMAUs());
	} else {
		reg.onRegisterRequestCompleteHandler(new ms.requestdescriptors.RegisterRequestDescriptor(
			ms.enums.EnumRegisterRequestType.READ_REGISTER, new ms.eventhandlers.RegisterUpdateArgs(requested)));
	}
	return "0x" + java.lang.Long.toHexString(reg.getDataValue());
}

sim.setMemory(0, 0x1000, [0x78, 0x56, 0x34, 0x12]);
var ctrl = new target.RegisterHandler("CTRL", 4, 1, 0x1000, 0, new java.util.ArrayList(), th);
print("CTRL, memory-mapped at 0x1000, reads " + read(ctrl));
ctrl.setDataValue(0xBEEF);
print("CTRL written, read again from the target: " + read(ctrl));

sim.setRegister("SP", 0x8000);
var sp = new target.RegisterHandler("SP", "SP", 4, 0, new java.util.ArrayList(), th);
print("SP, register id " + sp.getRegisterId() + ", reads " + read(sp));
sp.setDataValue(0x8100);
print("SP written: the target's SP is 0x" + java.lang.Long.toHexString(sim.getRegister("SP")));

th.dispose();
