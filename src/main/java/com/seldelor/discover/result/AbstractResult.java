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
	 * The warnings one a line, or the class name when there are none.
	 */
	public String toString() {
		if (warnings_.isEmpty()) {
			return getClass().getSimpleName();
		}
		StringBuilder sb = new StringBuilder();
		for (String w : warnings_) {
			if (sb.length() > 0)
				sb.append('\n');
			sb.append(w);
		}
		return sb.toString();
	}
}
