package com.seldelor.gui.newclient;

import com.seldelor.gui.newclient.framework.TableSorter;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * A class to encapsulate a JTable, an adapter model for creating the table, a
 * scroller and an adapter sorter for making the table sorted on the column
 * headers. One instance is used per table.
 *
 */
public class GenericTable extends JPanel {

    private static final long serialVersionUID = -3302845034127044190L;

    /** The table. */
    private JTable table;
    /** The model for the table. */
    private BasicTableModel model;
    /** The scroller for the table. */
    private JScrollPane scroller;
    /** The table sorter. */
    private TableSorter sorter;

    private TableModelDefinition definition;

    /**
     * Constructor that defines a JTable, the <code>BasicTableModel</code> model
     * for the table. A scroll pane is optionally created, and all is added to a
     * panel.
     *
     * @param definition TableModelDefinition
     * @param createScroll boolean set to false if no scroll bar is required.
     */
    public GenericTable(TableModelDefinition definition, boolean createScroll) {
        setLayout(new BorderLayout(0, 0));
        this.definition = definition;

        // Only the sorting constructor builds a sorter, so sorter stays null here. Every method
        // checks this to choose model or sorter access.
        table = new BasicTable(model = new BasicTableModel(definition), false);
        if (createScroll) {
            scroller = new JScrollPane(table);
            // The viewport takes the table's background, so the area below the last row matches
            // the table and does not show the panel colour.
            scroller.getViewport().setBackground(table.getBackground());
            add(scroller, BorderLayout.CENTER);
        } else {

            add(table, BorderLayout.CENTER);

        }
    }

    /**
     * Constructor that defines a JTable, the <code>BasicTableModel</code> model
     * for the table, sorted on the column headers. A scroll pane is optionally
     * created, and all is added to a panel.
     *
     * @param definition TableModelDefinition
     * @param createScroll boolean set to false if no scroll bar is required.
     * @param sort boolean
     */
    public GenericTable(TableModelDefinition definition, boolean createScroll,
            boolean sort) {
        setLayout(new BorderLayout(0, 0));
        this.definition = definition;
        sorter = new TableSorter(model = new BasicTableModel(definition));
        table = new BasicTable(sorter);

        // The sorter gets the header so clicks on column headers can change the sort order.
        sorter.setTableHeader(table.getTableHeader());

        if (createScroll) {
            scroller = new JScrollPane(table);
            scroller.getViewport().setBackground(table.getBackground());
            add(scroller, BorderLayout.CENTER);
        } else {
            add(table, BorderLayout.CENTER);
        }
    }

    /**
     * Returns null when the table was built without a scroll pane.
     */
    public JScrollPane getScrollPane() {
        return scroller;
    }

    /**
     * Constructor that defines a JTable, the <code>BasicTableModel</code> model
     * for the table. A scroll pane is created, and all is added to a panel.
     *
     * @param definition TableModelDefinition
     */
    public GenericTable(TableModelDefinition definition) {
        this(definition, true);
    }

    /**
     * Get the adapter for creating the table.
     *
     * @return BasicTableModel
     */
    public BasicTableModel getModel() {
        if (sorter == null) {
            return (BasicTableModel) table.getModel();
        }
        // With sorting, the table's own model is the sorter, so the underlying model is fetched
        // from the sorter instead of cast from the table.
        return (BasicTableModel) sorter.getTableModel();
    }

    /**
     * Set the adapter for creating the table.
     *
     * @param model BasicTableModel
     */
    public void setModel(BasicTableModel model) {
        // The field is updated too, so addRow, removeRow and clear act on the new model.
        this.model = model;
        if (sorter == null) {
            table.setModel(model);
        } else {
            sorter.setTableModel(model);
        }
    }

    /**
     * Get the table definition used to create the table.
     *
     * @return TableModelDefinition
     */
    public TableModelDefinition getDefinition() {
        return definition;
    }

    /**
     * Add a list of labeled buttons at the bottom of the table (south). An empty
     * label is placed where a label equals the space label. Only a single
     * listener can be added.
     *
     * @param labels Array of String
     * @param listener ActionListener
     * @return array of buttons
     */
    public JButton[] addButtons(String labels[], ActionListener listener) {
        JButton[] buttons = new JButton[labels.length];
        JPanel mysouth = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
        // Each call adds another south panel, so calling this twice puts two button rows in the
        // same region.
        add(mysouth, BorderLayout.SOUTH);
        // One grid cell per label, so every button gets the same width and the spacers keep their
        // slots.
        JPanel jp = new JPanel(new GridLayout(1, labels.length, 5, 5));
        mysouth.add(jp);
        for (int i = 0; i < labels.length; i++) {
            // A label equal to the space label gets a blank placeholder cell, and its array slot
            // stays null. Callers must expect null entries.
            if (!labels[i].equals(AppConstants.ADD_SPACE_LABEL)) {
                buttons[i] = new JCollationButton(labels[i]);
                buttons[i].setActionCommand(labels[i]);
                buttons[i].addActionListener(listener);
                // Each button is added to the flow panel and then to the grid. A component has one
                // parent at a time, so it ends up only in the grid panel.
                mysouth.add(buttons[i]);
                jp.add(buttons[i]);
            } else {
                jp.add(new JLabel(""));
            }
        }
        return buttons;
    }

    /**
     * Get the table.
     *
     * @return Table
     */
    public JTable getTable() {
        return table;
    }

    /**
     * Add row to the table at the index specified, or at the end if the index
     * is -1. The data is the ArrayList of objects that correspond to the types
     * specified in the table definition.
     *
     * @param data
     * @param index
     * @see TableModelDefinition
     */
    public void addRow(ArrayList<Object> data, int index) {
        if (index == -1) {
            // -1 is turned into the current row count, so the row is appended after the last one.
            index = model.getRowCount();
        }
        model.addRow(data, index);
    }

    /**
     * Add row to the table at the next new row index. The data is the ArrayList
     * of objects that correspond to the types specified in the table
     * definition.
     *
     * @param data ArrayList
     * @see TableModelDefinition
     */
    public void addRow(ArrayList<Object> data) {
        model.addRow(data);
    }

    /**
     * Get the row data at specified row index.
     *
     * @param row int
     * @return ArrayList
     */
    public ArrayList<Object> getRow(int row) {
        if (sorter == null) {
            return model.getRow(row);
        }
        // With a sorter the view row can differ from the model row, so it is translated before the
        // lookup. Without a sorter, view and model indices are the same.
        int modelIndex = sorter.modelIndex(row);
        return model.getRow(modelIndex);
    }

    /**
     * Remove the row at the given row index.
     *
     * @param row int
     */
    public void removeRow(int row) {
        // The index goes straight to the model, so with sorting enabled it is a model index, not
        // the index of the row as shown.
        model.removeRow(row);
    }

    /**
     * Remove an array of rows.
     *
     * @param rows int
     */
    public void removeRows(int[] rows) {
        for (int i = 0; i < rows.length; i++) {
            // Subtracting i assumes the indices are sorted ascending: each earlier removal shifts
            // later rows up by one. For rows {2, 5, 7} this removes model rows 2, 4 and 5.
            // Unsorted or duplicate indices remove the wrong rows.
            model.removeRow((rows[i] - i));
        }
    }

    /**
     * Clear the table of all rows.
     *
     */
    public void clear() {
        model.clear();
    }

    /**
     * Get the selected row index in the JTable. Returns <b>-1</b> if no row is
     * selected.
     *
     * @return int
     */
    public int getSelectedRow() {
        return getTable().getSelectedRow();
    }

    /**
     * Get the selected row indices in the JTable.
     *
     * @return int[]
     */
    public int[] getSelectedRows() {
        return getTable().getSelectedRows();
    }

}
