/*
 * Builds a panel that switches between four input forms for a scope value: address with subnet
 * mask, address range, single address and URL. Each form is a CardLayout card named by a string
 * from ScopeEditorView.choices, and setCurrentView both shows that card and stores the name in
 * currentView. validData, getText, setText and setBackgroundForAll branch on currentView, so they
 * read or change only the fields of the visible form. getText joins the subnet pair with "/" and
 * the range pair with "-", and setText splits its input at the first such separator.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.klg.jclass.field.JCTextField;
import com.klg.jclass.field.validate.JCIPAddressValidator;
import com.klg.jclass.field.validate.JCIntegerValidator;
import com.klg.jclass.util.value.IPAddressValueModel;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

public class ValueField extends JPanel {

	CardLayout cardLayout = new CardLayout(0,0);

	/**
	 * Starts at the first choice, which matches the first card added; CardLayout shows the first
	 * added card until show is called.
	 */
	String currentView = ScopeEditorView.choices[0];

	JPanel rangeField = new JPanel();
	JPanel subnetField = new JPanel();
	JPanel addressField = new JPanel();
	JPanel urlField = new JPanel();

	/**
	 * The field arrays let the accessors reach the inputs later by casting; index 0 is the address
	 * or range start, and index 1 is the mask or range end.
	 */
	JComponent[] rangeFields = new JComponent[2];
	JComponent[] subnetFields = new JComponent[2];
	JComponent[] addressFields = new JComponent[1];
	JComponent[] urlFields = new JComponent[1];

	public ValueField() {
		this(UIManager.getColor("List.background"));
	}

	public ValueField(Color backgroundColor) {
		// Passes the default CIDR bounds of 24 to 30, with 24 as the initial value, on to
		// SubnetMaskField.
		this(backgroundColor, 24, 30, 24);
	}

	public ValueField(Color backgroundColor, int minCidr, int maxCidr,
			int initCidr) {
		this.setOpaque(false);
		subnetField.setOpaque(false);
		rangeField.setOpaque(false);
		addressField.setOpaque(false);
		urlField.setOpaque(false);

		GridBagLayout gbl = new GridBagLayout();
		// A single constraints object is reused for every add, so its settings carry over; each
		// block resets only the fields it needs to change.
		GridBagConstraints gbc = new GridBagConstraints();

		this.setLayout(cardLayout);
		this.setBackground(Color.blue);

		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.BOTH;
		// RELATIVE makes leftPanel, which holds the address and the " / " label, the next-to-last
		// cell in subnetField's row.
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.insets = new Insets(0, 0, 0, 0);

		subnetField.setLayout(gbl);
		JPanel leftPanel = new JPanel(gbl);
		leftPanel.setOpaque(false);

		APPUtilities.add(leftPanel, subnetField, gbl, gbc);

		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		APPUtilities.add((subnetFields[0] = new IPAddressField()), leftPanel, gbl, gbc);

		gbc.fill = GridBagConstraints.NONE;
		// REMAINDER ends leftPanel's row after the label, and it stays set, so the mask field
		// added next also closes subnetField's row.
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		APPUtilities.add(new JLabel(" / "), leftPanel, gbl, gbc);

		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		APPUtilities.add((subnetFields[1] = new SubnetMaskField(backgroundColor, minCidr, maxCidr, initCidr)),
				subnetField, gbl, gbc);

		// The card name must equal the string later passed to setCurrentView, or that card can
		// never be shown.
		add(ScopeEditorView.choices[0], subnetField);


		gbc.fill = GridBagConstraints.HORIZONTAL;
		// gridwidth is set back to RELATIVE because the subnet block left it at REMAINDER.
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		rangeField.setLayout(gbl);
		leftPanel = new JPanel(gbl);
		leftPanel.setOpaque(false);

		APPUtilities.add(leftPanel, rangeField, gbl, gbc);
		APPUtilities.add((rangeFields[0] = new IPAddressField()), leftPanel, gbl, gbc);
		
		
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		APPUtilities.add(new JLabel(GuiNewclientLocalizedMessages.getUIString("value_field_label_to_at_scope_type_range")),
				leftPanel, gbl, gbc);

		// gridwidth is still REMAINDER from the label, so the end address closes rangeField's row;
		// the address and URL cards reuse these same constraints.
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		APPUtilities.add((rangeFields[1] = new IPAddressField()), rangeField,
				gbl, gbc);

		add(ScopeEditorView.choices[1], rangeField);

		addressField.setLayout(gbl);

		APPUtilities.add((addressFields[0] = new IPAddressField()),
				addressField, gbl, gbc);

		add(ScopeEditorView.choices[2], addressField);

		urlField.setLayout(gbl);
		APPUtilities.add((urlFields[0] = new UrlField()),
				urlField, gbl, gbc);

		add(ScopeEditorView.choices[3], urlField);
	}

	private JCTextField getTextField() {
		JCTextField field = new JCTextField();
		JCIPAddressValidator ipv = new JCIPAddressValidator();
		JCIntegerValidator valids[] = {new JCIntegerValidator(), new JCIntegerValidator(), new JCIntegerValidator(),
			new JCIntegerValidator()};

		valids[0].setMin(1);
		valids[1].setMin(1);
		valids[2].setMin(1);
		valids[3].setMin(0);

		ipv.setIPValidators(valids);
		
		field.setValueModel(new IPAddressValueModel());
		field.setValidator(ipv);

		return field;
	}

	/**
	 * In the URL view, or under any other view name, no colour is changed.
	 */
	public void setBackgroundForAll(Color color) {
		if (currentView.equals(ScopeEditorView.choices[0])) {
			IPAddressField field = (IPAddressField) subnetFields[0];
			field.setBackgroundForAll(color);
		} else if (currentView.equals(ScopeEditorView.choices[1])) {
			IPAddressField field = (IPAddressField) rangeFields[0];
			field.setBackgroundForAll(color);
			field = (IPAddressField) rangeFields[1];
			field.setBackgroundForAll(color);
		} else if (currentView.equals(ScopeEditorView.choices[2])) {
			IPAddressField field = (IPAddressField) addressFields[0];
			field.setBackgroundForAll(color);
		}
	}

	/**
	 * Only the three address views can return true; any other view name yields false.
	 */
	public boolean validData() {
		if (currentView.equals(ScopeEditorView.choices[0])) {
			return ((IPAddressField) subnetFields[0]).isDataValid();
		} else if (currentView.equals(ScopeEditorView.choices[1])) {
			boolean value = ((IPAddressField) rangeFields[0]).isDataValid()
					&& ((IPAddressField) rangeFields[1]).isDataValid();
			if (value) // addresses alone believed to be valid
			{
				// make sure first address is less than second address
				value = ((IPAddressField) rangeFields[0]).getLongValue() < ((IPAddressField) rangeFields[1])
						.getLongValue();
				if (!value) {
					// present a message
					GuiUtil
							.showMessageDialog(
									getRootPane(),
									GuiNewclientLocalizedMessages
											.getString("ValueField.E.4"),
									0);
				}
			}
			return value;
		} else if (currentView.equals(ScopeEditorView.choices[2])) {
			return ((IPAddressField) addressFields[0]).isDataValid();
		} else
			return false;
	}

	public String stripSpaces(String address)
	{
		return address.replaceAll(" ", "");
	}
	
	public String getIp() {
		// Reads the subnet card whatever currentView is.
		return stripSpaces(((IPAddressField) subnetFields[0]).getText());
	}

	public String getSubnetMask() {
		return stripSpaces(((SubnetMaskField) subnetFields[1]).getText());
	}

	public String getText() {
		if (currentView.equals(ScopeEditorView.choices[0])) {
			String one = stripSpaces(((IPAddressField) subnetFields[0]).getText());
			String two = stripSpaces(((SubnetMaskField) subnetFields[1]).getText());
			// Gives the address text and the mask field's text joined by "/", such as an address
			// followed by "/24".
			return one + "/" + two;
		} else if (currentView.equals(ScopeEditorView.choices[1])) {
			String one = stripSpaces(((IPAddressField) rangeFields[0]).getText());
			String two = stripSpaces(((IPAddressField) rangeFields[1]).getText());
			return one + "-" + two;
		} else if (currentView.equals(ScopeEditorView.choices[2])) {
			return stripSpaces(((IPAddressField) addressFields[0]).getText());
		} else if (currentView.equals(ScopeEditorView.choices[3])) {
		    return stripSpaces(((UrlField) urlFields[0]).getText());
		} else
			return "";
	}

	public void setText(String value) {
		if (currentView.equals(ScopeEditorView.choices[0])) {
			((IPAddressField) subnetFields[0]).setText("");
			((SubnetMaskField) subnetFields[1]).setText("");
			// Both fields are cleared first, so a value with no "/" leaves them empty; a null
			// value throws here.
			int index = value.indexOf("/");
			if (index != -1) {
				String ip = value.substring(0, index);
				String subnet = value.substring(index + 1);

				((IPAddressField) subnetFields[0]).setText(ip);
				((SubnetMaskField) subnetFields[1]).setText(subnet);
			}
		} else if (currentView.equals(ScopeEditorView.choices[1])) {
			((IPAddressField) rangeFields[0]).setText("");
			((IPAddressField) rangeFields[1]).setText("");
			// The split is at the first "-", and the text after it goes to the end field
			// unchanged.
			int index = value.indexOf("-");
			if (index != -1) {
				String start = value.substring(0, index);
				String end = value.substring(index + 1);

				((IPAddressField) rangeFields[0]).setText(start);
				((IPAddressField) rangeFields[1]).setText(end);
			}
		} else if (currentView.equals(ScopeEditorView.choices[2])) {
			((IPAddressField) addressFields[0]).setText(value);
		} else if (currentView.equals(ScopeEditorView.choices[3])) {
		    ((UrlField) urlFields[0]).setText(value);
		}
	}

	/**
	 * CardLayout.show does nothing for an unknown name, yet currentView still changes, so getText
	 * then returns "". invalidate and validate then redo the layout for the new card.
	 */
	public void setCurrentView(String view) {
		this.currentView = view;
		cardLayout.show(this, view);
		this.invalidate();
		this.validate();
	}
}
