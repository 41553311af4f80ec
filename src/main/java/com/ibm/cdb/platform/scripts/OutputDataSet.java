package com.ibm.cdb.platform.scripts;

import java.io.Serializable;
import java.util.Iterator;

/**
 * This is the collection of the output data for single script which handle output directory in JVM.
 * Please report to {@link ScriptsExecutionResult} javadoc for some notes.
 * 
 */
public interface OutputDataSet extends Iterable<OutputData>, Serializable {

	/**
	 * An implementation owns an output directory; deleting the directory removes every OutputData
	 * that it holds.
	 */
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n"
			+ "Copyright IBM Corporation 2006, 2007, 2012. All Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

	/**
	 * Returns iterator over {@link OutputData} instances contained by
	 * the given set. This is used to iterate over all the OutputData instances within
	 * one output directory.
	 *
	 * 
	 * @see Iterable#iterator()
	 */
	Iterator<OutputData> iterator();

	/**
	 * Get by relative name respecting Locale.
	 * 
	 * @param name
	 * @return
	 */
	OutputData getByName(final String name);

	/**
	 * Get by relative path respecting Locale.
	 * @param pathRelativeToOutputDirectory
	 * @return {@link OutputData} instance at given file path
	 */
	OutputData getByPath(final String pathRelativeToOutputDirectory);
	
	/**
	 * Disables or enables block deletion of set.
	 * If true is given than deletion of this set is prohibited. 
	 * Otherwise it is allowed
	 * @param newValue
	 */
	void setBlockDelete(final boolean newValue);
	
	/**
	 * Returns {@link #setBlockDelete(boolean)} setting,
	 * i.e. whether the deletion is currently disabled or enabled.
	 * @return
	 */
	boolean getBlockDelete();
	
	/**
	 * It deletes output directory recursively and all
	 * its contents, i.e. output data contained in the
	 * given set.
	 */
	void deleteOutputDirectory();

    /**
     * Returns the Exception which prevented this set of outputs from being valid. If the set
     * of outputs is valid, returns <code>null</code>.
     * <p>
     * If the it is impossible to create this OutputDataSet, then this method will return the
     * relevant exception causing this output to become invalid. Returns <code>null</code> if
     * it is impossible to retrieve the reason for this OutputDataSet being invalid.
     * </p>
     */
    Exception getException();
    
    /**
     * Return the information whether the output data set is valid
     */
    boolean isValid();
}
