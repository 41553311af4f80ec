/*
 * Generates JDO object-relational mapping XML for the model classes listed in the metadata that
 * metaReader_ reads. main picks the mode from its arguments, and init stores the paths and
 * settings. generate then groups the metadata classes by the package of their Jdo class name
 * before an instance writes the mapping. In KODO mode one mapping file is written and the DB2 and
 * Oracle streams are in-memory sinks. Otherwise one file each is written for DB2 z/OS, DB2 and
 * Oracle, and shared lines go to all three through the broadcasting print helpers. The static
 * KODO, ORM and classToTable_ fields are shared state, so main's order of kodo or map, then init,
 * then generate matters.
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
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public class JdoMappingXml extends JdoGenerator {
    
    /**
     * True selects the jdbc-field-map format, written to a single file. False selects the element
     * format written to three database-specific streams. It is set only by kodo and map.
     */
    static boolean KODO;
    /**
     * Name of the root element and the suffix of the non-KODO file names: for example "orm" gives
     * the root <orm> and files ending in "-db2.orm".
     */
    static String ORM;

    /**
     * Used when main gets exactly five arguments: the root element becomes <mapping> and the KODO
     * format is selected.
     */
    static void kodo() {
        ORM = "mapping";
        KODO = true;
    }

    /**
     * Takes the ORM name from the sixth argument. Passing "mapping" still switches to KODO; any
     * other name, such as "orm", writes the three-file format.
     */
    static void map(String orm) {
        ORM = orm;
        KODO = MAPPING.equals(orm);
    }

    /**
     * Driver to print out JDO files
     *
     * @param args root dir, jdo dir, model dir, xml, max length and an optional ORM name
     */
    public static void main(String[] args) {
        // Fewer than five arguments prints the usage line and writes nothing; arguments after the
        // sixth are ignored.
        if (args.length < 5) {
            System.out.println("Usage:  JdoXml root-dir jdo-dir model-dir xml max-len");
            return;
        }
        if (5 == args.length)
            kodo();
        else
            map(args[5]);
        // The mode must be set before generate, since the file names and the root element are
        // built from KODO and ORM.
        init(args[0], args[1], args[2], args[3], args[4]);
        generate();
    }

    /**
     * Initializes the generator settings.
     */
    public static void init(String rootDir, String jdoDir, String modelDir,
            String xml, String maxLen) {
        // Paths go through normalizePath here and again in out. maxLen must parse as an integer,
        // or parseInt throws NumberFormatException out of main.
        rootDir_ = normalizePath(rootDir);
        jdoDir_ = normalizePath(jdoDir);
        modelDir_ = normalizePath(modelDir);
        nameMaxLen_ = Integer.parseInt(maxLen);
        xml_ = xml;
        // A fresh map on every init, so tables recorded by an earlier run are not reused;
        // buildClassTableMap fills it later.
        classToTable_ = new HashMap(13);
        // Hands the metadata XML path to the two-argument init; generate reads metaReader_
        // afterwards, so init must come first.
        init(xml_, null);
    }

    public static void generate() {
        // Maps each package name to the metadata classes whose Jdo class lives in it; each list
        // keeps the order of getObjClasses.
        Map<String, Collection<ObjClass>> jdoPkgMap = new HashMap<>();
        // Separate the classes by their package name
        for (ObjClass cls : metaReader_.getObjClasses()) {
            // The grouping key is the package part of the name returned by getJdoClass, and
            // packages writes each key as a <package name> element.
            String jdoName = getJdoClass(cls);
            String pkgName = getPackageFromName(jdoName);
            Collection<ObjClass> list = jdoPkgMap.get(pkgName);
            if (list == null) {
                list = new ArrayList<>();
                jdoPkgMap.put(pkgName, list);
            }
            list.add(cls);
        }
        // Try to generate it now
        generateJdoXml(jdoPkgMap);
    }

    /**
     * Concatenates base, database suffix and ORM name: with ORM "orm", ORM("/system", "-oracle.")
     * gives "/system-oracle.orm".
     */
    static String ORM(String base, String DB) {
        return new StringBuilder(base).append(DB).append(ORM).toString();
    }

    /**
     * Name of the main output file. In KODO mode "/system" becomes "/system.mapping"; otherwise it
     * gets the DB2 z/OS suffix, for example "/system-db2zos.orm".
     */
    static String ORM(String base) {
        return KODO ? base + ".mapping" : ORM(base, DB2ZOS);
    }

    /**
     * Set by init. jdoDir_ is prefixed directly to the file names, which already start with a
     * slash.
     */
    static String xml_, rootDir_, jdoDir_, modelDir_;

    /**
     * ORM name that map treats as KODO mode; it is the same root element name that kodo sets.
     */
    static final String MAPPING = "mapping";

    /**
     * Creates the writer for the current mode and runs the whole generation. Any failure,
     * including I/O errors when opening the files, is printed and swallowed, so main returns
     * normally.
     */
    static void generateJdoXml(Map<String, ? extends Iterable<ObjClass>> pkgMap) {
        String fileName = jdoDir_ + ORM(SYSTEM);
        try {
            // In KODO mode the DB2 and Oracle names are null, so out returns discard streams and
            // the broadcast helpers can still write to all three without checks.
            JdoMappingXml XML = KODO ? new JdoMappingXml(fileName, null, null)
                    : new JdoMappingXml(fileName, jdoDir_ + ORM(SYSTEM, DB2),
                            jdoDir_ + ORM(SYSTEM, ORACLE));
            XML.generate(pkgMap);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Opens the stream for one output file; a null name gives a stream over a
     * ByteArrayOutputStream whose content is never read.
     */
    static PrintStream out(String fileName) throws IOException {
        if (null == fileName) // KODO mode: the DB2 and Oracle lines go nowhere
            return new PrintStream(new ByteArrayOutputStream());
        File xml = new File(normalizePath(fileName));
        // createNewFile returns false for an existing file; FileOutputStream then truncates it, so
        // each run overwrites the earlier output.
        xml.createNewFile();
        return new PrintStream(new FileOutputStream(xml));
    }

    /**
     * out_ is the main file (the DB2 z/OS file in the three-file mode), while db2 and oracle are
     * the per-database files; the constructor opens all three and the instance methods write them.
     */
    PrintStream out_, db2, oracle;

    /**
     * Opens the three streams in order; an IOException propagates to generateJdoXml, which prints
     * it.
     */
    protected JdoMappingXml(String fileName, String DB2, String ORACLE)
            throws IOException {
        out_ = out(fileName);
        db2 = out(DB2);
        oracle = out(ORACLE);
    }

    /**
     * The order is required: buildClassTableMap must fill classToTable_ before classes resolves
     * child tables, and prolog and epilog open and close the root element around the packages.
     */
    protected final void generate(Map<String, ? extends Iterable<ObjClass>> pkgMap) {
        buildClassTableMap(pkgMap);
        prolog();
        packages(pkgMap);
        epilog();
    }

    private static final String SYSTEM = "/system";
    /**
     * Suffixes that ORM(base, DB) inserts between the base file name and the ORM name.
     */
    final static String DB2 = "-db2.", DB2ZOS = "-db2zos.", ORACLE = "-oracle.";

    /**
     * Writes the ORM name and '>', so startORM and endORM produce <orm> and </orm> from the same
     * name.
     */
    private static void elementORM(PrintStream out_) {
        out_.print(ORM);
        out_.println('>');
    }

    private static void startORM(PrintStream out_) {
        out_.print('<');
        elementORM(out_);
    }

    /**
     * Writes the same root start tag on all three streams, so each file opens its own root
     * element.
     */
    static void startORM(PrintStream out_, PrintStream db2, PrintStream oracle) {
        startORM(out_);
        startORM(db2);
        startORM(oracle);
    }

    /**
     * Writes an unterminated start tag such as <class name="HostJdo" for "Host". The caller must
     * close it, either through mapBaseClass or with a lone ">" in classes.
     */
    private static void printClass(PrintStream out_, String name) {
        out_.print("        <class name=\"");
        out_.print(name);
        out_.print("Jdo\"");
        // Only the class named UserData gets cacheable="false" added to its tag.
        if ("UserData".equals(name))
            out_.print("  cacheable=\""
                    + "false"
                    + "\"");
    }

    static void printClass(String name, PrintStream out_, PrintStream db2,
            PrintStream oracle) {
        printClass(out_, name);
        printClass(db2, name);
        printClass(oracle, name);
    }

    void printClass(String name) {
        printClass(name, out_, db2, oracle);
    }

    // <class name="PersistentObjectJdo" table="PERSOBJ">
    static void print(PrintStream out_, String table) {
        // Adds the table attribute and the '>' that closes whatever start tag is open. It is used
        // both for <class> tags and, through array, for <field> tags.
        out_.print(" table=\"");
        out_.print(table);
        out_.println("\">");
    }

    /**
     * Closes the class tag with its table and adds a class-name discriminator in column JDOCLASSX,
     * which tells apart the classes stored in that table.
     */
    private static void inherit(PrintStream out_, String table) {
        print(out_, table);
        out_.println(
                "<inheritance><discriminator strategy=\"class-name\" column=\"JDOCLASSX\"/></inheritance>");
    }

    /**
     * Oracle form, where the version column is given as an attribute instead of as a nested
     * element with a JDBC type.
     */
    private static void printBaseClass(PrintStream out_, String table) {
        inherit(out_, table);
        out_.println("<version strategy=\"version-number\" column=\"JDOLOCKX\"/>");
    }

    /**
     * Writes the table, discriminator and version mapping for a class whose tag printClass left
     * open.
     */
    static void mapBaseClass(PrintStream out_, String table, PrintStream db2,
            PrintStream oracle) {
        // KODO: closes the class tag first, then nests the table inside a jdbc-class-map. The
        // version and class indicators use the same JDOLOCKX and JDOCLASSX columns as the other
        // format.
        if (KODO) {
            out_.println('>');
            out_.print("            <jdbc-class-map type=\"base\"");

            print(out_, table);
            out_.println("            </jdbc-class-map>");
            out_.println(
                    "            <jdbc-version-ind type=\"version-number\" column=\"JDOLOCKX\"/>");
            out_.println(
                    "            <jdbc-class-ind type=\"in-class-name\" column=\"JDOCLASSX\"/>");

        } else {
            // The main and DB2 streams declare the version column as INTEGER in a nested element;
            // Oracle gets the attribute form from printBaseClass.
            inherit(out_, table);
            out_.println("<version strategy=\"version-number\">");
            out_.println("    <column name=\"JDOLOCKX\" jdbc-type=\"INTEGER\"/>");
            out_.println("</version>");

            inherit(db2, table);
            db2.println("<version strategy=\"version-number\">");
            db2.println("    <column name=\"JDOLOCKX\" jdbc-type=\"INTEGER\"/>");
            db2.println("</version>");

            printBaseClass(oracle, table);
        }
    }

    void mapBaseClass(String table) {
        mapBaseClass(out_, table, db2, oracle);
    }

    // <column name="NAME_X" />
    static void quote(PrintStream out_, String column) {
        // Ends both the open attribute and the element, so callers must already have written the
        // element name and the opening quote.
        out_.print(column);
        out_.println("\"/>");
    }

    // <column name="...
    private static void column(PrintStream out_, String column) {
        // Writes a complete plain column element, with no JDBC or SQL type.
        out_.print("<column name=\"");
        quote(out_, column);
    }

    /**
     * Java type selects the boolean and floating-point column mappings.
     */
    static void mapField(PrintStream out_, String column, PrintStream db2,
            PrintStream oracle, Object type) {
        // KODO ignores the type and writes one value mapping: column "NAME_X" gives
        // <jdbc-field-map type="value" column="NAME_X"/>.
        if (KODO) {
            out_.print(
                    "                <jdbc-field-map type=\"value\" column=\"");
            quote(out_, column);
        } else {
            // Identity check on the primitive class. Only boolean.class (that is, Boolean.TYPE)
            // matches, not Boolean.class, so a boxed Boolean gets a plain column. Main and DB2
            // store booleans as SmallInt, while Oracle gets a plain column.
            if (boolean.class == type) {
                out_.print("<column jdbc-type=\"SmallInt\" name=\"");
                quote(out_, column);
                db2.print("<column jdbc-type=\"SmallInt\" name=\"");
                quote(db2, column);
                column(oracle, column);
            } else {
                column(out_, column);
                column(db2, column);
                // Oracle maps floating-point values to NUMBER
                if (float.class == type || double.class == type) {
                    oracle.print("<column sql-type=\"NUMBER\" name=\"");
                    quote(oracle, column);
                } else
                    column(oracle, column);
            }
        }
    }

    static void mapField(PrintStream out_, String column, PrintStream db2,
            PrintStream oracle) {
        // A null type matches none of the class checks, so every stream gets a plain column
        // element.
        mapField(out_, column, db2, oracle, null);
    }

    private void mapField(String column, Object type) {
        mapField(out_, column, db2, oracle, type);
    }

    void mapField(String column) {
        mapField(column, null);
    }

    static void println(String s, PrintStream out_, PrintStream db2,
            PrintStream oracle) {
        // Broadcasts one line to all three streams; the shared parts of the mapping go through
        // this or print so the files keep the same structure.
        out_.println(s);
        db2.println(s);
        oracle.println(s);
    }

    void println(String s) {
        println(s, out_, db2, oracle);
    }

    protected final void prolog() {
        // Writes the XML declaration, the root element and a fixed package holding
        // PersistentObjectJdo on table PERSOBJ. That package is closed here, so packages opens new
        // <package> elements after it.
        println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        startORM(out_, db2, oracle);
        println("    <package name=\"com.seldelor.topomgr.jdo\">");
        printClass("PersistentObject");
        mapBaseClass("PERSOBJ");

        println("            <field name=\"guid_\">");
        mapField("GUID_X");
        println("            </field>");

        println("            <field name=\"className_\">");
        mapField("CLASSNAME_X");
        println("            </field>");

        println("            <field name=\"name_\">");
        mapField("NAME_X");
        println("            </field>");

        println("            <field name=\"type_\">");
        mapField("TYPE_X");
        println("            </field>");

        println("            <field name=\"hwType_\">");
        mapField("HWTYPE_X");
        println("            </field>");

        println("            <field name=\"runId_\">");
        mapField("RUNID_X");
        println("            </field>");

        println("            <field name=\"lastModifiedTime_\">");
        mapField("LASTMODIFIEDTIME_X");
        println("            </field>");

        println("            <field name=\"versioned_\">");
        // Boolean.TYPE is boolean.class, so these three fields get the SmallInt mapping on the
        // main and DB2 streams.
        mapField("VERSIONED_X", Boolean.TYPE);
        println("            </field>");

        println("            <field name=\"archived_\">");
        mapField("ARCHIVED_X", Boolean.TYPE);
        println("            </field>");

        println("            <field name=\"deleted_\">");
        mapField("DELETED_X", Boolean.TYPE);
        println("            </field>");

        println("            <field name=\"cmdbSource_\">");
        mapField("CMDBSOURCE_X");
        println("            </field>");

        println("        </class>");
        println("    </package>");

    }

    private static void endORM(PrintStream out_) {
        // Writes "</" plus the ORM name, matching the tag written by startORM.
        out_.print("</");
        elementORM(out_);
    }

    static void endORM(PrintStream out_, PrintStream db2, PrintStream oracle) {
        endORM(out_);
        endORM(db2);
        endORM(oracle);
    }

    protected final void epilog() {
        // Must run last, because anything written after it would fall outside the root element.
        endORM(out_, db2, oracle);
    }

    static void print(String s, PrintStream out_, PrintStream db2,
            PrintStream oracle) {
        // Like println but without a line break; it is used to build a tag piece by piece on all
        // three streams.
        out_.print(s);
        db2.print(s);
        oracle.print(s);
    }

    void print(String s) {
        print(s, out_, db2, oracle);
    }

    protected final void packages(Map<String, ? extends Iterable<ObjClass>> pkgMap) {
        // Walks the packages in the map's iteration order. For the HashMap built by generate that
        // order is unspecified, so the package order in the files can differ between runs.
        Iterator iter = pkgMap.entrySet().iterator();

        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            print("    <package name=\"");
            print((String) entry.getKey());
            println("\">");
            // Unchecked cast of the entry value; the declared type of pkgMap makes it an Iterable
            // of ObjClass.
            classes((Iterable<ObjClass>) entry.getValue());

            println("    </package>");
        }
    }

    protected final void buildClassTableMap(Map<String, ? extends Iterable<ObjClass>> pkgMap) {
        // Records model class name to Jdo table for every class across all packages before any
        // class is written. This lets a containment find its child table even when the child class
        // appears later.
        Iterator pkgIt = pkgMap.values().iterator();
        while (pkgIt.hasNext()) {
            Iterator clsIt = ((Iterable) pkgIt.next()).iterator();
            while (clsIt.hasNext()) {
                ObjClass objCls = (ObjClass) clsIt.next();
                Jdo jdo = objCls.getJdo();
                // Classes without a Jdo element or table get no entry, and table then falls back
                // to their interfaces. If a class name appears twice, the last table seen is kept.
                if (null != jdo && null != jdo.getTable())
                    classToTable_.put(objCls.getName(), jdo.getTable());
            }
        }
    }

    /**
     * Raw map shared by init, buildClassTableMap and table; buildClassTableMap keys it by the
     * metadata class name, which classes loads as a fully qualified class name.
     */
    static Map classToTable_;

    public static String truncateUpperCase(String column) {
        // Appends '_' and passes the result to truncate with 30 as the limit argument; for example
        // "owner" is passed as "owner_".
        return truncate(column + '_', 30);
    }

    private static void printUpperCase(PrintStream out_, String column) {
        out_.print(truncateUpperCase(column));
    }

    private static void printlnUpperCase(PrintStream out_, String column) {
        // Writes the column name, then closes the attribute and the element with "/>.
        printUpperCase(out_, column);
        out_.println("\"/>");
    }

    private static void LOB(PrintStream out_, String column, String kodo) {
        // KODO form for large objects. kodo is the jdbc-field-map type, either "clob" or
        // "byte-array", and the column name goes through truncateUpperCase.
        out_.print(
                "              <jdbc-field-map type=\"");
        out_.print(kodo);
        out_.print("\" column=\"");
        printlnUpperCase(out_, column);
    }
    
    private static void mapCLOB(PrintStream out_, String column) {
        // CLOB column element, with the name followed by the jdbc-type attribute; the element is
        // closed here.
        out_.print("<column name=\"");
        printUpperCase(out_, column);
        out_.println("\" jdbc-type=\"CLOB\"/>");
    }

    private static void mapXMLOracle(PrintStream out_, String column) {
        // Oracle stores extended data as XMLTYPE.
        out_.print("<column name=\"");
        printUpperCase(out_, column);
        out_.println("\" jdbc-type=\"XMLTYPE\"/>");
    }

    private static void mapXMLDB2(PrintStream out_, String column) {
        // DB2 stores extended data with JDBC type OTHER and SQL type XML.
        out_.print("<column name=\"");
        printUpperCase(out_, column);
        out_.println("\" jdbc-type=\"OTHER\" sql-type=\"XML\"/>");
    }
    
    private static void mapXMLDB2zOS(PrintStream out_, String column) {
        // DB2 z/OS uses JDBC type SQLXML with SQL type XML.
        out_.print("<column name=\"");
        printUpperCase(out_, column);
        out_.println("\" jdbc-type=\"SQLXML\" sql-type=\"XML\"/>");        
    }
    
    

    static void mapXML(PrintStream db2zos, String column, PrintStream db2, PrintStream oracle) {
        // Has no KODO branch, so the first stream passed always gets the DB2 z/OS form. classes
        // passes out_, which in the three-file mode is the DB2 z/OS file.
        mapXMLDB2zOS(db2zos, column);
        mapXMLDB2(db2, column);
        mapXMLOracle(oracle, column);
    }
    
    static void mapCLOB(PrintStream out_, String column, PrintStream db2,
            PrintStream oracle) {
        // KODO writes one LOB mapping to the main stream only and returns; otherwise each stream
        // gets the same CLOB column.
        if (KODO) {
            LOB(out_, column, "clob");
            return;
        }
        mapCLOB(out_, column);
        mapCLOB(db2, column);
        mapCLOB(oracle, column);
    }

    private static void mapBLOB(PrintStream out_, String column) {
        out_.print("<column jdbc-type=\"BLOB\" name=\"");
        printlnUpperCase(out_, column);
    }

    static void mapBLOB(PrintStream out_, String column, PrintStream db2,
            PrintStream oracle) {
        // Same split as mapCLOB, but with a BLOB column or a byte-array field map.
        if (KODO) {
            LOB(out_, column, "byte-array");
            return;
        }
        mapBLOB(out_, column);
        mapBLOB(db2, column);
        mapBLOB(oracle, column);
    }

    // <join column="PK__JDOIDX"/>
    private static void join(PrintStream out_) {
        // Every collection and array table written by array uses this same join column,
        // PK__JDOIDX.
        out_.println("<join column=\"PK__JDOIDX\"/>");
    }

    // <element column="TENANTS_
    private static void mapCollection(PrintStream out_, String column,
            String table) {
        array(out_, column, table);
        // Closes the element column attribute that array opened with a plain "/>", giving an
        // element mapping without indexed="true".
        out_.println("\"/>");
    }

    static void mapCollection(PrintStream out_, String column, String table,
            PrintStream db2, PrintStream oracle) {
        // KODO: closes the field tag, then writes a collection map with the element column, order
        // column JDOORDERX, reference column PK__JDOIDX and the table; quote closes it.
        if (KODO) {
            out_.println('>');
            out_.print("              <jdbc-field-map type=\"collection\" element-column=\"");
            printUpperCase(out_, column);
            out_.print("\" order-column=\"JDOORDERX\" ref-column.PK_X=\"PK__JDOIDX\" table=\"");
            quote(out_, table);
            return;
        }
        mapCollection(out_, column, table);
        mapCollection(db2, column, table);
        mapCollection(oracle, column, table);
    }

    static Object table(Map classToTable_, Class type) {
        // Looks up the table for a class by its name. If there is none, it searches the class's
        // interfaces, and theirs, depth first and returns the first table found. It returns null
        // when neither the class nor any of those interfaces has one.
        Object table = classToTable_.get(type.getName());
        if (null == table) {
            Class[] base = type.getInterfaces();
            for (int i = 0; i < base.length; i++) {
                table = table(classToTable_, base[i]);
                if (null != table) {
                    classToTable_.put(type, table);
                    return table;
                }
            }
        }
        return table;
    }

    private static void array(PrintStream out_, String column, String table) {
        // Shared start of collection and array mappings. It closes the field tag with the table
        // attribute, adds the order and join columns, and opens the element column attribute,
        // which the caller must close.
        print(out_, table);
        out_.println("<order column=\"JDOORDERX\"/>");
        join(out_);
        out_.print("<element column=\"");
        printUpperCase(out_, column);
    }

    // <element column="TENANTS_
    private static void mapArray(PrintStream out_, String column, String table) {
        array(out_, column, table);
        out_.println("\" indexed=\"true\"/>");
    }

    static void mapArray(PrintStream out_, String column, String table,
            PrintStream db2, PrintStream oracle) {
        // The element column gets a "pk__" prefix before truncation; for example "ports" becomes
        // "pk__ports".
        column = "pk__" + column;
        if (KODO) {
            // KODO: a many-many map whose element column is the prefixed name; only the main
            // stream is written.
            out_.println('>');
            out_.print("              <jdbc-field-map type=\"many-many\" element-column.PK_X=\"");
            printUpperCase(out_, column);
            out_.print("\" order-column=\"JDOORDERX\" ref-column.PK_X=\"PK__JDOIDX\" table=\"");
            quote(out_, table);
            return;
        }
        mapArray(out_, column, table);
        mapArray(db2, column, table);
        mapArray(oracle, column, table);
    }

    // Containers are rendered with ' mapped-by="..."'
    private static void mapContainment(PrintStream out_, String type) {
        // Writes mapped-by with a trailing underscore, plus the '>' that closes the field tag.
        out_.print(" mapped-by=\"");
        out_.print(type);
        out_.println("_\">");
    }

    static void mapContainment(PrintStream out_, Class type, PrintStream db2,
            PrintStream oracle) {
        // The mapped-by field name comes from mangleParentAttribute, applied to the class name of
        // the child type.
        String name = mangleParentAttribute(type.getName());
        mapContainment(out_, name);
        mapContainment(db2, name);
        mapContainment(oracle, name);
    }

    // <column name=
    private static void mapReference(PrintStream out_, String column) {
        // Closes the field tag and writes a column named "pk__" plus the field name, passed
        // through truncateUpperCase.
        out_.println('>');
        out_.print("<column name=\"");
        printlnUpperCase(out_, "pk__" + column);
    }

    static void mapReference(PrintStream out_, String column, PrintStream db2,
            PrintStream oracle) {
        // KODO: a one-one map on the same prefixed column, written to the main stream only.
        if (KODO) {
            out_.println('>');
            out_.print(
                    "              <jdbc-field-map type=\"one-one\" column.PK_X=\"");
            printlnUpperCase(out_, "pk__" + column);
            return;
        }
        mapReference(out_, column);
        mapReference(db2, column);
        mapReference(oracle, column);
    }

    /**
     * Property names that classes skips for every class, including classes without a Jdo element.
     * The nine entries match the nine fields that classes writes explicitly when a Jdo element is
     * present.
     */
    static Collection<String> COLUMNed = new HashSet();
    static {
        COLUMNed.add("createdBy");
        COLUMNed.add("deleted");
        COLUMNed.add("displayName");
        COLUMNed.add("pk");
        COLUMNed.add("priority");
        COLUMNed.add("runId");
        COLUMNed.add("version");
        COLUMNed.add("cmdbSource");
        COLUMNed.add("attrPrios");
    }

    // Iterate the classes within a package
    protected final void classes(Iterable<ObjClass> clsSet) {

        // For each class: open the class tag, then close it either through mapBaseClass plus the
        // nine fixed fields or with a bare '>'. Next load the model class and write one field per
        // introspected property. Every path ends with </class>.
        Iterator iter = clsSet.iterator();

        while (iter.hasNext()) {
            ObjClass objCls = (ObjClass) iter.next();
            String objClsName = objCls.getName();
            String clsName = getClassFromName(objClsName);
            // printClass adds "Jdo" to the short class name and leaves the tag open.
            printClass(clsName);

            Jdo jdo = objCls.getJdo();
            if (jdo != null) {
                // Only classes with a Jdo element get their own table, discriminator and version
                // mapping.
                mapBaseClass(jdo.getTable());

                println("            <field name=\"createdBy_\">");
                mapField("CREATEDBY_X");
                println("            </field>");

                println("            <field name=\"deleted_\">");
                mapField("DELETED_X", Boolean.TYPE);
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

            } else {
                println(">"); // close the class element
            }

            // get model class and iterate over fields
            Class modelCls;
            try {
                // Loads the model class from the metadata name, which must be a fully qualified
                // class name on the classpath.
                modelCls = Class.forName(objClsName);
            } catch (Exception ex) {
                ex.printStackTrace();
                // A class that cannot be loaded or introspected has its class element closed
                // and is skipped, so the remaining classes of the package are still written.
                println("        </class>");
                continue;
            }
            PropertyDescriptor[] propDescs;
            try {
                // When a base class is set, introspection is also given the model class of the Jdo
                // superclass, found through getJdoSuperClassNonRecursive and getModelClass.
                if (objCls.getBase() != null)
                    propDescs = InterfaceIntrospector.getPropertyDescriptors(
                            modelCls,
                            Class.forName(getModelClass(
                            		getJdoSuperClassNonRecursive(objCls))));
                else
                    propDescs = InterfaceIntrospector.getPropertyDescriptors(
                            modelCls);
            } catch (Exception ex) {
                ex.printStackTrace();
                println("        </class>");
                continue;
            }

            Iterable<Field> fields = objCls.getFields();
            // Each property becomes one field element unless it is skipped just below.
            for (int i = 0; i < propDescs.length; i++) {
                // add this attribute
                PropertyDescriptor pDesc = propDescs[i];
                String name = pDesc.getName();
                // The allAttributes, namingAttributes and extendedAttributes properties, and the
                // COLUMNed names, are not mapped here.
                if (name.equals("allAttributes")
                        || "namingAttributes".equals(name)
                        || "extendedAttributes".equals(name)||
                	COLUMNed.contains(name))
                    continue; // skip this one
                // A property named parent is written under the name that mangleParentAttribute
                // gives for this class, and the metadata lookup below uses that new name.
                if (name.equals("parent"))
                    name = mangleParentAttribute(objClsName);

                Class type = pDesc.getPropertyType();
                // String and OpenId are mapped like primitives, to a single column carrying the
                // Java type.
                boolean primitive = type.isPrimitive() || String.class == type
                        || OpenId.class == type;
                // Guid and ModelObject references are also stored in a single column, but without
                // a type.
                boolean isGuid = Guid.class == type
                        || ModelObject.class == type;
                boolean isExtendedData =
                        AttributeOfNotRelationshipType.isInstanceOf(
                                ExtendedData.class, type);
                boolean array = type.isArray();
                boolean byteArray, guidArray;
                // Arrays split three ways: byte arrays go to a BLOB, Guid or ModelObject arrays to
                // a collection table, and any other array to an array table.
                if (array) {
                    Class component = type.getComponentType();
                    byteArray = byte.class == component;
                    guidArray = Guid.class == component
                            || ModelObject.class == component;
                } else
                    byteArray = guidArray = false;
                boolean contained = false, clob = false;
                String table = null;

                // find jdo field for this model element
                for (Field f : fields) {
                    // The first metadata field with the same name supplies the blob, contained and
                    // table settings. With no match they keep the defaults false, false and null.
                    if (f.getName().equals(name)) {
                        clob = f.isBlob();
                        contained = f.isContained();
                        table = f.getTable();
                        break;
                    }
                }

                // Opens <field name="x_" without closing it; each branch below either relies on
                // the '>' printed next or writes its own closing '>'.
                print("            <field name=\"");
                print(name);
                print("_\"");
                // The branches are tried in order, so the blob flag wins over the Java type: a
                // byte[] marked blob is mapped as CLOB, and one without the flag as BLOB. These
                // five kinds close the tag here; collection, array, containment and reference
                // mappings close it themselves.
                if (clob || byteArray || primitive || isGuid
                        || isExtendedData)
                    println(">");
                // normal attribute mapping?
                if (clob)
                    mapCLOB(out_, name, db2, oracle);
                else if (byteArray)
                    mapBLOB(out_, name, db2, oracle);
                else if (isExtendedData)
                    mapXML(out_, name, db2, oracle);
                else if (primitive)
                    mapField(truncateUpperCase(name), type);
                else if (isGuid)
                    mapField(truncateUpperCase(name));
                // map of references
                else if (guidArray) {
                    if (table == null) {
                        // With no table in the metadata, the collection table is named from the
                        // short class name: class Host and property ports give "HostJdo_ports_"
                        // before truncate.
                        table = truncate(clsName + "Jdo_" + name
                                + "_");
                    }
                    mapCollection(out_, name, table, db2, oracle);
                } else if (array) {
                    if (table == null) {
                        // Other arrays get the same default table name as collections.
                        table = truncate(clsName + "Jdo_" + name
                                + "_");
                    }
                    mapArray(out_, name, table, db2, oracle);
                } else if (contained) {
                    // A contained property that is not an array or a primitive-like type is mapped
                    // on both sides. KODO writes a one-one map to the child table, while the other
                    // format writes mapped-by on the child's parent field.
                    if (KODO) {
                        // In KODO the containment is expressed on the parent
                        // side:
                        // PARENT (mapping PK_X-pk_) -> CHILD
                        // The child table comes from the class mapping of the child
                        out_.println('>');
                        // The child table is resolved from the property type through
                        // classToTable_, falling back to the type's interfaces.
                        table = (String) (table(classToTable_,
                                pDesc.getPropertyType()));
                        // When no table is found, only a message goes to standard output; the
                        // field element gets no mapping line but is still closed below.
                        if (table == null) // class for child not yet mapped
                            System.out.println("Failed to find child table : "
                                    + pDesc.getPropertyType().getName());
                        else
                            out_.println("              <jdbc-field-map type=\"one-one\" column.PK_X=\"PK_X\" "+
                                "ref-column.PK_X=\""+
                                truncate("pk__" + mangleParentAttribute(
                            		pDesc.getPropertyType().getName()) + "_",
                                30).toUpperCase() +
                                "\" table=\"" + table + "\"/>");
                    } else
                        mapContainment(out_, type, db2, oracle);
                } else
                    mapReference(out_, name, db2, oracle);

                // Closes the field on all streams, whichever branch was taken.
                println("            </field>");
            }

            // Closes the class after all of its properties have been written.
            println("        </class>");
        }
    }
}
