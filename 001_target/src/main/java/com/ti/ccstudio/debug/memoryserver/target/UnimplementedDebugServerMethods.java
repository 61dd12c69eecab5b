package com.ti.ccstudio.debug.memoryserver.target;

import com.ti.ccstudio.debug.memoryserver.MemoryServerTrace;
import com.ti.ccstudio.debug.memoryserver.enums.EnumDspValueType;
import com.ti.ccstudio.debug.memoryserver.enums.EnumTraceLevel;
import com.ti.debug.engine.IDspMemory;
import com.ti.debug.engine.IDspUser;
import com.ti.debug.engine.IDspValue;

/**
 * This class contains implementations of DebugServer functions that could not be implemented by the standard CCS API's.
 */
public class UnimplementedDebugServerMethods
{

	/**
	 * Reads the value at dspAdrs from memObj into dspValue[0].
	 * @param memRWHdlr
	 * @param refDspUser
	 * @param memObj
	 * @param dspValue
	 * @param dspAdrs
	 */
	static void getDspValueByAddr( MemoryRWHandler memRWHdlr,
									IDspUser refDspUser,
									IDspMemory memObj,
									IDspValue dspValue[],
									IDspValue dspAdrs )
	{
		// The value is first read by absolute address; a non-zero code is only logged, and
		// dspValue[0] is then filled again below.
		int result = memObj.getValueByAddr(dspValue[0], dspAdrs);

    	if(result != 0)
    	{
    		if (MemoryServerTrace.IsTraceOptionEnabled(EnumTraceLevel.WARNINGS))
    		{
    			MemoryServerTrace.logWarning("DspMemory.getValueByAddr returned non-zero error code: " +
                    Integer.toString(result), "UnimplementedDebugServerMethods.getDspValueByAddr", null);
			}
        }

    	// The value is then read again by its offset from the start of the memory region.
    	long adrsToReadValueFrom = dspAdrs.toLongLong();

		IDspValue dspStartAddress = null;
		
        // Any exception while reading the start address goes to the caller after the finally
        // block, so -1 never reaches the offset calculation.
        long startAdrsOfMemoryRegion = -1;

        try 
		{		
			dspStartAddress = refDspUser.createDspValue(EnumDspValueType.DSP_FAR_POINTER.getInt(), 0);
		
			// Fall back to a near pointer when the target has no far pointers.
			if (dspStartAddress.sizeOf() == 0)
			{				
				dspStartAddress.dispose();				
				dspStartAddress = refDspUser.createDspValue(EnumDspValueType.DSP_POINTER.getInt(), 0);
			}			
		
			memObj.getStartAddress(dspStartAddress);
			startAdrsOfMemoryRegion = dspStartAddress.toLong();
			
		} 
    	finally
    	{
    		// The temporary pointer is always disposed, on success or exception.
    		if ((dspStartAddress != null) && !dspStartAddress.isDisposed())
    		{
    			dspStartAddress.dispose();
    		}
    	}       

    	// Offset from the start of the region, for example address 0x1010 with start 0x1000 gives
    	// 16. The cast to int drops the high bits of a difference outside the int range.
    	int adrsOffset = (int)(adrsToReadValueFrom - startAdrsOfMemoryRegion);

		int errCode = memObj.getDspValue(dspValue[0], adrsOffset);

    	if(errCode != 0)
    	{
    		if (MemoryServerTrace.IsTraceOptionEnabled(EnumTraceLevel.WARNINGS))
    		{
    			MemoryServerTrace.logWarning("DspMemory.getValueByAddr returned non-zero error code: " +
                    Integer.toString(errCode), "UnimplementedDebugServerMethods.getDspValueByAddr", null);
			}
        }
	}
	
	static void setDspValueByAddr(IDspMemory memObj, IDspValue dspValue, IDspValue dspAdrs)
	{
	}

	/**
	 * Requests a write of memObj to the target. The forced flag is not used.
	 * @param memObj
	 * @param forced
	 * @return always true.
	 */
	static boolean blockingMemoryWrite(IDspUser dspUser, IDspMemory memObj, boolean forced)
	{
		if (MemoryServerTrace.IsTraceOptionEnabled(EnumTraceLevel.TRANSACTIONS))
		{
			MemoryServerTrace.logTransaction("About to call dspUser.requestMemoryWrite", "UnimplementedDebugServerMethods.blockingMemoryWrite", null);
		}
		// false is passed whatever forced is, and true is returned whatever the request does.
		dspUser.requestMemoryWrite(memObj, false);
		return true;
	}

	/**
	 * Requests a read of memObj from the target. The forced flag is not used.
	 * @param memObj memory to read
	 * @param forced
	 * @return always true.
	 */
	public static boolean blockingMemoryRead(IDspUser dspUser, IDspMemory memObj, boolean forced)
	{
		if (MemoryServerTrace.IsTraceOptionEnabled(EnumTraceLevel.TRANSACTIONS))
		{
			MemoryServerTrace.logTransaction("About to call dspUser.requestMemoryRead", "UnimplementedDebugServerMethods.blockingMemoryRead", null);
		}

		// Same as blockingMemoryWrite: false is passed, and true is returned whatever the request
		// does.
		dspUser.requestMemoryRead(memObj, false);

		return true;
	}

	/**
	 * 
	 * Octal string representation of dspValue; not implemented.
	 * 
	 * @return Returns a not-implemented message.
	 */
	public static String getDspValue_ToStringOctal(IDspValue dspValue)
	{
		return "dspValue.toStringOctal() is not implemented yet.";
	}

	/**
	 * 
	 * Packed char string representation of dspValue; not implemented.
	 * 
	 * @return Returns a not-implemented message.
	 */
	public static String getDspValue_ToStringPackedChar(IDspValue dspValue)
	{
		return "dspValue.toStringPackedChar() is not implemented yet.";
	}
	
}
