package com.ti.ccstudio.debug.memoryserver.xml;

import com.ti.ccstudio.debug.memoryserver.target.RegisterDecoder;
import com.ti.ccstudio.debug.memoryserver.target.RegisterHandler;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.util.ArrayList;

/**
 * Reads values from an element of the device XML. The value of a key is the element's attribute of
 * that name or, failing that, the text of its first child element of that name.
 */
public class XmlHelper
{
	/** Child elements of a register that each name one of the device's decoders. */
	private static final String DECODER_KEY = "Decoder";

	public String getString(XmlElement node, String key, String dflt, int flags)
	{
		String value = getValue(node.element, key);
		return (value != null) ? value : dflt;
	}

	/**
	 * @param isHex non-zero when the value is written in hex, with or without a 0x prefix
	 */
	public long getLong(XmlElement node, String key, long dflt, int isHex)
	{
		String value = getValue(node.element, key);
		if (value == null)
			return dflt;
		return (isHex != 0) ? Long.parseLong(value.replaceFirst("^0[xX]", ""), 16) : Long.parseLong(value);
	}

	public boolean getBoolean(XmlElement node, String key, boolean dflt, int flags)
	{
		String value = getValue(node.element, key);
		return (value != null) ? Boolean.parseBoolean(value) : dflt;
	}

	/**
	 * Adds to the register a copy of each device decoder that the register's Decoder elements
	 * name, compared without case. Names of no device decoder are skipped.
	 */
	public void readListOfDecodersForThisRegister(XmlElement nodeAtReg, RegisterHandler regHdlr, ArrayList<RegisterDecoder> listOfDecodersForDevice)
	{
		for (Node child = nodeAtReg.element.getFirstChild(); child != null; child = child.getNextSibling())
		{
			if (DECODER_KEY.equals(child.getNodeName()))
			{
				String decoderName = child.getTextContent().trim();
				for (RegisterDecoder deviceDecoder : listOfDecodersForDevice)
				{
					if (deviceDecoder.getName().trim().equalsIgnoreCase(decoderName))
					{
						regHdlr.getListOfDecoders().add(new RegisterDecoder(regHdlr, deviceDecoder));
						break;
					}
				}
			}
		}
	}

	private static String getValue(Element element, String key)
	{
		if (element.hasAttribute(key))
			return element.getAttribute(key).trim();
		for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
		{
			if (key.equals(child.getNodeName()))
				return child.getTextContent().trim();
		}
		return null;
	}
}
