package com.seldelor.discover.result;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the results: keeps the warnings the agent reported.
 */
public abstract class AbstractResult implements Result {

	private static final long serialVersionUID = 6453064384739116740L;

	private List<String> warnings_ = new ArrayList<String>();

	public void warning(String message) {
		warnings_.add(message);
	}

	/**
	 * @return the warnings (inter message strings) in the order they were added
	 */
	public List<String> getWarnings() {
		return warnings_;
	}

	public String toString() {
		return getClass().getSimpleName();
	}
}
