/*
 * Loads the object-class metadata once, on first use, from a serialized classpath resource plus
 * any extension `.ser` files, and keeps it in static lists and maps for lookups. init() builds
 * everything in a fixed order: it reads the original classes, then adds extension classes, then
 * builds a flattened copy where each class holds its ancestors' table, attributes and naming
 * rules, and finally builds a base-to-subclass index. Public accessors call init() first, so any
 * of them can trigger loading. releaseCache() drops all state so the next accessor reloads.
 * Helpers also convert between model and Jdo class names and work out the tables along a class's
 * base-class chain.
 */
package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.meta.NamingRule;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.extension.util.ExtensionDirScanner;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Utility class for interacting with the CDB meta data. The class provides methods to
 * retrieve information about the local store class information, its relationships to
 * other objects (contained objects & hierarchy), as well as its attributes and
 * identifiers. The meta data is read in on demand as it is not required for all
 * operations performed by the manager. When this class is initialised the meta data is
 * read in from the serialized meta data resource and any extension meta files and stored
 * in Maps for efficient retreival. Further, the super
 * class attributes are added into all child classes - this provides a more efficient
 * access model at the cost of a larger memory approach - meaning that the meta data for
 * a given class is 'flattened' and includes all the attributes and identifiers of its
 * super class. This falls away the need to continuously go back up the class hierarchy
 * for accessing attributes, identifiers, etc.
 */
public class MetaDataHelper {
    private static Logger log_ = LogFactory.getLogger(MetaDataHelper.class);
    /**
     * Classes in the order they were read, first from the resource and then from extension files;
     * a class name read twice appears twice here.
     */
    static ArrayList<ObjectClass> objectClassList_;

    /**
     * Name-to-class lookup for the unflattened classes; a later class with the same name replaces
     * an earlier one.
     */
    static Map<String, ObjectClass> objectClassMap_;

    /**
     * Flattened classes, built from objectClassList_ through ModelFactory.newInstance and then
     * changed in place by flattenMeta.
     */
    static ArrayList<ObjectClass> flatObjectClassList_;

    /**
     * Name-to-class lookup over the flattened list; unnamed or null entries are left out.
     */
    static Map<String, ObjectClass> flatObjectClassMap_;

    /**
     * Names of base classes already found to have no metadata, so getTablesForClass can stop its
     * walk without a lookup; it is a synchronized set because that method reads and adds to it
     * without holding the class lock.
     */
    static Set<String> noMeta_ = Collections.synchronizedSet(new HashSet<String>());

    /**
     * Maps each base class name to the names of its direct subclasses; filled by
     * generateClassHierarchy.
     */
    static Map<String, Set<String>> subclasses;

    private static final String META_FILE = "/meta.ser";
    /**
     * Volatile so the unlocked first check in init() sees a completed load; it is set only after
     * every structure has been built.
     */
    static volatile boolean isInited_ = false;

    /**
     * Uses double-checked locking on the class monitor, the same lock that releaseCache holds. If
     * loading fails for any reason other than the normal end-of-stream, the error is logged and
     * isInited_ stays false, so the next accessor tries the whole load again.
     */
    static void init() {
        if (!isInited_) {
            synchronized (MetaDataHelper.class) {
                if (!isInited_) {
                    InputStream fin = null;
                    ObjectInputStream oin = null;
                    try {
                        objectClassList_ = new ArrayList<ObjectClass>();
                        objectClassMap_ = new HashMap<String, ObjectClass>(13);
                        subclasses = new HashMap<String, Set<String>>();
                        fin = new BufferedInputStream(MetaDataHelper.class.getResourceAsStream(MetaDataHelper.META_FILE));

                        oin = new ObjectInputStream(fin);
                        // The stream has no count or end marker, so objects are read until
                        // EOFException, which is the normal way out of this loop and leads to the
                        // rest of the set-up.
                        while (true) {
                            ObjectClass objCls = (ObjectClass) oin.readObject();
                            log_.trace("Reading class " + objCls.getName());
                            objectClassList_.add(objCls);
                            objectClassMap_.put(objCls.getName(), objCls);
                        }
                    } catch (EOFException ex) {
                        //Read in extension metas
                        getExtensionMetas();

                        // Flattening and the subclass index both run after the extension classes
                        // have been merged in, so extension classes can inherit from resource
                        // classes and show up as subclasses.
                        createFlattenMeta();
                        generateClassHierarchy();
                        isInited_ = true;
                    } catch (Exception ex) {
                        log_.error(TopomgrLocalizedMessages.getString("MetaDataHelper.E.0"), ex);
                        // The flat structures and subclasses are not reset here, so a failed load
                        // can leave them as they were.
                        objectClassList_ = null;
                        objectClassMap_ = null;
                    } finally {
                        if (fin != null) {
                            try {
                                fin.close();
                            } catch (IOException e) {
                            }
                        }
                        if (oin != null) {
                            try {
                                oin.close();
                            } catch (IOException e) {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Merges each extension file's classes into the unflattened list and map. A file that fails to
     * read is logged and skipped, and any classes read from it before the failure stay added.
     */
    static void getExtensionMetas() {

        //Lets find any extension meta's
        log_.debug("Getting extension metas");

        // No extension files means a null result, and then only the resource metadata is used.
        List<File> files = ExtensionDirScanner.load("ser");
        if (files == null) {
            return;
        }

        for (File f : files) {

            InputStream fin = null;
            try {
                log_.debug("Loading extension meta " + f.getName());
                fin = new BufferedInputStream(new FileInputStream(f));
                ObjectInputStream oin = new ObjectInputStream(fin);
                // As with the main resource, end-of-file is how each file's read loop finishes.
                while (true) {
                    ObjectClass objCls = (ObjectClass) oin.readObject();

                    //Lets add this into our member classes
                    objectClassList_.add(objCls);
                    objectClassMap_.put(objCls.getName(), objCls);
                }
            } catch (EOFException e) {

            } catch (Exception ex) {
                log_.error(TopomgrLocalizedMessages.getString("MetaDataHelper.E.0"), ex);
            } finally {
                try {
                    if (fin != null) {
                        fin.close();
                    }
                } catch (Exception e) {
                    //eat
                }
            }
        }
    }

    public static List<ObjectClass> getMetaData() {
        init();
        return Collections.unmodifiableList(objectClassList_);
    }

    public static List<ObjectClass> getFlatMetaData() {
        init();
        return Collections.unmodifiableList(flatObjectClassList_);
    }

    public static Map<String, ObjectClass> getFlatMetaMap() {
        init();
        return Collections.unmodifiableMap(flatObjectClassMap_);
    }

    public static Map<String, ObjectClass> getMetaMap() {
        init();
        return Collections.unmodifiableMap(objectClassMap_);
    }

    /**
     * Builds the flat list from the unflattened list, then flattens it in place, so getMetaData
     * keeps showing each class with only its own members.
     */
    static void createFlattenMeta() {
        flatObjectClassList_ = new ArrayList<ObjectClass>();

        Iterator<ObjectClass> iter = objectClassList_.iterator();
        while (iter.hasNext()) {
            flatObjectClassList_.add(ModelFactory.newInstance(iter.next()));
        }
        flattenMeta(flatObjectClassList_);
    }

    /**
     * Classes are taken from a queue, and a class goes back to the end of the queue while its base
     * class is still waiting. This way a base is always flattened before its subclasses. Example:
     * with C extends B extends A, the queue goes [C,B,A] to [B,A,C] to [A,C,B]; A is processed,
     * then C is requeued again behind B, then B takes A's members, and C takes B's, which now
     * include A's. An AttributeNotSetException stops the remaining work and is logged.
     */
    private static void flattenMeta(List<ObjectClass> meta) {
        try {
            flatObjectClassMap_ = new HashMap<String, ObjectClass>(13);

            Iterator<ObjectClass> iter = meta.iterator();
            while (iter.hasNext()) {
                ObjectClass o = iter.next();
                // Skipping unnamed classes here means a base class without a name is never found
                // in the map.
                if (o == null || !o.hasName()) {
                    continue;
                }
                String name = o.getName();
                flatObjectClassMap_.put(name, o);
            }

            LinkedList<ObjectClass> processingList = new LinkedList<ObjectClass>();
            iter = meta.iterator();
            while (iter.hasNext()) {
                processingList.add(iter.next());
            }

            while (processingList.size() > 0) {
                ObjectClass objCls = processingList.poll();
                // A base class that is not in the map gives a null lookup, which the queue does
                // not contain, so the subclass is processed at once and inherits nothing.
                if (objCls.hasBaseClass()
                    && processingList.contains(flatObjectClassMap_.get(objCls.getBaseClass()))) {
                    // this class inherits from another class that is not yet
                    // added.  Add this class to the end of the list and process
                    // later.
                    processingList.add(objCls);
                } else {
                    // Attributes must be flattened before naming rules, because cloneNamingRule
                    // looks up the name attributes by name among this class's new attribute
                    // clones.
                    addSuperClassAttributes(objCls, flatObjectClassMap_);
                    addSuperClassNamingRules(objCls, flatObjectClassMap_);
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("MetaDataHelper.E.0"), ex);
        }
    }

    /**
     * Gives the subclass its base's table when it has none, and replaces its attribute array with
     * clones of the base's attributes, parented to the subclass, followed by its own attributes.
     * Because the base is already flattened, its array already holds every ancestor's attributes.
     * A name defined in both the base and the subclass appears twice, with the inherited one
     * first.
     */
    private static void addSuperClassAttributes(ObjectClass objCls, Map<String, ObjectClass> objClsMap) {
        if (!objCls.hasBaseClass()) {
            return;
        }
        try {
            ObjectClass baseObjCls = objClsMap.get(objCls.getBaseClass());
            if (baseObjCls == null) {
                return;
            }
            if (!objCls.hasTable() && baseObjCls.hasTable()) {
                objCls.setTable(baseObjCls.getTable());
            }

            // This copies only the base's own array, which already holds the inherited attributes
            // because the base was flattened first.
            List<ObjectAttribute> objAttrs = getAllObjectAttributes(baseObjCls, objClsMap);
            /*
             * We cannot change the existing attribute[] here - as it may be used by it's sub-classes.  To be safe, we create a list
             * of cloned attributes
             */
            List<ObjectAttribute> cloneAttrs = new ArrayList<ObjectAttribute>();
            for (ObjectAttribute oa : objAttrs) {
                cloneAttrs.add(cloneAttribute(oa, objCls));
            }

            //Lets add any attributes for this class
            if (objCls.hasObjectAttributes()) {
                ObjectAttribute[] attrs = objCls.getObjectAttributes();
                for (int i = 0; i < attrs.length; i++) {
                    cloneAttrs.add(attrs[i]);
                }
            }
            // Resulting order example: base attributes [a,b] and own [c] give [a',b',c], where a'
            // and b' are clones whose parent is objCls.
            objCls.setObjectAttributes(cloneAttrs.toArray(new ObjectAttribute[0]));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("MetaDataHelper.E.0"), ex);
        }
    }

    /**
     * Copies only the properties that are set, because each getter is guarded by its has-check, so
     * unset properties stay unset on the clone. The parent is set to objCls only when objCls is
     * not null. Returns null if a read fails.
     */
    public static ObjectAttribute cloneAttribute(ObjectAttribute attr, ObjectClass objCls) {
        ObjectAttribute clone = ModelFactory.newInstance(ObjectAttribute.class);
        try {
            if (attr.hasName()) {
                clone.setName(attr.getName());
            }
            if (attr.hasType()) {
                clone.setType(attr.getType());
            }
            if (attr.hasArrayType()) {
                clone.setArrayType(attr.getArrayType());
            }
            if (attr.hasTimestampType()) {
                clone.setTimestampType(attr.getTimestampType());
            }
            if (attr.hasBlob()) {
                clone.setBlob(attr.getBlob());
            }
            if (attr.hasLength()) {
                clone.setLength(attr.getLength());
            }
            if (attr.hasContained()) {
                clone.setContained(attr.getContained());
            }
            if (attr.hasRelationshipType()) {
                clone.setRelationshipType(attr.getRelationshipType());
            }
            if (attr.hasReverseRelationship()) {
                clone.setReverseRelationship(attr.getReverseRelationship());
            }
            if (attr.hasEnumType()) {
                clone.setEnumType(attr.getEnumType());
            }
            if (attr.hasDisplayString()) {
                clone.setDisplayString(attr.getDisplayString());
            }
            if (attr.hasQualifierString()) {
                clone.setQualifierString(attr.getQualifierString());
            }
            if (attr.hasTable()) {
                clone.setTable(attr.getTable());
            }
            if (objCls != null) {
                clone.setParent(objCls);
            }
            return clone;

        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("MetaDataHelper.E.0"), ex);
            return null;
        }

    }

    /**
     * The rule's priority is copied, but its name attributes are resolved again by name against
     * objCls. The clone then points at objCls's own attribute objects instead of the base class's.
     * A name that is not found leaves a null entry in the new array.
     */
    private static NamingRule cloneNamingRule(NamingRule rule, ObjectClass objCls) {
        NamingRule clone = ModelFactory.newInstance(NamingRule.class);
        try {
            if (rule.hasRulePriority()) {
                clone.setRulePriority(rule.getRulePriority());
            }

            if (rule.hasNameAttributes()) {
                ObjectAttribute[] nameAttrs = rule.getNameAttributes();
                ObjectAttribute[] newAttrs = new ObjectAttribute[nameAttrs.length];
                for (int i = 0; i < nameAttrs.length; i++) {
                    newAttrs[i] = findAttribute(nameAttrs[i].getName(), objCls);
                }
                clone.setNameAttributes(newAttrs);
            }
            clone.setParent(objCls);

            return clone;
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("MetaDataHelper.E.0"), ex);
            return null;
        }
    }

    /**
     * Linear search that returns the first attribute whose name matches, so for a duplicated name
     * the inherited clone wins. It returns null when there is no match, when the class has no
     * attributes, or when an attribute has no name.
     */
    private static ObjectAttribute findAttribute(String name, ObjectClass objCls) {
        try {
            if (objCls.hasObjectAttributes()) {
                ObjectAttribute[] attrs = objCls.getObjectAttributes();
                for (int i = 0; i < attrs.length; i++) {
                    if (attrs[i].getName().equals(name)) {
                        return attrs[i];
                    }
                }
                return null;
            }
            return null;
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("MetaDataHelper.E.0"), ex);
            return null;
        }
    }

    /**
     * Follows the same pattern as addSuperClassAttributes: the base's already-flattened naming
     * rules are cloned and re-bound to this class, and then this class's own rules are appended
     * after them.
     */
    private static void addSuperClassNamingRules(ObjectClass objCls, Map<String, ObjectClass> objClsMap) {
        if (!objCls.hasBaseClass()) {
            return;
        }
        try {
            ObjectClass baseObjCls = objClsMap.get(objCls.getBaseClass());
            if (baseObjCls == null) {
                return;
            }

            List<NamingRule> rules = getAllNamingRules(baseObjCls, objClsMap);
            /*
             * We cannot change the existing naming rules here - as it may be used by it's sub-classes.  To be safe, we create a list
             * of cloned naming rules
             */
            List<NamingRule> cloneRules = new ArrayList<NamingRule>();
            for (NamingRule rule : rules) {
                cloneRules.add(cloneNamingRule(rule, objCls));
            }

            if (objCls.hasNamingRules()) {
                NamingRule[] nrs = objCls.getNamingRules();
                for (int i = 0; i < nrs.length; i++) {
                    cloneRules.add(nrs[i]);
                }
            }

            objCls.setNamingRules(cloneRules.toArray(new NamingRule[0]));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("MetaDataHelper.E.0"), ex);
        }
    }

    /**
     * Returns a copy of the class's own naming-rule array only, or an empty list when none are set
     * or the read fails.
     */
    private static List<NamingRule> getAllNamingRules(ObjectClass objCls,
                                                      Map<String, ObjectClass> objClsMap) {
        List<NamingRule> rules = new ArrayList<NamingRule>();
        try {
            if (objCls.hasNamingRules()) {
                NamingRule[] nrs = objCls.getNamingRules();
                for (int i = 0; i < nrs.length; i++) {
                    rules.add(nrs[i]);
                }
            }

        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("MetaDataHelper.E.0"), ex);
        }
        return rules;
    }

    /**
     * Returns a copy of the class's own attribute array only, or an empty list when none are set
     * or the read fails.
     */
    private static List<ObjectAttribute> getAllObjectAttributes(ObjectClass objCls,
                                                                Map<String, ObjectClass> objClsMap) {
        List<ObjectAttribute> objAttrs = new ArrayList<ObjectAttribute>();
        try {
            if (objCls.hasObjectAttributes()) {
                ObjectAttribute[] attrs = objCls.getObjectAttributes();
                for (int i = 0; i < attrs.length; i++) {
                    objAttrs.add(attrs[i]);
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("MetaDataHelper.E.0"), ex);
        }

        return objAttrs;
    }

    public static boolean isTopLevelClass(Class cls) {
        return isTopLevelClass(cls.getName());
    }

    /**
     * Uses the unflattened map and walks up the base-class chain recursively until a class has
     * topLevel set to true. Example: if C's base is B and B is marked top level, C is top level.
     * An unknown class, including an unknown ancestor met along the way, is logged and gives
     * false.
     */
    public static boolean isTopLevelClass(String clsName) {
        log_.trace("isTopLevelClass : " + clsName);
        init();
        ObjectClass objCls = objectClassMap_.get(clsName);
        if (objCls == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("MetaDataHelper.E.1", clsName));
            return false;
        }
        try {
            if (objCls.hasTopLevel() && objCls.getTopLevel()) {
                return true;
            }

            if (!objCls.hasBaseClass()) {
                return false;
            }

            return isTopLevelClass(objCls.getBaseClass());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("MetaDataHelper.E.0"), ex);
            return false;
        }
    }

    /**
     * Returns only the direct base name from the unflattened map, or null for an unknown class or
     * one with no base.
     */
    public static String getBaseClass(String clsName) {
        log_.debug("getBaseClass : " + clsName);
        init();
        ObjectClass objCls = objectClassMap_.get(clsName);
        if (objCls == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("MetaDataHelper.E.2", clsName));
            return null;
        }
        try {
            if (!objCls.hasBaseClass()) {
                return null;
            }
            return objCls.getBaseClass();
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("MetaDataHelper.E.0"), ex);
            return null;
        }

    }

    /**
     * Accepts a Jdo or model class name and walks from that class up its base chain in the
     * unflattened map. "tables" collects every table found, "baseTable" is the first one found,
     * and "headTable" ends as the table of the highest ancestor that has one. Example: C with
     * table tC, B with none, and A with table tA gives {tC,tA}, tC and tA. An unknown class gives
     * an empty set and two nulls. An exception is logged, and whatever was gathered up to that
     * point is returned.
     */
    public static Map<String, Object> getTablesForClass(String className) {
        String clsName = getModelClass(className);
        Map<String, ObjectClass> objClsMap = getMetaMap();

        log_.trace("Instanciating " + clsName);
        HashSet<String> tables = new HashSet<String>();
        String headTable = null;
        String baseTable = null;
        try {
            ObjectClass clmeta = objClsMap.get(clsName);
            if (clmeta != null && clmeta.hasTable()) {
                String table = clmeta.getTable();
                tables.add(table);
                baseTable = table;
                headTable = table;
            }
            while (clmeta != null && clmeta.hasBaseClass()) {

                String parentClass = clmeta.getBaseClass();

                // parent is known to have no meta data, so the hierarchy ends here
                if (noMeta_.contains(parentClass)) {
                    break;
                }
                log_.debug("Looking for " + parentClass + " in meta data");
                clmeta = objClsMap.get(parentClass);

                if (clmeta == null) {
                    log_.debug("Metadata not found");
                    // Recording the missing parent lets later calls for other classes stop before
                    // looking it up; entries are cleared only by releaseCache.
                    noMeta_.add(parentClass);
                } else {
                    if (clmeta.hasTable()) {
                        String table = clmeta.getTable();
                        tables.add(table);
                        // The class itself had no table, so the first ancestor table found becomes
                        // both the base and the head.
                        if (baseTable == null) {
                            baseTable = table;
                            headTable = table;
                        }
                        // This keeps headTable equal to the most recent table seen walking upward,
                        // which ends as the topmost one.
                        if (!headTable.equals(table)) {
                            headTable = table;
                        }
                    }
                }
            }
        } catch (Exception e) {
            log_.info("Exception caught instanciating instance of " + clsName + ".  skipping.",
                      e);
        }

        Map<String, Object> clsTableInfo = new HashMap<String, Object>(3);
        clsTableInfo.put("tables", tables);
        clsTableInfo.put("baseTable", baseTable);
        clsTableInfo.put("headTable", headTable);

        return clsTableInfo;
    }

    /**
     * Builds table info for every unflattened class, keyed by class name; a class whose name is
     * null or not set is skipped.
     */
    public static Map<String, Map<String, Object>> getClassTablesMap() {
        Map<String, Map<String, Object>> ret = new HashMap<String, Map<String, Object>>();
        List<ObjectClass> meta = getMetaData();
        for (ObjectClass clz : meta) {
            try {
                if (clz.getName() == null) {
                    continue;
                }
                Map<String, Object> tinfo = getTablesForClass(clz.getName());
                ret.put(clz.getName(), tinfo);
            } catch (AttributeNotSetException e) {
                continue;
            }
        }
        return ret;
    }

    /**
     * A name containing "Jdo" after its first character is returned unchanged. Otherwise "Jdo" is
     * appended and the "platform.model" package part is swapped, for example "a.platform.model.X"
     * becomes "a.topomgr.jdo.XJdo".
     */
    public static String getJdoClass(String cdmClass) {
        if (cdmClass == null) {
            return null;
        }
        if (cdmClass.lastIndexOf("Jdo") > 0) {
            return cdmClass;
        }

        String jdoc = cdmClass + "Jdo";
        jdoc = jdoc.replace("platform.model", "topomgr.jdo");
        return jdoc;
    }

    /**
     * This is the reverse of getJdoClass: it cuts the name at the last "Jdo" and swaps the package
     * back. For example, "a.topomgr.jdo.XJdo" becomes "a.platform.model.X". A name without "Jdo"
     * is returned as it is.
     */
    public static String getModelClass(String jdoClass) {
        if (jdoClass == null) {
            return null;
        }
        if (jdoClass.lastIndexOf("Jdo") < 0) {
            return jdoClass;
        }

        String mc = jdoClass.substring(0, jdoClass.lastIndexOf("Jdo"));
        mc = mc.replace("topomgr.jdo", "platform.model");
        return mc;
    }

    /**
     * Built from the unflattened list after the extensions have been merged in, and records direct
     * subclasses only; getAllSubclasses follows the chains.
     */
    private static void generateClassHierarchy() {
        for (ObjectClass objectClass : objectClassList_) {
            try {
                if (objectClass.hasBaseClass()) {
                    if (subclasses.containsKey(objectClass.getBaseClass())) {

                        Set<String> setOfSubclasses =
                            subclasses.get(objectClass.getBaseClass());
                        setOfSubclasses.add(objectClass.getName());
                    } else {
                        Set<String> setOfSubclasses = new HashSet<String>();
                        setOfSubclasses.add(objectClass.getName());
                        subclasses.put(objectClass.getBaseClass(), setOfSubclasses);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("MetaDataHelper.E.0"), ex);
            }
        }
    }

    public static Set<String> getAllSubclasses(String className) {
        init();

        return getSubclasses(className, new HashSet<String>());
    }

    /**
     * Adds the direct subclasses to the shared accumulator and then recurses into each one, so the
     * result is every descendant. Example: A→{B}, B→{C} gives {B,C}. A class with no subclasses
     * returns a new empty set, not the accumulator.
     */
    private static Set<String> getSubclasses(String className, Set<String> allSubclasses) {
        Set<String> mySubclasses = subclasses.get(className);
        if (mySubclasses == null) {
            return new HashSet<String>();
        }
        allSubclasses.addAll(mySubclasses);

        for (String subclass : mySubclasses) {
            allSubclasses.addAll(getSubclasses(subclass, allSubclasses));
        }

        return allSubclasses;

    }

    /**
     * After this, the next accessor call reloads the resource and extension files. The noMeta_ set
     * is replaced rather than cleared.
     */
    public static synchronized void releaseCache() {
        isInited_ = false;
        objectClassList_ = null;
        objectClassMap_ = null;
        flatObjectClassList_ = null;
        flatObjectClassMap_ = null;
        noMeta_ = Collections.synchronizedSet(new HashSet<String>());
        subclasses = null;
    }
}
