/*
 * Edits the properties of one extension class (name, base class, display string, table, top level
 * flag) through a working copy. setData fills the fields and builds a copy of the definition.
 * updateData reads the fields into that copy. commitData writes the copy into the definition, and
 * isDataValid checks the copy and shows the first failure. Each edit of the name field tells the
 * dialog whether the name so far is valid.
 */
package com.ibm.cdb.topomgr.extension.gui.view;

import com.ibm.cdb.topomgr.extension.gui.messages.ModelExtensionUILocalizedMessages;
import com.ibm.cdb.topomgr.extension.gui.model.MxiExtClass;
import com.ibm.cdb.topomgr.extension.gui.model.MxiModelUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The properties tab of the extension class dialog: the class name, its base class, display
 * string, table and whether it is a top level class.
 */
public class ExtClassPropertiesPanel extends JPanel implements IMxiEditor {
    private static final long serialVersionUID = 1L;

    protected static final String EXTENSION_PROPERTIES     = "ext.properties.";
    protected static final String LABEL_NAME               = EXTENSION_PROPERTIES + "label.name";
    protected static final String LABEL_BASE_CLASS         = EXTENSION_PROPERTIES + "label.base.class";
    protected static final String LABEL_DISPLAY_STRING     = EXTENSION_PROPERTIES + "label.display.string";
    protected static final String LABEL_TABLE              = EXTENSION_PROPERTIES + "label.table";
    protected static final String LABEL_TOP_LEVEL          = EXTENSION_PROPERTIES + "label.top.level";

    protected static final String MSG_NAME_NOT_VALID       = EXTENSION_PROPERTIES + "name.not.valid";
    protected static final String MSG_BASE_CLASS_NOT_VALID = EXTENSION_PROPERTIES + "base.class.not.valid";
    protected static final String MSG_CLASS_DEFINED        = "ext.dialog.defined";
    protected static final String MSG_CYCLIC_HIERARCHY     = "ext.dialog.cyclic.hierarchy";

    protected JTextField textName;
    protected JComboBox comboBaseClass;
    protected JTextField textDisplayString;
    protected JTextField textTable;
    protected JCheckBox checkTopLevel;

    /**
     * Owning dialog; it supplies the other extension classes and class references, and it gets
     * name validity updates.
     */
    protected ExtClassDialog extDialog;

    /** The definition given to setData; changed only by commitData. */
    protected MxiExtClass definition;

    /** The values currently in the fields. */
    protected MxiExtClass current;

    public ExtClassPropertiesPanel(ExtClassDialog dlg) {
        setOpaque(false);
        extDialog = dlg;

        textName = new JTextField();
        // Registered here so that every keystroke in the name field, including setText in setData,
        // reports validity to the dialog.
        textName.getDocument().addDocumentListener(new NameListener());

        comboBaseClass = new JComboBox();
        // Editable, so a base class not in the list can be typed; getBaseClass reads the editor
        // text rather than the selection.
        comboBaseClass.setEditable(true);

        textDisplayString = new JTextField();
        textTable = new JTextField();

        checkTopLevel = new JCheckBox();
        checkTopLevel.setOpaque(false);
        checkTopLevel.setName(LABEL_TOP_LEVEL);
        checkTopLevel.setText(ModelExtensionUILocalizedMessages.getUIString(LABEL_TOP_LEVEL));
        checkTopLevel.setMnemonic(ModelExtensionUILocalizedMessages.getUIStringMnemonic(LABEL_TOP_LEVEL));

        int gap = 5;
        int bgap = 10;
        setBorder(BorderFactory.createEmptyBorder(bgap, bgap, bgap, bgap));
        setLayout(new GridBagLayout());

        // Rows run name 0, base class 1, display string 2, table 3, checkbox 4 (field column
        // only), and the weighted filler 5 spanning both columns.
        int row = 0;
        addRow(row++, LABEL_NAME, textName, gap);
        addRow(row++, LABEL_BASE_CLASS, comboBaseClass, gap);
        addRow(row++, LABEL_DISPLAY_STRING, textDisplayString, gap);
        addRow(row++, LABEL_TABLE, textTable, gap);
        add(checkTopLevel, MxiViewUtil.getConstraints(1, row++, 1, 1, 1, 0,
            GridBagConstraints.FIRST_LINE_START, new Insets(0, 0, gap, 0)));

        // An empty label fills the rest of the tab.
        add(new JLabel(), MxiViewUtil.getConstraints(0, row, 2, 1, 1, 1,
            GridBagConstraints.FIRST_LINE_START, new Insets(0, 0, 0, 0)));
    }

    /**
     * Label goes in column 0 with no weight; the field goes in column 1 with weightx 1, which
     * getConstraints turns into horizontal fill so fields stretch with the panel.
     */
    private void addRow(int row, String key, JComponent field, int gap) {
        JLabel label = new JLabel();
        label.setName(key);
        label.setText(MxiViewUtil.getLabel(key));
        label.setDisplayedMnemonic(ModelExtensionUILocalizedMessages.getUIStringMnemonic(key));
        label.setLabelFor(field);
        add(label, MxiViewUtil.getConstraints(0, row, 1, 1, 0, 0,
            GridBagConstraints.LINE_START, new Insets(0, 0, gap, gap)));
        add(field, MxiViewUtil.getConstraints(1, row, 1, 1, 1, 0,
            GridBagConstraints.LINE_START, new Insets(0, 0, gap, 0)));
    }

    /**
     * Returns the original definition; edits reach it only through commitData.
     */
    public MxiExtClass getData() {
        return definition;
    }

    public void setData(Object obj) {
        setData((MxiExtClass)obj);
    }

    /**
     * Fills the fields from the definition; the base class list offers the extensible model
     * classes and the other extension classes.
     */
    public void setData(MxiExtClass def) {
        // A null argument yields a fresh empty definition, so later methods never test definition
        // or current for null.
        definition = (def != null) ? def : new MxiExtClass();
        current = new MxiExtClass(definition);
        current.setBaseClassReference(definition.getBaseClassReference());

        // TreeSet keeps the choices sorted and drops duplicates, so a shortened name shared by a
        // model class and an extension class appears once.
        Set<String> bases = new TreeSet<String>();
        Set<String> names = MxiModelUtil.getClassNames();
        if (names != null) {
            for (String name : names) {
                if (MxiModelUtil.isExtensible(name, false))
                    bases.add(MxiModelUtil.getShortenedType(name));
            }
        }
        for (MxiExtClass mxc : extDialog.getExtClasses(false)) {
            if (mxc.getName() != null)
                bases.add(MxiModelUtil.getShortenedType(mxc.getName()));
        }
        // Cleared first so that calling setData again does not append a second copy of the list.
        comboBaseClass.removeAllItems();
        for (String base : bases)
            comboBaseClass.addItem(base);

        textName.setText(definition.getName());
        // Selected in shortened form so that it matches the shortened list entries.
        comboBaseClass.setSelectedItem(MxiModelUtil.getShortenedType(definition.getBaseClass()));
        textDisplayString.setText(definition.getDisplayString());
        textTable.setText(definition.getTable());
        checkTopLevel.setSelected(definition.isTopLevel());
    }

    /**
     * @return the values currently in the fields
     */
    public MxiExtClass getCurrentData() {
        // Refreshes the copy first, so the result reflects the fields even when no other method
        // has read them yet.
        updateData();
        return current;
    }

    public void updateData() {
        current.setName(MxiViewUtil.getTextFieldValue(textName));
        String base = MxiModelUtil.getFullyQualifiedType(getBaseClass());
        current.setBaseClass(base);
        // A reference is looked up only when a base class was entered; an empty base leaves both
        // base class and reference null.
        current.setBaseClassReference(base != null ? extDialog.getExtensionFrame().getClassReference(base) : null);
        current.setDisplayString(MxiViewUtil.getTextFieldValue(textDisplayString));
        current.setTable(MxiViewUtil.getTextFieldValue(textTable));
        current.setTopLevel(checkTopLevel.isSelected());
    }

    /**
     * The editor item holds typed text that has not been committed to the selection; blank or
     * whitespace-only text becomes null.
     */
    private String getBaseClass() {
        Object item = comboBaseClass.getEditor().getItem();
        if (item == null)
            return null;
        String base = item.toString().trim();
        return base.length() == 0 ? null : base;
    }

    /**
     * Copies field by field into the existing definition, so any holder of that object sees the
     * committed values.
     */
    public void commitData() {
        updateData();
        definition.setName(current.getName());
        definition.setBaseClass(current.getBaseClass());
        definition.setBaseClassReference(current.getBaseClassReference());
        definition.setDisplayString(current.getDisplayString());
        definition.setTable(current.getTable());
        definition.setTopLevel(current.isTopLevel());
    }

    /**
     * The name must be a valid name not used by another class, and the base class must exist and
     * not make the hierarchy cyclic; a failure is shown to the user.
     */
    public boolean isDataValid() {
        // Fields are read first so that every check below sees what is on screen.
        updateData();
        String msg = null;
        String name = current.getName();
        String base = current.getBaseClass();
        List<MxiExtClass> others = extDialog.getExtClasses(false);
        // Checks run in order (syntax, name clash, base class exists, cycle), and only the first
        // failure is reported.
        if (!isClassNameValid()) {
            msg = ModelExtensionUILocalizedMessages.getString(MSG_NAME_NOT_VALID);
        } else if (isDefined(name, others)) {
            msg = ModelExtensionUILocalizedMessages.getFormattedString(MSG_CLASS_DEFINED, new Object[] { name });
        } else if (base == null || !isDefined(base, others)) {
            msg = ModelExtensionUILocalizedMessages.getFormattedString(MSG_BASE_CLASS_NOT_VALID, new Object[] { base });
        } else if (MxiModelUtil.isCyclic(MxiModelUtil.getFullyQualifiedType(name),
                MxiModelUtil.getFullyQualifiedType(base), others)) {
            msg = ModelExtensionUILocalizedMessages.getFormattedString(MSG_CYCLIC_HIERARCHY, new Object[] { name });
        }
        if (msg != null) {
            MxiViewUtil.showMessageDialog(this, msg, JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }

    /**
     * @return true when the name is a class of the model or another extension class
     */
    private boolean isDefined(String name, List<MxiExtClass> others) {
        // The name is fully qualified before it is compared, and each extension class name is
        // qualified the same way.
        String fullName = MxiModelUtil.getFullyQualifiedType(name);
        if (MxiModelUtil.getObjectClass(fullName) != null)
            return true;
        for (MxiExtClass mxc : others) {
            if (fullName.equals(MxiModelUtil.getFullyQualifiedType(mxc.getName())))
                return true;
        }
        return false;
    }

    /**
     * Always reports a change, so callers cannot skip committing this panel.
     */
    public boolean isDataChanged() {
        return true;
    }

    /**
     * @return true when the name field holds a dotted Java name
     */
    public boolean isClassNameValid() {
        // The text is trimmed, and empty text gives null, which is rejected.
        String name = MxiViewUtil.getTextFieldValue(textName);
        if (name == null)
            return false;
        // The limit -1 keeps trailing empty parts: "com.Foo" gives ["com","Foo"] and passes, while
        // "com." gives ["com",""], and ".a" and "a..b" also give an empty part, so all three fail.
        // "1a" fails because '1' cannot start an identifier.
        for (String part : name.split("\\.", -1)) {
            if (part.length() == 0 || !Character.isJavaIdentifierStart(part.charAt(0)))
                return false;
            for (int i = 1; i < part.length(); i++) {
                if (!Character.isJavaIdentifierPart(part.charAt(i)))
                    return false;
            }
        }
        return true;
    }

    /**
     * Only a request; focus moves when the window can grant it.
     */
    public void focusExtClassName() {
        textName.requestFocusInWindow();
    }

    /**
     * Tells the dialog whether the name typed so far is valid, so it can enable OK.
     */
    private class NameListener implements DocumentListener {
        /**
         * Insert, remove and attribute changes all trigger the same recheck of the whole name.
         */
        public void insertUpdate(DocumentEvent e) {
            extDialog.handleNameUpdated(isClassNameValid());
        }

        public void removeUpdate(DocumentEvent e) {
            extDialog.handleNameUpdated(isClassNameValid());
        }

        public void changedUpdate(DocumentEvent e) {
            extDialog.handleNameUpdated(isClassNameValid());
        }
    }
}
