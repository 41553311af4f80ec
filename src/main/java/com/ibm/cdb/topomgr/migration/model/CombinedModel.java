package com.ibm.cdb.topomgr.migration.model;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.ModelVersion;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Contains the list of all tables, procedures, triggers and classes
 * Maps class names to table and root table names
 * Maps classes to their parent classes
 * 
 * IMPORTANT: This class is not thread safe.
 */
public class CombinedModel {

    private static final String COPYRIGHT = 
			"\n\nLicensed Materials - Property of Acme\n5724-N55\n(C)Copyright Acme Company 2006, 2007, 2012.\n" +
			"All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \n" +
			"or disclosure restricted by GSA ADP Schedule Contract with Acme Co.\n\n";
    
	
	/**
	 * Logger reference
	 */
    private static Logger logger = LogFactory.getLogger(CombinedModel.class);
    
    /**
     * Maps procedure names to procedure mappings.
     */
    private Map<String, ProcedureMapping> procedureMappings;
    
    /**
     * Maps trigger names to trigger mappings.
     */
    private Map<String, TriggerMapping> triggerMappings;
    
    /**
     * Maps table names to table mappings.
     */
    private Map<String, TableMapping> tableMappings;
    
    /**
     * Maps class names to class mappings.
     */
    private Map<String, ClassMapping> classMappings;
    
    /**
     * Class names to table names mapping.
     */
    private EnumMap<ModelVersion, Map<String, String>> classNameToTableName;
    
    /**
     * Class names to root table names mapping.
     */
    private EnumMap<ModelVersion, Map<String, String>> classNameToRootTableName;
    
    /**
     * Contains the inheritance information
     * For each model version, maps class names to the names of their parent classes.
     */
    private EnumMap<ModelVersion, Map<String, String>> parents = new EnumMap<ModelVersion, Map<String, String>>(ModelVersion.class);
    
    /**
     * Every ModelVersion gets an empty map up front, so the get/map methods for table names never
     * see a null map. The parents map has no such entries and can return null.
     */
    public CombinedModel() {
        procedureMappings = new LinkedHashMap<String, ProcedureMapping>();
        triggerMappings = new LinkedHashMap<String, TriggerMapping>();
        // Tables and classes use unordered maps, while procedures and triggers keep insertion
        // order, so their iteration follows the order they were added.
        tableMappings = new HashMap<String, TableMapping>();
        classMappings = new HashMap<String, ClassMapping>();
        classNameToTableName = new EnumMap<ModelVersion, Map<String,String>>(ModelVersion.class);
        classNameToRootTableName = new EnumMap<ModelVersion, Map<String,String>>(ModelVersion.class);
        
        for (ModelVersion modelVersion : ModelVersion.values()) {
        	classNameToTableName.put(modelVersion, new HashMap<String, String>());
        	classNameToRootTableName.put(modelVersion, new HashMap<String, String>());
        }         
    } 
    
    /**
     * Returns all table mappings.
     */
    public Collection<TableMapping> getTableMappings() {
        // Returns a live view of the map; adding mappings while iterating it throws
        // ConcurrentModificationException.
        return tableMappings.values();
    }

    /**
     * Returns all procedure mappings.
     */
    public Collection<ProcedureMapping> getProcedureMappings() {
        return procedureMappings.values();
    }
    
    /**
     * Returns all trigger mappings.
     */
    public Collection<TriggerMapping> getTriggerMappings() {
        return triggerMappings.values();
    }
    
    /**
     * Returns all class mappings.
     */
    public Collection<ClassMapping> getClassMappings() {
        return classMappings.values();
    }
    
    /**
     * Returns a table mapping with the given name or null if one does not exist.
     */
    public TableMapping getTableMapping(String tableName) {
        return tableMappings.get(tableName);
    }
    
    /**
     * Returns the class mapping for the given class name.
     */
    public ClassMapping getClassMapping(String className) {

        if (className == null) {
            throw new IllegalArgumentException();
        }
        // Lookup goes through NameTranslator, so callers may pass either form of the class name.
        String translatedClassName = NameTranslator.translateClassName(className);
        return classMappings.get(translatedClassName);
    }
    
    /**
     * Returns the name of the table that corresponds to the class.
     */
    public String getMappingTableName(ModelVersion modelVersion, String className) {
    	Map<String, String> map = classNameToTableName.get(modelVersion);
    	// Keys are stored as given, so the lookup is case-sensitive on the class name; values are
    	// uppercase.
    	return map.get(className);
    }
    
    /**
     * Maps the class name to the name of the table that corresponds to the class.
     */
    public void mapClassNameToTableName(ModelVersion modelVersion, String className, String tableName) {
    	Map<String, String> map = classNameToTableName.get(modelVersion);
    	// Table names are stored uppercase; a null tableName throws NullPointerException here.
    	map.put(className, tableName.toUpperCase());
    }
    
    /**
     * Returns the name of the root table that corresponds to the class.
     */
    public String getRootMappingTableName(ModelVersion modelVersion, String className) {
    	Map<String, String> map = classNameToRootTableName.get(modelVersion);
    	return map.get(className);
    }
    
    /**
     * Maps the class name to the name of the root table that corresponds to the class.
     */
    public void mapClassNameToRootMappingTableName(ModelVersion modelVersion, String className, String tableName) {
    	Map<String, String> map = classNameToRootTableName.get(modelVersion);
    	// Same uppercasing rule as for table names; a later call for the same class overwrites the
    	// earlier value.
    	map.put(className, tableName.toUpperCase());
    }
    
    /**
     * Adds a table mapping to the combined model. If such a mapping already exists - it is retrieved.
     */
    public TableMapping addTableMapping(String tableName) {
        
        if (tableName == null) {
        	String message = "Cannot create or find table mapping for null table name";
        	logger.debug(message);
        	throw new IllegalArgumentException(message);
        }
                
        TableMapping tableMapping;
        // Names are stored uppercase, so "Foo" and "FOO" resolve to one mapping; keep lookups
        // uppercase too.
        String name = tableName.toUpperCase();
               
        // Get-or-create: repeated calls with the same name return the same instance.
        if ((tableMapping = tableMappings.get(name)) == null) {
            tableMapping = new TableMapping();
            tableMapping.setTableName(name);
            tableMappings.put(name, tableMapping);
        }

        return tableMapping;
    }
    
    /**
     * Adds a procedure mapping with the given procedure name to the combined model.
     * If such an mapping already exists - it is retrieved.
     */
    public ProcedureMapping addProcedureMapping(String procedureName) {
        
        if (procedureName == null) {
        	String message = "Cannot create or find procedure mapping for null procedure name";
        	logger.debug(message);
        	throw new IllegalArgumentException(message);
        }
                
        ProcedureMapping procedureMapping;
        String name = procedureName.toUpperCase();
        
        if ((procedureMapping = procedureMappings.get(name)) == null) {
            procedureMapping = new ProcedureMapping();
            procedureMapping.setProcedureName(name);
            procedureMappings.put(name, procedureMapping);
        }

        return procedureMapping;
    }

    /**
     * Adds a trigger mapping with the given trigger name to the combined model.
     * If such an mapping already exists - it is retrieved.
     */
    public TriggerMapping addTriggerMapping(String triggerName) {
        
        if (triggerName == null) {
            final String message = "Cannot create or find trigger mapping for null trigger name";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
                
        TriggerMapping triggerMapping;
        final String name = triggerName.toUpperCase();
        
        if ((triggerMapping = triggerMappings.get(name)) == null) {
            triggerMapping = new TriggerMapping();
            triggerMapping.setTriggerName(name);
            triggerMappings.put(name, triggerMapping);
        }

        return triggerMapping;
    }
    
    /**
     * Adds a class mapping to the combined model. If such a mapping already exists - it is retrieved.
     */
    public ClassMapping addClassMapping(String className) {
        
        if (className == null) {
            final String message = "Cannot create or find class mapping for null class name";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
                
        final String translatedClassName = NameTranslator.translateClassName(className);
		// Both the lookup and the new entry below use the translated name, so later calls and
		// getClassMapping find this entry.
		ClassMapping classMapping = classMappings.get(translatedClassName);
        if (classMapping == null) {
            classMapping = new ClassMapping();
            classMapping.setClassName(className);
            classMappings.put(translatedClassName, classMapping);
        }
        return classMapping;
    }
    
    /**
     * Sets the class name to parent class name map for the given model version.
     */
    public void setParents(ModelVersion modelVersion, Map<String, String> parents) {
    	// Stores the caller's map as is; later changes by the caller show up here. Passing null
    	// stores a null entry.
    	this.parents.put(modelVersion, parents);
    }
    
    /**
     * Returns the class name to parent class name map for the given model version.
     */
    public Map<String, String> getParents(ModelVersion modelVersion) {
    	return parents.get(modelVersion);
    }
    
    /**
     * Returns the name of the class that the given class inherits from.
     */
    public String getParentClassName(ModelVersion modelVersion, String className) {
    	// Yields null both when no map was set for the version and when the class has no parent.
    	Map<String, String> map = parents.get(modelVersion);
    	if (map != null) {
        	return map.get(className);
    	} else {
    		return null;
    	}
    }
       
 	/**
     * Provides a string representation of this object (used by logging).
     */
    public String toString() {
        
		final StringBuilder sb = new StringBuilder();
		
		// Lists counts first, then each mapping's own text, so the output grows with the model
		// size.
		sb.append("Number of tables in both model versions: ");
		sb.append(tableMappings.size());
		sb.append('\n');
		
		for (TableMapping tableMapping : tableMappings.values()) {

		    sb.append(tableMapping.toString());
            sb.append('\n');
		}
		
		sb.append("\nNumber of procedures in both model versions: ");
		sb.append(procedureMappings.size());
		sb.append('\n');
		
		for (ProcedureMapping procedureMapping : procedureMappings.values()) {

		    sb.append(procedureMapping.toString());
            sb.append('\n');
		}
		
        sb.append("\nNumber of triggers in both model versions: ");
        sb.append(triggerMappings.size());
        sb.append('\n');
        
        for (TriggerMapping triggerMapping : triggerMappings.values()) {

            sb.append(triggerMapping.toString());
            sb.append('\n');
        }

        sb.append("\nNumber of classes in both model versions: ");
        sb.append(classMappings.size());
        sb.append('\n');
        
        for (ClassMapping classMapping : classMappings.values()) {

            sb.append(classMapping.toString());
            sb.append('\n');
        }

        return sb.toString();
    }    
    
}
