/*
 * Finds database rows that share the same naming-rule key and, in repair mode, merges them.
 * process walks the naming rules of every class mapping. For each rule, generateQueryForNamingRule
 * builds SQL with generateJdoClassList and generateOrderBy, and processQuery runs it on the
 * read-only connection. processQuery groups the ordered rows into a map from a durable guid to its
 * transient guids. In repair mode mergeObjects then feeds that map through a shared queue to
 * MergeThread workers, each with its own topology manager, and waits for them before the next rule
 * clears the map. Unrepaired duplicates and any failed merges end in a RuntimeException.
 */
package com.ibm.cdb.topomgr.dataverification.generator;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.dataverification.enums.VerificationOption;
import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.model.ClassMapping;
import com.ibm.cdb.topomgr.migration.model.ClassMappingDetails;
import com.ibm.cdb.topomgr.migration.model.ColumnMappingDetails;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.NamingAttributeMapping;
import com.ibm.cdb.topomgr.migration.model.NamingAttributeMappingDetails;
import com.ibm.cdb.topomgr.migration.model.NamingRuleMapping;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.helper.GeneratorHelper;
import com.ibm.cdb.topomgr.migration.operation.SqlExecutor;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Duplicates problems verification
 *
 */
public class DuplicatesVerificationGenerator {

	static final Logger LOGGER = LogFactory.getLogger(DuplicatesVerificationGenerator.class);
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n" +
			"5724-N55\n" +
			"(C)Copyright IBM Corporation 2006, 2007, 2012.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication \n" +
			"or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

	/**
	 * Separates column values in the logged listings of duplicate rows and of column names.
	 */
	private static final String DELIMITER = "\t";
	/**
	 * 1-based position of lastmodifiedtime_x in the generated select. The columns after it hold
	 * the required naming attributes, which both processQuery's key and generateOrderBy depend on.
	 */
	private static final int LASTMODIFIEDTIME_COL_POS = 4;
	/**
	 * Batch size for log output: duplicate groups and failed merges are written 100 at a time.
	 */
	private static final int MAX_DUPLICATE_LIST_SIZE = 100;

	private CombinedModel model;
	private Connection readOnlyConnection;
	/**
	 * Per naming rule, each durable guid maps to the guids to merge into it, in query order.
	 * processQuery clears it at the start of every rule.
	 */
	private Map<String, LinkedHashSet<String>> durableToTransients = new HashMap<String, LinkedHashSet<String>>();
	private boolean repair = false;
	
	/**
	 * Shared by all merge threads, so it is written only inside synchronized blocks. Insertion
	 * order is kept for the final report.
	 */
	Set<String> failedMerges = new LinkedHashSet<String>();
	/**
	 * A sorted set, so the closing summary lists rules alphabetically and identical summary lines
	 * appear once.
	 */
	private Set<String> allDuplicatesSummary = new TreeSet<String>();
	/**
	 * Work queue that the merge threads drain concurrently; it is refilled for each naming rule.
	 */
	ConcurrentLinkedQueue<Map.Entry<String, LinkedHashSet<String>>> queue = new ConcurrentLinkedQueue<Entry<String, LinkedHashSet<String>>>();
	private int mergeThreadCount;
	
	/**
	 * Process duplicates resolving
	 * 
	 * @param model
	 * @param readOnlyConnection
	 * @param updateConnection
	 * @param options
	 */
	public void process (CombinedModel model, Connection readOnlyConnection, Connection updateConnection, Set<VerificationOption> options) {

		// Stored in fields because generateQueryForNamingRule and processQuery read them.
		this.model = model;
		this.readOnlyConnection = readOnlyConnection;


		final int defaultMergeThreadCount = 5;
		mergeThreadCount = Props.getIntProperty("com.ibm.cdb.topomgr.dataverification.generator.ThreadCount", defaultMergeThreadCount);
		// A zero or negative setting falls back to 5 (for example -1 gives 5), so the manager and
		// thread arrays are never empty.
		if ( mergeThreadCount <= 0 ) {
			mergeThreadCount = defaultMergeThreadCount; 
		}
		// Filled only under REPAIR. Without it the slots stay null, but mergeObjects is then never
		// called.
		TopologyManager[] tms = new TopologyManager[mergeThreadCount];
		try {
			if (options.contains(VerificationOption.REPAIR)) {
				repair = true;
				for ( int i = 0; i < tms.length; i++ ) {
					tms[i] = TopologyManagerFactory.getDefaultFactory().getTopologyManager();			
				}
			}
			Collection<ClassMapping> classMappings = model.getClassMappings();
			for (ClassMapping classMapping : classMappings) {
				Collection<NamingRuleMapping> namingRules = classMapping.getNamingRules();
				// Classes with no naming rules produce no query and no log line.
				if (namingRules.size() > 0) {
					String message = "Processing naming rules defined in class: " + classMapping.getClassName();
					LOGGER.info(message);
					System.out.println(message);
					for (NamingRuleMapping namingRuleMapping : namingRules) {
						String sql = generateQueryForNamingRule(namingRuleMapping, classMapping);
						processQuery(namingRuleMapping, sql);

						// Merging must happen before the next rule, because the next processQuery
						// call clears durableToTransients.
						if ( repair ) {
							mergeObjects(tms);
						}
					}
				}
			}
			if ( !allDuplicatesSummary.isEmpty() ) {
				StringBuilder sb = new StringBuilder();
				for ( String duplicateSummary : allDuplicatesSummary   	) {
					sb.append(duplicateSummary + "\n");
				}
				LOGGER.warning("All duplicates summary:\n" + sb.toString());
				System.out.println("All duplicates summary:\n" + sb.toString());
				
				// Without repair, any duplicate is fatal, but only after the full listing has been
				// logged.
				if ( !repair ) {
					String message = "Duplicates were found in database. See list above.";
					message += "\nPlease make sure that you are using at least TADDM 7.2.1.3 and run verify-data tool with -v dup -a repair option.";
					message += "\nSee verify-data tool readme for details.";
					LOGGER.error( message );
					System.out.println( message );
					throw new RuntimeException("Duplicates were found in database. ");
				}
			}

			if ( !failedMerges.isEmpty() ) {
				int start = 1;
				int end = 0;
				int count = 0;
				StringBuilder sb = new StringBuilder();
				int totalFailedMerges = failedMerges.size();
				for ( String mergeInfo : failedMerges ) {
					sb.append(mergeInfo + "\n");
					count++;
					// Logs a batch every 100 entries and at the last one. For example, 250
					// failures give batches 1 - 100, 101 - 200 and 201 - 250.
					if ( count % MAX_DUPLICATE_LIST_SIZE !=0 && count != totalFailedMerges ) {
						continue;
					}
					end = count;
					LOGGER.error("Failed merges summary " + start + " - " + end + ":\n" + sb.toString());
					sb = new StringBuilder();
					start = start + MAX_DUPLICATE_LIST_SIZE;
				}
				String message = "Failed to execute " + failedMerges.size() + " merges.";
				message += "\nPlease make sure that you are using at least TADDM 7.2.1.3.";
				message += "\nSee verify-data tool readme for details how to resolve problems with failed merges.";
				System.out.println( message );
				LOGGER.error( message );
				throw new RuntimeException("Some merges were fail");
			}
		} catch (Exception e ) {
			System.out.println(e.getMessage());
			// Compares the exact class. The plain RuntimeExceptions thrown above pass through as
			// they are. Checked exceptions such as SQLException, and RuntimeException subclasses,
			// are wrapped with the same message.
			if ( e.getClass().equals(RuntimeException.class) ) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException( e.getMessage(), e);
		} 
	}


	/**
	 * Worker that polls durable-to-transients entries from the shared queue and merges each
	 * transient into its durable. As an inner class it uses the outer queue and failedMerges.
	 */
	class MergeThread extends Thread {

		private  TopologyManager topologyManager;

		public MergeThread ( TopologyManager tm ) {
			topologyManager = tm;
		}

		@Override
		public void run() {
			LOGGER.debug("Merge thread started");
			// A worker without a manager exits at once and leaves its share of entries to the
			// other threads.
			if ( topologyManager == null  ) {
				String message = "topology manager is null";
				LOGGER.error( message );
				System.out.println( message);
				return;
			}
			// isEmpty and poll are not atomic, so another worker may take the last entry in
			// between. poll then returns null and the loop simply checks again.
			while ( !queue.isEmpty() ) {
				Entry<String, LinkedHashSet<String>> entry = queue.poll();
				if (entry == null) {
					continue;
				}
				String durable = entry.getKey();
				for (String tranisent : entry.getValue()) {
					mergeObjects(durable, tranisent);
				}
			}
			LOGGER.debug("Merge thread stopped");
		}

		void mergeObjects ( String durableGuid, String transientGuid ) {
			String mergeInfo = durableGuid  + " (durable) with " + transientGuid + " (transient)";
			String message = "Merging: " + mergeInfo;
			System.out.println( message );
			LOGGER.info( message );
			try {
				// A non-zero return code counts as a failure and is recorded with its name from
				// translateRcToString.
				int rc = topologyManager.mergeObjects(new Guid(durableGuid), new Guid(transientGuid), 2);
				if ( rc != 0) {
					// LinkedHashSet is not thread-safe and several workers add to it, so every
					// write locks the set itself. The catch branch below uses the same lock.
					synchronized (failedMerges) {
						failedMerges.add(mergeInfo + ", failure cause: " + translateRcToString(rc));
					}
				} 
			}  catch (Exception e ) {
				LOGGER.debug(e);
				LOGGER.error( e.getMessage());
				synchronized (failedMerges) {
					failedMerges.add(mergeInfo + ", failure cause: " + e.getMessage());
				}
			} 
		}
	}

	/**
	 * Runs one merge pass over the current durableToTransients map, with one thread per manager in
	 * tms.
	 */
	private void mergeObjects ( TopologyManager[] tms ) {
		// Each thread needs its own manager, so tms must match the configured thread count
		// exactly.
		if (tms.length != mergeThreadCount) {
			throw new RuntimeException("Topology Manager count is not equal to Merge Thread count", new IllegalArgumentException());
		}
		// Enqueues every group, including one whose transient set is empty; such a group causes no
		// merge call.
		for (  Entry<String, LinkedHashSet<String>> entry : durableToTransients.entrySet()) {
			queue.offer(entry);
		}
		MergeThread[] mergeThreads = new  MergeThread[mergeThreadCount];
		for ( int i = 0; i < mergeThreads.length; i++ ) {
			mergeThreads[i] = new MergeThread(tms[i]);
			mergeThreads[i].start();
		}
		// Joining every thread keeps process from clearing the map while workers still read its
		// sets. An interrupt is ignored and the loop moves on to the next thread.
		for ( int i = 0; i < mergeThreads.length; i++ ) {
			LOGGER.debug("Waiting for  Merge thread to stop " + i);
			try {
				mergeThreads[i].join();				
			} catch (InterruptedException e ) {}
		}
	}

	/**
	 * Reads the rule's duplicate rows in query order. The first row of each run with an equal key
	 * becomes the durable guid, and the following rows become its transients. Rows are logged in
	 * batches of 100 groups and a summary is added for the rule.
	 */
	private void processQuery(NamingRuleMapping namingRuleMapping, String sql) throws SQLException {
		durableToTransients.clear();
		ResultSet rs= null; 
		Statement stmt = null;
		int numberOfDuplicates = 0;
		StringBuilder sbForRs = new StringBuilder();
		try {
			stmt = readOnlyConnection.createStatement();
			LOGGER.debug("Executing sql: " + sql);
			rs = stmt.executeQuery(sql);
			ResultSetMetaData metaData = rs.getMetaData();
			int colCount = metaData.getColumnCount();
			// Any row with a key column yields a non-empty key (a null value gives "4:null"), so
			// the first kept row always opens a group.
			String prevKey = "";
			String durableGuid = null;

			String columnNames = "";
			for ( int i = 1; i <= colCount; i++ ) {
				if ( i > 1 ) {
					columnNames += DELIMITER;
				}
				columnNames += metaData.getColumnName( i );                	
			}
			sbForRs.append(columnNames + "\n");
			// Keeps a batch from being flushed again while further transient rows leave the group
			// count at the same multiple of 100.
			boolean printed = false;
			while (rs.next()) {
				// Skipped rows join no group and are not logged.
				if ( shouldRowBeSkipped (namingRuleMapping, rs)) {
					continue; 
				}
				String guid = rs.getString("guid_x");
				String currKey = "";
				StringBuilder sb = new StringBuilder();
				for ( int i = 1; i <= colCount; i++ ) {
					if ( i > 1 ) {
						sb.append(DELIMITER);
					}
					String value = rs.getString( i );
					sb.append(value);                    	
					// Only columns after lastmodifiedtime_x form the key. Each value is prefixed
					// by its length, so "ab","c" gives "2:ab1:c" and "a","bc" gives "1:a2:bc", and
					// these stay distinct.
					if (i > LASTMODIFIEDTIME_COL_POS ) {
						currKey += String.valueOf(value).length() + ":" + value; 
					}
				}
				// The query sorts by key and then by newest lastmodifiedtime, so the most recently
				// modified row of each group is the one kept as durable.
				if (!prevKey.equals(currKey)) {
					durableGuid = guid;
					prevKey = currKey;
					durableToTransients.put(durableGuid, new LinkedHashSet<String>());		
					sbForRs.append("\n");
				} else {
					durableToTransients.get(durableGuid).add(guid);
					// Counts transient rows only: a group of 3 equal rows adds 2.
					numberOfDuplicates++;
				}

				int durableToTransientSize = durableToTransients.size();
				// Re-arms the flush once the group count moves past a multiple of 100.
				if (durableToTransientSize % MAX_DUPLICATE_LIST_SIZE > 0) {
					printed = false;
				}
				if (!printed && durableToTransientSize % MAX_DUPLICATE_LIST_SIZE == 0 ) {
					// When the 200th group is reached the header reads 101 - 200. The buffer then
					// restarts with only the column names.
					int start = durableToTransientSize - MAX_DUPLICATE_LIST_SIZE + 1;
					int end = durableToTransientSize;
					String header = namingRuleMapping.toShortString(ModelVersion.NEW) + ", duplicated objects " + start + " - " + end + ":\n";
					LOGGER.warning(header + sbForRs.toString());
					sbForRs = new StringBuilder();
					sbForRs.append(columnNames + "\n");
					printed = true;
				} 
				sbForRs.append(sb.toString() + "\n");
			} 
			int durableToTransientSize = durableToTransients.size();
			if (durableToTransientSize > 0) {
				// Logs the groups left after the last full batch: 250 groups give 201 - 250. When
				// the count is an exact multiple of 100, no final batch is written here.
				int numObjectToLog = durableToTransientSize % MAX_DUPLICATE_LIST_SIZE; 
				if ( numObjectToLog > 0) {
					int start = durableToTransientSize - numObjectToLog + 1;
					int end = durableToTransientSize;
					String header = namingRuleMapping.toShortString(ModelVersion.NEW) + ", duplicated objects " + start + " - " + end + ":\n";
					LOGGER.warning(header + sbForRs.toString());
				}
				// Only rules that produced at least one group get a summary line, and a summary is
				// what later makes process report duplicates.
				String summary = namingRuleMapping.toShortString(ModelVersion.NEW) + ", number of duplicates: " + numberOfDuplicates;
				allDuplicatesSummary.add(summary);
				String message = "Duplicates found for naming rule:\n" + summary;
				LOGGER.warning(message);

			}
		} catch (SQLException e) {
			// Rethrown so process can turn it into a RuntimeException.
			LOGGER.debug(e);
			throw e;
		} finally {
			// Runs on every path, including a failed query.
			SqlExecutor.close(rs, null);
			SqlExecutor.close(stmt, null);
		}
	}
	/**
	 * Skips DiskDrive rows of the priority 0 naming rule whose ANSI T10 id is a "/dev/" device path
	 * @param nrm - the naming rule mapping
	 * @param rs 
	 * @return
	 * @throws SQLException 
	 */
	private boolean shouldRowBeSkipped(NamingRuleMapping nrm, ResultSet rs) throws SQLException {
		// The checks short-circuit, so ANSIT10ID_X is read only for the DiskDrive rule with
		// priority 0; other rules' queries need not return that column.
		if ( nrm.getClassName().equals("com.seldelor.platform.model.topology.dev.DiskDrive") &&
				nrm.getPriority() == 0 && rs.getString("ANSIT10ID_X").startsWith("/dev/")) {
			return true;
		}
		return false;
	}

	/**
	 * Generate query for naming rule
	 * 
	 * @param namingRuleMapping
	 * @param classMapping
	 * @return
	 */
	private String generateQueryForNamingRule(NamingRuleMapping namingRuleMapping, ClassMapping classMapping)    {
		// Splits the rule's attributes by requirement. Required ones form the duplicate key and
		// must be non-null, while optional ones must be null for a row to match.
		List<String> requiredAttrColNames = new ArrayList<String>();
		List<String> notRequiredAttrColNames = new ArrayList<String>();
		Set<String> colTables = new HashSet<String>();

		// get table name for root class 
		String rootTabName = model.getRootMappingTableName(ModelVersion.NEW, classMapping.getClassName());

		// get table name for class 
		String classTabName = classMapping.getVersion(ModelVersion.NEW).getTableName();

		Collection<NamingAttributeMapping> namingAttributes = namingRuleMapping.getNamingAttributes();
		for (NamingAttributeMapping namingAttributeMapping : namingAttributes) {

			NamingAttributeMappingDetails namingAttributeMappingDetails = namingAttributeMapping.getVersion(ModelVersion.NEW);
			ColumnMappingDetails columnMappingDetails = namingAttributeMappingDetails.getAttributeMappingDetails().getColumnMappingDetails();
			String columnName = columnMappingDetails.getColumnName();
			String tableName = columnMappingDetails.getTableName();
			// Qualifies the column with its table, because the query joins several tables that all
			// share pk_x.
			columnName = tableName + "." + columnName;       
			colTables.add(tableName);

			if (namingAttributeMappingDetails.isRequired()) {
				requiredAttrColNames.add(columnName);
			} else {
				notRequiredAttrColNames.add(columnName);
			}
		}
		// The root table is always in the subquery's from list, since its deleted_x is tested
		// there even when no attribute lives in it.
		colTables.add(rootTabName);

		// generate list of required column names separated by comma
		String reqColNames = "";
		String concatReqColNames = "";
		boolean isFirst = true;
		for (String colName : requiredAttrColNames) {
			if (!isFirst) {
				reqColNames += ", ";
				concatReqColNames += ", ";
			}
			reqColNames += colName;
			// Each required value is cast to varchar(192) and wrapped in 'a' markers. The outer
			// tuple and the subquery's grouping use this same expression, so they compare equal
			// values.
			concatReqColNames += "concat('a', concat(cast(" + colName + " as varchar(192)),'a'))";
			isFirst = false;
		}

		// generate list of involved tables separated by comma
		String reqTabNames = "";
		isFirst = true;
		// colTables is a HashSet, so the order of tables in the from list is not fixed.
		for (String colTable : colTables) {
			if (!isFirst) {
				reqTabNames += ", ";
			}
			reqTabNames += colTable;
			isFirst = false;
		}

		// generate JdoClassx list for subclasses separated by comma
		String jdoClassxList = generateJdoClassList(classMapping);

		// generate query to find duplicates
		StringBuilder selectSql = new StringBuilder("select ");
		// These four columns always come first; LASTMODIFIEDTIME_COL_POS and the order-by
		// positions depend on it.
		selectSql.append(rootTabName).append(".guid_x, ");
		selectSql.append(rootTabName).append(".displayname_x, ");
		selectSql.append(rootTabName).append(".jdoclassx, ");
		selectSql.append(rootTabName).append(".lastmodifiedtime_x, ");
		selectSql.append(reqColNames);
		selectSql.append(" from ").append(rootTabName).append(" ");

		// join tables
		if (!rootTabName.equalsIgnoreCase(classTabName)) {
			// Joins the class's own table on pk_x when the class is not stored in its root table.
			selectSql.append("inner join ").append(classTabName).append(" on ");
			selectSql.append(rootTabName).append(".pk_x = ").append(classTabName).append(".pk_x ");
		}

		// Joins each other attribute table once; the root and class tables are already present.
		for (String colTable : colTables) {
			if (colTable.equalsIgnoreCase(rootTabName) || colTable.equalsIgnoreCase(classTabName)) {
				continue;
			}
			selectSql.append("inner join ").append(colTable).append(" on ");
			selectSql.append(rootTabName).append(".pk_x = ").append(colTable).append(".pk_x ");
		}

		// where
		selectSql.append("where ").append(rootTabName).append(".deleted_x = 0 and "); 
		for (String colName : notRequiredAttrColNames) {
			selectSql.append(colName).append(" is null and ");
		}
		// Keeps only rows whose wrapped key tuple appears more than once among live rows of this
		// class and its subclasses.
		selectSql.append("(").append(concatReqColNames).append(") in (select ").append(concatReqColNames).append(" from ");
		selectSql.append(reqTabNames);
		selectSql.append(" where ").append(rootTabName).append(".deleted_x = 0 and jdoclassx in (");
		selectSql.append(jdoClassxList);
		selectSql.append(")");

		for (String colName : notRequiredAttrColNames) {
			selectSql.append(" and ").append(colName).append(" is null");
		}
		for (String colName : requiredAttrColNames) {
			selectSql.append(" and ").append(colName).append(" is not null");
		}
		// The subquery lists its tables with commas, so these pk_x equalities join them. A lone
		// root table needs none.
		if (colTables.size() > 1) {
			for (String colTable : colTables) {
				if (colTable.equalsIgnoreCase(rootTabName)) {
					continue;
				}
				selectSql.append(" and ").append(rootTabName).append(".pk_x = ").append(colTable).append(".pk_x");
			}
		}

		// group by
		selectSql.append(" group by ").append(concatReqColNames).append(" having count(guid_x) > 1)");
		// Limits the outer rows to the same class and subclasses that the subquery counted.
		selectSql.append(" and ").append(rootTabName).append(".jdoclassx in (").append(jdoClassxList).append(')');

		// order by (required to compare key columns)
		selectSql.append(generateOrderBy(requiredAttrColNames.size()));
		
		// For one required attribute T.a on a class stored in its root table T, the query ends as
		// ... from T where T.deleted_x = 0 and (wrapped T.a) in (select ... group by wrapped T.a
		// having count(guid_x) > 1) and T.jdoclassx in (...) ORDER BY 5, 4 DESC.
		return selectSql.toString();
	}

	/**
	 * Create JdoClassx list comma separated
	 * 
	 * @param classMapping 
	 * 
	 * @return
	 */
	private String generateJdoClassList(ClassMapping classMapping) {
		StringBuilder jdoClassxList = new StringBuilder();
		// Produces quoted names separated by commas, the class first and then each subclass, e.g.
		// 'A', 'B', for use in the jdoclassx in (...) clauses.
		jdoClassxList.append("'").append(GeneratorHelper.convertClassName(classMapping.getClassName())).append("'");

		Set<ClassMappingDetails> subclassesMappingDetails = classMapping.getVersion(ModelVersion.NEW).getSubclassesMappingDetails();
		for (ClassMappingDetails classMappingDetails : subclassesMappingDetails) {
			jdoClassxList.append(", '").append(GeneratorHelper.convertClassName(classMappingDetails.getClassName())).append("'");
		}
		return jdoClassxList.toString();
	}

	/**
	 * @param requiredAttrColNamesSize - the number of required attributes
	 * @return
	 */
	private String generateOrderBy(int requiredAttrColNamesSize) {
		// With 2 required attributes the result is " ORDER BY 5, 6, 4 DESC"; with none it is "
		// ORDER BY 4 DESC".
		String orderBy = " ORDER BY ";
		int firstColumn = LASTMODIFIEDTIME_COL_POS + 1;
		int lastColumn = LASTMODIFIEDTIME_COL_POS + requiredAttrColNamesSize;

		for (int i = firstColumn; i <= lastColumn; i++) {
			orderBy += i + ", ";
		}
		// Newest first within each key, so processQuery picks the latest modified row as the
		// durable.
		orderBy += LASTMODIFIEDTIME_COL_POS + " DESC";
		return orderBy;
	}
	
	String translateRcToString (int rc) {
		
		// Turns a merge return code into a readable name for the failed-merge report.
		switch (rc) {
		case 0:
			return "SUCCESS";
			
		case 1:
			return "ERROR_NULL_DURABLE_GUID";
			
		case 2:
			return "ERROR_NULL_TRANSIENT_GUID";
			
		case 3:
			return "ERROR_INVALID_DURABLE_GUID";
			
		case 4:
			return "ERROR_INVALID_TRANSIENT_GUID";

		case 5:
			return "ERROR_NULL_DURABLE_OBJECT";
		
		case 6:
			return "ERROR_NULL_TRANSIENT_OBJECT";	

		case 7:
			return "ERROR_INVALID_MERGE_TYPE";	
			
		case 8:
			return "ERROR_OBJECT_CLASS_MISMATCH";	

		case 9:
			return "ERROR_NULL_CONTEXT";	

		case 10:
			return "ERROR_NO_GUID_FOR_DURABLE";	

		case 11:
			return "ERROR_NO_GUID_FOR_TRANSIENT";	

		case 12:
			return "ERROR_MODEL_UPDATE_FAILED";	

		case 13:
			return "ERROR_CANNOT_MERGE_OBJECT_WITH_ITSELF";	

		case 14:
			return "ERROR_MERGE_NOT_SUPPORTED_FOR_OBJECT_CLASS";
			
		case 15:
			return "ERROR_NOT_AUTHORIZED_FOR_DURABLE_OBJECT";	

		case 16:
			return "ERROR_NOT_AUTHORIZED_FOR_TRANSIENT_OBJECT";	

		case 20:
			return "ERROR_INTERNAL";	
		
		
		}
		// Any code not listed, such as 17 to 19 or a negative value, ends up here.
		return "UNKNOWN";
	}

}
