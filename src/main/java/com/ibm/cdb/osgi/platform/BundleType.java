package com.ibm.cdb.osgi.platform;

/**
 * Kinds of bundles the platform lists: every bundle (GENERAL), or only those
 * holding a sensor plug-in descriptor (SENSOR).
 */
public enum BundleType {
	GENERAL,
	SENSOR
}
