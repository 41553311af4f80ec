/*
 * Small dialog with a single port-number field: the two-argument constructor pre-fills it, onOk
 * runs two validations on it before the base dialog's OK handling, and getPort returns the entered
 * text.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.client.util.Validate;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.BaseDialog;
import com.seldelor.gui.newclient.PortTextField;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

class EditPortDialog extends BaseDialog
{
	/**
	 * Assigned only in createMainPanel, not in either constructor.
	 */
	private PortTextField numberField;
	
	public EditPortDialog(Frame frame)
	{
		super(frame, GuiNewclientLocalizedMessages.getUIString("title_edit_port_number"));
		setDialogType(0);
	}
	
	public EditPortDialog(Frame frame, String port)
	{
		this(frame);
		// numberField must already exist here, and createMainPanel is the only place that assigns
		// it.
		numberField.setText(port);
	}

	public void onOk()
	{
		Validate validate = new Validate();
		validate.addValidation(numberField, GuiNewclientLocalizedMessages.getUIString("port"), 1,  null);
		validate.addValidation(numberField, GuiNewclientLocalizedMessages.getUIString("port"), 5, 1);
		
		// If a check fails, the method returns before super.onOk, so the base OK handling is
		// skipped.
		if (!validate.validate()) return;
		
		super.onOk();
	}
	
	/* (non-Javadoc)
	 * @see com.seldelor.gui.newclient.BaseDialog#wantsDefaultSize()
	 */
	public boolean wantsDefaultSize()
	{
		return false;
	}

	protected JPanel createMainPanel()
	{
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.insets = new Insets(5,5,5,5);

		JPanel panel = new JPanel(gbl);

		gbc.anchor = GridBagConstraints.NORTHWEST;
		// RELATIVE puts the label next-to-last in the row and REMAINDER below puts the field last,
		// so they share one row; weightx 1 with HORIZONTAL lets only the field widen with the
		// dialog.
		gbc.gridwidth = GridBagConstraints.RELATIVE;

		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		JLabel label = new JLabel(GuiNewclientLocalizedMessages.getUIString("label_port_no_with_colon"));
		APPUtilities.add(label, panel, gbl, gbc);
	
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		numberField = new PortTextField();
		APPUtilities.add(numberField, panel, gbl, gbc);
		numberField.setColumns(10);
	
		APPUtilities.createFilledPanel(panel, gbl, gbc);

		return panel;
	}

	public String getPort()
	{
		// Returns the raw text, neither trimmed nor parsed into a number.
		return numberField.getText();
	}
}
