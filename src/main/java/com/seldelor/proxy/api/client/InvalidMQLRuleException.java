/*
 * Checked API error that carries the rejected MQL query string and its name; both are set by the
 * only constructor and returned unchanged by two getters.
 */
package com.seldelor.proxy.api.client;

public class InvalidMQLRuleException extends ApiException {
	String wrongMQLQueryString = "";
	String wrongMQLQueryName = "";
	
	public InvalidMQLRuleException(String msg, String wrongQueryString, String wrongQueryName) {
		super(msg);
		this.wrongMQLQueryString = wrongQueryString;
		this.wrongMQLQueryName = wrongQueryName;
	}
	
	public String getWrongMQLQuery() {
		return this.wrongMQLQueryString; 
	}
	
	public String getWrongMQLQueryName() {
		return this.wrongMQLQueryName; 
	}

}
