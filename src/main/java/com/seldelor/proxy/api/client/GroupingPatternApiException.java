/*
 * ApiException that also records the grouping pattern and selector involved; the constructor
 * stores both names and the getters return them.
 */
package com.seldelor.proxy.api.client;

public class GroupingPatternApiException extends ApiException {

	/**
	 * Package-private fields, so code in this package can also change them after construction.
	 */
	String patternName;
	String selectorName;
	/**
	 * @return the patternName
	 */
	public String getPatternName() {
		return patternName;
	}

	/**
	 * @return the selectorName
	 */
	public String getSelectorName() {
		return selectorName;
	}

	public GroupingPatternApiException(String message, Throwable cause,
			String patternName_, String selectorName_) {
		super(message, cause);
		this.patternName = patternName_;
		this.selectorName = selectorName_;
	}




}
