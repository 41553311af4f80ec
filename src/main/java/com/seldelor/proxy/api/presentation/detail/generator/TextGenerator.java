package com.seldelor.proxy.api.presentation.detail.generator;

/**
 * Shows a value as plain text.
 */
public class TextGenerator extends IGenerator {

	private static final long serialVersionUID = 1L;

	public TextGenerator() {
		super();
	}

	/**
	 * The text of the value; an unset value shows as an empty cell.
	 */
	@Override
	public String toString() {
		if (value == null) {
			return "";
		}
		return getComponent(String.valueOf(value));
	}

	/**
	 * The text a table cell shows for a value: the value itself, or an empty string when it is
	 * null or the text "null" (what String.valueOf gives for an unset value).
	 *
	 * @param value the text of a value
	 * @return the text to show
	 */
	public static String getComponent(String value) {
		if (value == null || value.equals("null")) {
			return "";
		}
		return value;
	}
}
