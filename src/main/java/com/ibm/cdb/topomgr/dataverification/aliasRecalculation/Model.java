package com.ibm.cdb.topomgr.dataverification.aliasRecalculation;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.builder.Builder;
import com.ibm.cdb.topomgr.migration.generator.LoadModelHelper;
import com.ibm.cdb.topomgr.migration.model.AttributeMappingDetails;
import com.ibm.cdb.topomgr.migration.model.ClassMapping;
import com.ibm.cdb.topomgr.migration.model.ClassMappingDetails;
import com.ibm.cdb.topomgr.migration.model.ColumnMappingDetails;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.NamingAttributeMapping;
import com.ibm.cdb.topomgr.migration.model.NamingAttributeMappingDetails;
import com.ibm.cdb.topomgr.migration.model.NamingRuleMapping;
import com.ibm.cdb.topomgr.migration.model.RelationshipMappingDetails;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.helper.GeneratorHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Model (built by migration tool) accessor
 */
public class Model
{
    /**
     * Copyright notice
     */
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corporation\n5724-N55\n(C)Copyright Example Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
    
    /**
     * The logger
     */
    private static final Logger LOGGER = LogFactory.getLogger(Model.class);

    /**
     * The model
     */
    private static CombinedModel model;

    /**
     * SQLs to calculate numbers of dependent objects
     */
    private static Map<String, List<String>> dependentRecordsNumberQueries = new HashMap<String, List<String>>();

    /**
     * SQLs to calculate total numbers of objects of each class
     */
    private static Map<String, String> totalRecordsNumberQueries = new HashMap<String, String>();

    /**
     * Numbers of dependent objects per class name
     */
    private static Map<String, Integer> dependentRecordsNumberPerClassName = new HashMap<String, Integer>();

    /** 
     * Numbers of objects per class name
     */
    private static Map<String, Integer> totalRecordsNumberPerClassName = new HashMap<String, Integer>();

    /**
     * Build the model at start-up
     */
    static
    {
        // The model and the count queries are built once, when the class loads. A failure here
        // surfaces as an initializer error, and the class is unusable from then on.
        buildModel();
    }

    /**
     * Get the class mappings
     * 
     * @return the model's class mappings
     */
    public static Collection<ClassMapping> getClassMappings()
    {
        return model.getClassMappings();
    }

    /**
     * Get a class mapping for a particular class name
     * 
     * @param className
     *            The class name
     * @return The class mapping
     */
    public static ClassMapping getClassMapping(String className)
    {
        return model.getClassMapping(className);
    }

    /**
     * Get the number of classes in the model
     * 
     * @return the number of classes
     */
    public static int getNumberOfClasses()
    {
        return model.getClassMappings().size();
    }

    /**
     * Get the name of the root table for a class name from the CdmClassMapping
     * 
     * @param className
     *            The class name
     * @return The name of the root table corresponding to the class name
     */
    public static String getRootMappingTableName(String className)
    {
        // We are interested in the new model only
        return model.getRootMappingTableName(ModelVersion.NEW, className);
    }

    /**
     * Build the number of records queries
     */
    private static void buildCountRecordsNumberQueries()
    {
        // Builds both query maps for every class, so getTotalRecordsNumberQuery returns null only
        // for a name that is not in the model.
        for (ClassMapping cm : model.getClassMappings())
        {
            // A map keyed by attribute name, so a required relationship attribute inherited from
            // several levels, or named by several rules, gets only one query.
            Map<String, AttributeMappingDetails> relationAttributes = new HashMap<String, AttributeMappingDetails>();

            // scan the class mapping and all parents for attributes defined in naming rules belonging to the class
            ClassMapping currentCM = cm;
            // Walks from the class up through its parents, so naming rules inherited from a
            // superclass count toward this class's dependencies.
            do
            {
                for (NamingRuleMapping nrm : currentCM.getNamingRules())
                {
                    for (NamingAttributeMapping nam : nrm.getNamingAttributes())
                    {
                        NamingAttributeMappingDetails namd = nam.getVersion(ModelVersion.NEW);

                        // Optional naming attributes are ignored here, unlike in
                        // getSuperiorClasses and createClassDependencies, which take every
                        // relationship attribute.
                        if (namd.isRequired())
                        {
                            // only consider required naming attributes

                            AttributeMappingDetails amd = namd.getAttributeMappingDetails();
                            String attributeName = amd.getAttributeName();

                            String attributeType = amd.getAttributeType();

                            // consider only relationship attributes
                            if (Utils.isRelationship(attributeType))
                            {
                                relationAttributes.put(attributeName, amd);
                            }
                        }
                    }
                }

                // check parent's naming rules
                currentCM = currentCM.getParentClassMapping();
            }
            while (currentCM != null);

            generateDependentRecordsNumberQueries(cm, relationAttributes);

            generateTotalRecordsNumberQuery(cm);
        }
    }

    /**
     * Generate database queries that calculate rows of target tables for relationship attributes for countRecordsNumber
     * 
     * @param cm
     *            Class mapping
     * @param relationAttributes
     *            The list of relationship attributes defined in naming rules
     */
    private static void generateDependentRecordsNumberQueries(ClassMapping cm,
            Map<String, AttributeMappingDetails> relationAttributes)
    {
        // iterate over relationship attributes that belong to the class cm
        // and generate queries that count numbers of dependencies
        // on these attributes
        for (AttributeMappingDetails amd : relationAttributes.values())
        {
            String sql = generateDependentRecordsNumberQuery(cm, amd);
            String className = cm.getClassName();
            List<String> sqls = dependentRecordsNumberQueries.get(className);
            // The list is created lazily, so classes without required relationship attributes have
            // no entry; the getter returns an empty list for them.
            if (sqls == null)
            {
                sqls = new ArrayList<String>();
                // Only the first query for each class is logged.
                LOGGER.debug("The query for dependent objects for class " + className + ": " + sql);
                dependentRecordsNumberQueries.put(className, sqls);
            }
            sqls.add(sql);
        }
    }

    /**
     * Generate a leaf table row count query
     * 
     * @param cm
     *            The class mapping for the class
     * @param amd
     *            Relationship attribute for the naming rule
     * @return string with generated query
     */
    private static String generateDependentRecordsNumberQuery(ClassMapping cm, AttributeMappingDetails amd)
    {
        ColumnMappingDetails cmd = amd.getColumnMappingDetails();

        String childTable = cmd.getTableName();
        String childRootTable = cmd.getRootTableName();
        String childFkColumn = cmd.getColumnName();
        String className = cm.getClassName();
        String jdoClassName = GeneratorHelper.convertClassName(className);

        RelationshipMappingDetails rmd = amd.getRelationshipMappingDetails();
        String parentTable = rmd.getTargetTable();
        String parentClassName = rmd.getTargetClass();

        String parentRootTable = model.getRootMappingTableName(ModelVersion.NEW, parentClassName);

        // select r.jdoclassx, count(c.pk_x) as record_count
        // from <parent table> [p, <parent root table>] r, <child table> c [, <child root table> cr]
        // where c.<fk column> = r.pk_x and <c|cr>.jdoclassx = '<jdo class name>'
        // [and r.pk_x = p.pk_x] [and c.pk_x = cr.pk_x]
        // group by r.jdoclassx
        StringBuilder sb = new StringBuilder("select r.jdoclassx, count(c.pk_x) as record_count ");

        sb.append("from ").append(parentTable);
        // When the parent's leaf table is its root table, that table alone carries the alias r.
        // Otherwise the leaf table is p and is joined to the root table r on pk_x.
        if (parentTable.equals(parentRootTable))
        {
            sb.append(" r, ");
        }
        else
        {
            sb.append(" p, ").append(parentRootTable).append(" r, ");
        }

        sb.append(childTable).append(" c ");

        String childRootTableAlias = null;
        // The jdoclassx filter must use the child's root table. If the leaf table is not the root,
        // the root table is joined as cr.
        if (childTable.equals(childRootTable))
        {
            childRootTableAlias = "c";
        }
        else
        {
            childRootTableAlias = "cr";
            sb.append(", ").append(childRootTable).append(" cr ");
        }

        sb.append("where c.").append(childFkColumn).append(" = ").append("r.pk_x and ");
        // The class name is placed inside a quoted SQL literal as it stands, so it must not
        // contain a quote character.
        sb.append(childRootTableAlias).append(".jdoclassx = '").append(jdoClassName).append("'");

        if (!parentTable.equals(parentRootTable))
        {
            sb.append(" and r.pk_x = p.pk_x ");
        }

        if (!childTable.equals(childRootTable))
        {
            sb.append(" and c.pk_x = cr.pk_x ");
        }

        // Rows are grouped by the parent's jdoclassx, giving one count of child rows per concrete
        // parent class.
        sb.append("group by r.jdoclassx");

        return sb.toString();
    }

    /**
     * Generate a root table row count query for the class and store it
     * 
     * @param cm
     *            The class mapping
     */
    private static void generateTotalRecordsNumberQuery(ClassMapping cm)
    {
        String className = cm.getClassName();
        String rootTableName = model.getRootMappingTableName(ModelVersion.NEW, className);
        String jdoClassName = GeneratorHelper.convertClassName(className);

        // select count(*) as record_count from <root table> where jdoclassx = '<jdo class name>'

        StringBuilder sb = new StringBuilder("select count(*) as record_count from ");

        // The total is counted on the root table, filtered by the converted class name.
        sb.append(rootTableName).append(" where jdoclassx = '").append(jdoClassName).append("'");

        String sql = sb.toString();
        LOGGER.debug("The query for total number of records for class " + className + ": " + sql);

        totalRecordsNumberQueries.put(className, sql);
    }

    /**
     * Get the list of dependent records number queries
     * 
     * @param className
     *            The name of the class
     * @return the list of dependent records number queries. The list may be empty
     */
    public static List<String> getDependentRecordsNumberQueries(String className)
    {
        List<String> result = dependentRecordsNumberQueries.get(className);
        if (result == null)
        {
            // A fresh empty list is returned for unknown classes, so additions to it are not
            // stored in the map.
            result = new ArrayList<String>();
        }
        return result;
    }

    /**
     * Get the total records number query
     * 
     * @param className
     *            The name of the class
     * @return the query to calculate number of records for a class
     */
    public static String getTotalRecordsNumberQuery(String className)
    {
        return totalRecordsNumberQueries.get(className);
    }

    /**
     * Add to the sum of dependent record numbers for class
     * 
     * @param className
     *            The name of the class
     * @param recordsNumber
     *            the number of records
     */
    public static void addDependentRecordNumber(String className, int recordsNumber)
    {
        Integer totalRecordsNumber = dependentRecordsNumberPerClassName.get(className);
        if (totalRecordsNumber == null)
        {
            // Counts from several dependent queries add up per class. For example, 5 and then 7
            // give 12.
            totalRecordsNumber = new Integer(recordsNumber);
        }
        else
        {
            // The sum uses int arithmetic with no overflow check.
            totalRecordsNumber = new Integer(totalRecordsNumber.intValue() + recordsNumber);
        }
        dependentRecordsNumberPerClassName.put(className, totalRecordsNumber);
    }

    /**
     * Get the sum of dependent record numbers associated with the class
     * 
     * @param className
     *            The name of the class
     * @return The number of dependent records
     */
    public static int getDependentRecordNumber(String className)
    {
        Integer totalRecordsNumber = dependentRecordsNumberPerClassName.get(className);
        if (totalRecordsNumber != null)
        {
            return totalRecordsNumber;
        }
        return 0;
    }

    /**
     * Set the number of records for class
     * 
     * @param className
     *            The name of the class
     * @param recordsNumber
     *            The number of records
     */
    public static void setTotalRecordsNumber(String className, int recordsNumber)
    {
        totalRecordsNumberPerClassName.put(className, new Integer(recordsNumber));
    }

    /**
     * Get the number of records for class
     * 
     * @param className
     *            The name of the class
     * @return The number of records
     */
    public static int getTotalRecordsNumber(String className)
    {
        Integer recordsNumber = totalRecordsNumberPerClassName.get(className);
        if (recordsNumber != null)
        {
            return recordsNumber;
        }
        // setTotalRecordsNumber must have run for every class that is looked up, since
        // createClassDependencies calls this method for each class and for every superior and
        // subclass it finds.
        throw new IllegalArgumentException("No total records number query results for the class " + className);
    }

    /**
     * Get the total number of records for all classes
     * 
     * @return The total number of records for all classes
     */
    public static int getTotalRecordsNumber()
    {
        int result = 0;
        for (Integer recordsNumber : totalRecordsNumberPerClassName.values())
        {
            // Sums into an int with no overflow check.
            result += recordsNumber;
        }
        return result;
    }

    /**
     * Get the set of superior classes that are referenced from naming rules
     * 
     * @return The set of superior classes
     */
    public static Set<String> getSuperiorClasses()
    {
        Set<String> result = new HashSet<String>();
        for (ClassMapping cm : model.getClassMappings())
        {
            String className = cm.getClassName();

            LOGGER.debug("Superior classes for the class " + className);

            for (NamingRuleMapping nrm : cm.getNamingRules())
            {
                for (NamingAttributeMapping nam : nrm.getNamingAttributes())
                {
                    // consider only naming attributes in the actual model
                    NamingAttributeMappingDetails namd = nam.getVersion(ModelVersion.NEW);
                    AttributeMappingDetails amd = namd.getAttributeMappingDetails();
                    String attributeType = amd.getAttributeType();

                    // consider only relationship attributes
                    if (Utils.isRelationship(attributeType))
                    {
                        LOGGER.debug(attributeType);
                        result.add(Utils.getShortClassName(attributeType));

                        // add subclasses for the target class
                        ClassMapping superiorCM = model.getClassMapping(attributeType);
                        // A subclass of a superior can also be referenced, so every subclass is
                        // collected. The names are shortened here, while createClassDependencies
                        // uses full names.
                        ClassMappingDetails cmd = superiorCM.getVersion(ModelVersion.NEW);
                        for (ClassMappingDetails subclassCMD : cmd.getSubclassesMappingDetails())
                        {
                            LOGGER.debug("Subclass: " + subclassCMD.getClassName());
                            result.add(Utils.getShortClassName(subclassCMD.getClassName()));
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Get the sorted class names list for naming rules classes
     * 
     * @return the sorted list of class names
     */
    public static List<String> getSortedNamingRuleDependencies()
    {
        // classes with objects that have no naming rule superiors with objects
        Set<String> classesWithoutSuperiors = new HashSet<String>();

        // dependencies; each class maps to the set of classes on objects of which it depends via naming rules
        Map<String, Set<String>> dependencies = new HashMap<String, Set<String>>();

        createClassDependencies(dependencies, classesWithoutSuperiors);

        return createList(dependencies, classesWithoutSuperiors);
    }

    /**
     * Create map of classes dependencies and add all classes without superiors to a separate set
     * 
     * @param dependencies
     *            The map that contains the list of classes and their superiors
     * @param classesWithoutSuperiors
     *            The collection of classes without any superior classes
     */
    private static void createClassDependencies(Map<String, Set<String>> dependencies,
            Set<String> classesWithoutSuperiors)
    {
        // process all class mappings
        for (ClassMapping cm : model.getClassMappings())
        {
            String className = cm.getClassName();

            // classes without objects are skipped
            if (getTotalRecordsNumber(className) == 0)
            {
                continue;
            }

            // This set contains classes on objects of which this class depends
            Set<String> superiorClasses = new HashSet<String>();

            // process the current class mapping and all parents, as naming
            // rules can be inherited via class mappings hierarchy; relationship
            // attributes pointing to the scanned class itself are ignored
            do
            {
                String compareClassName = cm.getClassName();

                for (NamingRuleMapping nrm : cm.getNamingRules())
                {
                    for (NamingAttributeMapping nam : nrm.getNamingAttributes())
                    {
                        // consider only naming attributes in the actual model
                        NamingAttributeMappingDetails namd = nam.getVersion(ModelVersion.NEW);
                        AttributeMappingDetails amd = namd.getAttributeMappingDetails();

                        String attributeType = amd.getAttributeType();

                        // consider only relationship attributes
                        if (Utils.isRelationship(attributeType)
                                && !compareClassName.equals(attributeType))
                        {
                            // add a superior class to the list if is has objects
                            if (getTotalRecordsNumber(attributeType) > 0)
                            {
                                superiorClasses.add(attributeType);
                            }

                            // add all subclasses that have objects
                            ClassMapping superiorCM = model.getClassMapping(attributeType);
                            ClassMappingDetails cmd = superiorCM.getVersion(ModelVersion.NEW);
                            for (ClassMappingDetails subclassCMD : cmd.getSubclassesMappingDetails())
                            {
                                String subclassName = subclassCMD.getClassName();
                                if (getTotalRecordsNumber(subclassName) > 0)
                                {
                                    superiorClasses.add(subclassName);
                                }
                            }
                        }
                    }
                }
                // check parent's naming rules
                cm = cm.getParentClassMapping();
            }
            while (cm != null);

            // add map entry
            // Class -> all superior classes (and their subclasses) with objects
            if (!superiorClasses.isEmpty())
            {
                dependencies.put(className, superiorClasses);
            }
            else
            {
                // add class without superiors
                classesWithoutSuperiors.add(className);
            }
        }
    }

    /**
     * Get sorted list of classes based on the relationships in naming rules
     * 
     * @param dependencies
     *            The map that contains the list of classes and their superiors
     * @param classesWithoutSuperiors
     *            The collection of classes without any superior classes
     * @return List of class names sorted according to class inheritance involved in naming rules
     */
    private static List<String> createList(Map<String, Set<String>> dependencies,
            Set<String> classesWithoutSuperiors)
    {
        // This list will contain the sorted classes; classes whose naming
        // rule superiors are already in the list are appended after them.
        //
        // In each round, all classes without remaining superiors are appended
        // and removed from the superior sets of the other classes. Classes
        // whose superior sets became empty form the next round. If no such
        // class exists but dependencies remain, the superior class with the
        // smallest number of dependent records is taken as the next round.
        List<String> result = new LinkedList<String>();

        LOGGER.debug("Creating sorted list of classes");
        int index = 0;

        do
        {
            // add to the list all classes in the set
            for (String className : classesWithoutSuperiors)
            {
                LOGGER.debug("Adding " + (++index) + " " + className);
                result.add(className);
            }

            // remove from lists of superiors all classes processed in the set
            for (Set<String> superiors : dependencies.values())
            {
                // Removing placed classes can empty the superior sets of classes that depended
                // only on them.
                superiors.removeAll(classesWithoutSuperiors);
            }

            classesWithoutSuperiors.clear();

            int minDependentObjectsNumber = Integer.MAX_VALUE;
            String minDependentObjectsClassName = null;

            // add all classes that have empty list of naming rule superiors now
            for (Map.Entry<String, Set<String>> entry : dependencies.entrySet())
            {
                Set<String> superiors = entry.getValue();
                String className = entry.getKey();

                if (superiors.isEmpty())
                {
                    // no naming rule superiors; ready to register for the list
                    classesWithoutSuperiors.add(className);
                }
                else
                {
                    // at the same time, search for the superior class with
                    // the smallest number of dependent records
                    for (String superiorClassName : superiors)
                    {
                        // Classes with no recorded dependent number count as 0, so they are picked
                        // first.
                        int recordsNumber = getDependentRecordNumber(superiorClassName);
                        if (recordsNumber < minDependentObjectsNumber)
                        {
                            minDependentObjectsNumber = recordsNumber;
                            minDependentObjectsClassName = superiorClassName;
                        }
                    }
                }
            }

            // A cycle leaves no class free of superiors. The superior with the fewest dependent
            // records is forced in next, which breaks the cycle, and its dependents follow later.
            if (classesWithoutSuperiors.isEmpty() && !dependencies.isEmpty())
            {
                LOGGER.debug("Empty set of superiors. Adding class with fewest dependent objects " + 
                        minDependentObjectsClassName);
                
                // There are no more classes that have empty list of superiors;
                // use the superior class with the fewest dependent records
                classesWithoutSuperiors.add(minDependentObjectsClassName);
            }

            // Placed classes leave the map. The forced superior may not be a key at all; it is
            // still appended next round.
            dependencies.keySet().removeAll(classesWithoutSuperiors);
        }
        while (!classesWithoutSuperiors.isEmpty());

        return result;
    }

    /**
     * Build the model from meta-data and sql
     */
    private static void buildModel()
    {
        // The model building involves getting the meta-data classes and the
        // sql scripts and then combining them
        List<ObjectClass> newClasses = LoadModelHelper.loadMetaDataFromJar();
        String db = Props.getDbName();
        // The SQL loaded depends on the configured database name.
        List<String> newSql = LoadModelHelper.loadSqlFromJar(db);

        // Build the model itself
        Builder builder = new Builder(newClasses, new ArrayList<ObjectClass>(), newSql, new ArrayList<String>());
        model = builder.buildModel();

        buildCountRecordsNumberQueries();
    }
}
