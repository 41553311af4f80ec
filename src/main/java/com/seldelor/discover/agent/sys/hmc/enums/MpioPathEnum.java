package com.seldelor.discover.agent.sys.hmc.enums;

/**
 * States of a MPIO path of a Virtual I/O Server, by the number the HMC sensor
 * stores.
 */
public enum MpioPathEnum {
	ENABLED(0, "Enabled"),
	DISABLED(1, "Disabled"),
	FAILED(2, "Failed"),
	DEFINED(3, "Defined"),
	MISSING(4, "Missing"),
	DETECTED(5, "Detected");

	private final int value_;

	private final String name_;

	private MpioPathEnum(int value, String name) {
		value_ = value;
		name_ = name;
	}

	/**
	 * @return the name of the state of that number, or the number itself if
	 *         it is not a known state
	 */
	public static String nameForValue(int value) {
		for (MpioPathEnum s : values()) {
			if (s.value_ == value)
				return s.name_;
		}
		return String.valueOf(value);
	}
}
