package com.seldelor.proxy.api.presentation.common;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;

import java.io.Serializable;
import java.util.Comparator;
import java.util.List;

/**
 * This is an interface and it consists of DetailTableData object.
 * This object holds Guid, column, actual value, value Map.
 */
public interface DetailTableData extends Serializable {

	/**
	 * This returns Guid
	 * 
	 * @return Guid
	 */
	public Guid getGuid();
	
	/**
	 * Adds actual value in a Map
	 * 
	 * @param columnNo
	 * @param value
	 */
	public void addActualValue(int columnNo, Object value);
	
	/**
	 * Returns actual value from the Map
	 * 
	 * @param columnNo
	 * @return value
	 */
	public Object getActualValue(int columnNo);
	
	
	/**
	 * Returns comparator from map
	 * 
	 * @param col
	 *  @return Comparator
	 * 
	 */
	public Comparator<Object> getComparator(int col);
	
	/**
	 * A null comparator is ignored by the implementation, so any comparator already set for that
	 * column stays in place.
	 */
	public void addComparator(int columnNo, Comparator<Object> comparator);
	
	/*
	 * This set the ModelObject in the DetailPanel
	 * @param ModelObject 
	 */
	public void setModelObject(ModelObject modelObject);
	
	/**
	 * Gets the number of columns
	 * @return the column count
	 */
	public int getColumnCount();
	
	/**
	 * Adds a column
	 * @param name the column name
	 */
	public void addColumn(String name);
	
	/**
	 * Adds a new value
	 * @param value value to add
	 */
	public void addValue(Object value);
	
	/**
	 * Gets a column at a specific position
	 * @param position the index of the column
	 * @return the column name
	 */
	public String getColumnName(int position);
	
	/**
	 * Gets a value at a specific position
	 * @param position the index of value
	 * @return the value
	 */
	public Object getValue(int position);
	
	/**
	 * Gets column at a specific position
	 * @param position the index of value
	 * @return the value
	 */
	public Object getColumn(int position);
	
	/**
	 * Returns all the values 
	 * @return all the values
	 */
	public List<Object> getAllValues();
	
    /**
     * Gets the value of the highlighted
     * @return true if highlighted, else false
     */
    public boolean isHighlighted();
    
    /**
     * Set the highlighted.
     * @param isHighlighted true/false
     */
    public void setHighlighted(boolean isHighlighted);
   		
}
