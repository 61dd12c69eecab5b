package com.ti.ccstudio.debug.memoryserver.xml;

import org.w3c.dom.Element;

/**
 * An element of the memory server's device XML.
 */
public class XmlElement
{
	final Element element;

	public XmlElement(Element element)
	{
		this.element = element;
	}
}
