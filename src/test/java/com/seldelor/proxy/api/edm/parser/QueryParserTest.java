package com.seldelor.proxy.api.edm.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.junit.Assume.assumeTrue;

import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.proxy.api.edm.QueryStmt;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.api.server.ApiLookup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

/**
 * The query language of the external data manager: the Lexer splits a query into tokens and the
 * QueryParser, given the class map of the API (as ExternalDataManager.parseQuery gives it), turns
 * it into a statement over the model classes. No database is needed.
 */
public class QueryParserTest {

  private static final String QUERY = "SELECT * FROM ComputerSystem WHERE name == 'host1'";

  @Test
  public void lexerSplitsAQueryIntoTokens() throws Exception {
    Lexer lexer = new Lexer(QUERY);
    List<String> tokens = new ArrayList<String>();
    for (Token token = lexer.getToken(); token.getType() != Token.Type.EOF; token = lexer.getToken()) {
      tokens.add(token.toString());
    }
    assertEquals(Arrays.asList("SQL_SELECT", "WILDID(*)", "SQL_FROM", "ID(ComputerSystem)", "SQL_WHERE", "ID(name)",
        "OP(==)", "STRING(host1)"), tokens);
  }

  /** A word directly followed by a character above Latin-1 (an ideographic space) is read whole. */
  @Test
  public void lexerReadsAWordFollowedByAWideCharacter() throws Exception {
    Lexer lexer = new Lexer("name\u3000== 'host1'");
    List<String> tokens = new ArrayList<String>();
    for (Token token = lexer.getToken(); token.getType() != Token.Type.EOF; token = lexer.getToken()) {
      tokens.add(token.toString());
    }
    assertEquals(Arrays.asList("ID(name)", "OP(==)", "STRING(host1)"), tokens);
  }

  /**
   * The parser resolves the short class name and the attribute through the model's metadata
   * (/meta.ser, made by the build from the model), and refuses a class the model does not have
   * with the message of an unknown class.
   */
  @Test
  public void parserAnswersAQueryAndRefusesAnUnknownClass() throws Exception {
    assumeTrue("the model metadata /meta.ser is not on the class path", QueryParser.class.getResource("/meta.ser") != null);
    QueryParser parser = new QueryParser(ApiLookup.getMap(), new HashMap(), new HashMap());

    QueryStmt stmt = parser.parse(QUERY);
    assertEquals("[" + ComputerSystem.class.getName() + "]", String.valueOf(stmt.getClassname_list()));
    String where = String.valueOf(stmt.getWhere_clause());
    assertTrue(where, where.contains(ComputerSystem.class.getName() + ".name"));
    assertTrue(where, where.contains("host1"));

    try {
      parser.parse("SELECT * FROM NoSuchClass");
      fail("unknown class accepted");
    } catch (QueryException expected) {
      assertEquals(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.9", new Object[] { "NoSuchClass" }),
          expected.getMessage());
    }
  }
}
