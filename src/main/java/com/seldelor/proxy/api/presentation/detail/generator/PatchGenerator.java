package com.seldelor.proxy.api.presentation.detail.generator;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

/**
 * Shows the patches (fixes) of a system or product: one entry per line when the value holds
 * several of them, otherwise the value as text.
 */
public class PatchGenerator extends TextGenerator {

	private static final long serialVersionUID = 1L;

	public PatchGenerator() {
		super();
	}

	@Override
	public String toString() {
		if (value == null) {
			return "";
		}
		StringBuffer sBuf = new StringBuffer();
		if (value.getClass().isArray()) {
			for (int i = 0; i < Array.getLength(value); i++) {
				append(sBuf, Array.get(value, i));
			}
			return sBuf.toString();
		}
		if (value instanceof Collection) {
			for (Iterator<?> it = ((Collection<?>) value).iterator(); it.hasNext();) {
				append(sBuf, it.next());
			}
			return sBuf.toString();
		}
		return super.toString();
	}

	private static void append(StringBuffer sBuf, Object patch) {
		String text = getComponent(String.valueOf(patch));
		if (text.length() == 0) {
			return;
		}
		if (sBuf.length() > 0) {
			sBuf.append('\n');
		}
		sBuf.append(text);
	}
}
