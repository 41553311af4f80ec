/*
 * Shows and edits a class extension's ordered list of naming rules as a one-column table with Add,
 * Edit, Remove, Up and Down buttons. setData keeps the given list as the committed list and fills
 * the table with separately built MxiNamingRule objects, relinking each name attribute by name to
 * the owning dialog's attribute objects. From then on the table model holds the working rules and
 * their order. Buttons, the Enter key and double clicks open NamingRuleDialog or change table
 * rows, and each selection change recomputes which buttons are enabled. getCurrentData reads the
 * rules back from the table, and commitData rebuilds the committed list from them.
 */
package com.ibm.cdb.topomgr.extension.gui.view;

import com.ibm.cdb.topomgr.extension.gui.messages.ModelExtensionUILocalizedMessages;
import com.ibm.cdb.topomgr.extension.gui.model.MxiAttribute;
import com.ibm.cdb.topomgr.extension.gui.model.MxiNameAttribute;
import com.ibm.cdb.topomgr.extension.gui.model.MxiNamingRule;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * Class extension object naming panel.
 *
 */
public class ExtClassNamingPanel extends JPanel implements IMxiEditor {
    private static final long serialVersionUID = 1L;

    /**
     * Prefix shared by every resource key below. The button keys also serve as component names and
     * as the action commands that ButtonListener compares against.
     */
    protected static final String EXTENSION_NAMING              = "ext.naming.";
    protected static final String LABEL_RULES                   = EXTENSION_NAMING + "label.rules";
    protected static final String LABEL_DISPLAY                 = EXTENSION_NAMING + "label.display.name.rule";

    protected static final String COLUMN_NAMING_RULE            = EXTENSION_NAMING + "table.col.naming.rule";

    protected static final String BUTTON_ADD                    = EXTENSION_NAMING + "button.add";
    protected static final String BUTTON_EDIT                   = EXTENSION_NAMING + "button.edit";
    protected static final String BUTTON_REMOVE                 = EXTENSION_NAMING + "button.remove";
    protected static final String BUTTON_UP                     = EXTENSION_NAMING + "button.up";
    protected static final String BUTTON_DOWN                   = EXTENSION_NAMING + "button.down";

    protected static final String MSG_CONFIRM_DELETE            = EXTENSION_NAMING + "confirm.delete";
    protected static final String MSG_DISPLAYNAME_CONFIRM_DELETE    = EXTENSION_NAMING + "displayname.confirm.delete";

    /**
     * Components built once in the constructor. setEditable and setAttributes later switch the
     * buttons on and off.
     */
    protected JLabel labelNaming;

    protected JTable tableNaming;
    protected DefaultTableModel tableModel;

    protected JComboBox comboDisplay;

    protected JButton buttonAdd;
    protected JButton buttonEdit;
    protected JButton buttonRemove;
    protected JButton buttonUp;
    protected JButton buttonDown;

    /**
     * Owning dialog. It is the parent of the naming-rule and confirm dialogs, takes the wait
     * cursor, and resolves attribute names to attribute objects.
     */
    protected ExtClassDialog extDialog;

    /**
     * Working list, rebuilt from the table rows by updateData, so after a move its order is only
     * current once getCurrentData or commitData has run.
     */
    protected List<MxiNamingRule> namingRules;
    /**
     * The list last given to setData, or a new empty list if that was null. commitData refills
     * this same list object in place.
     */
    protected List<MxiNamingRule> originalNamingRules;

    /**
     * Attributes offered to NamingRuleDialog. Add is enabled only while this list is non-empty.
     */
    protected List<MxiAttribute> attributes;

    /**
     * Set by setEditable. When false, selection changes leave every button disabled.
     */
    protected boolean isEditable = true;

    protected static final String ENTER_ACTION = "ENTER_ACTION";

    /**
     * Builds the table, buttons and layout. namingRules is created before setAttributes(null) runs
     * at the end, so the panel starts with no rules, no attributes and Add disabled until
     * setAttributes supplies a non-empty list.
     */
    public ExtClassNamingPanel(ExtClassDialog dlg) {
        setOpaque(false);

        this.extDialog = dlg;

        namingRules = new ArrayList<MxiNamingRule>();

        // Table
        tableNaming = new JTable();
        JScrollPane tableScroll = new JScrollPane(tableNaming);
        tableScroll.setMinimumSize(new Dimension(100, 100));

        tableScroll.getViewport().setBackground(Color.WHITE);

        // ExtTableModel makes every cell read-only, so rules are changed only through
        // NamingRuleDialog and the buttons.
        tableModel = new ExtTableModel();
        tableModel.addColumn(ModelExtensionUILocalizedMessages.getUIString(LABEL_RULES));
        tableNaming.setModel(tableModel);
        // The column holds MxiNamingRule objects, and this renderer turns each into a readable
        // list of attribute names.
        NamingRuleDefinitionRenderer cr = new NamingRuleDefinitionRenderer();
        tableNaming.getColumnModel().getColumn(0).setCellRenderer(cr);

        // Listener for table events
        tableNaming.getSelectionModel().addListSelectionListener(new ExtSelectionListener());
        ExtMouseListener ml = new ExtMouseListener();
        tableNaming.addMouseListener(ml);

        // Enter opens the edit dialog for the selected row, the same as the Edit button.
        final Action enterAction = new AbstractAction() {
            private static final long serialVersionUID = 1L;

            public void actionPerformed(ActionEvent e) {
                handleEdit();
            }
        };

        KeyStroke enter = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false);

        // Binding Enter in the table's ancestor-of-focused map replaces whatever Enter was bound
        // to there, so Enter opens the editor and does not run the table's own Enter action.
        tableNaming.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(enter, ENTER_ACTION);
        tableNaming.getActionMap().put(ENTER_ACTION, enterAction);

        labelNaming = new JLabel();
        labelNaming.setLabelFor(tableNaming);
        labelNaming.setName(LABEL_RULES);
        labelNaming.setText(ModelExtensionUILocalizedMessages.getUIString(LABEL_RULES));
        labelNaming.setDisplayedMnemonic(ModelExtensionUILocalizedMessages.getUIStringMnemonic(LABEL_RULES));

        //------------------------------------------------------------//
        // Buttons
        //------------------------------------------------------------//
        ButtonListener buttonListener = new ButtonListener();
        // Add button.
        buttonAdd = new JButton();
        buttonAdd.setName(BUTTON_ADD);
        buttonAdd.setActionCommand(BUTTON_ADD);
        buttonAdd.setText(ModelExtensionUILocalizedMessages.getUIString(BUTTON_ADD));
        buttonAdd.setMnemonic(ModelExtensionUILocalizedMessages.getUIStringMnemonic(BUTTON_ADD));
        buttonAdd.addActionListener(buttonListener);

        // Edit button.
        buttonEdit = new JButton();
        buttonEdit.setName(BUTTON_EDIT);
        buttonEdit.setActionCommand(BUTTON_EDIT);
        buttonEdit.setText(ModelExtensionUILocalizedMessages.getUIString(BUTTON_EDIT));
        buttonEdit.setMnemonic(ModelExtensionUILocalizedMessages.getUIStringMnemonic(BUTTON_EDIT));
        // Edit, Remove, Up and Down start disabled because no row is selected yet. setEditable
        // enables them as the selection changes.
        buttonEdit.setEnabled(false);
        buttonEdit.addActionListener(buttonListener);

        // Remove button.
        buttonRemove = new JButton();
        buttonRemove.setName(BUTTON_REMOVE);
        buttonRemove.setActionCommand(BUTTON_REMOVE);
        buttonRemove.setText(ModelExtensionUILocalizedMessages.getUIString(BUTTON_REMOVE));
        buttonRemove.setMnemonic(ModelExtensionUILocalizedMessages.getUIStringMnemonic(BUTTON_REMOVE));
        buttonRemove.setEnabled(false);
        buttonRemove.addActionListener(buttonListener);

        // Up button.
        buttonUp = new JButton();
        buttonUp.setName(BUTTON_UP);
        buttonUp.setActionCommand(BUTTON_UP);
        buttonUp.setText(ModelExtensionUILocalizedMessages.getUIString(BUTTON_UP));
        buttonUp.setMnemonic(ModelExtensionUILocalizedMessages.getUIStringMnemonic(BUTTON_UP));
        buttonUp.setEnabled(false);
        buttonUp.addActionListener(buttonListener);

        // Down button.
        buttonDown = new JButton();
        buttonDown.setName(BUTTON_DOWN);
        buttonDown.setActionCommand(BUTTON_DOWN);
        buttonDown.setText(ModelExtensionUILocalizedMessages.getUIString(BUTTON_DOWN));
        buttonDown.setMnemonic(ModelExtensionUILocalizedMessages.getUIStringMnemonic(BUTTON_DOWN));
        buttonDown.setEnabled(false);
        buttonDown.addActionListener(buttonListener);

        int gap = 5;
        int bgap = 10;

        //------------------------------------------------------------------------//
        // Create panel for buttons.
        //------------------------------------------------------------------------//
        JPanel buttonPanel = new JPanel();

        buttonPanel.setOpaque(false);
        GridLayout buttonLayout = new GridLayout(1, 5, gap, 0);

        buttonPanel.setLayout(buttonLayout);

        buttonPanel.add(buttonAdd);
        buttonPanel.add(buttonEdit);
        buttonPanel.add(buttonRemove);
        buttonPanel.add(buttonUp);
        buttonPanel.add(buttonDown);

        JPanel bottomPanel = new JPanel();
        bottomPanel.setOpaque(false);
        FlowLayout flowLayout = new FlowLayout(FlowLayout.LEADING, 0, 0);
        bottomPanel.setLayout(flowLayout);
        bottomPanel.add(buttonPanel);


        //------------------------------------------------------------------------//
        // Add components to main panel.
        //------------------------------------------------------------------------//
        setBorder(BorderFactory.createEmptyBorder(bgap, bgap, bgap, bgap));

        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);

        add(tableScroll, MxiViewUtil.getConstraints(0, 0, 1, 1, 1, 2, GridBagConstraints.FIRST_LINE_START,
            new Insets(0, 0, gap * 2, 0)));
        add(bottomPanel, MxiViewUtil.getConstraints(1, 0, 1, 1, 2, 0, GridBagConstraints.FIRST_LINE_START,
            new Insets(0, 0, 0, 0)));

        // Add an empty label to fill the bottom.
        add(new JLabel(), MxiViewUtil.getConstraints(2, 0, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,
            new Insets(0, 0, 0, 0)));

        // Clears the attribute list and disables Add until real attributes are set.
        setAttributes(null);
    }

    /**
     * Returns the committed list, not the working one. It is null until setData has run.
     */
    @Override
    public List<MxiNamingRule> getData() {
        return originalNamingRules;
    }

    /**
     * Syncs namingRules with the table's current row order first, so moves made with Up and Down
     * are included.
     */
    public List<MxiNamingRule> getCurrentData() {
        updateData();
        return namingRules;
    }

    /**
     * Unchecked cast: the argument is expected to be a List of MxiNamingRule, or null.
     */
    @Override
    public void setData(final Object obj) {
        setData((List<MxiNamingRule>)obj);
    }

    /**
     * Keeps the caller's list as the committed list and puts separately constructed rules into the
     * table. Table edits then change the working objects until commitData copies them back. A null
     * argument yields an empty committed list and an empty table.
     */
    protected void setData(final List<MxiNamingRule> rules) {
        originalNamingRules = (rules != null ? rules : new ArrayList<MxiNamingRule>());

        if (namingRules == null) {
            namingRules = new ArrayList<MxiNamingRule>();
        }

        // Add new ones.
        namingRules.clear();

        if (rules != null) {
            for (MxiNamingRule nr : rules) {
                // Clone
                MxiNamingRule mxnr = new MxiNamingRule(nr);
                // Add to current list
                namingRules.add(mxnr);

                // Each name attribute is pointed at the dialog's own attribute object for its
                // name, so the renderer shows that object's current name.
                for (MxiNameAttribute na : mxnr.getMxiAttributes()) {
                    // For each name attribute, get a local instance of its attribute reference.
                    String attrName = na.getName();
                    MxiAttribute attrRef = extDialog.getAttributeReference(attrName);
                    na.setAttributeReference(attrRef);
                }
            }
        }

        // First remove all current rows.
        while (tableModel.getRowCount() > 0) {
            tableModel.removeRow(0);
        }

        // Add definitions to table.
        for (MxiNamingRule nr : namingRules) {
            Object [] data = new Object [] {nr};
            tableModel.addRow(data);
        }
    }

    /**
     * Rebuilds namingRules from the table model top to bottom, so the list follows the row order
     * on screen.
     */
    public void updateData() {
        namingRules.clear();
        int rows = tableModel.getRowCount();
        for (int i = 0; i < rows; i++) {
            MxiNamingRule nr = (MxiNamingRule)tableModel.getValueAt(i, 0);
            namingRules.add(nr);
        }
    }

    /**
     * Clears the committed list in place and fills it with rules newly built from the current
     * table rows, relinking attribute references as setData does. Anyone holding the list passed
     * to setData therefore sees the committed rules.
     */
    @Override
    public void commitData() {
        originalNamingRules.clear();

        for (MxiNamingRule nr : getCurrentData()) {
            // Clone
            MxiNamingRule mxnr = new MxiNamingRule(nr);
            // Add to current list
            originalNamingRules.add(mxnr);

            for (MxiNameAttribute na : mxnr.getMxiAttributes()) {
                // For each name attribute, get a local instance of its attribute reference.
                String attrName = na.getName();
                MxiAttribute attrRef = extDialog.getAttributeReference(attrName);
                na.setAttributeReference(attrRef);
            }
        }
    }

    /**
     * Validity is always reported as true, and changes are always reported as present.
     */
    @Override
    public boolean isDataValid() {
        return true;
    }

    @Override
    public boolean isDataChanged() {
        return true;
    }

    /**
     * Replaces the attribute list with the given entries, where null means none. It then relinks
     * every name attribute in the working rules by name and enables Add only when at least one
     * attribute exists.
     */
    public void setAttributes(final List<MxiAttribute> attrList) {
        // Get a new list.
        if (attributes == null) {
            attributes = new ArrayList<MxiAttribute>();
        }

        // Remove all current ones.
        attributes.clear();

        // Add new ones.
        if (attrList != null) {
            attributes.addAll(attrList);
        }

        if (namingRules != null) {
            for (MxiNamingRule mxnr : namingRules) {
                for (MxiNameAttribute na : mxnr.getMxiAttributes()) {
                    // For each name attribute, get a local instance of its attribute reference.
                    String attrName = na.getName();
                    MxiAttribute attrRef = extDialog.getAttributeReference(attrName);
                    na.setAttributeReference(attrRef);
                }
            }
        }

        int size = attributes.size();
        buttonAdd.setEnabled(size > 0);
    }

    /**
     * Sets if this panel is editable.
     *
     * @param b
     */
    public void setEditable(final boolean b) {
        // Stores the flag and tests it in one step. When editable, the button states follow the
        // current selection. When not, all five buttons are disabled.
        if ((isEditable = b)) {
            int size = attributes.size();
            buttonAdd.setEnabled(size > 0);

            int count = tableNaming.getSelectedRowCount();
            // Edit needs exactly one selected row. Remove accepts any non-empty selection.
            buttonEdit.setEnabled(count == 1);
            buttonRemove.setEnabled(count > 0);

            if(count > 0) {
                int[] rows = tableNaming.getSelectedRows();
                int first = rows[0];
                int last = rows[rows.length-1];
                int rowCount = tableNaming.getRowCount();

                // Up is possible unless the selection is a solid block starting at row 0. For rows
                // {0,1,2}, count is 3 and last is 2, so Up is disabled. For {0,3}, last 3 >= count
                // 2, so the gap lets row 3 move and Up is enabled.
                buttonUp.setEnabled(first > 0 || last >= count);
                // Down is the mirror case. With 5 rows, {3,4} gives last 4, which is not below 4,
                // and first 3, which is not below 3, so Down is disabled. {1,4} gives first 1 < 3,
                // so Down is enabled.
                buttonDown.setEnabled(last < rowCount-1 || first < rowCount-count);
            } else {
                buttonUp.setEnabled(false);
                buttonDown.setEnabled(false);
            }
        } else {
            buttonAdd.setEnabled(false);
            buttonEdit.setEnabled(false);
            buttonRemove.setEnabled(false);
            buttonUp.setEnabled(false);
            buttonDown.setEnabled(false);
        }
    }

    /**
     * Cancels and removes an active cell editor. Returns true when there was one to cancel,
     * otherwise false so the caller can handle Escape itself.
     */
    public boolean handleEscape() {
        // If currently editing...
        if (tableNaming.getCellEditor() != null) {
            tableNaming.getCellEditor().cancelCellEditing();
            tableNaming.removeEditor();
            return true;
        } else {
            return false;
        }
    }


    /**
     * Builds a new rule whose only name attribute takes the given attribute's name and refers to
     * that attribute object.
     */
    protected MxiNamingRule createNamingRuleDefintion(final MxiAttribute adef) {
        MxiNamingRule nrdef = new MxiNamingRule();
        ArrayList<MxiNameAttribute> nalist = new ArrayList<MxiNameAttribute>();
        MxiNameAttribute nadef = null;

        nadef = new MxiNameAttribute();
        String name = adef.getName();
        nadef.setName(name);
        nadef.setAttributeReference(adef);

        nalist.add(nadef);

        List<MxiNameAttribute> mxList = nrdef.getMxiAttributes();
        mxList.clear();
        mxList.addAll(nalist);
        return nrdef;
    }

    /**
     * Appends to namingRules and to the table together, so a new rule takes the same index in
     * both.
     */
    protected void addNamingRuleDefinition(final MxiNamingRule def) {
        namingRules.add(def);
        Object [] data = new Object [] {def};
        tableModel.addRow(data);
    }

    /**
     * Expects at least one selected row, and Remove is enabled only then. Each pass removes the
     * lowest selected row from both lists until no selected row remains. lastSel ends as the index
     * of the last removal and is clamped to the new last row. For example, removing row 3 of 4
     * leaves 3 rows, so row 2 is selected.
     */
    protected void removeSelectedNamingRules() {
        int lastSel = -1;
        do {
            lastSel = tableNaming.getSelectedRow();
            namingRules.remove(lastSel);
            tableModel.removeRow(lastSel);
        } while (tableNaming.getSelectedRow() != -1);

        int rowCount = tableNaming.getRowCount();
        if (rowCount > 0) {
            if (lastSel >= rowCount) {
                lastSel = rowCount - 1;
            }
            tableNaming.getSelectionModel().setSelectionInterval(lastSel, lastSel);
        }
    }

    /**
     * Matches by identity, not equality, so only the exact object that was added gets selected. An
     * object not in the table changes nothing.
     */
    protected void selectNamingRuleDefinition(final MxiNamingRule def) {
        int row = -1;
        int rowCount = tableModel.getRowCount();
        for (int i = 0; i < rowCount; i++) {
            if (def == tableModel.getValueAt(i, 0)) {
                row = i;
                break;
            }
        }

        if (row != -1) {
            tableNaming.getSelectionModel().setSelectionInterval(row, row);
        }
    }

    /**
     * Returns the rule in the lowest selected row, or null when nothing is selected.
     */
    protected MxiNamingRule getSelectedNamingRule() {
        MxiNamingRule def = null;
        int row = tableNaming.getSelectedRow();
        if (row > -1) {
            def = (MxiNamingRule)tableNaming.getValueAt(row, 0);
        }

        return def;
    }

    /**
     * With no selection, def is null and is still passed to the dialog.
     */
    protected void handleEdit() {
        MxiNamingRule def = getSelectedNamingRule();
        showEditDialog(def);
    }

    /**
     * Moves the selected rows one place up as a block. For {2,3}, both are removed and reinserted
     * at 1 and 2, and then reselected. A gapped selection such as {1,4} is gathered into rows 0
     * and 1. Only the table changes, and namingRules picks up the order at the next updateData.
     */
    protected void handleMoveUp() {
        //TODO reorder namingRules and then refresh
        int[] rows = tableNaming.getSelectedRows();
        if ((rows != null) && (rows.length > 0)) {
            int firstRow = tableNaming.getSelectedRow();
            MxiNamingRule defs[] = new MxiNamingRule[rows.length];
            for (int i = 0; i < rows.length; i++) {
                defs[i] = (MxiNamingRule)(tableModel.getValueAt(rows[i], 0));
            }

            // Rows are removed from the highest index down, so the indices still to be removed
            // stay valid.
            for (int i = rows.length - 1; i >= 0; i--) {
                tableModel.removeRow(rows[i]);
            }
            tableNaming.getSelectionModel().clearSelection();
            // getSelectedRow gives the lowest selected index. The block goes one row above it, but
            // never above row 0.
            int currentRow = ((firstRow > 0) ? (firstRow - 1) : 0);
            for (int i = 0; i < rows.length; i++) {
                Object[] rowData = {defs[i]};
                tableModel.insertRow(currentRow, rowData);
                tableNaming.getSelectionModel().addSelectionInterval(currentRow, currentRow);
                currentRow++;
            }
        }
    }

    /**
     * Moves the selected rows one place down as a block. For {1,2} in 5 rows, removal leaves 3
     * rows, lastRow is 2-2+1 = 1, and insertion starts at 2, giving rows 2 and 3. Only the table
     * changes here, as with moving up.
     */
    protected void handleMoveDown() {
        //TODO reorder namingRules and then refresh
        int[] rows = tableNaming.getSelectedRows();
        if ((rows != null) && (rows.length > 0)) {
            MxiNamingRule defs[] = new MxiNamingRule[rows.length];
            for (int i = 0; i < rows.length; i++) {
                defs[i] = (MxiNamingRule)(tableModel.getValueAt(rows[i], 0));
            }
            for (int i = rows.length - 1; i >= 0; i--) {
                tableModel.removeRow(rows[i]);
            }
            tableNaming.getSelectionModel().clearSelection();
            int rowCount = tableModel.getRowCount();
            // Index that the last selected row would have if the selected rows before it were
            // packed together after removal. The block is inserted one row below that, clamped to
            // the end of the table.
            int lastRow = rows[rows.length - 1] - rows.length + 1;
            int currentRow = ((lastRow + 1 < rowCount) ? (lastRow + 1) : rowCount);
            // Inserting in reverse order at the same index keeps the rules in their original
            // order. Each insertion shifts the previously added selected row down one place.
            for (int i = rows.length - 1; i >= 0; i--) {
                Object[] rowData = {defs[i]};
                tableModel.insertRow(currentRow, rowData);
                tableNaming.getSelectionModel().addSelectionInterval(currentRow, currentRow);
            }
        }
    }

    /**
     * Shows the wait cursor only while NamingRuleDialog is constructed. Afterwards it repaints so
     * any change the dialog made to the rule appears in the table.
     */
    protected void showEditDialog(final MxiNamingRule def) {
        extDialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        NamingRuleDialog dlg = new NamingRuleDialog(extDialog, attributes, def);
        extDialog.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        dlg.setVisible(true);

        repaint();
    }

    /**
     * Shows an attribute by its name, or by a single space when the name is null.
     */
    private class ExtListCellRenderer extends DefaultListCellRenderer {
        private static final long serialVersionUID = 1L;

        @Override
        public Component getListCellRendererComponent(final JList list, final Object value,
            final int index, final boolean isSelected,
            final boolean cellHasFocus) {
            super.getListCellRendererComponent(list, value, index, isSelected,
                                               cellHasFocus);

            MxiAttribute def = (MxiAttribute)value;
            String name = def.getName();
            if (name != null) {
                setText(name);
            } else {
                setText(" ");
            }
            return this;
        }
    }

    /**
     * Table cell renderer for rules.
     *
     */
    private class NamingRuleDefinitionRenderer extends DefaultTableCellRenderer {
        private static final long serialVersionUID = 1L;

        @Override
        public Component getTableCellRendererComponent(final JTable table,
            final Object value, final boolean isSelected,
            final boolean hasFocus, final int row, final int column) {
            super.getTableCellRendererComponent(table, value, isSelected,
                                                hasFocus, row, column);

            // Builds the cell text from the rule's name attributes, joined by ", ". Each name is
            // preceded by "-" when isNotSet is true. For attributes A (not set) and B the text is
            // "-A, B". The name comes from the attribute reference when there is one, otherwise
            // from the name stored on the name attribute.
            MxiNamingRule def = (MxiNamingRule) value;
            StringBuffer sb = new StringBuffer();
            List<MxiNameAttribute> list = def.getMxiAttributes();

            if (list != null) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    MxiNameAttribute attr = list.get(i);

                    if (attr.isNotSet()) {
                        sb.append("-");
                    }

                    // Add the attribute name.
                    String name = null;
                    MxiAttribute attrRef = attr.getAttributeReference();
                    if (attrRef != null) {
                        name = attrRef.getName();
                    } else {
                        name = attr.getName();
                    }

                    sb.append(name);

                    if (i + 1 < size) {
                        sb.append(", ");
                    }
                }
            }

            setValue(sb.toString());
            // The tooltip repeats the text so long rules can be read in full.
            setToolTipText(getText());
            return this;
        }
    }

    //------------------------------------------------//
    // List cell renderer.
    //------------------------------------------------//
    private class NamingRuleDefinitionListRenderer extends DefaultListCellRenderer {
        private static final long serialVersionUID = 1L;

        @Override
        public Component getListCellRendererComponent(final JList list, final Object value, final int index,
                final boolean isSelected, final boolean cellHasFocus) {
            super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

            MxiNamingRule def = (MxiNamingRule)value;
            StringBuffer sb = new StringBuffer();
            List<MxiNameAttribute> nalist = def.getMxiAttributes();

            if (nalist != null) {
                int size = nalist.size();
                for (int i = 0; i < size; i++) {
                    MxiNameAttribute attr = nalist.get(i);
                    if (attr.isNotSet()) {
                        sb.append("-");
                    }

                    // Add the attribute name.
                    String name = null;
                    MxiAttribute attrRef = attr.getAttributeReference();
                    if (attrRef != null) {
                        name = attrRef.getName();
                    } else {
                        name = attr.getName();
                    }

                    sb.append(name);

                    if (i+1 < size) {
                        sb.append(", ");
                    }
                }
            }

            setText(sb.toString());

            return this;
        }
    }

    //------------------------------------------------------------------//
    // Table model
    //------------------------------------------------------------------//
    private class ExtTableModel extends DefaultTableModel {
        private static final long serialVersionUID = 1L;

        public ExtTableModel() {
        }

        /**
         * No cell can be edited in place.
         */
        @Override
        public boolean isCellEditable(final int row, final int col) {
            return false;
        }
    }

    //------------------------------------------------------------------//
    // Button listener.
    //------------------------------------------------------------------//
    private class ButtonListener implements ActionListener {
        /**
         * Dispatches on the action command set for each button in the constructor.
         */
        @Override
        public void actionPerformed(final ActionEvent ae) {
            String cmd = ae.getActionCommand();
            if (cmd.equals(BUTTON_ADD)) {
                extDialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

                NamingRuleDialog dlg = new NamingRuleDialog(extDialog, ExtClassNamingPanel.this.attributes);
                extDialog.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                dlg.setVisible(true);

                // A null result means no rule was produced, and the table is left as it was.
                // Otherwise the new rule is appended and selected, which also updates the buttons
                // through the selection listener.
                MxiNamingRule def = dlg.getData();
                if (def != null) {
                    addNamingRuleDefinition(def);
                    selectNamingRuleDefinition(def);
                }
            } else if (cmd.equals(BUTTON_EDIT)) {
                handleEdit();
            } else if (cmd.equals(BUTTON_REMOVE)) {
                // The same key supplies both the message text and the title, read through two
                // different lookups.
                String confirm = ModelExtensionUILocalizedMessages.getString(MSG_CONFIRM_DELETE);
                String title = ModelExtensionUILocalizedMessages.getUIString(MSG_CONFIRM_DELETE);
                int choice = MxiViewUtil.showConfirmDialog(extDialog, confirm, title, JOptionPane.YES_NO_OPTION);
                if (choice == JOptionPane.YES_OPTION) {
                    removeSelectedNamingRules();
                }
            } else if (cmd.equals(BUTTON_UP)) {
                handleMoveUp();
            } else if (cmd.equals(BUTTON_DOWN)) {
                handleMoveDown();
            }
        }
    }

    //------------------------------------------------------------------//
    // Mouse listener
    //------------------------------------------------------------------//
    private class ExtMouseListener extends MouseAdapter {
        @Override
        public void mouseClicked(final MouseEvent me) {
            // A double click with no row selected leaves getSelectedRow at -1, and nothing is
            // edited then.
            if ((me.getClickCount() == 2) && (me.getButton() == MouseEvent.BUTTON1)) {
                int row = tableNaming.getSelectedRow();
                if (row > -1) {
                    MxiNamingRule def = (MxiNamingRule) tableModel.getValueAt(row, 0);
                    showEditDialog(def);
                }
            }
        }
    }

    //------------------------------------------------------------------//
    // Selection listener
    //------------------------------------------------------------------//
    private class ExtSelectionListener implements ListSelectionListener {
        /**
         * On each selection change, an active cell editor is cancelled and the button states are
         * recomputed from the new selection. Nothing happens while the panel is not editable, so
         * the buttons stay disabled.
         */
        @Override
        public void valueChanged(final ListSelectionEvent e) {
            if (isEditable) {
                handleEscape();
                setEditable(isEditable);
            }
        }
    }
}
