// Stand-in for the DB2 JDBC driver's exception class, the maker's own code (not fetched): only the
// members this project calls.
package com.ibm.db2.jcc.am;

import java.sql.SQLSyntaxErrorException;

/**
 * The driver's form of a syntax error. Without the DB2 driver nothing throws it, so a check
 * against it never matches.
 */
public class SqlSyntaxErrorException extends SQLSyntaxErrorException
{
  private static final long serialVersionUID = 1L;
}
