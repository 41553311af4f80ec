/*
 * Implements a modal dialog for adding or editing one discovery scope entry: an including row
 * (subnet, range, host or URL, with a value and a description) followed by any number of exclusion
 * rows. createMainPanel and createRow build the rows. Each row is a four-component array of type
 * combo, value field, description field and button, and excludeRows holds the exclusion arrays in
 * screen order. On OK, getDetails turns the rows into ScopeRowData objects, resolving a blank host
 * value or description through the server. hasDuplicateScope then checks those objects against
 * each other and against scopeData, a snapshot of the parent table taken at construction, and the
 * list goes to the parent view through addSelectedRow or updateSelectedRow. itemStateChanged keeps
 * the headings, the value-field views and the exclusion button in step with the chosen type.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.theme.ThemeParser;
import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.BaseDialog;
import com.seldelor.gui.newclient.JCollationButton;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.DiscoveryRequest;
import com.seldelor.visual.Constants;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

public class EditScopeDialog extends BaseDialog implements ItemListener
{
	private static final String COPYRIGHT = 
			"\n\nLicensed Materials - Property of Example Corp\n" +
			"5724-N55\n" +
			"(C)Copyright Example Corporation 2006, 2007, 2012, 2013.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication \n" +
			"or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	
	private static final Logger logger = LogFactory.getSimpleLogger(EditScopeDialog.class.getSimpleName());
	
	/**
	 * Indexes into the type combo, in the order of ScopeEditorView.choices, as itemStateChanged
	 * reads choices[SCOPE_HOST] and choices[SCOPE_URL]; they also index the three label-string
	 * arrays below.
	 */
	private static final int SCOPE_SUBNET = 0;
	private static final int SCOPE_RANGE = 1; 
	private static final int SCOPE_HOST = 2;
	private static final int SCOPE_URL = 3;
	/**
	 * Modes passed to the first constructor; they decide whether onOk adds a new row to the parent
	 * or updates the selected one.
	 */
	public static final int EDIT = 0;
	public static final int ADD = 1;
	/**
	 * Fixed preferred width in pixels for every scope row, so the including row and the exclusion
	 * rows line up column by column.
	 */
	public static final int ROW_WIDTH = 780;  
	
	/**
	 * Holds the exclusion rows inside the scroll pane, with blankPanel kept as its last child
	 * while rows are added.
	 */
	private JPanel secondPanel;
	private JComboBox firstRowType;
	private ValueField firstRowValue;
	private JTextField firstRowDesc;
	/**
	 * One JComponent[4] per exclusion row in screen order: combo, value field, description field,
	 * Remove button. Index i here matches index i + 1 of the list getDetails builds.
	 */
	private ArrayList excludeRows = new ArrayList();
	private DiscoveryScopeSetsView parent;
	private JPanel blankPanel;
	/**
	 * Add-exclusion button of the including row; it is hidden for host and URL types, and its
	 * width sets the width of every Remove button.
	 */
	private JButton firstRowExcude;
	/**
	 * Passed to GuiMain.findFrame, APPUtilities.getHostName and ServerFacade.performAction with
	 * every message and lookup.
	 */
	private long version;
	/**
	 * Rows being edited: element 0 is the including row and the rest are its exclusions; null in
	 * ADD mode.
	 */
	private ArrayList editData;
	private ArrayList scopeData;   // Existing entries, without the edited row and its exclusions
	private int editType = ADD;
	private JPanel mainPanel;
	/**
	 * Last type accepted for the including row, restored when the user declines to drop exclusions
	 * after picking host or URL.
	 */
	private String lastType = ScopeEditorView.choices[0];
	/**
	 * One IpDescHandler per row built by createRow; onOk calls checkForAddress on each before
	 * reading the fields.
	 */
	private ArrayList descHandlers;
	private JLabel valueLabel;
	/**
	 * Column heading for the value field per type index; the host type shares the single-address
	 * heading with subnet.
	 */
	private static String[] valueStrings = 
	{
		GuiNewclientLocalizedMessages.getUIString("label_ip_address"),
		GuiNewclientLocalizedMessages.getUIString("label_ip_addresses"),
		GuiNewclientLocalizedMessages.getUIString("label_ip_address"),
		GuiNewclientLocalizedMessages.getUIString("label_fqdn")
	};
	private JLabel descriptionLabel;
	/**
	 * Description heading per type index; the host type shows a host-name heading instead.
	 */
	private static String[] descriptionStrings = 
	{
		GuiNewclientLocalizedMessages.getUIString("label_description"),
		GuiNewclientLocalizedMessages.getUIString("label_description"),
		GuiNewclientLocalizedMessages.getUIString("label_hostname"),
		GuiNewclientLocalizedMessages.getUIString("label_description")
	};
	
	private JPanel textPanel;
	private JLabel textLabel;
	/**
	 * Instruction text per type index, shown above the including row.
	 */
	private static String[] textStrings = 
	{
		GuiNewclientLocalizedMessages.getUIString("specify_the_subnet_value_and_optionally_a_description"),
		GuiNewclientLocalizedMessages.getUIString("specify_a_range_of_ip_addresses_and_optionally_a_description"),
		GuiNewclientLocalizedMessages.getUIString("specify_either_an_ip_address_or_a_hostname"),
		GuiNewclientLocalizedMessages.getUIString("specify_an_url_and_optionally_a_description")
	};
	
	/**
	 * Builds an empty dialog. The title starts as add and switches to edit for EDIT. scopeData is
	 * taken once here, so later changes to the parent table are not seen by the duplicate check.
	 */
	public EditScopeDialog(Frame owner, int editType, long version, DiscoveryScopeSetsView parent)
	{
		super(owner, GuiNewclientLocalizedMessages.getUIString("title_add_scope"),  true);
		
		if (editType == EDIT)
			setTitle(GuiNewclientLocalizedMessages.getUIString("title_edit_scope"));
		
		this.version = version;
		setDialogType(0);
		
		this.parent = parent;
		this.editType  = editType;
		this.scopeData = getScopeData();
	}
	
	/**
	 * Builds an edit dialog prefilled from editData, then takes the scopeData snapshot. editData
	 * is set before getScopeData so that the edited row and its exclusions are left out of the
	 * snapshot.
	 */
	public EditScopeDialog(Frame owner, long version, DiscoveryScopeSetsView parent, ArrayList editData)
	{
		super(owner, GuiNewclientLocalizedMessages.getUIString("title_edit_scope"), true);
		
		this.version = version;
		setDialogType(0);
		
		this.parent = parent;
		this.editData = editData;
		this.editType = EDIT;
		
		initRows();
		
		this.scopeData = getScopeData();
	}

	/**
	 * Copies every row of the parent table except the row being edited and any row whose parent is
	 * that row. In ADD mode editRowData is null and the test keeps every row: a null parent passes
	 * the first clause, and a non-null parent differs from null.
	 */
	protected ArrayList getScopeData()
	{
		ArrayList list = new ArrayList();
		ScopeRowData editRowData = (editData != null) ? (ScopeRowData)editData.get(0) : null;
		
		ScopeSetTableModel tableModel = parent.getTableModel(false);
		ScopeRowData rowData;
		
		for (int i = 0; i < tableModel.getRowCount(); i++)
		{
			rowData = tableModel.getRowData(i);
			
			if (rowData != editRowData && (rowData.parent == null || rowData.parent != editRowData))
			{
				list.add(rowData);
			}
		}
		
		return list;
	}
	
	/**
	 * Fills the including row from editData[0] and builds one exclusion row for each further
	 * element, in the same way as the add-exclusion action.
	 */
	private void initRows()
	{
		ScopeRowData data = (ScopeRowData)editData.get(0);
		// Selecting the type fires itemStateChanged for the first combo, which updates the
		// headings and the value field's view before the value is set.
		firstRowType.setSelectedItem(data.type);
		firstRowValue.setText(data.value);
		firstRowDesc.setText(data.description);
		ScopeRowData childData;
		Insets insets = new Insets(5, 5, 5, 5);
		
		for (int i = 1; i < editData.size(); i++)
		{
			childData = (ScopeRowData)editData.get(i);
			
			GridBagLayout gbl = (GridBagLayout)secondPanel.getLayout();
			GridBagConstraints gbc = new GridBagConstraints();
			
			// blankPanel is taken out and re-added after the new row, so it stays last and, with
			// weighty 1, takes the spare height, keeping the rows at the top.
			secondPanel.remove(blankPanel); 
			
			JPanel row = new JPanel()
			{
				public Dimension getPreferredSize()
				{
					Dimension dim = super.getPreferredSize();
					dim.width = ROW_WIDTH;
					return dim;
				}
			};
			
			row.setOpaque(false);
			JComponent[] comps = createRow(row, ScopeEditorView.EXCLUDE, GuiNewclientLocalizedMessages.getUIString("button_remove"), this);

			gbc.insets = insets;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.weightx = 1;
			gbc.weighty = 0;
			APPUtilities.add(row, secondPanel, gbl, gbc);
			
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.weightx = 1;
			gbc.weighty = 1;
			APPUtilities.add(blankPanel, secondPanel, gbl, gbc);
			
			validate();
			// The row is registered before its type is set because the selection fires
			// itemStateChanged, which finds the combo only by searching excludeRows; only then
			// does the value field switch to the exclusion's type.
			excludeRows.add(comps);
			
			((JComboBox)comps[0]).setSelectedItem(childData.type);
			((ValueField)comps[1]).setText(childData.value);
			((JTextField)comps[2]).setText(childData.description);
		}
	}

	/**
	 * Builds the dialog body from top to bottom: a heading strip with a bottom rule, the
	 * instruction label, the including row, and a scroll pane for exclusion rows. One
	 * GridBagLayout instance serves several panels, which works because it stores constraints per
	 * component.
	 */
	protected JPanel createMainPanel()
	{
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		JPanel panel = new JPanel(gbl);
		panel.setBackground(Constants.GENERAL_WHITE_COLOR);
		mainPanel = panel;
		// Created here, before createRow runs, because createRow appends to it.
		descHandlers = new ArrayList();
		
		Insets insets = new Insets(5, 5, 5, 5);
		gbc.insets = insets;

		
		JPanel titlePanel = new JPanel(gbl)
		{
			// Draws a one-pixel line along the bottom edge, stopping 5 pixels short of the right
			// side, to separate the headings from the rows.
			public void paint(Graphics g)
			{
				super.paint(g);
				Color oldColor = g.getColor();
				g.setColor(Constants.GROUP_BOX_BORDER_COLOR);
				g.drawLine(0, getHeight() - 1, getWidth() - 5, getHeight() - 1);
				g.setColor(oldColor);
			}
		};
		
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1;
		gbc.weighty = 0;
		APPUtilities.add(titlePanel, panel, gbl, gbc);
		createTitle(titlePanel);
		
		textPanel = new JPanel(gbl);
		
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1;
		gbc.weighty = 0;
		// Starts with the subnet text, index 0, matching the combo's default selection.
		textLabel = new JLabel(textStrings[0]);
		APPUtilities.add(textLabel, textPanel, gbl, gbc);
		APPUtilities.add(textPanel, panel, gbl, gbc);
		
		gbc = new GridBagConstraints();
		
		JPanel firstRow = new JPanel()
		{
			public Dimension getPreferredSize()
			{
				Dimension dim = super.getPreferredSize();
				dim.width = ROW_WIDTH;
				return dim;
			}
		};
		
		// The including row gets the add-exclusion button as its fourth component; that button's
		// action command is its title, which actionPerformed matches.
		JComponent[] comps = createRow(firstRow, ScopeEditorView.INCLUDE, GuiNewclientLocalizedMessages.getUIString("button_add_exclusion"), this);
		firstRowType = (JComboBox)comps[0];
		firstRowValue = (ValueField)comps[1];
		firstRowValue.setOpaque(false);
		firstRowDesc = (JTextField)comps[2];
		firstRowExcude = (JButton)comps[3];		
		
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1;
		gbc.weighty = 0;
		APPUtilities.add(firstRow, panel, gbl, gbc);
		
		secondPanel = new JPanel(gbl);
		secondPanel.setOpaque(false);
		
		// Fixed preferred height of 250 pixels, so many exclusions scroll instead of growing the
		// dialog.
		JScrollPane scroller = new JScrollPane(secondPanel)
		{
			public Dimension getPreferredSize()
			{
                Dimension dim = super.getPreferredSize();
                dim.height = 250;
                return dim;
			}
		};
		
		scroller.getViewport().setBackground(UIManager.getColor("List.background"));
		scroller.setBackground(UIManager.getColor("List.background"));
		scroller.setBorder(null);
		blankPanel = new JPanel();
		blankPanel.setOpaque(false);
		
		// As the only child at first, blankPanel fills the scroll area; later rows are placed
		// before it.
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1;
		gbc.weighty = 1;
		APPUtilities.add(blankPanel, secondPanel, gbl, gbc);
		
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1;
		gbc.weighty = 1;
		APPUtilities.add(scroller, panel, gbl, gbc);
		
		return panel;
	}
	
	public boolean wantsDefaultSize()
	{
		return false;
	}
	
	public boolean wantsDispose()
	{
		return true;
	}
	
	/**
	 * Builds the heading row: a left block with the type heading, then a five-cell grid whose
	 * second and fourth cells hold the value and description headings, with empty panels as
	 * spacers so the headings sit over their fields.
	 */
	protected void createTitle(JPanel topPanel)
	{
		GridBagLayout gbl = (GridBagLayout)topPanel.getLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		
		JPanel leftPanel = new JPanel(gbl);
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.insets = new Insets(0, 0, 0, 0);
		
		APPUtilities.add(leftPanel, topPanel, gbl, gbc);
		
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.insets = new Insets(0, 0, 0, 0);
		
		APPUtilities.add(new JPanel(), leftPanel, gbl, gbc);
		
		JLabel label = new JLabel(GuiNewclientLocalizedMessages.getUIString("label_ip_type_with_space"));
		label.setFont(Constants.LABEL_FONT);
		label.setHorizontalAlignment(SwingConstants.CENTER);
		
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.insets = new Insets(0, 0, 0, 0);
		
		APPUtilities.add(label, leftPanel, gbl, gbc);
		
		JPanel tpanel = new JPanel(new GridLayout(1, 5, 0, 0));
		tpanel.setOpaque(false);
		
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1;
		gbc.weighty = 0;
		
		APPUtilities.add(tpanel, topPanel, gbl, gbc);
		
		tpanel.add(new JPanel());
		
		valueLabel = new JLabel(valueStrings[0]); 
		valueLabel.setFont(Constants.LABEL_FONT);
		valueLabel.setHorizontalAlignment(SwingConstants.CENTER);
		tpanel.add(valueLabel);
		tpanel.add(new JPanel());
		
		descriptionLabel = new JLabel(descriptionStrings[0]);
		descriptionLabel.setFont(Constants.LABEL_FONT);
		tpanel.add(descriptionLabel);
		
		tpanel.add(new JPanel());
	}
	
	/**
	 * Lays out one scope row inside panel and returns its components as [combo, value field,
	 * description field, button]. The combo reports to this dialog as item listener, the button
	 * reports to listener, and an IpDescHandler is registered for the row. Exclusion rows start on
	 * the host type, index 2, while the including row keeps the combo's default.
	 */
	protected JComponent[] createRow(JPanel panel, String labelTitle, String buttonTitle, ActionListener listener)
	{
		JComponent[] comps = new JComponent[4];
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		Insets insets = new Insets(0, 5, 0, 5);
		gbc.insets = insets;
		
		panel.setLayout(gbl);
		JPanel farRightPanel = new JPanel();
		farRightPanel.setOpaque(false);
		farRightPanel.setLayout(new GridLayout(1, 2, 5, 0));
		
		JPanel leftPanel = new JPanel(gbl);
		leftPanel.setOpaque(false);

		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0;
		gbc.weighty = 0;
		JLabel label = new JLabel(labelTitle); 
		gbc.insets = insets;
		APPUtilities.add(label, leftPanel, gbl, gbc);
		
		comps[0] = APPUtilities.createComboBox(ScopeEditorView.choices);
		
		if (labelTitle.equals(ScopeEditorView.EXCLUDE))
			((JComboBox)comps[0]).setSelectedIndex(SCOPE_HOST);
		
		((JComboBox)comps[0]).addItemListener(this);
		
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1;
		APPUtilities.add(comps[0], leftPanel, gbl, gbc);
		
		panel.add(leftPanel);
		
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.weightx = 0;
		gbc.weighty = 0;
		APPUtilities.add(leftPanel, panel, gbl, gbc);
		
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1;
		gbc.weighty = 0;

		APPUtilities.add(farRightPanel, panel, gbl, gbc);

		// The value field and the description-plus-button panel share a two-column grid with 5
		// pixels between them, so each gets half of the right part of the row.
		comps[1] = new ValueField(Constants.GENERAL_WHITE_COLOR);
		farRightPanel.add(comps[1]);
		
		JPanel rightPanel = new JPanel(gbl);
		rightPanel.setOpaque(false);
		
		comps[2] = new JTextField(10);
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1;
		gbc.weighty = 0;
		APPUtilities.add(comps[2], rightPanel, gbl, gbc);

		((ValueField)comps[1]).setCurrentView((String)((JComboBox)comps[0]).getSelectedItem());
		// The value field's view was set just above from the initial type, because no item event
		// fires for a starting selection.
		descHandlers.add(new IpDescHandler((JTextField)comps[2], (ValueField)comps[1], (JComboBox)comps[0]));
		
		// Remove buttons report the width of the including row's add-exclusion button as preferred
		// and minimum width, so the button column lines up; other buttons keep their normal sizes.
		JButton button = new JCollationButton(buttonTitle)
		{
			public Dimension getPreferredSize()
			{
				Dimension dim = super.getPreferredSize();
				
				if (getText().equals(GuiNewclientLocalizedMessages.getUIString("button_remove")))
					dim.width = firstRowExcude.getWidth();
				
				return dim;
			}
			
			public Dimension getMinimumSize()
			{
				if (getText().equals(GuiNewclientLocalizedMessages.getUIString("button_remove")))
					return getPreferredSize();
				
				return super.getMinimumSize();
			}
		};
		
		// The action command is the visible, localized title, and actionPerformed dispatches on
		// it.
		button.setActionCommand(buttonTitle);
		button.addActionListener(listener);
		comps[3] = button;
		
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 0;
		APPUtilities.add(comps[3], rightPanel, gbl, gbc);

		farRightPanel.add(rightPanel);
		return comps;
	}

	/**
	 * Validates one row and returns its ScopeRowData, or null when invalid; it may rewrite the
	 * fields by filling a blank value or description. The description background is reset first so
	 * that a highlight from an earlier attempt is cleared.
	 */
	protected ScopeRowData getScopeRowData(JComboBox typeCombo, ValueField valueField, JTextField descField, ScopeRowData parentScope)
	{
		ScopeRowData rowData = null;
		boolean valid = true;
		descField.setBackground(UIManager.getColor("TextField.background"));
		int ipType = typeCombo.getSelectedIndex();
		String type = (String)typeCombo.getSelectedItem();
		String value = valueField.getText();
		String desc = descField.getText();
		
		if (desc != null) desc = desc.trim();
	
		switch (ipType)
		{
			// Subnet and range need a value the field accepts; a blank description is set to the
			// value, so value v with an empty description yields description v.
			case SCOPE_SUBNET:
			case SCOPE_RANGE:
		
				if (!valueField.validData())
				{
					valid = false;
				}

			else
			{
				if (desc == null || desc.length() == 0)
				{
					desc = value;
					descField.setText(desc);
				}
			}
			break;
			
			case SCOPE_HOST:
				// Host with no value: the description is taken as a host name and resolved through
				// a forward DNS request. An address fills the value field; otherwise the row fails
				// and an error is shown.
				if (value == null || value.length() <= 0)
				{
					boolean resolved = false;
					if (desc != null && desc.length() > 0)
					{
						desc = desc.trim();
						descField.setText(desc);
						
						String ip = getIp(desc);
						
						if (ip != null)
						{
							value = ip;
							valueField.setText(value);
							descField.setText(desc);
							resolved = true;
						}
					}
					
					if (!resolved)
					{
						valid = false;
						descField.setBackground(Constants.VALIDITY_CHECK_COLOR);
						GuiUtil.showMessageDialog(
								GuiMain.findFrame(version),
								GuiNewclientLocalizedMessages.getString("EditScopeDialog.E.0"),
								JOptionPane.ERROR_MESSAGE);
					}
				}
				else
				{
					// Host with a value: after validation, a blank description becomes the
					// reverse-looked-up host name, or the value itself when the lookup gives
					// nothing.
					if (!valueField.validData())
					{
						valid = false;
					}
	
					else
					{
						if (desc == null || desc.length() == 0)
						{
							desc = getHostName(value);
			
							if (desc == null || desc.length() == 0)
								desc = value;
						}
					}
				}
			break;
			
			case SCOPE_URL:
				if (value == null || value.length() <= 0)
				{
					valid = false;
					descField.setBackground(Constants.VALIDITY_CHECK_COLOR);
					GuiUtil.showMessageDialog(
							GuiMain.findFrame(version),
							GuiNewclientLocalizedMessages.getString("EditScopeDialog.E.1"),
							JOptionPane.ERROR_MESSAGE);
				}
				else
				{
					logger.debug("inside case scope url" +value+""+descField.getText());
					if(!(value.toLowerCase().startsWith("http://")) && !(value.toLowerCase().startsWith("https://")))
					{
						valid = false;
						descField.setBackground(Constants.VALIDITY_CHECK_COLOR);
						GuiUtil.showMessageDialog(
								GuiMain.findFrame(version),
								GuiNewclientLocalizedMessages.getString("EditScopeDialog.E.2"),
								JOptionPane.ERROR_MESSAGE);
					}
					
					if (desc == null || desc.length() == 0)
					{
						desc = value;
						logger.debug("url value is not empty"+value);
						descField.setText(desc);
					}
				}
			break;
		}

		// A non-null parentScope marks the row as an exclusion of that including row.
		boolean isExcluded = parentScope != null;
		String excluded = isExcluded ? ScopeEditorView.EXCLUDE : ScopeEditorView.INCLUDE;
		
		if (valid)
		{
			rowData = new ScopeRowData(type, value, desc, excluded, parentScope);
			
			logger.debug("getScopeRowData: " + excluded + ", " + type + ", " + value + ", " + desc);
		}
		else
		{
			logger.debug("getScopeRowData not valid: "  + excluded + ", " + type + ", " + value + ", " + desc);
		}
		
		return rowData;
	}

	/**
	 * Returns the including row followed by each exclusion in excludeRows order, or null if the
	 * including row or any exclusion fails validation. Every exclusion points to the including
	 * row's object as its parent.
	 */
	protected ArrayList getDetails()
	{
		ArrayList list = new ArrayList();
		
		ScopeRowData parentScope = getScopeRowData(firstRowType, firstRowValue, firstRowDesc, null);
	
		if (parentScope != null)
		{
			list.add(parentScope);
			
			for (int i = 0; i < excludeRows.size(); i++)
			{
				JComponent[] comps = (JComponent[])excludeRows.get(i);
				JComboBox cb = (JComboBox)comps[0];
				ValueField vf = (ValueField)comps[1];
				JTextField tf = (JTextField)comps[2];
				
				ScopeRowData excludeScope = getScopeRowData(cb, vf, tf, parentScope);
				
				if (excludeScope == null)
					return null;
			
				list.add(excludeScope);
			}
	
			logger.debug("getDetails(): " + list);
			return list;
		}

		return null;
	}
	
	/**
	 * Counts two entries as duplicates when either the value or the description is equal, and
	 * highlights the matching field of the row shown by vf and tf. Both checks run, so both fields
	 * can be marked. dlgData's value and description must be non-null.
	 */
	protected boolean isDuplicateScope(ScopeRowData rowData, ScopeRowData dlgData, ValueField vf, JTextField tf)
	{
		boolean dupe = false;
		
		if (dlgData.value.equals(rowData.value))
		{
			dupe = true;
			vf.setBackgroundForAll(Constants.VALIDITY_CHECK_COLOR);
		}
		
		if (dlgData.description.equals(rowData.description))
		{
			dupe = true;
			tf.setBackground(Constants.VALIDITY_CHECK_COLOR);
		}
		
		if (dupe)
		{
			logger.debug("duplicate scope: val=" + dlgData.value + ", desc=" + dlgData.description +
					" | val=" + rowData.value + ", desc=" + rowData.description);
		}
		
		return dupe;
	}
	
	// returns true if there is a duplicate scope -val or desc.- for ex., same value, different desc, etc.
	protected boolean hasDuplicateScope(ArrayList data)
	{
		// Compares every pair within data, then every entry of data with every entry of scopeData,
		// stopping at the first match. data must come from getDetails, since index 0 maps to the
		// including row's fields and index j > 0 maps to excludeRows[j - 1].
		ValueField vf = null;
		JTextField tf = null;
		
		for (int i = 0; i < data.size(); i++)
		{
			ScopeRowData rowData = (ScopeRowData)data.get(i);
			
			// within local list
			for (int j = i + 1; j < data.size(); j++)
			{
				ScopeRowData dlgData = (ScopeRowData)data.get(j);
				
				// j starts at i + 1, so it is at least 1 and names an exclusion row; the later row
				// of each pair is the one highlighted.
				JComponent[] comps = (JComponent[])excludeRows.get(j-1);
				vf = (ValueField)comps[1];
				tf = (JTextField)comps[2];
				
				if (isDuplicateScope(rowData, dlgData, vf, tf))
					return true;
			}
		}
	
		// against existing list
		for (int i2 = 0; i2 < scopeData.size(); i2++)
		{
			ScopeRowData rowData2 = (ScopeRowData)scopeData.get(i2);
			
			for (int j2 = 0; j2 < data.size(); j2++)
			{
				ScopeRowData dlgData = (ScopeRowData)data.get(j2);
				
				if (j2 == 0)
				{
					vf = firstRowValue;
					tf = firstRowDesc;
				}
				
				else
				{
					JComponent[] comps = (JComponent[])excludeRows.get(j2-1);
					vf = (ValueField)comps[1];
					tf = (JTextField)comps[2];
				}
				
				if (isDuplicateScope(rowData2, dlgData, vf, tf))
					return true;
			}
		}

		return false;
	}
	
	/**
	 * Reverse lookup through APPUtilities; returns ip itself when no name comes back.
	 */
	private String getHostName(String ip)
	{
		String hostName = APPUtilities.getHostName(ip, version);
			
		if (hostName != null)
		{
			return hostName;
		}
		
		return ip;
	}
	
	/**
	 * Asks the server for a forward DNS lookup of hostName. Any exception is caught and yields
	 * null, which getScopeRowData treats as unresolved.
	 */
	private String getIp(String hostName)
	{
		String ip = null;
		
		try
		{
			DiscoveryRequest request = new DiscoveryRequest("getForwardDNSLookup");
			request.setHostName(hostName);
			ip = (String)ServerFacade.getInstance().performAction(request, version);
		}
		catch(Exception e)
		{}
		
		return ip;
	}
	
	protected void showInvalidDialog()
	{
		APPUtilities.showErrorDialog(GuiMain.findFrame(version), GuiNewclientLocalizedMessages.getString("EditScopeDialog.E.12"));
	}
	
	/**
	 * Enforces a floor of 500 by 400 pixels: a preferred size of 450 by 600 becomes 500 by 600.
	 */
	public Dimension getPreferredSize()
	{
		Dimension dim = super.getPreferredSize();
		
		if (dim.width < 500)
			dim.width = 500;
		
		if (dim.height < 400)
			dim.height = 400;
		
		return dim;
	}
	
	/**
	 * Reports the floored preferred size as the minimum too.
	 */
	public Dimension getMinimumSize()
	{
		return getPreferredSize();
	}
	
	/**
	 * Handles the row buttons by their localized titles and passes any other command to
	 * BaseDialog.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (e.getActionCommand().equals(GuiNewclientLocalizedMessages.getUIString("button_add_exclusion")))
		{
			GridBagLayout gbl = (GridBagLayout)secondPanel.getLayout();
			GridBagConstraints gbc = new GridBagConstraints();
			
			// A new exclusion row starts on the host type and is registered in excludeRows only
			// after it has been laid out.
			secondPanel.remove(blankPanel); 
			
			JPanel row = new JPanel()
			{
				public Dimension getPreferredSize()
				{
					Dimension dim = super.getPreferredSize();
					dim.width = ROW_WIDTH;
	
					return dim;
				}
			};
			
			row.setOpaque(false);
			JComponent[] comps = createRow(row, ScopeEditorView.EXCLUDE, GuiNewclientLocalizedMessages.getUIString("button_remove"), this);
			
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.weightx = 1;
			gbc.weighty = 0;
			APPUtilities.add(row, secondPanel, gbl, gbc);
			
			secondPanel.validate();
			
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.weightx = 1;
			gbc.weighty = 1;
			APPUtilities.add(blankPanel, secondPanel, gbl, gbc);
			
			getContentPane().validate();
			excludeRows.add(comps);
		}
		
		else if (e.getActionCommand().equals(GuiNewclientLocalizedMessages.getUIString("button_remove")))
		{
			JComponent[] comps;
			
			
			// Finds the row whose Remove button fired and climbs from the button to the child of
			// secondPanel, the whole row panel. It removes that panel and drops the matching
			// entry, so excludeRows keeps screen order.
			for (int i = 0; i < excludeRows.size(); i++)
			{
				comps = (JComponent[])excludeRows.get(i);
				
				if (comps[3] == e.getSource())
				{
					JComponent comp = comps[3];
					
					while (comp.getParent() != secondPanel)
					{
						comp = (JComponent)comp.getParent();
					}
					
					secondPanel.remove(comp);
					excludeRows.remove(i);
					break;
				}
			}
			
			secondPanel.validate();
		}
		
		else
		{
			super.actionPerformed(e);
		}
	}

	/**
	 * Validates and submits. The OK button is disabled and a wait cursor shown while lookups and
	 * checks run, and both are restored before the dialog can close.
	 */
	public void onOk()
	{
		for (int i = 0; i < descHandlers.size(); i++)
		{
			((IpDescHandler)descHandlers.get(i)).checkForAddress();
		}
		
		okButton.setEnabled(false);
		boolean allow = true;
		setCursor(new Cursor(Cursor.WAIT_CURSOR));

		// null means a row failed validation, and the dialog stays open for correction.
		ArrayList data = getDetails();
		
		if (data == null)
		{
			setCursor(null);
			okButton.setEnabled(true);
			return;
		}
		
		// ADD checks for duplicates and then asks the parent to add the rows; EDIT does the same
		// with updateSelectedRow. A false answer from the parent keeps the dialog open and shows a
		// message.
		if (editType == ADD)
		{
			if (hasDuplicateScope(data))
			{
				GuiUtil.showMessageDialog(
						GuiMain.findFrame(version),
						GuiNewclientLocalizedMessages.getString("EditScopeDialog.I.16"),
						JOptionPane.INFORMATION_MESSAGE);

				allow = false;
			} 
			else if (!parent.addSelectedRow(data))
			{
				GuiUtil.showMessageDialog(
						GuiMain.findFrame(version),
						GuiNewclientLocalizedMessages.getString("EditScopeDialog.I.17"),
						JOptionPane.INFORMATION_MESSAGE);
				
				allow = false;
			}

			parent.invalidate();
		}
		
		else if (hasDuplicateScope(data))
		{
			GuiUtil.showMessageDialog(
					GuiMain.findFrame(version),
					GuiNewclientLocalizedMessages.getString("EditScopeDialog.I.18"),
					JOptionPane.INFORMATION_MESSAGE);
			allow = false;
		} 
		else if (!parent.updateSelectedRow(data))
		{
			GuiUtil.showMessageDialog(
					GuiMain.findFrame(version),
					GuiNewclientLocalizedMessages.getString("EditScopeDialog.I.17"),
					JOptionPane.INFORMATION_MESSAGE);
			allow = false;
		}
		
		setCursor(null);
		okButton.setEnabled(true);

		// On success, the exclusion list and its panel are emptied and the including row is reset
		// to subnet with empty fields before BaseDialog completes OK.
		if (allow)
		{
			ArrayList data2 = excludeRows;
			data2.clear();
			secondPanel.removeAll();
			firstRowType.setSelectedIndex(SCOPE_SUBNET);
			firstRowValue.setText("");
			firstRowDesc.setText("");
			
			super.onOk();
		}
	}
	
	/**
	 * Reacts to type changes. For an exclusion combo it only switches that row's value-field view.
	 * For the including combo it ignores DESELECTED events, since each change also fires one, and
	 * updates the three labels from the selected index, with -1 treated as 0. It shows the
	 * add-exclusion button only for subnet and range.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		if (e.getSource() != firstRowType)
		{
			for (int i = 0; i < excludeRows.size(); i++)
			{
				JComponent[] comps = (JComponent[])excludeRows.get(i);
				
				if (comps[0] == e.getSource())
				{
					((ValueField)comps[1]).setCurrentView((String)((JComboBox)comps[0]).getSelectedItem());
					break;
				}
			}
			
			return;
		}
		else if (e.getStateChange() == ItemEvent.DESELECTED)
		{
			return;
		}
		
		String selection = (String)firstRowType.getSelectedItem();
		int selectionIndex = firstRowType.getSelectedIndex();
		
		if (selectionIndex == -1)
        {
                selectionIndex = 0;
        }
		
		textLabel.setText(textStrings[selectionIndex]);
		valueLabel.setText(valueStrings[selectionIndex] );
		descriptionLabel.setText(descriptionStrings[selectionIndex]);

		firstRowExcude.setVisible(false);
		
		// Host and URL rows take no exclusions. If some exist, the user is asked; the first option
		// removes every row panel (the combo's grandparent) and accepts the type. Any other answer
		// reselects lastType, which fires this method again and restores that type's labels and
		// button.
		if (selection.equals(ScopeEditorView.choices[SCOPE_HOST]) || selection.equals(ScopeEditorView.choices[SCOPE_URL]))
		{
			if (excludeRows.size() > 0)
			{
				String[] values = new String[] {
						GuiNewclientLocalizedMessages.getUIString("button_yes"),
						GuiNewclientLocalizedMessages.getUIString("button_no")
				};
				
				if (APPUtilities.showOptionDialog(GuiMain.findFrame(version),
						GuiNewclientLocalizedMessages.getUIString("title_remove_exclusions"),
						GuiNewclientLocalizedMessages.getString("EditScopeDialog.I.25"),
						values) == 0)
				{
					for (int i = 0; i < excludeRows.size(); i++)
					{
						JComponent[] comps = (JComponent[])excludeRows.get(i);
						secondPanel.remove(comps[0].getParent().getParent());
					}
					
					excludeRows.clear();
					firstRowExcude.setVisible(false);
					firstRowValue.setCurrentView(selection);
					lastType = selection;
				}
				else
				{
					firstRowType.setSelectedItem(lastType);
				}
			}
			else
			{
				firstRowValue.setCurrentView(selection);
			}
		}
		else
		{
			lastType = selection;
			firstRowExcude.setVisible(true);
			firstRowValue.setCurrentView(selection);
		}
	}
	
	/**
	 * Standalone launcher: applies the Windows look and feel and the theme from /theme.xml on the
	 * classpath, printing any failure and carrying on. It then opens a small frame whose button
	 * shows an ADD dialog against a new DiscoveryScopeSetsView.
	 */
	public static void main(String[] args)
	{
		try
		{
			UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
			Class className = GuiMain.class;
			InputStream is = className.getResourceAsStream("/theme.xml");
			ThemeParser.init(is);
			is.close();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		final JFrame frame = new JFrame("test");

		// Closing the frame ends the JVM.
		frame.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				System.exit(0);
			}
		});

		JButton button = new JButton("text");
		button.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				EditScopeDialog dlg = new EditScopeDialog(frame, EditScopeDialog.ADD, 0, new DiscoveryScopeSetsView(0));
				dlg.setVisible(true);
			}
		});

		frame.setSize(100, 100);
		frame.getContentPane().add(button);
		frame.setVisible(true);
	}
}
