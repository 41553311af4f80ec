package com.seldelor.proxy.api.client;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.model.topology.process.MSSObjectLink;

import java.io.Serializable;
import java.rmi.Remote;

/**
 * This is a helper API interface used to walk through the results of a "direct" database
 * query.
 * <P>
 * The DataResultSet methods support navigating through the result set. 
 * <P>
 * Be sure to call <code>close</code> when you are done with the DataResultSet.
 * 
 */
public interface DataResultSet extends Serializable, Remote {

	/**
	 * If the object at position index is a <code>ModelObject</code>, this method will
	 * return the object in XML format. If it isn't, this method will return a
	 * String representing the value of the object and no exception will be 
	 * thrown.
	 * 
	 * @param index the index of the attribute to get from the current position
	 * @return String representation of the element.
	 * @throws ApiException when not connected to the API server
	 * @throws AttributeNotSetException when the value is not set in the <code>DataResultSet</code>
	 */
	String getXML(int index) throws ApiException, AttributeNotSetException;
	
	/**
	 * If the object at position index is a <code>ModelObject</code>, this method will
	 * return the object in XML format. If it isn't, this method will return a
	 * String representing the value of the object and no exception will be 
	 * thrown.
	 * 
	 * @param index the index of the attribute to get from the current position
	 * @param depth the desired depth of the xml representation
	 * @return String representation of the element.
	 * @throws ApiException when not connected to the API server
	 * @throws AttributeNotSetException when the value is not set in the <code>DataResultSet</code>
	 */
	String getXML(int index, int depth) throws ApiException, AttributeNotSetException;
	
	/**
	 * If the object at the position specified by <code>name</code> is a ModelObject, this method will
	 * return the object in XML format. If it isn't, this method will return a
	 * String representing the value of the object and no exception will be 
	 * thrown.
	 * 
	 * @param name the name of the attribute to get from the current position
	 * @param depth the desired depth of the xml representation
	 * @return String representation of the element.
	 * @throws ApiException when not connected to the API server
	 * @throws AttributeNotSetException when the value is not set in the <code>DataResultSet</code>
	 */
	String getXML(String name, int depth) throws ApiException, AttributeNotSetException;
	
	/**
	 * Gets the value at the specified position in this <code>DataResultSet</code> object.
	 * 
	 * 
	 * @param index the the attribute to get from the current position
	 * @return the value of the column at <code>index</code>
	 * @throws ApiException when not connected to the API server
	 * @throws AttributeNotSetException when the value is not set in the <code>DataResultSet</code>
	 */
	String getString(int index) throws ApiException, AttributeNotSetException;

	/**
	 * Gets the value at the specified position in this <code>DataResultSet</code> object.
	 * 
	 * 
	 * @param name the name of the attribute to get from the current position
	 * @return the value of the parameter specified by <code>name</code>
	 * @throws ApiException when not connected to the API server
	 * @throws AttributeNotSetException when the value is not set in the <code>DataResultSet</code>
	 */
	String getString(String name) throws ApiException, AttributeNotSetException;

	
	/**
	 * Gets the value at the given index as a <code>long</code>.
	 * 
	 * @param index the index of the attribute to get from the current position
	 * @return the value of the parameter specified by <code>index</code> as a <code>long</code>
	 * @throws ApiException when not connected to the API server
	 * @throws AttributeNotSetException when the value is not set in the <code>DataResultSet</code>
	 */
	long getLong(int index) throws ApiException, AttributeNotSetException;

	/**
	 * Gets the value of the the parameter specified by <code>name</code> as a <code>long</code>.
	 * 
	 * @param name The name of the parameter
	 * @return The value of the the parameter specified by <code>name</code> as a <code>long</code>.
	 * @throws ApiException when not connected to the API server
	 * @throws AttributeNotSetException when the value is not set in the <code>DataResultSet</code>
	 */
	long getLong(String name) throws ApiException, AttributeNotSetException;
	
	/**
	 * Returns true if the attribute is set to true. If it's set to false,
	 * this method will return false and no exception will be thrown.
	 *  
	 * @param index the index of the attribute to get from the current position
	 * @return the value of the parameter specified by <code>index</code> as a <code>boolean</code>
	 * @throws ApiException when not connected to the API server
	 * @throws AttributeNotSetException when the value is not set in the <code>DataResultSet</code>
	 */
	boolean getBoolean(int index) throws ApiException, AttributeNotSetException;
	
	/**
	 * Returns true if the attribute is set to true. If it's set to false,
	 * this method will return false and no exception will be thrown.
	 *  
	 * @param name the name of the attribute to get from the current position
	 * @return the value of the parameter specified by <code>name</code> as a <code>boolean</code>
	 * @throws ApiException when not connected to the API server
	 * @throws AttributeNotSetException when the value is not set in the <code>DataResultSet</code>
	 */
	boolean getBoolean(String name) throws ApiException, AttributeNotSetException;
	
	/**
	 * If the object at the current position is a ModelObject, this method will
	 * return the ModelObject with the specified depth.
	 * 
	 * @param depth the desired depth of the ModelObject
	 * @return the ModelObject at the current position
	 * @throws ApiException when not connected to the API server
	 */
	ModelObject getModelObject(int depth) throws ApiException;
	

	/**
	 * If the object at the specified index is a ModelObject, this method will
	 * return the ModelObject with the specified depth.
	 * 
	 * @param index The index of the desired ModelObject, starting at 1.
	 * @param depth the desired depth of the ModelObject
	 * @return the ModelObject at the given index
	 * @throws ApiException when not connected to the API server
	 * @throws AttributeNotSetException when the value is not set in the <code>DataResultSet</code>
	 */
	ModelObject getModelObject(int index, int depth) throws ApiException, AttributeNotSetException;
				
	/**
	 * If the object at position specified by <code>name</code> is a ModelObject, this method will
	 * return the ModelObject with the specified depth.
	 * 
	 * @param name the name of the ModelObject
	 * @param depth the desired depth of the ModelObject
	 * @return the ModelObject with the given name
	 * @throws ApiException when not connected to the API server
	 * @throws AttributeNotSetException when the value is not set in the <code>DataResultSet</code>
	 */
	ModelObject getModelObject(String name, int depth) throws ApiException, AttributeNotSetException;
	
	/**
	 * Returns the <code>ObjectClass</code> that contains the result data.
	 * @return The <code>ObjectClass</code> that contains the result data.
	 * @throws ApiException when not connected to the API server
	 */
	ObjectClass getMetaData() throws ApiException;
	
	/**
	 * Returns <code>ResultMetaData</code> describing each column in the result set.
	 * @return The <code>ResultMetaData</code> that describes the result column data
	 * @throws ApiException when not connected to the API server
	 */
	ResultMetaData getResultMetaData() throws ApiException;
	
	/**
	 * Checks if there is an attribute at the indicated position, which may not be null.
	 * 
	 * @param index The position of the attribute to get.
	 * @return true if the attribute exists, false otherwise.
	 * @throws ApiException when not connected to the API server 
	 */
	boolean hasAttribute(int index) throws ApiException;
	
	/**
	 * Checks if there is an attribute at the indicated position, which may not be null.
	 * @param name The name of the attribute to check.
	 * @return true if the attribute exists, false otherwise.
	 * @throws ApiException when not connected to the API server 
	*/
	boolean hasAttribute(String name) throws ApiException;
	
	/**
	 * Moves the cursor forward one row from its current position. 
	 * A ResultSet cursor is initially positioned before the first row; the first call 
	 * to next() makes the first row the current row; the second call makes the second row the current row, and so on.
	 * 
	 * @return If the cursor is moved to a valid row, returns true. If the cursor 
	 * is moved beyond the last row, returns false.
	 * @throws ApiException when not connected to the API server 
	 */
	boolean next() throws ApiException;
	
	/**
	 * Closes the DataResultSet.  Be sure to call <code>close</code> when you are done with the
	 * DataResultSet.
	 * @throws ApiException when not connected to the API server 
	 */
	void close() throws ApiException;
	
	/**
	 * Sets the "suggested" number of rows for this DataResultSet to fetch from the 
	 * remote server whenever <code>next()</code> is called and the local cache has 
	 * been fully consumed.  If this number of rows is greater than the remainder of 
	 * the result set, then only the remaining rows are fetched.
	 * 
	 * @param size consists of the number of rows to fetch
	 */
	void setFetchSize(int size);

	/**
	 * Gets the number of rows to fetch in each request to the remote server (see <code>setFetchSize</code>)
	 * @return the current fetch size
	 */
	int getFetchSize();
	
	/**
	 * Sets the indicator of the presence of model object links.
	 * @param include the include flag
	 */
	void setIncludeMSSObjectLinks(boolean include);
	
	/**
	 * Gets the indicator of the presence of model object links.
	 * @return The include flag.
	 */
	boolean getIncludeMSSObjectLinks();
	
	/**
	 * Gets the interservice links included for the resultset
	 * @return the interservice links
	 */
	MSSObjectLink[] getMSSObjectLinks() throws ApiException, AttributeNotSetException;
	
	/**
	 * Moves the cursor to the given <code>DataResultSet</code> row number in the 
	 * <code>DataResultSet</code> object. 
	 * <P>
	 * If the position is a negative number, the cursor is moved to an absolute position from the end of the
	 * <code>DataResultSet</code> object.  For example, calling absolute(-1) positions
	 * the cursor on the last row; calling absolute(-2) moves the cursor to the next-to-last row, and so on.
	 * <P>
	 * An attempt to position the cursor beyond the first/last row in the result set leaves the cursor 
	 * before the first row or after the last row.
	 * <P>
	 * <B>Note:</B> Calling absolute(1) is the same as calling first(). Calling absolute(-1) is the same as 
	 * calling last().
	 * @param position the row number to move to
	 * @return <code>true</code> if the cursor is on the DataResultSet.
	 * @throws ApiException when not connected to the API server 
	 */
	boolean absolute(int position) throws ApiException;
	
	/**
	 * Moves the cursor to the first row in the <code>DataResultSet</code> object.
	 * @throws ApiException if not connected to the API server 
	 */
	boolean first() throws ApiException;
	
	/**
	 * Moves the cursor to the last row in the <code>DataResultSet</code> object.
	 * @throws ApiException if not connected to the API server 
	 */
	boolean last() throws ApiException;

	/**
	 * Retrieves the current row number, starting with 1. If the cursor is before the first row or after 
     * the last row, this method will return 0.
     * @return The current row number as an integer.
	 * @throws ApiException if not connected to the API server 
	 */
	int getPosition() throws ApiException;
	
	/**
	 * Moves the cursor to the given number of rows either forward or backwards, 
	 * starting at the current position. 
	 *
	 * <p>If the number of rows is 0, the cursor will not move. </p>
	 * <p>If the position is set past the end or <0 the cursor will be on no row.</p>
	 * 
	 * @param row The row to be adjusted. A positive number moves the cursor forward; a negative number moves the cursor backwards.
	 * @return true if the cursor is on the DataResultSet, false otherwise.
	 * @throws ApiException if not connected to the API server 
	 */
	boolean relative(int row) throws ApiException;
	
	/**
	 * Move to the previous row in the <code>DataResultSet</code> object.
	 * @return true if the cursor is on the DataResultSet, false otherwise.
	 * @throws ApiException if not connected to the API server 
	 */
	boolean previous() throws ApiException;

	/**
	 * Checks if the cursor is at the first row of this <code>DataResultSet</code> object.
	 * @return true if the cursor is at the first line of the <code>DataResultSet</code> object. false otherwise.
	 * @throws ApiException if not connected to the API server 
	 */
	boolean isFirst() throws ApiException;

	/**
	 * Checks if the cursor is at the last row of this <code>DataResultSet</code> object.
	 * @return true if the cursor is at the last line of the <code>DataResultSet</code> object. false otherwise.
	 * @throws ApiException if not connected to the API server 
	 */
	boolean isLast() throws ApiException;

	/**
	 * Checks if the cursor is before the first row of this <code>DataResultSet</code> object.
	 * @return true if the cursor is before the first line of this <code>DataResultSet</code> object. false otherwise.
	 * @throws ApiException if not connected to the API server 
	 */
	boolean isBeforeFirst() throws ApiException;
	
	/**
	 * Checks if the cursor is after the last row of this <code>DataResultSet</code> object.
	 * @return true if the cursor is after the last line of this <code>DataResultSet</code> object.
	 * @throws ApiException if not connected to the API server 
	 */
	boolean isAfterLast() throws ApiException;

	/**
	 * Gets the result set cursor identifier. This can be used, for example,
	 * in a query specification when setting the start cursor. 
	 * 
	 * @return the cursor id
	 * @throws ApiException if not connected to the API server
	 */
	String getCursorId() throws ApiException;

}
