package com.seldelor.topomgr;

import java.io.Serializable;

/**
 * One version (snapshot) of the topology as the version manager lists it: its number, the name
 * it was created with, the text the user gave it, the tenant it belongs to and when it was
 * taken. Version 0 is the current topology.
 */
public class TopologyVersion implements Serializable
{
	private static final long serialVersionUID = -2405137758296212447L;

	private final String name_;
	private final long version_;
	private final String userVersion_;
	private final String tenantGuid_;
	private final long timestamp_;

	/**
	 * @param name the name the version was created with (the command line and SOAP clients find
	 *        a version by it)
	 * @param version the version number
	 * @param userVersion the text the user gave the version, shown as its label
	 * @param tenantGuid the tenant it belongs to, or null
	 * @param timestamp when the version was taken (milliseconds since the epoch), -1 if unknown
	 */
	public TopologyVersion(String name, long version, String userVersion, String tenantGuid, long timestamp)
	{
		name_ = name;
		version_ = version;
		userVersion_ = userVersion;
		tenantGuid_ = tenantGuid;
		timestamp_ = timestamp;
	}

	public String getName()
	{
		return name_;
	}

	public long getVersion()
	{
		return version_;
	}

	public String getUserVersion()
	{
		return userVersion_;
	}

	/**
	 * @return when the version was taken (milliseconds since the epoch), -1 if unknown
	 */
	public long getCreatedTime()
	{
		return timestamp_;
	}

	public String toString()
	{
		return name_ + " (" + version_ + ")";
	}
}
