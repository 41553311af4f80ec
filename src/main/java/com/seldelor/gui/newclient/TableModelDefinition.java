package com.seldelor.gui.newclient;

import com.seldelor.gui.newclient.discovery.CustomEditTable;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

/**
 * Describes table columns: their names, a renderer type for each column (LABEL, CHECKBOX, FIELD,
 * COMBO), and the editors built to match. The same instance listens to every editor it creates.
 */
public abstract class TableModelDefinition implements CellEditorListener, ActionListener {

    public static int LABEL = 0;
    public static int CHECKBOX = 1;
    public static int FIELD = 2;
    public static int COMBO = 3;
    public String[] colNames;
    public int[] types;

    /**
     * Returns an array of the column names for a table model
     * This is the array to provide all the values for the column headers for a table
     */
    public String[] columnNames() {
        return colNames;
    }

    public boolean isColumnEditable(int col) {
        return false;
    }
    /**
     * Clicks needed to start editing a text cell; it applies only to FIELD editors created after
     * it is set.
     */
    public int clickCountToStart = 2;

    public void setClickCountToStart(int count) {
        clickCountToStart = count;
    }

    /**
     * Returns the values of a new table row for initial edit
     */
    public ArrayList getDefaultRow() {
        ArrayList data = new ArrayList();

        boolean firstStringCol = true;
        // Boolean columns default to false. Only the first non-Boolean column gets the edit
        // prompt; later ones get "". The row length equals colNames.length.
        for (int i = 0; i < colNames.length; i++) {
            if (getColumnClass(i) == Boolean.class) {
                data.add(Boolean.FALSE);
            } // only show the default message with the first string col
            else {
                if (firstStringCol) {
                    data.add(CustomEditTable.DEFAULT_EDIT_MESSAGE);
                    firstStringCol = false;
                } else {
                    data.add("");
                }
            }
        }

        return data;
    }

    /**
     * Returns a cell editor based on column
     */
    public DefaultCellEditor getCellEditor(int col) {
        DefaultCellEditor rtn = null;
        JComboBox columnsBox = null;
        // The case values match the LABEL..COMBO constants. A LABEL or unknown type returns null,
        // which means the column gets no editor.
        switch (getRendererType(col)) {
            case 0: // LABEL
                break;
            case 1: // CHECKBOX
                JCheckBox cbox = new JCheckBox();
                rtn = new DefaultCellEditor(cbox);
                cbox.setHorizontalAlignment(JCheckBox.CENTER);
                cbox.setOpaque(false);
                // The checkbox reports through actionPerformed, not through a cell-editor
                // listener.
                cbox.addActionListener(this);
                break;
            case 2: // FIELD
                rtn = new DefaultCellEditor(new JTextField());
                rtn.addCellEditorListener(this);
                rtn.setClickCountToStart(clickCountToStart);
                break;
            case 3: // COMBO
                columnsBox = new JComboBox(getComboChoices(col));
                columnsBox.setOpaque(false);
                rtn = new DefaultCellEditor(columnsBox);
                rtn.addCellEditorListener(this);
                break;

        }
        return rtn;
    }

    /**
     * Returns the type of cell renderer invoked
     */
    public int getRendererType(int col) {
        // types must have an entry for every column index asked for, or this throws
        // ArrayIndexOutOfBoundsException.
        return types[col];
    }

    public String[] getComboChoices(int col) {
        return new String[0];
    }

    public Class getColumnClass(int columnIndex) {
        return String.class;
    }

    public void editingStopped(ChangeEvent e) {
    }

    public void editingCanceled(ChangeEvent e) {
    }

    public void actionPerformed(ActionEvent e) {
    }
}
