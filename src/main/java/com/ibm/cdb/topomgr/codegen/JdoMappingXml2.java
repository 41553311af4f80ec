/*
 * Generates JDO object-relational mapping XML from the metamodel classes that the inherited reader
 * supplies. Each document goes to a main file and, by name, DB2 and Oracle variants. main picks
 * the mapping flavour on JdoMappingXml (Kodo or standard ORM) from the arguments, and init stores
 * directories and options in static fields. generate then collects the classes, fills
 * classToTable_ and writes the files: a fixed PersistentObject mapping first unless partial, then
 * one instance per class whose generate writes prolog, class element and epilog to three streams
 * that generateJdoXmlForClass closes.
 */
package com.ibm.cdb.topomgr.codegen;

import com.seldelor.platform.model.AttributeOfNotRelationshipType;
import com.seldelor.platform.model.ExtendedData;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.util.openid.OpenId;
import com.ibm.cdb.topomgr.meta.jaxb.Field;
import com.ibm.cdb.topomgr.meta.jaxb.Jdo;
import com.ibm.cdb.topomgr.meta.jaxb.ObjClass;

import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public
class JdoMappingXml2 extends JdoGenerator{

  /**
   * Entry point: exactly six arguments select Kodo mapping without a base metamodel; a seventh
   * argument of "mapping" or "orm" picks the format, and any other seventh argument is taken as
   * the base metamodel.
   */
  public static void main(String[] args) {
    // Fewer than six arguments prints the usage line and returns without generating anything.
    if (args.length < 6) {
      System.out.println(
            "Usage:  JdoMappingXml2 root-dir jdo-dir model-dir xml max-len "
          + "partial [base-meta]"
          );
      return;
    }
    // The tests run in this order, so eight or more arguments win over the format keywords: with
    // args[6] "orm" and eight arguments, map(args[7]) is still called and "orm" goes to init as
    // baseMeta.
    if (7 < args.length) {
      /* with base-meta */
      JdoMappingXml.map( args[7] );
      init(args[0], args[1], args[2], args[3], args[4], args[5], args[6]);
    } else if (6 == args.length) {
      /* without base-meta */
      JdoMappingXml.kodo();
      init(args[0], args[1], args[2], args[3], args[4], args[5], null);
    } else if ("mapping".equals(args[6])) {
      /* mapping = kodo format */
      JdoMappingXml.kodo();
      init(args[0], args[1], args[2], args[3], args[4], args[5], null);
    } else if ("orm".equals(args[6])) {
      /* orm = standard format */
      JdoMappingXml.ORM = args[6];
      JdoMappingXml.KODO = false;
      init(args[0], args[1], args[2], args[3], args[4], args[5], null);
    } else {
      /* a metamodel */
      JdoMappingXml.kodo();
      init(args[0], args[1], args[2], args[3], args[4], args[5], args[6]);
    }
    // Runs only after init, because generate writes into classToTable_, which init creates.
    generate();
  }

  /**
   * Stores the options in static fields shared by every generation method; maxLen must be a
   * decimal integer or parseInt throws NumberFormatException, and partial is true only for "true"
   * in any letter case.
   */
  static
  public
void init( String rootDir, String jdoDir, String modelDir, String xml
         , String maxLen, String partial, String baseMeta
         ) {
    rootDir_ = normalizePath(rootDir);
    jdoDir_ = normalizePath(jdoDir);
    modelDir_ = normalizePath(modelDir);
    nameMaxLen_ = Integer.parseInt(maxLen);
    partial_ =Boolean.parseBoolean(partial);
    xml_ = xml;

    // Recreated on each init, so table names from an earlier run do not carry over;
    // buildClassTableMap writes into it and needs it non-null.
    classToTable_ = new HashMap(13);

    // Hands xml_ and the base metamodel, null when none was given, to the inherited two-argument
    // init.
    init(xml_, baseMeta);
  }

  /**
   * Walks the reader's classes once, keeping their order in clsList for file output and grouping
   * them by the package of their JDO class name; the groups are flattened again by
   * buildClassTableMap, so the table map is complete before any file is written.
   */
  static
  public
void generate() {
    Map jdoPkgMap = new HashMap(13);
    List clsList = new ArrayList();
    for( Iterator iter = metaReader_.getObjClasses().iterator()
       ; iter.hasNext()
       ; ) {
      ObjClass cls = (ObjClass)iter.next();
      clsList.add(cls);

      String jdoName = getJdoClass(cls);
      String pkgName = getPackageFromName(jdoName);
      List l = (List)jdoPkgMap.get(pkgName);
      // The first class seen in a package creates that package's list.
      if ( l == null ) {
        l = new Vector();
        jdoPkgMap.put( pkgName, l );
      }
      l.add(cls);
    }

    buildClassTableMap(jdoPkgMap);

    generateJdoXml(clsList);
  }

  static
  void generateJdoXml(List clsList) {
    // With partial set, the shared PersistentObject mapping is skipped and only the per-class
    // files are written.
    if (!partial_) {
      generatePersObj();
    }

    // Each class is written on its own; generateJdoXmlForClass catches its own errors, so one
    // failing class does not stop this loop.
    for( Iterator iter = clsList.iterator(); iter.hasNext(); ) {
      ObjClass cls = (ObjClass)iter.next();
      generateJdoXmlForClass(cls);
    }
  }

  /**
   * Writes the fixed mapping for the shared PersistentObject class; every JdoMappingXml helper
   * call receives out, db2 and oracle together, so the three documents are built in step.
   */
  static
  protected
void generatePersObj() {
   String dirName = jdoDir_ + "/com/seldelor/topomgr/jdo";
   dirName = normalizePath(dirName);
   try {
      File dir = new File(dirName);
      // mkdirs creates missing parent directories and returns false without throwing when the
      // directory already exists.
      dir.mkdirs();

      // PERSISTENT_OBJECT starts with a slash, so it is appended straight to jdoDir_; the variant
      // names come from the "-db2." and "-oracle." suffixes.
      PrintStream out  = JdoMappingXml.out(jdoDir_ + JdoMappingXml.ORM(PERSISTENT_OBJECT));
      PrintStream db2    = JdoMappingXml.out(jdoDir_ + JdoMappingXml.ORM(PERSISTENT_OBJECT, "-db2."));
      PrintStream oracle = JdoMappingXml.out(jdoDir_ + JdoMappingXml.ORM(PERSISTENT_OBJECT, "-oracle."));                  
      JdoMappingXml.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>", out, db2, oracle);

      JdoMappingXml.startORM(out, db2, oracle);
      JdoMappingXml.println("    <package name=\"com.seldelor.topomgr.jdo\">", out, db2, oracle);
      JdoMappingXml.printClass("PersistentObject", out, db2, oracle);
      JdoMappingXml.mapBaseClass(out, "PERSOBJ", db2, oracle);

        // Each field element pairs a Java field name ending in an underscore with its column name.
        JdoMappingXml.println("            <field name=\"guid_\">", out, db2, oracle);
          JdoMappingXml.mapField(out, "GUID_X", db2, oracle);
        JdoMappingXml.println("            </field>", out, db2, oracle);
        JdoMappingXml.println("            <field name=\"className_\">", out, db2, oracle);
          JdoMappingXml.mapField(out, "CLASSNAME_X", db2, oracle);
        JdoMappingXml.println("            </field>", out, db2, oracle);
        JdoMappingXml.println("            <field name=\"name_\">", out, db2, oracle);
          JdoMappingXml.mapField(out, "NAME_X", db2, oracle);
        JdoMappingXml.println("            </field>", out, db2, oracle);
        JdoMappingXml.println("            <field name=\"type_\">", out, db2, oracle);
          JdoMappingXml.mapField(out, "TYPE_X", db2, oracle);
        JdoMappingXml.println("            </field>", out, db2, oracle);
        JdoMappingXml.println("            <field name=\"hwType_\">", out, db2, oracle);
          JdoMappingXml.mapField(out, "HWTYPE_X", db2, oracle);
        JdoMappingXml.println("            </field>", out, db2, oracle);
        JdoMappingXml.println("            <field name=\"runId_\">", out, db2, oracle);
          JdoMappingXml.mapField(out, "RUNID_X", db2, oracle);
        JdoMappingXml.println("            </field>", out, db2, oracle);
        JdoMappingXml.println("            <field name=\"lastModifiedTime_\">", out, db2, oracle);
          JdoMappingXml.mapField(out, "LASTMODIFIEDTIME_X", db2, oracle);
        JdoMappingXml.println("            </field>", out, db2, oracle);

        // The three flag fields pass boolean.class so mapField is told their Java type; the other
        // fields pass none.
        JdoMappingXml.println("            <field name=\"versioned_\">", out, db2, oracle);
          JdoMappingXml.mapField(out, "VERSIONED_X", db2, oracle, boolean.class);
        JdoMappingXml.println("            </field>", out, db2, oracle);
        JdoMappingXml.println("            <field name=\"archived_\">", out, db2, oracle);
          JdoMappingXml.mapField(out, "ARCHIVED_X", db2, oracle, boolean.class);
        JdoMappingXml.println("            </field>", out, db2, oracle);
        JdoMappingXml.println("            <field name=\"deleted_\">", out, db2, oracle);
          JdoMappingXml.mapField(out, "DELETED_X", db2, oracle, boolean.class);
        JdoMappingXml.println("            </field>", out, db2, oracle);
        JdoMappingXml.println("            <field name=\"cmdbSource_\">", out, db2, oracle);
          JdoMappingXml.mapField(out, "CMDBSOURCE_X", db2, oracle);
        JdoMappingXml.println("            </field>", out, db2, oracle);

      JdoMappingXml.println("        </class>", out, db2, oracle);
      JdoMappingXml.println("    </package>", out, db2, oracle);
      JdoMappingXml.endORM(out, db2, oracle);
   }
   catch (Exception ex) {
      // The error is printed and swallowed, so generation goes on with the per-class files.
      ex.printStackTrace();
   }
  }

  /**
   * Writes one class's mapping document: derives directory and file names from the JDO class name,
   * creates the directory, and runs an instance's generate over its streams.
   */
  static
  protected
void generateJdoXmlForClass(ObjClass cls) {
    String jdoName = getJdoClass(cls);
    String pkgName = getPackageFromName(jdoName);

    // The jdoDir_ + "/" prefix stays in buffer up to length, and each later replace swaps only the
    // tail: first the package directory, then the main file name, then in standard mode the two
    // variant names.
    StringBuilder buffer = new StringBuilder(jdoDir_).append( '/' );
    int length = buffer.length();
    String dirName = buffer.append(packageToDir(pkgName)).toString();

    // The whole JDO class name as a path, which JdoMappingXml.ORM turns into the file names.
    String JDO = packageToDir(jdoName);

    String fileName = buffer.replace( length, buffer.length(),
                         JdoMappingXml.ORM(JDO)).toString();
    dirName = normalizePath(dirName);
    try {
      File dir = new File(dirName);
      dir.mkdirs();
      // In Kodo mode only the main file gets a name and the DB2 and Oracle names are null;
      // otherwise all three are built from the same prefix.
      JdoMappingXml2 XML = JdoMappingXml.KODO
                        ? new JdoMappingXml2(fileName, null, null)
                        : new JdoMappingXml2(fileName,
             buffer.replace( length, buffer.length(),
                          JdoMappingXml.ORM(JDO, "-db2.")).toString(),
             buffer.replace( length, buffer.length(),
                          JdoMappingXml.ORM(JDO, "-oracle.")).toString())
                        ;
      // The finally closes the streams even when generate throws; the outer catch then prints the
      // error and returns normally.
      try {
        XML.generate(cls);
      } finally {
        XML.out_.close();
        XML.db2.close();
        XML.oracle.close();
      }
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Records model class name to table name in classToTable_ for each class whose Jdo element names
   * a table; classes without a Jdo or table are left out, and a repeated name keeps the last
   * table. The Kodo containment branch of generateClass looks child tables up here.
   */
  static
  protected
void buildClassTableMap(Map m) {
    Collection classes = m.values();
    for( Iterator iter = classes.iterator(); iter.hasNext();) {
      List clist = (List)iter.next();
      for( Iterator iter2 = clist.iterator(); iter2.hasNext(); ) {
        ObjClass objCls = (ObjClass)iter2.next();
        Jdo jdo = objCls.getJdo();
        if (jdo !=null && jdo.getTable() !=null)
          classToTable_.put(objCls.getName(),jdo.getTable());
      }
    }
  }

  static String rootDir_;
  static String modelDir_;
  static String jdoDir_;
  static boolean partial_;
  static String xml_;
  /**
   * Metamodel class names to declared table names; created by init and filled by
   * buildClassTableMap before any class file is written.
   */
  static Map classToTable_;
  /**
   * Class path of the shared base mapping relative to jdoDir_; the leading slash supplies the
   * separator.
   */
  private static final String PERSISTENT_OBJECT = "/com/seldelor/topomgr/jdo/PersistentObjectJdo";

  /**
   * Per-instance streams: out_ is the main mapping, db2 and oracle the vendor variants; print and
   * println write to all three.
   */
  PrintStream out_, db2, oracle;

  /**
   * Opens the three streams by name; an IOException here leaves no instance and is reported by the
   * catch in generateJdoXmlForClass.
   */
  protected
JdoMappingXml2(String fileName, String DB2, String ORACLE)
                                          throws IOException {
    out_ = JdoMappingXml.out(fileName);
    db2    = JdoMappingXml.out( DB2    );
    oracle = JdoMappingXml.out( ORACLE );
  }

  /**
   * The order builds a well-formed file: prolog opens the document and package, generateClass
   * writes the class element, epilog closes both.
   */
  protected
void generate(ObjClass cls) {
    prolog(cls);
    generateClass(cls);
    epilog();
  }

  /**
   * Both helpers write the same text to all three streams, keeping the documents in step.
   */
  void println(String s) {
    JdoMappingXml.println( s, out_, db2, oracle );
  }
  void print(String s) {
    JdoMappingXml.print( s, out_, db2, oracle );
  }

  /**
   * Starts the document with the XML declaration, the root from JdoMappingXml.startORM, and a
   * package element named after the package of the class's JDO name.
   */
  final
protected
void prolog(ObjClass cls) {
    String jdoName = getJdoClass(cls);
    String pkgName = getPackageFromName(jdoName);

    println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
    JdoMappingXml.startORM(out_, db2, oracle);
    print  ("    <package name=\"");
    print  (pkgName);
    println("\">");
  }

  /**
   * Closes what prolog opened, the package and then the root, so it must follow exactly one
   * prolog.
   */
  final
protected
void epilog() {
    println("    </package>");
    JdoMappingXml.endORM(out_, db2, oracle);
  }

  /**
   * type is the Java type handed to JdoMappingXml.mapField, or null as the one-argument overload
   * passes.
   */
  private
void mapField( String column, Object type ) {
    JdoMappingXml.mapField(out_, column, db2, oracle, type);
  }
  void mapField( String column ) {
    mapField( column, null );
  }

   /**
    * Per model class and property, columns that need an explicit length; each value holds a table,
    * a column and a length, and generateClass reads only the column and length. Example:
    * LogicalContent property URI gives <column name="URI_X" length="3000" />.
    */
   public final static Map<String, Map<String, String[]>> NON_DEFAULT_COLLATION_LENGTH = new HashMap<String, Map<String, String[]>>();
   static {
      // Each inner map is filled by the instance initializer of an anonymous HashMap subclass.
      NON_DEFAULT_COLLATION_LENGTH.put("com.seldelor.platform.model.topology.app.j2ee.JDBCDriver", new HashMap<String, String[]>() {{
         put("classPath", new String[]{"SOFTRES", "CLASSPATH_X", "1024"});
      }});
      NON_DEFAULT_COLLATION_LENGTH.put("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeMailbox", new HashMap<String, String[]>() {{
         put("userDistinguishedName", new String[]{"EXCHMBX", "USERDISTINGUISHEDNAME_X", "512"});
      }});
      NON_DEFAULT_COLLATION_LENGTH.put("com.seldelor.platform.model.topology.core.LogicalContent", new HashMap<String, String[]>() {{
         put("URI", new String[]{"CONTENT", "URI_X", "3000"});
         put("fixedPath", new String[]{"CONTENT", "FIXEDPATH_X", "3000"});
      }});
      NON_DEFAULT_COLLATION_LENGTH.put("com.seldelor.platform.model.topology.app.messaging.mb.MBBrokerProfile", new HashMap<String, String[]>() {{
         put("filePath", new String[]{"MBBROKERPROFILE", "FILEPATH_X", "2000"});
      }});
      NON_DEFAULT_COLLATION_LENGTH.put("com.seldelor.platform.model.topology.simple.SPhysicalFile", new HashMap<String, String[]>() {{
         put("absolutePath", new String[]{"CONTENT", "ABSOLUTEPATH_X", "3000"});
      }});
      NON_DEFAULT_COLLATION_LENGTH.put("com.seldelor.platform.model.topology.app.citrix.CitrixApplication", new HashMap<String, String[]>() {{
         put("distinguishedName", new String[]{"SOFTMODL", "DISTINGUISHEDNAME_X", "512"});
      }});
      NON_DEFAULT_COLLATION_LENGTH.put("com.seldelor.platform.model.topology.app.messaging.exchange.AcceptedDomain", new HashMap<String, String[]>() {{
         put("distinguishedName", new String[]{"EXCHADOM", "DISTINGUISHEDNAME_X", "512"});
      }});
      NON_DEFAULT_COLLATION_LENGTH.put("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup", new HashMap<String, String[]>() {{
         put("distinguishedName", new String[]{"EXCHADGRP", "DISTINGUISHEDNAME_X", "512"});
      }});
      NON_DEFAULT_COLLATION_LENGTH.put("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeConnector", new HashMap<String, String[]>() {{
         put("distinguishedName", new String[]{"EXCHCON", "DISTINGUISHEDNAME_X", "512"});
      }});
      NON_DEFAULT_COLLATION_LENGTH.put("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeMailboxStore", new HashMap<String, String[]>() {{
         put("distinguishedName", new String[]{"EXCHMBXST", "DISTINGUISHEDNAME_X", "512"});
      }});
      NON_DEFAULT_COLLATION_LENGTH.put("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocol", new HashMap<String, String[]>() {{
         put("distinguishedName", new String[]{"EXCHPROT", "DISTINGUISHEDNAME_X", "512"});
      }});
      NON_DEFAULT_COLLATION_LENGTH.put("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolderStore", new HashMap<String, String[]>() {{
         put("distinguishedName", new String[]{"EXCHPUBFOLST", "DISTINGUISHEDNAME_X", "512"});
      }});
      NON_DEFAULT_COLLATION_LENGTH.put("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeRoutingGroup", new HashMap<String, String[]>() {{
         put("distinguishedName", new String[]{"EXCHRTGRP", "DISTINGUISHEDNAME_X", "512"});
      }});
      NON_DEFAULT_COLLATION_LENGTH.put("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer", new HashMap<String, String[]>() {{
         put("distinguishedName", new String[]{"EXCHSRVR", "DISTINGUISHEDNAME_X", "512"});
      }});
      NON_DEFAULT_COLLATION_LENGTH.put("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup", new HashMap<String, String[]>() {{
         put("distinguishedName", new String[]{"EXCHSTGGRP", "DISTINGUISHEDNAME_X", "512"});
      }});
      NON_DEFAULT_COLLATION_LENGTH.put("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeVirtualDirectory", new HashMap<String, String[]>() {{
         put("distinguishedName", new String[]{"EXCHVD", "DISTINGUISHEDNAME_X", "512"});
      }});
      NON_DEFAULT_COLLATION_LENGTH.put("com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan", new HashMap<String, String[]>() {{
         put("distinguishedName", new String[]{"EXCHUMDP", "DISTINGUISHEDNAME_X", "512"});
      }});
   }

  /**
   * Writes one class element: the table and inheritance header, then one field element per
   * introspected property, choosing the mapping from the property's type and its metamodel Field.
   * It always ends with </class>, even when the model class or its properties cannot be loaded.
   */
  final
protected
void generateClass(ObjClass objCls) {
    String objClsName = objCls.getName();
    String clsName = getClassFromName(objClsName);
    String baseJdoName = getJdoSuperClass(objCls);
    JdoMappingXml.printClass(clsName, out_, db2, oracle);
    Jdo jdo = objCls.getJdo();
    // a subclass without a table that must have one of its own (JdoGenerator.hasOwnTable)
    String ownTable = baseJdoName != null && hasOwnTable(objCls) ? getOwnTable(objCls) : null;
    // A header is written when the class declares a Jdo, is a root with no JDO superclass, or
    // needs a table of its own; any other class goes to the else branch.
    if (jdo!=null || baseJdoName == null || ownTable != null) {
      boolean kodo = JdoMappingXml.KODO;
      // For a root named Computer with no Jdo element, the table passed is COMPUTERJDO.
      if (baseJdoName == null) {
        // a root without a table keeps the name DataNucleus gives it (its Jdo class in upper case)
        JdoMappingXml.mapBaseClass(out_, jdo != null ? jdo.getTable() : (clsName + "Jdo").toUpperCase(), db2, oracle);
        // this stuff is common to all JDOs
        println("            <field name=\"createdBy_\">");
          mapField("CREATEDBY_X");
        println("            </field>");
        println("            <field name=\"deleted_\">");
          // deleted_ is the only boolean among the common fields, hence boolean.class.
          mapField("DELETED_X", boolean.class);
        println("            </field>");
        println("            <field name=\"displayName_\">");
          mapField("DISPLAYNAME_X");
        println("            </field>");
        println("            <field name=\"pk_\">");
          mapField("PK_X");
        println("            </field>");
        println("            <field name=\"priority_\">");
          mapField("PRIORITY_X");
        println("            </field>");
        println("            <field name=\"runId_\">");
          mapField("RUNID_X");
        println("            </field>");
        println("            <field name=\"version_\">");
          mapField("VERSION_X");
        println("            </field>");
        println("            <field name=\"cmdbSource_\">");
          mapField("CMDBSOURCE_X");
        println("            </field>");
        println("            <field name=\"attrPrios_\">");
          mapField("ATTRPRIOS_X");
        println("            </field>");
      }
      else if (kodo == false) {
        // baseJdoName is non-null here, so the entry test guarantees that ownTable or jdo is set;
        // the own table takes precedence over the declared one.
        String table = ownTable != null ? ownTable : jdo.getTable();
        JdoMappingXml.print(out_,    table);
        JdoMappingXml.print(db2,      table);
        JdoMappingXml.print(oracle, table);
        // the discriminator also here: DataNucleus wants it in every table that subclasses share (superclass-table)
        println("<inheritance strategy=\"new-table\"><discriminator strategy=\"class-name\" column=\"JDOCLASSX\"/></inheritance>");
      }
      else {
        // Kodo mode writes only to out_: the class is joined vertically to its base on PK_X, in
        // its own or declared table.
        out_.println('>');
        out_.println( "            <jdbc-class-map"
                    + " type=\"vertical\""
                    + " table=\""
                    + (ownTable != null ? ownTable : jdo.getTable())
                    + "\" ref-column.PK_X=\"PK_X\"/>"
                    );
      }
    }
    else {
      // Closes the class start tag with no table of its own.
      println(">");
      // a subclass without a table of its own is stored in its base's table
      if (!JdoMappingXml.KODO) println("<inheritance strategy=\"superclass-table\"/>");
    }

    Class modelCls;
    try {
      // Loaded by the metamodel class name; on failure the class element is closed with no fields
      // and the method returns.
      modelCls = Class.forName(objClsName);
    }
    catch (Exception ex) {
      ex.printStackTrace();
      println("        </class>");
      return;
    }

    PropertyDescriptor[] propDescs;
    try {
      // A subclass passes the model class of its nearest JDO superclass as a second argument; a
      // root introspects its model class alone.
      if (objCls.getBase()!=null){
        propDescs = InterfaceIntrospector.getPropertyDescriptors(
                          modelCls,
                          Class.forName(getModelClass(getJdoSuperClassNonRecursive(objCls)))
                          );
      } else {
        propDescs = InterfaceIntrospector.getPropertyDescriptors(modelCls);
      }
    }
    catch (Exception ex) {
      ex.printStackTrace();
      println("        </class>");
      return;
    }

    Iterable<Field> fields = objCls.getFields();

    // Every property yields one field element, except the skipped names below.
    for (int i=0; i<propDescs.length; i++) {
      PropertyDescriptor pDesc = propDescs[i];
      String name = pDesc.getName();

      // These names and any in JdoMappingXml.COLUMNed are skipped; parent is renamed by
      // mangleParentAttribute before the Field lookup and output.
      if (name.equals("allAttributes")
          || "namingAttributes".equals(name)
          || "extendedAttributes".equals(name)
          || JdoMappingXml.COLUMNed.contains(name)
          )
      { continue;
      }
      else if (name.equals("parent")) { name = mangleParentAttribute(objClsName); }

      Class type = pDesc.getPropertyType();
      // Equality and not subclassing for the next two lines:
      boolean primitive = type.isPrimitive()
                          || String.class == type
                          || OpenId.class == type
                          ;
      // Because of ==, a subtype of Guid or ModelObject is not counted here and ends in a later
      // branch.
      boolean isGuid = Guid.class      == type
                       || ModelObject.class      == type
                       ;
      boolean isExtendedData = AttributeOfNotRelationshipType.isInstanceOf(ExtendedData.class, type);

      // byte[] is singled out so it maps to a BLOB ahead of the general array case.
      boolean array = type.isArray();
      boolean byteArray = array  &&  byte.class == type.getComponentType();
      boolean guidArray = array   &&  ( Guid.class      == type.getComponentType()
                                     || ModelObject.class      == type.getComponentType()
                                     );
      boolean contained = false;
      boolean clob = false;
      String table = null;

      // The first metamodel Field with the same name supplies the blob flag, containment and join
      // table; without a match all three keep their defaults.
      for (Field f : fields){
        if (f.getName().equals(name)) {
          clob = f.isBlob();

          contained = f.isContained();
          table = f.getTable();
          break;
        }
      }
      // Example: property hostName opens <field name="hostName_".
      print("            <field name=\"");
      print(name);
      print("_\"");  // NOTE: underscore here

      // Only these kinds close the start tag here; the Kodo containment branch closes it itself,
      // and the other branches leave the tag open for the helper they call.
      if (clob || byteArray || primitive || isGuid || isExtendedData) { println(">"); }

      // Branch order sets precedence: a Field marked blob becomes a CLOB whatever its type, then
      // byte[], ExtendedData, the primitives, single Guid references, Guid arrays, other arrays
      // and containment; anything left is a reference.
      if (clob) {
        JdoMappingXml.mapCLOB(out_, name, db2, oracle);
      }
      else if ( byteArray )
      {
        JdoMappingXml.mapBLOB(out_, name, db2, oracle);
      }
      else if ( isExtendedData )
      {
        JdoMappingXml.mapXML(out_, name, db2, oracle);
      }
      else if ( primitive )
      {
         // A property listed for this class gets an explicit-length column written straight to all
         // three streams, bypassing mapField.
         final Map<String, String[]> attrs = NON_DEFAULT_COLLATION_LENGTH.get(objClsName);
         if (attrs != null && attrs.containsKey(name)) {
            final String[] attr   = attrs.get(name);
            final String   column = attr[1];
            final String   length = attr[2];
            final String   output = "    <column name=\"" + column + "\" length=\"" + length + "\" />\n";
            out_.print(output);
            db2.print(output);
            oracle.print(output);
         }
         else {
            // Other primitives get a column from JdoMappingXml.truncateUpperCase of the name, with
            // the Java type passed on.
            mapField(JdoMappingXml.truncateUpperCase(name), type);
         }
      }
      else if (isGuid) {
        // Single Guid or ModelObject references get a column from the name with no type argument.
        mapField( JdoMappingXml.truncateUpperCase(name) );
      }
      else if ( guidArray )
      {
        // Without a join table from the metamodel one is named from class and property: class
        // Computer, property ips gives ComputerJdo_ips_ before truncate is applied.
        if (table == null) {
          table = truncate(clsName + "Jdo_" + name + "_");
        }
        JdoMappingXml.mapCollection(out_, name, table, db2, oracle);
      }
      else if ( array )
      {
        if ( table == null ) {
          table = truncate(clsName + "Jdo_" + name + "_");
        }
        // Arrays of other types use the same default join-table name but map through mapArray.
        JdoMappingXml.mapArray(out_, name, table, db2, oracle);
      }
      else if ( contained ) {
        if (JdoMappingXml.KODO) {
            // Kodo mode writes the containment only to out_, looking up the child's table in
            // classToTable_ by the property type.
            out_.println( '>' );
            // This should just be the tablename, we'll have to find it.
            table = (String)JdoMappingXml.table( classToTable_
                                               , type);
            // With no table found only a message is printed, and the field element is closed empty
            // below.
            if (table == null) {
                System.out.println( "Failed to find child table : "
                                  + type.getName());
            }
            else {
               // The reference column is pk__ plus the mangled child type name and an underscore,
               // truncated to 30 characters and upper-cased.
               out_.println("              <jdbc-field-map"
                  + " type=\"one-one\""
                  + " column.PK_X=\"PK_X\""
                  + " ref-column.PK_X=\""
                  + truncate("pk__" + mangleParentAttribute(type.getName()) + "_", 30).toUpperCase()
                  + "\""
                  + " table=\""
                  + table
                  + "\"/>"
                  );
            }
        }
        else {
          // Standard mode leaves the whole containment mapping to JdoMappingXml.mapContainment.
          JdoMappingXml.mapContainment(out_, type, db2, oracle);
        }
      }
      else {
        // Any other property, such as a ModelObject subtype not marked contained, is mapped as a
        // reference.
        JdoMappingXml.mapReference( out_, name, db2, oracle);
      }

      // Each field element is closed here, whichever branch wrote its content.
      println("            </field>");
    }
    println("        </class>");
  }

}
