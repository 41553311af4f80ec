package com.ibm.cdb.topomgr.migration.operation;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.migration.log.LogManager;
import com.ibm.cdb.topomgr.migration.log.LogType;

import java.io.BufferedReader;
import java.io.Reader;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 *
 * The purpose of the SqlExecutor class is to provide methods to execute queries and statements.
 */
public class SqlExecutor
{
        private static final  String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5724-N55\n(C)Copyright IBM Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n" ;
   private static final Logger logger = LogFactory.getLogger(SqlExecutor.class);

   public static enum ExceptionHandling
      {
      IGNORE_EXCEPTIONS,
      RAISE_EXCEPTIONS
      };


   /**
    * Execute the_sql as a query if is_query is true, otherwise as an update.
    *
    * @param the_connection
    *           The database connection
    * @param the_operation_executed_on_version
    *           The version on which the operation will be executed
    * @param the_attempt
    *           The installation attempt number
    * @param the_sql
    *           The sql statement to execute
    * @param the_params
    *           The parameters of the statement (may be empty array if no parameters)
    * @param is_query
    *           A boolean that indicates if the statement to execute is a query (the statement called executeQuery on the connection) or an update (the statement called executeUpdate on the
    *           connection).
    *
    * @return the result of the query or the update count if the statement is an update
    */

   public static int executeSQL (Connection the_connection, String the_operation_executed_on_version, int the_attempt, String the_sql, String[] the_params, boolean is_query)
   {
   return executeSQL(the_connection, the_operation_executed_on_version, the_attempt, the_sql, the_params, is_query, ExceptionHandling.RAISE_EXCEPTIONS);
   }


   /**
    * Execute the_sql as a query if is_query is true, otherwise as an update.
    *
    * @param the_connection
    *           The database connection
    * @param the_operation_executed_on_version
    *           The version on which the operation will be executed
    * @param the_attempt
    *           The installation attempt number
    * @param the_sql
    *           The sql statement to execute
    * @param the_params
    *           The parameteres of the statement (may be empty array if no parameters)
    * @param is_query
    *           A boolean that indicates if the statement to execute is a query (the statement called executeQuery on the connection) or an update (the statement called executeUpdate on the
    *           connection).
    * @param the_handle_exceptions
    *           How to deal with exceptions.
    *
    * @return the result of the query or the update count if the statement is an update
    */
   public static int executeSQL (Connection the_connection, String the_operation_executed_on_version, int the_attempt, String the_sql, String[] the_params, boolean is_query,
            ExceptionHandling the_handle_exceptions)
   {
   PreparedStatement ret_stmt = null;
   ResultSet ret_result_set = null;

   int ret_result = 0;

   try
      {
      ret_stmt = the_connection.prepareStatement(the_sql);
      ret_stmt.clearParameters();

      if (the_params != null)
         {
         for (int i=0; i<the_params.length; i++)
            {
            logger.debug("executeSQL: params["+i+"] = "+the_params[i]);
            // JDBC parameter indexes start at 1, so array slot i binds to placeholder i+1; every
            // value is bound as a string whatever the column type.
            ret_stmt.setString(i+1, the_params[i]);
            }
         }

      if (is_query)
         {
         logger.debug("executeSQL: sql = "+the_sql+" execute as a query");
         ret_result_set = ret_stmt.executeQuery();

          //shorcut, suppose the query return one row with one field
         ret_result_set.next();
         // Only the first column of the first row is read; an empty result makes getInt throw,
         // which lands in the catch below, and with IGNORE_EXCEPTIONS the method then returns 0.
         ret_result = ret_result_set.getInt(1);
         }
      else
         {
         logger.debug("executeSQL: sql = "+the_sql+" execute as an update");
         ret_result = ret_stmt.executeUpdate();
         }

      // Commit runs after both queries and updates, so the caller's connection must not be in
      // autocommit mode or the driver may reject this call.
      the_connection.commit();
      }
   catch (SQLException es)
      {
      if (ExceptionHandling.RAISE_EXCEPTIONS.equals(the_handle_exceptions))
         {
         // A driver can chain several SQLExceptions; each one in the chain is printed and logged
         // before the process ends.
         while (es != null)
            {
            String error = TopomgrLocalizedMessages.getFormattedString("UpgradeDB.E.8", the_sql, es.getMessage());
            System.err.println(error);

            logger.error(error);

            es = es.getNextException();
            }

         // The commit comes before dumpMessagesToLog so that work already done stays in place
         // while the message tables are read on the same connection; a failed commit is ignored.
         tryCommit(the_connection);
         dumpMessagesToLog(the_connection, the_operation_executed_on_version, the_attempt);
         // The result set and statement are closed here because System.exit below never returns,
         // so the finally block would not run on this path.
         close(ret_result_set, the_sql);
         close(ret_stmt, the_sql);
         close(the_connection);
         // RAISE_EXCEPTIONS does not rethrow: it ends the whole JVM with status -1 after closing
         // the caller's connection.
         System.exit(-1);
         }
      else
         {
         // With IGNORE_EXCEPTIONS nothing is committed or rolled back; the connection is left in
         // whatever state the failed statement produced, and 0 is returned.
         logger.info("The SQL statement cannot be run. Exceptions have been ignored. ["+the_sql+"]");
         }
      }
   catch (Exception e)
      {
      if (ExceptionHandling.RAISE_EXCEPTIONS.equals(the_handle_exceptions))
         {
         String error = TopomgrLocalizedMessages.getFormattedString("UpgradeDB.E.5", the_sql, e.getMessage());
         System.err.println(error);

         logger.error(error);

         tryCommit(the_connection);
         dumpMessagesToLog(the_connection, the_operation_executed_on_version, the_attempt);
         close(ret_result_set, the_sql);
         close(ret_stmt, the_sql);
         close(the_connection);
         System.exit(-1);
         }
      else
         {
         logger.info("The SQL statement cannot be run. Exceptions have been ignored. ["+the_sql+"]");
         }
      }
   finally
      {
      // On success, or after an ignored exception, this is where the result set and statement get
      // closed; the connection stays open for the caller.
      close(ret_result_set, the_sql);
      close(ret_stmt, the_sql);
      }

   // Returns the query's first integer, the update count, or 0 when an exception was ignored, so a
   // caller cannot tell 0 rows from a failure.
   return ret_result;
   }

   /**
    * Execute the_sql as a query if is_query is true, otherwise as an update.
    *
    * @param the_connection
    *           The database connection
    * @param the_operation_executed_on_version
    *           The version on which the operation will be executed
    * @param the_attempt
    *           The installation attempt number
    * @param the_sql
    *           The sql statement to execute
    * @param is_query
    *           A boolean that indicates if the statement to execute is a query (the statement called executeQuery on the connection) or an update (the statement called executeUpdate on the
    *           connection).
    * @param the_handle_exceptions
    *           How to deal with exceptions.
    *
    * @return the result of the query or the update count if the statement is an update
    */
   public static int executeSQL (Connection the_connection, String the_operation_executed_on_version, int the_attempt, String the_sql, boolean is_query, ExceptionHandling the_handle_exceptions)
      {
      Statement ret_stmt = null;
      ResultSet ret_result_set = null;

      int ret_result = 0;

      try
         {
         // Each call creates a new statement, and it is closed in the finally block whether the
         // statement succeeded or an exception was ignored.
         ret_stmt = the_connection.createStatement();

         if (is_query)
            {
            logger.debug("executeSQL: sql = "+the_sql+" execute as a query");
            ret_result_set = ret_stmt.executeQuery(the_sql);

            //shorcut, suppose the query return one row with one field
            ret_result_set.next();
            ret_result = ret_result_set.getInt(1);
            }
         else
            {
            logger.debug("executeSQL: sql = "+the_sql+" execute as an update");
            ret_result = ret_stmt.executeUpdate(the_sql);
            }

         the_connection.commit();
         }
      catch (SQLException es)
         {
         // The failure handling matches the parameterised overload: walk the chain, commit, dump
         // messages, close everything, then exit with -1.
         if (ExceptionHandling.RAISE_EXCEPTIONS.equals(the_handle_exceptions))
            {
            while (es != null)
               {
               String error = TopomgrLocalizedMessages.getFormattedString("UpgradeDB.E.8", the_sql, es.getMessage());
               System.err.println(error);

               logger.error(error);

               es = es.getNextException();
               }

            tryCommit(the_connection);
            dumpMessagesToLog(the_connection, the_operation_executed_on_version, the_attempt);
            close(ret_result_set, the_sql);
            close(ret_stmt, the_sql);
            close(the_connection);
            System.exit(-1);
            }
         else
            {
            logger.info("The SQL statement cannot be run. Exceptions have been ignored. ["+the_sql+"]");
            }
         }
      catch (Exception e)
         {
         if (ExceptionHandling.RAISE_EXCEPTIONS.equals(the_handle_exceptions))
            {
            String error = TopomgrLocalizedMessages.getFormattedString("UpgradeDB.E.5", the_sql, e.getMessage());
            System.err.println(error);

            logger.error(error);

            tryCommit(the_connection);
            dumpMessagesToLog(the_connection, the_operation_executed_on_version, the_attempt);
            close(ret_result_set, the_sql);
            close(ret_stmt, the_sql);
            close(the_connection);
            System.exit(-1);
            }
         else
            {
            logger.info("The SQL statement cannot be run. Exceptions have been ignored. ["+the_sql+"]");
            }
         }
      finally
         {
         close(ret_result_set, the_sql);
         close(ret_stmt, the_sql);
         }

      return ret_result;
      }

   /**
    * Execute the_sql as stored procedure.
    *
    * @param the_connection
    *           The database connection
    * @param the_operation_executed_on_version
    *           The version on which the operation will be executed
    * @param the_attempt
    *           The installation attempt number
    * @param the_sql
    *           The sql statement to execute
    * @param the_params
    *           The parameteres of the statement (may be empty array if no parameters)
    */
   public static void executeSQLProcedure(Connection the_connection, String the_operation_executed_on_version,
      int the_attempt, String the_sql, Object[] the_params)
   {
   // Defaults: commit after the call, with no output parameters registered.
   executeSQLProcedure(the_connection, the_operation_executed_on_version, the_attempt, the_sql, the_params, true, false);
   }

   /**
    * Execute the_sql as stored procedure.
    *
    * @param the_connection
    *           The database connection
    * @param the_operation_executed_on_version
    *           The version on which the operation will be executed
    * @param the_attempt
    *           The installation attempt number
    * @param the_sql
    *           The sql statement to execute
    * @param the_params
    *           The parameteres of the statement (may be empty array if no parameters)
    * @param do_commit
    *           If true, commit the transaction on the connection provided after the procedure call is successfully executed.
    */
   public static void executeSQLProcedure(Connection the_connection, String the_operation_executed_on_version,
      int the_attempt, String the_sql, Object[] the_params, boolean do_commit)
   {
   executeSQLProcedure(the_connection, the_operation_executed_on_version, the_attempt, the_sql, the_params, do_commit, false);
   }

   /**
    * This method returns the procedure return value if the return value is registered. This method returns true if return
    * value is registered and the proc return value is true
    */

   /**
    * Execute the_sql as stored procedure.
    *
    * @param the_connection
    *           The database connection
    * @param the_operation_executed_on_version
    *           The version on which the operation will be executed
    * @param the_attempt
    *           The installation attempt number
    * @param the_sql
    *           The sql statement to execute
    * @param the_params
    *           The parameters of the statement (may be empty array if no parameters)
    * @param do_commit
    *           If true, commit the transaction on the connection provided after the procedure call is successfully executed.
    * @param is_return_value_registered
    *           When true, register the return value
    *
    * @return : returns the value of procedures return value if return value is registered */

   public static boolean executeSQLProcedure(Connection the_connection,
      String the_operation_executed_on_version,
      int the_attempt, String the_sql,
      Object[] the_params, boolean do_commit, boolean is_return_value_registered)
   {
   boolean ret_value = true;
   CallableStatement csmt = null;
   // Stays 0 unless output parameters are registered; then it points at the first output slot
   // after the input parameters.
   int _return_statuts_position = 0;

   try
      {
      csmt = the_connection.prepareCall(the_sql);
      csmt.clearParameters();

      logger.debug("executeSQLProcedure: sql = "+the_sql);

      if (the_params != null)
         {
         for (int i=0; i<the_params.length; i++)
            {
            logger.debug("executeSQLProcedure: params["+i+"] = "+the_params[i]);

            // Only String and Integer parameters are supported; any other type, including null,
            // fails the Integer cast here, and that failure ends the process through the generic
            // catch.
            if (the_params[i] instanceof String)
               {
               csmt.setString(i+1, (String) the_params[i]);
               }
            else
               {
               csmt.setInt(i+1, ((Integer) the_params[i]).intValue());
               }
            }
         } //( End of setting the procedures parameters )

      if (is_return_value_registered)
         {
         if (the_params != null)
            {
            // Output slots follow the inputs. For example, 3 input parameters put the SMALLINT
            // status at index 4 and the VARCHAR message at index 5, so the procedure's signature
            // must end with exactly these two outputs.
            _return_statuts_position = the_params.length + 1;
            }
         else
            {
            _return_statuts_position = 1;
            }
         //ini, the return value variable
         csmt.registerOutParameter(_return_statuts_position, java.sql.Types.SMALLINT);
         //msg, the return message variable
         csmt.registerOutParameter(_return_statuts_position + 1, java.sql.Types.VARCHAR);
         // 1 is success; 0 is failed

         csmt.executeUpdate();

         // The call counts as successful only when the status equals 1; any other value gives
         // false without throwing.
         ret_value = (csmt.getShort(_return_statuts_position) == 1 ? true : false);
         logger.debug(csmt.getString(_return_statuts_position+1));
         }
      else //(not is_return_value_registered
         {
         csmt.executeUpdate();
         }

      // With do_commit false the caller owns the transaction; only the success path skips the
      // commit, since the error paths below still call tryCommit.
      if (do_commit)
         {
         the_connection.commit();
         }
      }
   catch (SQLException es)
      {
      // Unlike executeSQL, this method has no ignore mode: any failure ends the JVM with -1.
      while (es != null)
         {
         String _error = TopomgrLocalizedMessages.getFormattedString("UpgradeDB.E.8", the_sql, es.getMessage());
         System.err.println(_error);

         logger.error(_error);

         es = es.getNextException();
         }

      tryCommit(the_connection);
      dumpMessagesToLog(the_connection, the_operation_executed_on_version, the_attempt);
      close(csmt, the_sql);
      close(the_connection);
      System.exit(-1);
      }
   catch (Exception e)
      {
      String _error = TopomgrLocalizedMessages.getFormattedString("UpgradeDB.E.8", the_sql, e.getMessage());
      System.err.println(_error);

      logger.error(_error);

      tryCommit(the_connection);
      dumpMessagesToLog(the_connection, the_operation_executed_on_version, the_attempt);
      close(csmt, the_sql);
      close(the_connection);
      System.exit(-1);
      }
   finally
      {
      close(csmt, the_sql);
      }

   // Returns true whenever no output was registered, so the value only carries meaning when
   // is_return_value_registered is true.
   return ret_value;
   }


   /**
    * Close the_statement and catch any exception during the close call.
    *
    * @param the_statement
    *           The statement to close
    * @param the_sql
    *           The sql statement
    */
   public static void close(Statement the_statement, String the_sql)
   {
   try
      {
      if (the_statement != null)
         {
         the_statement.close();
         }
      }
   catch (Exception e)
      {
      String error = TopomgrLocalizedMessages.getFormattedString("UpgradeDB.E.7", the_sql, e.getMessage());
      System.err.println(error);

      logger.error(error);
      }
   }

   /**
    * Try to commit, ignore the error
    * @param the_connection the connection
    */
   public static void tryCommit(Connection the_connection)
      {
      try
         {
         if (the_connection != null)
            {
            the_connection.commit();
            }
         }
      catch (SQLException se)
         {
         logger.debug("Commit failed");
         }
      }

   /**
    * Try to commit or rollback if required, ignore the error
    * @param the_connection the connection
    */
   public static void tryCommitOrRollback(Connection the_connection)
      {
      // Commits only when autocommit is off, because calling commit on an autocommit connection
      // can itself throw.
      if (the_connection == null)
         {
         return ;
         }
      try
         {
         // Get autocommit mode
         if (!the_connection.getAutoCommit())
            {
            // The connections is not in autocommit
            the_connection.commit();
            }
         }
      catch (SQLException se)
         {
         logger.debug("Commit failed");
         // A failed commit is followed by a rollback so that no half-applied transaction is left
         // open; a rollback failure is logged and then dropped.
         try
            {
            the_connection.rollback();
            }
         catch (SQLException se2)
            {
            logger.debug("Rollback failed");
            }
         }
      }

   /**
    * Close the_result_set and catch any exception during the close call.
    *
    * @param the_result_set
    *           The result set to close
    * @param the_sql
    *           The sql statement
    */
   public static void close(ResultSet the_result_set, String the_sql)
   {
   try
      {
      if (the_result_set != null)
         {
         the_result_set.close();
         }
      }
   catch (Exception e)
      {
    String _error = TopomgrLocalizedMessages.getFormattedString("UpgradeDB.E.6", the_sql, e.getMessage());
      System.err.println(_error);

      logger.error(_error);
      }
   }

   /**
    * Close the_result_set and the_stmt and catch any exception during the close calls.
    *
    * @param the_stmt
    *           The statement to close
    * @param the_result_set
    *           The result set to close
    * @param the_sql
    *           The sql statement
    */
   public static void close(Statement the_stmt, ResultSet the_result_set, String the_sql)
   {
   // The result set is closed before its statement, and each close catches its own failure, so the
   // second close always runs.
   close(the_result_set, the_sql);

   close(the_stmt, the_sql);
   }

   /**
    * Close the_connection and catch any exception during the close call.
    *
    * @param the_connection
    *           The connection to close
    */
   public static void close(Connection the_connection)
   {
   try
      {
      if (the_connection != null)
         {
         the_connection.close();
         }
      }
   catch (Exception e)
      {
      String _error = TopomgrLocalizedMessages.getFormattedString("OalMigrationRunTime.E.10", "", e.getMessage());
      System.err.println(_error);

      logger.error(_error);
      }
   }

   /**
    * If the parameter the_connection is not set to autocommit, then roll it back.
    *
    * @param the_connection
    *           The connection to roll back.
    */
   public static void rollback (Connection the_connection)
      {
      try
         {
         // If there's a connection and the connection does not have autocommit, then roll it back.
         if (the_connection != null && !the_connection.getAutoCommit())
            {
            the_connection.rollback();

            }
         }
      catch (Exception e)
         {
         String _error = TopomgrLocalizedMessages.getFormattedString("OalMigrationRunTime.E.12", "", e.getMessage());

         System.err.println(_error);

         logger.error(_error);
         }
      }

   /**
    * The purpose of the dumpMessagesToLog method is to read from the database the messages generated during the migration of
    * the_operation_executed_on_version upgrade for the_attempt and store them in the log.
    */
   public static void dumpMessagesToLog(Connection the_connection, String the_operation_executed_on_version, int the_attempt)
   {
   // The messages are export to the messages log
   LogManager.setLogger(LogType.DB_MESSAGES);
   logger.info("\n\n\nDatabase messages for installation attempt number "+the_attempt+"\n\n");

   PreparedStatement stmt = null;
   ResultSet rs = null;
   // The left outer join keeps messages that have no matching operation; those rows print the
   // operation fields as "null". Ordering by m.id keeps the messages in the order they were
   // inserted.
   String sql = "select m.message, m.details, m.creation_date, o.id, o.execution_phase, o.order_number, "+
                "o.operation_type, o.operation_object_name, o.operation_sql from mig_messages m left outer join mig_operations o "+
                "on m.operation_id = o.id where m.version = ? and m.installation_attempt = ? order by m.id";

   try
      {
      stmt = the_connection.prepareStatement(sql);
      stmt.clearParameters();
      stmt.setString(1, the_operation_executed_on_version);
      stmt.setInt(2, the_attempt);
      rs = stmt.executeQuery();

      while (rs.next())
         {
         String message = rs.getString(1);
         String details = getClobValue(rs.getClob(2));
         String creationDate = rs.getString(3);
         String operationId = rs.getString(4);
         String executionPhase = rs.getString(5);
         String orderNumber = rs.getString(6);
         // Column 7, operation_type, is selected but never read.
         String operationObjectName = rs.getString(8);
         String operationSql = getClobValue(rs.getClob(9));

         StringBuilder sb = new StringBuilder(1000);
         sb.append("Action [id=");
         sb.append(operationId);
         sb.append(", orderNumber=");
         sb.append(orderNumber);
         sb.append("] executed on ");
         sb.append(creationDate);
         sb.append(" on object ");
         sb.append(operationObjectName);
         sb.append(" in execution phase number ");
         sb.append(executionPhase);
         sb.append("\n");
         sb.append(message);
         sb.append("\nAdditional details\n");
         sb.append(details);
         sb.append("\nOperation SQL\n");
         sb.append(operationSql);
         sb.append("\n\n\n");

         logger.info(sb.toString());
         }

      // The commit ends the read transaction; if a query fails, it is rolled back and the method
      // returns normally instead of exiting.
      the_connection.commit();
      }
   catch (SQLException ex)
      {
      String error = TopomgrLocalizedMessages.getFormattedString("UpgradeDB.E.5", sql, ex.getMessage());
      System.err.println(error);

      logger.error(error);

      rollback(the_connection);
      }
   finally
      {
      close(rs, sql);
      close(stmt, sql);
      }
   }

   /**
    * Returns null for a null CLOB or when the character stream cannot be obtained; a read failure
    * is logged as a warning, never thrown.
    */
   public static String getClobValue(Clob the_clob)
      {
      if (the_clob != null)
         {
         try
            {
            return getStreamValue(the_clob.getCharacterStream());
            }
         catch (SQLException ex)
            {
            String warning = TopomgrLocalizedMessages.getFormattedString("UpgradeDB.E.10", ex.getMessage());
            System.err.println(warning);

            logger.warning(warning);
            }
         }

      return null;
      }

   public static String getStreamValue(Reader the_stream)
      {
      String ret_value = null;

      if (the_stream != null)
         {
         try
            {
            BufferedReader bfreader = new BufferedReader(the_stream);

            // Reads in 10240-character chunks until end of stream, so CLOBs of any length are read
            // in full.
            char[] cb = new char[10240];
            StringBuffer sbuff = new StringBuffer();

            int read_length;

            while ((read_length = bfreader.read(cb)) != -1)
               {
               sbuff.append(new String(cb, 0, read_length));
               }

            // Closing happens only on success; if a read throws, the reader is left open and null
            // is returned.
            bfreader.close();
            ret_value = sbuff.toString();
            }
         catch (Exception ex)
            {
            String warning = TopomgrLocalizedMessages.getFormattedString("UpgradeDB.E.11", ex.getMessage());
            System.err.println(warning);

            logger.warning(warning);
            }
         }

      return ret_value;
      }

   /**
    * the_comments must be at least as long as the_queries, since it is indexed with the same i.
    * Each query is expected to return its text in column 1.
    */
   public static void dumpQueriesToLog(Connection the_connection, String[] the_queries, String[] the_comments)
      {
      // We save the current logger so that at the end of this method we can restore back the current logger
      LogType current_logger = LogManager.getCurrentLogType();

      // Then the results are exported to the configuration log
      LogManager.setLogger(LogType.DB_CONFIGURATION);

      for (int i=0; i<the_queries.length; i++)
         {
         logger.debug(the_comments[i]);

         PreparedStatement stmt = null;
         ResultSet rs = null;
         String sql = the_queries[i];

         try
            {
            stmt = the_connection.prepareStatement(sql);
            rs = stmt.executeQuery();

            while (rs.next())
               {
               String message = rs.getString(1);
               logger.info(message);
               }

            the_connection.commit();
            }
         catch (SQLException ex)
            {
            // A failing query is only logged at debug level and rolled back, and the loop carries
            // on with the next query.
            logger.debug("Cannot execute query: "+sql);

            rollback(the_connection);
            }
         finally
            {
            close(rs, sql);
            close(stmt, sql);
            }
         }

      // We set back the logger as it was at the beginning of this method
      LogManager.setLogger(current_logger);
      }
}
