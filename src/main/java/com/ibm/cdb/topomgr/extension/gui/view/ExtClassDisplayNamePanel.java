/*
 * Edits the ordered attribute names that make up a class's display name. setAttributes fills a
 * combo box with the available names. Add appends the selected name to the list unless it is
 * already there, and Remove deletes the selected entry. Neither changes the caller's rules;
 * commitData replaces them with a single new rule built from the list. Rule objects held by the
 * caller therefore keep their old content until commit, and the list model is the only edit state.
 */
package com.ibm.cdb.topomgr.extension.gui.view;

import com.ibm.cdb.topomgr.extension.gui.messages.ModelExtensionUILocalizedMessages;
import com.ibm.cdb.topomgr.extension.gui.model.MxiAttribute;
import com.ibm.cdb.topomgr.extension.gui.model.MxiDisplayNameRule;
import com.ibm.cdb.topomgr.extension.gui.model.MxiNameAttribute;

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
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The display name tab of the extension class dialog: the attributes whose values, in order, make
 * up the display name of the objects of the class.
 */
public class ExtClassDisplayNamePanel extends JPanel implements IMxiEditor {
    private static final long serialVersionUID = 1L;

    protected static final String EXTENSION_DISPLAY_NAME = "ext.displayname.";
    protected static final String LABEL_ATTRIBUTES       = EXTENSION_DISPLAY_NAME + "label.attributes";
    protected static final String LABEL_AVAILABLE        = EXTENSION_DISPLAY_NAME + "label.available";
    protected static final String BUTTON_ADD             = EXTENSION_DISPLAY_NAME + "button.add";
    protected static final String BUTTON_REMOVE          = EXTENSION_DISPLAY_NAME + "button.remove";

    protected JList listNames;
    /**
     * Holds the attribute names as Strings, in display name order.
     */
    protected DefaultListModel listModel;
    protected JComboBox comboAttributes;
    protected JButton buttonAdd;
    protected JButton buttonRemove;

    protected ExtClassDialog extDialog;

    /** The list given to setData; changed only by commitData. */
    protected List<MxiDisplayNameRule> originalRules;

    /**
     * Source of the combo box items; only the attribute names are used.
     */
    protected List<MxiAttribute> attributes = new ArrayList<MxiAttribute>();

    public ExtClassDisplayNamePanel(ExtClassDialog dlg) {
        setOpaque(false);
        extDialog = dlg;

        listModel = new DefaultListModel();
        listNames = new JList(listModel);
        JScrollPane listScroll = new JScrollPane(listNames);
        listScroll.setMinimumSize(new Dimension(100, 100));
        listScroll.getViewport().setBackground(Color.WHITE);

        JLabel labelNames = new JLabel();
        labelNames.setName(LABEL_ATTRIBUTES);
        labelNames.setText(ModelExtensionUILocalizedMessages.getUIString(LABEL_ATTRIBUTES));
        labelNames.setDisplayedMnemonic(ModelExtensionUILocalizedMessages.getUIStringMnemonic(LABEL_ATTRIBUTES));
        labelNames.setLabelFor(listNames);

        comboAttributes = new JComboBox();
        JLabel labelAvailable = new JLabel();
        labelAvailable.setName(LABEL_AVAILABLE);
        labelAvailable.setText(MxiViewUtil.getLabel(LABEL_AVAILABLE));
        labelAvailable.setDisplayedMnemonic(ModelExtensionUILocalizedMessages.getUIStringMnemonic(LABEL_AVAILABLE));
        labelAvailable.setLabelFor(comboAttributes);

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
        // Unlike in the attributes panel, Remove is never disabled; the handler ignores a click
        // when nothing is selected.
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
        bottomPanel.add(labelAvailable);
        bottomPanel.add(comboAttributes);
        bottomPanel.add(buttonPanel);

        setBorder(BorderFactory.createEmptyBorder(bgap, bgap, bgap, bgap));
        setLayout(new GridBagLayout());
        add(labelNames, MxiViewUtil.getConstraints(0, 0, 1, 1, 1, 0, GridBagConstraints.FIRST_LINE_START,
            new Insets(0, 0, gap, 0)));
        add(listScroll, MxiViewUtil.getConstraints(0, 1, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,
            new Insets(0, 0, gap * 2, 0)));
        add(bottomPanel, MxiViewUtil.getConstraints(0, 2, 1, 1, 1, 0, GridBagConstraints.FIRST_LINE_START,
            new Insets(0, 0, 0, 0)));
    }

    public List<MxiDisplayNameRule> getData() {
        return originalRules;
    }

    public void setData(Object obj) {
        // Unchecked cast; an argument that is not a List throws ClassCastException.
        setData((List<MxiDisplayNameRule>)obj);
    }

    /**
     * Shows the attribute names of the first display name rule; a class has at most one.
     */
    public void setData(List<MxiDisplayNameRule> rules) {
        // With a null argument, commitData fills a new list the caller does not hold.
        originalRules = (rules != null) ? rules : new ArrayList<MxiDisplayNameRule>();
        listModel.clear();
        // Rules after the first are not shown, and commitData drops them.
        if (!originalRules.isEmpty()) {
            for (MxiNameAttribute mxna : originalRules.get(0).getNameAttributes())
                listModel.addElement(mxna.getName());
        }
    }

    /**
     * Does nothing, because the buttons edit listModel directly and there are no cells to copy.
     */
    public void updateData() {
    }

    /**
     * Replaces the rules with one rule naming the listed attributes, or with none when the list is
     * empty.
     */
    public void commitData() {
        // Clearing first means an empty name list leaves the class with no display name rule.
        originalRules.clear();
        if (listModel.isEmpty())
            return;
        MxiDisplayNameRule rule = new MxiDisplayNameRule();
        for (int i = 0; i < listModel.size(); i++) {
            String name = (String)listModel.get(i);
            // The default constructor copies nothing, so each rebuilt name attribute has its
            // not-set flag false and loses any earlier value.
            MxiNameAttribute mxna = new MxiNameAttribute();
            mxna.setName(name);
            // Links the name to an attribute definition through the dialog. When
            // createNameAttribute finds a reference, it writes that attribute's name, so a later
            // rename carries through.
            mxna.setAttributeReference(extDialog.getAttributeReference(name));
            rule.getNameAttributes().add(mxna);
        }
        originalRules.add(rule);
    }

    public boolean isDataValid() {
        // No checks are made; for example, a listed name that is no longer among the available
        // attributes is still accepted.
        return true;
    }

    public boolean isDataChanged() {
        return true;
    }

    /**
     * Sets the attributes that may be added to the display name.
     */
    public void setAttributes(List<MxiAttribute> attrList) {
        attributes = (attrList != null) ? attrList : new ArrayList<MxiAttribute>();
        // Rebuilding the combo box does not remove listed names that are no longer available.
        comboAttributes.removeAllItems();
        for (MxiAttribute mxa : attributes) {
            // Attributes without a name, such as a newly added table row, are not offered.
            if (mxa.getName() != null)
                comboAttributes.addItem(mxa.getName());
        }
        // Add is disabled when there is nothing to pick.
        buttonAdd.setEnabled(comboAttributes.getItemCount() > 0);
    }

    private class ButtonListener implements ActionListener {
        public void actionPerformed(ActionEvent ae) {
            String cmd = ae.getActionCommand();
            if (cmd.equals(BUTTON_ADD)) {
                Object name = comboAttributes.getSelectedItem();
                // contains() compares by equals, so the same name cannot be listed twice.
                if (name != null && !listModel.contains(name))
                    listModel.addElement(name);
            } else if (cmd.equals(BUTTON_REMOVE)) {
                int index = listNames.getSelectedIndex();
                // Nothing is removed when no entry is selected.
                if (index >= 0)
                    listModel.remove(index);
            }
        }
    }
}
