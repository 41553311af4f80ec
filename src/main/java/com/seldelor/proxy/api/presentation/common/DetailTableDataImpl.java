package com.seldelor.proxy.api.presentation.common;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.topomgr.proxy.ILocal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One row of a detail table: column names and display values kept by position, plus per column
 * actual values and comparators used for sorting.
 */
public class DetailTableDataImpl implements DetailTableData {

    /**
     * Bumping this makes streams written with an older field layout unreadable.
     */
    private static final long serialVersionUID = 3L;

    private List<String> columnList = new ArrayList<String>();

    private List<Object> valueList = new ArrayList<Object>();

    /**
     * Keyed by column number; the actual value is used for sorting, while valueList holds what is
     * displayed.
     */
    private Map<Integer, Object> actualValueMap = new HashMap<Integer, Object>(5);

    private Map<Integer, Comparator<Object>> comparatorMap = new HashMap<Integer, Comparator<Object>>(5);

    private Guid guid = null;
    
    private boolean isHighlighted;

    /** Logger. */
    private static final Logger logger = LogFactory.getLogger("DetailTableData");

    /**
     * This is used for debugging purpose. It starts as the file, method and class of the caller that created this object; setModelObject appends the class and the Guid of the model object.
     */
    private String generatorName;

    /**
     * The default constructor
     */
    public DetailTableDataImpl() {
        StackTraceElement cause[] = Thread.currentThread().getStackTrace();
        // Index length-2 is the frame that called this constructor, because getStackTrace puts
        // getStackTrace and the constructor itself first. With frames [getStackTrace, <init>,
        // caller], length-2 is 1, which is the constructor frame; the caller sits at length-1 only
        // when the stack is exactly three frames deep.
        StackTraceElement c = cause[cause.length - 2];
        generatorName = c.getFileName() + ":" + c.getMethodName() + ":" + c.getClassName();
    }

    /**
     * This returns Guid.
     *
     * @return Guid
     */
    public Guid getGuid() {
        return this.guid;
    }

    private void reportDetail(String tag, Exception e) {
        // No space separates "in" + tag from "with", so the message reads "...failed in Xwith
        // exception ...".
        logger.debug(generatorName + " Detail table data generator failed in " + tag + (e != null ? "with exception " + e.getMessage() : ""));
    }

    /**
     * Adds actual value in a Map.
     *
     * @param columnNo
     * @param value
     */
    public void addActualValue(int columnNo, Object value) {
        try {
            // Null values are dropped, so getActualValue returns null for that column afterwards.
            if (value != null) {
                if (value instanceof ILocal) {
                    logger.info("Got a model object, converting");
                    // Remote ILocal objects are converted into a local model object before being
                    // stored, so this row keeps no reference to the remote object.
                    ModelObject impl = (ModelObject) ModelFactory.newInstance(value, 1);
                    actualValueMap.put(columnNo,impl);
                }//if
                else if (value instanceof ModelObjectLite) {
                    ModelObjectLite lite = (ModelObjectLite) value;
                    // A new lite copy is built with the third argument set to null and the last
                    // argument set to -1L; the rest of the data is copied from the original.
                    ModelObjectLite newLite = new ModelObjectLite(lite.getDisplayName(), lite.getClassName(), null, lite.getGuid(), lite.getType(), lite.getCollationType(), lite.getSubType(), -1L);
                    actualValueMap.put(columnNo, newLite);
                }
                else {
                    actualValueMap.put(columnNo, value);
                }//else
            }//if
        }//try
        catch (Exception e) {
            // A failed conversion leaves the column without an actual value; the failure is logged
            // and nothing is thrown.
            reportDetail("addActualValue failed", e);
            logger.error(e.toString(), e);
        }//catch
    }

    /**
     * Returns actual value from actual value Map.
     *
     * @param columnNo
     * @return Actual value.
     */
    public Object getActualValue(int columnNo) {
        return actualValueMap.get(columnNo);
    }

    /**
     * @see DetailTableData#getComparator(int)
     */
    public Comparator<Object> getComparator(int col) {
        return comparatorMap.get(col);
    }

    /**
     * Adds comparator into the comparator Map.
     *
     * @param columnNo
     * @param comparator
     *
     */
    public void addComparator(int columnNo, Comparator<Object> comparator) {
        if (comparator != null) {
            comparatorMap.put(columnNo, comparator);
        }//if
    }

    /*
     * This set the ModelObject in the DetailPanel
     * @param ModelObject
     */
    public void setModelObject(ModelObject modelObject) {
        if (modelObject == null) {
            return;
        }//if

        try {
            // If the guid attribute is not set, guid keeps its previous value, which is null
            // unless set earlier.
            this.guid = (Guid) modelObject.getGuid();
        } catch(AttributeNotSetException e) {
            e.printStackTrace();
        }

        String objDesc = modelObject.getClass().getCanonicalName();
        // Appends to the caller trace, giving the form "file:method:class:objectClass:guid" for
        // debug messages.
        if(this.generatorName != null)
            this.generatorName = this.generatorName + ":" + objDesc;
        else
            this.generatorName = objDesc;

        if(this.guid != null) {
            this.generatorName = this.generatorName + ":" + this.guid;
        }
    }

    /**
     * Gets the number of columns
     * @return the column count
     */
    public int getColumnCount() {
        return this.columnList.size();
    }

    /**
     * Adds a column
     * @param column the column name
     */
    public void addColumn(String column) {
        this.columnList.add(column);
    }

    /**
     * Adds a new value
     * @param value the value to add
     */
    public void addValue(Object value) {
        this.valueList.add(value);
    }

    /**
     * Gets a column at a specific position
     * @param position the index of the column
     * @return the column name
     */
    public String getColumnName(int position) {
        return this.columnList.get(position);
    }

    /**
     * Gets a value at a specific position
     * @param position the index of value
     * @return the value
     */
    public Object getValue(int position) {
        Object value = null;
        try {
            // Out of range positions give null and a debug message instead of throwing, unlike
            // getColumnName.
            if ((position >= 0) && (position < valueList.size())) {
                value = valueList.get(position);
            }//if
            else {
                reportDetail("failed to getValue on position " + position, null);
            }//else
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        return value;
    }

    /**
     * Gets the column at a specific position
     * @param position the position value
     * @return the column name
     */
    public Object getColumn(int position) {
        Object column = null;
        try {
            if ((position >= 0) && (position < columnList.size())) {
                column = columnList.get(position);
            }//if
            else {
                reportDetail("failed to getColumn on position " + position, null);
            }//else
        }//try
        catch (Exception e) {
            logger.error(e.toString(), e);
        }//catch

        return column;
    }

    /**
     * Gets all the values.
     *
     * @return the all values in a list
     */
    public List<Object> getAllValues() {
        return this.valueList;
    }

    /**
     * Gets the value of the highlighted
     * @return true if highlighted, else false
     */
    public boolean isHighlighted() {
        return isHighlighted;
    }

    /**
     * Set the highlighted.
     * @param isHighlighted true/false
     */
    public void setHighlighted(boolean isHighlighted) {
        this.isHighlighted = isHighlighted;
    }
}
