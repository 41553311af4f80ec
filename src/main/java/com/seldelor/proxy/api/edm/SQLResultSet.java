/*
 * Wraps a JDBC query result as a DataResultSet. The constructor prepares and runs a query on a
 * connection the caller supplies. The cursor methods and typed getters then pass through to the
 * JDBC ResultSet, logging chained errors and connection warnings and turning each SQLException
 * into an EDMException. Column metadata is built once at construction and cached in meta_, and
 * getXML uses it to render the current row as one element per column. Every accessor first calls
 * checkInitialized, so once close() nulls the handles any later call fails. The connection is only
 * borrowed: close() releases the statement and result set but never closes conn_.
 */
package com.seldelor.proxy.api.edm;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.api.client.ResultMetaData;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.api.server.ResultMetaDatum;
import com.ibm.cdb.api.server.ResultMetaImpl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;

class SQLResultSet implements DataResultSet
{
  private static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of IBM\n" +
    "5724-N55\n" +
    "(C)Copyright IBM Corporation 2006, 2007, 2012.\n" +
    "All Rights Reserved.\n" +
    "US Government Users Restricted Rights - Use, duplication \n" +
    "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

  private static final Logger log_ = LogFactory.getLogger(SQLResultSet.class);

  /**
   * Borrowed connection. close() drops the reference without closing it, and a null here is the
   * first thing checkInitialized rejects.
   */
  Connection conn_;
  PreparedStatement stmt_;
  ResultSet rs_;
  /**
   * Column metadata cached by the constructor; once set, getResultMetaData returns it directly.
   */
  ResultMetaImpl meta_;
  /**
   * Element name wrapped around each row in getXML.
   */
  String viewName_;

  /**
   * Assignment order matters: conn_, stmt_ and rs_ must all be set before getResultMetaData runs,
   * because that calls checkInitialized. viewName_ is set last.
   */
  protected SQLResultSet(Connection conn, String query, String viewName) throws EDMException
  {
    try {
      conn_ = conn;
      log_.debug("SQLResultSet about to prepare: "+query);
      // A scroll-insensitive read-only cursor is needed for absolute, first, last, previous and
      // relative. If the driver rejects it, the statement is prepared forward-only, and JDBC
      // rejects those moves with SQLException, which then surfaces as EDMException.
      try {
        stmt_ = conn.prepareStatement(query, 
            ResultSet.TYPE_SCROLL_INSENSITIVE,
            ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException ex) 
      {
        log_.debug("Unable to create scolling cursor, trying forward only...: "+ex);
        stmt_ = conn.prepareStatement(query);
      }
      rs_ = stmt_.executeQuery();
      // meta_ is still null here, so this call builds the metadata from rs_, and the result is
      // cached.
      meta_ = (ResultMetaImpl) getResultMetaData();
      viewName_ = viewName;
    } catch(SQLException ex) {
	  logErrors(ex);
      log_.debug("Unable to execute statement: "+query, ex);
      // The statement is closed on failure. A close error is only logged, so the query error is
      // the one reported to the caller.
      if(stmt_ != null) {
        try {
          stmt_.close();
        } catch(SQLException closeEx) {
          log_.debug("Unable to close statement: "+closeEx);
        }
        stmt_ = null;
      }
      throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("SQLResultSet.E.2",
      new Object[]{query, ex}));
    }
  }

  /**
   * Renders the current row. For example, row 3 of view V with columns A and B holding "x<y" and
   * "1" gives <V array="3">, then indented <A>x&lt;y</A> and <B>1</B> lines, then </V>. Column
   * indices run from 1 to the cached column count. A SQL NULL reaches StringBuffer.append as a
   * null String, which appends the text "null".
   */
  public String getXML() throws EDMException
  {
	checkInitialized();
    StringBuffer res = new StringBuffer();
    // getPosition returns 0 when the cursor is on no row, for example before next() has been
    // called.
    res.append("<"+viewName_+" array=\""+getPosition()+"\">\n");
    for(int i=1; i <= meta_.getAttrCount(); i++)
    {
      res.append("    <"+meta_.getAttrName(i) +">");
      res.append(escapeXml(getString(i)));
      res.append("</"+meta_.getAttrName(i) +">\n");
    }
    res.append("</"+viewName_+">\n");
    return res.toString();
  }
  /**
   * Per-attribute XML is not offered. The initialization check runs first, so a closed set reports
   * that error instead.
   */
  public String getXML(int attributeIndex) throws EDMException
  {
    checkInitialized();
    throw new EDMException(ProxyApiLocalizedMessages.getString("SQLResultSet.E.4"));
  }
  public String getXML(String attributeName) throws EDMException
  {
    checkInitialized();
    throw new EDMException(ProxyApiLocalizedMessages.getString("SQLResultSet.E.4"));
  }

  /**
   * External data is never available here: hasExternalData is always false, and getExternalData
   * always throws once initialized.
   */
  public DataResultSet getExternalData() throws EDMException
  {
    checkInitialized();
    throw new EDMException(ProxyApiLocalizedMessages.getString("SQLResultSet.E.6"));
  }

  public boolean hasExternalData() throws EDMException
  {
	checkInitialized();
	return false;
  }

  /**
   * The index is 1-based as in JDBC. The driver converts the value, and any conversion or index
   * error becomes an EDMException.
   */
  public String getString(int attributeIndex) throws EDMException
  {
    checkInitialized();
    try { 
      return rs_.getString(attributeIndex);
    } catch(SQLException ex) {
	  logErrors(ex);
      throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("SQLResultSet.E.7",
         new Object[]{ex}));
    }
  }
  public String getString(String attributeName) throws EDMException
  {
    checkInitialized();
    try { 
      return rs_.getString(attributeName);
    } catch(SQLException ex) {
	  logErrors(ex);
      throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("SQLResultSet.E.7",
        new Object[]{ex}));
    } 
  }
  /**
   * Per JDBC getLong, a SQL NULL yields 0, so callers cannot tell NULL from zero.
   */
  public long getLong(int attributeIndex) throws EDMException
  {
    checkInitialized();
    try { 
      return rs_.getLong(attributeIndex);
    } catch(SQLException ex) {
	  logErrors(ex);
      throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("SQLResultSet.E.9",
         new Object[]{ex}));
    } 
  }
  public long getLong(String attributeName) throws EDMException
  {
    checkInitialized();
    try { 
      return rs_.getLong(attributeName);
    } catch(SQLException ex) {
	  logErrors(ex);
      throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("SQLResultSet.E.9",
        new Object[]{ex}));
    } 
  }
  /**
   * Per JDBC getBoolean, a SQL NULL yields false.
   */
  public boolean getBoolean(int attributeIndex) throws EDMException
  {
    checkInitialized();
    try { 
      return rs_.getBoolean(attributeIndex);
    } catch(SQLException ex) {
	  logErrors(ex);
      throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("SQLResultSet.E.11",
         new Object[]{ex}));
    }
  }
  public boolean getBoolean(String attributeName) throws EDMException
  {
    checkInitialized();
    try { 
      return rs_.getBoolean(attributeName);
    } catch(SQLException ex) {
	  logErrors(ex);
      throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("SQLResultSet.E.11",
         new Object[]{ex}));
    }
  }

  /**
   * No model object backs a SQL row, so this always throws once initialized.
   */
  public ModelObject getModelObject() throws EDMException
  {
    checkInitialized();
    throw new EDMException(ProxyApiLocalizedMessages.getString("SQLResultSet.E.13"));
  }
    
  /**
   * A cached result is returned without the initialization check, so it still answers after
   * close(). Otherwise one entry is built per column, with the column name, a type code from
   * convertType, never an array and no object type name; zero columns give an empty array.
   */
  public ResultMetaData getResultMetaData() throws EDMException 
  {
    if(meta_ != null) return meta_;
    checkInitialized();
    ResultMetaImpl newMeta = null;
    try {
      ResultSetMetaData sqlMeta = rs_.getMetaData();
      int max=sqlMeta.getColumnCount();
      ResultMetaDatum[] metaData = new ResultMetaDatum[max];
      for(int i=1; i <= max; i++)
      {
        // Entries are 0-based while JDBC columns are 1-based, hence i-1.
        metaData[i-1] = new ResultMetaDatum();
        metaData[i-1].name = sqlMeta.getColumnName(i);
        metaData[i-1].type = convertType(sqlMeta.getColumnType(i));
        metaData[i-1].isArray = false;
        metaData[i-1].objTypeName = null;
      }
      newMeta = new ResultMetaImpl(metaData);
    } catch(SQLException ex) {
	  logErrors(ex);
      throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("SQLResultSet.E.1000",
        new Object[]{ex}));
    }
    // The constructor stores this in meta_; the method does not cache it itself.
    return newMeta;
  }

  // maps a JDBC type to the result meta data type code (1 number, 2 string, 3 boolean, 5 other)
  private int convertType(int sqlType) 
  {
    // For example, VARCHAR maps to 2 and DECIMAL to 1, and DISTINCT falls through to share
    // DOUBLE's numeric code.
    switch(sqlType)
    {
      case Types.ARRAY:
        return 5;
      case Types.BIGINT:
        return 1;
      case Types.BINARY:
        return 5;
      case Types.BIT:
        return 3;
      case Types.BLOB:
        return 5; 
      case Types.BOOLEAN:
        return 3; 
      case Types.CHAR:
        return 2; 
      case Types.CLOB:
        return 5; 
      case Types.DATALINK:
        return 5; 
      case Types.DATE:
        return 2; 
      case Types.DECIMAL:
        return 1; 
      case Types.FLOAT:
        return 1; 
      case Types.INTEGER:
        return 1; 
      case Types.JAVA_OBJECT:
        return 5; 
      case Types.LONGVARBINARY:
        return 5; 
      case Types.LONGVARCHAR:
        return 2; 
      case Types.NULL:
        return 5; 
      case Types.NUMERIC:
        return 1; 
      case Types.OTHER:
        return 5; 
      case Types.REAL:
        return 1; 
      case Types.REF:
        return 5; 
      case Types.SMALLINT:
        return 1; 
      case Types.STRUCT:
        return 5; 
      case Types.TIME:
        return 2; 
      case Types.TIMESTAMP:
        return 2; 
      case Types.TINYINT:
        return 1; 
      case Types.VARBINARY:
        return 5; 
      case Types.VARCHAR:
        return 2; 
      case Types.DOUBLE:
      case Types.DISTINCT:
        return 1; 
      default:
        // Any type not listed, such as a vendor-specific code, is logged as a warning before
        // getting the catch-all code.
        log_.warning(ProxyApiLocalizedMessages.getFormattedString("SQLResultSet.W.1001",
               new Object[]{sqlType}));
        return 5; 
    }
  }

  /**
   * Returns false once the cursor moves past the last row. The getRow call only feeds the debug
   * log, but an exception from it still fails the call.
   */
  public boolean next() throws EDMException
  {
    checkInitialized();
    try { 
      boolean retval = rs_.next();
      log_.debug("SQLResultSet position:"+rs_.getRow());
      log_.debug("SQLResultSet next:"+retval);
      return retval;
    } catch(SQLException ex) {
	  logErrors(ex);
      throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("SQLResultSet.E.15",
        new Object[]{ex}));
    }
  }

  /**
   * The result set is closed before its statement. finally then nulls every handle even when a
   * close throws, so a second close does nothing. The catch's logErrors still sees conn_, because
   * finally runs after it.
   */
  public void close() throws EDMException
  {
    try
    {
      if(rs_ != null) {
        rs_.close();
        rs_ = null;
      }
      if(stmt_ != null) {
        stmt_.close();
        stmt_ = null;
      }
    } catch(SQLException ex) {
	  logErrors(ex);
      throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("SQLResultSet.E.16",
         new Object[]{ex}));
    } finally {
      rs_ = null;
      stmt_ = null;
      conn_ = null;
    }
  }

  /**
   * Checks run in order: connection, statement, result set, each with its own message. After
   * close() the connection check fails first.
   */
  private void checkInitialized() throws EDMException
  {
    if(conn_ == null) 
      throw new EDMException(ProxyApiLocalizedMessages.getString("SQLResultSet.E.17"));
    if(stmt_ == null) 
      throw new EDMException(ProxyApiLocalizedMessages.getString("SQLResultSet.E.18"));
    if(rs_ == null) 
      throw new EDMException(ProxyApiLocalizedMessages.getString("SQLResultSet.E.19"));
  }

  /**
   * Escapes only <, > and &, so "a<b&c" becomes "a&lt;b&amp;c". Quotes pass through unchanged, and
   * null stays null.
   */
  private static String escapeXml(String s)
  {
    if(s == null) return null;
    StringBuffer b = new StringBuffer(s.length());
    for(int i=0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch(c)
      {
        case '<': b.append("&lt;"); break;
        case '>': b.append("&gt;"); break;
        case '&': b.append("&amp;"); break;
        default: b.append(c);
      }
    }
    return b.toString();
  }

  /**
   * Logs the exception chain, then the connection's pending warnings, which are cleared. After
   * close(), conn_ is null and only the exception is logged.
   */
  private void logErrors(Exception ex)
  {
    SQLView.logSQLErrors(ex,log_);
    SQLView.logSQLWarnings(conn_, log_);
  }

  public String toString() {
	  return "sql result set: "+conn_;
  }

  /**
   * The moves below rely on the scrollable cursor requested in the constructor. The index follows
   * JDBC absolute, where 1 is the first row and -1 the last.
   */
  public boolean absolute(int index) throws EDMException
  {
    checkInitialized();
    try {
      boolean retval = rs_.absolute(index);
      log_.debug("SQLResultSet absolute:"+index+": "+retval);
      return retval;
    } catch(SQLException ex) {
	  logErrors(ex);
      throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("SQLResultSet.E.20",
        new Object[]{""+ex}));
    }
  }

  public boolean first() throws EDMException
  {
    checkInitialized();
    try {
      boolean retval = rs_.first();
      log_.debug("SQLResultSet first:"+retval);
      return retval;
    } catch(SQLException ex) {
	  logErrors(ex);
      throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("SQLResultSet.E.20",
        new Object[]{""+ex}));
    }
  }
  public boolean last() throws EDMException
  {
    checkInitialized();
    try {
      boolean retval = rs_.last();
      log_.debug("SQLResultSet last:"+retval);
      return retval;
    } catch(SQLException ex) {
	  logErrors(ex);
      throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("SQLResultSet.E.20",
        new Object[]{""+ex}));
    }
  }

  /**
   * The row number is 1-based, and 0 when the cursor is not on a row.
   */
  public int getPosition() throws EDMException
  {
    checkInitialized();
    try {
	  int retval = rs_.getRow();
      log_.debug("SQLResultSet position:"+retval);
      return retval;
    } catch(SQLException ex) {
	  logErrors(ex);
      throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("SQLResultSet.E.20",
        new Object[]{""+ex}));
    }
  }

  /**
   * Moves by a signed offset from the current row; for example, -1 steps back one row.
   */
  public boolean relative(int index) throws EDMException
  {
    checkInitialized();
    try {
      boolean retval = rs_.relative(index);
      log_.debug("SQLResultSet relative:"+index+": "+retval);
      return retval;
    } catch(SQLException ex) {
	  logErrors(ex);
      throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("SQLResultSet.E.20",
        new Object[]{""+ex}));
    }
  }

  public boolean previous() throws EDMException
  {
    checkInitialized();
    try {
      boolean retval = rs_.previous();
      log_.debug("SQLResultSet previous:"+retval);
      return retval;
    } catch(SQLException ex) {
	  logErrors(ex);
      throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("SQLResultSet.E.20",
        new Object[]{""+ex}));
    }
  }

  /**
   * The position tests share one message key with the cursor moves, so errors from any of them
   * read the same.
   */
  public boolean isFirst() throws EDMException
  {
    checkInitialized();
    try {
      boolean retval = rs_.isFirst();
      log_.debug("SQLResultSet isFirst:"+retval);
      return retval;
    } catch(SQLException ex) {
	  logErrors(ex);
      throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("SQLResultSet.E.20",
        new Object[]{""+ex}));
    }
  }
  public boolean isLast() throws EDMException
  {
    checkInitialized();
    try {
      boolean retval = rs_.isLast();
      log_.debug("SQLResultSet isLast:"+retval);
      return retval;
    } catch(SQLException ex) {
	  logErrors(ex);
      throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("SQLResultSet.E.20",
        new Object[]{""+ex}));
    }
  }

  public boolean isBeforeFirst() throws EDMException
  {
    checkInitialized();
    try {
      boolean retval = rs_.isBeforeFirst();
      log_.debug("SQLResultSet isBeforeFirst:"+retval);
      return retval;
    } catch(SQLException ex) {
	  logErrors(ex);
      throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("SQLResultSet.E.20",
        new Object[]{""+ex}));
    }
  }

  public boolean isAfterLast() throws EDMException
  {
    checkInitialized();
    try {
      boolean retval = rs_.isAfterLast();
      log_.debug("SQLResultSet isAfterLast:"+retval);
      return retval;
    } catch(SQLException ex) {
	  logErrors(ex);
      throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("SQLResultSet.E.20",
        new Object[]{""+ex}));
    }
  }
}
