/*
 * Parses query strings into filters and checks three things: the printed form of a parsed filter,
 * the rejection type of each malformed query, and that a parser built with its own class map still
 * uses it after another parser is made. The expected text shows and and or applied strictly left
 * to right, with no precedence between them.
 */
package com.seldelor.platform.util.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.seldelor.proxy.api.edm.QueryFilter;

import java.util.HashMap;

import org.junit.Test;

/**
 * The query parser reads "Class(expression)" into a query filter: comparisons join left to right
 * with and/or, a parenthesized group is one operand, null tests take no value, and not-contains
 * is contains under a not. Classes and attributes are checked against the model.
 */
public class QueryParserTest {

  private static final String IP = "com.seldelor.platform.model.topology.net.IpAddress";

  @Test
  public void parsesAQueryIntoAFilter() throws Exception {
    // The or joins the first test and the bracketed group, and only that result is then anded with
    // the is-null test.
    String query = IP + "(stringNotation starts-with \"10.\" or (addressType >= 4 and "
        + "addressSpace not-contains \"x\") and fqdns is-null)";
    QueryFilter filter = new QueryParser(query).parseQueryToFilter();
    assertEquals("(((" + IP + ".stringNotation starts-with 10.) or ((" + IP + ".addressType >= 4) and "
        + "(not (" + IP + ".addressSpace contains x)))) and (is-null " + IP + ".fqdns))",
        filter.toString());
    assertEquals(2000, filter.getOp().getOp());
  }

  @Test
  public void refusesWhatItCannotRead() throws Exception {
    // The closing bracket is missing.
    assertRefused(IP + "(stringNotation == \"a\"", InvalidQueryStringException.QUERY_EXCEPTION.PARANTHESIS_MISMATCH);
    // The operator has no value after it.
    assertRefused(IP + "(stringNotation equals)", InvalidQueryStringException.QUERY_EXCEPTION.MALFORMED_QUERY);
    assertRefused(IP + "(colour == \"red\")", InvalidQueryStringException.QUERY_EXCEPTION.INVALID_ATTRIBUTE);
    assertRefused(IP + "(stringNotation like \"a\")", InvalidQueryStringException.QUERY_EXCEPTION.INVALID_OPERATOR);
    assertRefused("NoSuchClass(a == 1)", InvalidQueryStringException.QUERY_EXCEPTION.INVALID_CLASS);
    // A query of only spaces counts as empty.
    assertRefused("  ", InvalidQueryStringException.QUERY_EXCEPTION.EMPTY_QUERY);
  }

  @Test
  public void keepsItsClassMapWhenAnotherParserIsBuilt() throws Exception {
    // Maps the short class name used in the query to the full one; the second map is left empty.
    HashMap map = new HashMap();
    map.put("Ip", IP);
    QueryParser mapped = new QueryParser("Ip(stringNotation == \"a\")", map, new HashMap());
    // Built only to check that making it does not disturb the mapped parser.
    new QueryParser(IP + "(stringNotation == \"b\")");
    // The filter keeps the short name Ip as the query wrote it.
    assertEquals("(Ip.stringNotation == a)", mapped.parseQueryToFilter().toString());
  }

  /**
   * Calling validate alone must raise the error; fail runs only when nothing is thrown, and the
   * query serves as the assertion message.
   */
  private static void assertRefused(String query, InvalidQueryStringException.QUERY_EXCEPTION type) {
    try {
      new QueryParser(query).validate();
      fail("accepted " + query);
    } catch (InvalidQueryStringException e) {
      assertEquals(query, type, e.getType());
    }
  }
}
