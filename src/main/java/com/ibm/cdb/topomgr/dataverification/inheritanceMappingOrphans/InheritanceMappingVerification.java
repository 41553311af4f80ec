/*
 * Finds database rows that break the table inheritance of the model's class mappings, reports them
 * and, under the REPAIR option, deletes them. processData first fills two maps: child tables per
 * root table, taken from the NEW model version, and classes per table, where each table also
 * collects the classes of every table below it. It then checks root tables for rows with no row in
 * any child table, and afterwards checks each non-root table for rows with no root row of an
 * expected class. Finding queries run on the read-only connection and add to one counter. Each
 * delete runs and commits on the update connection, and the statistics print in a finally block.
 */
package com.ibm.cdb.topomgr.dataverification.inheritanceMappingOrphans;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.dataverification.enums.VerificationOption;
import com.ibm.cdb.topomgr.dataverification.relationshipOrphans.RelationshipOrphansVerification;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.model.ClassMapping;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.TableMapping;
import com.ibm.cdb.topomgr.migration.model.TableMappingDetails;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.helper.GeneratorHelper;
import com.ibm.cdb.topomgr.migration.operation.SqlExecutor;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class InheritanceMappingVerification {

	
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Holdings\n5724-N55\n" +
	"(C)Copyright Sample Holdings 2006, 2007, 2012.\n" +
	"All Rights Reserved.\n" +
	"US Government Users Restricted Rights - Use, duplication \n" +
	"or disclosure restricted by GSA ADP Schedule Contract with Sample Holdings.\n\n";
	
	
	private static final Logger LOGGER = LogFactory.getLogger(RelationshipOrphansVerification.class);

	private CombinedModel model;

	private Connection readOnlyConnection;
	
	private Connection updateConnection;

	private Set<VerificationOption> options;
	
	/**
	 * Maps a table name to the classes mapped to it or to any table beneath it in the parent
	 * chain; buildQuery reads it to build the allowed jdoclassx values.
	 */
	private Map<String, Set<String>> classesForTables = new HashMap<String, Set<String>>();
	
	/**
	 * Maps a root table name to the tables whose NEW version names it as root; a table that is its
	 * own root is never listed.
	 */
	private Map<String, Set<String>> childTablesForRootTables = new HashMap<String, Set<String>>();
	
	private static final String PK_COL = "pk_x";
	
	/**
	 * Counts found rows across both passes; it is never reset, so repeated processData calls on
	 * one instance add up.
	 */
	private int recordsFound;
	
    public void processData(
        CombinedModel model_p,
        Connection readOnlyConnection_p,
        Connection updateConnection_p,
        Set<VerificationOption> options_p) {
        
		model = model_p;
		readOnlyConnection = readOnlyConnection_p;
		updateConnection = updateConnection_p;
		options = options_p;

		// The two collect steps must run first, because processRootTableMapping and buildQuery
		// only read the maps they fill.
		try {
			collectRootTables();
			collectClassesForTables();
			processRootTables();
			processTables();

		}
		catch(Exception e) {
			LOGGER.debug(e);

			LOGGER.error(e.getMessage());
			System.out.println(e.getMessage());
			
			// Only work not yet committed is undone, since runDelete commits after each table. A
			// failing rollback is ignored so the original message is still thrown, and only that
			// message goes into the RuntimeException.
			try {
				updateConnection.rollback();
			} catch(Exception e2) {}
			
			throw new RuntimeException(e.getMessage());
		}
		finally {
			printStatistics();
		}	
	}


	private void collectRootTables() {
		
		for (TableMapping tm : model.getTableMappings()) {
			TableMappingDetails tmd = tm.getVersion(ModelVersion.NEW);
			String tableName = tmd.getTableName();
			String rootTableName = tmd.getRootTableName();
			
			if (!tableName.equals(rootTableName)) {
				Set<String> childTables = childTablesForRootTables.get(rootTableName);
				if (childTables == null) {
					childTables = new HashSet<String>();
					childTablesForRootTables.put(rootTableName, childTables);
				}
				childTables.add(tableName);
            }
		}
	}
	
	
	private void collectClassesForTables() {
		for (TableMapping tm : model.getTableMappings()) {
			Set<String> classes = new HashSet<String>();
			for (ClassMapping cm : tm.getMappedClasses()) {
				String className = cm.getClassName();
				classes.add(className);
			}
			addClassesForTable(tm, classes);
		}
	}
	
	
	/**
	 * Walks from the given mapping up through each parent and adds the classes to every table on
	 * the path. For example, class C mapped to T, with T's parent P and P's parent R, puts C under
	 * T, P and R, so a row of class C may live in any of them.
	 */
	private void addClassesForTable(TableMapping tableMapping_p, Set<String> classesToAdd_p) {
		
		TableMapping tm = tableMapping_p;
		
		do {
			String tableName = tm.getTableName();
			
			Set<String> classes = classesForTables.get(tableName);
			if (classes == null) {
				classes = new HashSet<String>();
				classesForTables.put(tableName, classes);
			}
			classes.addAll(classesToAdd_p);
			tm = tm.getParentMapping();
		}
		while (tm != null);
	}
	
	
	private void processRootTables() throws SQLException {
		
		for (TableMapping tm : model.getTableMappings()) {
			if (tm.getParentMapping() == null) {
				processRootTableMapping(tm);
			}
        }
    }


	/**
	 * Root tables without child tables are skipped, since no row of theirs can lack a child row.
	 */
	private void processRootTableMapping(TableMapping tm) throws SQLException {
		
		final String tableName = tm.getTableName();

		Set<String> childTables = childTablesForRootTables.get(tableName);
		if (childTables == null || childTables.size() <= 0) {
			return;
		}
		
		LOGGER.trace("Processing root table " + tableName);
		
		String query = buildRootTableQuery(tm, childTables);
		
		runQuery(query, tableName);
		
		if (options.contains(VerificationOption.REPAIR)) {
			String deleteQuery = buildDeleteQueries(query, tableName);
			runDelete(deleteQuery, tableName);
		}
	}


	// Finds root table rows whose class is not mapped to the root table
	// and which have no matching row in any of the child tables.
	private String buildRootTableQuery(TableMapping tm, Set<String> childTables) {
		
		String tableName = tm.getTableName();
		
		// With children A and B this builds: select tmp.pk_x from (select r.pk_x,
		// coalesce(cast(null as varchar(1)), A.pk_x, B.pk_x) as child_pk_x from R r left outer
		// join A on A.pk_x = r.pk_x left outer join B on B.pk_x = r.pk_x where r.jdoclassx not in
		// (...)) tmp where tmp.child_pk_x is null. The coalesce is null only when every left join
		// found nothing.
		StringBuilder selectSb = new StringBuilder("select tmp.pk_x from (");
		selectSb.append("select r.pk_x, coalesce(cast(null as varchar(1)), ");
		
		StringBuilder fromSb = new StringBuilder(" from ");
		fromSb.append(tableName).append(" r ");
		
		boolean isFirst = true;
		for(String childTable : childTables) {
			
			if (isFirst) {
				isFirst = false;
			}
			else {
				selectSb.append(", ");
			}

			selectSb.append(childTable).append(".pk_x");
			
			fromSb.append("left outer join ").append(childTable);
			fromSb.append(" on ").append(childTable).append(".pk_x = r.pk_x ");
		}
		
		selectSb.append(") as child_pk_x ");
		
		selectSb.append(fromSb);
		
		// Rows whose class is mapped to the root table itself need no child row, so they are
		// excluded. If the root has no mapped classes, the condition is left out.
		int whereStart = selectSb.length();
		selectSb.append("where r.jdoclassx not in (");
		
		isFirst = true;
		for(ClassMapping cm : tm.getMappedClasses()) {
									
			String className = cm.getClassName();
			
			if (isFirst) {
				isFirst = false;
			}
			else {
				selectSb.append(", ");
			}
			
			// Class names pass through GeneratorHelper.convertClassName so they match the stored
			// jdoclassx values.
			selectSb.append("'").append(GeneratorHelper.convertClassName(className)).append("'");
		}
		 
		if (isFirst) {
			// Cutting back to whereStart drops the unfinished "where r.jdoclassx not in (" text.
			// Without this, an empty list would be left in the SQL.
			selectSb.setLength(whereStart);
		}
		else {
			selectSb.append(")");
		}
		selectSb.append(") tmp where tmp.child_pk_x is null");
		
		return selectSb.toString();
	}


	private void processTables() throws SQLException {
		
		for (TableMapping tm : model.getTableMappings()) {
			processTableMapping(tm);
        }
	}
	
	
	private void processTableMapping(TableMapping tm) throws SQLException {

		// Root tables are handled by processRootTables, so only tables with a parent are checked
		// here.
		if (tm.getParentMapping() == null) {
			LOGGER.trace("No parent table for " + tm.getTableName());
			return;
		}
		
		String tableName = tm.getTableName();
		
		String rootMappingTable = getRootMappingTable(tm);
		Set<String> mappingTables = getAllMappingTables(tm);
		
		LOGGER.trace("Parent mapping tables for the table " + tableName + "[" + rootMappingTable + "]: " + mappingTables);

		String query = buildQuery(tableName, rootMappingTable, mappingTables);
		
		runQuery(query, tableName);
		
		if (options.contains(VerificationOption.REPAIR)) {
			String deleteQuery = buildDeleteQueries(query, tableName);
			runDelete(deleteQuery, tableName);
		}
	}



	// Finds rows of the table that have no matching row of an expected class
	// in the root mapping table joined through the parent mapping tables.
	private String buildQuery(String tableName, String rootMappingTable, Set<String> mappingTables) {

		// For T with parent P and root R this builds: select T.pk_x from T left outer join (select
		// R.pk_x from R, P, T where R.jdoclassx in (...) and R.pk_x = P.pk_x and P.pk_x = T.pk_x)
		// f on T.pk_x = f.pk_x where f.pk_x is null. mappingTables also holds T itself, so T joins
		// the chain.
		StringBuilder selectSb = new StringBuilder("(select ");
		selectSb.append(rootMappingTable).append(".pk_x from ").append(rootMappingTable);
		
		StringBuilder whereSb = new StringBuilder(" where ");
		
		whereSb.append(rootMappingTable).append(".jdoclassx in (");
		
		boolean isFirst = true;
		for(String className : classesForTables.get(tableName)) {
			
			if (isFirst) {
				isFirst = false;
			}
			else {
				whereSb.append(", ");
			}
			
			whereSb.append("'").append(GeneratorHelper.convertClassName(className)).append("'");
		}
		
		whereSb.append(")");
		
		String previousTableName = rootMappingTable;
		
		// Each parent table is added to the from list and its pk_x is tied to the pk_x of the table added before it.
		// The root table acts as the first link in that chain.
		for(String table : mappingTables) {
			
			// The root is already first in the from list and starts the chain, so adding it again
			// would repeat it.
			if (rootMappingTable.equals(table)) {
				continue;
			}
			
			selectSb.append(", ").append(table);
			
			whereSb.append(" and ").append(previousTableName).append(".pk_x = ");
			whereSb.append(table).append(".pk_x");
			
			previousTableName = table;
		}
		
		selectSb.append(whereSb).append(")");
		
		StringBuilder sb = new StringBuilder();
		sb.append("select ").append(tableName).append(".pk_x from ");
		sb.append(tableName).append(" left outer join ").append(selectSb);
		sb.append(" f on ").append(tableName).append(".pk_x = f.pk_x where f.pk_x is null");
		
		return sb.toString();
	}
	

	/**
	 * The root name comes from the NEW version details, the same source collectRootTables uses.
	 */
	private String getRootMappingTable(TableMapping tableMapping_p) {
		
		TableMappingDetails tmd = tableMapping_p.getVersion(ModelVersion.NEW);
		return tmd.getRootTableName();
	}
	
	
	private Set<String> getAllMappingTables(TableMapping tableMapping_p) {

		Set<String> result = new HashSet<String>();
		
		TableMapping tm = tableMapping_p;
		
		while (tm != null) {
			result.add(tm.getTableName());
			tm = tm.getParentMapping();
		}
		
		return result;
	}
	

	/**
	 * The finding query is wrapped as a subquery, so the delete removes exactly the pk_x values
	 * that runQuery reported for this table.
	 */
	private String buildDeleteQueries(String query, String tableName) {
		
		StringBuilder sb = new StringBuilder("delete from ");
		sb.append(tableName).append(" where pk_x in (").append(query).append(")");
		
		return sb.toString();
	}

		
    /**
     * Both query builders select a column named pk_x, which is why PK_COL can read every result.
     * Each row adds one to recordsFound and is written to the log and standard output as the table
     * name and key.
     */
    private void runQuery(String sql, String tableName) throws SQLException {
        
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            LOGGER.trace(sql);
            
			stmt = readOnlyConnection.prepareStatement(sql);
            rs = stmt.executeQuery();
            
            while (rs.next()) {
            	
            	++recordsFound;
            	
				String objectToRemovePk = rs.getString(PK_COL);
				
				String msg = tableName + " " + objectToRemovePk;
		    	LOGGER.warning(msg);
				System.out.println(msg);
			}
        }
        finally {
            SqlExecutor.close(rs, sql);
            SqlExecutor.close(stmt, sql);
        }
	}
    
    
    private void runDelete(String sql, String tableName) throws SQLException {
	    
        PreparedStatement stmt = null;
        try {
            LOGGER.trace(sql);
            
            stmt = updateConnection.prepareStatement(sql);
            // The count is the number of rows the delete removed. The commit right after makes
            // each table's repair permanent before the next table is processed.
            int count = stmt.executeUpdate();
            
            updateConnection.commit();
            
            LOGGER.info(TopomgrLocalizedMessages.getFormattedString("InheritanceMappingVerification.I.0", tableName, Integer.valueOf(count)));
		}
		finally {
            SqlExecutor.close(stmt, sql);
        }
	}
    
    
    /**
     * Runs from processData's finally block, so the total is printed even when a query fails.
     */
    private void printStatistics() {

		printline("-------------------------------------------------------------------");
		printline(TopomgrLocalizedMessages.getFormattedString(
			"InheritanceMappingVerification.I.1", Integer.valueOf(recordsFound)));
		printline("-------------------------------------------------------------------");
	}
	

	/**
	 * Sends each line to both standard output and the info log.
	 */
	private void printline(String message) {
		System.out.println(message);
		LOGGER.info(message);
	}
}
