package com.seldelor.platform.os;

import java.io.Serializable;

/**
 * What is known about an Os without asking the host again; seeds carry it to the sensors.
 */
public interface OsCachedAttributes extends Serializable {

	public String getUname();

	public boolean isOsWithStorage();
}
