/*
 * Builds the SELECT text for one class: the guid and class-type columns from the class's root
 * table, one aliased column per naming attribute, and pk_x equality joins to each attribute table.
 * An optional inner query narrows the rows by joining its pk_x to the root table.
 */
package com.ibm.cdb.topomgr.dataverification.aliasRecalculation.dataProvider;

import com.ibm.cdb.topomgr.dataverification.aliasRecalculation.Model;
import com.ibm.cdb.topomgr.dataverification.aliasRecalculation.NamingAttribute;
import com.ibm.cdb.topomgr.dataverification.aliasRecalculation.NamingRule;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.helper.GeneratorHelper;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class QueryBuilder {

	private final static String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5724-N55\n(C)Copyright IBM Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

	/**
	 * Resolves the root mapping table from the Model and delegates the assembly; a null query adds
	 * no restriction.
	 */
	public static String buildQuery(String className, String query, List<NamingRule> nrs) {

		String rootTableName = Model.getRootMappingTableName(className);
		
		return buildSelectSql(className, query, nrs, rootTableName);
	}

	private static String buildSelectSql(String className, String query, List<NamingRule> nrs, String rootTableName) {

		StringBuilder selectSql = new StringBuilder("select ");
		StringBuilder fromSql = new StringBuilder(" from ");
		StringBuilder whereSql = new StringBuilder(" where ");
		StringBuilder joinWhereSql = new StringBuilder();

	    // Always the first two columns, so callers can read guid_x and jdoclassx from any
	    // provider.
	    selectSql.append(rootTableName).append(".guid_x, ");
	    selectSql.append(rootTableName).append(".jdoclassx");

	    whereSql.append(rootTableName).append(".jdoclassx in (");
	    // The class name is converted by GeneratorHelper to the form stored in jdoclassx before it
	    // is quoted.
	    whereSql.append("'").append(GeneratorHelper.convertClassName(className)).append("') ");
		
		// columns of all naming attributes, and the tables they come from apart from the root table
		Set<String> tables = new HashSet<String>();
		Set<String> columns = new HashSet<String>();
		getColumnsAndTables(nrs, columns, tables);
		// The root table is already in the FROM list, so removing it here keeps it from being
		// joined to itself.
		tables.remove(rootTableName);

		// Each entry already starts with a comma, so appending them directly after jdoclassx
		// yields a valid list; the set drops columns that several rules share.
		for(String column: columns) {
			selectSql.append(column);
		}
		
		String previousTableName = rootTableName;
		
		fromSql.append(rootTableName);

		// Chains the tables: with root R and tables {A, B}, this gives "and R.pk_x = A.pk_x and
		// A.pk_x = B.pk_x", linking all of them on one key; the order follows HashSet iteration.
		for (String attributeTableName : tables) {
			
			joinWhereSql.append(" and ");
			joinWhereSql.append(previousTableName).append(".pk_x = ");
			joinWhereSql.append(attributeTableName).append(".pk_x");

			previousTableName = attributeTableName;
			fromSql.append(", ").append(attributeTableName);
		}
		
		// The inner query must return a pk_x column, which is matched against the root table here.
		if (query != null) {
			// links the inner query to the root object
			fromSql.append(", (").append(query).append(") as query ");
			whereSql.append("and ").append(rootTableName).append(".pk_x = query.pk_x ");
		}
		
		// Join predicates go last because each one starts with "and" and must follow the jdoclassx
		// condition.
		return selectSql.toString() + fromSql.toString() + whereSql.toString() + joinWhereSql.toString();
	}

	/**
	 * Collects one "table.column as alias" entry per attribute and the set of tables involved
	 * across all the given rules.
	 */
	private static void getColumnsAndTables(List<NamingRule> nrs, Set<String> columns, Set<String> tables) {

		for (NamingRule nr : nrs) {
			for (NamingAttribute na : nr.getNamingAttributes()) {
				
				StringBuilder sb = new StringBuilder(","); 
			    sb.append(na.tableName).append(".").append(na.columnName).append(" as ").append(na.columnAlias);
			    columns.add(sb.toString());
			    tables.add(na.tableName);
			}
		}
	}
}
