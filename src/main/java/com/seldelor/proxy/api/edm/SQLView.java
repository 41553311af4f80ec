/*
 * Builds and runs SQL for a data view. It keeps a base query and connection settings, opens one
 * JDBC connection lazily and reuses it across queries. Filters are rendered by passing the view
 * itself to genString; OpToString, VarToString and LitToString give the SQL text for operators,
 * variables and literals. executeNonRMIQuery closes any previous SQLResultSet, appends the local
 * filter to the base query with WHERE or AND, and on failure retries first with literals marked
 * non-numeric, then with the other keyword. The view owns the connection and each result set only
 * borrows it, so close() here ends both.
 */
package com.seldelor.proxy.api.edm;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.SQLWarning;

class SQLView extends AbstractView
{
  private static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of IBM\n" +
    "5724-N55\n" +
    "(C)Copyright IBM Corporation 2006, 2007, 2012.\n" +
    "All Rights Reserved.\n" +
    "US Government Users Restricted Rights - Use, duplication \n" +
    "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

  private static final Logger log_ = LogFactory.getLogger(SQLView.class);

  String connString_;
  String user_;
  String pass_;
  /**
   * Shared by every result set this view creates; it is opened on the first query and kept until
   * close().
   */
  Connection conn_;
  /**
   * Holds only the latest result, which is closed before the next query runs.
   */
  SQLResultSet rs_;
  String srcName_;
  /**
   * The base SQL text each query starts from; filter text is appended to it.
   */
  String filter_;

  protected SQLView(String name, SQLAdapter adapter, String connString, String user, String pass, 
                    String query, String srcName) throws EDMException
  { 
    super(name, adapter, null);
    connString_ = connString;
    user_ = user;
    pass_ = pass;
    rs_ = null;
    conn_ = null;
    filter_ = query;
    srcName_ = srcName;
  }

  /**
   * Runs the query, leaves the result in rs_, and returns the SQL that ran. For example, base
   * "select * from t" with a filter rendering "a = 1" gives "select * from t WHERE a = 1".
   */
  private String genQuery(String originalQuery, QueryFilter pred) throws EDMException 
  {
    if(pred == null) {
      rs_ = new SQLResultSet(conn_, originalQuery, name_);
      return originalQuery;
    }
    conn_ = getConnection();
    String first=" WHERE ";
    String second=" AND ";
    // The check matches "where" in any case and anywhere. For example, "select * from t where b =
    // 2" gets AND, and so does a name such as "somewhere"; the final fallback below then tries
    // WHERE.
    if(originalQuery.toLowerCase().indexOf("where") != -1) {
      first = " AND "; second = " WHERE ";
    }
    String newQuery = originalQuery + first + pred.genString(null, this); 
    try { 
      rs_ = new SQLResultSet(conn_, newQuery, name_);
    } catch(Exception ex) {
      // An error whose text mentions "number" triggers a retry with every literal marked
      // non-numeric and the filter text regenerated. Success returns at once; failure falls
      // through to the keyword swap.
      if(ex.toString().toLowerCase().indexOf("number") != -1) 
      {
        rewriteLiterals(pred);
        log_.debug("Connection error, will retry: "+ex+", query: "+newQuery);
        newQuery = originalQuery + first + pred.genString(null, this); 
        try { 
          rs_ = new SQLResultSet(conn_, newQuery, name_);
          return newQuery;
        } catch(Exception ex2) { logSQLErrors(ex2,log_); } 
      }
      else  logSQLErrors(ex,log_);
      log_.debug("Connection error, will retry: "+ex+", query: "+newQuery);
      // The final attempt uses the other joining keyword. Its filter text is regenerated, so
      // literals rewritten above stay rewritten.
      newQuery = originalQuery + second + pred.genString(null, this); 
      try { 
        rs_ = new SQLResultSet(conn_, newQuery, name_);
      } catch(EDMException ex3) {
        throw ex3;  // already has msgs inserted, and it has been logged
      } catch(Exception ex1) { 
        logSQLErrors(ex1,log_); 
        log_.debug("Statement error: "+ex1+", on query: "+newQuery);
        throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("SQLView.E.0",new Object[]{ex1}));
      }
    } 
    return newQuery;
  }

  /**
   * Maps an operator code to its SQL fragment; 1 and 10 both give equality, and 2 and 20
   * inequality. For 7 and 8 the operand comes before the test, as in "x is null". Codes 3, 4 and 5
   * build prefix, suffix and contains patterns, so operand 'ab' with code 3 gives LIKE 'ab%'. An
   * unlisted code throws with the code in the message.
   */
  public String OpToString(QueryContext qc, QueryOp op, QueryFilter left, QueryFilter var)
             throws EDMException
  {
    switch(op.getOp()) {
      case 1:
        return " = "+var.genString(null, this);
      case 2:
        return " != "+var.genString(null, this);
      case 3:
        return " LIKE '"+stripQuotes(var)+"%'"; 
      case 4:
        return " LIKE '%"+stripQuotes(var)+"'"; 
      case 5:
        return " LIKE '%"+stripQuotes(var)+"%'"; 
      case 7:
        return var.genString(null, this)+" is null";
      case 8:
        return var.genString(null, this)+" is not null";
      case 10:
        return " = "+var.genString(null, this);
      case 20:
        return " != "+var.genString(null, this);

      case 30:
        return " > "+var.genString(null, this);
      case 40:
        return " >= "+var.genString(null, this);
      case 50:
        return " < "+var.genString(null, this);
      case 60:
        return " <= "+var.genString(null, this);

      case 100:
        return " NOT "+var.genString(null, this);
      case 200:
        return " LOWER( " + var.genString(null, this) + " )";
      case 300:
        return " UPPER( " + var.genString(null, this) + " )";

      case 1000:
        return " OR "+var.genString(null, this); 
      case 2000:
        return " AND "+var.genString(null, this);
      default: throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("SQLView.E.1",
         new Object[]{Integer.toString(op.getOp())}));
    }
  }
  /**
   * Trims the rendered operand and drops one leading and one trailing single quote, so the
   * wildcard can sit inside the quotes. Inner quotes are kept.
   */
  private String stripQuotes(QueryFilter var) throws EDMException {
    String str = var.genString(null, this);
    str = str.trim();
    if(str.charAt(0) == '\'')
      str = str.substring(1);
    if(str.charAt(str.length()-1) == '\'')
      str = str.substring(0,str.length()-1);
    return str;
  }

  public String VarToString(QueryContext qc, String var, String classname)
  {
    return var;
  }

  /**
   * The single quote is the quoting character passed to lit2String along with the numeric flag.
   */
  public String LitToString(String lit, boolean isNumber)
  {
    return lit2String(lit, "'", isNumber);
  }

  public DataResultSet executeNonRMIQuery(QueryFilter pred) throws EDMException,RemoteException
  {
    return executeNonRMIQuery(pred, true);
  }

  /**
   * The previous result is closed first because rs_ holds only one; the connection stays open and
   * is reused.
   */
  public DataResultSet executeNonRMIQuery(QueryFilter pred, boolean inner ) 
       throws EDMException,RemoteException
  {
    if(rs_ != null) { rs_.close(); rs_ = null; }

    if(conn_ == null) conn_ = getConnection();

    // Only the part returned by getLocalFilter goes into SQL. genQuery stores the new result in
    // rs_, which is then returned.
    QueryFilter local = getLocalFilter(pred);
    genQuery(filter_, local);
    return rs_;
  }

  /**
   * Result size is not tracked, and every filter reports a cost of 0.
   */
  public void setResultSize(int x) {}
  public int getResultSize() { return 0; }
  public int getCost(QueryFilter x) { return 0; }


  /**
   * Returns the cached connection when open. A new connection is not stored here, so callers
   * assign it to conn_. Warnings raised while connecting are logged and cleared, and any failure
   * is wrapped with the connection string in the message.
   */
  protected Connection getConnection() throws EDMException 
  {
    if(conn_ != null) return conn_;
    Connection conn = null;
    log_.debug("Connecting to: "+connString_+", w/"+user_);
    try { 
      conn = DriverManager.getConnection(connString_, user_, pass_);
      logSQLWarnings(conn,log_);
    } catch(Exception ex)
    {
      logSQLErrors(ex,log_);
      log_.debug("Connection error: "+ex);
      throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("SQLView.E.2",
            new Object[]{connString_, ex}));
    }
    return conn;
  }

  /**
   * Non-SQL exceptions get only the first debug line. SQL exceptions are walked along their
   * getNextException chain, logging each error code and message.
   */
  protected static void logSQLErrors(Exception ex, Logger log)
  {
    log.debug("logSQLErrors: "+ex);
	if (ex == null || !(ex instanceof SQLException)) return;
	SQLException sex = (SQLException)ex;
    try { 
      while(sex != null) {
        log.debug("SQLException, code: "+sex.getErrorCode()+", msg: "+sex.getMessage());
        sex = sex.getNextException();
      }
    } catch(Exception ex2) {
      log.debug("Exception during SQLException: "+ex2);
    }
  }
  
  /**
   * Clearing the warnings after logging means the next call reports only new ones.
   */
  protected static void logSQLWarnings(Connection conn, Logger log)
  {
    if(conn==null) return;
    try {
      SQLWarning sw = conn.getWarnings();
      while(sw != null) {
        log.debug(" chained SQLWarning:"+sw);
        sw = sw.getNextWarning();
      }
      conn.clearWarnings();
    } catch (Exception ex2) {
      log.debug("Exception during SQLWarning: "+ex2);
    }
  }

  /**
   * Throws when no connection is open, such as before the first query or on a second close. Errors
   * closing the result or the connection are only logged, and conn_ is nulled so the next query
   * reconnects.
   */
  public void close() throws EDMNotInitialized
  {
    if(conn_ == null) 
      throw new EDMNotInitialized(ProxyApiLocalizedMessages.getString("SQLView.E.3"));
    if(rs_ != null) { 
      try { rs_.close(); } 
      catch(Exception ex) { log_.debug("error during statement close: "+ex,ex); }
      rs_ = null; 
    }
    try { conn_.close(); }
    catch(Exception ex) { log_.debug("error during connection close: "+ex,ex); }
    conn_ = null;
  }

  public String getDataSourceName() 
  { 
    return srcName_; 
  }

  /**
   * The clone copies the fields, sharing settings and base query, but conn_ and rs_ are cleared.
   * It therefore opens its own connection, and closing one view never closes the other's. Any
   * failure from clone is wrapped.
   */
  public DataView newClone(String name) throws EDMException
  {
    try {
      SQLView newView = (SQLView) clone();
      newView.name_ = name;
      newView.conn_ = null;
      newView.rs_ = null;
      return newView;
    } catch(Exception e) {
      throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("SQLView.E.4",new Object[]{name,e}));
    }
  }

  // marks every literal in the filter tree as non-numeric so it gets quoted
  private void rewriteLiterals(QueryFilter pred) throws EDMException {

    // Variables end the walk. Unary nodes are descended only through their right side, and every
    // other node through both sides.
    if(pred == null) return;
    if(pred instanceof QueryLiteral) {
      ((QueryLiteral)(pred)).setIsNumber(false);
    } else if(pred instanceof QueryVar) {
      // variables are left unchanged
    } else {
      rewriteLiterals(pred.getRight());
      if(!(pred instanceof QueryUnary)) 
        rewriteLiterals(pred.getLeft());
    }
  }

}
