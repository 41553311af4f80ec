package com.ibm.cdb.discover.seed;

import com.seldelor.platform.model.discovery.scope.Scope;
import com.ibm.cdb.platform.ip.IpSimple;

import java.io.Serializable;

/**
 * A unit of discovery work; it is Serializable because seeds are shipped across the discovery
 * framework.
 */
public interface Seed extends Serializable {
	
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n5724-N55\n(C)Copyright Examplesoft 2006, 2007, 2012, 2013.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n";
	
	/**
	 * Returns a light copy of the seed. If a light copy is returned, then all fields of the seed,
	 * except the IP should be discarded. For example, the credential information, if present, should
	 * not be forwarded while preparing a light copy of the seed to get distributed across the discovery
	 * framework. You should define a non-serializable perimeter object that contains the credential object,
	 * so that the seed serialization would fail if the credential found its way there.   
	 * 
	 * @return An object of Seed
	 */
	public Seed getLightCopy();
	
	/**
	 * Returns the key that identifies this seed.
	 */
	public String getUniqueKey();

	/**
	 * Returns the scope information.
	 */
	public abstract Scope getScope();
	/**
	 * Scope is mutable after creation so it can be attached once the seed is placed in a run.
	 */
	void setScope(Scope scope);

	
	/**
	 * Returns whether schedulable is running on-demand or at specified schedule <br>
	 * true -> It is on-demand <br>
	 * false -> If it is at scheduled time <br>
	 */
	public boolean isAsyncDiscovery() ;
	
	/**
	 * Helps to convey whether schedulable is running on-demand or at specified schedule <br> 
	 * Set this as true if it is on-demand <br>
	 * Set this as false if it is at scheduled time <br>
	 */
	public void setIsAsyncDiscovery(boolean isAsync) ;
	
	/**
	 * Returns whether this seed forced to run on root
	 */
	public boolean isForcedToRunOnRoot();
	
	/**
	 * Returns the IP address of the target.
	 * @return the target IP
	 */
	public IpSimple getTargetIp();

	/**
	 * Returns something that identifies the seed 
	 */
	public String toString();

}
