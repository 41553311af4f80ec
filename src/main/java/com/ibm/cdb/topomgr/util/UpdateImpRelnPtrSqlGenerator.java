/*
 * Builds, once per class load, a map from each persistable model class name to the SQL objects
 * that clear pointer columns and join keys referring to instances of that class. getSqlMap runs
 * init, which creates the map under the class lock and calls generateImplRelnUpdateSql. That
 * method first builds the subclass map, then walks every persistable class attribute by attribute.
 * workSingleAttribute filters attributes by type and hands survivors to generateAttrSqlStr.
 * generateAttrSqlStr picks the table, version flag and set of affected classes, and add2map files
 * the SQL under each affected class name.
 */
package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.topology.meta.ObjectClass;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;

/**
 * This Class helps to clean stale implicit relation from source/target fields.
 * It creates a map between target object class (ModelObject or its subtypes)
 * and SQL statements that update the pointer fields of implicit relations.
 */
public class UpdateImpRelnPtrSqlGenerator {

    /**
     * Keyed by class name; each value is a HashSet of SQL objects. It stays null until init runs,
     * and null means not built yet.
     */
    private static Map<String, Collection<CleanImpRelnPtrSqlGenerator.SQL>> sqlMap_;

    /**
     * Read once when the class loads. Both the subclass map and the SQL generation iterate this
     * same metadata list.
     */
    static final Iterable<ObjectClass> objectClassList_ = MetaDataHelper
            .getMetaData();
    
    /**
     * Name-to-class lookup filled in step (1) of generateSubClassMap. Step (2) and
     * addEntry2SuperChain need it to climb base-class chains.
     */
    private static final Map<String, ObjectClass> objectClassMap_ = new HashMap<String, ObjectClass>();

    /**
     * Maps a class name to all its direct and indirect subclasses, plus the ModelObject entry. It
     * must be built before getReturnClassTypes is called.
     */
    private static Map<String, Collection<String>> subclassMap_;

    private static Logger log_ = LogFactory
            .getLogger(UpdateImpRelnPtrSqlGenerator.class);

    /**
     * Evaluated once at class load, so later changes to the log level do not switch the map dump
     * on or off.
     */
    private static final boolean DEBUG = log_.isLoggable(Level.FINE);

    // guarded by synchronized
    private static void init() throws AttributeNotSetException, Exception {
        if (sqlMap_ == null) {
            synchronized (UpdateImpRelnPtrSqlGenerator.class) {
                // Second check under the lock, so a thread that waited for the lock does not
                // rebuild the map.
                if (sqlMap_ == null) {
                    // sqlMap_ is assigned before generation starts. The nested init() call inside
                    // generateImplRelnUpdateSql therefore sees a non-null map and returns at once,
                    // and add2map has a map to fill.
                    sqlMap_ = new ConcurrentHashMap<String, Collection<CleanImpRelnPtrSqlGenerator.SQL>>();
                    log_.debug("calling generateImplRelnUpdateSql()");
                    generateImplRelnUpdateSql();
                    if (DEBUG) {
                        log_.debug("dump sql map:");
                        int num = 0;
                            for (Map.Entry<String, ? extends Iterable<CleanImpRelnPtrSqlGenerator.SQL>> entry : sqlMap_
                                    .entrySet()) {
                                log_
                                        .debug("class name - " + num++ + ": "
                                                + entry.getKey());
                                int i = 0;
                                for (CleanImpRelnPtrSqlGenerator.SQL sql : entry
                                        .getValue()) {
                                    log_.debug("\tsql-" + i++ + ": "
                                            + sql.getPreparedStatement());
                                }
                            }
                    }

                }

            }
        }
    }

    // guarded by init()
    private static void generateImplRelnUpdateSql()
            throws AttributeNotSetException, Exception {

        log_.debug("generateImplRelnUpdateSql() START");

        // Returns immediately here, because init has already set sqlMap_ before calling this
        // method.
        init();

        // Must run before the loop: getReturnClassTypes and MODELs read subclassMap_.
        generateSubClassMap();

        for (ObjectClass oc : objectClassList_) {
            String classname = oc.getName();
            log_.debug("classnmae=" + classname);

            // Only classes marked persistable produce SQL. Their non-persistable attributes are
            // never examined.
            if (oc.getPersistable()) {
                for (ObjectAttribute attr : oc.getObjectAttributes()) {
                    final String attrname = attr.getName();
                    log_.debug("attribute name=" + attrname + "++");
                    // The object's own guid and cmdbSource attributes are skipped and get no
                    // pointer-clearing SQL.
                    if (attrname.equals("guid") || attrname.equals("cmdbSource")) {
                        log_.trace("match guid || cmdbSource: " + attrname);
                        continue;
                    }

                    // Relationship source and target are only logged here. They still fall through
                    // to workSingleAttribute like any other attribute.
                    if ((attrname.equals("source") || attrname.equals("target"))
                            && classname
                                    .equals("com.seldelor.platform.model.topology.core.Relationship")) {
                        log_.debug("match relationship source or target");
                    }
                    workSingleAttribute(attr, oc);
                }
            }

        }
        log_.debug("generateImplRelnUpdateSql() STOP");

    }

    /**
     * Primitive names for which type() returns null, so these attributes are not treated as object
     * references.
     */
    private static final Collection<String> PRIMITIVEs = new HashSet<String>();
    static {
        PRIMITIVEs.add("int");
        PRIMITIVEs.add("boolean");
        PRIMITIVEs.add("long");
        PRIMITIVEs.add("float");
        PRIMITIVEs.add("double");
        PRIMITIVEs.add("byte");
    }

    /**
     * Returns null when the array-type flag is unset or the type is one of the listed primitives.
     * Otherwise it returns the declared type name, which may still be a non-model class.
     */
    static String type(ObjectAttribute attr) throws AttributeNotSetException {
        if (!attr.hasArrayType())
            return null;
        String type = attr.getType();
        if (PRIMITIVEs.contains(type))
            return null; // non object type
        return type;
    }

    static boolean GUID(String type) {
        return "com.seldelor.platform.model.Guid".equals(type);
    }

    private static void workSingleAttribute(ObjectAttribute attr, ObjectClass oc)
            throws Exception {

        // The "com.seldelor.platform.model." prefix also matches Guid and ModelObject themselves.
        final String type = type(attr); // Guid & ModelObject included
        // Only types under the com.seldelor.platform.model. prefix get here, so plain Java types
        // such as java.lang.String are dropped.
        if (null == type || !modelOrGUID(type))
            return;

        generateAttrSqlStr(attr, type, oc);

    }

    private static final String MODEL = "com.seldelor.platform.model.ModelObject";

    static boolean model(String type) {
        return MODEL.equals(type);
    }

    static boolean modelOrGUID(String type) {
        return type.startsWith("com.seldelor.platform.model.");
    }

    /**
     * Null means the attribute has no column, and the caller then emits no SQL for it.
     */
    static String column(ObjectAttribute attr) throws AttributeNotSetException {
        if (!attr.hasColumn())
            return null;
        String dbcolumn = attr.getColumn();
        return (null == dbcolumn) ? null : dbcolumn;
    }

    private static void generateAttrSqlStr(ObjectAttribute attr,
            final String attrType, ObjectClass oc) throws Exception {

        String dbcolumn = column(attr);
        if (null == dbcolumn)
            return;

        String dbtable;
        boolean version;
        boolean GUID = GUID(attrType);

        Collection<String> returns;
        // Array attributes live in a separate join table. Single attributes live as a column in
        // the owning class's table, or in a base class's table.
        if (attr.getArrayType()) {
            if (!attr.hasTable())
                return;
            // array. clear target table guid join key first
            if (null == (dbtable = attr.getTable()))
                return;
            // The join-key call is filed under the owning class and all its subclasses, because
            // those are the rows whose join entries it updates.
            add2map(CleanImpRelnPtrSqlGenerator.sql(dbtable,
                    "{call updateJoinKey(?,?,?)}"), getReturnClassTypes(oc
                    .getName()));
            // remove target pointer from join items
            returns = getReturnClassTypes(attrType);
            // A Guid element can point at any model object. It is therefore filed under the
            // element type plus every ModelObject subclass, with the version flag off.
            if (GUID) {
                version = false;
                // returns is a fresh set from getReturnClassTypes, so this addAll leaves the
                // cached MODELs set unchanged.
                returns.addAll(MODELs());
            } else {
                // Version is on for any concrete model type and off only for ModelObject itself.
                // For example, element type X gives version true, and ModelObject gives false.
                version = !model(attrType);
            }
        } else { // single item
            // If neither the class nor any ancestor declares a table, the attribute is skipped.
            if (null == (dbtable = getDbTable(oc)))
                return;
            if (GUID) {
                version = false;
                // This is the shared cached set. add2map only iterates it, so it is not modified.
                returns = MODELs();
            } else {
                version = !model(attrType);
                returns = getReturnClassTypes(attrType);
            }
        }

        // Example: a single attribute of type X, where X has subclasses Y and Z, gives version
        // true and returns {X, Y, Z}. The update for this table and column is then added under all
        // three names.
        add2map(CleanImpRelnPtrSqlGenerator.update(version, dbtable, dbcolumn,
                "=? where "), returns);

    }

    static Collection<String> getReturnClassTypes(String type) {
        Collection<String> classes = new HashSet<String>();
        classes.add(type);
        // subclassMap_ holds indirect subclasses too, so this returns the whole hierarchy below
        // type. A class with no subclasses yields just {type}.
        Collection<String> subclasses = subclassMap_.get(type);
        if (null != subclasses)
            classes.addAll(subclasses);

        return classes;
    }

    private static Collection<String> MODELs;

    /**
     * Lazily caches ModelObject plus all its subclasses. It is reached only from generation inside
     * init's lock.
     */
    static Collection<String> MODELs() {
        if (null == MODELs)
            MODELs = getReturnClassTypes(MODEL);

        return MODELs;

    }

    /**
     * Climbs the base-class chain recursively and uses the first table found. It returns null if
     * the chain ends without a table or names an unknown class.
     */
    private static String getDbTable(ObjectClass oc)
            throws AttributeNotSetException {
        String dbTable = null;
        if (oc.hasTable())
            dbTable = oc.getTable();
        else if (oc.hasBaseClass()) {
            String baseClsName = oc.getBaseClass();
            for (ObjectClass oc1 : objectClassList_) {
                String classname = oc1.getName();
                if (baseClsName.equals(classname)) {
                    dbTable = getDbTable(oc1);
                    break;
                }
            }
        }
        return dbTable;
    }

    private static void add2map(CleanImpRelnPtrSqlGenerator.SQL
            sqlStr,Iterable<String> returntypes) {

        log_.debug("calling add2map()");

        for (String returnType : returntypes) {
            Collection<CleanImpRelnPtrSqlGenerator.SQL> sqlSet = sqlMap_.get(returnType);
            // A new set is put into the map before the SQL is added, so the first SQL for a class
            // is not lost.
            if (null == sqlSet)
                sqlMap_
                        .put(returnType,
                                (sqlSet = new HashSet<CleanImpRelnPtrSqlGenerator.SQL>()));
            sqlSet.add(sqlStr);
        }
        
        if (DEBUG) {
            log_.debug("number of entries: " + sqlMap_.size());
        }

    }

    static void generateSubClassMap() throws Exception {

        // The map is built only once. Later calls reuse it.
        if (null != subclassMap_)
            return;

        subclassMap_ = new HashMap<String, Collection<String>>();
        Collection<String> moSubclasses = new HashSet<String>();

        // (1) store subclasses of ModelObject in the subclass map
        for (ObjectClass objCls : objectClassList_) {
            try {
                String name = objCls.getName();
                objectClassMap_.put(name, objCls);
                // Every model-prefixed class except Guid counts as a ModelObject subclass, and
                // this also covers ModelObject itself.
                if (!GUID(name) && modelOrGUID(name))
                    moSubclasses.add(name);
            } catch (AttributeNotSetException ex) {
                log_.error("Unexpected error", ex);
            }
        }

        // Step (2) adds direct children of ModelObject to this same set through subclassMap_.get.
        subclassMap_.put(MODEL, moSubclasses);

        // (2) store object classes which has a base class in subclass map
        // this is required for computing indirect relations
        boolean error = log_.isLoggable(Level.SEVERE);
        // Example: if C extends B and B extends A, C's pass adds C to B's set and then, through
        // addEntry2SuperChain, to A's set.
        for (ObjectClass objCls : objectClassList_) {
            try {
                if (objCls.hasBaseClass()) {
                    String baseCls = objCls.getBaseClass();
                    if (baseCls == null) {
                        if (error)
                            log_.error("Missing base class " + objCls);
                        continue;
                    }
                    Collection<String> sc = subclassMap_.get(baseCls);
                    if (sc == null) {
                        sc = new HashSet<String>();
                        subclassMap_.put(baseCls, sc);
                    }
                    String objClsName = objCls.getName();
                    sc.add(objClsName);

                    // Step (1) must have filled objectClassMap_ for this lookup to find the base
                    // class.
                    ObjectClass baseOC = objectClassMap_.get(baseCls);
                    if (baseOC.hasBaseClass()) {
                        // Optimization to avoid looping thorugh the map,
                        // if baseCls has no base class.
                        addEntry2SuperChain(objClsName, baseOC);
                    }
                }
            } // end try
            catch (AttributeNotSetException ex) {
                log_.error("Unexpected error", ex);
            }
        }
    }

    /**
     * Adds objClsName to the set of each ancestor above superCls, one recursion level per
     * ancestor, until a class without a base is reached.
     */
    private static void addEntry2SuperChain(String objClsName,
            ObjectClass superCls) throws AttributeNotSetException {

        String superBaseCls = superCls.getBaseClass();
        if (superBaseCls == null) {
            if (log_.isLoggable(Level.SEVERE))
                log_.error("Missing base class " + superCls);
            return;
        }
        Collection<String> sc = subclassMap_.get(superBaseCls);
        if (sc == null) {
            sc = new HashSet<String>();
            subclassMap_.put(superBaseCls, sc);
        }
        sc.add(objClsName);

        ObjectClass baseOC = objectClassMap_.get(superBaseCls);
        if (baseOC.hasBaseClass()) {
            // optimization: check again if the superBaseCls has no-base class
            addEntry2SuperChain(objClsName, baseOC);
        }
    }

    /**
     * Synchronized, and returns the live map itself rather than a copy.
     */
    public static synchronized Map<String, ? extends Iterable<CleanImpRelnPtrSqlGenerator.SQL>> getSqlMap() throws Exception {

        log_.debug("calling init()");
        
        init();
        return sqlMap_;

    }


    /**
     * Builds the map once and prints how many milliseconds the build took.
     */
    public static void main(String[] args) {
        try {
            long startTime = System.currentTimeMillis();
            System.out.println("calling getSqlMap()");
            getSqlMap();
            long endTime = System.currentTimeMillis();
            System.out.println("total time: " + (endTime - startTime) + " ms");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
