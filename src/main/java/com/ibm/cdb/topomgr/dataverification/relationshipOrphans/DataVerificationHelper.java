package com.ibm.cdb.topomgr.dataverification.relationshipOrphans;

public class DataVerificationHelper
{
	/**
	 * Returns user friendly representation of the model object class name
	 * 
	 * @param jdoClassName
	 * @return
	 */
	public static String getClassNameForJdo(String jdoClassName)
	{
		// Maps a JDO class name to its model class name, e.g.
		// com.seldelor.topomgr.jdo.ComputerSystemJdo becomes
		// com.seldelor.platform.model.ComputerSystem.
		String result = jdoClassName.replace("com.seldelor.topomgr.jdo.", "com.seldelor.platform.model.");
		if(result.endsWith("Jdo"))
		{
			result = result.substring(0, result.length()-3);
		}

		return result;
	}
}
