package com.seldelor.topomgr;

import java.io.Serializable;

/**
 * One version (snapshot) of the topology as the version manager lists it: its number, the name
 * the user gave it, its description, the tenant it belongs to and when it was taken. Version 0
 * is the current topology.
 */
public class TopologyVersion implements Serializable
{
	private static final long serialVersionUID = -2405137758296212447L;

	private final String userVersion_;
	private final long version_;
	private final String description_;
	private final String tenantGuid_;
	private final long timestamp_;

	/**
	 * @param userVersion the name the user gave the version
	 * @param version the version number
	 * @param description its description
	 * @param tenantGuid the tenant it belongs to, or null
	 * @param timestamp when the version was taken (milliseconds since the epoch), -1 if unknown
	 */
	public TopologyVersion(String userVersion, long version, String description, String tenantGuid, long timestamp)
	{
		userVersion_ = userVersion;
		version_ = version;
		description_ = description;
		tenantGuid_ = tenantGuid;
		timestamp_ = timestamp;
	}

	public long getVersion()
	{
		return version_;
	}

	public String getUserVersion()
	{
		return userVersion_;
	}

	public String toString()
	{
		return userVersion_ + " (" + version_ + ")";
	}
}
