/*
 * Edits the attributes a class declares in a four-column table. Row i of tableModel always belongs
 * to attributes.get(i); the add and remove handlers change both together to keep that pairing.
 * setData fills a working list with the caller's attribute objects. updateData writes the cells
 * back into those same objects, and commitData then replaces the contents of the caller's list.
 * The inherited attributes are not shown in the table; they serve only the name clash check in
 * isDataValid and getAllAttributes.
 */
package com.ibm.cdb.topomgr.extension.gui.view;

import com.ibm.cdb.topomgr.extension.gui.messages.ModelExtensionUILocalizedMessages;
import com.ibm.cdb.topomgr.extension.gui.model.MxiAttribute;
import com.ibm.cdb.topomgr.extension.gui.model.MxiModelUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

/**
 * The attributes tab of the extension class dialog: a table of the attributes the class declares
 * (name, type, whether it is an array, display string), and the attributes it inherits.
 */
public class ExtClassAttributesPanel extends JPanel implements IMxiEditor {
    private static final long serialVersionUID = 1L;

    /**
     * Prefix of the keys looked up in the localized UI strings.
     */
    protected static final String EXTENSION_ATTRIBUTES  = "ext.attributes.";
    protected static final String LABEL_ATTRIBUTES      = EXTENSION_ATTRIBUTES + "label.attributes";
    protected static final String COLUMN_NAME           = EXTENSION_ATTRIBUTES + "table.col.name";
    protected static final String COLUMN_TYPE           = EXTENSION_ATTRIBUTES + "table.col.type";
    protected static final String COLUMN_ARRAY          = EXTENSION_ATTRIBUTES + "table.col.array";
    protected static final String COLUMN_DISPLAY        = EXTENSION_ATTRIBUTES + "table.col.display";
    protected static final String BUTTON_ADD            = EXTENSION_ATTRIBUTES + "button.add";
    protected static final String BUTTON_REMOVE         = EXTENSION_ATTRIBUTES + "button.remove";
    protected static final String MSG_NAME_NOT_VALID    = EXTENSION_ATTRIBUTES + "name.not.valid";
    protected static final String MSG_NAME_DEFINED      = EXTENSION_ATTRIBUTES + "name.defined";
    protected static final String MSG_TYPE_NOT_VALID    = EXTENSION_ATTRIBUTES + "type.not.valid";

    /**
     * Model column indexes; they must follow the addColumn order in the constructor.
     */
    protected static final int COL_NAME = 0;
    protected static final int COL_TYPE = 1;
    protected static final int COL_ARRAY = 2;
    protected static final int COL_DISPLAY = 3;

    protected JTable tableAttr;
    protected DefaultTableModel tableModel;
    protected JButton buttonAdd;
    protected JButton buttonRemove;

    protected ExtClassDialog extDialog;

    /** The list given to setData; changed only by commitData. */
    protected List<MxiAttribute> originalAttributes;

    /** The attributes shown in the table, one per row. */
    protected List<MxiAttribute> attributes = new ArrayList<MxiAttribute>();

    /**
     * Set by setInheritedAttributes; isDataValid checks names against this list, so it should be
     * set before validating.
     */
    protected List<MxiAttribute> inheritedAttributes = new ArrayList<MxiAttribute>();

    public ExtClassAttributesPanel(ExtClassDialog dlg) {
        setOpaque(false);
        extDialog = dlg;

        tableModel = new ExtTableModel();
        tableModel.addColumn(ModelExtensionUILocalizedMessages.getUIString(COLUMN_NAME));
        tableModel.addColumn(ModelExtensionUILocalizedMessages.getUIString(COLUMN_TYPE));
        tableModel.addColumn(ModelExtensionUILocalizedMessages.getUIString(COLUMN_ARRAY));
        tableModel.addColumn(ModelExtensionUILocalizedMessages.getUIString(COLUMN_DISPLAY));
        tableAttr = new JTable(tableModel);
        // buttonRemove is assigned further down. The listener reads it only when the selection
        // changes, which happens after construction.
        tableAttr.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                buttonRemove.setEnabled(tableAttr.getSelectedRow() >= 0);
            }
        });
        JScrollPane tableScroll = new JScrollPane(tableAttr);
        tableScroll.setMinimumSize(new Dimension(100, 100));
        tableScroll.getViewport().setBackground(Color.WHITE);

        JLabel labelAttr = new JLabel();
        labelAttr.setName(LABEL_ATTRIBUTES);
        labelAttr.setText(ModelExtensionUILocalizedMessages.getUIString(LABEL_ATTRIBUTES));
        labelAttr.setDisplayedMnemonic(ModelExtensionUILocalizedMessages.getUIStringMnemonic(LABEL_ATTRIBUTES));
        // Lets the label's mnemonic move focus to the table.
        labelAttr.setLabelFor(tableAttr);

        ButtonListener buttonListener = new ButtonListener();
        buttonAdd = new JButton();
        buttonAdd.setName(BUTTON_ADD);
        buttonAdd.setActionCommand(BUTTON_ADD);
        buttonAdd.setText(ModelExtensionUILocalizedMessages.getUIString(BUTTON_ADD));
        buttonAdd.setMnemonic(ModelExtensionUILocalizedMessages.getUIStringMnemonic(BUTTON_ADD));
        buttonAdd.addActionListener(buttonListener);

        buttonRemove = new JButton();
        buttonRemove.setName(BUTTON_REMOVE);
        buttonRemove.setActionCommand(BUTTON_REMOVE);
        buttonRemove.setText(ModelExtensionUILocalizedMessages.getUIString(BUTTON_REMOVE));
        buttonRemove.setMnemonic(ModelExtensionUILocalizedMessages.getUIStringMnemonic(BUTTON_REMOVE));
        // Remove stays disabled until a row is selected.
        buttonRemove.setEnabled(false);
        buttonRemove.addActionListener(buttonListener);

        int gap = 5;
        int bgap = 10;
        JPanel buttonPanel = new JPanel();
        buttonPanel.setOpaque(false);
        buttonPanel.setLayout(new GridLayout(1, 2, gap, 0));
        buttonPanel.add(buttonAdd);
        buttonPanel.add(buttonRemove);
        JPanel bottomPanel = new JPanel();
        bottomPanel.setOpaque(false);
        bottomPanel.setLayout(new FlowLayout(FlowLayout.LEADING, 0, 0));
        bottomPanel.add(buttonPanel);

        setBorder(BorderFactory.createEmptyBorder(bgap, bgap, bgap, bgap));
        setLayout(new GridBagLayout());
        add(labelAttr, MxiViewUtil.getConstraints(0, 0, 1, 1, 1, 0, GridBagConstraints.FIRST_LINE_START,
            new Insets(0, 0, gap, 0)));
        add(tableScroll, MxiViewUtil.getConstraints(0, 1, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,
            new Insets(0, 0, gap * 2, 0)));
        add(bottomPanel, MxiViewUtil.getConstraints(0, 2, 1, 1, 1, 0, GridBagConstraints.FIRST_LINE_START,
            new Insets(0, 0, 0, 0)));
    }

    /**
     * The list's members change only on commitData, but updateData already writes into the
     * attribute objects it shares with the working list.
     */
    public List<MxiAttribute> getData() {
        return originalAttributes;
    }

    /**
     * Unchecked cast; an argument that is not a List throws ClassCastException.
     */
    public void setData(Object obj) {
        setData((List<MxiAttribute>)obj);
    }

    /**
     * Shows the attributes; they are edited in place, and the caller's list itself is only
     * changed by commitData. A null list is treated as empty.
     */
    public void setData(List<MxiAttribute> list) {
        // With a null argument, commitData later fills a new list that the caller does not hold.
        originalAttributes = (list != null) ? list : new ArrayList<MxiAttribute>();
        attributes.clear();
        attributes.addAll(originalAttributes);
        // Clears the old rows so that rows and attributes line up from index 0.
        while (tableModel.getRowCount() > 0)
            tableModel.removeRow(0);
        for (MxiAttribute mxa : attributes)
            tableModel.addRow(toRow(mxa));
    }

    private Object[] toRow(MxiAttribute mxa) {
        // The type is shown in short form and mapped back in updateData. The array flag is a
        // Boolean, which ExtTableModel shows as a check box.
        return new Object[] { mxa.getName(), MxiModelUtil.getShortenedType(mxa.getType()),
            Boolean.valueOf(mxa.isTypeArray()), mxa.getDisplayString() };
    }

    /**
     * @return the attributes as currently edited in the table
     */
    public List<MxiAttribute> getCurrentData() {
        // Returns the live working list, not a copy.
        updateData();
        return attributes;
    }

    /**
     * Copies the table cells into the attribute objects of the rows.
     */
    public void updateData() {
        // Ends any edit in progress so the typed value reaches the model before the cells are
        // read; otherwise the cell being edited would be read with its old value.
        if (tableAttr.isEditing())
            tableAttr.getCellEditor().stopCellEditing();
        for (int row = 0; row < attributes.size(); row++) {
            MxiAttribute mxa = attributes.get(row);
            mxa.setName(cell(row, COL_NAME));
            String type = cell(row, COL_TYPE);
            // A blank type cell gives a null type. A null array cell counts as false, because
            // Boolean.TRUE.equals(null) is false.
            mxa.setType(type != null ? MxiModelUtil.getFullyQualifiedType(type) : null,
                Boolean.TRUE.equals(tableModel.getValueAt(row, COL_ARRAY)));
            mxa.setDisplayString(cell(row, COL_DISPLAY));
        }
    }

    private String cell(int row, int col) {
        // Blank or whitespace-only cells give null, so an empty name fails validation.
        Object value = tableModel.getValueAt(row, col);
        if (value == null)
            return null;
        String text = value.toString().trim();
        return text.length() == 0 ? null : text;
    }

    public void commitData() {
        updateData();
        // The identity check keeps clear() from emptying the list that is about to be copied, in
        // case both fields refer to one list.
        if (originalAttributes != attributes) {
            originalAttributes.clear();
            originalAttributes.addAll(attributes);
        }
    }

    /**
     * Every attribute needs a name used once in the class and its base classes, and a type.
     */
    public boolean isDataValid() {
        updateData();
        // Seeding with the inherited names rejects a declared name that clashes with an inherited
        // one, as well as a name used twice in the table.
        Set<String> names = new HashSet<String>();
        for (MxiAttribute mxa : inheritedAttributes)
            names.add(mxa.getName());
        String msg = null;
        for (MxiAttribute mxa : attributes) {
            String name = mxa.getName();
            // name is never empty here, because cell() turns blanks into null. Only the first
            // character is checked, so "1x" is rejected.
            if (name == null || !Character.isJavaIdentifierStart(name.charAt(0))) {
                msg = ModelExtensionUILocalizedMessages.getFormattedString(MSG_NAME_NOT_VALID, new Object[] { name });
            } else if (!names.add(name)) {
                msg = ModelExtensionUILocalizedMessages.getFormattedString(MSG_NAME_DEFINED, new Object[] { name });
            } else if (mxa.getType() == null) {
                msg = ModelExtensionUILocalizedMessages.getFormattedString(MSG_TYPE_NOT_VALID, new Object[] { name });
            }
            // Stops at the first invalid row and shows one error.
            if (msg != null) {
                MxiViewUtil.showMessageDialog(this, msg, JOptionPane.ERROR_MESSAGE);
                return false;
            }
        }
        return true;
    }

    public boolean isDataChanged() {
        // Always reports a change, whatever was edited.
        return true;
    }

    public void setInheritedAttributes(List<MxiAttribute> list) {
        inheritedAttributes = (list != null) ? list : new ArrayList<MxiAttribute>();
    }

    public List<MxiAttribute> getInheritedAttributes() {
        return inheritedAttributes;
    }

    /**
     * @return the inherited attributes followed by the attributes of the class
     */
    public List<MxiAttribute> getAllAttributes() {
        // Goes through getCurrentData, so pending cell edits are written into the objects first.
        List<MxiAttribute> all = new ArrayList<MxiAttribute>(inheritedAttributes);
        all.addAll(getCurrentData());
        return all;
    }

    /**
     * @return the attribute of the selected row, or null
     */
    public MxiAttribute getSelectedAttribute() {
        int row = tableAttr.getSelectedRow();
        // The bounds check guards against a selected row with no matching entry in the list.
        return (row >= 0 && row < attributes.size()) ? attributes.get(row) : null;
    }

    private class ExtTableModel extends DefaultTableModel {
        private static final long serialVersionUID = 1L;

        @Override
        public Class<?> getColumnClass(int col) {
            // Returning Boolean for the array column makes JTable use a check box renderer and
            // editor there.
            return col == COL_ARRAY ? Boolean.class : String.class;
        }
    }

    private class ButtonListener implements ActionListener {
        public void actionPerformed(ActionEvent ae) {
            String cmd = ae.getActionCommand();
            if (cmd.equals(BUTTON_ADD)) {
                // Ends and saves the current edit before the row is added, so that edit is not
                // lost.
                updateData();
                MxiAttribute mxa = new MxiAttribute();
                // A new attribute starts as a non-array string with no name. Editing starts on its
                // name cell, and the selection enables Remove.
                mxa.setType(MxiModelUtil.PRIMITIVE_STRING, false);
                attributes.add(mxa);
                tableModel.addRow(toRow(mxa));
                int row = tableModel.getRowCount() - 1;
                tableAttr.getSelectionModel().setSelectionInterval(row, row);
                tableAttr.editCellAt(row, COL_NAME);
            } else if (cmd.equals(BUTTON_REMOVE)) {
                int row = tableAttr.getSelectedRow();
                if (row >= 0) {
                    // Cancels the edit so the editor does not write a value into the row being
                    // removed or into the row that moves up to its index.
                    if (tableAttr.isEditing())
                        tableAttr.getCellEditor().cancelCellEditing();
                    // Removes the entry at the same index from both the list and the model,
                    // keeping rows aligned.
                    attributes.remove(row);
                    tableModel.removeRow(row);
                }
            }
        }
    }
}
