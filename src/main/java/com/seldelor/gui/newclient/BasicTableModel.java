/*
 * Backs a JTable with a list of rows, each a list of cell values indexed by column, while column
 * names, types and editability come from the TableModelDefinition. Each mutator fires the matching
 * AbstractTableModel event so attached views refresh, and setValueAt also reports the edit to
 * registered TableCellChangeListeners.
 */
package com.seldelor.gui.newclient;

import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

public class BasicTableModel
  extends AbstractTableModel 
  implements TableModel 
{
    private static final long                serialVersionUID = -6854143466043002023L;
    JTable table;
    /**
     * Each inner list holds one row's cells; getValueAt and setValueAt index it by column, so a
     * row shorter than getColumnCount throws IndexOutOfBoundsException.
     */
    ArrayList<ArrayList<Object>>   rows = new ArrayList<ArrayList<Object>>();
    TableModelDefinition tableDefinition;
    ArrayList<TableCellChangeListener> listeners = new ArrayList<TableCellChangeListener>();
    
    public BasicTableModel( TableModelDefinition tableDefinition ) {
        this.tableDefinition = tableDefinition;
    }
    
    public void addTableCellChangeListener( TableCellChangeListener listener ) {
        listeners.add( listener );
    }
    
    public void removeTableCellChangeListener( TableCellChangeListener listener ) {
        listeners.remove( listener );
    }
    
    public void clearRow( int row ) {
        // Blanks every cell to an empty string but keeps the row and its length, so the row count
        // is unchanged.
        ArrayList<Object> list = rows.get(row);
        for( int i = 0; i < list.size(); i++ ) {
            list.set(i, "");
        }
        fireTableRowsUpdated(row, row);
    }
    public void clear() {
        rows.clear();
        fireTableDataChanged();
    }
    
    public void addRow( ArrayList<Object> rowData ) {
        rows.add( rowData );
        int row = rows.size()-1;
        
        fireTableRowsInserted( row, row );
    }
    
    public void addRow( ArrayList<Object> rowData, int row ) {
        // Inserts at position row and shifts that row and every later one down by one; row may
        // equal getRowCount to append.
        rows.add( row, rowData );
        
        fireTableRowsInserted( row, row );
    }
    
    public void removeRow( int row ) {
        // Later rows shift up by one, so any row index a caller holds past this row now points one
        // row further on.
        rows.remove( row );
        
        fireTableRowsDeleted( row, row );
    }
     public ArrayList<Object> getRow(  int aRow ) {
         return rows.get( aRow );
     }
    public void setTable( JTable table ) {
        this.table = table;
    }

    public int getRowCount()
    {
        return rows.size();
    }

    public int getColumnCount()
    {
        // The column count is the length of the definition's name array, not the length of any
        // row.
        return tableDefinition.columnNames().length;
    }

    public String getColumnName(int columnIndex)
    {
        return tableDefinition.columnNames()[columnIndex];
    }


    public Class getColumnClass(int columnIndex)
    {
        return tableDefinition.getColumnClass( columnIndex );
    } 


    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
        return tableDefinition.isColumnEditable( columnIndex );
    }


    public Object getValueAt(int rowIndex, int columnIndex)
    {
        ArrayList<Object> data = rows.get( rowIndex );
        return data.get( columnIndex );
    }

    public void setValueAt(Object aValue, int rowIndex, int columnIndex)
    {
        ArrayList<Object> data = rows.get( rowIndex );
        // Listeners are notified in order of registration. A fireTableCellUpdated is sent so
        // views learn of the change.
        data.set( columnIndex, aValue );
        fireTableCellUpdated( rowIndex, columnIndex );
        for( int i = 0; i < listeners.size(); i++ ) {
            listeners.get(i).tableCellUpdated(rowIndex, columnIndex, aValue);
        }
    }

}
