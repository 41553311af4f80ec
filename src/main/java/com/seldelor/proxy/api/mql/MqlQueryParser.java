package com.seldelor.proxy.api.mql;

import com.seldelor.proxy.api.edm.QueryStmt;
import com.seldelor.proxy.api.edm.parser.QueryException;
import com.seldelor.proxy.api.edm.parser.QueryParser;
import com.ibm.cdb.api.server.ApiLookup;

import java.util.HashMap;

/**
 * Parses an MQL query against the model classes, so that a bad query is reported before it is
 * sent to the server.
 */
public class MqlQueryParser {

	/**
	 * Returns the parsed statement; throws QueryException with the parser's message when the
	 * query is not valid MQL.
	 */
	public static QueryStmt parse(String query) throws QueryException {
		return new QueryParser(ApiLookup.getMap(), new HashMap(), new HashMap()).parse(query);
	}
}
