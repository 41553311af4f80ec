package com.ibm.cdb.topomgr.migration.builder;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.AttributeOfNotRelationshipType;
import com.seldelor.platform.model.topology.meta.NamingRule;
import com.seldelor.platform.model.topology.meta.NamingRuleAttribute;
import com.seldelor.platform.model.topology.meta.NamingRuleImpl;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.topology.meta.ObjectAttributeImpl;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.model.topology.meta.ObjectClassImpl;
import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.RelationshipAggregationType;
import com.ibm.cdb.topomgr.migration.model.AttributeMapping;
import com.ibm.cdb.topomgr.migration.model.AttributeMappingDetails;
import com.ibm.cdb.topomgr.migration.model.ClassMapping;
import com.ibm.cdb.topomgr.migration.model.ClassMappingDetails;
import com.ibm.cdb.topomgr.migration.model.ColumnMapping;
import com.ibm.cdb.topomgr.migration.model.ColumnMappingDetails;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.NamingAttributeMapping;
import com.ibm.cdb.topomgr.migration.model.NamingAttributeMappingDetails;
import com.ibm.cdb.topomgr.migration.model.NamingRuleMapping;
import com.ibm.cdb.topomgr.migration.model.RelationshipMapping;
import com.ibm.cdb.topomgr.migration.model.RelationshipMappingDetails;
import com.ibm.cdb.topomgr.migration.model.TableMapping;
import com.ibm.cdb.topomgr.migration.model.TableMappingDetails;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds the class portion of a combined model.
 */
public class ClassBuilder {
    /** Copyright */
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n5724-N55\n(C)Copyright Examplesoft 2006, 2007, 2012.\nAll Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n";

    /** Logger - static member */
    private static final Logger LOGGER = LogFactory.getLogger(ClassBuilder.class);

    /** The combined model */
    private CombinedModel model;

    /** The model version */
    private ModelVersion currentModelVersion;

    /** The classes <class name, object class> */
    private Map<String, ObjectClass> classes;

    /** The subclasses <base class name, subclasses> */
    private static Map<String, Set<String>> subclasses;

    /** The parent classes <subclass name, base class of first level up> */
    private Map<String, String> parents;

    /** The top classes */
    private Set<String> topClasses;

    /**
     * Columns to skip when building column mappings.
     */
    private static final HashSet<String> columnsToSkip;
    static {
        columnsToSkip = new HashSet<String>();
        columnsToSkip.add("NAMINGATTRIBUTES_X");
    }

    /** The set of super class name mapping that must be changed for certain model classes */
    private static final Map<String, String> invalidParentClasses;
    static {
        invalidParentClasses = new HashMap<String, String>();
        invalidParentClasses.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCConnectionPool#authMappingModule",
        "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource");
        invalidParentClasses.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource#resourceProperties",
        "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource");
        invalidParentClasses.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSDestination#resourceProperties",
        "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource");
    }

    /**
     * Builds the model.
     * @param model the model that will be enhanced with mapping details
     * @param modelVersion the version we are currently taking classes from
     * @param objectClasses the classes for the version
     */
    public void build(CombinedModel model, ModelVersion modelVersion, List<ObjectClass> objectClasses) {
        // Safety checks
        if (model == null) {
            throw new IllegalArgumentException();
        }
        if (modelVersion == null) {
            throw new IllegalArgumentException();
        }
        if (objectClasses == null) {
            throw new IllegalArgumentException();
        }

        this.model = model;
        this.currentModelVersion = modelVersion;
        this.classes = new HashMap<String, ObjectClass>();
        // This static map is replaced on every build call, so getSubclasses answers for the
        // version built most recently, across all instances.
        this.subclasses = new HashMap<String, Set<String>>();
        this.parents = new HashMap<String, String>();
        this.topClasses = new HashSet<String>();

        // Add ModelObject to the list of classes.
        objectClasses.add(addModelObject());

        try {
            // Metadata must be gathered first: the parents, subclasses and top classes it fills
            // drive every later step.
            generateModelMetaData(objectClasses);

            model.setParents(currentModelVersion, parents);

            // Walking down from the top classes means each parent's table mapping exists before
            // its subclasses look it up.
            buildMappings(null, topClasses);

            // Relationships run after every class and table mapping exists, because targets may be
            // anywhere in the hierarchy.
            buildRelationships(topClasses);

            // Naming rules run last since they look up attribute mappings and superior class
            // mappings made by the earlier steps.
            buildNamingRuleMappings(objectClasses);
        }
        catch (AttributeNotSetException e) {
            LOGGER.debug(e.getMessage());
            // Missing required metadata is reported to callers as an invalid argument, with the
            // original exception kept as the cause.
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Get the set of subclass names for the specified class.
     * @param className class name to check
     * @return unmodifiable set of set subclass names, may be null if the model doesn't contain any.
     */
    public static Set<String> getSubclasses(String className) {
        // Returns null rather than an empty set when the class has no subclasses, which is what
        // ends the recursive walks.
        if (subclasses.get(className) != null) {
            return Collections.unmodifiableSet(subclasses.get(className));
        }

        return null;
    }

    /**
     * Add the model object.
     * @return the model object
     */
    private ObjectClass addModelObject() {
        // ModelObject has no attributes or naming rules; it only supplies PERSOBJ as a table and a
        // root for the hierarchy.
        ObjectClass mo = new ObjectClassImpl();
        mo.setName("com.seldelor.platform.model.ModelObject");
        mo.setTable("PERSOBJ");
        mo.setObjectAttributes(new ObjectAttributeImpl[0]);
        mo.setNamingRules(new NamingRuleImpl[0]);
        return mo;
    }

    /**
     * Generate the model metadata for the combined model.
     * @param objectClasses the model metadata for the current model version
     * @throws AttributeNotSetException attribute not set
     */
    private void generateModelMetaData(List<ObjectClass> objectClasses) throws AttributeNotSetException {
        ObjectClass objectClass;
        String className;

        for (final Iterator<ObjectClass> i = objectClasses.iterator(); i.hasNext();) {
            objectClass = i.next();
            className = objectClass.getName();
            // A repeated class name replaces the earlier entry here, but it is still added again
            // to its base class's subclass set.
            this.classes.put(className, objectClass);
            Set<String> setOfSubclasses;

            // Generate map of all sub-classes / the parent of each class
            if (objectClass.hasBaseClass()) {
                // Only the direct base class is kept; deeper ancestors are reached by following
                // this map step by step.
                this.parents.put(className, objectClass.getBaseClass());

                if (this.subclasses.containsKey(objectClass.getBaseClass())) {
                    setOfSubclasses = this.subclasses.get(objectClass.getBaseClass());
                    setOfSubclasses.add(objectClass.getName());
                }
                else {
                    setOfSubclasses = new HashSet<String>();
                    setOfSubclasses.add(objectClass.getName());
                    this.subclasses.put(objectClass.getBaseClass(), setOfSubclasses);
                }
            }
            else {
                // Generate a list of 'base classes' aka all top classes in the model.
                // Recursion will be used to process the model using this set of classes.
                this.topClasses.add(objectClass.getName());
            }

        }
    }

    /**
     * Recursive logic that processes the whole model one super class at a time
     * @param parentClassMapping the mapping metadata for the parent class, maybe null
     * @param classNames the classes to process that extend from the specified parent class
     * @throws AttributeNotSetException attribute not set
     */
    private void buildMappings(ClassMapping parentClassMapping, Set<String> classNames) throws AttributeNotSetException {
        // Base case
        if (classNames == null) {
            // Null is what getSubclasses-style lookups give for a leaf class, so it ends the
            // recursion.
            return;
        }

        for (final Iterator<String> i = classNames.iterator(); i.hasNext();) {
            String className = i.next();
            String tableName = null;
            String parentTableName = null;
            String rootTableName = null;
            // A name reached through the subclass map but missing from the class list gives null
            // here and fails on the next call.
            ObjectClass objectClass = this.classes.get(className);
            String parentClassName = this.parents.get(className);

            // Determine table name
            if (objectClass.hasTable()) {
                tableName = objectClass.getTable();
            }
            else {
                // If we can't find the table name in the XML metadata, then
                // use the table name mapped for the parent class.
                tableName = model.getMappingTableName(currentModelVersion, parentClassName);
            }
            // Uppercase is used for all lookups for consistency
            tableName = tableName.toUpperCase();
            model.mapClassNameToTableName(currentModelVersion, className, tableName);

            // Determine root table name.  This should be the table name from the root mapping of the inheritance
            // hierarchy (could the same as the actual table for the class)
            if (parentClassName != null) {
                parentTableName = model.getMappingTableName(currentModelVersion, parentClassName);
                // The root table is inherited, so all classes in one hierarchy share the table of
                // the first class that defined one.
                rootTableName = model.getRootMappingTableName(currentModelVersion, parentClassName);
            }
            else {
                rootTableName = tableName;
            }

            model.mapClassNameToRootMappingTableName(currentModelVersion, className, rootTableName);

            ClassMapping classMapping = buildClassMapping(parentClassMapping, tableName, className);

            TableMapping tableMapping = buildTableMapping(objectClass,  tableName, parentTableName, rootTableName, classMapping);

            buildAttributeMappings(objectClass, classMapping, tableMapping);

            // Depth-first: each subclass is handled right after its parent, passing this class
            // mapping down as the parent.
            buildMappings(classMapping, subclasses.get(className));
        }
    }

    /**
     * Builds the class mapping metadata for the class in the object class.
     * @param parentClassMapping the parent class mapping, null if there is not parent
     * @param tableName the table name of the class
     * @param className the class name to build metadtata for
     * @return class mapping metadata
     */
    private ClassMapping buildClassMapping(ClassMapping parentClassMapping, String tableName, String className) {
        ClassMapping classMapping = model.addClassMapping(className);
        ClassMappingDetails classMappingDetails = classMapping.getVersion(currentModelVersion);

        // Details for a version are made only once and then reused, so a second build of the same
        // version overwrites these fields.
        if (classMappingDetails == null) {
            classMappingDetails = new ClassMappingDetails();
            classMapping.putVersion(currentModelVersion, classMappingDetails);
        }

        classMappingDetails.setClassName(className);
        classMappingDetails.setTableName(tableName);
        if (parentClassMapping != null) {
            classMapping.setParentClassMapping(parentClassMapping);
            ClassMappingDetails superclassMappingDetails = parentClassMapping.getVersion(currentModelVersion);
            classMappingDetails.setSuperclassMappingDetails(superclassMappingDetails);
        }

        return classMapping;
    }

    /**
     * Builds the table mapping metadata for one of the class in the object class.
     * @param objectClass class metadata
     * @param tableName the table name for the class
     * @param parentTableName the table name of the parent class, null if there is no parent class
     * @param rootTableName the root table name
     * @param classMapping the class mapping built for the class
     * @return table mapping metadata
     */
    private TableMapping buildTableMapping(ObjectClass objectClass, String tableName, String parentTableName, String rootTableName, ClassMapping classMapping) {
        TableMapping tableMapping = model.addTableMapping(tableName);
        TableMappingDetails details = tableMapping.getVersion(currentModelVersion);

        if (details == null) {
            details = new TableMappingDetails();
            tableMapping.putVersion(currentModelVersion, details);
        }

        details.setTableName(tableName);
        if (objectClass.hasTable()) {
            // Only a class that defines its own table becomes the root mapped class; subclasses
            // sharing the table are only added as mapped classes.
            details.setRootMappedClass(classMapping);
        }
        tableMapping.addMappedClass(classMapping);

        TableMapping parentTableMapping = model.getTableMapping(parentTableName);
        // A parent link is set only when the parent uses a different table, so a table never
        // points to itself.
        if (parentTableMapping != null && (!tableName.equals(parentTableName))) {
            tableMapping.setParentMapping(parentTableMapping);
        }
        details.setRootTableName(rootTableName);

        return tableMapping;
    }

    /**
     * Builds the attribute mapping metadata and column mapping metadata for a single class.
     * @param objectClass class metadata
     * @param classMapping class mapping to update with attribute mapping metadata
     * @param tableMapping the table mapping metadata for the class
     * @throws AttributeNotSetException attribute not set
     */
    private void buildAttributeMappings(ObjectClass objectClass, ClassMapping classMapping, TableMapping tableMapping) throws AttributeNotSetException {
        String className = objectClass.getName();
        TableMappingDetails tableMappingDetails = tableMapping.getVersion(currentModelVersion);
        String tableName = tableMappingDetails.getTableName();
        String rootTableName = tableMappingDetails.getRootTableName();

        for (final ObjectAttribute attribute : objectClass.getObjectAttributes()) {
            // Every attribute gets an attribute mapping, even those that get no column mapping
            // below.
            AttributeMappingDetails attributeMappingDetails = buildAttributeMapping(classMapping, attribute);

            String columnName = attribute.getColumn();
            String intersectionTable = attribute.hasTable() ? attribute.getTable() : null;
            // Skip attributes if there are no columns, happens on some types
            if (intersectionTable == null && columnName != null && !columnsToSkip.contains(columnName)) {
                buildColumnMapping(tableMapping, className, tableName, rootTableName, attribute, attributeMappingDetails);
            }
        }
    }

    /**
     * Builds the attribute mapping metadata for a single attribute.
     * @param classMapping class mapping where attribute mapping will be added
     * @param attribute the attribute metadata
     * @return the attribute mapping metadata
     * @throws AttributeNotSetException attribute not set
     */
    private AttributeMappingDetails buildAttributeMapping(ClassMapping classMapping, ObjectAttribute attribute) throws AttributeNotSetException {
        String attributeName = attribute.getName();
        String attributeType = attribute.getType();

        AttributeMapping attributeMapping = classMapping.addAttributeMapping(attributeName, currentModelVersion);
        AttributeMappingDetails attributeMappingDetails = attributeMapping.addVersion(currentModelVersion);
        attributeMappingDetails.setAttributeName(attributeName);
        attributeMappingDetails.setAttributeType(attributeType);

        return attributeMappingDetails;
    }

    /**
     * Builds the column mapping metadata for a single attribute / column.
     * @param tableMapping mapping metadata for the table
     * @param className class name
     * @param tableName table name
     * @param rootTableName name of the root table
     * @param attribute the attribute / column metadata
     * @param attributeMappingDetails the attribute mapping details metadata for the attribute to be added
     * @throws AttributeNotSetException attribute not set
     */
    private void buildColumnMapping(TableMapping tableMapping, String className, String tableName, String rootTableName, ObjectAttribute attribute, AttributeMappingDetails attributeMappingDetails)
    throws AttributeNotSetException {
        String attributeName = attribute.getName();
        String attributeType;
        String columnName;

        attributeType = attribute.getType();
        columnName = attribute.getColumn();

        ColumnMapping columnMapping = tableMapping.addColumnMapping(columnName);
        ColumnMappingDetails columnMappingDetails = columnMapping.getVersion(currentModelVersion);
        // A column shared by several classes keeps one details object per version; the last class
        // handled sets its class and attribute fields.
        if (columnMappingDetails == null) {
            columnMappingDetails = new ColumnMappingDetails();
            columnMappingDetails.setColumnName(columnName);
            columnMapping.putVersion(currentModelVersion, columnMappingDetails);
        }
        columnMappingDetails.setClassName(className);
        columnMappingDetails.setAttributeName(attributeName);
        columnMappingDetails.setAttributeType(attributeType);
        columnMappingDetails.setTableName(tableName);
        columnMappingDetails.setRootTableName(rootTableName);
        attributeMappingDetails.setColumnMappingDetails(columnMappingDetails);
    }

    /**
     * Build the relationship mapping metadata for the model.
     * @param classNames the class names to process
     * @throws AttributeNotSetException e
     */
    private void buildRelationships(Set<String> classNames) throws AttributeNotSetException {
        // Base case
        if (classNames == null) {
            return;
        }

        for (final Iterator<String> i = classNames.iterator(); i.hasNext();) {
            final String className = i.next();
            ObjectClass objectClass = classes.get(className);
            // Uses the uppercased table name recorded in buildMappings, so this must run after
            // that step.
            String tableName = model.getMappingTableName(currentModelVersion, className);

            TableMapping tableMapping = model.getTableMapping(tableName);
            ClassMapping classMapping = model.getClassMapping(className);

            if (tableMapping != null) {
                for (final ObjectAttribute attribute : objectClass.getObjectAttributes()) {
                    String attributeType = attribute.getType();
                    // Only attributes whose type is a model class are considered; types listed as
                    // not relationships are left out.
                    if (attributeType.startsWith("com.seldelor.platform.model.")) {
                        if (!AttributeOfNotRelationshipType.isInstanceOf(attributeType)) {
                            // Database relationship
                            AttributeMappingDetails attributeMappingDetails = buildAttributeMapping(classMapping, attribute);

                            buildRelationshipMapping(className, tableMapping, attribute, attributeMappingDetails);
                        }
                    }
                }
            }

            buildRelationships (subclasses.get(className));
        }
    }

    /**
     * Builds the relationship mapping metadata for one database relationship / attribute.
     * @param className class name
     * @param tableMapping table mapping metadata for the table
     * @param attribute attribute metadata
     * @param attributeMappingDetails the attribute mapping details metadata for the attribute to be added
     * @throws AttributeNotSetException attribute not set
     */
    private void buildRelationshipMapping(String className, TableMapping tableMapping, ObjectAttribute attribute, AttributeMappingDetails attributeMappingDetails) throws AttributeNotSetException {

        String attributeName = attribute.getName();
        // Create a fully qualified attribute name so that it is unique
        String relationAttributeName = className + "#" + attributeName;
        RelationshipMapping relationshipMapping = tableMapping.addRelationshipMapping(relationAttributeName, currentModelVersion);

        RelationshipMappingDetails details = new RelationshipMappingDetails();
        details.setAttributeName(relationAttributeName);

        if (attribute.hasRelationshipType()) {
            details.setRelationshipType(attribute.getRelationshipType());
        }
        else {
            // Meta data is not set properly, use the default
            details.setRelationshipType("relationship");
        }

        if (attribute.hasReverseRelationship()) {
            details.setReverseRelationship(attribute.getReverseRelationship());
        }
        else {
            details.setReverseRelationship(false);
        }

        if (attribute.hasArrayType()) {
            details.setArrayType(attribute.getArrayType());
        }
        else {
            details.setArrayType(false);
        }

        // Composition only when contained is both set and true; anything else counts as
        // aggregation.
        if (attribute.hasContained() && attribute.getContained()) {
            details.setAggregationType(RelationshipAggregationType.COMPOSITION);
        }
        else {
            details.setAggregationType(RelationshipAggregationType.AGGREGATION);
        }

        details.setSourceClass(className);

        details.setSourceTable(tableMapping.getTableName());

        // For an intersection table, the attribute's column is on that table and the source side
        // joins on the source table's primary key columns.
        if (attribute.hasTable()) {
            // Intersection relationship
            details.setIntersectionTable(attribute.getTable());
            details.setIntersectionColumn(attribute.getColumn());
            // Relies on primary key columns set on the table mapping during the SQL step.
            details.setSourceColumn(tableMapping.getVersion(currentModelVersion).getPrimaryKeyColumns());
        }
        else {
            details.setSourceColumn(attribute.getColumn());
        }

        String targetClassName = null;
        if (attribute.hasType()) {
            targetClassName = attribute.getType();
            details.setTargetClass(targetClassName);
        }

        // If the type is not set or names a class not in this version, no target table or column
        // is recorded.
        ObjectClass targetObjectClass = classes.get(targetClassName);
        if (targetObjectClass != null) {
            ObjectAttribute targetAttribute  = findAttributeInTargetClass(className, attributeName, details.getRelationshipType(), targetObjectClass, details.isReverseRelationship());

            String targetTableName = model.getMappingTableName(currentModelVersion, targetClassName);
            if (targetAttribute != null && targetAttribute.hasColumn()) {
                if (targetAttribute.hasTable()) {
                    // Looks like an intersection table
                    TableMapping targetTableMapping = model.getTableMapping(targetTableName);
                    // The target table mapping is looked up without a null check, so the target
                    // class's table must have a mapping.
                    details.setTargetColumn(targetTableMapping.getVersion(currentModelVersion).getPrimaryKeyColumns());
                }
                else {
                    details.setTargetColumn(targetAttribute.getColumn());
                }
            }
            else {
                TableMapping targetTableMapping = model.getTableMapping(targetTableName);
                details.setTargetColumn(targetTableMapping.getVersion(currentModelVersion).getPrimaryKeyColumns());
            }

            if (targetAttribute != null) {
                details.setTargetAttributeName(targetAttribute.getName());
                if (targetAttribute.hasArrayType()) {
                    details.setTargetAttributeArrayType(targetAttribute.getArrayType());
                }
            }

            details.setTargetTable(model.getMappingTableName(currentModelVersion, targetClassName));
        }

        details.setAttributeMappingDetails(attributeMappingDetails);
        relationshipMapping.putVersion(currentModelVersion, details);
        attributeMappingDetails.setRelationshipMappingDetails(details);
    }

    /**
     * Builds the naming rule mapping metadata for the model.
     * @param objectClasses object class metadta
     * @throws AttributeNotSetException attribute not set
     */
    private void buildNamingRuleMappings(List<ObjectClass> objectClasses) throws AttributeNotSetException {
        for (final Iterator<ObjectClass> i = objectClasses.iterator(); i.hasNext();) {
            final ObjectClass objectClass = i.next();

            if (!objectClass.hasNamingRules()) {
                continue;
            }

            String className = objectClass.getName();
            ClassMapping classMapping = model.getClassMapping(className);
            for (final NamingRule namingRule : objectClass.getNamingRules()) {

                // Rules are keyed by priority, so two rules with the same priority share one
                // naming rule mapping.
                int rulePriority = namingRule.getRulePriority();
                NamingRuleMapping namingRuleMapping = classMapping.addNamingRuleMapping(rulePriority);
                if (namingRule.hasGuid()) {
                    namingRuleMapping.setGuid(namingRule.getGuid());
                }

                // Order counts from 0 in the order the rule lists its attributes, and is used as
                // the key of each naming attribute mapping.
                int attributeOrder = 0;
                for (final NamingRuleAttribute nra : namingRule.getNamingRuleAttributes()) {
                    NamingAttributeMapping namingAttributeMapping = namingRuleMapping.addNamingAttributeMapping(attributeOrder);
                    NamingAttributeMappingDetails namingAttributeMappingDetails = namingAttributeMapping.addVersion(currentModelVersion);
                    boolean enabled = nra.getEnabled();
                    ObjectAttribute oa = nra.getAttributeMeta();
                    String attributeName = oa.getName();
                    String attributeType = oa.getType();
                    namingAttributeMappingDetails.setOrder(attributeOrder);
                    namingAttributeMappingDetails.setAttributeName(attributeName);
                    namingAttributeMappingDetails.setRequired(enabled);

                    // The attribute must have been mapped for this class in buildMappings;
                    // otherwise the next line fails.
                    AttributeMapping attributeMapping = classMapping.findAttributeMapping(attributeName, currentModelVersion);

                    AttributeMappingDetails attributeMappingDetails = attributeMapping.getVersion(currentModelVersion);

                    attributeMappingDetails.setNamingRulePart(true);

                    namingAttributeMappingDetails.setAttributeMappingDetails(attributeMappingDetails);

                    if (enabled) {
                        // Only enabled attributes that point to a model class other than
                        // ModelObject, and are not of a non-relationship type, mark a superior
                        // class.
                        if (attributeType.startsWith("com.seldelor.platform.model.")) {
                            if (!attributeType.equals("com.seldelor.platform.model.ModelObject")) {
                                if (!AttributeOfNotRelationshipType.isInstanceOf(attributeType)) {
                                    // This naming rule attribute is a relationship to a superior object.
                                    // Add the naming rule mapping details to the dependent naming rules list
                                    // of the superior class.
                                    ClassMapping superiorClassMapping = model.getClassMapping(attributeType);
                                    // The superior class must have a class mapping with details
                                    // for this version, or this line fails.
                                    superiorClassMapping.getVersion(currentModelVersion).addDependentNamingRule(namingRuleMapping);
                                }
                            }
                        }
                    }

                    attributeOrder++;
                }
            }
        }
    }

    /**
     * Locates the most likely attribute for this relationship on the target side.
     * @param className the source class name
     * @param attributeName the attribute name
     * @param relationshipType the relationship type
     * @param targetObjectClass the target class metadata
     * @param reverseRelationship is the source of the relationship a reverse relationship
     * @return the attribute for the back pointer
     * @throws AttributeNotSetException if a value is expected to be set and is not
     */
    private ObjectAttribute findAttributeInTargetClass(String className, String attributeName, String relationshipType,
            ObjectClass targetObjectClass, boolean reverseRelationship)throws AttributeNotSetException {
        // Some class and attribute pairs search the target for a back pointer typed as another
        // class given in the map above instead of the source class.
        String searchedClassName = (String) invalidParentClasses.get(className + "#" + attributeName);
        if (searchedClassName == null) {
            searchedClassName = className;
        }

        // First, check to see if we can find the target attribute definition using
        // the relationship type and direction as a deciding factor.  Otherwise, just use
        // the first attribute that matches the class type.
        // The attribute name is not compared, so when several attributes of the
        // same type exist the first matching one is taken.
        for (final ObjectAttribute targetAttribute : targetObjectClass.getObjectAttributes()) {

            if (!targetAttribute.getType().equalsIgnoreCase(searchedClassName)) {
                continue;
            }

            if (targetAttribute.hasRelationshipType() && targetAttribute.getRelationshipType().equalsIgnoreCase(relationshipType)) {
                // A back pointer must have the same relationship type and the opposite direction
                // to this attribute.
                if ((targetAttribute.hasReverseRelationship() && targetAttribute.getReverseRelationship()) != reverseRelationship) {
                    return targetAttribute;
                }
            }
        }

        // Else, just use the first attribute that matches
        for (final ObjectAttribute targetAttribute : targetObjectClass.getObjectAttributes()) {

            // Fallback ignores type and direction; null is returned when no attribute of the
            // target has the searched type.
            if (targetAttribute.getType().equalsIgnoreCase(searchedClassName)) {
                return targetAttribute;
            }
        }

        return null;
    }
}
