package com.seldelor.proxy.api.presentation.detail.generator;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

/**
 * Shows a list of values (the value is a List, a Collection or an array) in one cell; the
 * client shows the entries one below the other.
 */
public class ListGenerator extends IGenerator {

	private static final long serialVersionUID = 1L;

	public ListGenerator() {
		super();
	}

	/**
	 * The entries, comma separated; an unset value or an empty list shows as an empty cell.
	 */
	@Override
	public String toString() {
		if (value == null) {
			return "";
		}
		StringBuffer sBuf = new StringBuffer();
		if (value instanceof Collection) {
			for (Iterator<?> it = ((Collection<?>) value).iterator(); it.hasNext();) {
				append(sBuf, it.next());
			}
		}
		else if (value.getClass().isArray()) {
			for (int i = 0; i < Array.getLength(value); i++) {
				append(sBuf, Array.get(value, i));
			}
		}
		else {
			append(sBuf, value);
		}
		return sBuf.toString();
	}

	private static void append(StringBuffer sBuf, Object entry) {
		if (sBuf.length() > 0) {
			sBuf.append(", ");
		}
		sBuf.append(TextGenerator.getComponent(String.valueOf(entry)));
	}
}
