/*
 * Tests RegisterHandler against a SimulatedTarget by building registers in four ways: by address,
 * by symbol name, from a device XML element and from a RegisterInfoItem. Each is put through the
 * read helper, which plays the register's owner and hands back the completion. The tests then
 * check the value read, the order of raised events, writes landing in simulated memory or
 * registers, and the decoders each register holds. The fields give every test a handler on a
 * connected target and two device decoders named Bits and Fields.
 */
package com.ti.ccstudio.debug.memoryserver.target;

import static org.junit.jupiter.api.Assertions.*;

import com.ti.ccstudio.debug.memoryserver.enums.EnumMemoryRequestType;
import com.ti.ccstudio.debug.memoryserver.enums.EnumRegisterRequestType;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.RegisterUpdateArgs;
import com.ti.ccstudio.debug.memoryserver.requestdescriptors.MemoryRequestDescriptor;
import com.ti.ccstudio.debug.memoryserver.requestdescriptors.RegisterRequestDescriptor;
import com.ti.ccstudio.debug.memoryserver.xml.DeviceXMLReader;
import com.ti.ccstudio.debug.memoryserver.xml.XmlElement;
import com.ti.debug.engine.IDspRegister;
import com.ti.debug.engine.SimulatedTarget;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;

public class RegisterHandlerTest
{
	private final SimulatedTarget sim = new SimulatedTarget("Board/CPU");
	private final TargetHandler th = new TargetHandler("Board", sim.createTask(), "device.xml");
	private final ArrayList<RegisterDecoder> decoders = new ArrayList<RegisterDecoder>(
		Arrays.asList(new RegisterDecoder("Bits"), new RegisterDecoder("Fields")));
	/**
	 * Names of the events raised, in the order the listeners added by read record them.
	 */
	private final List<String> raised = new ArrayList<String>();

	public RegisterHandlerTest()
	{
		// Connecting before th.init lets the handler start connected; TargetHandlerTest shows a
		// handler initialised first reporting no access until refreshDisconnectedState.
		sim.connect();
		th.init();
	}

	/**
	 * Plays the register's owner: accepts the read if told to, issues it, then hands the register
	 * its completion as the owner would, with a READ descriptor. Returns the register's value.
	 */
	private long read(RegisterHandler reg, boolean accept)
	{
		// A one-slot array because the lambda can only capture effectively final locals; it keeps
		// the engine object the owner is handed, which is the IDspRegister for a register that is
		// not memory-mapped.
		Object[] dspObject = new Object[1];
		reg.onReadRequestEvent.setRegisterOwner((r, type, obj, blocking) -> { dspObject[0] = obj; return accept; });
		// Listeners are added on every call, so reading the same register twice records each event
		// twice.
		reg.onRegisterListReadCompleteEvent.addListener(r -> raised.add("read"));
		reg.onRegisterValueChangedEvent.addListener(r -> raised.add("changed"));
		assertEquals(accept, reg.requestRegisterRead());
		// A memory-mapped register completes with its own address and length in MAUs; any other
		// register completes with the IDspRegister the owner captured.
		if (reg.isMemoryMapped())
			reg.onMemoryRequestCompleteHandler(new MemoryRequestDescriptor(EnumMemoryRequestType.READ, null), reg.getAdrs(), reg.getLengthInMAUs());
		else
			reg.onRegisterRequestCompleteHandler(new RegisterRequestDescriptor(EnumRegisterRequestType.READ_REGISTER,
				new RegisterUpdateArgs((IDspRegister)dspObject[0])));
		return reg.getDataValue();
	}

	@Test
	public void memoryMappedRegisterReadsAndWritesTarget()
	{
		sim.setMemory(0, 0x1000, (byte)0x78, (byte)0x56, (byte)0x34, (byte)0x12);
		RegisterHandler reg = new RegisterHandler("CTRL", 4, 1, 0x1000, (short)0, decoders, th);
		// Little-endian: bytes 78 56 34 12 at 0x1000 read back as 0x12345678, with "read" raised
		// before "changed".
		assertEquals(0x12345678, read(reg, true));
		assertEquals(List.of("read", "changed"), raised);

		reg.setDataValue(0xCAFE);
		// 0xCAFE fills all 4 MAUs of the register, low byte first, with the upper two zeroed.
		assertArrayEquals(new byte[] { (byte)0xFE, (byte)0xCA, 0, 0 }, sim.getMemory(0, 0x1000, 4));

		// The register holds its own copy of a device decoder, and getDecoder matches the name
		// with case, unlike the matching XmlHelper does.
		assertNotSame(decoders.get(1), reg.getDecoder("Fields"));
		assertEquals("Fields", reg.getDecoder("Fields").getName());
		assertNull(reg.getDecoder("fields"));
	}

	@Test
	public void refusedReadLeavesValuesAndUnchangedReadRaisesNoChange()
	{
		sim.setMemory(0, 0x1000, (byte)5);
		RegisterHandler reg = new RegisterHandler("CTRL", 4, 1, 0x1000, (short)0, decoders, th);
		// The completion is still handed over, yet a refused read leaves the value at 0 and raises
		// only "read", never "changed".
		assertEquals(0, read(reg, false));
		assertEquals(List.of("read"), raised);
	}

	@Test
	public void memoryMappedRegisterOfATargetWithoutADspUserHasAccessDisabled()
	{
		// With no task there is no IDspUser, so access is disabled and the read is refused.
		TargetHandler noUser = new TargetHandler("Board", null, "device.xml");
		noUser.init();
		RegisterHandler reg = new RegisterHandler("CTRL", 4, 1, 0x1000, (short)0, decoders, noUser);
		assertFalse(reg.isTargetAccessRequestEnabled());
		assertFalse(reg.requestRegisterRead());
	}

	@Test
	public void registerBySymbolNameIsReadAndWrittenThroughItsId()
	{
		sim.setRegister("SP", 0x2000);
		RegisterHandler reg = new RegisterHandler("SP", "SP", 4, 0, decoders, th);
		assertFalse(reg.isMemoryMapped());
		assertEquals(0x2000, read(reg, true));
		// A register reached by symbol raises its events in the reverse order of a memory-mapped
		// one.
		assertEquals(List.of("changed", "read"), raised);

		reg.setDataValue(0x3000);
		assertEquals(0x3000, sim.getRegister("SP"));

		// A memory completion does not touch a register that is not memory-mapped.
		reg.onMemoryRequestCompleteHandler(new MemoryRequestDescriptor(EnumMemoryRequestType.READ, null), 0, 4);
		assertEquals(0x3000, reg.getDataValue());
		// An unknown register name gives an unsupported register.
		assertFalse(new RegisterHandler("XX", "NoSuchRegister", 4, 0, decoders, th).isRegisterSupported());
	}

	@Test
	public void registersAreBuiltFromXmlAndFromDeviceDefinitions() throws Exception
	{
		// Page 2 holds 7 at 0x40 and 9 at 0x44, one value per 4-MAU register of the set.
		sim.setMemory(2, 0x40, (byte)7, (byte)0, (byte)0, (byte)0, (byte)9);
		// Address is an attribute in hex, while page and set size are child elements; XmlHelper
		// reads both forms, and " bits " is trimmed and matched without case to Bits.
		String xml = "<Register Name='SET' Address='0x40' LengthInMAUs='8'><MemoryPageNumber>2</MemoryPageNumber>"
			+ "<NumRegistersInSet>2</NumRegistersInSet><Decoder> bits </Decoder></Register>";
		XmlElement node = new XmlElement(DocumentBuilderFactory.newInstance().newDocumentBuilder()
			.parse(new ByteArrayInputStream(xml.getBytes())).getDocumentElement());
		RegisterHandler set = new RegisterHandler("", null, node, decoders, th);
		assertEquals(7, read(set, true));
		// 8 MAUs split over a set of 2 gives two 4-MAU values, the second read from 0x44.
		assertEquals(9, set.getDataValues().get(1));
		assertEquals("Bits", set.getDecoder("Bits").getName());

		sim.setRegister("PC", 0x123);
		// The item's other fields keep their defaults, and "FIELDS" matches the Fields decoder
		// without case.
		DeviceXMLReader.RegisterInfoItem item = new DeviceXMLReader.RegisterInfoItem();
		item.symbolName = "PC";
		item.isMemoryMapped = false;
		item.regDecoders.add("FIELDS");
		RegisterHandler pc = new RegisterHandler("", null, item, decoders, th);
		assertEquals(0x123, read(pc, true));
		assertNotNull(pc.getDecoder("Fields"));
	}
}
