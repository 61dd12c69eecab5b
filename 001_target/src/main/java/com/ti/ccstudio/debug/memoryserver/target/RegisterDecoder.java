package com.ti.ccstudio.debug.memoryserver.target;

/**
 * A named decoder of register values. The device defines its decoders by name; each register that
 * uses one gets its own copy.
 */
public class RegisterDecoder
{
	private final String name;

	/** A decoder of the device. */
	public RegisterDecoder(String name)
	{
		this.name = name;
	}

	/** A copy of the device decoder source for the register owner. */
	public RegisterDecoder(RegisterHandler owner, RegisterDecoder source)
	{
		this.name = source.name;
	}

	public String getName()
	{
		return name;
	}
}
