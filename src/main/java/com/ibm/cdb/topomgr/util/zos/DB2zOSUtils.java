/*
 * Rewrites generic DB2 DDL into DB2 for z/OS form and fills {#name} template tags with configured
 * values. convertSql picks a path by statement prefix: CREATE TABLE and CREATE INDEX statements
 * get a configured suffix appended after their closing parenthesis, keeping any trailing
 * semicolon. templateToSql then replaces each tag, taking database names from a pluggable
 * TableDistributionStrategy and other values from per-object or global configuration. The
 * configuration sits in a static field shared by the singleton, so initInstance or a parameterized
 * getInstance must run before conversion; the paths that need it throw IllegalArgumentException
 * otherwise. Other helpers derive primary-key unique indexes, tablespace tags from column sizes,
 * and catalog queries that generate ALTER statements.
 */
package com.ibm.cdb.topomgr.util.zos;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.extension.deployer.Db2RecordCalc;
import com.ibm.cdb.topomgr.extension.deployer.ModelAnalyzer;
import com.ibm.cdb.topomgr.extension.deployer.TableInfo;
import com.ibm.cdb.topomgr.migration.SchemaType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("deprecation")
public class DB2zOSUtils {

	/**
	 * Lazily created single instance; all getInstance overloads return this same object, so the
	 * distribution strategy and its state are shared by every caller.
	 */
	private static DB2zOSUtils util = null;
	/**
	 * Shared by the singleton and by RoundRobinDistribution; stays null until an initInstance
	 * call, so every method that reads it depends on that call having happened.
	 */
	static DB2zOSConfiguration db2zOSConfiguration = null;

	
	private static Logger log_ = LogFactory.getLogger(DB2zOSUtils.class);
	private TableDistributionStrategy tableDistributionStrategy = new RoundRobinDistribution();
	
	/**
	 * Matches tags such as {#dbname} or {#table.stogroup}; group 1 is the name of letters, digits,
	 * dots and underscores.
	 */
	private static Pattern PATTERN_TEMPLATE = Pattern.compile("\\{#([a-zA-Z0-9\\._]+)}");
	/**
	 * A BLOB column type is recognised only when preceded by whitespace and followed by a comma or
	 * closing parenthesis, as in " BLOB,".
	 */
	private static Pattern PATTERN_BLOB = Pattern.compile("\\s+BLOB\\s*[,\\)]");
	/**
	 * A CLOB is recognised by its length parenthesis, as in " CLOB(1M)".
	 */
	private static Pattern PATTERN_CLOB = Pattern.compile("\\s+CLOB\\s*\\(");
	/**
	 * Group 1 captures the raw column list of a PRIMARY KEY clause, spaces included, for reuse in
	 * a generated index.
	 */
	private static Pattern PATTERN_PRIMARY_KEY = Pattern.compile("PRIMARY\\s+KEY\\s*\\(([\\w_\\s*,]+)\\)", Pattern.CASE_INSENSITIVE);
	private static Pattern PATTERN_CREATE_TABLE = Pattern.compile("CREATE\\s+TABLE\\s+([\\w_\\.\"]+)\\s*\\(.+", Pattern.CASE_INSENSITIVE);
	private static Pattern PATTERN_CREATE_INDEX = Pattern.compile("CREATE\\s+INDEX\\s+([\\w_\\.\"]+).+", Pattern.CASE_INSENSITIVE);
	private static Pattern PATTERN_ALTER_TABLE = Pattern.compile("ALTER\\s+TABLE\\s+([\\w_\\.\"]+)\\s.+", Pattern.CASE_INSENSITIVE);
	
	private static final String SQL_COMMENT = "--";
	private static final String DB2_GENERATED_ROWID_FOR_LOBS = "db2_generated_rowid_for_lobs";
	//TODO: convert to nls strings
	private static final String UNIQUE_PREFIX = "PK_";
	private static final String CREATE_TABLE_PRFX = "CREATE TABLE ";
	private static final String CREATE_INDEX_PRFX = "CREATE INDEX ";
	private static final String CREATE_UNIQUE_INDEX_PRFX = "CREATE UNIQUE INDEX ";
	/**
	 * Ends inside an open quote; getValideTablesQuery appends the tablespace name and the closing
	 * quote, while {#dbname} is left for template replacement.
	 */
	private static final String VALIDATE_SQL = "SELECT NAME, DBNAME, TSNAME, STATUS FROM SYSIBM.SYSTABLES WHERE DBNAME = '{#dbname}'  AND STATUS='I' AND TSNAME='";

   /**
	 * Singleton
	 */
	private DB2zOSUtils() {
	}

	/**
	 * Returns the instance without loading any configuration; conversions fail until one of the
	 * initInstance methods has run.
	 */
	public static synchronized DB2zOSUtils getInstance()  {
		if (util == null) {
			util = new DB2zOSUtils();
		}

		return util;
	}
	
	public void setTableDistributionStrategy(TableDistributionStrategy tableDistributionStrategy) {
		this.tableDistributionStrategy = tableDistributionStrategy;
	}


	/**
	 * Unlike the no-argument form, this re-initialises the shared configuration on every call, not
	 * just on first creation.
	 */
	public static synchronized DB2zOSUtils getInstance(String dbUserName) throws DB2zOSConfigurationException {
		if (util == null) {
			util = new DB2zOSUtils();
		}

		initInstance(dbUserName);

		return util;
	}

	public static synchronized DB2zOSUtils getInstance(SchemaType schemaType, String confFile) throws DB2zOSConfigurationException  {
		if (util == null) {
			util = new DB2zOSUtils();
		}

		initInstance(schemaType, confFile);

		return util;
	}

	/**
	 * Chooses the schema by comparing the given user with the configured primary and archive
	 * users; the primary check runs first, so it wins if both names are equal. A null or unmatched
	 * user throws.
	 */
	public static void initInstance(String dbUserName) throws DB2zOSConfigurationException  {

		SchemaType schemaType = null;
		String user = Props.getDbUser();
		String auser = Props.getArchiveDbUser();
		
		if(dbUserName != null && dbUserName.equals(user)) {
			schemaType = SchemaType.PRIMARY;
			initInstance(schemaType, DB2zOSConfiguration.ZOS_DIST_CONFIGURATION_FILE);		
	    } else if (dbUserName != null && dbUserName.equals(auser)) {
			schemaType= SchemaType.SECONDARY;
			initInstance(schemaType, DB2zOSConfiguration.ZOS_DIST_CONFIGURATION_FILE);
		} else {
			throw new DB2zOSConfigurationException("Invalid user:[" + dbUserName + "] Not found in collation.properites:" +user+","+auser );  
		}		

	}

	/**
	 * Loads the shared configuration singleton and has it parse the given file for the chosen
	 * schema.
	 */
	protected static void initInstance(SchemaType schemaType, String confFile) throws DB2zOSConfigurationException  {
		log_.debug("DB2zOSUtils initInstance:" + schemaType + "," + confFile);		
		db2zOSConfiguration = DB2zOSConfiguration.getInstance();
		db2zOSConfiguration.initParser(schemaType, confFile);
	}

	/**
	 * Installs a ready configuration object and only switches its current schema, without parsing
	 * any file.
	 */
	protected static void initInstance(SchemaType schemaType, DB2zOSConfiguration db2zOSConf) throws DB2zOSConfigurationException {
		DB2zOSUtils.db2zOSConfiguration = db2zOSConf;
		db2zOSConfiguration.setCurrentSchema(schemaType);
	}

	/**
	 * Converts the incoming SQL to DB2 z/OS format and replaces template tags with values.
	 */
	public String convertSql(String sql) {
		return convertSql(sql, true);
	}
	
	/**
	 * The prefix checks are on the upper-cased text, so lower-case DDL is handled too; "CREATE
	 * UNIQUE INDEX" never starts with "CREATE INDEX ", so the order of branches does not matter.
	 * Template replacement runs after the suffix is added, so tags inside the suffix are filled as
	 * well.
	 */
	public String convertSql(String sql, boolean replaceTemplateWithValue) {

		String s = null;

		log_.trace("The sql before conversion is: " + sql);

		if (sql != null) {

			if (sql.toUpperCase().startsWith(CREATE_TABLE_PRFX)) {
				s = getCreateTable(sql);
			} else if (sql.toUpperCase().startsWith(CREATE_INDEX_PRFX)) {
				s = getCreateIndex(sql);
			} else if (sql.toUpperCase().startsWith(CREATE_UNIQUE_INDEX_PRFX)) {
				s = getCreateUniqueIndex(sql);
			} else {
				s = sql;
			}
			if (replaceTemplateWithValue && s != null && s.length() > 0) {
				s = templateToSql(s);
			}

		}
		log_.trace("The sql after conversion is: " + s);
		return s;
	}

	public List<String> convertSql(List<String> sqls) {
		return convertSql(sqls, true);
	}
	
	public List<String> convertSql(List<String> sqls, boolean replaceTemplateWithValue) {

		List<String> ret = new ArrayList<String>();

		for (String sql : sqls) {
			ret.add(convertSql(sql, replaceTemplateWithValue));
		}

		return ret;
	}
	
	/**
	 * Cuts each statement back to its last ')' so that isZOSSql no longer sees it as converted,
	 * letting convertSql append a fresh suffix from the current configuration.
	 */
	public List<String> reconvertTemplateSql(List<String> sqls, boolean replaceTemplateWithValue) {
		List<String> ret = new ArrayList<String>();
		
		for (String sql: sqls) {
			sql = removeSqlSuffix(sql);
			ret.add(convertSql(sql, replaceTemplateWithValue));
		}
		
		return ret;
	}
	
	public String getCreateTable(String sql) {

		StringBuilder buf;

		// Statements that still hold template tags or already carry text after their last ')' come
		// back unchanged, so converting twice does not append a second suffix.
		if (sql == null || isTemplateSql(sql) || isZOSSql(sql)) {
			return sql;
		}

		if (db2zOSConfiguration == null) {
			throw new IllegalArgumentException("DB2 zOS configuration is not set.");
		}
		
		if (sql.toUpperCase().startsWith("CREATE TABLE DELETEME")) {
			return sql;
		}

		sql = adjustToZos(sql);

		boolean hasSemicolon = hasSemiColon(sql);

		// The semicolon is removed before the suffix is added and restored afterwards. For example
		// "CREATE TABLE T (A INT);" becomes "CREATE TABLE T (A INT) <suffix>;".
		buf = new StringBuilder(removeSemiColon(sql));
		buf.append(" ");

		// Both branches append the suffix of the LOB table command, so every CREATE TABLE that
		// reaches here gets that same suffix.
		if (isLobCreateTable(sql)) {
			buf.append(db2zOSConfiguration.getCreateLobTableCommand().getSuffix());
		} else if (isCreateTable(sql)) {
			buf.append(db2zOSConfiguration.getCreateLobTableCommand().getSuffix());
		}

		if (hasSemicolon) {
			buf.append(";");
		}

		return buf.toString();
	}

	public String getCreateIndex(String sql) {

		return getCreateCommonIndex(sql, CREATE_INDEX_PRFX);
	}

	public String getCreateUniqueIndex(String sql) {

		return getCreateCommonIndex(sql, CREATE_UNIQUE_INDEX_PRFX);
	}

	/**
	 * Shared by the plain and unique index paths; pattern is the prefix that must begin the
	 * upper-cased, adjusted statement, otherwise the statement comes back unchanged.
	 */
	private String getCreateCommonIndex(String sql, String pattern) {

		StringBuilder buf;

		if (sql == null || isTemplateSql(sql) || isZOSSql(sql)) {
			return sql;
		}

		if (db2zOSConfiguration == null) {
			throw new IllegalArgumentException("DB2 zOS configuration is not set.");
		}

		sql = adjustToZos(sql);

		if (sql.toUpperCase().startsWith(pattern)) {

			boolean hasSemicolon = hasSemiColon(sql);

			buf = new StringBuilder(removeSemiColon(sql));
			buf.append(" ");
			buf.append(db2zOSConfiguration.getCreateIndexCommand().getSuffix());

			if (hasSemicolon) {
				buf.append(";");
			}

			return buf.toString();
		} else {
			return sql;
		}

	}

	public List<String> getCreateUniqueIndexOnTable(List<String> sqls) {
		List<String> ret = new ArrayList<String>();

		for (String sql : sqls) {
			String s = getCreateUniqueIndexFromSQL(sql);
			if (s != null) {
				ret.add(s);
			}
		}

		return ret;
	}

	/**
	 * Turns a PRIMARY KEY clause into a separate unique index. For example "CREATE TABLE S.ORDERS
	 * (ID INT, PRIMARY KEY (ID))" gives "CREATE UNIQUE INDEX PK_ORDERS ON ORDERS (ID) <index
	 * suffix>;". The schema is dropped from the name. The result is null when there is no key or
	 * no table name can be found.
	 */
	public String getCreateUniqueIndexFromSQL(String sql) {

		if (sql != null) {

			Matcher m = PATTERN_PRIMARY_KEY.matcher(sql);

			if (m.find()) {

				String tableName = getCustomName(sql, true);

				if (tableName != null) {
					String pk = m.group(1);
					return getCreateUniqueIndex(tableName, pk);
				}

			}

		}

		return null;
	}

	/**
	 * Always ends with a semicolon and reads the index suffix from the shared configuration, which
	 * must be set.
	 */
	private String getCreateUniqueIndex(String tableName, String columns) {
		StringBuilder buf = new StringBuilder(CREATE_UNIQUE_INDEX_PRFX);
		buf.append(UNIQUE_PREFIX);
		buf.append(tableName);
		buf.append(" ON ");
		buf.append(tableName);
		buf.append(" (");
		buf.append(columns);
		buf.append(") ");
		buf.append(db2zOSConfiguration.getCreateIndexCommand().getSuffix());
		buf.append(";");
		return buf.toString();
	}
	
	/**
	 * Case-insensitive prefix test on the column name; null gives false.
	 */
	public static boolean isRowIdGeneratedForLobs(String columnName) {
		if (columnName != null && columnName.toLowerCase().startsWith(DB2_GENERATED_ROWID_FOR_LOBS)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Builds one catalog query per configured tablespace name, each still holding the {#dbname}
	 * tag.
	 */
	public String[] getValideTablesQuery() {
		
		if( db2zOSConfiguration == null)
		{
			throw new IllegalArgumentException("DB2 zOS configuration is not set.");
		}

		String[] tableSpaces = db2zOSConfiguration.getTableSpaces();
		String[] retTableSpaces = new String[tableSpaces.length];
		int i = 0;
		for (String tsType : tableSpaces) {
			retTableSpaces[i++] = VALIDATE_SQL + tsType + "';";
		}
		return Arrays.asList(retTableSpaces).toArray(new String[0]);
	}

	protected String templateToSql(String sql) {

		if(sql == null) {
			throw new IllegalArgumentException("templateToSql received null sql");
		}

		// Comment lines and statements without tags are returned untouched, before any
		// configuration check.
		if (sql.trim().startsWith(SQL_COMMENT) || !isTemplateSql(sql)) {
			return sql;
		}

		if (db2zOSConfiguration == null) {
			throw new IllegalArgumentException("DB2 zOS configuration is not set.");
		}

		Matcher m;

		String ret = sql;

		m = PATTERN_TEMPLATE.matcher(sql);

		String propertyKeyName = null;
		String propertyValue = null;
		// The object name taken from the statement keys the per-object overrides in the
		// configuration lookup below.
		String customObjName = getCustomTableName(sql);
		
		while (m.find()) {
			
			propertyKeyName = m.group();

			if(propertyKeyName == null || propertyKeyName.length() == 0) {
				throw new IllegalArgumentException("Property:" + propertyKeyName + " not found.");
			}

			String propertyName = removeTemplTag(propertyKeyName);
			
			// A dbname tag asks the distribution strategy on every match, so with round robin each
			// such match moves to the next database.
			if(propertyName.equals("dbname")) {
				propertyValue = tableDistributionStrategy.getDatabaseName(sql);
			}
			
			// Lookup order is the strategy for dbname, then the per-object custom value, then the
			// global property; the first non-null value wins.
			if(propertyValue == null) {
				propertyValue = db2zOSConfiguration.getCustom(customObjName, propertyName);
			}
			if(propertyValue == null) {
				propertyValue = db2zOSConfiguration.get(propertyName);
			}

			if(propertyValue == null || propertyValue.length() == 0) {				
				throw new IllegalArgumentException("SQL:[" + sql + "] Value for property:" + propertyName + " not found in configuration."+db2zOSConfiguration.toString());
			}

			// The backslash escapes the leading '{' so the tag is taken literally as a regex.
			// replaceAll swaps every copy of the tag at once, so later matches of the same tag,
			// found in the unchanged sql, no longer change ret.
			ret = ret.replaceAll("\\"+propertyKeyName, propertyValue);
			// Reset so the next tag starts its lookup chain from scratch instead of reusing this
			// value.
			propertyValue = null;
		}

		return ret;
	}

	protected List<String> templateToSql(List<String> sql) {

		List<String> ret = new ArrayList<String>();

		for (int i = 0; i < sql.size(); i++) {
			ret.add(templateToSql(sql.get(i)));
		}

		return ret;

	}		
	
	/**
	 * Appends the semicolon the parser expects, parses the statement into a table map, and
	 * classifies the columns into a page type. If the map holds several tables, the last one
	 * visited decides. The result is a tag such as {#tablespace8k}; if no table is parsed, type
	 * stays null and the switch throws NullPointerException.
	 */
	protected static String calculateTS(String sql) {
		Db2RecordCalc.Db2PageType type = null;
		HashMap<String, TableInfo> tableMap = new HashMap<String, TableInfo>(1);
		if (!sql.endsWith(";")) {
			sql += ';';
		}
		ModelAnalyzer.parseSQL(sql, tableMap);
		
		for (Map.Entry<String,TableInfo> entry : tableMap.entrySet())
		{		
			type = Db2RecordCalc.classifyTable(entry.getValue().getCols());
			
		}				
				
		return addTemplTag(convertType(type));
		
	}

	/**
	 * Any page type outside these four yields null, which addTemplTag rejects with
	 * IllegalArgumentException.
	 */
	private static String convertType(Db2RecordCalc.Db2PageType type) {
		String ret = null;
		
		switch (type) {
		case T4K:
			ret = "tablespace4k";
			break;
		case T8K:
			ret = "tablespace8k";
			break;
		case T16K:
			ret = "tablespace16k";
			break;
		case T32K:
			ret = "tablespace32k";
			break;
		default:
			break;
		}
		return ret;
	}
	
	private String getTablespaceForTable(String sql) {		
		return calculateTS(sql);
	}
	
	/**
	 * CREATE TABLE must match the whole string, while ALTER TABLE and CREATE INDEX are searched
	 * anywhere; the first pattern that hits supplies the name, and null is returned when none
	 * does.
	 */
	protected static String getCustomName(String sql, boolean removeQuotes) {

		if (sql != null) {
			String customObjName = null;
			Matcher m = PATTERN_CREATE_TABLE.matcher(sql);
			if (m.matches()) {
				customObjName = m.group(1).trim();
				return clearCustomName(customObjName, removeQuotes);
			} else {
				m = PATTERN_ALTER_TABLE.matcher(sql);
				if (m.find()) {
					customObjName = m.group(1).trim();
					return clearCustomName(customObjName, removeQuotes);
				} else {
					m = PATTERN_CREATE_INDEX.matcher(sql);
					if (m.find()) {
						customObjName = m.group(1).trim();
						return clearCustomName(customObjName, removeQuotes);
					}
				}
			}
		}

		return null;
	}
	
	/**
	 * A qualified name keeps only the part after the first dot, as "S.TAB" gives "TAB". Otherwise
	 * a quoted name loses its first and last characters when removeQuotes is set, as "\"Tab\""
	 * gives "Tab".
	 */
	private static String clearCustomName(String customObjName, boolean removeQuotes){
		if (customObjName != null) {				
			if (customObjName.contains(".")) {
				customObjName = customObjName.split("\\.")[1];			
				
			}	else if(customObjName.contains("\"") && removeQuotes){
				customObjName = customObjName.substring(1, customObjName.length() - 1); 
			}
			
		}
		
		return customObjName;
	}

	protected static String getCustomTableName(String sql) {
		return getCustomName(sql, true);
	}
		
	private static boolean isCreateTable(String createTableSql){
		if(createTableSql != null && createTableSql.toUpperCase().startsWith(CREATE_TABLE_PRFX)){
			return true;
		}
		else
			return false;
	}

	/*
	 * This function assumes that sql is a valid create table sql with blob or
	 * strings
	 */
	protected static boolean isLobCreateTable(String sql) {

		if (sql != null) {

			// Upper-casing makes the BLOB and CLOB patterns match lower-case DDL too.
			sql = sql.toUpperCase();

			if (isCreateTable(sql)) {
				// The statement head and table name are removed first so that only the column
				// definitions are scanned for LOB types.
				sql = sql.replaceFirst(CREATE_TABLE_PRFX + getCustomTableName(sql), "");
				Matcher m1 = PATTERN_BLOB.matcher(sql);

				if (m1.find()) {
					return true;
				}

				Matcher m2 = PATTERN_CLOB.matcher(sql);

				if (m2.find()) {
					return true;
				}

			}

		}

		return false;

	}

	/*
	 * Treats the sql as already converted to z/OS format when any text
	 * follows the last closing parenthesis (ignoring a trailing semicolon).
	 */
	protected static boolean isZOSSql(String sql) {

		// For example "CREATE TABLE T (A INT) IN DB.TS;" gives true, while "CREATE TABLE T (A
		// INT);" gives false. A non-empty statement with no ')' also gives true, because
		// lastIndexOf returns -1.
		if (sql != null) {

			sql = removeSemiColon(sql);

			int i = sql.lastIndexOf(')');

			if (i < (sql.length() - 1)) {
				return true;
			}

		}

		return false;
	}

	protected static boolean isTemplateSql(String sql) {

		return sql != null && sql.matches(".*\\{#([a-zA-Z0-9\\._]+)}.*");
	}

	/*
	 * This method assumes that sql ends with ')' followed by ' ' plus zos
	 * suffix.
	 */
	protected static String removeSqlSuffix(String s) {
		// With no ')' the cut keeps nothing, so the result is empty, or just ";" if the input
		// ended with one.
		if (s != null) {
			boolean hasSemiColon = hasSemiColon(s);
			int i = s.lastIndexOf(')');
			s = s.substring(0, i + 1);
			if (hasSemiColon) {
				s += ';';
			}
		}

		return s;
	}

	/**
	 * Trims both ends and drops one trailing semicolon, trimming again so "X ;" gives "X".
	 */
	protected static String removeSemiColon(String s) {

		if (s != null) {

			s = s.trim();

			if (s.endsWith(";")) {
				s = s.substring(0, s.length() - 1).trim();
			}

		}

		return s;
	}

	protected static boolean hasSemiColon(String sql) {

		if (sql != null && sql.trim().endsWith(";")) {
			return true;
		}

		return false;
	}

	// TODO: Replace with regexp/surgical changes
	private static String adjustToZos(String s) {

		// The match is exact and case-sensitive; the spaces around the removed phrase are left in
		// place.
		if (s != null) {
			// NOT LOGGED COMPACT
			s = s.replaceAll("NOT LOGGED COMPACT", "");
		}

		return s;
	}

	protected static String addTemplTag(String s) {

		if (s != null) {
			return "{#" + s + "}";
		} else {
			throw new IllegalArgumentException("Cannot create Template Tag from null argument.");
		}
	}

	/**
	 * Returns the text between the first "{#" and the first "}", so "{#dbname}" gives "dbname".
	 */
	protected static String removeTemplTag(String s) {
		if (s != null) {
			int b = s.indexOf("{#") + "{#".length();
			int e = s.indexOf("}");
			return s.substring(b, e);
		} else {
			throw new IllegalArgumentException("Cannot remove Template Tag from null argument.");
		}
	}

	/**
	 * Renames legacy tablespace template names.
	 */

	public static String migrateTemplateNames(String s) {

		// Maps the old names onto the forms convertType produces, so older statements resolve
		// against current configuration keys.
		String ret = s;

		ret = ret.replaceAll("tablespacea4k", "tablespace4k");
		ret = ret.replaceAll("tablespacea8k", "tablespace8k");
		ret = ret.replaceAll("tablespacea32k", "tablespace32k");

		return ret;
	}

	/**
	 * The property key and the pgsize filter both use pageSize, so 4 reads "table.bufferpool4" and
	 * selects only tablespaces with pgsize=4. The result is a catalog query whose rows are ALTER
	 * TABLESPACE statements. It reads the shared configuration without a null check.
	 */
	String getGenAlterTabspacesSqlForBufferPools(String schema, int pageSize) {

		StringBuilder sqlGenerateAlterTableSpace = null;
		String propertyName = "table.bufferpool" + pageSize;
		String bpFromConfiguration = db2zOSConfiguration.get(propertyName);

		log_.debug("Tablespace buffer pool for page size " + pageSize + ": " + bpFromConfiguration);

		if (bpFromConfiguration != null && bpFromConfiguration.length() != 0) {

			sqlGenerateAlterTableSpace = new StringBuilder();
			sqlGenerateAlterTableSpace.append("select 'ALTER TABLESPACE '||DBNAME||'.'||NAME||' BUFFERPOOL ");
			sqlGenerateAlterTableSpace.append(bpFromConfiguration);
			sqlGenerateAlterTableSpace.append(";' from sysibm.systablespace where CREATOR ='");
			sqlGenerateAlterTableSpace.append(schema);
			sqlGenerateAlterTableSpace.append("' and pgsize=");
			sqlGenerateAlterTableSpace.append(pageSize);
			sqlGenerateAlterTableSpace.append(" and (type='O' or type='G')");

			return sqlGenerateAlterTableSpace.toString();

		} else {
			throw new IllegalArgumentException("Value for property: " + propertyName + " not found in configuration.");
		}
	}

	/**
	 * Produces a catalog query that yields one ALTER TABLESPACE ... USING STOGROUP statement per
	 * matching tablespace of the schema; a missing or empty table.stogroup value throws.
	 */
	String getGenAlterTabspacesSqlForStorageGroup(String schema) {

		StringBuilder sqlGenerateAlterTableSpace = null;
		String propertyName = "table.stogroup";
		String storageGroupFromConfiguration = db2zOSConfiguration.get(propertyName);		

		log_.debug("Tablespace storage group defined: " + storageGroupFromConfiguration);

		if (storageGroupFromConfiguration != null && storageGroupFromConfiguration.length() != 0) {

			sqlGenerateAlterTableSpace = new StringBuilder();
			sqlGenerateAlterTableSpace.append("select 'ALTER TABLESPACE '||DBNAME||'.'||NAME||' USING STOGROUP ");
			sqlGenerateAlterTableSpace.append(storageGroupFromConfiguration);
			sqlGenerateAlterTableSpace.append(";' from sysibm.systablespace where CREATOR ='");
			sqlGenerateAlterTableSpace.append(schema);
			sqlGenerateAlterTableSpace.append("' and (type='O' or type='G')");

			return sqlGenerateAlterTableSpace.toString();

		} else {
			throw new IllegalArgumentException("Value for property: table.stogroup not found in configuration.");
		}
	}

	
	/**
	 * Produces a catalog query yielding one ALTER INDEX ... USING STOGROUP statement for each
	 * index whose creator is the schema; it needs index.stogroup to be set.
	 */
	String getGenAlterIndexSqlForStorageGroup(String schema) {

		StringBuilder sqlGenerateAlterIndexSpace = null;
		String propertyName = "index.stogroup";
		String storageGroupFromConfiguration = db2zOSConfiguration.get(propertyName);

		log_.debug("Indexspace storage group defined: " + storageGroupFromConfiguration);

		if (storageGroupFromConfiguration != null && storageGroupFromConfiguration.length() != 0) {

			sqlGenerateAlterIndexSpace = new StringBuilder();
			sqlGenerateAlterIndexSpace.append("select 'ALTER INDEX '||CREATOR||'.'||NAME||' USING STOGROUP ");
			sqlGenerateAlterIndexSpace.append(storageGroupFromConfiguration);
			sqlGenerateAlterIndexSpace.append(";' from SYSIBM.SYSINDEXES where CREATOR ='");
			sqlGenerateAlterIndexSpace.append(schema);
			sqlGenerateAlterIndexSpace.append("'");

			return sqlGenerateAlterIndexSpace.toString();

		} else {
			throw new IllegalArgumentException("Value for property: " + propertyName + " not found in configuration.");
		}

	}
	
	/**
	 * Same shape as the storage group query, but sets the buffer pool from index.bufferpool on
	 * each index of the schema.
	 */
	String getGenAlterIndexSqlForBufferPool(String schema) {

		StringBuilder sqlGenerateAlterIndexSpace = null;
		String propertyName = "index.bufferpool";
		String bpFromConfiguration = db2zOSConfiguration.get(propertyName);

		log_.debug("Tablespace storage group defined: " + bpFromConfiguration);

		if (bpFromConfiguration != null && bpFromConfiguration.length() != 0) {

			sqlGenerateAlterIndexSpace = new StringBuilder();
			sqlGenerateAlterIndexSpace.append("select 'ALTER INDEX '||CREATOR||'.'||NAME||' BUFFERPOOL ");
			sqlGenerateAlterIndexSpace.append(bpFromConfiguration);
			sqlGenerateAlterIndexSpace.append(";' from SYSIBM.SYSINDEXES where CREATOR ='");
			sqlGenerateAlterIndexSpace.append(schema);
			sqlGenerateAlterIndexSpace.append("'");

			return sqlGenerateAlterIndexSpace.toString();

		} else {
			throw new IllegalArgumentException("Value for property: index.bufferpool not found in configuration.");
		}

	}

	/**
	 * Default strategy that cycles through the configured databases in order, ignoring the sql
	 * argument.
	 */
	static class RoundRobinDistribution implements TableDistributionStrategy {

		/**
		 * Starts at -1 so the first call yields index 0; with three databases the calls return 0,
		 * 1, 2, 0, and so on. The counter lives in the single shared instance, so it runs on
		 * across all conversions.
		 */
		private int indexPosition = -1;
		
		@Override
		public String getDatabaseName(String sql) {
			List<String> databases = db2zOSConfiguration.getDatabasesBean().getDatabases();
			// The pre-increment runs before the modulo, keeping the index within the list; an
			// empty list makes the modulo throw ArithmeticException.
			indexPosition = ++indexPosition % databases.size();
			return databases.get(indexPosition);
		}
	}		
}
