package com.seldelor.proxy.api.presentation.detail.generator;

/**
 * Shows a value that holds HTML; the client renders it as HTML rather than as text.
 */
public class HTMLGenerator extends TextGenerator {

	private static final long serialVersionUID = 1L;

	public HTMLGenerator() {
		super();
	}

	@Override
	public String toString() {
		String str = super.toString();
		if (str.length() > 0 && !str.regionMatches(true, 0, "<html>", 0, 6)) {
			str = "<html>" + str + "</html>";
		}
		return str;
	}
}
