package com.seldelor.discover.result;

import java.io.Serializable;

/**
 * What an agent (sensor) found. It travels back from the anchor serialized,
 * and its text (toString) is an inter message string shown to the user.
 */
public interface Result extends Serializable {

	/**
	 * Adds a warning (an inter message string) to the result.
	 */
	public void warning(String message);
}
