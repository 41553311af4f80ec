package com.ibm.cdb.topomgr.util.zos;

import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.migration.SchemaType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds DB2 z/OS distribution configuration.
 */
public class DB2zOSConfiguration {

	private static final String ARCHIVE_STRING = "ARCHIVE";
	private static final String PRIMARY_STRING = "PRIMARY";
	private static String FS = File.separator;
	/**
	 * Resolved once when the class loads, so a change to the home directory after that does not
	 * move this path.
	 */
	public static String ZOS_DIST_CONFIGURATION_FILE = Props.getHome()+FS +"etc" +FS+"db2zos.xml";
	
	/**
	 * The {#name} markers in these suffixes are placeholders that TEMPLATE_REGEX matches. They are
	 * used only when no configuration file has been parsed.
	 */
	protected static final String CREATE_TABLE_SUFFIX = "IN {#dbname}.";
	protected static final String CREATE_LOB_TABLE_SUFFIX = "IN DATABASE {#dbname} CCSID UNICODE";
	protected static final String CREATE_INDEX_SUFFIX = "USING STOGROUP {#index.stogroup} ERASE {#index.erase} BUFFERPOOL {#index.bufferpool} CLOSE {#index.close}";
	
	private DB2zOSConfigurationParser confParser = null;
	private List<DB2zOSConfigurationParser.PropertyBean> properties = null;
	private List<DB2zOSConfigurationParser.PropertyGroupBean> propertiesGroup = null;
	/**
	 * Keys are "SCHEMA.KEY" in upper case. Values are either a String (plain property) or a
	 * CustomHashMap (per-table or per-index group properties).
	 */
	private Map<String, Object> parentMap = new HashMap<String, Object>();

	private static DB2zOSConfiguration conf = null;
	private String currentSchema = null;

	
	protected static final String TEMPLATE_START = "{#";
	protected static final String TEMPLATE_END = "}";
	/**
	 * Placeholder names may contain only letters, digits, dots and underscores, e.g.
	 * "{#index.stogroup}" captures "index.stogroup".
	 */
	protected static final String TEMPLATE_REGEX = "\\{#([a-zA-Z0-9\\._]+)}";

	//---------------------- Property key's -------------------
	/**
	 * Name of property for table space e.g D1,D2a..
	 */
	public static final String TABLESPACE= "tablespace";
	/**
	 * Name of property for 4K table space e.g D1,D2a..
	 */
	public static final String TABLESPACE4K= "tablespace4k";
	/**
	 * Name of property for 8K table space e.g D1,D2a..
	 */
	public static final String TABLESPACE8K= "tablespace8k";
	/**
	 * Name of property for 16K table space e.g D1,D2a..
	 */
	public static final String TABLESPACE16K= "tablespace16k";
	/**
	 * Name of property for 32K table space e.g D1,D2a..
	 */
	public static final String TABLESPACE32K= "tablespace32k";
	/**
	 * Name of property for table name to be placed in 4K table space e.g LOB,SMALL,..
	 */
	public static final String TABLE_BP4= "table.bufferpool4";
	/**
	 * Name of property for table name to be placed in 8K table space e.g LOB,SMALL,..
	 */
	public static final String TABLE_BP8= "table.bufferpool8";
	/**
	 * Name of property for table name to be placed in 16K table space e.g LOB,SMALL,..
	 */
	public static final String TABLE_BP16= "table.bufferpool16";
	/**
	 * Name of property for table name to be placed in 32K table space e.g LOB,SMALL,..
	 */
	public static final String TABLE_BP32= "table.bufferpool32";
	
	
	/**
	 * Name of property for table stogroup name.
	 */
	public static final String TABLE_STOGROUP= "table.stogroup";
	
	/**
	 * Name of property for index bufferpool name.
	 */
	public static final String INDEX_BP= "index.bufferpool";
	/**
	 * Name of property for index stogroup name.
	 */
	public static final String INDEX_STOGROUP= "index.stogroup";
	/**
	 * Name of property for database name.
	 */
	public static final String DBNAME = "dbname";
	
	//---------------- Constructors and Initializers ---------
	private DB2zOSConfiguration()
	{

	}

	/**
	 * Provides thread safe for singleton instance
	 * 
	 * @return A singleton instance
	 */
	public static synchronized DB2zOSConfiguration getInstance()
	{
		if (conf == null)
			conf = new DB2zOSConfiguration();
		return conf;
	}

	/**
	 * Changes only the schema used for lookups. The loaded properties are not rebuilt.
	 */
	protected void setCurrentSchema(SchemaType schema) throws DB2zOSConfigurationException
	{
		currentSchema = convert(schema);
	}

	/**
	 * This method initializes parser with schema type and default configuration file.
	 * @param schema DB2zOS Server type - PRIMARY or ACHIVE
	 * @throws DB2zOSConfigurationException
	 */
	public void initParser(SchemaType schema) throws DB2zOSConfigurationException
	{
		currentSchema = convert(schema);
		confParser = new DB2zOSConfigurationParser(ZOS_DIST_CONFIGURATION_FILE);
		buildConfiguration(confParser);
	}

	/**
	 * This method initializes parser with schema type and user provided configuration file.
	 * @param schema DB2zOS Server type - PRIMARY or ACHIVE
	 * @param confFile User provided configuration file path.
	 * @throws DB2zOSConfigurationException
	 */
	protected void initParser(SchemaType schema, String confFile) throws DB2zOSConfigurationException
	{
		currentSchema = convert(schema);
		confParser = new DB2zOSConfigurationParser(confFile);
		buildConfiguration(confParser);
	}

	/**
	 * Converts string representation of schema type
	 * 
	 * @param type -
	 *            PRIMARY or ACHIVE
	 * @return
	 * @throws DB2zOSConfigurationException
	 */
	private String convert(SchemaType type) throws DB2zOSConfigurationException
	{
		// A null type makes this switch throw NullPointerException rather than the configuration
		// exception.
		switch (type)
		{
			case PRIMARY:
				return PRIMARY_STRING;
			case SECONDARY:
				return ARCHIVE_STRING;
			default:
				throw new DB2zOSConfigurationException("Invalid schema:" + type);
		}
	}

	/**
	 * Rebuilds the map from scratch. Callers must set currentSchema first, because put and
	 * putCustom throw while it is null.
	 */
	private void buildConfiguration(DB2zOSConfigurationParser cp)
	{
		parentMap.clear();
		/* Step 1: configure default properties */
		properties = cp.getProperties();
		for (int i = 0; i < properties.size(); i++)
		{
			DB2zOSConfigurationParser.PropertyBean propertyBean = properties.get(i);
			// A property listed twice for the same schema keeps the value that appears later in
			// the file.
			this.put(propertyBean.getSchema(), propertyBean.getName(), propertyBean.getValue());
		}

		/* Step 2: configure table-group and index-group properties */
		propertiesGroup = cp.getPropertyGroup();
		for (int i = 0; i < propertiesGroup.size(); i++)
		{
			DB2zOSConfigurationParser.PropertyGroupBean propertyGroup = propertiesGroup.get(i);
			List<DB2zOSConfigurationParser.PropertyBean> properites = propertyGroup.getProperties();
			List<String> customObjects = propertyGroup.getCustomObject();
			// Every group property is copied under every table or index named in the group. A name
			// listed in two groups ends up with the properties of both merged into one map.
			for (String customObj: customObjects)
			{
				for (DB2zOSConfigurationParser.PropertyBean propertyBean: properites)
				{
					// The group map is stored under the current schema even when the property
					// names another schema. Inside that map the entry is keyed by the property's
					// own schema.
					this.putCustom(customObj, propertyBean.getSchema(), propertyBean.getName(), propertyBean.getValue());
				}
			}
		}
	}

	/**
	 * Returns command attributes for SQL command type CREATE-TABLE.
	 * 
	 * @return Command bean
	 */
	public DB2zOSConfigurationParser.CommandBean getCreateTableCommand()
	{
		DB2zOSConfigurationParser.CommandBean cmd = new DB2zOSConfigurationParser.CommandBean();
		cmd.setSuffix(CREATE_TABLE_SUFFIX);
		return cmd;
	}

	/**
	 * Returns command attributes for SQL command type CREATE-LOB-TABLE.
	 * 
	 * @return Command bean
	 */
	public DB2zOSConfigurationParser.CommandBean getCreateLobTableCommand()
	{
		// Without a parsed file a built-in suffix is used. With one, the result is whatever the
		// file defined, which is null if the element is absent.
		DB2zOSConfigurationParser.CommandBean cmd = null;
		if (confParser != null)
		{
			cmd = confParser.getCreateLobTable();
		} else
		{
			cmd = new DB2zOSConfigurationParser.CommandBean();
			cmd.setSuffix(CREATE_LOB_TABLE_SUFFIX);
		}
		return cmd;
	}

	/**
	 * Returns command attributes for SQL command type CREATE-INDEX.
	 * 
	 * @return Command bean
	 */
	public DB2zOSConfigurationParser.CommandBean getCreateIndexCommand()
	{
		DB2zOSConfigurationParser.CommandBean cmd = null;
		if (confParser != null)
		{
			cmd = confParser.getCreateIndex();
		} else
		{
			cmd = new DB2zOSConfigurationParser.CommandBean();
			cmd.setSuffix(CREATE_INDEX_SUFFIX);
		}
		return cmd;
	}

	/**
	 * returns list of primary databases existing on the server
	 * 
	 * @return list of primary databases bean
	 */
	DB2zOSConfigurationParser.PrimaryDatabasesBean getPrimaryDatabasesBean()
	{
		// Without a parsed file two built-in database names are returned. With one, the result is
		// null if the file has no primaryDatabases element.
		DB2zOSConfigurationParser.PrimaryDatabasesBean dBean = null;
		if (confParser != null)
		{
			dBean = confParser.getPrimaryDatabases();
		} else
		{
			dBean = new DB2zOSConfigurationParser.PrimaryDatabasesBean();
			dBean.addDatabase("TADDMP1");
			dBean.addDatabase("TADDMP2");
		}
		return dBean;
	}

	/**
	 * returns list of archive databases existing on the server
	 * 
	 * @return list of archive databases bean
	 */
	DB2zOSConfigurationParser.ArchiveDatabasesBean getArchiveDatabasesBean()
	{
		DB2zOSConfigurationParser.ArchiveDatabasesBean dBean = null;
		if (confParser != null)
		{
			dBean = confParser.getArchiveDatabases();
		} else
		{
			dBean = new DB2zOSConfigurationParser.ArchiveDatabasesBean();
			dBean.addDatabase("TADDMA1");
			dBean.addDatabase("TADDMA2");
		}
		return dBean;
	}
	
	/**
	 * returns databases list configured in configuration XML.
	 * If the configuration XML has not been parsed then
	 * falls back to the default databases of the current schema.
	 * 
	 * @return List of databases.
	 */
	public DB2zOSConfigurationParser.DatabasesBean getDatabasesBean()
	{
		// Any schema other than PRIMARY is treated as archive. This throws NullPointerException if
		// no schema has been set.
		if (currentSchema.equals(PRIMARY_STRING))
		{
			return getPrimaryDatabasesBean();
		} else
		{
			return getArchiveDatabasesBean();
		}
	}

	/**
	 * Creates a property for current schema
	 * 
	 * @param key
	 *            Name of the property
	 * @param value
	 *            Value of the property
	 */
	public void put(String key, String value)
	{
		put(currentSchema, key, value);
	}

	/**
	 * Creates a property for given schema
	 * 
	 * @param schema
	 *            Name of the schema
	 * @param key
	 *            Name of the property
	 * @param value
	 *            Value of the property
	 */
	public void put(String schema, String key, String value)
	{
		// Null values are rejected so that get can use a null return to mean "not configured".
		if (key == null || value == null)
			throw new IllegalArgumentException("Invalid value:[" + value + "] for property:[" + key + "] " + this.toString());
		if (this.currentSchema == null)
			throw new IllegalArgumentException("Schema not initialized!");

		if (schema == null)
			schema = this.currentSchema;

		// Keys are matched case-insensitively. For example, schema "primary" and key "dbName" are
		// stored as "PRIMARY.DBNAME".
		parentMap.put(schema.toUpperCase() + "." + key.toUpperCase(), value);
	}

	/**
	 * Returns value for property configured for current schema.
	 * 
	 * @param key
	 *            Name of the property
	 * @return Value of the property
	 */
	public String get(String key)
	{
		String val = null;
		if (key == null)
			return val;
		// Looks up only the current schema. It throws NullPointerException if no schema has been
		// set, even for a non-null key.
		return (String) parentMap.get(this.currentSchema.toUpperCase() + "." + key.toUpperCase());
	}

	/**
	 * Adds one property to the map kept for a single table or index (parentKey). The map is
	 * created the first time that name is used. If a plain property already uses the same key, the
	 * cast fails.
	 */
	public void putCustom(String parentKey, String schema, String key, String value)
	{
		if (key == null || value == null)
			throw new IllegalArgumentException("Invalid value:[" + value + "] for property:[" + key + "] " + this.toString());
		if (this.currentSchema == null)
			throw new IllegalArgumentException("Schema not initialized!");

		if (schema == null)
			schema = this.currentSchema;

		Map<String,Object> m = (Map) parentMap.get(this.currentSchema.toUpperCase()+"."+parentKey.toUpperCase());
		if (m ==null)
			m= new CustomHashMap();
		m.put(schema.toUpperCase()+"."+key.toUpperCase(),value);

		parentMap.put(this.currentSchema.toUpperCase()+"."+parentKey.toUpperCase(), m);
	}
	/**
	 * Returns null when the name has no group map or the key is absent. Only entries stored for
	 * the current schema are found.
	 */
	public String getCustom(String parentKey, String key)
	{
		String val = null;
		if (parentKey == null || key == null)
			return val;

		Object m = parentMap.get(this.currentSchema.toUpperCase()+"."+parentKey.toUpperCase());
		if (m instanceof Map)
		{
			// The inner key uses the current schema, so entries that putCustom stored under a
			// different schema are never returned here.
			val = (String)((Map)m).get(this.currentSchema.toUpperCase()+"."+key.toUpperCase());
		}
		
		return val;
	}	
	/**
	 * Remove all properties from current context.
	 */
	public void clearConfiguration()
	{
		this.parentMap.clear();
	}

	/**
	 * Returns list of all configured tablespace
	 * 
	 * @return List of all configured tablespace
	 */
	public String[] getTableSpaces()
	{
		// Values are collected in file order, top-level properties first. Duplicates are kept.
		List<String> ret = new ArrayList<String>();

		if (properties != null)
			for (DB2zOSConfigurationParser.PropertyBean pb:properties)
			{
			if (isTableSpace(pb.getName()) && currentSchema.equalsIgnoreCase(pb.getSchema()))
				ret.add(pb.getValue());
			}
		if (propertiesGroup != null)
		{
			for (int i = 0; i < propertiesGroup.size(); i++)
			{
				List<DB2zOSConfigurationParser.PropertyBean> p = propertiesGroup.get(i).getProperties();
				for (DB2zOSConfigurationParser.PropertyBean pb:p)
				{
					if (isTableSpace(pb.getName()) && currentSchema.equalsIgnoreCase(pb.getSchema()))
						ret.add(pb.getValue());
				}
			}
		}
		return ret.toArray(new String[0]);
	}

	/**
	 * Determine if proposed name being property for table space or not. 
	 * @param s - name
	 * @return true if proposed name is property name for table space, otherwise false.
	 */
	protected static boolean isTableSpace(String s)
	{
		// This is a prefix test, so "tablespace4k" and "TableSpace32K" both count as table space
		// properties.
		return ((s!= null) && (s.toLowerCase().startsWith(TABLESPACE))); 
	}
	
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("\nConfigured properties:\n");
		int i = 0;
		for (Map.Entry<String, Object> e : parentMap.entrySet())
		{
			// Writes a separator before every entry except the first, so the list has no trailing
			// comma.
			if (i++ > 0)
				sb.append(",\n");
			sb.append(e.getKey());
			sb.append(":");
			sb.append(e.getValue());
		}
		return sb.toString();
	}
	private static class CustomHashMap extends HashMap <String, Object>
	{
		public String toString()
		{
			StringBuilder sb = new StringBuilder();
			sb.append("[");
			int i = 0;
			for (Map.Entry<String, Object> e : super.entrySet())
			{
				if (i++ > 0)
					sb.append(",");
				sb.append(e.getKey());
				sb.append(":");
				sb.append(e.getValue());
			}
			sb.append("]");
			return sb.toString();
		}
	}
}
