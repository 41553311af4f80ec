/*
 * Creates SqlDataProvider instances from the Model's class mappings and reads record counts into
 * the Model. calculateRecordNumbers runs each class's total and dependent count queries, storing
 * the results through the Model. getDataProvider gathers a class's naming rules and those of its
 * ancestors, has QueryBuilder build the SQL, and wraps both with the shared connection.
 * getAllDataProviders yields one provider per class in the Model's sorted dependency order.
 */
package com.ibm.cdb.topomgr.dataverification.aliasRecalculation.dataProvider;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.ibm.cdb.topomgr.dataverification.aliasRecalculation.AliasGenerator;
import com.ibm.cdb.topomgr.dataverification.aliasRecalculation.Model;
import com.ibm.cdb.topomgr.dataverification.aliasRecalculation.NamingAttribute;
import com.ibm.cdb.topomgr.dataverification.aliasRecalculation.NamingRule;
import com.ibm.cdb.topomgr.dataverification.aliasRecalculation.Utils;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.model.AttributeMappingDetails;
import com.ibm.cdb.topomgr.migration.model.ClassMapping;
import com.ibm.cdb.topomgr.migration.model.ColumnMappingDetails;
import com.ibm.cdb.topomgr.migration.model.NamingAttributeMapping;
import com.ibm.cdb.topomgr.migration.model.NamingAttributeMappingDetails;
import com.ibm.cdb.topomgr.migration.model.NamingRuleMapping;
import com.ibm.cdb.topomgr.migration.operation.SqlExecutor;
import com.ibm.tivoli.namereconciliation.guid.Guid;
import com.ibm.tivoli.namereconciliation.guid.GuidFormatException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class SqlDataProviderBuilder {

	private final static String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5724-N55\n(C)Copyright IBM Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
	/**
	 * Logs under the AliasGenerator category, not under this class.
	 */
	static final Logger LOGGER= LogFactory.getLogger(AliasGenerator.class);
	
	private static final String JDOCLASSX = "jdoclassx";
	private static final String RECORD_COUNT = "record_count";
	
	private Connection connection;

	public SqlDataProviderBuilder(Connection connection) {
		this.connection = connection;
	}

	/**
	 * Stops at the first SQLException and rethrows it as a RuntimeException that carries only the
	 * message, so classes later in the list get no counts.
	 */
	public void calculateRecordNumbers() {

		int index = 0;
		int numberOfClasses = Model.getNumberOfClasses();
		for(ClassMapping cm: Model.getClassMappings()) {

			String className = cm.getClassName();
			
			// Pre-increment makes the counter 1-based, so the first class logs as [1/N].
			LOGGER.debug("Quering number of objects for class " + className + 
					" [" + ++index + "/" + numberOfClasses + "]");
			
			String countSql = Model.getTotalRecordsNumberQuery(className); 
			PreparedStatement stmt = null;
			ResultSet rs = null; 
			try {
				stmt = connection.prepareStatement(countSql);
				rs = stmt.executeQuery();
				// If the count query returns no row, no total is stored for the class.
				if (rs.next()) {
					int recordsNumber = rs.getInt(RECORD_COUNT);
					LOGGER.debug("Total number of objects: " + recordsNumber);
					
					Model.setTotalRecordsNumber(className, recordsNumber);
				}
				// Closed here because stmt and rs are reused by the dependent-count loop below.
				SqlExecutor.close(stmt, rs, countSql);
				
				for(String sql: Model.getDependentRecordsNumberQueries(className)) {
					try {
						stmt = connection.prepareStatement(sql);
						rs = stmt.executeQuery();
						
						while (rs.next()) {
							
							// jdoclassx values are converted to the class-name form the Model uses
							// as a key.
							String parentClassName = Utils.convertJdoClassName(rs.getString(JDOCLASSX));
							int recordsNumber = rs.getInt(RECORD_COUNT);
							LOGGER.debug("This class depends on " + recordsNumber + 
									" objects of class " + parentClassName);
							// Adds to the parent class's count, so a parent accumulates counts
							// from every dependent class processed.
							Model.addDependentRecordNumber(parentClassName, recordsNumber);
						}						
					} finally {
						SqlExecutor.close(stmt, rs, sql);
					}					
				}
			} catch (SQLException e) {
					String msg = e.getMessage();
					LOGGER.error(msg);
					System.out.println(msg);
					throw new RuntimeException(msg);
			} finally {
				// releases what was left open when an exception occurred
				SqlExecutor.close(stmt, rs, null);			
			}
		}
	}
	
	/**
	 * A null namingRuleGuids selects every rule; the returned provider has not run its query yet.
	 */
	public SqlDataProvider getDataProvider(String className, String query, Set<String> namingRuleGuids) {
		
		ClassMapping cm = Model.getClassMapping(className);
		
		List<NamingRule> nrs = selectNamingRules(cm, namingRuleGuids);

		String sql = QueryBuilder.buildQuery(className, query, nrs);

		return new SqlDataProvider(connection, className, sql, nrs);
	}
	
	// reads naming rules for current class and its parents
	private List<NamingRule> selectNamingRules(ClassMapping classMapping, Set<String> namingRuleGuids) {
		
		// Own rules come first, followed by each ancestor's rules in turn up to the root mapping.
		List<NamingRule> result = new LinkedList<NamingRule>();

		ClassMapping cm = classMapping;
		do {				
			for (NamingRuleMapping nrm : cm.getNamingRules()) {
				// Guids are compared by their toString form against the given set.
				if (namingRuleGuids == null || namingRuleGuids.contains(nrm.getGuid().toString())) {

					String className = nrm.getClassName();
					Guid namingRuleGuid;
					try {
						// The Guid is rebuilt from its bytes; a format error is logged, printed
						// and turned into a RuntimeException with a localized message.
						namingRuleGuid = new Guid(nrm.getGuid().getBytes());
					} catch (GuidFormatException e) {
						String msg = TopomgrLocalizedMessages.getFormattedString("SqlDataProviderBuilder.E.0", nrm.toString(), e.getMessage());						
						LOGGER.error(msg);
						LOGGER.error(e);
						System.out.println(msg);
						throw new RuntimeException(msg);
					}
					
					// Uses the class name recorded on the rule, which can be an ancestor rather
					// than the requested class.
					NamingRule nr = new NamingRule(className, Utils.getShortClassName(className), nrm.getPriority(), namingRuleGuid);

					for (NamingAttributeMapping nam : nrm.getNamingAttributes()) {

						// Column locations come from the NEW model version of each naming
						// attribute.
						NamingAttributeMappingDetails namd = nam.getVersion(ModelVersion.NEW);
						AttributeMappingDetails amd = namd.getAttributeMappingDetails();
						ColumnMappingDetails cmd = amd.getColumnMappingDetails();
						NamingAttribute na = new NamingAttribute(nam.getOrder(), namd.getAttributeName(), 
								amd.getAttributeType(), namd.isRequired(), 
								cmd.getTableName(), cmd.getColumnName(), cmd.getColumnAlias());
						nr.addNamingAttribute(na);
					}
					result.add(nr);
				}
			}
			
			cm = cm.getParentClassMapping();
			
		} while(cm != null);
		
		return result;
	}
	
	public SqlDataProvider getDataProvider(String className) {
		return getDataProvider(className, null, null);
	}
	
	public SqlDataProvider getDataProvider(String className, String query) {
		return getDataProvider(className, query, null);
	}
	
	public SqlDataProvider getDataProvider(Class<? extends ModelObject> clazz, String query, Set<String> namingRuleGuids) {
		return getDataProvider(clazz.getCanonicalName(), query, namingRuleGuids);
	}
	
	public SqlDataProvider getDataProvider(Class<? extends ModelObject> clazz, String query) {
		return getDataProvider(clazz.getCanonicalName(), query, null);
	}

	/**
	 * Every iterator call creates a fresh DataProviderIterator, so the Iterable can be traversed
	 * again and re-reads the sorted list each time.
	 */
	public Iterable<SqlDataProvider> getAllDataProviders() {

		return new Iterable<SqlDataProvider>() {
			public Iterator<SqlDataProvider> iterator() {
				return new DataProviderIterator(); 
			}
		};
	}
	
	class DataProviderIterator implements Iterator<SqlDataProvider> {

		private Iterator<String> iterator;
		private int index;
		private int numberOfClasses;

		public DataProviderIterator() {
			// The order comes from Model.getSortedNamingRuleDependencies, and its size is used for
			// the progress message.
			List<String> sortedDependencies = Model.getSortedNamingRuleDependencies(); 
			iterator = sortedDependencies.iterator();
			numberOfClasses = sortedDependencies.size();
		}
		
		@Override
		public boolean hasNext() {
			return iterator.hasNext();
		}

		@Override
		public SqlDataProvider next() {
			// Delegates to the list iterator, which throws NoSuchElementException past the end.
			String className = iterator.next();
			index++;
			String msg = TopomgrLocalizedMessages.getFormattedString("SqlDataProviderBuilder.I.1", 
					className, index, numberOfClasses); 
			System.out.println(msg);
			LOGGER.info(msg);
			
			// Builds the provider with all naming rules and no inner query; the caller must
			// execute and dispose it.
			return getDataProvider(className);
		}

		@Override
		public void remove() {
			throw new UnsupportedOperationException();
		}
	}
}
