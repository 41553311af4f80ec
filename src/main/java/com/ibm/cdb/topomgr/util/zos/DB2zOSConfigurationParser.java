package com.ibm.cdb.topomgr.util.zos;

import com.seldelor.platform.logger.LogFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.apache.commons.digester.Digester;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.xml.sax.SAXException;

/**
 * Represents configuration parser for DB2 z/OS
 * 
 */
public class DB2zOSConfigurationParser
{

	private CommandBean createIndex = null;
	private CommandBean createLobTable = null;
	private List<PropertyBean> propertyList = new ArrayList<PropertyBean>();
	private List<PropertyGroupBean> propertyGroupList = new ArrayList<PropertyGroupBean>();
	private PrimaryDatabasesBean primaryDatabases=null;
	private ArchiveDatabasesBean archiveDatabases=null;
	
	/**
	 * Creates instance of configuration parser 
	 * @param fileName - XML configuration file with complete absolute path.
	 * @throws DB2zOSConfigurationException
	 */
	protected DB2zOSConfigurationParser(String fileName) throws DB2zOSConfigurationException
	{
		// The schema file is looked up next to the configuration file. For a bare file name with
		// no parent, the working directory is used.
		String schema= "db2zos.xsd";
        String parentDirPath = new File(fileName).getParent();
        if (parentDirPath != null) {
            schema = new File(parentDirPath, schema).getPath();
        }
		parse(fileName,schema);
	}

	/**
	 * Adds property from properties list in XML
	 * @param propertyBean property descriptor
	 */
	public void addProperty(PropertyBean propertyBean)
	{
		propertyList.add(propertyBean);
	}

	/**
	 * Adds property from table-group or index-group list in XML
	 * @param propertyGropuBean property group descriptor
	 */
	public void addPropertyGroup(PropertyGroupBean propertyGropuBean)
	{
		propertyGroupList.add(propertyGropuBean);
	}

	public CommandBean getCreateLobTable()
	{
		return createLobTable;
	}

	public void setCreateLobTable(CommandBean createLobTable)
	{
		this.createLobTable = createLobTable;
	}

	public CommandBean getCreateIndex()
	{
		return createIndex;
	}

	public void setCreateIndex(CommandBean createIndex) {
		this.createIndex = createIndex;
	}
	
	public List<PropertyBean> getProperties() {
		return propertyList;
	}
	
	public List<PropertyGroupBean> getPropertyGroup(){
		return propertyGroupList;
	}
	
	/**
	 * Sets configuration XML schema file path.
	 * @param filePath - XML schema file path with absolute path
	 */
	static protected void setSchemaFilePath(String filePath)
	{
		// The validator is built only once, the first time a path is used. Setting a different
		// path later does not change which schema validates.
		SchemaValidator.schemaFPath=filePath;
	}
	
	/**
	 * Sets primary database list. 
	 * @param primaryDatabases updated list of primary database.
	 */
	public void setPrimaryDatabases(PrimaryDatabasesBean primaryDatabases) {
		this.primaryDatabases=primaryDatabases;
	}
	/**
	 * Returns list of primary databases name which is configured in configuration XML.
	 * @return list of primary databases name
	 */
	public PrimaryDatabasesBean getPrimaryDatabases() {
		return primaryDatabases;
	}

	/**
	 * This method sets list of databases in archive bean
	 * @param archiveDatabases collection of archive databases
	 */
	public void setArchiveDatabases(ArchiveDatabasesBean archiveDatabases) {
		this.archiveDatabases=archiveDatabases;		
	}

	/**
	 * returns collection of databases of archive type 
	 * @return collection of databases
	 */
	public ArchiveDatabasesBean getArchiveDatabases() {
		return archiveDatabases;
	}
	
	/**
	 * Parses given configuration file based on provided schema file and 
	 * creates beans for property, property group, database etc.
	 * 
	 * @param fileName - configurtion file
	 * @param schema   - schema file
	 * @throws DB2zOSConfigurationException when any parsing error(s) found
	 */
	private void parse(String fileName, String schema) throws DB2zOSConfigurationException {

		// Disable log4j Digester logging (Use INFO level)
		Logger digesterLogger = Logger.getLogger(Digester.class);
		// The original levels are saved so the finally block can put them back, even when parsing
		// fails.
		Level previousDigesterLevel = digesterLogger.getLevel();
		digesterLogger.setLevel(Level.INFO);
		
		// Disable log4j beanutils logging (Use INFO level)
		Logger beanutilsLogger = Logger.getLogger("org.apache.commons.beanutils");
		Level previousBeanutilsLevel = beanutilsLogger.getLevel();
		beanutilsLogger.setLevel(Level.INFO);
		
		// This shared static path is set on every parse. Only the first parse actually builds the
		// validator from it.
		SchemaValidator.schemaFPath=schema;
		// The file is checked against the XSD before Digester runs. Invalid content produces a
		// clear error here instead of partly filled beans.
		if (!SchemaValidator.isValid(fileName)) {
			throw new DB2zOSConfigurationException("Invalid schema in file:" + fileName);
		}

		try {

			// Create a SAXParser that does not resolve external entities
			SAXParserFactory saxfactory = SAXParserFactory.newInstance();
			// Turning off external entities stops the parser from reading other files or URLs
			// named inside the XML.
			saxfactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			saxfactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			SAXParser parser = saxfactory.newSAXParser();

			// Create an Apache parser and set some properties
			Digester d = new Digester(parser);
			File file = new File(fileName);
			// setValidating makes Digester request DTD validation from the parser, on top of the
			// XSD check already done above.
			d.setValidating(true);

			// Mapping for SQL createLobTable command parameters
			d.push(this);
			d.addObjectCreate("db2zos-configuration/sql/create-lob-table", CommandBean.class);
			d.addSetProperties("db2zos-configuration/sql/create-lob-table", "prefix", "prefix");
			d.addSetProperties("db2zos-configuration/sql/create-lob-table", "suffix", "suffix");
			d.addSetNext("db2zos-configuration/sql/create-lob-table", "setCreateLobTable");

			// Mapping for SQL createIndex command parameters
			d.addObjectCreate("db2zos-configuration/sql/create-index", CommandBean.class);
			d.addSetProperties("db2zos-configuration/sql/create-index", "prefix", "prefix");
			d.addSetProperties("db2zos-configuration/sql/create-index", "suffix", "suffix");
			d.addSetNext("db2zos-configuration/sql/create-index", "setCreateIndex");

			//Mapping for default property for configured tables
			d.addObjectCreate("db2zos-configuration/property",
					DB2zOSConfigurationParser.PropertyBean.class);
			d.addSetProperties("db2zos-configuration/property", "name", "name");
			d.addSetProperties("db2zos-configuration/property", "value", "value");
			d.addSetProperties("db2zos-configuration/property", "schema", "schema");
			d.addSetNext("db2zos-configuration/property", "addProperty");

			//Mapping for tables and related properties configuration
			d.addObjectCreate("db2zos-configuration/table-group",
					DB2zOSConfigurationParser.PropertyGroupBean.class);			
			d.addSetProperties("db2zos-configuration/table-group", "name", "name");
			d.addSetProperties("db2zos-configuration/table-group", "schema", "schema");
			// Rules apply by element path, so group properties are handed to the enclosing group
			// bean through addProp. They do not reach addProperty.
			d.addObjectCreate("db2zos-configuration/table-group/property",
					DB2zOSConfigurationParser.PropertyBean.class);
			d.addSetProperties("db2zos-configuration/table-group/property", "name", "name");
			d.addSetProperties("db2zos-configuration/table-group/property", "value", "value");
			d.addSetProperties("db2zos-configuration/table-group/property", "schema", "schema");
			d.addSetNext("db2zos-configuration/table-group/property", "addProp");
			// With zero parameters the element's body text is passed as the argument, so each
			// table element adds one name.
			d.addCallMethod("db2zos-configuration/table-group/table", 
						"addCustomObject", 0);			
			// The whole group is attached only after its end tag, once all its properties and
			// names have been added.
			d.addSetNext("db2zos-configuration/table-group","addPropertyGroup");

			
			//Mapping for indexes and related properties configuration
			d.addObjectCreate("db2zos-configuration/index-group",
					DB2zOSConfigurationParser.PropertyGroupBean.class);			
			d.addSetProperties("db2zos-configuration/index-group", "name", "name");
			d.addSetProperties("db2zos-configuration/index-group", "schema", "schema");
			d.addObjectCreate("db2zos-configuration/index-group/property",
					DB2zOSConfigurationParser.PropertyBean.class);
			d.addSetProperties("db2zos-configuration/index-group/property", "name", "name");
			d.addSetProperties("db2zos-configuration/index-group/property", "value", "value");
			d.addSetProperties("db2zos-configuration/index-group/property", "schema", "schema");
			d.addSetNext("db2zos-configuration/index-group/property", "addProp");
			d.addCallMethod("db2zos-configuration/index-group/index", 
					"addCustomObject", 0);		
			d.addSetNext("db2zos-configuration/index-group","addPropertyGroup");

			//Mapping for primary databases list configuration
			d.addObjectCreate("db2zos-configuration/primaryDatabases",
					DB2zOSConfigurationParser.PrimaryDatabasesBean.class);			
			// Each database element's text adds one name. If the element appears more than once,
			// only the last bean is kept.
			d.addCallMethod("db2zos-configuration/primaryDatabases/database", "addDatabase", 0);
			d.addSetNext("db2zos-configuration/primaryDatabases","setPrimaryDatabases");

			//Mapping for Archive databases list configuration
			d.addObjectCreate("db2zos-configuration/archiveDatabases",
					DB2zOSConfigurationParser.ArchiveDatabasesBean.class);			
			d.addCallMethod("db2zos-configuration/archiveDatabases/database", "addDatabase", 0);
			d.addSetNext("db2zos-configuration/archiveDatabases","setArchiveDatabases");
			
			// The rules above must all be registered before this call, because Digester applies
			// only the rules it already has.
			d.parse(file);
		} catch (SAXException e) {
			// Every parser failure is wrapped in one exception type so callers handle a single
			// error type.
			throw new DB2zOSConfigurationException(e);
		} catch (IOException e) {
			throw new DB2zOSConfigurationException(e);
		} catch (ParserConfigurationException e) {
			throw new DB2zOSConfigurationException(e);
		} finally {
			// The earlier log levels are restored whether parsing succeeded or threw.
			digesterLogger.setLevel(previousDigesterLevel);
			beanutilsLogger.setLevel(previousBeanutilsLevel);
		}
	}

	public static class TablePropertyGroupBean extends PropertyGroupBean
	{
		public TablePropertyGroupBean()
		{
			super();
		}
		
		public String toString()
		{
			return this.getClass().getSimpleName()+super.toString();
		}	
	}
	
	public static class IndexPropertyGroupBean extends PropertyGroupBean
	{
		public IndexPropertyGroupBean()
		{
			super();
		}	
		
		public String toString()
		{
			return this.getClass().getSimpleName()+super.toString();
		}
	}
	
	/**
	 * Represents bean for table-group and index-group
	 * 
	 * 
	 */
	public static class PropertyGroupBean {

		private String name = null;
		private String schema= null;
		private List<PropertyBean> properties = new ArrayList<PropertyBean>();		
		private List<String> customObject =new ArrayList<String>();
		
		public PropertyGroupBean() {
			super();
		}

		public void addProp(PropertyBean propertyBean){
			properties.add(propertyBean);
		}
		
		public List<PropertyBean> getProperties(){
			return properties;
		}
		
		public List<String> getCustomObject(){
			return customObject;
		}
		
		public void addCustomObject(String object){
			customObject.add(object);
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}
		
		/**
		 * Returns a copy of the collected table or index names, so changing the array leaves the
		 * group unchanged.
		 */
		public String[] getTables()
		{
			return customObject.toArray(new String[0]);
		}
		
		public String toString()
		{
			StringBuilder sb=new StringBuilder();
			sb.append("name:");
			sb.append(name);
			sb.append(",");
			sb.append("schema:");
			sb.append(schema);
			sb.append(",");
			sb.append("properties:");
			for (DB2zOSConfigurationParser.PropertyBean p : properties)
				sb.append(p);
			return sb.toString();
		}

		public void setSchema(String schema) {
			this.schema=schema;
		}
		
	}

	/**
	 * Represents SQL command - CREATE LOB TABLE and CREATE INDEX
	 * 
	 * 
	 */
	public static class CommandBean {
		
		private String prefix = null;
		private String suffix = null;

		public CommandBean() {
			super();
		}

		public String getPrefix() {
			return prefix;
		}

		public void setPrefix(String prefix) {
			this.prefix = prefix;
		}

		public String getSuffix() {
			return suffix;
		}

		public void setSuffix(String suffix) {
			this.suffix = suffix;
		}
		
		public String toString()
		{
			StringBuilder sb=new StringBuilder();
			sb.append("prefix:");
			sb.append(prefix);
			sb.append(",");
			sb.append("suffix:");
			sb.append(suffix);
			return sb.toString();
		}
	}

	/**
	 * Class represents property tag in XML
	 *
	 */
	public static class PropertyBean {

		private String name = null;
		private String value = null;
		private String schema = null;

		public PropertyBean() {
			super();
		}

		public String getValue() {
			return value;
		}

		public String getName()
		{
			return name;
		}
		
		public void setName(String name) {
			this.name = name;
		}
		
		public String getSchema() {
			return schema;
		}
		
		public void setSchema(String schema) {
			this.schema=schema;
		}
		public void setValue(String value) {
			this.value = value;
		}

		public String toString()
		{
			StringBuilder sb=new StringBuilder();
			sb.append("name:");
			sb.append(name);
			sb.append(",");
			sb.append("value:");
			sb.append(value);
			sb.append(",");
			sb.append("schema:");
			sb.append(schema);
			return sb.toString();
		}
		
	}

	/**
	 * Represents singleton class for schema validation (Use Singleton pattern)
	 *
	 */
	public static class SchemaValidator {
		/**
		 * One validator is shared by all callers. isValid is synchronized because a Validator is
		 * not thread-safe.
		 */
		private static Validator validator = null;

		private static final com.seldelor.platform.logger.Logger LOG = LogFactory.getLogger(SchemaValidator.class);
		static String schemaFPath= null;
		static protected void setSchemaFilePath(String schemaFilePath)
		{
			schemaFPath = schemaFilePath;
		}

		/**
		 * Initialize schema validator object with XML schema file for which the XML has 
		 * to be validated.
		 * @param schemaFilePath - complete path of schema file.
		 * @throws DB2zOSConfigurationException when error occurred.
		 */
		private static void init(String schemaFilePath) throws DB2zOSConfigurationException {
			// Once built, the validator is reused, and later paths passed in are ignored.
			if (validator == null) {
				LOG.debug("Initializing SchemaValidator:" + schemaFilePath);
				File schemaFile = new File(schemaFilePath);
				if (schemaFile.exists() == false)
					throw new DB2zOSConfigurationException("File doesn't exists:" + schemaFilePath);

				try {
					SchemaFactory schemaFactory = SchemaFactory
							.newInstance("http://www.w3.org/2001/XMLSchema");
					Schema schema = schemaFactory.newSchema(schemaFile);
					validator = schema.newValidator();
				} catch (SAXException saxe) {
					LOG.debug(saxe);
					throw new DB2zOSConfigurationException(saxe);
				}

			}

		}

		/**
		 * Validates given XML file against configured schema file. 
		 * @param fileName - XML file
		 * @return true if given XML file is valid otherwise false.
		 * @throws DB2zOSConfigurationException When any error occurs
		 */
		public synchronized static boolean isValid(String fileName) throws DB2zOSConfigurationException {
			boolean valid = false;
			String errorMsg = null;
			// Both missing files are listed in a single message before anything is read. A null
			// path here makes the File constructor throw NullPointerException.
			if (new File(schemaFPath).exists() == false)
				errorMsg = "File not found:" + schemaFPath;
			if (new File(fileName).exists() == false)
				errorMsg = (errorMsg == null ? "" : errorMsg + " ") + "File not found:" + fileName;
			
			if (errorMsg != null)
					throw new DB2zOSConfigurationException(errorMsg);

			init(schemaFPath);

			try {
				Source src = new StreamSource(new File(fileName));
				validator.validate(src);
				valid = true;
			} catch (SAXException saxe) {
				LOG.error(saxe);
				valid = false;
			} catch (IOException ioe) {
				throw new DB2zOSConfigurationException(ioe);
			} finally {
				LOG.debug("Validating: "+fileName+" is valid:"+valid);	
			}
			return valid;

		}

	}
	
	/**
	 * Collection of databases input bean
	 */
	public static class DatabasesBean
	{	
		private List<String> databases=new ArrayList<String>();
		
		public DatabasesBean(){

		}
	/**
	 * returns collection of databases name
	 * @return collection of databases name
	 */
	public List<String> getDatabases(){
		// Callers get a read-only view and must use addDatabase to change the list.
		return Collections.unmodifiableList(databases);
	}
	
	/**
	 * Adds database name in collection
	 * @param databaseName name of database to be added to collection
	 */
	public void addDatabase(String databaseName){
		databases.add(databaseName);
	}

	public String toString(){
		return Arrays.toString(databases.toArray());
	}	
}
	
	/**
	 * Collection of primary databases input bean
	 *
	 */
	public static class PrimaryDatabasesBean extends DatabasesBean
	{	
	}

	/**
	 * Collection of Archive databases input bean
	 *
	 */
	public static class ArchiveDatabasesBean extends DatabasesBean
	{
	}
}
