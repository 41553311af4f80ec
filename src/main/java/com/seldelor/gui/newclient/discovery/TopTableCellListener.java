package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.newclient.GenericTable;
import com.seldelor.gui.newclient.TableCellChangeListener;

import java.util.ArrayList;

/**
 * This listener waits for an edit on a the top table on the discovery page, and moves the value to the set table.
 */
class TopTableCellListener implements TableCellChangeListener
{
    private GenericTable topTable;
    private GenericTable botTable;
    private boolean ignoreChanges;
    private CustomEditTable table;

    public TopTableCellListener(GenericTable topTable, GenericTable botTable, CustomEditTable table)
    {
        this.topTable = topTable;
        this.botTable = botTable;
        this.table = table;
    }

    /**
     * Writes made by this listener while clearing the entry row set ignoreChanges, so they cannot
     * start another copy.
     */
    public void tableCellUpdated(int row, int col, Object value)
    {
        if (ignoreChanges)
            return;

        boolean go = true;
        // go stays true only if every column holds a value; any empty cell blocks the copy.
        for (int i = 0; i < topTable.getModel().getColumnCount(); i++)
        {
            if (topTable.getModel().getValueAt(0, i) == null || topTable.getModel().getValueAt(0, i).equals("")
                    || topTable.getModel().getValueAt(0, i).equals(CustomEditTable.DEFAULT_EDIT_MESSAGE))
            {
                go = false;
                break;
            }
            else
                go = true;
        }

        if (go)
        {
            ignoreChanges = true;

            // Add the row of stuff from the top table to the bottom table
            ArrayList rowData = new ArrayList();
            for (int i = 0; i < topTable.getModel().getColumnCount(); i++)
            {
                rowData.add(topTable.getModel().getValueAt(0, i));
            }
            
            // FIXME: Why call two different methods to add the row.
            table.addRow(rowData);
            // The row is given to both calls, addRow and rowAdded.
            table.rowAdded(rowData);

            // And clear out the top row for a new entry
            boolean firstCol = true;
            for (int i = 0; i < topTable.getModel().getColumnCount(); i++)
            {
                // Only the first String column gets the prompt text again; Boolean columns reset
                // to false and every other column to an empty string.
                if (topTable.getModel().getColumnClass(i) == String.class && firstCol)
                {
                    topTable.getModel().setValueAt(CustomEditTable.DEFAULT_EDIT_MESSAGE, 0, i);
                    firstCol = false;
                }
                else if (topTable.getModel().getColumnClass(i) == Boolean.class)
                {
                    topTable.getModel().setValueAt(Boolean.FALSE, 0, i);
                }
                else
                {
                    topTable.getModel().setValueAt("", 0, i);
                }
            }

            table.resetSizes();

            // This is not reached if any step above throws, which would leave the listener
            // ignoring all later edits.
            ignoreChanges = false;
        }
    }
}
