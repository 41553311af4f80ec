package com.seldelor.proxy.api.presentation.common;

import java.io.Serializable;

/**
 * The result of comparing objects, as the presentation API returns it to a client.
 */
public class ComparisonResult implements Serializable {

	private static final long serialVersionUID = 1L;

	public ComparisonResult() {
		super();
	}
}
