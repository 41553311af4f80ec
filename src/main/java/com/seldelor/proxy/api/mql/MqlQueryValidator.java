package com.seldelor.proxy.api.mql;

/**
 * Tells an MQL query (SELECT ... FROM ...) apart from a bare class name.
 */
public class MqlQueryValidator {

	/**
	 * True when the text is a SELECT query that parses; a class name, or a query that does not
	 * parse, gives false.
	 */
	public static boolean isValid(String query) {
		if (query == null)
			return false;
		String text = query.trim();
		if (text.length() < 7 || !text.substring(0, 7).equalsIgnoreCase("select ")
				&& !text.substring(0, 7).equalsIgnoreCase("select\t"))
			return false;
		try {
			MqlQueryParser.parse(text);
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
