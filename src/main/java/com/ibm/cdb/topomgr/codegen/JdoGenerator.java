/*
 * Shared static state and helpers for the code generators. The init overloads build a MetaReader
 * over the XML metadata, with base metadata when it is given, and group its classes by JDO
 * package; the longer overloads also load serialized ObjectClass records from meta.ser and an
 * extension file into objectClassMap_. The overloads chain from most to fewest arguments and run
 * their own steps after the shorter one returns, so metaReader_ exists before saveOwnTables
 * consults it and objectClassMap_ exists before loadExtMeta adds to it. hasOwnTable, getStoreTable
 * and getOwnTable decide which table holds each class's fields, while the other helpers convert
 * names, paths and packages and shorten database names.
 */
package com.ibm.cdb.topomgr.codegen;

import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.ibm.cdb.topomgr.meta.jaxb.ObjClass;

import java.beans.PropertyDescriptor;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class JdoGenerator
{
    /**
     * Model class names start with MODEL_PKG; getJdoClass and getModelClass swap it for JDO_PKG by
     * length.
     */
    protected static final String MODEL_PKG = "com.seldelor.platform.model";
    protected static final String JDO_PKG = "com.seldelor.topomgr.jdo";
    
    /**
     * JDO package name mapped to the metadata classes whose JDO class lives there; rebuilt by
     * every init(xml, baseMeta).
     */
    protected static Map<String, List<ObjClass>> jdoPkgMap_;
    /**
     * Source of class metadata for the helpers; init(xml, baseMeta) sets it, and it must be set
     * before saveOwnTables, hasOwnTable or getStoreTable run.
     */
    protected static MetaReader metaReader_;

    static String xml_;
    static String rootDir_;
    static String jdoDir_;
    static String compareDir_;
    /**
     * Limit for truncate(String); ConstraintSQL.init sets it, and nothing in this class assigns
     * it.
     */
    static int nameMaxLen_;
    /**
     * Serialized ObjectClass records by name, from meta.ser and then the extension file, whose
     * entries replace same-named ones.
     */
    static Map<String, ObjectClass> objectClassMap_;

    /**
     * Runs the six-argument init first because loadExtMeta writes into the objectClassMap_ that it
     * creates.
     */
    public static void init(
        String rootDir, String jdoDir, String compareDir,
        String xml, String meta_ser, String ext_ser, String baseMeta)
        throws Exception
    {
        init(rootDir, jdoDir, compareDir, xml, meta_ser, baseMeta);

        ext_ser = normalizePath(ext_ser);
        System.out.println("load meta from " + ext_ser);
        loadExtMeta(ext_ser);
    }

    public static void init(
        String rootDir, String jdoDir, String compareDir,
        String xml, String meta_ser, String baseMeta)
        throws Exception
    {
        // The shorter init must run first, since saveOwnTables looks classes up in metaReader_;
        // loadMeta follows saveOwnTables so the map reflects the tables just written.
        init(rootDir, jdoDir, compareDir, xml, baseMeta);

        meta_ser = normalizePath(meta_ser);
        System.out.println("load meta from meta.ser file: " + meta_ser);

        saveOwnTables(meta_ser);
        objectClassMap_ = loadMeta(meta_ser);
    }

    /**
     * Names in meta.ser the tables of the classes stored in a table of their own: the roots that
     * name none (the name DataNucleus gives them) and the subclasses of hasOwnTable. The engine's
     * SQL (implicit pointer clean-up, table look-ups) and the model tools (the data verification's
     * mappings) read the tables there.
     */
    static void saveOwnTables(String metaSerFile) throws Exception
    {
        List<ObjectClass> classes = new ArrayList<ObjectClass>();
        ObjectInputStream oin = new ObjectInputStream(new FileInputStream(metaSerFile));
        // Reads records until EOFException marks the end of the stream.
        try {
            while (true)
                classes.add((ObjectClass) oin.readObject());
        }
        catch (EOFException e) {
            // all read
        }
        finally {
            oin.close();
        }
        boolean changed = false;
        for (ObjectClass oc : classes) {
            ObjClass cls = metaReader_.getObjClsByName(oc.getName());
            // A record gets a table only if its class is known to the XML metadata, the record has
            // no table yet, the class has no jdo element, and the class is a root or hasOwnTable
            // moved it.
            if (cls != null && !oc.hasTable() && cls.getJdo() == null && (cls.getBase() == null || hasOwnTable(cls))) {
                oc.setTable(getOwnTable(cls));
                changed = true;
            }
        }
        // The file is rewritten only when a table was set, and then with every record in the order
        // read.
        if (changed) {
            ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(metaSerFile));
            for (ObjectClass oc : classes)
                out.writeObject(oc);
            out.close();
        }
    }

    public static void init(
        String rootDir, String jdoDir, String compareDir,
        String xml, String baseMeta)
        throws Exception
    {
        rootDir_ = normalizePath(rootDir);
        jdoDir_ = normalizePath(jdoDir);
        compareDir_ = normalizePath(compareDir);

        xml_ = xml;
        init(xml_, baseMeta);
    }

    protected static void init(String xml, String baseMeta)
    {
        if (baseMeta != null) {
            metaReader_ = new MetaReader(xml, baseMeta);
        }
        else {
            metaReader_ = new MetaReader(xml);
        }
        metaReader_.getMeta();
        // Clearing the cache makes hasOwnTable recompute against the newly read metadata.
        ownTables_ = null;
        // Groups classes by JDO package, for example com.seldelor.platform.model.a.B goes under
        // com.seldelor.topomgr.jdo.a.
        initJdoPkgMap(metaReader_.getObjClasses());
    }

    /** Model classes without a table that are stored in a table of their own (hasOwnTable). */
    private static Set<String> ownTables_;

    /**
     * A subclass without a table is stored in its base's table, unless it defines a field that an
     * other class stored there defines differently: DataNucleus refuses such a table, so that
     * subclass gets a table of its own (the .orm and the index names of the .jdo agree on it).
     */
    protected static boolean hasOwnTable(ObjClass cls)
    {
        // Computed once per init and cached; later calls only test membership.
        if (ownTables_ == null) {
            ownTables_ = new HashSet<String>();
            // a class moved changes the fields of two tables: look again from the start
            for (boolean moved = true; moved;) {
                moved = false;
                // Keys are table.column, and each value pairs the first class seen defining that
                // column with its type signature.
                Map<String, Object[]> defined = new HashMap<String, Object[]>();
                scan:
                for (ObjClass c : metaReader_.getObjClasses()) {
                    // getStoreTable calls back into hasOwnTable, which during this loop answers
                    // from the partial ownTables_, so each pass sees the moves made so far.
                    String table = getStoreTable(c);
                    for (PropertyDescriptor pd : ownProperties(c)) {
                        String name = pd.getName();
                        if ("parent".equals(name))
                            name = mangleParentAttribute(c.getName());
                        Class type = pd.getPropertyType();
                        // an array is kept in a join table named after its class: never the same
                        String def = type.getName() + (type.isArray() ? c.getName() : "");
                        Object[] other = defined.get(table + "." + name);
                        if (other == null)
                            defined.put(table + "." + name, new Object[] { c, def });
                        else if (!other[1].equals(def)) {
                            // On a conflict, the current class moves if it has no jdo element and
                            // has a base; otherwise the class that defined the column first moves.
                            // For example, B and C subclass A and neither has a jdo element, but B
                            // declares size as int and C as String. B claims the column in A's
                            // table first, C conflicts and gets table CJDO, and the scan restarts.
                            ObjClass move = c.getJdo() == null && c.getBase() != null ? c : (ObjClass) other[0];
                            // A class with a jdo element or without a base is never moved. add
                            // returns false for a class already moved, so no restart follows, and
                            // because each restart adds a new name, the number of restarts is
                            // bounded by the number of classes.
                            if (move.getJdo() == null && move.getBase() != null && ownTables_.add(move.getName())) {
                                moved = true;
                                break scan;
                            }
                        }
                    }
                }
            }
        }
        return ownTables_.contains(cls.getName());
    }

    /** The table of a class without one: its Jdo class in upper case, as DataNucleus names it. */
    protected static String getOwnTable(ObjClass cls)
    {
        // For example, ...topology.sys.Foo gives FOOJDO.
        return (getClassFromName(cls.getName()) + "Jdo").toUpperCase();
    }

    /** The table the fields a class declares are stored in. */
    static String getStoreTable(ObjClass cls)
    {
        // A class with a jdo element uses its declared table. Otherwise a root or a moved class
        // uses its own table, and any other class uses its base's table, found by recursing
        // through metaReader_.base.
        if (cls.getJdo() != null)
            return cls.getJdo().getTable();
        ObjClass base = metaReader_.base(cls);
        return base == null || hasOwnTable(cls) ? getOwnTable(cls) : getStoreTable(base);
    }

    /** The model attributes a class declares (those of its bases left out). */
    static PropertyDescriptor[] ownProperties(ObjClass cls)
    {
        try {
            Class model = Class.forName(cls.getName());
            // With a base, the two-argument introspection leaves out the base's properties; any
            // failure, such as the model class not being on the classpath, yields an empty array,
            // so the class defines no columns.
            return cls.getBase() == null ? InterfaceIntrospector.getPropertyDescriptors(model)
                : InterfaceIntrospector.getPropertyDescriptors(model, Class.forName(cls.getBase()));
        }
        catch (Exception ex) {
            return new PropertyDescriptor[0];
        }
    }

    protected static void initJdoPkgMap(Iterable<ObjClass> objClasses)
    {
        // Rebuilt on each call, so classes from an earlier init do not linger.
        jdoPkgMap_ = new HashMap<String, List<ObjClass>>(13);
        
        // partition the list by the name of the package containing JDO class
        for (ObjClass cls : objClasses) {

            String jdoName = getJdoClass(cls);
            String pkgName = getPackageFromName(jdoName);

            List<ObjClass> list = jdoPkgMap_.get(pkgName);
            
            if (list == null) {
                list = new ArrayList<ObjClass>();
                jdoPkgMap_.put(pkgName, list);
            }
            list.add(cls);
        }
    }
    
    
    //
    // Class Names from Class.getName()
    //

    protected static String getJdoClass(String cls)
    {
        try {
            // The MODEL_PKG prefix is cut by length, not matched, so
            // com.seldelor.platform.model.topology.sys.Foo gives
            // com.seldelor.topomgr.jdo.topology.sys.FooJdo. A name shorter than MODEL_PKG makes
            // substring throw, which is reported and yields null.
            return JDO_PKG + cls.substring(MODEL_PKG.length()) + "Jdo";
        }
        catch (Exception ex) {
            System.out.println("getJdoClass incorrect JDO class Name! " + cls);
        }
        
        return null;
    }

    protected static String getModelClass(String jdoCls)
    {
        // Reverse of getJdoClass: swaps JDO_PKG for MODEL_PKG by length and drops the last three
        // characters, the Jdo suffix, so ...jdo.topology.sys.FooJdo gives
        // com.seldelor.platform.model.topology.sys.Foo.
        String name = MODEL_PKG + jdoCls.substring(JDO_PKG.length());
        return name.substring(0, name.length() - 3);
    }

    protected static String getJdoClass(ObjClass cls)
    {
        return getJdoClass(cls.getName());
    }
    
    protected static String getJdoSuperClass(ObjClass cls)
    {
        // The superclass MetaReader picks, mapped to its JDO name; null when there is none.
        String superCls = metaReader_.getSuperClass(cls);

        if (superCls == null) {
            return null;
        }
        
        return getJdoClass(superCls);
    }

    /**
     * Same as getJdoSuperClass but uses MetaReader's non-recursive lookup.
     */
    protected static String getJdoSuperClassNonRecursive(ObjClass cls)
    {
        String superCls = metaReader_.getSuperClassNonRecursive(cls);

        if (superCls == null) {
            return null;
        }
        
        return getJdoClass(superCls);
    }
    
    protected static String mangleParentAttribute(Class cls)
    {
        return mangleParentAttribute(cls.getName());
    }

    /**
     * A field named parent is renamed per declaring class, e.g. com.x.Foo gives parentFoo.
     */
    protected static String mangleParentAttribute(String clsName)
    {
        return "parent" + getClassFromName(clsName);
    }

    /**
     * Always returns parent, whatever mangled name is passed.
     */
    protected static String unmangleParentAttribute(String attr)
    {
        return "parent";
    }

    /**
     * Uses nameMaxLen_, so a subclass must have set the limit first.
     */
    String truncate(String name) 
    {
        return truncate(name, nameMaxLen_);
    }

    /**
     * The result has at most maxlen characters and ends in X. A name shorter than maxlen gets X
     * appended unless it already ends in X, so FOO becomes FOOX. A longer name keeps its first
     * maxlen-14 and last five characters, followed by the hex hashCode and X. maxlen must be at
     * least 14 for the substring bounds to hold.
     */
    static String truncate(String name, int maxlen) 
    {
        --maxlen;
        if (name.length() > maxlen) {
            StringBuffer buf = new StringBuffer(maxlen);
            buf.append(name.substring(0, maxlen - 8 - 5));
            buf.append(name.substring(name.length() - 5));
            buf.append(Integer.toHexString(name.hashCode()));
            name = buf.append("X").toString();
        }
        else if (!name.endsWith("X")) {
            name = name + "X";
        }

        // Spaces and $ become underscores, and one leading underscore is dropped after the length
        // check, so a name can end up one character shorter.
        name = name.replace(' ', '_');
        name = name.replace('$', '_');
        if(name.startsWith("_")){
        	name = name.substring(1);
        }
        name = name.toUpperCase();
        return name;
    }

    //
    // Primitive and other Class Types (not Strings)
    //

    protected static Class primitiveClass(Class cls)
    {
        // Boxes a primitive type to its wrapper, e.g. int.class gives Integer.class; any other
        // class comes back unchanged.
        if (cls.equals(Integer.TYPE)) return Integer.class;
        if (cls.equals(Long.TYPE)) return Long.class;
        if (cls.equals(Short.TYPE)) return Short.class;
        if (cls.equals(Byte.TYPE)) return Byte.class;
        if (cls.equals(Character.TYPE)) return Character.class;
        if (cls.equals(Boolean.TYPE)) return Boolean.class;
        if (cls.equals(Float.TYPE)) return Float.class;
        if (cls.equals(Double.TYPE)) return Double.class;

        return cls;
    }
    
    protected static String getPrimitiveClassName(Class cls)
    {
        // Non-primitive types use getName, and an array is written as its component name plus [],
        // e.g. String[] gives java.lang.String[].
        if (!cls.isPrimitive()) {
            if (cls.isArray()) {
                Class compType = cls.getComponentType();
                return compType.getName() + "[]";
            }
            else {
                return cls.getName();
            }
        }
        
        if (cls.equals(Integer.TYPE)) return "int";
        if (cls.equals(Long.TYPE)) return "long";
        if (cls.equals(Short.TYPE)) return "short";
        if (cls.equals(Byte.TYPE)) return "byte";
        if (cls.equals(Character.TYPE)) return "char";
        if (cls.equals(Boolean.TYPE)) return "boolean";
        if (cls.equals(Float.TYPE)) return "float";
        if (cls.equals(Double.TYPE)) return "double";

        return cls.getName();
    }

    /**
     * Unboxing call text for a wrapper class name, e.g. java.lang.Integer gives .intValue(); any
     * other name gives an empty string.
     */
    protected static String primitiveTypeExtract(String type)
    {
        if (type.equals("java.lang.Integer")) return ".intValue()";
        if (type.equals("java.lang.Long")) return ".longValue()";
        if (type.equals("java.lang.Short")) return ".shortValue()";
        if (type.equals("java.lang.Byte")) return ".byteValue()";
        if (type.equals("java.lang.Character")) return ".charValue()";
        if (type.equals("java.lang.Boolean")) return ".booleanValue()";
        if (type.equals("java.lang.Float")) return ".floatValue()";
        if (type.equals("java.lang.Double")) return ".doubleValue()";
        
        return "";
    }

    //
    // Directory path <-> java Class and Package
    //

    protected static String normalizePath(String path)
    {
        // Null and empty paths both give null; otherwise backslashes become forward slashes.
        if(path == null || path.equals("")){
            return null;
        }
        return path.replace('\\', '/');
    }
    
    protected static String fileToClass(String file)
    {
        if(file == null || file.equals("")){
            return null;
        }
        // Only the text from the last dot on is dropped, so com/x/Foo.java gives com.x.Foo.
        int i = file.lastIndexOf('.');
        String name = i == -1 ?  file : file.substring(0, i);
        return name.replace('/', '.');
    }
    
    protected static String packageToDir(String pkg)
    {
        if(pkg == null || pkg.equals("")){
            return null;
        }
        return pkg.replace('.', '/');
    }

    protected static String getPackageFromName(String name)
    {
        // Null when the name has no dot; com.x.Foo gives com.x.
        int i = name.lastIndexOf('.');
        if(i == -1){
            return null;
        }
        return name.substring(0, i);
    }

    //
    // Class Names from Class.getName()
    //

    public static String getClassFromName(String name)
    {
        String simpleName;
        
        int i = name.lastIndexOf('.');
        
        if (-1 == i) {
            simpleName = name;
        }
        else {
            simpleName = name.substring(++i);
        }
        
        return simpleName;
    }
    
    protected static String fullyQualifiedClassName(String name)
    {
        // lets fix the typeName
        if (name.lastIndexOf('.') == -1) {
            // A name without a dot is taken as a java.lang type, e.g. String gives
            // java.lang.String.
            return "java.lang." + name;
        }
        return name;
    }

    protected static String toUpperFirst(String s)
    {
        // s must be non-empty, or substring throws.
        String first = s.substring(0, 1);
        String rest = s.substring(1);
        return first.toUpperCase() + rest;
    }
    
    protected static String toLowerFirst(String s)
    {
        String first = s.substring(0, 1);
        String rest = s.substring(1);
        return first.toLowerCase() + rest;
    }

    /**
     * Reads serialized ObjectClass records until EOF into a map by name, where a later record
     * replaces an earlier one of the same name. A missing file or any other failure is printed and
     * rethrown.
     */
    static Map<String, ObjectClass> loadMeta(String metaSerFile)
        throws Exception
    {
        Map<String, ObjectClass> objectClassMap =
            new HashMap<String, ObjectClass>();

        try {
            InputStream fin = new FileInputStream(metaSerFile);
            ObjectInputStream oin = new ObjectInputStream(fin);

            while (true) {
                ObjectClass objCls = (ObjectClass)oin.readObject();
                objectClassMap.put(objCls.getName(), objCls);
            }
        }
        catch (EOFException e) {
            // break from while loop when all content exhausted
        }
        catch (FileNotFoundException enfe) {
            System.out.println("FileNotFoundException for meta_ser_ file (" +
                metaSerFile + "): " + enfe);
            enfe.printStackTrace();
            throw enfe;
        }
        catch (Exception ex) {
            System.out.println("Unexpected exception: " + ex);
            ex.printStackTrace();
            throw ex;
        }

        return objectClassMap;
    }
    
    
    /**
     * Adds to objectClassMap_, so loadMeta's map must already be in place; extension records
     * replace meta.ser records of the same name.
     */
    static void loadExtMeta(String extser)
        throws Exception
    {
        try {
            InputStream fin = new FileInputStream(extser);
            ObjectInputStream oin = new ObjectInputStream(fin);

            while (true) {
                ObjectClass objCls = (ObjectClass)oin.readObject();
                objectClassMap_.put(objCls.getName(), objCls);
            }
        }
        catch (EOFException eex) {
            System.out.println("ignoring EOFException");
        }
        catch (FileNotFoundException enfe) {
            System.out.println(
                "FileNotFoundException for ext_ser file (" + extser + "): " + enfe);
            enfe.printStackTrace();
            throw enfe;
        }
        catch (Exception ex) {
            System.out.println("Unexpected exception: " + ex);
            ex.printStackTrace();
            throw ex;
        }
    }
    
    /**
     * Prefixes the line with five spaces per tab.
     */
    protected String line(int tabs, String line)
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < tabs; i++) sb.append("     ");
        sb.append(line);
        return sb.toString();
    }
}
