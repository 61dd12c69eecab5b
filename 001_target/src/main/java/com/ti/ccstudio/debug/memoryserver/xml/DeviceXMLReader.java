package com.ti.ccstudio.debug.memoryserver.xml;

import java.util.ArrayList;

/**
 * Reads a device's definition from the memory server's device XML.
 */
public class DeviceXMLReader
{
	/**
	 * One register definition, with the defaults that XmlHelper gives a register element.
	 */
	public static class RegisterInfoItem
	{
		public String name = "none";
		public String symbolName = "";
		public long lengthInMAUs = 1;
		public long adrs = 0;
		public short memoryPageNumber = 0;
		public boolean isMemoryMapped = true;
		public boolean isRegValueReadOnHalt = false;
		public boolean isRegValueReadOnlyIfMemAnalysisEnabled = false;
		public boolean isContextRestoreReqd = false;
		public long numRegistersInSet = 1;
		/** Names of the device decoders that this register uses. */
		public ArrayList<String> regDecoders = new ArrayList<String>();
	}
}
