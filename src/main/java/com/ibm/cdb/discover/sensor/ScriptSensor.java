package com.ibm.cdb.discover.sensor;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.result.Result;
import com.ibm.cdb.discover.seed.Seed;
import com.ibm.cdb.platform.scripts.OutputDataSet;
import com.ibm.cdb.platform.scripts.SystemInfo;

import java.util.List;

/**
 * Interface, which will allow platform to run a script at a specific
 * environment.
 * 
 */
public interface ScriptSensor {
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n" +
			"5724-N55\n" +
			"(C)Copyright Acme Inc. 2006, 2007, 2012.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication \n" +
			"or disclosure restricted by GSA ADP Schedule Contract with Acme Inc.\n\n";

	/**
	 * Gives the sensor its seed before its output is parsed.
	 */
	public void setSeed(Seed seed);

	/**
	 * Supplies the system information for the target environment the script runs on.
	 */
	public void setSystemInfo(SystemInfo info);

	/**
	 * Parses the output and sets the properties, should be overrided in
	 * subclass.
	 */
	public Result parseOutput(final List<OutputDataSet> output)
			throws AgentException;

	/**
	 * Sets the discovery run context, the same way as for DeltaSensor.
	 */
	public void setDiscoveryContext(DiscoveryContext discoveryContext);

}
