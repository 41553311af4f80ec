package com.seldelor.proxy.api.presentation.common;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.api.presentation.detail.ListDataExtractor;
import com.seldelor.proxy.api.presentation.detail.NormalDataExtractor;
import com.seldelor.proxy.api.presentation.detail.TableLayout;
import com.seldelor.proxy.api.presentation.detail.data.Field;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
import com.seldelor.proxy.api.presentation.detail.generator.IGenerator;
import com.seldelor.proxy.common.ModelObjectLite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Builds rows either from server detail data through extractors or from rows supplied directly,
 * and sorts them in place.
 */
public class DetailTableModelImpl implements DetailTableModel {

    private static final long serialVersionUID = 1L;

    /** Logging reference. */
    protected static final Logger logger = LogFactory.getLogger("DetailTableModel");

    /**tableContent has field information and it is set in the constructor    */
    private TableContent tableContent = null; 
       
    // Holds Detail Data from server.
    private transient Map<Guid, ModelObjectLite> detailData;

    // This is used to get detail data
    private Guid id;

    private List<DetailTableData> rows = new ArrayList<DetailTableData>(5);

    /** Identifies this table model as a List Table model */
    private boolean listTableModel = false;

    /** The version for this table model. */
    private long version;

    /**
     * The table name - used to differentiate between tables from the same service
     */
    private String displayName;

    /** 
     * True if the table is sorted at construction, false otherwise. 
     */
    private boolean initialSort;
           
    /**
     * Returns tableContent which consists of Field information
     */            
    public TableContent getTableContent() {
        return this.tableContent;
    }
    
    /**
     * Returns table name.
     *
     * @return String
     */
    public String getDisplayName() {
        return this.displayName;
    }

    /**
     * Checks whether the table belongs to List Table
     *
     * @return boolean
     */
    public boolean isListTableModel() {
        return this.listTableModel;
    }

    /**
     * @param detailData
     * @param id
     * @param tableContent
     * @param version
     * @param displayName
     */
    public DetailTableModelImpl(Map<Guid, ModelObjectLite> detailData, Guid id, TableContent tableContent, long version, String displayName) {
        try {
            this.detailData = detailData;
            this.id = id;
            this.version = version;
            this.tableContent = tableContent;
            // List layout is only for TableLayout.TABLE; every other layout uses the normal
            // extractor.
            this.listTableModel = TableLayout.get(tableContent.getLayout()) == TableLayout.TABLE;
            this.displayName = displayName;

            // Initial sort of rows is always expected
            this.initialSort = true;

            List<Field> fieldList = tableContent.getFields();

            if (listTableModel) {
                // Generate data for TableLayout.TABLE.
                extractListTableData(fieldList);
            } else {
                // Generate data for other layouts.
                extractNormalTableData(fieldList);
            }
        }
        catch (Exception e) {
            // Any failure, including a null tableContent, is logged and leaves a model that may
            // hold only part of its rows or none.
            logger.error(e.toString(), e);
        }
    }

    /**
     * @param detailData
     * @param id
     * @param tableContent
     * @param displayName
     */
    public DetailTableModelImpl(List<DetailTableData> detailData, Guid id, TableContent tableContent, String displayName) {
        this(detailData, id, tableContent, displayName, true);
    }

    /**
     * @param detailData
     * @param id
     * @param tableContent
     * @param displayName
     * @param sorting
     */
    public DetailTableModelImpl(List<DetailTableData> detailData, Guid id, TableContent tableContent, String displayName, boolean sorting) {
        // Uses the caller's list directly, so sort reorders that list too. Version keeps its
        // default of 0 and detailData stays null.
        this.rows = detailData;
        this.id = id;
        this.tableContent = tableContent;
        this.displayName = displayName;
        this.listTableModel = TableLayout.get(tableContent.getLayout()) == TableLayout.TABLE;
        this.initialSort = sorting;
        logger.debug("initialSort = " + initialSort);
    }

    /**
     * Normally build up a table using the generator framework.
     *
     * @param fieldList
     */
    private void extractNormalTableData(List<Field> fieldList) {
        Iterator<Field> it = fieldList.iterator();
        Field field = null;

        while (it.hasNext()) {
            field = (Field) it.next();

            // Hidden fields produce no rows.
            if (field.getHidden()) {
                continue;
            }//if

            NormalDataExtractor dataExtractor = new NormalDataExtractor(field, this.detailData, this.id, this.tableContent, this.version);
            List<DetailTableData> rowsForField = dataExtractor.generateData();

            // Each visible field adds its rows in field order; a null result adds nothing.
            if (rowsForField != null) {
                rows.addAll(rowsForField);
            }//if
        }//while
    }//extractNormalTableData

    /**
     * Build up a list table.
     *
     * @param fieldList
     */
    private void extractListTableData(List<Field> fieldList) {

        Iterator<Field> it = fieldList.iterator();
        Field field = null;

        while (it.hasNext()) {
            field = (Field) it.next();

            if (field.getHidden()) {
                continue;
            }//if

            ListDataExtractor dataExtractor = new ListDataExtractor(field, this.detailData, this.id, this.tableContent, this.version);

            List<DetailTableData> rowsForField = dataExtractor.generateData();

            if (rowsForField != null) {
                rows.addAll(rowsForField);
            }//if
        }//while
    }

    /**
     * Returns number of row in the table model.
     *
     * @return int
     */
    public int getRowCount() {
        return this.rows.size();
    }

    /**
     * Returns number of column in the table model.
     *
     * @return int
     */
    public int getColumnCount() {
        int colSize = 0;
        Iterator<DetailTableData> it = rows.iterator();

        while (it.hasNext()) {
            DetailTableData dtd = (DetailTableData) it.next();
            // Rows can have different lengths; the count is the widest row, so cells past a
            // shorter row's end read as null.
            colSize = (colSize < dtd.getColumnCount()) ? dtd.getColumnCount() : colSize;
        }//while

        return colSize;
    }//getColumnCount

    /**
     * Returns value based on the specified row and column.
     *
     * @param row
     * @param column
     * @return Object
     */
    public Object getValueAt(int row, int column) {
        // Throws IndexOutOfBoundsException for a bad row; a column past the row's own length gives
        // null.
        Object data = rows.get(row);
        Object value = null;
        DetailTableData dtd = (DetailTableData) data;

        if (dtd.getColumnCount() > column) {
            value = dtd.getValue(column);
        }//if

        return value;
    }//getValueAt

    /**
     * Sets the value at the specified row and column.
     *
     * @param value
     * @param row
     * @param column
     */
    public void setValueAt(Object value, int row, int column) {
        rows.get(row).getAllValues().set(column, value);
    }//setValueAt

    /**
     * Returns DetailTableData based on row number.
     *
     * @param int row
     * @return DetailTableData
     */
    public DetailTableData getRow(int row) {
        Object data = rows.get(row);
        DetailTableData dtd = (DetailTableData) data;
        return dtd;
    }

    /**
     * Returns column name based on the column number.
     *
     * @param int column
     * @return String
     */
    public String getColumnName(int column) {
        String columnName = "";

        Iterator<DetailTableData> it = rows.iterator();
        while (it.hasNext()) {
            DetailTableData dtd = (DetailTableData) it.next();
            // The last row wide enough wins, so a name is found even when earlier rows are short.
            // Returns "" if no row has that column.
            if (dtd.getColumnCount() > column) {
                columnName = dtd.getColumnName(column);
            }//if
        }//while

        return columnName;
    }//getColumnName

    /**
     * Returns true if the specified row is highlighted.
     *
     * @param row
     * @return boolean true if highlighted, else false.
     */
    public boolean isRowHighlighted(int row) {
        Object data = rows.get(row);
        DetailTableData dtd = (DetailTableData) data;
        return dtd.isHighlighted();
    }

    /**
     * Sort on the data in the list.
     * @param column the column to sort
     * @param ascending true if sort is ascending order, false in descending order
     */
    public void sort(int column, boolean ascending) {
        DetailDataComparator comparator = new DetailDataComparator(column, ascending);
        // Stable sort, so rows that compare equal, including the null cases below, keep their
        // relative order.
        Collections.sort(rows, comparator);
    }//sort

    /**
     * Private class to compare detail data.
     */
    private class DetailDataComparator implements Comparator<Object> {
        private boolean ascending;
        private int col;

        public DetailDataComparator(int col, boolean ascending) {
            this.col = col;
            this.ascending = ascending;
        }//DetailDataComparator

        /**
         * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
         */
        public int compare(Object o1, Object o2) {

            if (o1 instanceof DetailTableData && o2 instanceof DetailTableData) {

                DetailTableData d1 = (DetailTableData) o1;
                DetailTableData d2 = (DetailTableData) o2;

                // Only the first row's comparator is consulted, so rows are expected to share the
                // same comparators for a column.
                Comparator<Object> comparator = d1.getComparator(col);

                if (comparator != null) {

                    Object actual1 = d1.getActualValue(col);
                    Object actual2 = d2.getActualValue(col);

                    // A null actual value sorts before any real value in ascending order, and two
                    // nulls count as equal.
                    if (actual1 != null && actual2 != null) {
                        logger.debug("Using internal comparator " + comparator.toString());
                        int result = comparator.compare(actual1, actual2);
                        // Descending order negates the result; a comparator returning
                        // Integer.MIN_VALUE would overflow and keep its sign.
                        return ascending ? result : -1 * result;
                    }//if
                    else {
                        logger.debug("NULL Actual values ... actual1 = " + actual1 + " actual2 = " + actual2);
                        int nullOrder = (actual1 == null) ? ((actual2 == null) ? 0 : -1) : 1;
                        return ascending ? nullOrder : -nullOrder;
                    }//else
                }//if
                // We arrive here only if (comparator == null)
                else {

                    Object val1 = d1.getValue(col);
                    Object val2 = d2.getValue(col);
                    String string1;
                    String string2;

                    // Generated cells are compared by their generated value's text, not the
                    // generator object's own toString.
                    if (val1 instanceof IGenerator && val2 instanceof IGenerator) {
                        IGenerator gen1 = (IGenerator) val1;
                        IGenerator gen2 = (IGenerator) val2;
                        string1 = String.valueOf(gen1.getValue());
                        string2 = String.valueOf(gen2.getValue());
                        return compareStrings(string1, string2);
                    }//if
                    else {
                        // String.valueOf(null) yields "null", so a missing value sorts as the text
                        // "null" rather than first or last.
                        string1 = String.valueOf(val1);
                        string2 = String.valueOf(val2);
                        return compareStrings(string1, string2);
                    }//else
                }//else
            }//if
            else {
                return 0;
            }//else
        }//compare

        private int compareStrings(String str1, String str2) {

            if (str1 != null && str2 != null) {
                // This is a lexical comparison: "10" sorts before "9".
                return ascending ? str1.compareTo(str2) : -1 * str1.compareTo(str2);
            }//if
            else {
                return 0;
            }//else
        }//compareStrings
    }//DetailDataComparator

    /**
     * Getter for the initial sort indicator.
     *
     * @return true if the table is sorted at construction, false otherwise
     */
    public boolean getInitialSort() {
        return initialSort;
    }//getInitialSort
}//class
