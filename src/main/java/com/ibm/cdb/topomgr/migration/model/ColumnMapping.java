package com.ibm.cdb.topomgr.migration.model;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;

import java.util.EnumMap;

/**
 * This class stores mapping details of table columns.
 * For each different mapping an object of this class is created.
 * Fields description:
 * -columnName - name of the column
 * -parentTableMapping - associated table
 * -versions - this map of {model version -> ColumnMappingDetails} is intermediary 
 * 					step in constructing data stored in this object
 */
public class ColumnMapping  extends Mapping {

    private static Logger logger = LogFactory.getLogger(ColumnMapping.class);


    private String columnName;
    private TableMapping parentTableMapping;
    
    /**
     * One details object per model version, iterated in ModelVersion declaration order.
     */
    private EnumMap<ModelVersion, ColumnMappingDetails> versions = 
        new EnumMap<ModelVersion, ColumnMappingDetails>(ModelVersion.class);

    public String getColumnName() {
        // The column name must be set before it is read; unset reads throw rather than return
        // null.
        if (columnName == null) {
            throw new IllegalStateException();
        }
        return columnName;
    }

    /**
     * Sets the column name
     * @param columnName
     */
    public void setColumnName(String columnName) {
        if (columnName == null) {
            String message = "Cannot set column name to null";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
        this.columnName = columnName;
    }

    /**
     * returns the parent mapping object
     * @return parentTableMapping
     */
    public TableMapping getParentTableMapping() {
        // Unlike ClassMapping's parent getter, this throws when no parent is set, so every column
        // mapping must be attached to a table before use.
        if (parentTableMapping == null) {
            throw new IllegalStateException();
        }
        return parentTableMapping;
    }

    /**
     * sets the parent object
     * @param parentTableMapping
     */
    public void setParentTableMapping(TableMapping parentTableMapping) {
        if (parentTableMapping == null) {
            String message = "Cannot set parent mapping object to null";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
        this.parentTableMapping = parentTableMapping;
    }

    /**
     * returns mapping details for specific version
     * @param modelVersion 
     * @return details for specific version
     */
    public ColumnMappingDetails getVersion(ModelVersion modelVersion) {
        if (modelVersion == null) {
            String message = 
                "Cannot get details object for null model version";
            logger.debug(message);
            throw new IllegalArgumentException(message);  
        }
        return versions.get(modelVersion);
    } 

    /**
     * puts details for specific version into versions map
     * @param modelVersion
     * @param detailsVersion
     */    
    public void putVersion(ModelVersion modelVersion, 
            ColumnMappingDetails detailsVersion) {
        // Both arguments are checked before the map changes, so a rejected call leaves the
        // versions unchanged.
        if (modelVersion == null) {
            String message = 
                "Cannot put details object for null model version";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
        if (detailsVersion == null) {
            String message = 
                "Cannot put null details version into versions map";
            logger.debug(message);
            throw new IllegalArgumentException(message);            
        }        
        // A later put for the same version replaces the earlier details.
        versions.put(modelVersion, detailsVersion);        
    }   
    
    /**
     * checks if versions set is empty
     * @return true if versions set is not empty; false otherwise
     */
    public boolean hasMappingDetailsVersions() {
        return !versions.isEmpty();
    }

    /**
     * Column mappings are leaves: endVisit always follows visit, whatever visit returns.
     */
    @Override
    public void accept(MappingVisitor visitor) {
        visitor.visit(this);
        visitor.endVisit(this);
    }
    
    @Override
	public String toString() {
    	StringBuilder sb = new StringBuilder();
    	sb.append("\nColumn name: ");
    	sb.append(columnName);
    	for (ModelVersion modelVersion : versions.keySet()){
    		sb.append("\nDetails for model version: ");
    		sb.append(modelVersion.toString());
    		ColumnMappingDetails detailsVersion = versions.get(modelVersion);
    		sb.append(detailsVersion.toString());
    	}
    	sb.append('\n');
    	return sb.toString();
	}

}
