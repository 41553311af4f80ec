/*
 * Builds a SQL script that regenerates the system-generated rows of the RELATION table from model
 * metadata, one INSERT...SELECT per relationship attribute. generate loads the class list, and
 * generateSql first emits a dialect-specific sequence creation and deletes of earlier generated
 * rows. It then walks classes base-first so that clsList_ can hand a subclass without its own
 * table the table of its base. During that pass, attributes named "parent" are parked in
 * parentAttributes_ and contained attributes in wantParentAttributes_; generateParents turns them
 * into statements only after every class has run. database_ must be set before generateSql or
 * constructSql runs, and nothing is written when the output file already exists.
 */
package com.ibm.cdb.topomgr.codegen;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.ibm.cdb.topomgr.util.MetaDataHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * <p>
 * Emits SQL statements to generate relationships for explicitly maintained
 * 1:many relationships in the model (non-containments).
 * </p>
 */
public class RelationshipSQLRuntime {
	/**
	 * Attribute types starting with this prefix count as model pointers, and getJdoClass swaps
	 * this prefix for JDO_PKG.
	 */
	protected static final String MODEL_PKG = "com.seldelor.platform.model";
	protected static final String JDO_PKG = "com.seldelor.topomgr.jdo";



	private static Logger log_ = LogFactory.getLogger(RelationshipSQLRuntime.class);

	/**
	 * Set by generate and read by generateSql and constructSql; "db2", "db2zos", "postgresql" and
	 * "oracle" pick a dialect.
	 */
	private String database_;
	/**
	 * The whole statement list is built before the file check, so a metadata failure throws even
	 * when the file would be skipped.
	 */
	public void generate(File outFile, String db) throws Exception{
		database_ = db;
		List sqls = generateSql(MetaDataHelper.getMetaData());
		FileOutputStream fio;
		PrintStream ps;
		try {

			boolean fileAlreadyThere = outFile.exists();

			if(!fileAlreadyThere){
				fio = new FileOutputStream(outFile);
				ps = new PrintStream(fio);
				Iterator iter = sqls.iterator();
				log_.debug("Spitting SQL");
				while(iter.hasNext()) {
					String s = (String) iter.next();
					// One statement per line, with no terminator appended.
					ps.println(s);
				}
			} else {
				log_.debug("RelationshipSQLRuntime: relationship.sql already exists.  Skipping regeneration.");
			}
		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
		}
	}
	/**
	 * Returns the statements in execution order: sequence, deletes, per-class inserts, then
	 * parent-pointer inserts.
	 */
	List generateSql(List classes) throws Exception {
		LinkedList processingList= new LinkedList();
		List sqls = new Vector();

		// The generated flag is the character 'Y' on DB2, a boolean on PostgreSQL (so the bare
		// column is the condition) and the number 1 otherwise. persobj rows are deleted first
		// because the EXISTS test needs the relation rows that the next delete removes.
		if (database_.equals("db2") || database_.equals("db2zos")) {
		    // Each inserted row draws two values from this sequence, one for GUID_X and one for
		    // PK_X.
		    sqls.add("CREATE SEQUENCE relation_gen_seq START WITH 10000000 CACHE 200");
		    sqls.add("DELETE FROM persobj WHERE EXISTS"
			     + " (SELECT relation.guid_x FROM relation"
			     + " WHERE persobj.guid_x = relation.guid_x and relation.generated_x = 'Y')");
		    sqls.add("DELETE FROM relation WHERE generated_x = 'Y'");
		} else if (database_.equals("postgresql")) {
		    sqls.add("CREATE SEQUENCE relation_gen_seq START 10000000 CACHE 200");
		    sqls.add("DELETE FROM persobj WHERE EXISTS"
			     + " (SELECT relation.guid_x FROM relation"
			     + " WHERE persobj.guid_x = relation.guid_x and relation.generated_x)");
		    sqls.add("DELETE FROM relation WHERE generated_x");
		} else {
		    sqls.add("CREATE SEQUENCE relation_gen_seq START WITH 10000000 CACHE 200");
		    sqls.add("DELETE FROM persobj WHERE EXISTS"
			     + " (SELECT relation.guid_x FROM relation"
			     + " WHERE persobj.guid_x = relation.guid_x and relation.generated_x = 1)");
		    sqls.add("DELETE FROM relation WHERE generated_x = 1");
		}

		Iterator iter = classes.iterator();
		while(iter.hasNext()) {
			ObjectClass objCls = (ObjectClass)iter.next();
			processingList.add(objCls);
		}
		// a class is processed only after its base class; otherwise it is requeued, and it is
		// dropped once no queued class can be processed
		int requeued = 0;
		while(processingList.size() > 0) {
			ObjectClass cls = (ObjectClass) processingList.poll();
			try {
				if (cls.hasBaseClass() && cls.getBaseClass()!=null) {
					log_.debug(cls.getName() + " Looking for " +
							   cls.getBaseClass());
					// clsList_ is keyed by class name, so the base class must already have been
					// processed, in this pass, under that name.
					if(!clsList_.keySet().contains(cls.getBaseClass())) {
						if(requeued++ > processingList.size()) {
							log_.debug("Skipping " + cls.getName() + ", base class " +
									   cls.getBaseClass() + " not found");
							continue;
						}
						processingList.add(cls);
						continue;
					}
				}
				log_.debug("Processing Class " + cls.getName());
				// Progress was made, so the classes still waiting get a full round of retries
				// again.
				requeued = 0;
				generateSqlForClass(cls, clsList_, sqls);

			}catch(AttributeNotSetException ex) {
				ex.printStackTrace();
			}
		}
		// Must come last: the parent maps are only complete once every class has gone through
		// generateSqlForClass.
		sqls.addAll(generateParents());
		return sqls;
	}
	/**
	 * Resolves the class's table, records it in clsList, then adds one statement for each
	 * relationship attribute that yields a non-null string.
	 */
	void generateSqlForClass(ObjectClass cls, Map clsList, List sqls) throws Exception {
		String sqlStr = null;
		String tableName = null;
		try {
			if(cls.hasTable() && cls.getTable()!=null) {
				tableName = cls.getTable();
			} else if (cls.hasBaseClass()) {
				tableName = (String)clsList.get(cls.getBaseClass());
			} else {
				// a root without a table: the name DataNucleus gives it (as JdoMappingXml2 maps it)
				tableName = (stripPackage(cls.getName()) + "Jdo").toUpperCase();
			}
			// Recorded before the attributes are handled so that later subclasses, and
			// generateSqlForParentAttribute, can look up this table.
			clsList.put(cls.getName(), tableName);
                	// Get the attributes
                	ObjectAttribute[] attrs = cls.getObjectAttributes();
                	for (int i = 0; i<attrs.length; i++) {
                		if(attrs[i].hasRelationshipType() && attrs[i].getRelationshipType()!=null) {
                		    log_.debug("Processing " + cls.getName()
							   + "." + attrs[i].getName());
                			String relType = attrs[i].getRelationshipType();
                			boolean reverseRel = attrs[i].getReverseRelationship();
                			// relType later fills TYPE_X and, through getJdoClass, JDOCLASSX.
                			// reverseRel swaps the source and target columns.
                			sqlStr	= generateSqlForAttribute(cls,attrs[i], tableName, relType, reverseRel);
                			// null means the attribute was skipped or deferred; an empty string is
                			// still added.
                			if(sqlStr != null) {
                			    sqls.add(sqlStr);
                			}
                		}
                	}

		} catch(AttributeNotSetException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Builds the relationship SQL for the parent pointer of a class; the
	 * pointer column is named "parent" followed by the class name without package.
	 */
	String generateSqlForParentAttribute(ObjectClass cls, ObjectAttribute attr) {
		try {
			// Reads the table recorded for this class during the class pass.
			String tableName = (String)clsList_.get(cls.getName());
			// Example: "a.b.Host" gives "parentHost", whose column becomes "PK__PARENTHOST_X".
			String attrName = "parent" + stripPackage(cls.getName());
			String relType = attr.getRelationshipType();
                        boolean reverseRel = attr.getReverseRelationship();
			return generateSqlForObjectPointer(tableName, attrName, relType, reverseRel);
		}catch(AttributeNotSetException ex) {
			ex.printStackTrace();
		}
		// An empty string is returned if the attribute's relationship type cannot be read.
		return "";
	}
	/**
	 * Maps class name to table name, filled in processing order by generateSqlForClass.
	 */
	private Map clsList_ = new HashMap(13);
	// classes that need the parent attribute
	private Map<ObjectClass,ObjectAttribute> parentAttributes_ = new HashMap<ObjectClass,com.seldelor.platform.model.topology.meta.ObjectAttribute>(13);
	// classes that want a property called parent
	private List<ObjectAttribute> wantParentAttributes_ = new Vector<com.seldelor.platform.model.topology.meta.ObjectAttribute>();

	/**
	 * The type of each contained attribute names the class that owns the parent pointer. One
	 * statement is built per wanting attribute, and a type with no recorded parent attribute is
	 * logged and skipped.
	 */
	List generateParents() {
		List sqls = new Vector();
		Iterator iter = wantParentAttributes_.iterator();
		while(iter.hasNext()) {
			ObjectAttribute attr = (ObjectAttribute) iter.next();
			try {
				String clsName = attr.getType();
				ObjectClass cls = getClass(clsName);
				if(cls == null) {
					log_.debug("No parent attribute found for " + clsName);
					continue;
				}
				ObjectAttribute objAttr = parentAttributes_.get(cls);
				sqls.add(generateSqlForParentAttribute(cls, objAttr));
			} catch(AttributeNotSetException ex) {
				ex.printStackTrace();
			}
		}
		return sqls;
	}
	/**
	 * Linear scan of the classes holding a parent attribute; returns the first whose name matches,
	 * or null.
	 */
	ObjectClass getClass(String clsName) {
		Iterator iter = parentAttributes_.keySet().iterator();
		while(iter.hasNext()) {
			ObjectClass cls = (ObjectClass) iter.next();
			try {
			if(cls.getName().equals(clsName)) {
				return cls;
			}
			} catch(AttributeNotSetException ex) {
				ex.printStackTrace();
			}
		}
		return null;
	}
	/**
	 * Checks run in order: COMPOSITE table, a "parent" attribute deferred to generateParents, a
	 * CICSRegion parent rename, the MSSObjectLinkRelView skip, then dispatch on array-ness and
	 * type. The view check comes after the parent branch, so a parent attribute of that class is
	 * still recorded.
	 */
	String generateSqlForAttribute(ObjectClass cls, ObjectAttribute attr, String tableName, String relType, boolean reverseRel) {
		try {
			String attrName = attr.getName();
			String clsName = cls.getName();
			if(tableName.equals("COMPOSITE")) {
			    log_.debug("Ignoring class name " + clsName + " for " +
					 tableName + " table as it is not required.");
				return null;
			}
			else if(attrName.equals("parent") && !clsName.contains("CICSRegion")) {
				// hard code
				attrName = "parent" + stripPackage(cls.getName());
				parentAttributes_.put(cls, attr);
				return null;
			} 
			else if(clsName.contains("CICSRegion") && attrName.contains("parent")){
				// Example: "parentFoo" becomes "parentFooCICSRegion".
				attrName = attrName + "CICSRegion";
			}
			if(clsName.contains("MSSObjectLinkRelView")){
				log_.debug("Skipping SQL generation for MSSObjectLinkRelView.");
				return null;
			}
			// Only single-valued attributes are checked for containment; contained ones are
			// deferred to generateParents.
			if(!attr.getArrayType()) {
				if(attr.hasContained() && attr.getContained()) {
					wantParentAttributes_.add(attr);
					return null;
				}
				else if(attr.getType().equals("com.seldelor.platform.model.ModelObject")) {
					// ModelObject and Guid values are stored in a plain string column, while other
					// model types use a pk__ pointer column.
					return generateSqlForGUID(tableName, attrName, relType, reverseRel);
				}
				else if(attr.getType().equals("com.seldelor.platform.model.Guid")) {
					return generateSqlForGUID(tableName, attrName, relType, reverseRel);
				} 
				else if (attr.getType().startsWith(MODEL_PKG)) {
					return generateSqlForObjectPointer(tableName, attrName, relType, reverseRel);
				}
				log_.debug("Unexpected single attribue type : " + attr.getType());
			}else {
				// array type
				if(attr.getType().equals("com.seldelor.platform.model.ModelObject")) {
					return generateSqlForGUIDArray(cls.getName(), attr.getType(), attrName, relType, reverseRel);
				}
				else if(attr.getType().equals("com.seldelor.platform.model.Guid")) {
					return generateSqlForGUIDArray(cls.getName(), attr.getType(),attrName, relType, reverseRel);
				}
				else if (attr.getType().startsWith(MODEL_PKG)) {
					return generateSqlForObjectArray(cls.getName(), attr.getType(), attrName, relType, reverseRel);
				}
				log_.debug("Unexpected array attribue type : " + attr.getType());
			}
		}
		catch(AttributeNotSetException ex) {
			ex.printStackTrace();
		}
		// Reached for unexpected types or a metadata failure; the empty string is not null, so
		// generateSqlForClass still adds it.
		return "";
	}
	/**
	 * Example: "name" becomes "name_", then truncate appends X to give "NAME_X".
	 */
	String formatStringColumnName(String attrName) {
		return truncate(attrName+"_",30).toUpperCase();
	}

	/**
	 * Example: "host" gives "PK__HOST_X"; the PK_ prefix makes the dialect builders trim its
	 * value.
	 */
	String formatPointerColumnName(String attrName) {
		return truncate("pk__"+attrName+"_",30).toUpperCase();
	}

	/**
	 * Only rows whose column is non-null produce relations, pairing the row's own PK_X with the
	 * stored value.
	 */
	String generateSqlForGUID(String tableName, String attrName, String relType, boolean reverseRel) {
		String colName = formatStringColumnName(attrName);
		if(reverseRel) 	
			return constructSql(colName, "PK_X", " from " + tableName + " where " + colName + " is not null",relType);
		else
			return constructSql("PK_X", colName, " from " + tableName + " where " + colName + " is not null",relType);
	}
	String generateSqlForObjectPointer(String tableName, String attrName , String relType, boolean reverseRel) {
		String colName = formatPointerColumnName(attrName);
		if(reverseRel) 
			return constructSql(colName, "PK_X", " from " + tableName + " where " + colName + " is not null",relType);
		else
			return constructSql("PK_X", colName, " from " + tableName + " where " + colName + " is not null",relType);
	}
	/**
	 * Array values live in a separate table named after the class (without
	 * package), "Jdo_" and the attribute name.
	 */
	String generateSqlForGUIDArray(String className, String attrClassName, String attrName, String relType, boolean reverseRel) {
		String colName = formatStringColumnName(attrName);
		// Example: class "a.Foo" with attribute "bars" reads table "FOOJDO_BARS_X". Every row of
		// that table is used, since there is no where clause.
		String tableName = truncate(stripPackage(className) + "Jdo_" +attrName+"_",26);
		if(reverseRel)
			return constructSql(colName, "PK__JDOIDX", " from " + tableName, relType);
		else
			return constructSql("PK__JDOIDX", colName, " from " + tableName, relType);
	}
	/**
	 * Same as generateSqlForGUIDArray but with the pk__ pointer column name.
	 */
	String generateSqlForObjectArray(String className, String attrClassName,String attrName, String relType, boolean reverseRel) {
		String colName = formatPointerColumnName(attrName);

		String tableName = truncate(stripPackage(className) + "Jdo_" +attrName+"_",26);
		if(reverseRel) 	
			return constructSql(colName, "PK__JDOIDX", " from " + tableName, relType);
		else
			return constructSql("PK__JDOIDX", colName, " from " + tableName, relType);
	}

	/**
	 * The last argument receives relType, which fills both TYPE_X and, via getJdoClass, JDOCLASSX.
	 * Other database values give null.
	 */
	String constructSql(String sourceCol, String targetCol, String fromClause, String clsName) {
		if (database_.equals("db2") || database_.equals("db2zos")) {
		    return constructSqlDb2(sourceCol, targetCol, fromClause, clsName);
		} else if (database_.equals("oracle")) {
		    return constructSqlOracle(sourceCol, targetCol, fromClause, clsName);
		} else if (database_.equals("postgresql")) {
		    return constructSqlPostgresql(sourceCol, targetCol, fromClause, clsName);
		} else
		    return null;
	}

	String constructSqlDb2(String sourceCol, String targetCol, String fromClause, String clsName) {
		// Any column beginning with PK_, which covers PK_X and the pk__ pointer columns, has its
		// value shortened by two characters. String columns are passed through unchanged.
		if(sourceCol.startsWith("PK_")) {
			sourceCol =	 "SUBSTR(" + sourceCol + ", 1, LENGTH("+sourceCol+")-2)";
		}
		if(targetCol.startsWith("PK_")) {
			targetCol =	 "SUBSTR(" + targetCol + ", 1, LENGTH("+targetCol+")-2)";
		}
		// DB2 form: the 'N'/'Y' flags, with char() turning each nextval into text for GUID_X and
		// PK_X.
		return("INSERT INTO RELATION (CREATEDBY_X, DELETED_X, DISPLAYNAME_X, " +
			   "GENERATED_X, JDOLOCKX, VERSION_X, LASTMODIFIEDBY_X, " +
			   "LASTMODIFIEDTIME_X, GUID_X, PK_X, PRIORITY_X, RUNID_X,"
			   + " SOURCE_X, " +
			   "TARGET_X, JDOCLASSX, TYPE_X) " +
			   "(" +
			   "SELECT 'system', 'N', 'ExplictrelDummy', 'Y', 0, 0, 'system', 0, char(nextval for relation_gen_seq), char(nextval for relation_gen_seq), 0, 0, " +
			   sourceCol + ", " + targetCol + ", '" + getJdoClass(clsName) + "'" + ", '" + clsName + "' " + fromClause +
			   ")"
			   );
	}


	String constructSqlPostgresql(String sourceCol, String targetCol, String fromClause, String clsName) {
		if(sourceCol.startsWith("PK_")) {
			sourceCol =	 "SUBSTR(" + sourceCol + ", 1, LENGTH("+sourceCol+")-2)";
		}
		if(targetCol.startsWith("PK_")) {
			targetCol =	 "SUBSTR(" + targetCol + ", 1, LENGTH("+targetCol+")-2)";
		}
		// PostgreSQL form: boolean literals and text(nextval(...)) for the two keys.
		return("INSERT INTO RELATION (CREATEDBY_X, DELETED_X, DISPLAYNAME_X, " +
			   "GENERATED_X, JDOLOCKX, VERSION_X, LASTMODIFIEDBY_X, " +
			   "LASTMODIFIEDTIME_X, GUID_X, PK_X, PRIORITY_X, RUNID_X,"
			   + " SOURCE_X, " +
			   "TARGET_X, JDOCLASSX, TYPE_X) " +
			   "(" +
			   "SELECT 'system', false, 'ExplictrelDummy', true, 0, 0, 'system', 0, text(nextval('relation_gen_seq')), text(nextval('relation_gen_seq')), 0, 0, " +
			   sourceCol + ", " + targetCol + ", '" + getJdoClass(clsName) + "'" + ", '" + clsName + "' " + fromClause +
			   ")"
			   );
	}


	String constructSqlOracle(String sourceCol, String targetCol, String fromClause, String clsName) {
		if(sourceCol.startsWith("PK_")) {
			sourceCol =	 "SUBSTR(" + sourceCol + ", 1, LENGTH("+sourceCol+")-2)";
		}
		if(targetCol.startsWith("PK_")) {
			targetCol =	 "SUBSTR(" + targetCol + ", 1, LENGTH("+targetCol+")-2)";
		}
		// Oracle form: numeric 0/1 flags and sequence.nextval for the two keys.
		return("INSERT INTO RELATION (CREATEDBY_X, DELETED_X, DISPLAYNAME_X, " +
			   "GENERATED_X, JDOLOCKX, VERSION_X, LASTMODIFIEDBY_X, " +
			   "LASTMODIFIEDTIME_X, GUID_X, PK_X, PRIORITY_X, RUNID_X,"
			   + " SOURCE_X, " +
			   "TARGET_X, JDOCLASSX, TYPE_X) " +
			   "(" +
			   "SELECT 'system', 0, 'ExplictrelDummy', 1, 0, 0, 'system', 0, relation_gen_seq.nextval, relation_gen_seq.nextval, 0, 0, " +
			   sourceCol + ", " + targetCol + ", '" + getJdoClass(clsName) + "'" + ", '" + clsName + "' " + fromClause +
			   ")"
			   );
	

	}
	
	/**
	 * Returns the text after the last dot; a name with no dot comes back whole, since lastIndexOf
	 * gives -1.
	 */
	private static String stripPackage(String str)  {
		return str.substring(str.lastIndexOf(".")+1);
	}
	/**
	 * Swaps the model package prefix for the jdo package and appends "Jdo". For example,
	 * "com.seldelor.platform.model.topology.Foo" becomes
	 * "com.seldelor.topomgr.jdo.topology.FooJdo". A string shorter than the prefix throws, which
	 * is logged and gives null.
	 */
	protected static String getJdoClass(String cls) {
		try {
			// Drops the first MODEL_PKG.length() characters without checking that they match the
			// prefix.
			return JDO_PKG+cls.substring(MODEL_PKG.length())+"Jdo";
		}
		catch(Exception ex) {
			log_.debug(cls);
		}
		return null;
	}

	/**
	 * Shortens a database name to fewer than maxlen characters, keeping it
	 * unique with a hash code, and makes it end with an X.
	 * @param name
	 * @param maxlen
	 * @return the upper-case name
	 */
	String truncate(String name, int maxlen) {
		// Example with maxlen 30: the limit becomes 29, so a 40-character name keeps its first 16
		// and last 5 characters, adds the hex hash (up to 8 digits) and an X.
		maxlen--;
		if(name.length() > maxlen) {		
			StringBuffer buf = new StringBuffer(maxlen);
			// 13 for the 5 trailing characters and the hash code
			buf.append(name.substring(0, maxlen-13)); // beginning characters
			
			// 5 characters from the end
			buf.append(name.substring(name.length()-5));
			
			// Hashcode of the full argument name
			buf.append(Integer.toHexString(name.hashCode()));
			
			// ends with an X
			name = buf.append("X").toString();
		}else if(!name.endsWith("X")) {
			// Short names gain an X only when they do not already end with one; long names always
			// get one.
			name = name+"X";
		}
		// replace spaces 
		name = name.replace(' ', '_');
		name = name.replace('$', '_');
		// Only a single leading underscore is removed.
		if(name.startsWith("_")) {
			name = name.substring(1);
		}
		name = name.toUpperCase();
		return name;
	}
	/**
	 * Main method to start the process.
     *
     * @param args Array of arguments 
     *        (0) output SQL file
     *        (1) database type ('db2', 'db2zos', 'postgresql', 'oracle')
	 */
	public static void main(String[] args) {
	    try {
		// Exactly two arguments are required: the output file and the database type.
		if(args.length != 2) {
		    System.out.println("Usage:  RelationshipSQLRuntime <meta-file> <db>");
		    System.exit(-1);
		}
		File outFile = new File(args[0]);
		// Checked here as well, so an existing file ends the run with a message and no metadata is
		// loaded.
		boolean alreadyThere = outFile.exists();
		if(!alreadyThere){
		    String db = args[1];
		    try {
			RelationshipSQLRuntime me = new RelationshipSQLRuntime();
			me.generate(outFile, db);
			// An exit status of 0 means success; any exception during generation exits with -1.
			System.exit(0);
		    }
		    catch(Exception ex) {
			ex.printStackTrace();
			System.exit(-1);
		    }
		} else {
		    System.out.println("RelationshipSQLRuntime: " +
						"Relationship.sql file " +
					       "already exists.  " +
					       "Exiting without doing work.");
		}
	    } catch (Exception e) {
		// Anything thrown outside the inner block is reported only by this message, and no exit
		// status is set.
		System.out.println("RelationshipSQLRuntime: " +
				       "Failed with an exception.");
	    }
	}
}
