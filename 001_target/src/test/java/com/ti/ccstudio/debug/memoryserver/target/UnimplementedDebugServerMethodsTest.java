/*
 * Reads an 8-byte block from simulated memory with blockingMemoryRead, takes an int from an
 * absolute address inside it with getDspValueByAddr, then changes the block and stores it with
 * blockingMemoryWrite.
 */
package com.ti.ccstudio.debug.memoryserver.target;

import static org.junit.jupiter.api.Assertions.*;

import com.ti.debug.engine.IDspMemory;
import com.ti.debug.engine.IDspUser;
import com.ti.debug.engine.IDspValue;
import com.ti.debug.engine.SimulatedTarget;

import org.junit.jupiter.api.Test;

public class UnimplementedDebugServerMethodsTest
{
	@Test
	public void valuesAreReadByAddressAndMemoryReadAndWritten()
	{
		SimulatedTarget sim = new SimulatedTarget("Board/CPU");
		// Bytes 44 33 22 11 at 0x2004 are the little-endian int 0x11223344.
		sim.setMemory(0, 0x2000, new byte[] { 1, 0, 0, 0, 0x44, 0x33, 0x22, 0x11 });
		IDspUser user = sim.createTask().createDspUser();
		IDspValue adrs = user.createDspValue(IDspValue.TYPE_POINTER, 0);
		adrs.assignLong(0x2000);
		IDspMemory memory = user.createDspMemory(adrs, 8, (short)0);
		assertTrue(UnimplementedDebugServerMethods.blockingMemoryRead(user, memory, false));

		IDspValue[] value = { user.createDspValue(IDspValue.TYPE_INT, 0) };
		adrs.assignLong(0x2004);
		// 0x2004 is offset 4 in the block that starts at 0x2000.
		UnimplementedDebugServerMethods.getDspValueByAddr(null, user, memory, value, adrs);
		assertEquals(0x11223344, value[0].toLongLong());

		value[0].assignLong(0x55);
		memory.setDspValue(value[0], 0);
		assertTrue(UnimplementedDebugServerMethods.blockingMemoryWrite(user, memory, false));
		// Only the first word is checked; 0x55 is written at offset 0 as 55 00 00 00.
		assertArrayEquals(new byte[] { 0x55, 0, 0, 0 }, sim.getMemory(0, 0x2000, 4));
	}
}
