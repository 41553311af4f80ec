package com.seldelor.discover.agent.sys.hmc.enums;

/**
 * States of a physical device of a Virtual I/O Server, by the number the HMC sensor
 * stores.
 */
public enum PhysicalDeviceStateEnum {
	DEFINED(0, "Defined"),
	AVAILABLE(1, "Available"),
	STOPPED(2, "Stopped");

	private final int value_;

	private final String name_;

	private PhysicalDeviceStateEnum(int value, String name) {
		value_ = value;
		name_ = name;
	}

	/**
	 * @return the name of the state of that number, or the number itself if
	 *         it is not a known state
	 */
	public static String nameForValue(int value) {
		for (PhysicalDeviceStateEnum s : values()) {
			if (s.value_ == value)
				return s.name_;
		}
		return String.valueOf(value);
	}
}
