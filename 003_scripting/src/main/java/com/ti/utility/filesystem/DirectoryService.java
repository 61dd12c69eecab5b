package com.ti.utility.filesystem;

import java.io.File;
import java.net.URISyntaxException;

/**
 * Names the folders the program's own files lie in.
 */
public class DirectoryService
{
	private static final DirectoryService directoryService = new DirectoryService();

	public static DirectoryService instance()
	{
		return directoryService;
	}

	/**
	 * The absolute folder that holds the project's Java code: the folder of its jar, or its classes
	 * folder when it runs from the build.
	 */
	public String getJavaDir()
	{
		try
		{
			File codeSource = new File(DirectoryService.class.getProtectionDomain().getCodeSource().getLocation().toURI());
			return (codeSource.isFile() ? codeSource.getParentFile() : codeSource).getAbsolutePath();
		}
		catch (URISyntaxException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
