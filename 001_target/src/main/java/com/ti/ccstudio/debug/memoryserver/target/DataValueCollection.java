package com.ti.ccstudio.debug.memoryserver.target;

/**
 * The values of a register or register set, one for each register, 0 until set.
 */
public class DataValueCollection
{
	private final long[] values;

	public DataValueCollection(RegisterHandler owner, int count)
	{
		values = new long[count];
	}

	public int size()
	{
		return values.length;
	}

	public long get(int index)
	{
		return values[index];
	}

	public void set(int index, long value)
	{
		values[index] = value;
	}
}
