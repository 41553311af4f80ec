package com.ibm.cdb.discover.plugin;

import java.io.File;

/**
 * A sensor known to the sensor platform of the plug-in directories: a fixed
 * sensor described in etc/discover-sensors, or a sensor plug-in.
 */
public abstract class Sensor {

	private String name_ = null;

	private boolean active_ = false;

	public String getName() {
		return name_;
	}

	public void setName(String name) {
		name_ = name;
	}

	public boolean isActive() {
		return active_;
	}

	public void setActive(boolean active) {
		active_ = active;
	}

	/**
	 * @return the XML file that describes the sensor
	 */
	public abstract File getConfigFile();

	public String toString() {
		return getClass().getSimpleName() + "[" + name_ + "]";
	}
}
