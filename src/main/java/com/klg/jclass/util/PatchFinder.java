package com.klg.jclass.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Utility class to determine what patches have been applied to a particular JClass installation.
 * This utility can be invoked from the command line and, from within your application code.
 * <b>Usage:</b>
 * <pre>
 * <tt>
 * import com.klg.jclass.util.*;
 * // Determine what patches have been installed.
 * PatchFinder.getInstalledPatches ();
 * </tt>
 * </pre>
 */
public class PatchFinder
{
    public static final String PATCH_LIST = "PatchList.txt";

    public static void getInstalledPatches ()
    {
	// open up the patch list file
	PatchFinder patchFinder = new PatchFinder ();
	// PatchList.txt ships beside this class; were it missing, the stream would be null and readLine
	// would throw a NullPointerException that the IOException handler does not catch.
	InputStream isPatchList = patchFinder.getClass ().getResourceAsStream (PATCH_LIST);
	BufferedReader brPatchList = new BufferedReader (new InputStreamReader (isPatchList));

	// read the first line
	String strLine = null;
	boolean bPatchFound = false;
	try
	{
	    strLine = brPatchList.readLine ();
	    while  (strLine != null)
	    {
		// A patch counts as installed if its README resource
		// can be found on the classpath.
		if (strLine.startsWith ("README"))
		{
		    // The leading slash resolves the name from the classpath root, not from this class's
		    // package.
		    InputStream isPatch = patchFinder.getClass ().getResourceAsStream ("/" + strLine);
		    if (isPatch != null)
		    {
			System.out.println (strLine);
			bPatchFound = true;
			// close the InputStream.
			isPatch.close ();
		    }
		}

		strLine = brPatchList.readLine ();
	    }

	    // The reader is closed only on the normal path; an IOException while reading leaves it
	    // open.
	    brPatchList.close ();
	}
	catch (IOException ioe)
	{
	    ioe.printStackTrace ();
	}
	
	// No patch
	if (bPatchFound == false)
	    System.out.println ("No patches found");

    }

    public static void main (String[] args)
    {
	getInstalledPatches ();
    }
}
