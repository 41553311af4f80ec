/*
 * Collects a name for a scope set and, on OK, keeps the dialog open unless the text passes
 * validation and differs from every existing set and group name. Callers read the result through
 * getScopeSetName once the dialog closes.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.client.util.Validate;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.BaseDialog;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Dialog that accepts the name of a scope set as input. The most important
 * public method is {@link #getScopeSetName()}.
 */
class SetEditDialog extends BaseDialog
{

    private JTextField nameField;
    /**
     * Holds set names and group names together, so a new set name may reuse neither kind; matching
     * is exact and case-sensitive.
     */
    private List<String> existingNames;

    public SetEditDialog(JFrame f, String name, Collection<String> existingSetNames,
        Collection<String> existingGroupNames)
    {
        super(f, GuiNewclientLocalizedMessages.getUIString("title_scope_set_name"));

        setDialogType(0);

        // A null name leaves the field empty, as when a new set is being created.
        if (name != null)
            nameField.setText(name);

        // ArrayList.addAll throws NullPointerException on a null collection, so both name
        // collections must be non-null.
        existingNames = new ArrayList<String>();
        existingNames.addAll(existingSetNames);
        existingNames.addAll(existingGroupNames);
    }

    @Override
    protected JPanel createMainPanel()
    {
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(5, 5, 5, 5);

        JPanel panel = new JPanel(gbl);

        nameField = APPUtilities.createLabelTextPair(panel, GuiNewclientLocalizedMessages
                .getUIString("label_name_with_colon"), gbl, gbc);
        nameField.setColumns(30);

        return panel;
    }

    public String getScopeSetName()
    {
        // Trimmed, so "  lab " comes back as "lab", the same value onOk checks for clashes.
        return nameField.getText().trim();
    }

    @Override
    public boolean wantsDefaultSize()
    {
        return false;
    }

    // Validates the name and rejects names that are already in use
    @Override
    public void onOk()
    {
        Validate validate = new Validate();
        validate.addValidation(nameField, GuiNewclientLocalizedMessages.getUIString("name"), 1, null);
        validate.addValidation(nameField, GuiNewclientLocalizedMessages.getUIString("name"), 16, null);

        // On failed validation the dialog stays open, because super.onOk is skipped.
        if (!validate.validate())
        {
            return;
        }

        // Comparing the trimmed text means " lab" clashes with an existing "lab", while the error
        // message shows the untrimmed text.
        String newName = nameField.getText().trim();

        for (int i = 0; i < existingNames.size(); i++)
        {
            String name = existingNames.get(i);
            if (name.equals(newName))
            {
                GuiUtil.showMessageDialog(getOwner(), GuiNewclientLocalizedMessages.getFormattedString(
                        "DiscoveryScopeView.E.19", new Object[] { nameField.getText() }), 0);
                
                return;
            }
        }

        // Reached only when the name validated and matched no existing name.
        super.onOk();
    }
}
