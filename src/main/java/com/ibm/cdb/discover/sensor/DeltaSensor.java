package com.ibm.cdb.discover.sensor;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.result.Result;
import com.ibm.cdb.discover.seed.Seed;

/**
 * Interface,which will allow delta discovery to specific entity.
 */
public interface DeltaSensor {
	/**
	 * Shared text constant. Interface fields are implicitly public, static and final, so every
	 * implementor inherits it.
	 */
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n" +
			"5724-N55\n" +
			"(C)Copyright Acme Inc. 2006, 2007, 2012.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication \n" +
			"or disclosure restricted by GSA ADP Schedule Contract with Acme Inc.\n\n";
	/**
	 * Gives the sensor its seed. Expected to be called before extendedDiscovery.
	 */
	public void setSeed(final Seed seed);

	/**
	 * performs the discovery; this method should be overrided
	 * and filled in the subclass.
	 */
	public Result extendedDiscovery(final Result result) throws AgentException;

	/**
	 * Tells the caller whether this sensor must run through a local anchor. The return value is
	 * decided by each implementation.
	 */
	public boolean needsLocalAnchor();

	/**
	 * Returns the names of additional JARs the sensor requires to do the
	 * discovery.
	 */
	public String[] getRequiredJars();

	/**
	 * Required by the discover plugin to set some additional jvm arguments ( if
	 * required)
	 * 
	 */
	public String getJVMArgs() throws AgentException;

	/**
	 * Sets the context for the discovery run, which holds the profile properties, location tag,
	 * run id and address space.
	 */
	public void setDiscoveryContext(DiscoveryContext discoveryContext);
}
