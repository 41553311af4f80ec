/*
 * Gathers everything known about one database table for migration: its columns, indexes, foreign
 * keys and relationship attributes, the classes mapped onto it, and one TableMappingDetails per
 * ModelVersion. The add*Mapping methods find or create a child. They normalise the key, return the
 * child already stored under it, or create a new child that points back to this table as its
 * parent. accept drives a MappingVisitor over the table and then its columns, indexes, foreign
 * keys and relationships, in that order. Table, column, index and foreign key names are stored in
 * upper case, so lookups ignore the case of the caller's input.
 */
package com.ibm.cdb.topomgr.migration.model;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class TableMapping extends Mapping
{
    private static Logger logger = LogFactory.getLogger(TableMapping.class);
    
    private String tableName;
    /**
     * LinkedHashMap keeps insertion order, so visiting and toString list columns, indexes and
     * foreign keys in the order each name was first added. Keys are the upper-cased names.
     */
    private Map<String, ColumnMapping> columns = new LinkedHashMap<String, ColumnMapping>();
    private TableMapping parentMapping;
    private Map<String, IndexMapping> indexes = new LinkedHashMap<String, IndexMapping>();
    private Map<String, ForeignKeyMapping> foreignKeys = new LinkedHashMap<String, ForeignKeyMapping>();
    /**
     * Maps the raw indexed-columns string to the first upper-cased index name registered for it.
     * Later indexes over the same string then resolve to that same IndexMapping. The key matches
     * exactly and is not upper-cased, so "A,B" and "a,b" are distinct.
     */
    private Map<String, String> indexNameForIndexedColumns;
    /**
     * Unlike the other child maps, this is a HashMap, so relationships are visited and printed in
     * no defined order. Keys have the form className#translatedAttributeName.
     */
    private Map<String, RelationshipMapping> relationships = new HashMap<String, RelationshipMapping>();
    /**
     * EnumMap iterates in the declaration order of ModelVersion, which fixes the order used by
     * toString.
     */
    private EnumMap<ModelVersion, TableMappingDetails> versions = new EnumMap<ModelVersion, TableMappingDetails>(ModelVersion.class);

    /**
     * Keyed by class name, so adding a second ClassMapping with the same name replaces the first.
     */
    private Map<String, ClassMapping> mappedClasses;
    
    public TableMapping()
    {
        indexNameForIndexedColumns = new HashMap<String, String>();
        mappedClasses = new HashMap<String, ClassMapping>();
    }
    
    /**
     * Throws IllegalStateException while the name is unset; the setter stores it upper-cased, so
     * "orders" reads back as "ORDERS".
     */
    public String getTableName()
    {
        if(tableName == null)
            throw new IllegalStateException();
        
        return tableName;
    }
    public void setTableName(String tableName)
    {
        if(tableName == null)
        {
            String message = "Cannot set table name to null";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
        
        this.tableName = tableName.toUpperCase();
    }


    public TableMapping getParentMapping()
    {
        return parentMapping;
    }
    public void setParentMapping(TableMapping parentMapping)
    {
        this.parentMapping = parentMapping;
    }
    
    /**
     * Only a null version is rejected; a version with no registered details yields null.
     */
    public TableMappingDetails getVersion(ModelVersion modelVersion)
    {
        if(modelVersion == null)
        {
            String message = "Cannot get details object for null model version";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
        
        return versions.get(modelVersion);
    }
    
    /**
     * A later call for the same version replaces the earlier details.
     */
    public void putVersion(ModelVersion modelVersion, TableMappingDetails detailsVersion)
    {
        if(modelVersion == null)
        {
            String message = "Cannot put details object for null model version";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
        else if(detailsVersion == null)
        {
            String message = "Cannot put null details version into versions map";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
        
        versions.put(modelVersion, detailsVersion);
    }
    
    public boolean hasMappingDetailsVersions()
    {
        return !versions.isEmpty();
    }
    
    /**
     * These getters return live views of the map values, so the collections reflect later
     * additions.
     */
    public Collection<ColumnMapping> getColumns()
    {
        return columns.values();
    }
    
    public Collection<IndexMapping> getIndexes()
    {
        return indexes.values();
    }
    
    public Collection<ForeignKeyMapping> getForeignKeys()
    {
        return foreignKeys.values();
    }
    
    public Collection<RelationshipMapping> getRelationships()
    {
        return relationships.values();
    }
    
    public Collection<ClassMapping> getMappedClasses()
    {
        return mappedClasses.values();
    }

    /**
     * Find-or-create keyed by the upper-cased name, so "name" and then "NAME" return the same
     * ColumnMapping. A new column is created with this table as parent and its name in upper case.
     */
    public ColumnMapping addColumnMapping(String columnName)
    {
        if(columnName == null)
        {
            String message = "Cannot create or find column mapping for null column name";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
        
        columnName = columnName.toUpperCase();
        
        ColumnMapping columnMapping = columns.get(columnName);
        if(columnMapping == null) // create and add new column
        {
            columnMapping = new ColumnMapping();
            columnMapping.setParentTableMapping(this);
            columnMapping.setColumnName(columnName);
            columns.put(columnName, columnMapping);
        }
        
        return columnMapping;
    }
    
    /**
     * Find-or-create that merges indexes over the same column string. For example, ("ix1", "A,B")
     * registers "A,B" under IX1 and creates IX1. A later ("ix2", "A,B") resolves to IX1 and
     * returns that same object, and no IX2 is ever created.
     */
    public IndexMapping addIndexMapping(String indexName,
                                        String columns)
    {
        if(indexName == null)
        {
            String message = "Cannot create or find index mapping for null index name";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
        else if(columns == null)
        {
            String message = "Cannot create or find index mapping with empty list of indexed columns";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
        
        // The name is upper-cased before it is registered, so the names stored for column strings
        // match the keys of the indexes map.
        indexName = indexName.toUpperCase();
        
        // reuse the name already registered for the same indexed columns
        if(indexNameForIndexedColumns.containsKey(columns))
            indexName = indexNameForIndexedColumns.get(columns);
        else
            indexNameForIndexedColumns.put(columns, indexName);
        
        IndexMapping indexMapping = indexes.get(indexName);
        if(indexMapping == null) // create and add new index
        {
            indexMapping = new IndexMapping();
            indexMapping.setParentTableMapping(this);
            indexMapping.setIndexName(indexName);
            indexes.put(indexName, indexMapping);            
        }
        
        return indexMapping;
    }
    
    /**
     * Same find-or-create pattern as columns, keyed by the upper-cased foreign key name.
     */
    public ForeignKeyMapping addForeignKeyMapping(String foreignKeyName)
    {
        if(foreignKeyName == null)
        {
            String message = "Cannot create or find foreignKey mapping for null foreignKey name";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
        
        foreignKeyName = foreignKeyName.toUpperCase();
        
        ForeignKeyMapping foreignKeyMapping = foreignKeys.get(foreignKeyName);
        if(foreignKeyMapping == null) // create and add new foreignKey
        {
            foreignKeyMapping = new ForeignKeyMapping();
            foreignKeyMapping.setParentTableMapping(this);
            foreignKeyMapping.setForeignKeyName(foreignKeyName);
            foreignKeys.put(foreignKeyName, foreignKeyMapping);
        }
        
        return foreignKeyMapping;
    }
    
    /**
     * Expects an attribute name of the form className#attributeName, and rejects null or a name
     * without '#'. The lookup key is built from the class part plus the attribute part as
     * translated by NameTranslator for the given version. Two spellings that translate to the same
     * name therefore share one RelationshipMapping. Only the first two '#'-separated parts are
     * used.
     */
    public RelationshipMapping addRelationshipMapping(String attributeName, ModelVersion modelVersion)
    {
        if(attributeName == null)
        {
            String message = "Cannot create or find relationship mapping for null attribute name";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
        // attribute name should have this format - className#attributeName
        if(attributeName.contains("#") == false)
        {
            String message = "Cannot create or find relationship mapping for attribute with wrong format";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
        
        String[] split = attributeName.split("#");
        String translatedAttributeName = NameTranslator.translateAttributeName(split[0], split[1], modelVersion);
        translatedAttributeName = split[0] + '#' + translatedAttributeName;
        
        RelationshipMapping relationshipMapping = relationships.get(translatedAttributeName);
        if(relationshipMapping == null) // create and add new relationship
        {
            relationshipMapping = new RelationshipMapping();
            relationshipMapping.setParentTableMapping(this);
            // The new mapping keeps the raw name as first passed in, not the translated key.
            relationshipMapping.setAttributeName(attributeName);
            relationships.put(translatedAttributeName, relationshipMapping);            
        }
        
        return relationshipMapping;
    }
    
    /**
     * Registers the class under its getClassName() value, replacing any class already stored under
     * that name.
     */
    public void addMappedClass(ClassMapping classMapping)
    {
        if(classMapping == null)
        {
            String message = "Cannot add null class mapping object to the table";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
        
        mappedClasses.put(classMapping.getClassName(), classMapping);
    }

    @Override
    public void accept(MappingVisitor visitor)
    {
        // Children are visited only when visit returns true, while endVisit is always called
        // afterwards. Mapped classes and version details are not visited.
        if(visitor.visit(this) == true)
        {
            for(ColumnMapping columnMapping : columns.values())
                columnMapping.accept(visitor);
            
            for(IndexMapping indexMapping : indexes.values())
                indexMapping.accept(visitor);
            
            for(ForeignKeyMapping fkMapping : foreignKeys.values())
                fkMapping.accept(visitor);

            for(RelationshipMapping relationshipMapping : relationships.values())
                relationshipMapping.accept(visitor);
        }
        visitor.endVisit(this);
    }
    
    @Override
    public String toString()
    {
        // Prints the table name, then the details for each version, then columns, relationships,
        // foreign keys, indexes and mapped classes, each section introduced by a heading line.
        StringBuilder sb = new StringBuilder();
        
        sb.append("\nTable name: ");
        sb.append(tableName);
        
        for(ModelVersion modelVersion : versions.keySet())
        {
            sb.append("\nDetails for model version: ");
            sb.append(modelVersion.toString());
            
            TableMappingDetails detailsVersion = versions.get(modelVersion);
            sb.append(detailsVersion.toString());
        }
        
        sb.append("\n\nColumns:");
        for(ColumnMapping columnMapping : columns.values())
            sb.append(columnMapping.toString());
        
        sb.append("\n\nRelationships:");
        for(RelationshipMapping relationshipMapping : relationships.values())
            sb.append(relationshipMapping.toString());
        
        sb.append("\n\nForeign keys:");
        for(ForeignKeyMapping foreignMapping : foreignKeys.values())
            sb.append(foreignMapping.toString());
        
        sb.append("\n\nIndexes:");
        for(IndexMapping indexMapping : indexes.values())
            sb.append(indexMapping.toString());
        
        sb.append("\n\nMapped classes:");
        for(ClassMapping classMapping : mappedClasses.values())
            sb.append(classMapping.toString());
        
        return sb.toString();
    }
}
