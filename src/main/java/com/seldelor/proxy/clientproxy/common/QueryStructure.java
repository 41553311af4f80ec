package com.seldelor.proxy.clientproxy.common;

import java.io.Serializable;

/**
 * A query a client builds (a dependency query of the details panel, for example) and sends to
 * the client proxy in a QueryRequest, which runs it as a find.
 */
public class QueryStructure implements Serializable {

	private static final long serialVersionUID = 1L;

	public QueryStructure() {
		super();
	}
}
