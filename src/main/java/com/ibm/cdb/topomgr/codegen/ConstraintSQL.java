/*
 * Generates a SQL script of unique constraints for the topology model classes. Each class read
 * from the XML metadata that passes toBeExcluded and declares keys gets one statement per key,
 * placed on the table of the class's root base. A caller must run init first, which stores the
 * paths, the name limit and the database kind and loads the metadata through the inherited init.
 * Then generate opens create-constraints.sql under the JDO directory and hands the stream to
 * generateA. Key attributes become column names by introspecting the model class and shaping each
 * name with truncate.
 */
package com.ibm.cdb.topomgr.codegen;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.ibm.cdb.topomgr.meta.jaxb.Key;
import com.ibm.cdb.topomgr.meta.jaxb.NameAttributeType;
import com.ibm.cdb.topomgr.meta.jaxb.ObjClass;

import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConstraintSQL extends JdoGenerator
{
    /**
     * Static settings filled by init and read by generate and generateA; db_ picks the statement
     * form.
     */
    static String xml_;
    static String rootDir_;
    static String jdoDir_;
    static String modelDir_;
    static String db_;

    /**
     * Stream every statement is printed to; set once by the constructor.
     */
    PrintStream out_;

    public static void main(String[] args)
    {
        // Exactly six arguments are required, in the order of the usage text; any other count
        // prints the usage and writes nothing.
        if (args.length != 6) {
            System.out.println("Usage:  ConstraintSQL root-dir jdo-dir model-dir xml max-len db");
            return;
        }

        init(args[0], args[1], args[2], args[3], args[4], args[5]);
        generate();
    }

    /**
     * Must run before generate, because generateA reads the metaReader_ loaded here by init(xml,
     * null), which passes no base metadata; maxLen must parse as an integer or parseInt throws
     * NumberFormatException.
     */
    public static void init(
        String rootDir, String jdoDir, String modelDir, String xml, String maxLen, String db)
    {
        rootDir_ = normalizePath(rootDir);
        jdoDir_ = normalizePath(jdoDir);
        modelDir_ = normalizePath(modelDir);
        nameMaxLen_ = Integer.parseInt(maxLen);
        db_ = db;
        xml_ = xml;
        init(xml_, null);
    }

    /**
     * Failures to create or open the file, and any exception from generateA, are printed and
     * swallowed, so the caller sees no error.
     */
    public static void generate()
    {
        // this would be the dir to generate script into
        String fileName = jdoDir_ + "/create-constraints.sql";
        fileName = normalizePath(fileName);

        try {

            File outFile = new File(fileName);
            System.out.println(fileName);
            // createNewFile only makes sure the file exists; the FileOutputStream below truncates
            // any earlier content.
            outFile.createNewFile();
            PrintStream out = new PrintStream(new FileOutputStream(outFile));
            new ConstraintSQL(out).generateA();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    protected ConstraintSQL(PrintStream out)
    {
        out_ = out;
    }

    /**
     * Fully qualified names of topology classes that get no constraints; toBeExcluded consults the
     * set after its prefix rules.
     */
    static Set<String> excludeSet_ = new HashSet<String>();

    static {
        // apps
        excludeSet_.add("com.seldelor.platform.model.topology.app.GenericAppServer");
        excludeSet_.add("com.seldelor.platform.model.topology.app.GenericAppServerCluster");
        excludeSet_.add("com.seldelor.platform.model.topology.app.GenericServerProcess");
        excludeSet_.add("com.seldelor.platform.model.topology.app.GenericServerProcess");
        excludeSet_.add("com.seldelor.platform.model.topology.app.LegacySystem");
        excludeSet_.add("com.seldelor.platform.model.topology.app.j2ee.GenericJ2EEServer");
        excludeSet_.add("com.seldelor.platform.model.topology.app.web.GenericWebServer");
        excludeSet_.add("com.seldelor.platform.model.topology.app.db.GenericDatabaseServer");

        // sys
        excludeSet_.add("com.seldelor.platform.model.topology.sys.GenericService");
        excludeSet_.add("com.seldelor.platform.model.topology.sys.GenericRouter");
        excludeSet_.add("com.seldelor.platform.model.topology.sys.GenericFirewall");
        excludeSet_.add("com.seldelor.platform.model.topology.sys.GenericLoadBalancer");
        excludeSet_.add("com.seldelor.platform.model.topology.sys.GenericComputerSystemCluster");
        excludeSet_.add("com.seldelor.platform.model.topology.sys.GenericComputerSystem");
        excludeSet_.add("com.seldelor.platform.model.topology.sys.GenericSwitch");
        excludeSet_.add("com.seldelor.platform.model.topology.sys.OperatingSystem");
        excludeSet_.add("com.seldelor.platform.model.topology.sys.Function");
    }

    /**
     * A class gets constraints only when its name lies under com.seldelor.platform.model.topology,
     * does not start with its app or net prefixes, and is not in excludeSet_. The prefix tests
     * have no trailing dot, so any subpackage whose name begins with app or net is excluded as
     * well. For example, ...topology.sys.GenericRouter is excluded by the set, while a sys class
     * not in the set passes.
     */
    static boolean toBeExcluded(ObjClass objCls)
    {
        String clsName = objCls.getName();

        if (!clsName.startsWith("com.seldelor.platform.model.topology")) {
            return true;
        }

        if (clsName.startsWith("com.seldelor.platform.model.topology.app")) {
            return true;
        }
        if (clsName.startsWith("com.seldelor.platform.model.topology.net")) {
            return true;
        }

        return excludeSet_.contains(objCls.getName());
    }

    /**
     * Builds a name-to-class map first so getTableName can climb base chains, then emits
     * statements class by class; a class without keys produces nothing, not even the blank
     * separator line.
     */
    protected void generateA()
    {
        Map<String, ObjClass> clsMap = new HashMap<String, ObjClass>(13);

        // create class name to objClass mapping
        for (ObjClass objCls : metaReader_.getObjClasses()) {
            clsMap.put(objCls.getName(), objCls);
        }
        
        for (ObjClass objCls : metaReader_.getObjClasses()) {

            String tableName;

if (toBeExcluded(objCls)) {
    continue;
}
            List<Key> keys = objCls.getKeies();
            if (keys == null || keys.size() == 0) {
                continue;
            }

            tableName = getTableName(objCls, clsMap);
            int keyCount = 0;
            // keyCount numbers the keys of one class from 0 so that each key gets a distinct index
            // or constraint name; for example, keys 0 and 1 of class Foo in table FOOTBL start as
            // FOOTBL_Foo_0 and FOOTBL_Foo_1.
            for (Key key : keys) {
                List<NameAttributeType> nameAttributes = key.getKeyattributes();
                List<String> attributes = new ArrayList<String>();
                for (NameAttributeType na : nameAttributes) {
                    attributes.add(na.getAttribute());
                }

                // Columns come back in the order of the key's attributes, and an attribute with no
                // matching bean property is left out.
                List<String> keyColumns = getKeyColumns(objCls, attributes);

                // db2 and db2zos get a unique index, other databases get an ALTER TABLE constraint.
                if (db_.equals("db2") || db_.equals("db2zos")) {
                    // truncate caps the name at 18 characters: FOOTBL_Foo_0 fits and becomes
                    // FOOTBL_FOO_0X, while a longer name keeps its first 4 and last 5 characters,
                    // followed by the hex hash and X.
                    out_.print("CREATE UNIQUE INDEX " + 
                        truncate(
                            tableName + "_" + getClassName(objCls.getName()) + "_" + keyCount, 18)
                         + " ON " + tableName + " (");
                }
                else if (!db_.equals("db2zos")) {
                    out_.print("ALTER TABLE " + tableName +
                        " ADD CONSTRAINT " +
                        truncate(tableName + "_" + getClassName(objCls.getName()) + "_" + keyCount, 18)
                        + " UNIQUE (");
                }
                // attrCount only decides whether a comma goes before the column.
                int attrCount = 0;
                for (String keyColumn : keyColumns) {
                    if (attrCount != 0) {
                        out_.print(", ");
                    }
                    out_.print(keyColumn);
                    ++attrCount;
                }
                out_.println(")");
                ++keyCount;
            }

            // A blank line separates one class's statements from the next.
            out_.println("");
        }
    }

    /**
     * Simple name after the last dot, e.g. com.x.Foo gives Foo; a name without dots is returned as
     * is.
     */
    String getClassName(String classPath)
    {
        int i;

        i = classPath.lastIndexOf(".");
        if (i == -1) {
            return classPath;
        }
        return classPath.substring(i + 1);
    }
    
    /**
     * Follows getBase through clsMap up to the class without a base and returns that root's JDO
     * table, so the keys of every subclass land on the root table. Every named base must be in
     * clsMap, and the root must carry a jdo element.
     */
    String getTableName(ObjClass objCls, Map<String, ObjClass> clsMap)
    {
        if (objCls.getBase() != null) {
            return getTableName(clsMap.get(objCls.getBase()), clsMap);
        }

        return objCls.getJdo().getTable();
    }

    /**
     * Loads the model class by its metadata name and introspects its properties through
     * InterfaceIntrospector; if either step throws, it prints the trace and returns null.
     */
    List<String> getKeyColumns(ObjClass objCls, List<String> attributes)
    {
        Class<?> modelCls;
        
        try {
            modelCls = Class.forName(objCls.getName());
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        
        PropertyDescriptor pDesc;
        PropertyDescriptor [] propDescs;
        String name;
        
        try {
            propDescs = InterfaceIntrospector.getPropertyDescriptors(modelCls);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }

        List<String> columnNames = new ArrayList<String>();
        // Linear search over the descriptors for each attribute; the first property with an equal
        // name wins.
        for (String attrName : attributes) {
            int i;
            for (i = 0; i < propDescs.length; i++) {
                pDesc = propDescs[i];
                name = pDesc.getName();
                
                if (name.equals(attrName)) {
                    columnNames.add(generateColumnName(pDesc, objCls));
                    break;
                }
            }
        }

        return columnNames;
    }
    
    /**
     * A property named parent becomes parent plus the class's simple name. Primitive, String, Guid
     * and ModelObject properties map to name_, and all others to pk__name_. truncate at 30 appends
     * X and upper-cases, so label gives LABEL_X, parent on ...sys.Foo gives PARENTFOO_X, and a
     * reference named owner gives PK__OWNER_X.
     */
    String generateColumnName(PropertyDescriptor pDesc, ObjClass objCls)
    {
        String name;
        
        name = pDesc.getName();

        if (name.equals("parent")) {
            name = mangleParentAttribute(objCls.getName());
        }

        // fields are postfixed with underscore
        boolean primitive = pDesc.getPropertyType().isPrimitive() ||
               pDesc.getPropertyType().equals(String.class) ||
               pDesc.getPropertyType().equals(Guid.class) ||
                pDesc.getPropertyType().equals(ModelObject.class);
        if (primitive) {
            return truncate(name + "_", 30).toUpperCase();
        }
        return truncate("pk__" + name + "_", 30).toUpperCase();
    }
}
