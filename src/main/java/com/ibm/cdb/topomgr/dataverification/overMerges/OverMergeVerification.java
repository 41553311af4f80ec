package com.ibm.cdb.topomgr.dataverification.overMerges;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.model.util.NRSNamingUtility;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.dataverification.enums.VerificationOption;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.migration.operation.SqlExecutor;
import com.ibm.cdb.topomgr.util.MetaDataHelper;
import com.ibm.tivoli.namereconciliation.api.INrsApi;
import com.ibm.tivoli.namereconciliation.api.NrsApiFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * The Overmerge analyzer.
 * <pre>
 * 
 * Prints the possibly over merged objects found for each selected scenario and a summary
 * with the number of possibly over merged objects per class and in total.
 * 
 *  M1->M2->M3 - over merge if more than 2 masters are assigned to the same alias by updates
 *  M1->M2->M1 - over merge if an alias is switched between 2 masters more than 3 times
 *  S1->S2->S1 - possible over merge when switching S2->S1
 *  S1->S2->S3 - similar to M1->M2->M3
 *  Cross class update - possible over merge when switching types. 
 * 
 *  Source naming strings update is presented in the report, but is not considered as possible over merge by itself.
 * </pre>
 */
public class OverMergeVerification {
  private static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5724-N55\n"
      + "(C)Copyright IBM Corporation 2006, 2007, 2012.\n"
      + "All Rights Reserved.\n"
      + "US Government Users Restricted Rights - Use, duplication \n"
      + "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

  private static final Logger LOGGER = LogFactory.getLogger(OverMergeVerification.class);

  /** Map for converting short to long class name.  Only initialized when needed */
  private Map<String, String> shortToLongClassNameMap;

  /**
   *    filters for the class types and for the from/to dates filtering.
   */
  private String jn1options = "";
  private String jn2options = "";
  private String jnoptions = "";

  public final static String classTypeProp = "com.ibm.cdb.topomgr.dataverification.overMerges.OvermergeVerificationClassType";
  public final static String toProp = "com.ibm.cdb.topomgr.dataverification.overMerges.OvermergeVerificationToFilter";
  public final static String fromProp = "com.ibm.cdb.topomgr.dataverification.overMerges.OvermergeVerificationFromFilter";

  // SQL Statements
  private String selectSql;
  private String switchingAliasSql;
  private String aliasCycleSql;
  private String switchingMasterSql;
  private String switchingTypeSql;
  private String verifySql;

  // Prepared Statements
  private PreparedStatement verifyStmt;
  private PreparedStatement aliasCycleStmt;
  private PreparedStatement switchingAliasStmt;
  private PreparedStatement switchingMasterStmt;
  private PreparedStatement switchingTypeStmt;

  private SortedMap<String, Integer> summaryForClasses = new TreeMap<String, Integer>();

  private INrsApi nrsService;
  
  /**
   * The alias tables hold guids as binary while persobj.guid_x is text. This picks the database's
   * binary-to-hex function, so a subquery on al_master_guid can be compared with guid_x.
   */
  private String getMapper(){
	  String sql = null;
	  if (Props.getDbName().equals("oracle")){
		  sql = "RAWTOHEX";
	  }
	  else{
		  sql = "HEX";
	  }
      
	  return sql;
  }
  
  /**
   * Analyze for the over merges.
   * 
   * @param readOnlyConnection the database connection to be used by the method
   * @param options the set of options that are passed by the user to figure out which scenario to execute.
   * @return always 0.
   */
  public int processData(Connection readOnlyConnection, Set<VerificationOption> options) {
    String msg = TopomgrLocalizedMessages.getString("OverMergeVerification.I.0");
    System.out.println(msg);
    LOGGER.info(msg);

    // No options means the default set: S1S2S1, M1M2M1 and the cross-class check. M1M2M3 and
    // S1S2S3 run only when asked for explicitly.
    boolean all = options.isEmpty();

    try {
      // Filters and statements must be ready before any scenario runs, because every query shares
      // the same class and date conditions.
      prepareStatments(readOnlyConnection);

      if (options.contains(VerificationOption.M1M2M3)) findOverMergeCandidates(readOnlyConnection);

      if (all || options.contains(VerificationOption.S1S2S1)) findOverMergeCandidates(aliasCycleStmt, "S1 -> S2 -> S1");

      if (options.contains(VerificationOption.S1S2S3)) findOverMergeCandidates(switchingAliasStmt, "S1 -> S2 -> S3");

      if (all || options.contains(VerificationOption.M1M2M1)) findOverMergeCandidates(switchingMasterStmt, "M1 -> M2 -> M1");

      if (all || options.contains(VerificationOption.WINLINWIN)) findOverMergeCandidatesByType(readOnlyConnection);

      // The summary covers every scenario run above. An object found by two scenarios is counted
      // twice.
      printSummary();
    } catch (Exception e) {
      LOGGER.debug(e);
      System.out.println(e.getMessage());
      // Only the message is kept in the rethrown exception. The full stack trace goes only to the
      // debug log.
      throw new RuntimeException(e.getMessage());
    } finally {
      // This always runs, so the shared statements are released even when a scenario throws.
      closeStatements();
    }

    return 0;
  }

  /**
   * Find the aliases that were assigned to more than 2 distinct masters by updates and verify each of them.
   *
   * @param readOnlyConnection the database connection to be used by the method
   * @throws SQLException can be throw by the queries
   */
  private void findOverMergeCandidates(Connection readOnlyConnection) throws SQLException {
    String msg = "M1 -> M2-> M3";
    LOGGER.info(msg);
    System.out.println(msg);

    PreparedStatement stmt = null;
    stmt = readOnlyConnection.prepareStatement(selectSql);
    ResultSet rs = stmt.executeQuery();
    while (rs.next()) {
      // The same column is read both ways: as text for the report and as raw bytes to bind into
      // verifyStmt, which compares against the binary column.
      String aliasGuid = rs.getString("al_guid");
      byte[] alias = rs.getBytes("al_guid");
      // Every alias with more than two distinct masters is checked in detail. Only those that pass
      // isOverMerge are counted.
      verifyOverMergeCandidate(aliasGuid, alias);
    }
    rs.close();
    stmt.close();
  }

  /**
   * Run the given persobj query and print the returned objects.
   * 
   * @param stmt select statement 
   * @param title the title name
   * @throws SQLException can be thrown by the queries
   */
  private void findOverMergeCandidates(PreparedStatement stmt, String title) throws SQLException {
    LOGGER.info(title);
    System.out.println(title);

    ResultSet rs = stmt.executeQuery();
    while (rs.next()) {
      String guid = rs.getString("guid_x");
      String className = rs.getString("classname_x");
      String name = rs.getString("name_x");
      String message = guid + " " + className + " " + name;
      LOGGER.info(message);
      System.out.println(message);
      updateSummary(className);
    }
    rs.close();
  }

  /**
   * Get the intersections for the alias situations, where the alias switching from one class type to another among
   * the updates. And then find the masters that referenced by such these alias pairs and check if this master has
   * class types that related to any another class type with master reference. If not - include into result set.
   * 
   * @param readOnlyConnection the database connection to be used by the method
   * @throws Exception can be thrown by the queries or by NRS API access
   */
  private void findOverMergeCandidatesByType(Connection readOnlyConnection) throws Exception {
    String title = "WinCS -> LinuxCS-> WinCS";
    // connect to NRS
    try {
      nrsService = NrsApiFactory.getApi();
      nrsService.init(readOnlyConnection, null, null, null, null, NRSNamingUtility.NRS_NAMING_DIRECTORY, 0L, false);
    } catch (Exception e) {
      String msg = TopomgrLocalizedMessages.getString("OverMergeVerification.E.1");
      LOGGER.debug(msg, e);
      LOGGER.error(msg);
      System.out.println(msg);
      throw (e);
    }

    Set<String> overmergeMasters = new HashSet<String>();
    LOGGER.info(title);
    System.out.println(title);

    //  Find the masters whose aliases switched between class types.
    ResultSet rs = switchingTypeStmt.executeQuery();
    Set<byte[]> suspectedMasters = new HashSet<byte[]>();
    while (rs.next()) {
      // One row comes back per matching pair of class-type ranges, so the same master can appear
      // several times. Byte arrays compare by identity, so this set does not merge those repeats.
      // They collapse later in overmergeMasters, which holds guid strings.
      byte[] masterGuid = rs.getBytes("al_master_guid");
      suspectedMasters.add(masterGuid);
    }
    rs.close();


    // jnoptions applies the same class and date filters as the main queries, so only types
    // journaled inside the selected window count as the master's types.
    String findTypesSql = " select distinct jn.al_cls_type from aliases_jn jn where jn.al_master_guid = ? " + jnoptions;
    PreparedStatement findTypes = readOnlyConnection.prepareStatement(findTypesSql);
    for (byte[] masterGuid : suspectedMasters) {
      findTypes.clearParameters();
      findTypes.setBytes(1, masterGuid);

      rs = findTypes.executeQuery();
      Set<String> types = new HashSet<String>();
      while (rs.next()) {
        String type = rs.getString("al_cls_type");
        types.add(type);
      }
      rs.close();

      boolean childParent = checkTypesInheritance(types);
      // A master is reported only when some two of its journaled alias types are not in a
      // parent/child relation. For example, two sibling types count, but a type and its subclass
      // do not.
      if (!childParent) overmergeMasters.add(new Guid(masterGuid).toString());
    }
    findTypes.close();

    // Print the persobj info of each possible over merged master
    String overmergesPersobjInfoSql = "select guid_x, classname_x " + ", name_x from persobj where guid_x = ?";
    PreparedStatement overmergesPersobjInfo = readOnlyConnection.prepareStatement(overmergesPersobjInfoSql);
    for (String masterGuid : overmergeMasters) {
      overmergesPersobjInfo.clearParameters();
      overmergesPersobjInfo.setString(1, masterGuid);
      rs = overmergesPersobjInfo.executeQuery();
      while (rs.next()) {
        String guid = rs.getString("guid_x");
        String className = rs.getString("classname_x");
        String name = rs.getString("name_x");
        String message = guid + " " + className + " " + name;
        LOGGER.info(message);
        System.out.println(message);
        updateSummary(className);
      }
      rs.close();
    }
    overmergesPersobjInfo.close();
  }

  /**
   * Check that every pair of the class types is related by class inheritance.
   * @param types the Set of type strings
   * @return false if two of the types are not related, true otherwise
   * @throws Exception can be thrown by the NRS API
   */
  private boolean checkTypesInheritance(Set<String> types) throws Exception {
    // Zero or one type cannot form an unrelated pair, so such a master is never reported.
    if (types.size() < 2) return true;

    for (String type1 : types) {
      for (String type2 : types) {
        // A null type ends the check as related, so a master with a null class type is never
        // reported here.
        if (type1 == null || type2 == null) return true;
        // Each type is also compared with itself. The result only depends on there being at least
        // one pair that is unrelated in both directions.
        if (!nrsService.isParent(type1, type2) && !nrsService.isParent(type2, type1)) return false;
      }
    }

    return true;
  }

  /**
   * Verify if the possible over merge candidate is over merged.
   *
   * @param aliasGuid the possible candidate alias guid
   * @param alias the byte array of the alias guid
   * @throws SQLException can be thrown by the queries
   */
  private void verifyOverMergeCandidate(String aliasGuid, byte[] alias) throws SQLException {
    verifyStmt.clearParameters();
    verifyStmt.setBytes(1, alias);
    ResultSet rs = verifyStmt.executeQuery();
    // The key is built from the new and old master of each master-changing update. The value
    // counts how often that switch occurred.
    Map<PairOfAliases, Integer> masterAliasUpdates = new HashMap<PairOfAliases, Integer>();
    Set<String> allMasterGuids = new HashSet<String>();
    StringBuilder sb = new StringBuilder();
    sb.append("Possible over merge found for ").append(aliasGuid).append("\n");
    // This holds the class type of the last journal row. It is used for the summary only when
    // isOverMerge is true, which requires at least one row.
    String className = null;
    while (rs.next()) {
      className = rs.getString("al_cls_type");
      String newMasterGuid = rs.getString("al_master_guid");
      String oldMasterGuid = rs.getString("old_al_master_guid");
      String modificationDate = rs.getString("jn_timestamp");
      String operation = rs.getString("jn_operation");
      String newNamingString = rs.getString("al_alias_nm");
      String oldNamingString = rs.getString("old_al_alias_nm");
      sb.append(className);
      // Only updates whose master differs feed the over-merge decision. Naming-string and class
      // changes are added to the report text only.
      if ("upd".equals(operation)) {
        if (!newMasterGuid.equals(oldMasterGuid)) {
          sb.append(" master changed from ").append(oldMasterGuid).append(" to ").append(newMasterGuid);
          PairOfAliases pair = new PairOfAliases(newMasterGuid, oldMasterGuid);
          Integer count = masterAliasUpdates.get(pair);
          if (count == null) {
            masterAliasUpdates.put(pair, 1);
          } else {
            masterAliasUpdates.put(pair, 1 + count.intValue());
          }
          allMasterGuids.add(newMasterGuid);
          allMasterGuids.add(oldMasterGuid);
        } else {
          // If an update changed neither the master nor the naming string, the class type is
          // assumed to be what changed.
          if (newNamingString != null && !newNamingString.equals(oldNamingString)) {
            sb.append(" naming string changed from '").append(oldNamingString).append("' to '").append(newNamingString)
                .append("'");
          } else {
            sb.append(" class name changed to ").append(className);
          }
        }
      } else if ("ins".equals(operation)) {
        sb.append(" alias created ").append(newMasterGuid).append(" '").append(newNamingString).append("'");
      } else if ("del".equals(operation)) {
        sb.append(" alias removed ").append(newMasterGuid);
      }
      sb.append(" ").append(modificationDate).append("\n");
    }
    sb.append("Merged objects: ").append(allMasterGuids).append("\n");
    if (isOverMerge(masterAliasUpdates)) {
      printline(sb.toString());
      updateSummary(className);
    }
  }

  private void updateSummary(String className) {
    Integer numberOfOverMerges = summaryForClasses.get(className);
    if (numberOfOverMerges == null) {
      summaryForClasses.put(className, 1);
    } else {
      summaryForClasses.put(className, 1 + numberOfOverMerges.intValue());
    }
  }

  /**
   * The candidate counts as an over merge only when at least one master change was recorded and no
   * master pair occurred more than once. For example, counts {A/B: 1, B/C: 1} give true, while
   * {A/B: 2} gives false, because repeated back-and-forth switching is reported by the M1 -> M2 ->
   * M1 scenario instead.
   */
  private boolean isOverMerge(Map<PairOfAliases, Integer> masterAliasUpdates) {
    if (masterAliasUpdates.isEmpty()) return false;
    for (Integer count : masterAliasUpdates.values()) {
      if (count.intValue() > 1) return false;
    }
    return true;
  }

  /**
   * Prepare the statements to be used by the over merge analyzer.
   * 
   * @param connection the database connection
   * @throws SQLException thrown by the queries
   */
  private void prepareStatments(Connection connection) throws SQLException {

    // An absent class property gives an empty list, and then no class filter is added.
    String classList = getClassHierarchy(System.getProperty(
        "com.ibm.cdb.topomgr.dataverification.overMerges.OvermergeVerificationClassType", null));
    String to = convertToTimeStamp(System.getProperty(
        "com.ibm.cdb.topomgr.dataverification.overMerges.OvermergeVerificationToFilter", "").trim());
    String from = convertToTimeStamp(System.getProperty(
        "com.ibm.cdb.topomgr.dataverification.overMerges.OvermergeVerificationFromFilter", "").trim());

    String classTypeFilter = "AL_CLS_TYPE in ( " + classList + " ) ";
    String fromFilter = "JN_TIMESTAMP >= " + from;
    String toFilter = "JN_TIMESTAMP <= " + to;

    // The filters are built once per run and are prefixed with the alias used in each subquery
    // (jn, jn1, jn2), so all three must get the same conditions.
    if (classList != null && classList.length() > 0) {
      jnoptions = (" AND jn." + classTypeFilter);
      jn1options = (" AND jn1." + classTypeFilter);
      jn2options = (" AND jn2." + classTypeFilter);
    }

    // convertToTimeStamp returns "" when no value is given, and a quoted literal of at least three
    // characters otherwise. So a length above 2 means a date was supplied.
    if (from != null && from.length() > 2) {
      jnoptions += (" AND jn." + fromFilter);
      jn1options += (" AND jn1." + fromFilter);
      jn2options += (" AND jn2." + fromFilter);
    }

    if (to != null && to.length() > 2) {
      jnoptions += (" AND jn." + toFilter);
      jn1options += (" AND jn1." + toFilter);
      jn2options += (" AND jn2." + toFilter);

    }
    // This must run after the option strings are complete, because the SQL text copies them at
    // this point.
    setOptionsInSql();

    verifyStmt = connection.prepareStatement(verifySql);
    aliasCycleStmt = connection.prepareStatement(aliasCycleSql);
    switchingAliasStmt = connection.prepareStatement(switchingAliasSql);
    switchingMasterStmt = connection.prepareStatement(switchingMasterSql);
    switchingTypeStmt = connection.prepareStatement(switchingTypeSql);
  }

  /**
   * Convert the input string formatted as YYYY-MM-DD HH24:MI:SS to timestamp based on the database server setting
   * 
   * @param input the time string in the format YYYY-MM-DD HH24:MI:SS
   * @return the formatted timestamp string.
   */
  private String convertToTimeStamp(String input) {
    // An empty result tells prepareStatments to skip the date filter.
    if (input == null || "".equals(input)) return "";
    // quotes are doubled so the value stays a single SQL string literal
    String timestamp = "'" + input.replace("'", "''") + "'";
    // On other databases the value is left as a plain string literal, and the database converts it
    // when comparing with JN_TIMESTAMP.
    if (Props.getDbName().equals("oracle"))
    {
      timestamp = " to_timestamp(" + timestamp + ",'YYYY-MM-DD HH24:MI:SS')";
    }
    return timestamp;
  }

  /**
   * Gets the full hierarchy of the specified class, including the class name, and generate the list.
   * 
   * @param className - the short name of the class.
   * @return the hierarchy of the class as the quoted list 'class1','class2',...,'classN'
   */
  private String getClassHierarchy(String className) {
    if (className == null) return "";

    StringBuffer buffer = new StringBuffer();
    // The requested class is listed by the name given. Its subclasses are reduced to the part
    // after the last dot, to match the short names stored in AL_CLS_TYPE.
    buffer.append("'" + className.replace("'", "''") + "'");

    Set<String> subclasses = MetaDataHelper.getAllSubclasses(getLongClassName(className));
    for (String subclass : subclasses) {
      buffer.append(",'" + subclass.substring(subclass.lastIndexOf(".") + 1) + "'");
    }

    String classList = buffer.toString();
    LOGGER.debug("Class hierarchy: " + classList);
    return classList;
  }

  /**
   * Utility method for shortToLongClassNameMap logic. Initialized for the global use by the OverMerge Analyzer
   *
   * @param shortClassName the short value for the class name
   * @return the long name of the specified class.
   */
  private String getLongClassName(String shortClassName) {
    // The map is built on the first call and reused afterwards. If two classes share a short name,
    // the one seen last wins.
    if (shortToLongClassNameMap == null) {
      shortToLongClassNameMap = new HashMap<String, String>();

      for (ObjectClass objectClass : MetaDataHelper.getFlatMetaData()) {
        try {
          String longClassName = objectClass.getName();
          shortToLongClassNameMap.put(longClassName.substring(longClassName.lastIndexOf(".") + 1), longClassName);
        } catch (AttributeNotSetException e) {
          String msg = TopomgrLocalizedMessages.getString("OverMergeVerification.E.5");
          LOGGER.debug(msg, e);
          LOGGER.error(msg);
        }
      }
    }
    return shortToLongClassNameMap.get(shortClassName);
  }

  /**
   * Prepare the SQL queries using the options collected in the section prepareStatements
   */
  private void setOptionsInSql() {
    // This selects aliases that were updated onto more than two distinct masters, meaning M1 -> M2
    // -> M3.
    selectSql = "select jn.al_guid, count(distinct jn.al_master_guid) as master_alias_updates from aliases_jn jn, aliases a where jn.jn_operation = 'upd' and jn.al_master_guid != jn.old_al_master_guid and jn.al_guid = a.al_guid "
        + jnoptions + " group by jn.al_guid having count(distinct jn.al_master_guid) > 2";

    // This selects masters that have more than two distinct aliases for one naming rule and
    // priority, and more than two ins/upd journal entries, meaning S1 -> S2 -> S3.
    switchingAliasSql = "select guid_x, classname_x , name_x, lastmodifiedtime_x from persobj where guid_x in ( select  "
        +getMapper()+"(jn.al_master_guid) from aliases_jn jn where jn.jn_operation in ('ins','upd') and jn.al_name_rule_guid is not null  "
        + jnoptions
        + " group by jn.al_master_guid ,jn.al_name_rule_guid,  jn.al_name_rule_prty having count( distinct jn.al_guid)> 2  and count (jn.jn_operation_no) > 2)";

    // Two aliases of the same master and rule overlap when one alias first appears after the
    // other's first entry but before its last. This means the earlier alias was used again after
    // the later one appeared, as in S1 -> S2 -> S1.
    aliasCycleSql = "select guid_x, classname_x , name_x, lastmodifiedtime_x from persobj where guid_x in (select "
        +getMapper()+"(al_master_guid) from aliases where al_master_guid in ( select j1.al_master_guid from  ( "
        + "select  jn1.al_master_guid, jn1.al_name_rule_guid,  jn1.al_name_rule_prty , jn1.al_guid, min(jn1.jn_operation_no) as minjn, max(jn1.jn_operation_no) as maxjn  from aliases_jn jn1 where jn1.jn_operation in ('ins','upd') and jn1.al_name_rule_guid is not null "
        + jn1options
        + " and jn1.al_guid in (     select jn22.al_guid  from aliases_jn jn22 where (jn22.al_master_guid , jn22.al_name_rule_guid, jn22.al_name_rule_prty) in (select  jn.al_master_guid , jn.al_name_rule_guid, jn.al_name_rule_prty from aliases_jn jn where jn.jn_operation in ('ins','upd') and jn.al_name_rule_guid is not null  "
        + jnoptions
        + " group by jn.al_master_guid ,jn.al_name_rule_guid,  jn.al_name_rule_prty having count( distinct jn.al_guid)> 1  and count (jn.jn_operation_no) > 2) group by jn22.al_guid having count(jn22.jn_operation_no) > 3       ) group by jn1.al_master_guid , jn1.al_name_rule_guid,  jn1.al_name_rule_prty, jn1.al_guid ) j1 inner join ("
        + " select jn2.al_master_guid,  jn2.al_name_rule_guid,  jn2.al_name_rule_prty, jn2.al_guid, min(jn2.jn_operation_no) as minjn, max(jn2.jn_operation_no) as maxjn  from aliases_jn jn2 where  jn2.jn_operation in ('ins','upd') and jn2.al_name_rule_guid is not null "
        + jn2options
        + " and jn2.al_guid in (     select jn22.al_guid  from aliases_jn jn22 where (jn22.al_master_guid, jn22.al_name_rule_guid, jn22.al_name_rule_prty) in (select jn.al_master_guid , jn.al_name_rule_guid, jn.al_name_rule_prty from aliases_jn jn where jn.jn_operation in ('ins','upd') and jn.al_name_rule_guid is not null "
        + jnoptions
        + " group by jn.al_master_guid ,jn.al_name_rule_guid,  jn.al_name_rule_prty having count( distinct jn.al_guid)> 1  and count (jn.jn_operation_no) > 2) group by jn22.al_guid having count(jn22.jn_operation_no) > 3           ) group by jn2.al_master_guid,  jn2.al_name_rule_guid,  jn2.al_name_rule_prty, jn2.al_guid  ) j2 "
        + "on (j1.al_guid <> j2.al_guid and j1.al_master_guid = j2.al_master_guid and j1.al_name_rule_guid = j2.al_name_rule_guid and j1.al_name_rule_prty = j2.al_name_rule_prty and j1.minjn < j2.maxjn and j1.minjn > j2.minjn)))";

    // This selects aliases switched between exactly two masters by more than three updates. The
    // join keeps cases where one master's first update falls inside the other master's range,
    // meaning the alias went back to a master it had left.
    switchingMasterSql = "  select guid_x, classname_x , name_x, lastmodifiedtime_x from persobj where guid_x in (select "
       + getMapper()+"(al_master_guid) from aliases where al_guid in ( select j1.al_guid from  ( "
        + "select jn1.al_guid, jn1.al_master_guid, min(jn1.jn_operation_no) as minjn, max(jn1.jn_operation_no) as maxjn  from aliases_jn jn1 where jn1.jn_operation = 'upd' and jn1.al_master_guid != jn1.old_al_master_guid and jn1.al_name_rule_guid is not null "
        + jn1options
        + " and jn1.al_guid in ( select  jn.al_guid  from aliases_jn jn where jn.jn_operation = 'upd' and jn.al_master_guid != jn.old_al_master_guid and jn.al_name_rule_guid is not null  "
        + jnoptions
        + " group by jn.al_guid , jn.al_name_rule_prty having count( distinct jn.al_master_guid) = 2  and count (jn.jn_operation_no) > 3) group by jn1.al_guid, jn1.al_master_guid ) j1 inner join ( "
        + "select jn2.al_guid, jn2.al_master_guid, min(jn2.jn_operation_no) as minjn, max(jn2.jn_operation_no) as maxjn  from aliases_jn jn2 where jn2.jn_operation = 'upd' and jn2.al_master_guid != jn2.old_al_master_guid and jn2.al_name_rule_guid is not null "
        + jn2options
        + " and jn2.al_guid in ( select  jn.al_guid  from aliases_jn jn where jn.jn_operation = 'upd' and jn.al_master_guid != jn.old_al_master_guid and jn.al_name_rule_guid is not null "
        + jnoptions
        + " group by jn.al_guid , jn.al_name_rule_prty having count( distinct jn.al_master_guid) = 2  and count (jn.jn_operation_no) > 3) group by jn2.al_guid, jn2.al_master_guid ) j2 "
        + "on (j1.al_guid = j2.al_guid and j1.al_master_guid <> j2.al_master_guid and j1.minjn < j2.maxjn and j1.minjn > j2.minjn)))";

    // This selects masters whose aliases have more than one class type. A type's range of journal
    // numbers must start inside another type's range, showing that the earlier type came back.
    switchingTypeSql = "select al_master_guid from aliases " + "where al_master_guid in ( select j1.al_master_guid from  ( "
        + "select jn1.al_master_guid, jn1.al_cls_type, min(jn1.jn_operation_no) as minjn, max(jn1.jn_operation_no) as maxjn  from aliases_jn jn1 where jn1.al_master_guid in "
        + "(    select jn.al_master_guid  from aliases_jn jn where jn.jn_operation in ('ins','upd') and jn.al_name_rule_guid is not null "
        + jnoptions
        + " group by jn.al_master_guid having count( distinct jn.al_cls_type)> 1  and count (jn.jn_operation_no) > 2     ) "
        + jn1options
        + " group by jn1.al_master_guid, jn1.al_cls_type "
        + ") j1 inner join (select jn2.al_master_guid, jn2.al_cls_type, min(jn2.jn_operation_no) as minjn, max(jn2.jn_operation_no) as maxjn  from aliases_jn jn2 where jn2.al_master_guid in "
        + "(     select jn.al_master_guid  from aliases_jn jn where jn.jn_operation in ('ins','upd') and jn.al_name_rule_guid is not null "
        + jnoptions
        + " group by jn.al_master_guid having count( distinct jn.al_cls_type)> 1  and count (jn.jn_operation_no) > 2    ) "
        + jn2options
        + " group by jn2.al_master_guid, jn2.al_cls_type  "
        + ") j2 on (j1.al_cls_type <> j2.al_cls_type and j1.al_master_guid = j2.al_master_guid and j1.minjn < j2.maxjn and j1.minjn > j2.minjn))";

    // Rows are ordered by journal number, so the report and the pair counts follow the real
    // sequence of changes.
    verifySql = "select jn.al_cls_type, jn.al_master_guid, jn.old_al_master_guid, "
        + "jn.jn_timestamp, jn.jn_operation, jn.al_alias_nm, jn.old_al_alias_nm from aliases_jn jn, aliases a where jn.al_guid = ? and jn.al_guid = a.al_guid " + jnoptions
        + " order by jn.jn_operation_no";

    LOGGER.debug("verifySql: " + verifySql);
    LOGGER.debug("aliasCycleSql: " + aliasCycleSql);
    LOGGER.debug("switchingAliasSql: " + switchingAliasSql);
    LOGGER.debug("switchingMasterSql: " + switchingMasterSql);
    LOGGER.debug("switchingTypeSql: " + switchingTypeSql);
    LOGGER.debug("selectSql: " + selectSql);

  }

  /**
   * Release the prepared statement resources
   */
  private void closeStatements() {
    // This closes only the statements shared across scenarios. Statements created inside the
    // scenario methods are closed there.
    SqlExecutor.close(verifyStmt, verifySql);
    SqlExecutor.close(aliasCycleStmt, aliasCycleSql);
    SqlExecutor.close(switchingAliasStmt, switchingAliasSql);
    SqlExecutor.close(switchingMasterStmt, switchingMasterSql);
    SqlExecutor.close(switchingTypeStmt, switchingTypeSql);
  }

  /**
   * Print the verification process summary.
   */
  private void printSummary() {
    if (summaryForClasses.isEmpty()) {
      printline(TopomgrLocalizedMessages.getString("OverMergeVerification.I.2"));
    } else {
      printline("-------------------------------------------------------------------");
      printline(TopomgrLocalizedMessages.getString("OverMergeVerification.I.3"));
      // The total is the sum of the per-class counts. For example, Foo: 2 and Bar: 3 print a total
      // of 5.
      int totalNumber = 0;
      for (Map.Entry<String, Integer> entry : summaryForClasses.entrySet()) {
        int count = entry.getValue().intValue();
        printline(entry.getKey() + ": " + count);
        totalNumber += count;
      }
      printline("-------------------------------------------------------------------");
      printline(TopomgrLocalizedMessages.getFormattedString("OverMergeVerification.I.4", Integer
          .valueOf(totalNumber)));
      printline("-------------------------------------------------------------------");
    }
  }

  private void printline(String message) {
    System.out.println(message);
    LOGGER.info(message);
  }
}
