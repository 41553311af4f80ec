/*
 * Dialog that asks for a new name and refuses any name already used by a scope set or a group. The
 * constructor merges both name collections into one list, and createMainPanel builds the labelled
 * name field. onOk first checks the field with Validate, then checks the trimmed text against the
 * merged list, and calls the base onOk only when both checks pass.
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
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class GroupAddDialog extends BaseDialog 
{
	private static final String COPYRIGHT =
	"\n\nLicensed Materials - Property of Acme Systems" +
	"\n5724-N55" +
	"\n(C)Copyright Acme Systems Corporation 2006, 2007, 2012, 2013." +
	"\nAll Rights Reserved." +
	"\nUS Government Users Restricted Rights - Use, duplication " +
	"\nor disclosure restricted by GSA ADP Schedule Contract " +
	"with Acme Systems Corp.\n\n";

	private JTextField nameField;

	/**
	 * Scope set names and group names together, so a single lookup catches a clash with either
	 * kind; names repeated across the two collections do no harm.
	 */
	private List<String> existingNames;
	
	public GroupAddDialog(JFrame frame, Collection<String> existingSetNames, Collection<String> existingGroupNames) 
	{
		super(frame, GuiNewclientLocalizedMessages.getUIString("title_group_scope_set_name"));
		setDialogType(0);
		existingNames = new ArrayList<String>();
		// Both arguments must be non-null, because addAll throws NullPointerException when given
		// null.
		existingNames.addAll(existingSetNames);
		existingNames.addAll(existingGroupNames);
	}

	protected JPanel createMainPanel()
	{
	
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.insets = new Insets(5,5,5,5);

		JPanel panel = new JPanel(gbl);

		nameField = APPUtilities.createLabelTextPair(panel, GuiNewclientLocalizedMessages.getUIString("label_name_with_colon"), gbl, gbc);
		nameField.setColumns(30);
	
		return panel;
	}

	/**
	 * @return String
	 */
	public String getScopeSetName() 
	{
		// Trimmed, matching the form that onOk compares against existing names.
		return nameField.getText().trim();
	}

	/**
	 * @see com.seldelor.gui.newclient.BaseDialog#wantsDefaultSize()
	 */
	public boolean wantsDefaultSize() 
	{
		return false;
	}
	
	/**
	 * @see com.seldelor.gui.newclient.BaseDialog#onOk()
	 */
	public void onOk() 
	{		
		Validate validate = new Validate();
		validate.addValidation(nameField, GuiNewclientLocalizedMessages.getUIString("name"), 1, null);
		
		if (!validate.validate())
			return;
		
		// Matching is exact and case-sensitive after trimming: if "Lab" exists, " Lab " is
		// rejected but "lab" is accepted.
		String newName = nameField.getText().trim();
		if (existingNames.contains(newName))
		{
			// The message shows the text as typed, untrimmed; returning here skips super.onOk.
			GuiUtil.showMessageDialog(getOwner(),
				GuiNewclientLocalizedMessages.getFormattedString("DiscoveryScopeView.E.19", new Object[]{nameField.getText()}),
                                          JOptionPane.ERROR_MESSAGE);
			return;
		}
	
		
		super.onOk();
		
	}
}
