/*
 * Subclass of TopologyBuildException with only a no-argument constructor, so callers can catch
 * this case apart from other build failures.
 */
package com.seldelor.topomgr.topobuilder.osgi;

import com.ibm.cdb.topomgr.topobuilder.TopologyBuildException;

public class MigrationInProgressException extends TopologyBuildException
{
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5724-N55\n(C)Copyright Example Corp 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";

	/**
	 * A fixed serial version keeps serialized instances readable across builds.
	 */
	private static final long serialVersionUID = 6982465890286935817L;

    public MigrationInProgressException()
    {
        super();
    }
}
