package com.ti.ccstudio.apps.scripting;

/**
 * Stand-in for the IDE workbench, which cannot run here. CCSSession opens the workbench through
 * this class by name; the stand-in only says that it was opened.
 */
public class ScriptUtils
{
	public static void openWorkbench()
	{
		System.out.println("Workbench opened.");
	}
}
