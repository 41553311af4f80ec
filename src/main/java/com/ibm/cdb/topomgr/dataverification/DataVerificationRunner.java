package com.ibm.cdb.topomgr.dataverification;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.dataverification.enums.ParameterType;
import com.ibm.cdb.topomgr.dataverification.enums.VerificationOption;
import com.ibm.cdb.topomgr.dataverification.enums.VerificationType;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.JdbcConnectionFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Verifies some topology data.
 */
public class DataVerificationRunner
{
  private static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$
      "Licensed Materials - Property of IBM\n" + //$NON-NLS-1$
      "5724-N55\n" + //$NON-NLS-1$
      "(C)Copyright IBM Corporation 2006, 2007, 2012.\n" + //$NON-NLS-1$
      "All Rights Reserved.\n" + //$NON-NLS-1$
      "US Government Users Restricted Rights - Use, duplication \n" + //$NON-NLS-1$
      "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n"; //$NON-NLS-1$

  private static final Logger LOGGER     = LogFactory.getLogger(DataVerificationRunner.class);

  private Connection readOnlyConnection;
  private Connection updateConnection;

  private boolean readOnlyConnectionAutoCommit = true;
  private boolean updateConnectionAutoCommit   = true;

  /**
   * Static so main can read the code set by runVerifications; 16 means bad arguments, -1 an
   * unexpected error, other non-zero values come from a verification.
   */
  private static int exitCode = 0;

  /**
   * Handles the arguments received in the command line.
   *
   * @param args the command line arguments
   */
  private void processArguments(String[] args) throws Exception
  {
    // Values are read by the most recent flag; INVALID means no flag is active, so a value at that
    // point is rejected.
    ParameterType currentParameterType = ParameterType.INVALID;
    Set<VerificationType> verificationsToExecute = new HashSet<VerificationType>();
    Set<VerificationOption> options = new HashSet<VerificationOption>();

    for (String arg : args)
    {
      // Changing current parameter
      if ("-v".equals(arg)) { //$NON-NLS-1$
        currentParameterType = ParameterType.VERIFICATION_TYPE;
      }
      else if ("-a".equals(arg)) { //$NON-NLS-1$
        currentParameterType = ParameterType.ACTION;
      }
      else if ("-p".equals(arg)) { //$NON-NLS-1$
        currentParameterType = ParameterType.PROCESS;
      }
      else if ("-to".equals(arg)) { //$NON-NLS-1$
        currentParameterType = ParameterType.TO;
      }
      else if ("-from".equals(arg)) { //$NON-NLS-1$
        currentParameterType = ParameterType.FROM;
      }
      else
      {
        // Processing of parameter
        switch (currentParameterType)
        {
          case VERIFICATION_TYPE:
            if ("all".equalsIgnoreCase(arg)) { //$NON-NLS-1$
              // Expands to every verification type except AR, SW and OM, which must be requested
              // by name.
              List<VerificationType> vtList = Arrays.asList(VerificationType.values());
              verificationsToExecute.addAll(vtList);
              verificationsToExecute.remove(VerificationType.AR); // not part of 'all'
              verificationsToExecute.remove(VerificationType.SW); // not part of 'all'
              verificationsToExecute.remove(VerificationType.OM);
              currentParameterType = ParameterType.INVALID; // reset current parameter type to avoid
                                                            // accepting another verification type
            }
            else
            {
              VerificationType vtToAdd;
              try
              {
                // Names match enum constants case-insensitively, e.g. "dup" becomes DUP; an
                // unknown name becomes an IllegalArgumentException so main prints usage.
                vtToAdd = Enum.valueOf(VerificationType.class, arg.toUpperCase());
              }
              catch (Exception ex)
              {
                throw new IllegalArgumentException(getInvalidParamMessage(arg));
              }
              verificationsToExecute.add(vtToAdd);
            }
            break;
          case ACTION:
            if ("repair".equalsIgnoreCase(arg)) { //$NON-NLS-1$
              options.add(VerificationOption.REPAIR);
            }
            else if ("s1s2s3".equalsIgnoreCase(arg)) { //$NON-NLS-1$
              options.add(VerificationOption.S1S2S3);
            }
            else if ("s1s2s1".equalsIgnoreCase(arg)) { //$NON-NLS-1$
              options.add(VerificationOption.S1S2S1);
            }
            else if ("m1m2m3".equalsIgnoreCase(arg)) { //$NON-NLS-1$
              options.add(VerificationOption.M1M2M3);
            }
            else if ("m1m2m1".equalsIgnoreCase(arg)) { //$NON-NLS-1$
              options.add(VerificationOption.M1M2M1);
            }
            else if ("WinCSLinCSWinCS".equalsIgnoreCase(arg)) { //$NON-NLS-1$
              options.add(VerificationOption.WINLINWIN);
            }
            else
            {
              throw new IllegalArgumentException(getInvalidParamMessage(arg));
            }
            break;
          case PROCESS:
            if ("all".equalsIgnoreCase(arg)) { //$NON-NLS-1$
              options.add(VerificationOption.PROCESS_ALL);
            }
            else
            {
              // Any value other than "all" is passed as a class type through a system property.
              // The flag is reset afterwards, so -p takes a single value.
              System.setProperty(("com.ibm.cdb.topomgr.dataverification.overMerges.OvermergeVerificationClassType"), //$NON-NLS-1$
                                 arg);
            }
            currentParameterType = ParameterType.INVALID;
            break;
          case TO:
            // Values after -to keep accumulating, space-separated, so "-to 2012-11-14 14:50:01"
            // yields " 2012-11-14 14:50:01" with a leading space.
            System.setProperty(("com.ibm.cdb.topomgr.dataverification.overMerges.OvermergeVerificationToFilter"), //$NON-NLS-1$
                               System.getProperty(("com.ibm.cdb.topomgr.dataverification.overMerges.OvermergeVerificationToFilter"), //$NON-NLS-1$
                                                  "") + " " + arg); //$NON-NLS-1$ //$NON-NLS-2$
            break;
          case FROM:
            System.setProperty(("com.ibm.cdb.topomgr.dataverification.overMerges.OvermergeVerificationFromFilter"), //$NON-NLS-1$
                               System.getProperty(("com.ibm.cdb.topomgr.dataverification.overMerges.OvermergeVerificationFromFilter"), //$NON-NLS-1$
                                                  "") + " " + arg); //$NON-NLS-1$ //$NON-NLS-2$
            break;
          case INVALID: // invalid parameter
            throw new IllegalArgumentException(getInvalidParamMessage(arg));
          default: // To keep the switch statement total
        }
      }
    }

    // At least one -v value is required; options alone are an argument error.
    if (verificationsToExecute.size() > 0)
    {
      // The result code is ignored here; main reads the static exitCode instead.
      runVerifications(verificationsToExecute, options);
    }
    else
    {
      throw new IllegalArgumentException(TopomgrLocalizedMessages.getString("DataVerificationRunner.E.2")); //$NON-NLS-1$
    }
    return;
  }

  /**
   * Runs all the verifications received.
   *
   * @param verificationsToExecute
   *
   * @returns a non-zero code if a verification reported errors; otherwise 0
   *
   * @throws Exception if there any error during JDBC connections initialization
   */
  private int runVerifications(Set<VerificationType> verificationsToExecute,
                               Set<VerificationOption> options) throws Exception
  {
    try
    {
      initJdbcConnections();
      // Runs before any verification, so missing triggers stop the run before data is read or
      // repaired.
      checkTriggers(); // verifies that all required triggers are enabled
      for (VerificationType verification : verificationsToExecute)
      {
        // Stops at the first non-zero result. HashSet order means which verification runs first is
        // unspecified.
        exitCode = verification.execute(readOnlyConnection, updateConnection, options);
        if (exitCode != 0) { return exitCode; } // Stops and finishes execution if errors were found
      }
    }
    finally
    {
      releaseJdbcConnections();
    }
    return exitCode;
  }

  private static final String[] DEFAULT_TRIGGERS = new String[] {"TRG_ALIASES_INS", //$NON-NLS-1$
                                                                 "TRG_ALIASES_UPD", //$NON-NLS-1$
                                                                 "TRG_ALIASES_DEL"};//$NON-NLS-1$

  private static final String   TRIGGERS_PROPERTY = "com.ibm.cdb.topomgr.dataverification.triggers"; //$NON-NLS-1$

  /**
   * Computed once when the class loads, so a change to the property takes effect only on the next
   * run.
   */
  private static final String[] TRIGGERS          = getTriggers();

  /**
   * Returns the names of the triggers required by the Topology manager. These names may be
   * specified with the com.ibm.cdb.topomgr.dataverification.triggers property. If the property is
   * not specified, the below triggers are used by default: TRG_ALIASES_INS, TRG_ALIASES_UPD,
   * TRG_ALIASES_DEL
   *
   * @return the names of the triggers that are required to be enabled and Topology Manager is
   *         running
   */
  private static String[] getTriggers()
  {
    String triggerProp = Props.getStringProperty(TRIGGERS_PROPERTY);

    // An absent property uses the defaults, but an empty value splits into one empty name that
    // fails the pattern and also falls back.
    if (triggerProp == null)
    {
      return DEFAULT_TRIGGERS;
    }

    // Names are limited to upper-case letters, digits and underscores because they are pasted
    // straight into SQL in getTriggersList.
    Pattern p = Pattern.compile("[A-Z0-9_]+"); //$NON-NLS-1$

    String[] triggers = triggerProp.split(","); //$NON-NLS-1$

    for (int i = 0; i < triggers.length; i++)
    {
      // Each name is upper-cased before it is checked, e.g. " trg_a" becomes "TRG_A"; one bad
      // entry discards the whole list.
      triggers[i] = triggers[i].toUpperCase().trim();

      if (!p.matcher(triggers[i]).matches())
      {
        String errMsg = TopomgrLocalizedMessages.getFormattedString("DataVerificationRunner.E.IGNORING_PROP", //$NON-NLS-1$
                                                                    TRIGGERS_PROPERTY);
        System.err.println(errMsg);
        LOGGER.error(errMsg);
        return DEFAULT_TRIGGERS;
      }
    }

    return triggers;
  }

  /**
   * Checks that all required triggers are enabled
   *
   * @throws Exception if a trigger is not enabled
   */
  private void checkTriggers() throws Exception
  {
    String dbType = Props.getDistinctDbType();

    String trigNames = getTriggersList();

    String sql;
    // Catalog query chosen by database type; any type other than db2, oracle or postgresql uses
    // the sysibm catalog.
    boolean postgresql = "postgresql".equals(dbType); //$NON-NLS-1$
    if (postgresql) {
      // the enabled triggers of the ALIASES table of the current schema, their names bound
      sql = "select count(*) from pg_trigger t join pg_class c on c.oid = t.tgrelid" + //$NON-NLS-1$
          " where c.relnamespace = current_schema()::regnamespace and upper(c.relname) = 'ALIASES'" + //$NON-NLS-1$
          " and t.tgenabled <> 'D' and upper(t.tgname) = any (?)"; //$NON-NLS-1$
    }
    else if ("db2".equals(dbType)) { //$NON-NLS-1$
      sql = "select count(*) from syscat.triggers where trigschema = current schema" + //$NON-NLS-1$
          " and tabschema = current schema  and tabname = 'ALIASES' and valid = 'Y' " + //$NON-NLS-1$
          "and trigname in (" + trigNames + ')'; //$NON-NLS-1$
    }
    else if ("oracle".equals(dbType)) { //$NON-NLS-1$
      sql = "select count(*) from user_triggers where table_owner = user " + //$NON-NLS-1$
          " and table_name = 'ALIASES' and status = 'ENABLED' " + //$NON-NLS-1$
          "and trigger_name in (" + trigNames + ')'; //$NON-NLS-1$
    }
    else
    {
      sql = "select count(*) from sysibm.systriggers where schema = current schema " + //$NON-NLS-1$
          " and tbowner = user and tbname = 'ALIASES' " + //$NON-NLS-1$
          "and name in (" + trigNames + ')'; //$NON-NLS-1$
    }

    LOGGER.debug("SQL query to verify triggers: " + sql); //$NON-NLS-1$

    PreparedStatement stmt = null;
    ResultSet rs = null;

    try
    {
      stmt = readOnlyConnection.prepareStatement(sql);
      if (postgresql)
      {
        stmt.setArray(1, readOnlyConnection.createArrayOf("varchar", TRIGGERS)); //$NON-NLS-1$
      }
      rs = stmt.executeQuery();
      rs.next();

      long count = rs.getLong(1);
      LOGGER.debug("Query result: " + count); //$NON-NLS-1$

      // Needs one enabled trigger on ALIASES per required name; duplicate names in the property
      // raise the required count, so the check can never pass.
      if (count < TRIGGERS.length)
      {
        throw new RuntimeException(TopomgrLocalizedMessages.getFormattedString("DataVerificationRunner.E.TRIGGERS", //$NON-NLS-1$
                                                                                trigNames));
      }
    }
    finally
    {
      if (rs != null)
      {
        try
        {
          rs.close();
        }
        catch (SQLException e)
        {
          LOGGER.debug(e);
        }
      }
      if (stmt != null)
      {
        try
        {
          stmt.close();
        }
        catch (SQLException e)
        {
          LOGGER.debug(e);
        }
      }
    }
  }

  /**
   * Transforms trigger names from an array to a list, in the following format: 'trigg1', 'trigg2'
   * ...'triggN'
   *
   * @return the name list
   */
  private String getTriggersList()
  {
    StringBuilder sb = new StringBuilder();
    boolean addSeparator = false;

    // Produces a quoted SQL list, e.g. {"A","B"} becomes 'A', 'B'.
    sb.append('\'');
    for (String t : TRIGGERS)
    {
      if (addSeparator)
      {
        sb.append("', '"); //$NON-NLS-1$
      }

      sb.append(t);
      addSeparator = true;
    }
    sb.append('\'');

    return sb.toString();
  }

  /**
   * Gets a reference to the read-only connection factory and the updatable one. It also retrieves
   * the original auto-commit config for each of them in order to restore the original configuration
   * at the end and then configures the connections according to their usage.
   */
  private void initJdbcConnections() throws Exception
  {
    readOnlyConnection = JdbcConnectionFactory.getConnection();
    updateConnection = JdbcConnectionFactory.getConnection();

    if (readOnlyConnection == null || updateConnection == null)
    {
      String message = TopomgrLocalizedMessages.getString("DataVerificationRunner.E.3"); //$NON-NLS-1$
      throw new Exception(message);
    }

    // Original auto-commit values are saved so releaseJdbcConnections can restore them before the
    // connections go back to the factory.
    readOnlyConnectionAutoCommit = readOnlyConnection.getAutoCommit();
    updateConnectionAutoCommit = updateConnection.getAutoCommit();

    readOnlyConnection.setAutoCommit(true); // no need to be in a transaction
    readOnlyConnection.setReadOnly(true);
    // Repairs run inside a transaction on this connection, so committing or rolling back is up to
    // each verification.
    updateConnection.setAutoCommit(false);

    LOGGER.info(TopomgrLocalizedMessages.getString("DataVerificationRunner.I.4")); //$NON-NLS-1$
    return;
  }

  /**
   * Returns the connections
   */
  private void releaseJdbcConnections() throws SQLException
  {
    if (readOnlyConnection != null)
    {
      // set auto-commit back to it's original value
      readOnlyConnection.setAutoCommit(readOnlyConnectionAutoCommit);
      // Read-only mode is cleared rather than restored, so the returned connection is always
      // writable.
      readOnlyConnection.setReadOnly(false);
      JdbcConnectionFactory.returnConnection(readOnlyConnection, false);
    }
    if (updateConnection != null)
    {
      // set auto-commit back to it's original value
      updateConnection.setAutoCommit(updateConnectionAutoCommit);
      JdbcConnectionFactory.returnConnection(updateConnection, false);
    }
    return;
  }

  private static final String USAGE = TopomgrLocalizedMessages.getFormattedString("DataVerificationRunner.I.0", //$NON-NLS-1$
                                                                                   "verify-data.sh/bat -v dup [-a repair]", //$NON-NLS-1$
                                                                                   "verify-data.sh/bat -v ro [-a repair]", //$NON-NLS-1$
                                                                                   "verify-data.sh/bat -v io [-a repair]", //$NON-NLS-1$
                                                                                   "verify-data.sh/bat -v om [-a s1s2s1 s1s2s3 m1m2m1 m1m2m3 WinCSLinCSWinCS] [-p ComputerSystem]  [-from 2012-11-13 14:50:00] [-to 2012-11-14 14:50:01 ]"); //$NON-NLS-1$

  /**
   * Prints the usage of this program to the console.
   */
  private static void usage()
  {
    System.out.println(USAGE);
  }

  /**
   * Starts the execution of the data verifications.
   *
   * @param args the command line arguments
   */
  public static void main(final String[] args)
  {
    try
    {
      new DataVerificationRunner().processArguments(args);
    }
    catch (IllegalArgumentException e)
    {
      System.err.println(e.getMessage());
      usage();
      exitCode = 16;
    }
    catch (Exception e)
    {
      System.err.println(e.getMessage());
      LOGGER.error(e.getMessage());
      LOGGER.debug(e);
      // Keeps a non-zero code already set by a verification rather than replacing it with -1.
      if (exitCode == 0)
      {
        exitCode = -1;
      }
    }

    if (exitCode == 0)
    {
      System.out.println(TopomgrLocalizedMessages.getString("DataVerificationRunner.I.5")); //$NON-NLS-1$
    }
    else if (exitCode == 1
             || exitCode == 16)
    {
      // Code 1 prints no summary line here; 16 prints the argument-error message.
      if (exitCode == 16)
        System.out.println(TopomgrLocalizedMessages.getString("DataVerificationRunner.E.7")); //$NON-NLS-1$
    }
    else
    {
      System.out.println(TopomgrLocalizedMessages.getString("DataVerificationRunner.E.6")); //$NON-NLS-1$
    }
    System.exit(exitCode);
  }

  /**
   * Shortcut method for getting a formatted error message for invalid parameters.
   *
   * @param arg the invalid parameter
   * @return the formatted error message
   */
  private String getInvalidParamMessage(String arg)
  {
    return TopomgrLocalizedMessages.getFormattedString("DataVerificationRunner.E.1", arg); //$NON-NLS-1$
  }

}
