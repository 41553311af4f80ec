package com.seldelor.gui.client.detail;

import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;

import javax.swing.table.AbstractTableModel;

/**
 * This class wraps the TableModel that holds all of the cell data.  For how
 * this works, look at how this model is created.
 */
public class SitrakaTableModel extends AbstractTableModel {

	/**
	 * This is where the data for the table model is housed.
	 */
	private DetailTableModel detailTableModel = null;

	/**
	 * Initialize the model with the data from the DetailTableModel
	 * 
	 * @param detailTableModel This is the tabular data for the tables used in the model.
	 */
	public SitrakaTableModel(DetailTableModel detailTableModel) {
		this.detailTableModel = detailTableModel;
	}

	/**
	 * Get the column heading for the named column.
	 * 
	 * @param column Get header for this column
	 * @return the String associated with this column.
	 */
	@Override
	public String getColumnName(int column) {
		// Column indexes are passed through unchanged; range checks, if any, are left to the
		// wrapped model.
		return detailTableModel.getColumnName(column);
	}

	/**
	 * Get the number of rows for this table.
	 * 
	 * @return The number of rows for this table
	 */
	public int getRowCount() {
		return detailTableModel.getRowCount();
	}

	/**
	 * Get the number of columns for this table.
	 * 
	 * @return The number of columns for this table
	 */
	public int getColumnCount() {
		return detailTableModel.getColumnCount();
	}

	/**
	 * Get the content of the indicated cell.
	 * 
	 * @param rowIndex The row number (0-based) of the cell.
	 * @param columnIndex The column index (0-based) of the cell.
	 * @return The content of the cell.
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		return detailTableModel.getValueAt(rowIndex, columnIndex);
	}

	/**
	 * Sorts the underlying table model.
	 * 
	 * @param column The column number to sort on.
	 * @param ascending The direction in which to sort. True = ascending, false = non ascending.
	 */

	public void sort(int column, boolean ascending) {
		detailTableModel.sort(column, ascending);
		fireTableDataChanged();
	}

	/**
	 * Get the row associated with a given row number.
	 * 
	 * @param row The row number to retrieve
	 * @return The row associated with the specified number
	 */
	public DetailTableData getRow(int row) {
		// Row numbers refer to the current order, so the same number can give a different row
		// after sort.
		return detailTableModel.getRow(row);
	}

	/**
	 * Retrieve the display name to be used.
	 * 
	 * @return The string currently used for the display name.
	 */
	public String getDisplayName() {
		return detailTableModel.getDisplayName();
	}

}
