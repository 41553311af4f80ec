/*
 * Holds a set of filters and how they combine. setBoolExp maps the text "ALL" to 0 and "ANY" to 1
 * and rejects anything else, while addFilter creates the list on first use and appends only
 * non-null filters.
 */
package com.ibm.cdb.osgi.platform.sensor.plugins;

import java.util.ArrayList;
import java.util.List;

public class FilterSetBean {

	private Integer boolExp;
	private List<FilterBean> filters;

	private static final String AND_OPERATOR = "ALL";
	private static final String OR_OPERATOR = "ANY";

	/**
	 * Returns null until setBoolExp has succeeded.
	 */
	public Integer getBoolExp() {
		return boolExp;
	}

	public void setBoolExp(String boolExp) {
		// Matching is case-sensitive, so "all" is rejected, and a null argument throws
		// NullPointerException here rather than IllegalArgumentException.
		if (boolExp.equals(AND_OPERATOR)) {
			this.boolExp = 0;
		} else if (boolExp.equals(OR_OPERATOR)) {
			this.boolExp = 1;
		} else {
			// message - invalid operator {boolExp}
			throw new IllegalArgumentException(
					String.format(
							"FilterSetBean.setBoolExp(): Invalid boolExp {boolExp=%s}",
							boolExp));
		}
	}

	public List<FilterBean> getFilters() {
		// The list is null until addFilter has run once, so a set with no filters throws here
		// instead of returning an empty list.
		if (filters == null) {
			throw new IllegalStateException();
		}
		return filters;
	}

	public void addFilter(FilterBean filter) {
		if (filter == null) {
			throw new IllegalArgumentException("FilterSetBean.addFilter(): filter is null");
		}
		if (filters == null) {
			filters = new ArrayList<FilterBean>();
		}
		filters.add(filter);
	}

	@Override
	public String toString() {
		return String.format("{boolExp=%s;filterList=%s}",
				boolExp, filters);
	}
}
