/*
 * Maps label strings to layout constants; get returns the exact, case-sensitive match and falls
 * back to SINGLE_COLUMN_NAME_VALUE for unknown or null labels.
 */
package com.seldelor.proxy.api.presentation.detail;

public enum TableLayout {
	SINGLE_COLUMN_NAME_VALUE("singleColumn"), DOUBLE_COLUMN_NAME_VALUE("doubleColumn"), TABLE("table"), CUSTOM("custom");
	
	public final String label;
	
	TableLayout(String label) {
		this.label = label;
	}
	
	public static TableLayout get(String label) {
		for(TableLayout style : TableLayout.values()) {
			if(style.label.equals(label)) {
				return style;
			}
		}
		return TableLayout.SINGLE_COLUMN_NAME_VALUE;
	}
}
