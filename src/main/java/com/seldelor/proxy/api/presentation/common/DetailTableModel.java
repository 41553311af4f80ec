package com.seldelor.proxy.api.presentation.common;

import com.seldelor.proxy.api.presentation.detail.data.TableContent;

import java.io.Serializable;

/**
 * A table inside a detail tab, made of DetailTableData rows; layout and field information come
 * from its TableContent.
 */
public interface DetailTableModel extends Serializable {

    /**
     * Returns the table content with the field information.
     *
     * @return TableContent
     */
    public TableContent getTableContent();

    /**
     * Returns table name
     *
     * @return String
     */
    public String getDisplayName();

    /**
     * Checks whether the table belongs to List Table
     *
     * @return boolean
     */
    public boolean isListTableModel();

    /**
     * Returns number of row in the table model
     *
     * @return int
     */
    public int getRowCount();

    /**
     * Returns number of column in the table model
     *
     * @return int
     */
    public int getColumnCount();

    /**
     * Returns value based on the specified row and column
     *
     * @param row
     * @param column
     * @return Object
     */
    public Object getValueAt(int row, int column);

    /**
     * Sets the value at the specified row and column
     *
     * @param value
     * @param row
     * @param column
     */
    public void setValueAt(Object value, int row, int column);

    /**
     * Returns DetailTableData based on row number
     *
     * @param int row
     * @return DetailTableData
     */
    public DetailTableData getRow(int row);

    /**
     * Returns column name based on the column number
     *
     * @param column
     * @return String
     */
    public String getColumnName(int column);

    /**
     * Returns true if the specified row is highlighted.
     *
     * @param row
     * @return boolean true if highlighted, else false.
     */
    public boolean isRowHighlighted(int row);

    /**
     * Sorts the table on the given column
     * @param column the column to use to sort
     * @param ascending true to sort in ascending order, false for descending order
     */
    public void sort(int column, boolean ascending);
}
