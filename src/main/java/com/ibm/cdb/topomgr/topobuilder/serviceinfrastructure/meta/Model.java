package com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.meta;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.migration.generator.LoadModelHelper;
import com.ibm.cdb.topomgr.migration.model.RelationshipMappingDetails;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**.
 * 
 * 
 * A central class for holding data required to load and store objects in the
 * data model. For example, tables where objects are mapped, relationships and
 * their mappings, hierarchy etc.
 * 
 */
public class Model {

    /**
     * COPYRIGHT.
     */
    private final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-N55\n(C)Copyright Example Vendor 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";

    /** LOGGER. */
    private static final Logger LOGGER = LogFactory.getLogger(Model.class);

    /*** EXTRACTED METADATA FROM META.SER FILE. */
    private static final String METADATA_FILE = Props.getHome()
            + File.separator + "etc" + File.separator + "schema_upgrade"
            + File.separator + "meta.ser";

    /** CLASSES. */
    private static final Map<String, ObjectClass> classes = new HashMap<String, ObjectClass>();

    /** SUBCLASSES. */
    private static final Map<String, Set<String>> subclasses = new HashMap<String, Set<String>>();

    /** PARENTS. */
    private static final Map<String, String> parents = new HashMap<String, String>();

    /** TOP CLASSES. */
    private static final Set<String> topClasses = new HashSet<String>();

    /** PARENT TABLES. */
    private static final Map<String, String> parentTables = new HashMap<String, String>();

    /** RELATIONSHIPS MAPPED BY CLASS TABLE. */
    private static final Map<String, Set<RelationshipMappingDetails>> relationshipsMappedByClassTable = new HashMap<String, Set<RelationshipMappingDetails>>();

    /** RELATIONSHIPS MAPPED BY OTHER TABLES. */
    private static final Map<String, Set<RelationshipMappingDetails>> relationshipsMappedByOtherTables = new HashMap<String, Set<RelationshipMappingDetails>>();

    /** MAPPING TABLE ClassES. */
    private static final Map<String, String> mappingTableForClasses = new HashMap<String, String>();

    /** classNamesCaseInsensitive ClassES. */
    private static Map<String, String> classNamesCaseInsensitive = new HashMap<String, String>();

    static {
            // Runs once at class load; if reading the metadata file throws, the class fails to
            // initialise and every later use fails too.
            build();
    }

    /**
     * Answers with a class name without regard to the case.
     * 
     * @param className
     *            case insensitive class name
     * @return the class name as declared in the model.
     */
    public static String getCaseInsensitiveClassName(String className) {
        // Keys are stored upper-cased in buildModelMetaData, so lookups must upper-case as well; a
        // null name throws, and an unknown name returns null.
        return classNamesCaseInsensitive.get(className.toUpperCase());
    }

    /**
     * Answers with a name of the root mapping table for the given class name.
     * 
     * @param className
     *            a class name
     * @return a string representing the table name.
     */
    public static String getRootMappingTable(String className) {
        return findRootMappingTable(className);
    }

    /**
     * Answers with a chain of mapping tables for the given class name. The
     * first element in the list represents the table name which holds the
     * attributes for the given class. The rest of elements in the list
     * represent the parent tables.
     * 
     * @param className
     *            a class name
     * @return a list of parent tables for the given class.
     */
    public static List<String> getMappingTablesChain(String className) {
        // First entry is the class's own table, possibly null when neither the class nor any
        // ancestor has one; ancestors' distinct tables follow.
        List<String> result = new LinkedList<String>();
        String tableName = findMappingTable(className);
        result.add(tableName);
        String parentTableName = tableName;
        // Follows table-to-parent-table links; a cycle in parentTables would loop forever, but
        // entries are only added when parent and child tables differ.
        do {
            parentTableName = parentTables.get(parentTableName);
            if (parentTableName != null) {
                result.add(parentTableName);
            }
        } while (parentTableName != null);
        return result;
    }

    /**
     * Answers with a set of the given class subclasses. recursively finds the
     * class subclasses.
     * 
     * @param className
     *            the class name
     * @return a set of subclasses.
     */
    public static Set<String> getSubclasses(String className) {
        // Recursive over the hierarchy; for A with subclass B and B with subclass C, the result
        // for A is {B, C}. A leaf class yields an immutable empty set.
        if (subclasses.containsKey(className)) {
            Set<String> sc = new HashSet<String>(subclasses.get(className));
            for (String cn : subclasses.get(className)) {
                sc.addAll(getSubclasses(cn));
            }
            return sc;
        }
        return Collections.emptySet();
    }

    /**
     * Builds model meta data. Essential data is extracted from the meta.ser
     * file.
     */
    private static void build() {
        List<ObjectClass> cdmClasses = LoadModelHelper.loadMetaData(METADATA_FILE);
        build(cdmClasses);
    }

	/**
	 * Order matters: relationship details look up tables and parents filled in by
	 * buildModelMetaData.
	 */
	private static void build(List<ObjectClass> objectClasses) {
		buildModelMetaData(objectClasses);
		buildRelationshipMappingDetails(objectClasses);
	}

    /**
     * Builds model meta data.
     * 
     * @param objectClasses
     *            a list of classes.
     */
    private static void buildModelMetaData(List<ObjectClass> objectClasses) {
        for (ObjectClass objectClass : objectClasses) {
            try {
                String className = objectClass.getName();
                classes.put(className, objectClass);
                // Two class names differing only in case collide here, and the later one wins.
                classNamesCaseInsensitive.put(className.toUpperCase(), className);
                if (objectClass.hasBaseClass()) {
                    parents.put(className, objectClass.getBaseClass());
                    Set<String> setOfSubclasses = subclasses.get(objectClass
                            .getBaseClass());
                    if (setOfSubclasses == null) {
                        setOfSubclasses = new HashSet<String>();
                        subclasses.put(objectClass.getBaseClass(),
                                setOfSubclasses);
                    }
                    setOfSubclasses.add(objectClass.getName());
                } else {
                    topClasses.add(objectClass.getName());
                }
                // Only classes declaring their own table are recorded; inherited tables are found
                // later by walking parents.
                if (objectClass.hasTable()) {
                    mappingTableForClasses.put(className, objectClass.getTable());
                }
            } catch (AttributeNotSetException e) {
                // skip the class
            }
        }
    }

    /**
     * Builds additional mapping details of the class objects.
     * 
     * @param objectClasses
     *            a list of the class objects.
     */
    private static void buildRelationshipMappingDetails(
            List<ObjectClass> objectClasses) {
        for (ObjectClass objectClass : objectClasses) {
            // Walks up the ancestors until one has its own table, then links this class's table to
            // it unless both share the same table.
            if (objectClass.hasBaseClass() && objectClass.hasTable()) {
                try {
                    String baseClassName = objectClass.getBaseClass();
                    String tableName = objectClass.getTable();
                    String parentTableName = null;
                    do {
                        parentTableName = mappingTableForClasses.get(baseClassName);
                        baseClassName = parents.get(baseClassName);
                    } while (baseClassName != null && parentTableName == null);
                    if (parentTableName != null
                            && !tableName.equals(parentTableName)) {
                        parentTables.put(tableName, parentTableName);
                    }
                } catch (AttributeNotSetException e) {
                    // skip the class
                }
            }
            // A class without attributes of its own is still linked to its parent table above.
            if (!objectClass.hasObjectAttributes()) {
                continue;
            }
            // An unset attribute property ends processing of the remaining attributes of this
            // class, not just the current one.
            try {
                for (ObjectAttribute attribute : objectClass.getObjectAttributes()) {
                    if (attribute.hasRelationshipType()) {
                        addRelationshipMappingDetails(objectClass, attribute);
                    }
                }
            } catch (AttributeNotSetException e) {
                // skip the attribute
            }
        }
    }

    /**
     * Answers with a class which is associated with the defined by a string
     * name.
     * 
     * @param name
     *            name of the class.
     * @return an association between the name and the class.
     */
    static Class<? extends ModelObject> getModelObjectClass(String name) {
        Class<? extends ModelObject> cls = null;
        try {
            // Unchecked cast; a loaded class that is not a ModelObject is not detected here.
            cls = (Class<? extends ModelObject>) Class.forName(name);
            return cls;
        } catch (ClassNotFoundException e) {
            String message = "Cannot find class " + name;
            LOGGER.debug(message);
            // The not-found message is only logged at debug level and is not carried by the thrown
            // exception.
            throw new IllegalArgumentException();
        }
    }

    /**
     * Adds mapping details for the given class and its attribute.
     * 
     * @param objectClass
     *            the class object
     * @param attribute
     *            the attribute of the class
     * @throws AttributeNotSetException
     *             if the required attribute of the class is not set.
     */
    private static void addRelationshipMappingDetails(ObjectClass objectClass,
            ObjectAttribute attribute) throws AttributeNotSetException {
        String className = objectClass.getName();
        String attributeName = attribute.getName();
        RelationshipMappingDetails details = new RelationshipMappingDetails();
        details.setAttributeName(attributeName);
        details.setRelationshipType(attribute.getRelationshipType());
        details.setReverseRelationship(attribute.getReverseRelationship());
        // An absent array flag is treated as false.
        if (attribute.hasArrayType()) {
            details.setArrayType(attribute.getArrayType());
        } else {
            details.setArrayType(false);
        }
        details.setSourceClass(className);
        details.setSourceTable(findMappingTable(className));
        // An attribute with its own table is stored via an intersection table; otherwise it is a
        // column in the source table.
        if (attribute.hasTable()) {
            details.setIntersectionTable(attribute.getTable());
            details.setIntersectionColumn(attribute.getColumn());
        } else {
            details.setSourceColumn(attribute.getColumn());
        }
        String targetClassName = null;
        if (attribute.hasType()) {
            targetClassName = attribute.getType();
            details.setTargetClass(targetClassName);
        }
        // With no declared type the target name stays null and the lookup finds no class, so
        // target details stay unset.
        ObjectClass targetObjectClass = classes.get(targetClassName);
        if (targetObjectClass != null) {
            ObjectAttribute tagetObjectAttribute = findAttributeInTargetClass(
                    className, attribute.getRelationshipType(),
                    targetObjectClass, attribute.getReverseRelationship());
            if (tagetObjectAttribute != null) {
                if (tagetObjectAttribute.hasColumn()) {
                    details.setTargetColumn(tagetObjectAttribute.getColumn());
                }
                details.setTargetAttributeName(tagetObjectAttribute.getName());
            }
            details.setTargetTable(findMappingTable(targetClassName));
        }
        // Single-valued column relationships go to the class-table map, others with no source
        // column to the other-tables map; an array-typed relationship with a source column is
        // added to neither.
        if (details.getSourceColumn() != null && !details.isArrayType()) {
            addToRelationshipsCollection(className, details,
                    relationshipsMappedByClassTable);
        } else if (details.getSourceColumn() == null) {
            addToRelationshipsCollection(className, details,
                    relationshipsMappedByOtherTables);
        }
    }

    /**
     * Adds a relationship attribute to the attribute collection.
     * 
     * @param className
     *            the name of the class.
     * @param relationship
     *            the value representing relationship attribute.
     * @param relationships
     *            the relationship collection.
     */
    private static void addToRelationshipsCollection(String className,
            RelationshipMappingDetails relationship,
            Map<String, Set<RelationshipMappingDetails>> relationships) {
        // Creates the per-class set on first use so callers always add to an existing set.
        Set<RelationshipMappingDetails> attributes = relationships.get(className);
        if (attributes == null) {
            attributes = new HashSet<RelationshipMappingDetails>();
            relationships.put(className, attributes);
        }
        attributes.add(relationship);
    }

    /**
     * Finds the object mapping table for the given class.
     * 
     * @param className
     *            the name of the class.
     * @return a string representing the mapping table name.
     */
    private static String findMappingTable(String className) {
        String result = null;
        String classNameToSearch = className;
        // Nearest table wins: the class's own table, else the closest ancestor's; null when none
        // is found.
        do {
            result = mappingTableForClasses.get(classNameToSearch);
            classNameToSearch = parents.get(classNameToSearch);
        } while (result == null && classNameToSearch != null);
        return result;
    }

    /**
     * Finds the root table name for the given class name.
     * 
     * @param className
     *            the name of the class.
     * @return a string representing the table name.
     */
    private static String findRootMappingTable(String className) {
        String result = null;
        String tableName = null;
        String classNameToSearch = className;
        // Walks to the top of the hierarchy, so the topmost ancestor with a table wins over nearer
        // ones.
        do {
            tableName = mappingTableForClasses.get(classNameToSearch);
            if (tableName != null) {
                result = tableName;
            }
            classNameToSearch = parents.get(classNameToSearch);
        } while (classNameToSearch != null);
        return result;
    }

    /**
     * Finds the matching relationship attribute in the target object class.
     * 
     * @param className
     *            the name of the class.
     * @param relationshipType
     *            the relationship type between the source class and the target.
     * @param targetObjectClass
     *            the target object class.
     * @return an object representing an object attribute.
     */
    private static ObjectAttribute findAttributeInTargetClass(
            String className, String relationshipType,
            ObjectClass targetObjectClass, boolean reverseRelationship) {
        if (targetObjectClass.hasObjectAttributes()) {
            try {
                for (ObjectAttribute targetAttribute : targetObjectClass.getObjectAttributes()) {
                    // The match is the opposite end of the same relationship: it points back at
                    // the source class, has the same type ignoring case, and has the opposite
                    // reverse flag.
                    if (targetAttribute.getType().equalsIgnoreCase(className)
                            && targetAttribute.hasRelationshipType()
                            && targetAttribute.getRelationshipType()
                                    .equalsIgnoreCase(relationshipType)
                            && targetAttribute.getReverseRelationship() != reverseRelationship) {
                        return targetAttribute;
                    }
                }
                return null;
            } catch (AttributeNotSetException e) {
                // An unset attribute property stops the search entirely, so a later matching
                // attribute is not found.
                return null;
            }
        }
        return null;
    }

}
