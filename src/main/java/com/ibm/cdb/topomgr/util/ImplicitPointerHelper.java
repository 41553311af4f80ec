package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Moves the implicit pointers of the current topology from an object's old guid to its new one,
 * with the statements UpdateImpRelnPtrSqlGenerator makes for the object's class: pointer columns
 * are set to the new guid (or key), and join table rows keyed on the old key are moved to the
 * new key by the updateJoinKey procedure.
 */
public class ImplicitPointerHelper
{
  private static final Logger log_ = LogFactory.getLogger(ImplicitPointerHelper.class);

  /**
   * Keys of the current topology (version 0) are the guid followed by "-0".
   */
  private static final String VERSION = "-0";

  private static final String UPDATE_JOIN_KEY = "{call updateJoinKey(";

  /**
   * Runs every statement kept for the class, in one connection committed at the end. A class
   * with no statements changes nothing.
   *
   * @param oldGuid the guid the pointers hold now
   * @param newGuid the guid they are to hold
   * @param className the model interface name of the object
   */
  public static void updateImplicitPointer(Guid oldGuid, Guid newGuid, String className) throws Exception
  {
    final Iterable<CleanImpRelnPtrSqlGenerator.SQL> sqls =
        (Iterable<CleanImpRelnPtrSqlGenerator.SQL>) UpdateImpRelnPtrSqlGenerator.getSqlMap().get(className);
    if (null == sqls)
    {
      log_.debug("no implicit pointers to update for " + className);
      return;
    }
    final String oldGUID = oldGuid.toString();
    final String newGUID = newGuid.toString();
    JdbcConnectionFactory.connect(new JdbcConnectionFactory.Listener()
    {
      public void connected(Connection connection) throws Exception
      {
        for (CleanImpRelnPtrSqlGenerator.SQL sql : sqls)
          execute(connection, sql, oldGUID, newGUID);
      }

      public void thrown(SQLException eSQL) throws Exception
      {
        throw eSQL;
      }
    }, true);
  }

  private static void execute(Connection connection, CleanImpRelnPtrSqlGenerator.SQL sql, String oldGUID,
      String newGUID) throws SQLException
  {
    String prepared = sql.getPreparedStatement();
    if (log_.isLoggable(java.util.logging.Level.FINE))
      log_.debug("sql: " + prepared + ", " + oldGUID + " -> " + newGUID);
    if (prepared.startsWith(UPDATE_JOIN_KEY))
    {
      // updateJoinKey(n, o, join): the join table rows of the old key go to the new key
      CallableStatement call = connection.prepareCall(prepared);
      try
      {
        call.setString(1, newGUID + VERSION);
        call.setString(2, oldGUID + VERSION);
        call.setString(3, ((CleanImpRelnPtrSqlGenerator.Statement) sql).table());
        call.execute();
      }
      finally
      {
        JdbcConnectionFactory.close(call);
      }
      return;
    }
    // UPDATE table SET column=? where column=?
    boolean plain = Boolean.FALSE == sql.version();
    PreparedStatement statement = connection.prepareStatement(prepared);
    try
    {
      statement.setString(1, plain ? newGUID : newGUID + VERSION);
      statement.setString(2, plain ? oldGUID : oldGUID + VERSION);
      statement.executeUpdate();
    }
    finally
    {
      JdbcConnectionFactory.close(statement);
    }
  }
}
