package com.ti.ccstudio.debug.memoryserver.xml;

/**
 * Navigates the memory server's device XML by XPath queries.
 */
public class MyXPathNavigator
{
}
