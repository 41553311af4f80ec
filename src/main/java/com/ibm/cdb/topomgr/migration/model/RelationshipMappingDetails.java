/*
 * Holds what is known about one relationship attribute for migration. It records the source class,
 * table and column, the target class, table, column and attribute, an optional intersection table
 * and column, two array flags, an aggregation type and a reverse flag. Most values go in and out
 * through plain setters and getters with no checks between them. The attribute name must be set,
 * and must not be null, before it is read. getSourceColumnAlias needs the source table and column
 * and derives a short identifier from them. toString prints the fields for debug output.
 */
package com.ibm.cdb.topomgr.migration.model;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.RelationshipAggregationType;

public class RelationshipMappingDetails
{
    /**
     * Used only to record the message of a rejected argument or state just before the exception is
     * thrown.
     */
    private static Logger logger = LogFactory.getLogger(RelationshipMappingDetails.class);
    
    /**
     * Mandatory field: the setter rejects null, and the getter throws IllegalStateException while
     * it is still unset, so it must be set before it is read.
     */
    private String attributeName;
    private String relationshipType;
    private boolean isArrayType;
    private boolean isTargetAttributeArrayType;
    private RelationshipAggregationType aggregationType;
    private String sourceClass;
    private String sourceTable;
    private String sourceColumn;
    private String targetClass;
    private String targetTable;
    private String targetColumn;
    private String targetAttributeName;
    /**
     * The intersection table and column stay null unless set; nothing in this class requires them,
     * and toString prints them as null.
     */
    private String intersectionTable;
    private String intersectionColumn;
    private boolean reverseRelationship;
    
    /**
     * Plain reference with no null check; the setter and getter store and return it unchanged, and
     * toString does not print it.
     */
    private AttributeMappingDetails attributeMappingDetails;
    
    public String getAttributeName()
    {
        if(attributeName == null)
            throw new IllegalStateException();
        
        return attributeName;
    }
    public void setAttributeName(String attributeName)
    {
        if(attributeName == null)
        {
            String message = "Cannot set attribute name to null";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
        
        this.attributeName = attributeName;
    }
    
    public String getRelationshipType()
    {
        return relationshipType;
    }
    public void setRelationshipType(String relationshipType)
    {
        this.relationshipType = relationshipType;
    }
    
    public boolean isArrayType()
    {
        return isArrayType;
    }
    public void setArrayType(boolean isArrayType)
    {
        this.isArrayType = isArrayType;
    }
    
    public boolean isTargetAttributeArrayType()
    {
        return isTargetAttributeArrayType;
    }
    public void setTargetAttributeArrayType(boolean isTargetAttributeArrayType)
    {
        this.isTargetAttributeArrayType = isTargetAttributeArrayType;
    }
    
    public RelationshipAggregationType getAggregationType()
    {
        return aggregationType;
    }
    public void setAggregationType(RelationshipAggregationType aggregationType)
    {
        this.aggregationType = aggregationType;
    }
    
    public String getSourceClass()
    {
        return sourceClass;
    }
    public void setSourceClass(String sourceClass)
    {
        this.sourceClass = sourceClass;
    }
    
    public String getSourceTable()
    {
        return sourceTable;
    }
    public void setSourceTable(String sourceTable)
    {
        this.sourceTable = sourceTable;
    }
    
    public String getSourceColumn()
    {
        return sourceColumn;
    }
    public void setSourceColumn(String sourceColumn)
    {
        this.sourceColumn = sourceColumn;
    }
    
    public String getTargetClass()
    {
        return targetClass;
    }
    public void setTargetClass(String targetClass)
    {
        this.targetClass = targetClass;
    }
    
    public String getTargetTable()
    {
        return targetTable;
    }
    public void setTargetTable(String targetTable)
    {
        this.targetTable = targetTable;
    }
    
    public String getTargetColumn()
    {
        return targetColumn;
    }
    public void setTargetColumn(String targetColumn)
    {
        this.targetColumn = targetColumn;
    }
    
    public String getTargetAttributeName()
    {
        return targetAttributeName;
    }
    public void setTargetAttributeName(String targetAttributeName)
    {
        this.targetAttributeName = targetAttributeName;
    }
    
    public String getIntersectionTable()
    {
        return intersectionTable;
    }
    public void setIntersectionTable(String intersectionTable)
    {
        this.intersectionTable = intersectionTable;
    }
    
    public String getIntersectionColumn()
    {
        return intersectionColumn;
    }
    public void setIntersectionColumn(String intersectionColumn)
    {
        this.intersectionColumn = intersectionColumn;
    }
    
    public boolean isReverseRelationship()
    {
        return reverseRelationship;
    }
    public void setReverseRelationship(boolean reverseRelationship)
    {
        this.reverseRelationship = reverseRelationship;
    }
    
    /**
     * Derives a compact alias from the source table and column: it joins them with an underscore,
     * takes String.hashCode and appends its hex form to "col". For example, a hash of 255 gives
     * "colff", and a negative hash such as -1 prints as eight hex digits in two's complement,
     * "colffffffff". The alias is therefore at most 11 characters long, and the same table and
     * column always give the same alias.
     */
    public String getSourceColumnAlias()
    {
        // The check runs before concatenation because joining a null into a String would quietly
        // produce the text "null" instead of failing.
        if(sourceTable == null || sourceColumn == null)
        {
            String message = "Cannot calculate alias for column - source table or source column is null";
            logger.debug(message);
            throw new IllegalStateException(message);
        }
        
        String alias = sourceTable + '_' + sourceColumn;
        int hashCode = alias.hashCode();
        return "col" + Integer.toHexString(hashCode);
    }
    
    public void setAttributeMappingDetails(AttributeMappingDetails attributeMappingDetails)
    {
        this.attributeMappingDetails = attributeMappingDetails;
    }
    public AttributeMappingDetails getAttributeMappingDetails()
    {
        return attributeMappingDetails;
    }
    
    @Override
    public String toString()
    {
        // Prints every field except isTargetAttributeArrayType and attributeMappingDetails; unset
        // fields appear as "null". Each entry starts with a blank line so consecutive entries stay
        // apart in a log.
        StringBuilder sb = new StringBuilder();
        
        sb.append("\n\nAtttribute name: ");
        sb.append(attributeName);
        sb.append("\nRelationship type: ");
        sb.append(relationshipType);
        sb.append("\nIs array type: ");
        sb.append(isArrayType);
        sb.append("\nAggregation type: ");
        sb.append(aggregationType);
        sb.append("\nSource class: ");
        sb.append(sourceClass);
        sb.append("\nSource table: ");
        sb.append(sourceTable);
        sb.append("\nSource column: ");
        sb.append(sourceColumn);
        sb.append("\nTarget atribute name: ");
        sb.append(targetAttributeName);
        sb.append("\nTarget class: ");
        sb.append(targetClass);
        sb.append("\nTarget table: ");
        sb.append(targetTable);
        sb.append("\nTarget column: ");
        sb.append(targetColumn);
        sb.append("\nIntersection table: ");
        sb.append(intersectionTable);
        sb.append("\nIntersection column: ");
        sb.append(intersectionColumn);
        sb.append("\nIs reverse: ");
        sb.append(reverseRelationship);
        
        return sb.toString();
    }
    
}
