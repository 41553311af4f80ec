/*
 * Modal dialog that edits an ordered list of name attributes held by an MxiNamingRule, each entry
 * being an attribute name plus a not-set flag. setData copies the given rule into a working copy
 * and shows one table row per entry, with the same object in both columns. Column 0 is edited
 * through a combo of the names passed to setAttributes, and column 1 through a check box editor
 * that writes the not-set flag straight into the selected row's object. Button handlers add,
 * remove and reorder rows, and a selection listener enables the row buttons to match. On OK,
 * commitData rebuilds the original rule's list from the table rows and links each entry to the
 * owning ExtClassDialog's attribute by name; on Cancel both rules are set to null.
 */
package com.ibm.cdb.topomgr.extension.gui.view;

import com.ibm.cdb.topomgr.extension.gui.common.EdgeBorder;
import com.ibm.cdb.topomgr.extension.gui.messages.ModelExtensionUILocalizedMessages;
import com.ibm.cdb.topomgr.extension.gui.model.MxiAttribute;
import com.ibm.cdb.topomgr.extension.gui.model.MxiNameAttribute;
import com.ibm.cdb.topomgr.extension.gui.model.MxiNamingRule;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EventObject;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;

/**
 * Working state is split in two: the table model's rows hold the live MxiNameAttribute objects,
 * while namingRule's list is refilled from those rows only by updateData. The original rule is
 * written only by commitData and handleCancel.
 */
public class NamingRuleDialog extends AMxiDialog {

    private static final long serialVersionUID = 1L;

    /**
     * Prefix of every localization key below. The button keys also serve as component names and
     * action commands, which ButtonListener matches on.
     */
    protected static final String EXTENSION_NAMING = "ext.dlg.naming."; //$NON-NLS-1$

    protected static final String TITLE = EXTENSION_NAMING + "title"; //$NON-NLS-1$

    protected static final String TITLE_EDIT = TITLE + ".edit"; //$NON-NLS-1$

    protected static final String TITLE_DISPLAYNAME = EXTENSION_NAMING + "displayname.title"; //$NON-NLS-1$

    protected static final String TITLE_DISPLAYNAME_EDIT = TITLE_DISPLAYNAME + ".edit"; //$NON-NLS-1$

    protected static final String LABEL_ATTRIBUTES = EXTENSION_NAMING + "label.attributes"; //$NON-NLS-1$

    protected static final String LABEL_DISPLAYNAME_ATTRIBUTES = EXTENSION_NAMING + "displayname.label.attributes"; //$NON-NLS-1$

    protected static final String BUTTON_ADD = EXTENSION_NAMING + "button.add"; //$NON-NLS-1$

    protected static final String BUTTON_EDIT = EXTENSION_NAMING + "button.edit"; //$NON-NLS-1$

    protected static final String BUTTON_REMOVE = EXTENSION_NAMING + "button.remove"; //$NON-NLS-1$

    protected static final String BUTTON_UP = EXTENSION_NAMING + "button.up"; //$NON-NLS-1$

    protected static final String BUTTON_DOWN = EXTENSION_NAMING + "button.down"; //$NON-NLS-1$

    protected static final String BUTTON_OK = EXTENSION_NAMING + "button.ok"; //$NON-NLS-1$

    protected static final String BUTTON_CANCEL = EXTENSION_NAMING + "button.cancel"; //$NON-NLS-1$

    protected static final String COLUMN_NAME = EXTENSION_NAMING + "column.name"; //$NON-NLS-1$

    protected static final String COLUMN_NOTSET = EXTENSION_NAMING + "column.notset"; //$NON-NLS-1$

    protected static final String MSG_CONFIRM_DELETE = EXTENSION_NAMING + "confirm.delete"; //$NON-NLS-1$

    protected static final String MSG_DISPLAYNAME_CONFIRM_DELETE = EXTENSION_NAMING + "displayname.confirm.delete"; //$NON-NLS-1$

    protected JLabel labelAttributes;

    /**
     * Rows of this table are the editing surface; their objects are the working copy's entries or
     * ones added by handleAdd.
     */
    protected JTable tableNaming;

    protected DefaultTableModel tableModelNaming;

    /**
     * Shared editor component for column 0. Its items are name-only objects built by
     * setAttributes, not the rows' own objects.
     */
    protected JComboBox comboDisplay;

    protected JButton buttonAdd;

    protected JButton buttonEdit;

    protected JButton buttonRemove;

    protected JButton buttonUp;

    protected JButton buttonDown;

    protected JButton buttonOk;

    protected JButton buttonCancel;

    /**
     * Working copy built in setData; the table edits its entries, and updateData resets its list
     * to the table's row order.
     */
    protected MxiNamingRule namingRule;

    /**
     * The rule passed in, or an empty one created for null. It is changed only by commitData, and
     * handleCancel sets it to null.
     */
    protected MxiNamingRule originalNamingRule;

    /**
     * Attribute list given to setAttributes; handleAdd takes its first element as the default name
     * of a new row.
     */
    protected List<MxiAttribute> attributes;

    /**
     * Owning dialog, used to resolve attribute references by name and to place this dialog.
     */
    protected ExtClassDialog extDialog;

    /**
     * Opens the dialog for a new rule; with no rule passed, the plain title is used and setData
     * starts from an empty rule.
     */
    public NamingRuleDialog(ExtClassDialog dlg, List<MxiAttribute> attrList) {
        this(dlg, attrList, null);
    }

    /**
     * Builds every component first, then fills the combo and the table. setAttributes and setData
     * need the buttons, combo and model to exist, because they enable Add and OK and load the
     * data.
     */
    public NamingRuleDialog(ExtClassDialog dlg, List<MxiAttribute> attrList, MxiNamingRule def) {
        super(dlg, true);

        // Set before setData and the placement below, both of which read it.
        this.extDialog = dlg;

        if (def != null) {
            this.setTitle(ModelExtensionUILocalizedMessages.getUIString(TITLE_EDIT));
        } else {
            this.setTitle(ModelExtensionUILocalizedMessages.getUIString(TITLE));
        }

        tableNaming = new JTable();
        JScrollPane tableScrollAttr = new JScrollPane(tableNaming);
        tableScrollAttr.getViewport().setBackground(Color.WHITE);
        // The model built here accepts edits in every cell and, in column 0, copies only the
        // picked name. The two columns added next hold the name and the not-set flag.
        tableModelNaming = new ExtTableModel();
        tableModelNaming.addColumn(ModelExtensionUILocalizedMessages.getUIString(COLUMN_NAME));
        tableModelNaming.addColumn(ModelExtensionUILocalizedMessages.getUIString(COLUMN_NOTSET));
        tableNaming.setModel(tableModelNaming);

        // One renderer serves both columns and tells them apart by column index.
        NameAttributeDefinitionRenderer cr = new NameAttributeDefinitionRenderer();
        tableNaming.getColumnModel().getColumn(0).setCellRenderer(cr);
        tableNaming.getColumnModel().getColumn(1).setCellRenderer(cr);

        comboDisplay = new JComboBox();
        NameAttributeDefinitionListRenderer lcr = new NameAttributeDefinitionListRenderer();
        comboDisplay.setRenderer(lcr);
        DefaultCellEditor dce = new DefaultCellEditor(comboDisplay) {
            private static final long serialVersionUID = 1L;

            // The row's own object is no item of the combo, so the item of the same name is
            // selected; else the combo keeps the last pick, which a click elsewhere would commit.
            public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
                    int column) {
                Component c = super.getTableCellEditorComponent(table, value, isSelected, row, column);
                for (int i = 0; i < comboDisplay.getItemCount(); i++) {
                    if (((MxiNameAttribute) comboDisplay.getItemAt(i)).getName().equals(((MxiNameAttribute) value).getName())) {
                        comboDisplay.setSelectedIndex(i);
                        break;
                    }
                }
                return c;
            }
        };
        // From the mouse, editing the name needs a double click. handleAdd and handleEdit start
        // the editor through editCellAt, which passes no event, and DefaultCellEditor accepts that
        // whatever this count is.
        dce.setClickCountToStart(2);
        tableNaming.getColumnModel().getColumn(0).setCellEditor(dce);

        // Column 1 gets its own editor, which stores the flag itself rather than through the
        // model's setValueAt.
        NotSetCellEditor cbce = new NotSetCellEditor();
        tableNaming.getColumnModel().getColumn(1).setCellEditor(cbce);

        // Single selection matches the handlers, each of which acts on getSelectedRow alone.
        tableNaming.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        tableNaming.getSelectionModel().addListSelectionListener(new ExtSelectionListener());

        // Labels, buttonPanel & buttons
        labelAttributes = new JLabel();
        labelAttributes.setLabelFor(tableNaming);
        labelAttributes.setName(LABEL_ATTRIBUTES);
        labelAttributes.setText(ModelExtensionUILocalizedMessages.getUIString(LABEL_ATTRIBUTES));
        labelAttributes.setDisplayedMnemonic(ModelExtensionUILocalizedMessages.getUIStringMnemonic(LABEL_ATTRIBUTES));

        ButtonListener buttonListener = new ButtonListener();

        buttonAdd = new JButton();
        buttonAdd.setName(BUTTON_ADD);
        buttonAdd.setActionCommand(BUTTON_ADD);
        buttonAdd.setText(ModelExtensionUILocalizedMessages.getUIString(BUTTON_ADD));
        buttonAdd.setMnemonic(ModelExtensionUILocalizedMessages.getUIStringMnemonic(BUTTON_ADD));
        buttonAdd.addActionListener(buttonListener);

        buttonEdit = new JButton();
        buttonEdit.setName(BUTTON_EDIT);
        buttonEdit.setActionCommand(BUTTON_EDIT);
        buttonEdit.setText(ModelExtensionUILocalizedMessages.getUIString(BUTTON_EDIT));
        buttonEdit.setMnemonic(ModelExtensionUILocalizedMessages.getUIStringMnemonic(BUTTON_EDIT));
        buttonEdit.addActionListener(buttonListener);
        buttonEdit.setEnabled(false);

        buttonRemove = new JButton();
        buttonRemove.setName(BUTTON_REMOVE);
        buttonRemove.setActionCommand(BUTTON_REMOVE);
        buttonRemove.setText(ModelExtensionUILocalizedMessages.getUIString(BUTTON_REMOVE));
        buttonRemove.setMnemonic(ModelExtensionUILocalizedMessages.getUIStringMnemonic(BUTTON_REMOVE));
        buttonRemove.addActionListener(buttonListener);
        buttonRemove.setEnabled(false);

        buttonUp = new JButton();
        buttonUp.setName(BUTTON_UP);
        buttonUp.setActionCommand(BUTTON_UP);
        buttonUp.setText(ModelExtensionUILocalizedMessages.getUIString(BUTTON_UP));
        buttonUp.setMnemonic(ModelExtensionUILocalizedMessages.getUIStringMnemonic(BUTTON_UP));
        buttonUp.addActionListener(buttonListener);
        buttonUp.setEnabled(false);

        buttonDown = new JButton();
        buttonDown.setName(BUTTON_DOWN);
        buttonDown.setActionCommand(BUTTON_DOWN);
        buttonDown.setText(ModelExtensionUILocalizedMessages.getUIString(BUTTON_DOWN));
        buttonDown.setMnemonic(ModelExtensionUILocalizedMessages.getUIStringMnemonic(BUTTON_DOWN));
        buttonDown.addActionListener(buttonListener);
        buttonDown.setEnabled(false);

        buttonOk = new JButton();
        buttonOk.setName(BUTTON_OK);
        buttonOk.setActionCommand(BUTTON_OK);
        buttonOk.setText(ModelExtensionUILocalizedMessages.getUIString(BUTTON_OK));
        buttonOk.addActionListener(buttonListener);
        buttonOk.setEnabled(false);

        buttonCancel = new JButton();
        buttonCancel.setName(BUTTON_CANCEL);
        buttonCancel.setActionCommand(BUTTON_CANCEL);
        buttonCancel.setText(ModelExtensionUILocalizedMessages.getUIString(BUTTON_CANCEL));
        buttonCancel.addActionListener(buttonListener);

        // OK and Cancel get one size: the wider preferred width and OK's height. For example,
        // widths 60 and 75 give both buttons a width of 75.
        Dimension dim1 = buttonOk.getPreferredSize();
        Dimension dim2 = buttonCancel.getPreferredSize();
        Dimension dim = new Dimension(dim1.width > dim2.width ? dim1.width : dim2.width, dim1.height);
        buttonOk.setMinimumSize(dim);
        buttonCancel.setMinimumSize(dim);
        buttonOk.setPreferredSize(dim);
        buttonCancel.setPreferredSize(dim);

        int gap = 5;
        JPanel attrButtonPanel = new JPanel();
        attrButtonPanel.setOpaque(false);
        attrButtonPanel.setLayout(new GridLayout(1, 3, gap, gap));
        attrButtonPanel.add(buttonAdd);
        attrButtonPanel.add(buttonEdit);
        attrButtonPanel.add(buttonRemove);

        JPanel attrBottomPanel = new JPanel();
        attrBottomPanel.setOpaque(false);
        attrBottomPanel.setLayout(new FlowLayout(FlowLayout.LEADING, 0, 0));
        attrBottomPanel.add(attrButtonPanel);

        JPanel tablePanel = new JPanel();
        tablePanel.setOpaque(false);
        BorderLayout tableBorderLayout = new BorderLayout(2 * gap, 2 * gap);
        tablePanel.setLayout(tableBorderLayout);
        tablePanel.add(tableScrollAttr, BorderLayout.CENTER);
        tablePanel.add(attrBottomPanel, BorderLayout.PAGE_END);
        tablePanel.setBorder(BorderFactory.createTitledBorder(labelAttributes.getText()));

        // Wraps the titled border around an empty inner margin of gap pixels, replacing the plain
        // titled border set just before.
        tablePanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(labelAttributes
                .getText()), BorderFactory.createEmptyBorder(gap, gap, gap, gap)));

        JPanel buttonPanel = new JPanel();
        buttonPanel.setOpaque(false);
        GridLayout buttonLayout = new GridLayout(1, 2, gap, gap);
        buttonPanel.setLayout(buttonLayout);
        buttonPanel.add(buttonOk);
        buttonPanel.add(buttonCancel);

        JPanel bottomPanel = new JPanel();
        bottomPanel.setBackground(MxiViewUtil.COLOR_BUTTON_PANEL);
        bottomPanel.setBorder(BorderFactory.createCompoundBorder(new EdgeBorder(Color.GRAY, 1, 0, 0, 0), BorderFactory
                .createEmptyBorder(0, gap, 0, gap)));
        FlowLayout flowLayout = new FlowLayout(FlowLayout.TRAILING, gap, gap);
        bottomPanel.setLayout(flowLayout);
        bottomPanel.add(buttonPanel);

        JPanel panel = new JPanel();
        panel.setBackground(Color.WHITE);
        panel.setBorder(BorderFactory.createEmptyBorder(2 * gap, 2 * gap, 2 * gap, 2 * gap));
        GridBagLayout layout = new GridBagLayout();
        panel.setLayout(layout);

        // Weights of 1 in both directions let the table panel take all spare space.
        panel.add(tablePanel, MxiViewUtil.getConstraints(0, 0, // x, y
                1, 1, // width, height
                1, 1, // weightx, weighty
                GridBagConstraints.FIRST_LINE_START, new Insets(0, 0, 0, 0)));

        BorderLayout layoutContent = new BorderLayout(0, 0);
        getContentPane().setLayout(layoutContent);

        getContentPane().add(panel, BorderLayout.CENTER);
        getContentPane().add(bottomPanel, BorderLayout.PAGE_END);

        // pack lays out the components, then setSize fixes the dialog at 400 by 250 whatever the
        // packed size was.
        this.pack();

        this.setSize(400, 250);

        // Placed 50 pixels right of and below the parent dialog's top-left corner.
        Point pt = extDialog.getLocation();
        this.setLocation(pt.x + 50, pt.y + 50);
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);

        // Enter triggers OK, which stays disabled until the table holds at least one row.
        this.getRootPane().setDefaultButton(buttonOk);
        this.setAttributes(attrList);
        this.setData(def);

        this.initListeners();
    }

    /**
     * Returns the rule that commitData fills on OK; after Cancel it is null.
     */
    public MxiNamingRule getData() {
        return this.originalNamingRule;
    }

    /**
     * Syncs the working copy from the table first, so the result follows the current row order and
     * edits not yet committed. Each call returns the same namingRule object.
     */
    public MxiNamingRule getCurrentData() {
        updateData();
        return this.namingRule;
    }

    /**
     * Accepts only an MxiNamingRule or null; any other type fails the cast.
     */
    public void setData(Object obj) {
        this.setData((MxiNamingRule) obj);
    }

    protected void setData(MxiNamingRule rules) {

        this.originalNamingRule = rules != null ? rules : new MxiNamingRule();
        // The copy lets the dialog edit freely, leaving the original alone until commitData.
        this.namingRule = new MxiNamingRule(this.originalNamingRule);

        // redirect attribute references
        List<MxiNameAttribute> naList = this.namingRule.getMxiAttributes();
        // Entries of the copy are pointed at the owning dialog's attributes, found by name.
        for (MxiNameAttribute na : naList) {
            String attrName = na.getName();
            MxiAttribute attrRef = extDialog.getAttributeReference(attrName);
            na.setAttributeReference(attrRef);
        }

        // OK is enabled only when the rule has entries; an empty rule cannot be confirmed until a
        // row is added.
        this.buttonOk.setEnabled(naList.size() > 0);

        // Rows from an earlier setData are cleared, so the table mirrors only this rule.
        while (tableModelNaming.getRowCount() > 0) {
            tableModelNaming.removeRow(0);
        }

        for (MxiNameAttribute na : this.namingRule.getMxiAttributes()) {
            // Both cells hold the same object: column 0 edits its name and column 1 its flag.
            Object[] data = { na, na };
            tableModelNaming.addRow(data);
        }

    }

    /**
     * Clears the working list and refills it in table row order. The row objects are the same
     * instances, so their edits carry over. For example, after the third of three rows moves up,
     * the list reads first, third, second.
     */
    public void updateData() {
        List<MxiNameAttribute> naList = this.namingRule.getMxiAttributes();
        naList.clear();
        int rows = tableModelNaming.getRowCount();
        for (int i = 0; i < rows; i++) {
            MxiNameAttribute na = (MxiNameAttribute) tableModelNaming.getValueAt(i, 0);
            naList.add(na);
        }
    }

    /**
     * The original list is cleared before getCurrentData runs. Each row is then copied through
     * MxiNameAttribute's copy constructor, so the original holds new objects and not the table's
     * rows.
     */
    public void commitData() {
        List<MxiNameAttribute> naList = this.originalNamingRule.getMxiAttributes();
        naList.clear();

        MxiNamingRule mxnr = getCurrentData();
        for (MxiNameAttribute na : mxnr.getMxiAttributes()) {
            MxiNameAttribute mxna = new MxiNameAttribute(na);
            naList.add(mxna);

            // redirect attribute references
            String attrName = mxna.getName();
            MxiAttribute attrRef = extDialog.getAttributeReference(attrName);
            mxna.setAttributeReference(attrRef);
        }
    }

    /**
     * Returns true in every case, so handleOk commits whenever it runs.
     */
    public boolean isDataValid() {
        return true;
    }

    /**
     * Returns true in every case.
     */
    public boolean isDataChanged() {
        return true;
    }

    /**
     * Add is enabled only when attrList has entries, since handleAdd takes the first one as its
     * default.
     */
    protected void setAttributes(List<MxiAttribute> attrList) {
        attributes = attrList;
        buttonAdd.setEnabled(attributes != null && attributes.size() > 0);

        DefaultComboBoxModel model = new DefaultComboBoxModel();
        // The combo holds fresh MxiNameAttribute objects carrying only the attribute name; the
        // table model copies the name of the one chosen into the row's own object.
        for (MxiAttribute mxa : attributes) {
            MxiNameAttribute na = new MxiNameAttribute();
            na.setName(mxa.getName());
            model.addElement(na);
        }

        // Replacing the model drops any earlier items, so the combo offers exactly the names of
        // attrList, in its order.
        comboDisplay.setModel(model);

    }

    /**
     * Appends at the end, with the same object in both cells. The rule now has an entry, so OK is
     * enabled.
     */
    protected void addNameAttributeDefinition(MxiNameAttribute def) {
        Object[] data = { def, def };
        this.tableModelNaming.addRow(data);
        this.buttonOk.setEnabled(true);
    }

    /**
     * Matches by identity, not equals, so two rows with the same name are told apart. If no row
     * holds def, the selection is left unchanged.
     */
    protected void selectNameAttributeDefinition(MxiNameAttribute def) {
        int row = -1;
        int rowCount = tableModelNaming.getRowCount();
        for (int i = 0; i < rowCount; i++) {
            if (def == tableModelNaming.getValueAt(i, 0)) {
                row = i;
                break;
            }
        }

        if (row != -1) {
            this.tableNaming.getSelectionModel().setSelectionInterval(row, row);
        }
    }

    /**
     * Reads column 0 of the selected row, or returns null when nothing is selected.
     */
    protected MxiNameAttribute getSelectedNameAttribute() {
        MxiNameAttribute def = null;
        int row = this.tableNaming.getSelectedRow();

        if (row > -1) {
            def = (MxiNameAttribute) this.tableNaming.getValueAt(row, 0);
        }

        return def;
    }

    /**
     * Adds a row named after the first attribute, selects it and opens the name combo on it. Add
     * is enabled only while the attribute list has entries, so get(0) has an element to return.
     */
    protected void handleAdd() {
        MxiNameAttribute def = new MxiNameAttribute();
        MxiAttribute adef = attributes.get(0);
        def.setName(adef.getName());
        addNameAttributeDefinition(def);
        selectNameAttributeDefinition(def);
        // The new row was appended, so the selected row here is the last one.
        int row = tableNaming.getSelectedRow();
        tableNaming.editCellAt(row, 0);
        ((JComboBox) tableNaming.getEditorComponent()).showPopup();
    }

    /**
     * Starts the combo editor on the selected row and opens its popup. Edit is enabled only while
     * exactly one row is selected.
     */
    protected void handleEdit() {
        int row = tableNaming.getSelectedRow();
        tableNaming.editCellAt(row, 0);
        ((JComboBox) tableNaming.getEditorComponent()).showPopup();
        ((JComboBox) tableNaming.getEditorComponent()).requestFocusInWindow();
    }

    protected void handleRemove() {
        // The same key supplies the message through getString and the title through getUIString.
        String confirm = ModelExtensionUILocalizedMessages.getString(MSG_CONFIRM_DELETE);
        String title = ModelExtensionUILocalizedMessages.getUIString(MSG_CONFIRM_DELETE);
        int choice = MxiViewUtil.showConfirmDialog(extDialog, confirm, title, JOptionPane.YES_NO_OPTION);

        // Rows are removed only on Yes; any other answer leaves the table unchanged.
        if (choice == JOptionPane.YES_OPTION) {

            int lastSel = -1;
            // Removes the selected row and repeats while a selection remains; lastSel ends as the
            // index of the last row removed.
            do {
                lastSel = tableNaming.getSelectedRow();
                tableModelNaming.removeRow(lastSel);
            }

            while (tableNaming.getSelectedRow() != -1);
            // Selection moves to the row that took the removed row's place, or to the new last
            // row. With three rows, removing index 2 leaves two rows and selects index 1.
            int rowCount = tableNaming.getRowCount();
            if (rowCount > 0) {
                if (lastSel >= rowCount) {
                    lastSel = rowCount - 1;
                }

                tableNaming.getSelectionModel().setSelectionInterval(lastSel, lastSel);
            } else {
                // With no rows left, OK is disabled again, as in setData.
                buttonOk.setEnabled(false);
            }

        }
    }

    /**
     * Moves the selected row up one place by removing it and reinserting it at row - 1, then
     * reselects it by identity. Up is enabled only when row > 0.
     */
    protected void handleMoveUp() {
        MxiNameAttribute def = getSelectedNameAttribute();
        int row = tableNaming.getSelectedRow();
        tableModelNaming.removeRow(row);
        Object rowData[] = { def, def };
        tableModelNaming.insertRow(row - 1, rowData);
        selectNameAttributeDefinition(def);
    }

    /**
     * Same as moving up, but inserting at row + 1. With three rows, row 1 is removed, leaving two,
     * and reinserted at index 2, the end. Down is enabled only when a row follows.
     */
    protected void handleMoveDown() {
        MxiNameAttribute def = getSelectedNameAttribute();
        int row = tableNaming.getSelectedRow();
        tableModelNaming.removeRow(row);
        Object rowData[] = { def, def };
        tableModelNaming.insertRow(row + 1, rowData);
        selectNameAttributeDefinition(def);
    }

    @Override
    protected void handleCancel() {
        // After Cancel, getData returns null, and close value 1 marks the dialog as cancelled.
        this.namingRule = null;
        this.originalNamingRule = null;
        this.setCloseValue(1);
        dispose();
    }

    @Override
    protected void handleOk() {

        if (this.isDataValid()) {
            this.commitData();
            // Close value 0 marks acceptance, as opposed to 1 from handleCancel.
            this.setCloseValue(0);
            dispose();
        }

    }

    /**
     * Every cell is editable; each column's editor decides how a value is applied.
     */
    private class ExtTableModel extends DefaultTableModel {

        private static final long serialVersionUID = 1L;

        public ExtTableModel() {

        }

        public boolean isCellEditable(int row, int col) {
            return true;
        }

        /**
         * The combo of column 0 holds name-only objects shared by all rows, so only the picked
         * name is copied into the row's own MxiNameAttribute, which keeps its not-set flag.
         */
        public void setValueAt(Object value, int row, int col) {
            if (col == 0) {
                ((MxiNameAttribute) getValueAt(row, 0)).setName(((MxiNameAttribute) value).getName());
                fireTableCellUpdated(row, 0);
            } else {
                super.setValueAt(value, row, col);
            }
        }
    }

    /**
     * Column 0 shows the attribute name with the same text as its tooltip. Column 1 draws a fresh
     * centred check box for the not-set flag, on a panel that takes the background and border the
     * default renderer chose for this cell's selection and focus.
     */
    private class NameAttributeDefinitionRenderer extends DefaultTableCellRenderer {
        private static final long serialVersionUID = 1L;

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {

            super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

            if (column == 0) {
                MxiNameAttribute def = (MxiNameAttribute) value;
                setValue(def.getName());
                setToolTipText(getText());
                return this;
            } else {
                // The flag is read from column 0's object.
                MxiNameAttribute def = (MxiNameAttribute) table.getValueAt(row, 0);
                JCheckBox cb = new JCheckBox();
                cb.setMargin(null);
                cb.setBorder(null);
                cb.setSelected(def.isNotSet());
                JPanel panel = new JPanel();
                panel.setBackground(getBackground());
                panel.setBorder(getBorder());
                FlowLayout layout = new FlowLayout(FlowLayout.CENTER, 0, 0);
                panel.setLayout(layout);
                panel.add(cb);
                return panel;
            }
        }
    }

    /**
     * Dispatches on the action command; each button's command is its own resource key.
     */
    private class ButtonListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ae) {
            String cmd = ae.getActionCommand();

            if (cmd.equals(BUTTON_OK)) {
                handleOk();
            } else if (cmd.equals(BUTTON_CANCEL)) {
                handleCancel();
            } else if (cmd.equals(BUTTON_ADD)) {
                handleAdd();
            } else if (cmd.equals(BUTTON_EDIT)) {
                handleEdit();
            } else if (cmd.equals(BUTTON_REMOVE)) {
                handleRemove();
            } else if (cmd.equals(BUTTON_UP)) {
                handleMoveUp();
            } else if (cmd.equals(BUTTON_DOWN)) {
                handleMoveDown();
            }
        }

    }

    /**
     * Shows the attribute name in the combo list instead of the object's string form.
     */
    private class NameAttributeDefinitionListRenderer extends DefaultListCellRenderer {

        private static final long serialVersionUID = 1L;

        public NameAttributeDefinitionListRenderer() {
            // do nothing
        }

        @Override
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                boolean cellHasFocus) {
            super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            MxiNameAttribute def = (MxiNameAttribute) value;
            setText(def.getName());
            return this;
        }
    }

    /**
     * Extends the default renderer only to borrow its cell colours and borders for the selected
     * and unselected states. The editor component is a single panel holding one check box, reused
     * for every row.
     */
    private class NotSetCellEditor extends DefaultTableCellRenderer implements TableCellEditor {
        private static final long serialVersionUID = 1L;

        private JPanel panel;

        private JCheckBox check;

        private Color bgColorSelected;

        private Color bgColor;

        private Border borderSelected;

        private Border border;

        public NotSetCellEditor() {
            check = new JCheckBox();
            // A click on the box ends the edit at once, so a single click both toggles and stores
            // the flag.
            check.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    stopCellEditing();
                }
            });
            check.setBorder(null);
            check.setMargin(null);
            panel = new JPanel();
            FlowLayout layout = new FlowLayout(FlowLayout.CENTER, 0, 0);
            panel.setLayout(layout);
            panel.add(check);
        }

        @Override
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
                int column) {

            MxiNameAttribute def = (MxiNameAttribute) value;

            // The box starts from the row's current flag.
            check.setSelected(new Boolean(def.isNotSet()));

            // Colours and borders are captured once, on first use, by rendering a focused cell as
            // selected and then as unselected; a null bgColorSelected means they have not been
            // captured yet.
            if (bgColorSelected == null) {
                super.getTableCellRendererComponent(table, value, true, true, row, column);
                bgColorSelected = getBackground();
                borderSelected = getBorder();
                super.getTableCellRendererComponent(table, value, false, true, row, column);
                bgColor = getBackground();
                border = getBorder();
            }

            // While editing, the panel looks like a selected cell.
            panel.setBackground(bgColorSelected);
            panel.setBorder(borderSelected);

            return panel;
        }

        /**
         * Returns the selected row's object, or null when no row is selected.
         */
        @Override
        public Object getCellEditorValue() {
            return NamingRuleDialog.this.getSelectedNameAttribute();
        }

        @Override
        public boolean isCellEditable(EventObject anEvent) {
            return true;
        }

        @Override
        public boolean shouldSelectCell(EventObject anEvent) {
            return true;
        }

        @Override
        public boolean stopCellEditing() {
            MxiNameAttribute def = NamingRuleDialog.this.getSelectedNameAttribute();
            if (def != null) {
                def.setNotSet(check.isSelected());
                panel.setBackground(bgColor);
                panel.setBorder(border);
            } else {
                panel.setBackground(bgColorSelected);
                panel.setBorder(borderSelected);
            }
            // The table is told here that editing stopped, as no listener is stored; a later
            // stop would otherwise write this check box to whichever row is selected then.
            tableNaming.removeEditor();
            return true;
        }

        @Override
        public void cancelCellEditing() {
            MxiNameAttribute def = NamingRuleDialog.this.getSelectedNameAttribute();
            if (def != null) {
                panel.setBackground(bgColor);
                panel.setBorder(border);
            } else {
                panel.setBackground(bgColorSelected);
                panel.setBorder(borderSelected);
            }

        }

        /**
         * Listeners are not stored; stopCellEditing removes the editor from the table itself.
         */
        @Override
        public void addCellEditorListener(CellEditorListener l) {
        }

        @Override
        public void removeCellEditorListener(CellEditorListener l) {
        }

    }

    /**
     * Keeps the row buttons in step with the selection: Edit and Remove need exactly one selected
     * row, Up also needs it not to be first, and Down not to be last. With three rows and row 2
     * selected, Up is enabled and Down is not, since 3 < 3 fails.
     */
    private class ExtSelectionListener implements ListSelectionListener {
        @Override
        public void valueChanged(ListSelectionEvent e) {
            int count = tableNaming.getSelectedRowCount();
            int row = tableNaming.getSelectedRow();
            int rowCount = tableNaming.getRowCount();
            buttonEdit.setEnabled(count == 1);
            buttonRemove.setEnabled(count == 1);
            buttonUp.setEnabled(count == 1 && row > 0);
            buttonDown.setEnabled(count == 1 && (row + 1) < rowCount);
        }
    }
}
