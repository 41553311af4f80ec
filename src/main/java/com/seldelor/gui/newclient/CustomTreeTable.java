package com.seldelor.gui.newclient;

import com.seldelor.visual.Constants;
import com.klg.jclass.swing.JCTreeTable;
import com.klg.jclass.util.swing.JCSortableTable;
import com.klg.jclass.util.treetable.JCTreeTableModel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.plaf.FontUIResource;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * This class is subclass of JCTreeTable for changing the header label look.
 */
public class CustomTreeTable extends JCTreeTable {

    /**
     * Assign the model to JCTreeTable.
    */
    public CustomTreeTable(JCTreeTableModel dm){
        super(dm);
    }

    /**
     * Create a sortableTableColumn object based on the column index.
     * @param col - The column index number.
    */
    public TableColumn createSortableTableColumn(int col){
        // Column 0 is the tree column and gets the switch header; every other column gets the
        // sortable header.
        if (col ==0)
            return new MySwitchTableColumn(this, col);
        else
            return new MySortColumn(col);
    }

    /**
     * The SwitchRenderer for container column.
    */
    protected class MySwitchRenderer extends JCTreeTable.SwitchRenderer{

        protected MySwitchRenderer(){
            super();
        }

        /**
         * Return the SwitchRenderer component based on the cell specific.
         * @param table - The table of the renderer component.
         * @param value - The value of the renderer component.
         * @param isSelected - If is selected or not.
         * @param hasFocus - If has focus or not.
         * @param row - The row index of the renderer component.
         * @param column - The column index of the renderer component.
        */
        public Component getTableCellRendererComponent(JTable table, Object value,
                                boolean isSelected, boolean hasFocus,
                                int row, int column) {
            super.getTableCellRendererComponent(table, value, isSelected,
                                            hasFocus, row, column);
            if (table != null) {
                TableColumn tableColumn = table.getColumnModel().getColumn(column);
                // Colours are applied only to columns built by this class, so other column types
                // keep the library's default header look.
                if (tableColumn != null && tableColumn instanceof MySwitchTableColumn ) {
                    MySwitchTableColumn jcTableColumn = (MySwitchTableColumn)tableColumn;
                    //Set header label background color.
                    label.setBackground(Constants.TABLE_HEADER_BACKGROUND_COLOR);
                    //Set header label foreground color.
                    label.setForeground(jcTableColumn.getHeaderLabelForeground());
                    label.setHorizontalAlignment(SwingConstants.CENTER);
                    //Set header label font style.
                    int size = Integer.parseInt( System.getProperty("com.seldelor.gui.fontsize.small","9"));

                    label.setFont(new FontUIResource("SansSerif", Font.PLAIN, size));
                    sortButton.setBackground(Constants.TABLE_HEADER_BACKGROUND_COLOR);
                    sortButton.setForeground(jcTableColumn.getHeaderLabelForeground());
                    setBackground(Constants.TABLE_HEADER_BACKGROUND_COLOR);
                    setForeground(jcTableColumn.getHeaderLabelForeground());
                    switchButton.setBackground(Constants.TABLE_HEADER_BACKGROUND_COLOR);
                    switchButton.setForeground(jcTableColumn.getHeaderLabelForeground());
                    setBorder(new TableHeaderBorder(false));
                }
            }
            // The renderer returns itself, so one instance is reused and restyled for every header
            // cell it paints.
            return this;
        }
    }

    /**
     * Use for set the table area of container column.
     */

     protected class MySwitchTableColumn extends JCTreeTable.SwitchTableColumn{

        protected Color headerLabelBackground;
        protected Color headerLabelForeground;

        /**
         * Constructor for MySwitchTableColumn
         * @param table - The table of the container column.
         * @param col - The column index of the container column.
        */
        public MySwitchTableColumn(JCTreeTable table,int col){
                // The table argument is not used; only the column index reaches the superclass.
                super(col);
        }

        /**
         * Return the MySwitchRenderer cell
        */
        protected TableCellRenderer createDefaultHeaderRenderer(){
            return new MySwitchRenderer();
        }

        /**
         * Set header label foreground color.
         * @param color - The color of the header label.
        */
        public void setHeaderLabelForeground(Color color) {
            this.headerLabelForeground=color;
        }

        /**
         * Set header label background color.
         * @param color - The color of the header label.
        */
        public void setHeaderLabelBackground(Color color) {
            this.headerLabelBackground = color;
        }

        /**
         * Return the header label background color assigned to MySwitchTableColumn.
        */
        public Color getHeaderLabelBackground() {
            return headerLabelBackground;
        }

        /**
         * Return the header label foreground color assigned to MySwitchTableColumn.
        */
        public Color getHeaderLabelForeground() {
            return headerLabelForeground;
        }
    }

   /**
    * The SortableRenderer for the other columns.
   */
   protected class MySortRenderer extends JCSortableTable.SortableHeaderRenderer{
        protected MySortRenderer(){
            super();
        }

        /**
         * Return the SortableRenderer component based on the cell specific.
         * @param table - The table of the renderer component.
         * @param value - The value of the renderer component.
         * @param isSelected - If is selected or not.
         * @param hasFocus - If has focus or not.
         * @param row - The row index of the renderer component.
         * @param column - The column index of the renderer component.
        */
        public Component getTableCellRendererComponent(JTable table, Object value,
                                    boolean isSelected, boolean hasFocus,
                                    int row, int column) {
            super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

            if (table != null) {
                TableColumn tableColumn = table.getColumnModel().getColumn(column);
                if (tableColumn != null && tableColumn instanceof MySortColumn ) {
                    MySortColumn jcTableColumn = (MySortColumn)tableColumn;

                    //Set header label background color.
                    label.setBackground(Constants.TABLE_HEADER_BACKGROUND_COLOR);

                    //Set header label foreground color.
                    label.setForeground(jcTableColumn.getHeaderLabelForeground());

                    //Set header label font style.
                    int size = Integer.parseInt(System.getProperty("com.seldelor.gui.fontsize.small","9"));

                    // The font size is read from the system property on each render, so a change
                    // to the property applies at the next repaint.
                    label.setFont(new FontUIResource("SansSerif", Font.PLAIN, size));
                    sortButton.setBackground(Constants.TABLE_HEADER_BACKGROUND_COLOR);
                    sortButton.setForeground(jcTableColumn.getHeaderLabelForeground());
                    setBackground(Constants.TABLE_HEADER_BACKGROUND_COLOR);
                    setForeground(jcTableColumn.getHeaderLabelForeground());
                    setBorder(new TableHeaderBorder(false));
                    label.setHorizontalAlignment(SwingConstants.CENTER);
                }
            }
            return this;
        }
    }

    /**
     * Use for set the table area of the other columns.
     */

     protected class MySortColumn extends JCSortableTable.SortableTableColumn{

        protected Color headerLabelBackground;
        protected Color headerLabelForeground;

        /**
         * Constructor for MySortColumn
         * @param col - The column index of the column.
        */
        public MySortColumn(int col){
            super(col);
        }

        /**
         * Return the MySortRenderer cell
        */
        protected TableCellRenderer createDefaultHeaderRenderer(){
            return new MySortRenderer();
        }

        /**
         * Set header label foreground color.
         * @param color - The color of the header label.
        */
        public void setHeaderLabelForeground(Color color) {
            this.headerLabelForeground=color;
        }

        /**
         * Set header label background color.
         * @param color - The color of the header label.
        */
        public void setHeaderLabelBackground(Color color) {
            this.headerLabelBackground = color;
        }

        /**
         * Return the header label background color assigned to MySortColumn.
        */
        public Color getHeaderLabelBackground() {
            return headerLabelBackground;
        }

        /**
         * Return the header label foreground color assigned to MySortColumn.
        */
        public Color getHeaderLabelForeground() {
            return headerLabelForeground;
        }
    }
}
