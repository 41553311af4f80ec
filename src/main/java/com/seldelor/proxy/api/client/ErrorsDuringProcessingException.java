/*
 * Checked exception carrying only a message, passed unchanged to ApiException.
 */
package com.seldelor.proxy.api.client;

public class ErrorsDuringProcessingException extends ApiException {

	private static final long serialVersionUID = 8804156266962257343L;

	public ErrorsDuringProcessingException(String msg) {
		
		super(msg);
		
	}

}
