/*
 * Pairs an existing seed with an id string and takes its own IP from the wrapped seed's target IP.
 * toString shows both the id and the wrapped seed, so the equals and hashCode inherited from
 * AbstractSeed compare wrappers by id and by the wrapped seed's text.
 */
package com.ibm.cdb.discover.seed;

/**
 * SeedWrapper is used to wrap a seed with additional information.
 *
 */
public class SeedWrapper extends AbstractSeed
{

	private static final long serialVersionUID = 3872746372186451268L;
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n5724-N55\n(C)Copyright Examplesoft 2006, 2007, 2012, 2013.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n";
	
	private Seed seed = null;
	private String osgiId = null;
	
	public SeedWrapper(Seed wrapped, String id)
	{
		// The wrapped seed and its target IP are dereferenced here, so both must be non-null.
		super(wrapped.getTargetIp().getIpAddress());
		this.seed = wrapped;
		this.osgiId = id;
	}
	
	public Seed getSeed()
	{
		return seed;
	}
	
	public String getOsgiId()
	{
		return osgiId;
	}
	
	public String toString()
	{
		StringBuilder builder = new StringBuilder(getClass().getSimpleName());
		// Example: id "tpl1" gives "SeedWrapper[tpl1][" followed by the wrapped seed's toString
		// and "]"; a null id shows as "[null]".
		builder.append('[').append(osgiId).append(']');
		builder.append('[').append(seed).append(']');
		return builder.toString();
	}
}
