package com.ibm.cdb.topomgr.recplugin;

/**
 * The answers a reconciliation plug-in gives about the objects about to be stored.
 */
public class RecPlugInDefines {

	/** The plug-in did nothing: the objects are stored as they came. */
	public static final int NOACTION = 0;

	/** Store the objects the plug-in returns instead of those that came. */
	public static final int STORE = 1;

	/** The plug-in asks to drop its changes: the objects are stored as they came. */
	public static final int DISCARD = 2;

	/** Do not store the objects: the transaction is aborted and RecPlugInIgnoreException thrown. */
	public static final int IGNORE = 3;

	/** Abort the store: the transaction is aborted and RecPlugInAbortException thrown. */
	public static final int ABORT = 4;

	private RecPlugInDefines() {
	}
}
