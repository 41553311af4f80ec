/*
 * Builds a modal dialog that adds, edits or displays one access entry (a GenericAuth) from a
 * GenericAccessTableModel. The "information" tab shows type and vendor combo boxes whose selection
 * picks a CategoryFolder layout, from which the credential fields are generated into
 * componentsPanel. The "scope" tab uses radio buttons to switch a CardLayout between no limit, a
 * scope set or a scope group. editMode decides the flow: 0 shows an existing row read-only, 1
 * edits an existing row, and 2 adds a new one. Later code finds generated fields by component name
 * through findField, and onOk gathers their values, plus SSL and wallet file bytes and the chosen
 * scope, into a new GenericAuth passed to addAuth or update.
 */
package com.seldelor.gui.client.access;

import com.seldelor.gui.client.BidiCEJextField;
import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.client.util.Validate;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.BaseDialog;
import com.seldelor.gui.newclient.CustomTab;
import com.seldelor.gui.newclient.JCollationButton;
import com.seldelor.gui.newclient.discovery.ScopeSetPanel;
import com.seldelor.gui.newclient.discovery.ScopeSetTableModel;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.security.auth.GenericAuth;
import com.seldelor.platform.security.auth.SSLAuth;
import com.seldelor.platform.security.auth.WalletAuth;
import com.seldelor.platform.util.LocationTagResolver;
import com.seldelor.proxy.clientproxy.common.CommonUtil;
import com.ibm.cdb.gui.client.layout.CategoryFolder;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

public class AccessDetailsDialog extends BaseDialog {

	private static final long serialVersionUID = -5016530650620210538L;

	private static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of Sample Vendor\n5724-N55\n" +
    "(C)Copyright Sample Vendor Corporation 2006, 2007, 2012, 2013.\n" +
    "All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \n" +
    "or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Corp.\n\n";
	
    private static final Logger logger = LogFactory.getSimpleLogger("AccessDetailsDialog");

	/**
	 * Selects the dialog's flow: 0 is a read-only view, 1 edits the row at selectedRow, and 2 adds
	 * a new entry; other values skip the constructor's disabling and loading branches.
	 */
	private int editMode = -1;
	private static final String LOCATION_TAG_ID = "locationtag";
  	/**
  	 * Fixed dialog height applied by setupSize after pack(), so only the width follows the
  	 * generated content.
  	 */
  	private static int height = 375;
  	
  	private CustomTab tab;
  	private JComboBox<TypeListItem> typeComboBox;
  	private JComboBox<VendorListItem> vendorComboBox;
  	
  	private JLabel typeLabel;
  	private JLabel vendorLabel;
 
  	private JPanel typePanel;
  	private JPanel vendorPanel;
  	private JPanel componentsPanel;
  	
  	private GenericAccessTableModel tableModel = null;
  	/**
  	 * Choices offered in the location-tag combo box when LocationTagResolver.ENABLED; it must be
  	 * assigned before createInfoTab runs because createFields reads it.
  	 */
  	private final String[] ltags;
  	/**
  	 * Row of tableModel shown or edited in modes 0 and 1; fillInData, reloadFields and update all
  	 * use this same index.
  	 */
  	private int selectedRow = -1;
  	
  	/**
  	 * Category names compared in checkMandatoryFields to choose which fields and password checks
  	 * apply.
  	 */
  	private static final String SNMP = "SNMP"; //$NON-NLS-1$
  	private static final String SNMPV3 = "SNMPV3"; //$NON-NLS-1$
  	private static final String COMPUTERSYSTEM = "ComputerSystem"; //$NON-NLS-1$
  	private static final String ITM = "ITMScopeSensor"; //$NON-NLS-1$
  	
  	/**
  	 * Set by changeButtonActionPerformed when a button whose name starts with "passwd" is pressed,
  	 * which forces password validation in checkMandatoryFields.
  	 */
  	private boolean changePassword = false;
  	
  	private long version = -1;
  	private ScopeSetTableModel scopeModel;
  	private JPanel cardPanel;
  	private CardLayout cardLayout;
  	private JRadioButton entireButton;
  	private JRadioButton limitButton;
  	private JRadioButton limitGroupButton;
  	
  	/**
  	 * Current SSL store paths and phrases: loaded from the row by reloadFields or replaced by the
  	 * SSL settings dialog, and only read in onOk when dirtySSLData is true.
  	 */
  	private SSLSettingsData sslData;
  	/**
  	 * The two dirty flags decide in onOk whether to read new files from disk or copy the SSL and
  	 * wallet data of origAuth.
  	 */
  	private boolean dirtySSLData = false;
  	private boolean dirtyWalletData = false;
  	private ScopeSetPanel scopeSetPanel;
  	private ScopeSetPanel scopeGroupPanel;
  	
  	/**
  	 * Category name to layout description; its values become the type combo items and each
  	 * category's vendors supply the field layouts.
  	 */
  	private Map<String,CategoryFolder.Category> layoutMap = null;
  	/**
  	 * Row object captured in edit mode 1 only; onOk copies its order and unchanged SSL and wallet
  	 * data from it, so it stays null in modes 0 and 2.
  	 */
  	private GenericAuth origAuth = null;
  	/**
  	 * Passed to update as is and negated as the last argument of addAuth in onOk.
  	 */
  	private boolean isDiscoveryProfile = false;
  	
  	private BidiCEJextField walletFile;
  	private JButton walletButton;
  	private JLabel walletLabel;
  	
    /**
     * The EDITABLE_FIELDS Set.
     * The set includes all the fields that are supposed to be editable
     */
    private static final Set<String> EDITABLE_FIELDS = new HashSet<String>() {
		private static final long serialVersionUID = 1L;
	{
    	add(LOCATION_TAG_ID);
    }};
  	
	public AccessDetailsDialog(int editMode, GenericAccessTableModel tableModel, String[] ltags, int selectedRow, long version, ScopeSetTableModel scopeModel, Map<String,CategoryFolder.Category> layoutMap) {
		super(GuiMain.findFrame(version), GuiClientLocalizedMessages.getUIString("title_access_details")); //$NON-NLS-1$ 
		// These assignments must precede the tab creation below, because createInfoTab and
		// createFields read layoutMap, ltags, editMode and tableModel.
		this.version = version;
		this.editMode = editMode;
		this.tableModel = tableModel;
		this.ltags = ltags;
		this.selectedRow = selectedRow;
		this.layoutMap = layoutMap;
		this.scopeModel = scopeModel;		

		// tab is assigned only in createMainPanel and has no field initializer, so the base
		// dialog's construction must already have called createMainPanel; an initializer on tab
		// would reset it to null after super() returns.
		tab.addTab(GuiClientLocalizedMessages.getUIString("tab_access_information"), createInfoTab()); //$NON-NLS-1$ 
		tab.addTab(GuiClientLocalizedMessages.getUIString("tab_scope_limitation"), createScopeTab()); //$NON-NLS-1$ 
		
        // Edit mode loads the row and then locks passwords, drop-down lists, plain text fields and
        // the type; the per-field Change buttons can unlock passwords and drop-down lists again.
        if (editMode == 1) {
        	origAuth = this.tableModel.get(selectedRow);
        	fillInData();  
        	disablePasswords();
        	disableDropDownlists();
        	disableTextFields();
        	typeComboBox.setEnabled(false);
        } else if(editMode == 0) {
        	disablePasswords();
        	disableDropDownlists();
        	disableFields();
        	fillInData();  
        }
        setDialogType(0);
	}
	

	/**
	 * Builds the scope tab: a row of three radio buttons above a CardLayout panel with the cards
	 * "noscope", "scope" and "scopegroup", switched in actionPerformed and preset in fillInData.
	 */
	private JPanel createScopeTab() {
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		JPanel panel = new JPanel(gbl);
		
		gbc.insets = new Insets(5, 5, 5, 5);
		
		JPanel radioPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		APPUtilities.add(radioPanel, panel, gbl, gbc);
		
		ButtonGroup group = new ButtonGroup();
		// Entire scope starts selected, and the CardLayout shows the first card added, "noscope",
		// so the two agree until the user or fillInData changes them.
		JRadioButton button = new JRadioButton(GuiClientLocalizedMessages.getUIString("radio_entire_scope"), true); //$NON-NLS-1$ 
		radioPanel.add(button);
		button.addActionListener(this);
		group.add(button);
		button.setOpaque(false);
		this.entireButton = button;
		
		button = new JRadioButton(GuiClientLocalizedMessages.getUIString("radio_limit_to_selected_scope")); //$NON-NLS-1$ 
		radioPanel.add(button);
		button.addActionListener(this);
		this.limitButton = button;
		button.setOpaque(false);
		group.add(button);

		button = new JRadioButton(GuiClientLocalizedMessages.getUIString("radio_limit_to_selected_scopegroup")); //$NON-NLS-1$ 
		radioPanel.add(button);
		button.addActionListener(this);
		this.limitGroupButton = button;
		button.setOpaque(false);
		group.add(button);
		
		cardLayout = new CardLayout();
		cardPanel = new JPanel(cardLayout);
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;		
		gbc.weighty = 1.0;		
		APPUtilities.add(cardPanel, panel, gbl, gbc);
				
		cardPanel.add(createNoScopePanel(), "noscope"); //$NON-NLS-1$ 
		// Both scope panels share scopeModel and differ only in their last constructor argument;
		// onOk reads the selection from whichever panel's radio button is selected.
		this.scopeSetPanel = new ScopeSetPanel(scopeModel, version, true, false);
		cardPanel.add(scopeSetPanel, "scope"); //$NON-NLS-1$ 
		this.scopeGroupPanel = new ScopeSetPanel(scopeModel, version, true, true);
		cardPanel.add(scopeGroupPanel, "scopegroup"); //$NON-NLS-1$ 

		return panel;
	}
	
	/**
	 * Card shown when no scope limit applies: a single label with a filler below it to keep the
	 * label at the top.
	 */
	private JPanel createNoScopePanel() {
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		JPanel panel = new JPanel(gbl);
		
		JLabel label = new JLabel(GuiClientLocalizedMessages.getString("AccessDetailsDialog.I.29")); //$NON-NLS-1$ 
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 0.0;		
		gbc.weighty = 0.0;		
		APPUtilities.add(label, panel, gbl, gbc);
		
		APPUtilities.createFilledPanel(panel, gbl, gbc);		

		return panel;
	}		
	
	/**
	 * Routes the events this dialog listens to: the scope radio buttons, the SSL button found by
	 * its "SSLBUTTON" name, and the wallet button by identity; any other source goes to the base
	 * dialog.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() instanceof JRadioButton) {
			// Radio buttons are tested in order, so the group card is shown whenever neither of
			// the first two is selected.
			if (entireButton.isSelected()) {
				cardLayout.show(cardPanel, "noscope"); //$NON-NLS-1$ 
			}
			else if (limitButton.isSelected()) {
				cardLayout.show(cardPanel, "scope"); //$NON-NLS-1$ 
			}
			else {
				cardLayout.show(cardPanel, "scopegroup"); //$NON-NLS-1$ 
			}
			cardPanel.validate();
		} 
		else if (e.getSource() instanceof JCollationButton && ((JCollationButton)e.getSource()).getName() != null && ((JCollationButton)e.getSource()).getName().equals("SSLBUTTON")) { //$NON-NLS-1$ 
			// The current sslData, possibly null, seeds the SSL dialog; only a return value of 0
			// replaces it and marks it dirty so onOk will read the store files.
			SSlSettingsDialog dlg = new SSlSettingsDialog(GuiMain.findFrame(version), sslData);
			dlg.setVisible(true);
			if (dlg.getReturnValue() == 0) {
				sslData = new SSLSettingsData(dlg.getTruststoreFile(), dlg.getTruststorePhrase(), dlg.getKeystoreFile(), dlg.getKeystorePhrase(), dlg.getStoreType());
				dirtySSLData = true;
			}
		} 
		else if (e.getSource() == walletButton) {
			FileDialog dlg = new FileDialog(this, GuiClientLocalizedMessages.getUIString("title_get_wallet_file")); //$NON-NLS-1$ 
			dlg.setVisible(true);
			String dir = dlg.getDirectory();
			String file = dlg.getFile();
			
			// The check on the literal "null" covers paths built by concatenating a missing
			// directory or file. The wallet is marked dirty only when a file was chosen, so a
			// cancelled dialog keeps the existing wallet.
			if( !(dir == null || dir.equals("null") || file == null || file.equals("null")) ) { //$NON-NLS-1$ //$NON-NLS-1$ 
				walletFile.setText(dir + file);
				dirtyWalletData = true;
			}
		}
		else {
			super.actionPerformed(e);
		}
	}

	/**
	 * Lets pack() choose the width from the generated fields, then forces the height to the static
	 * value and centres the dialog on its owner.
	 */
	protected void setupSize() {
		// Ensure the dialog is pack()ed first 
   		pack();
   		
   		Dimension dim = getSize();

   		
   		// Set the height
   		setSize(dim.width, height);
   		
		setLocationRelativeTo(owner);
	}

	/**
	 * Read-only state for mode 0: type, vendor and OK disabled plus every plain text field that is
	 * not in EDITABLE_FIELDS.
	 */
	protected void disableFields() {
		typeComboBox.setEnabled(false);
		vendorComboBox.setEnabled(false);
		okButton.setEnabled(false);
		disableTextFields();
	}
	
	/**
	 * Only direct children of componentsPanel are examined; password fields are left to
	 * disablePasswords, and the location tag is skipped by its name.
	 */
	private void disableTextFields() {
		Component[] components = componentsPanel.getComponents();
		for (Component c : components) {
			if (c instanceof JTextField && !(c instanceof JPasswordField) && !EDITABLE_FIELDS.contains(c.getName())) {
				((JTextField) c).setEnabled(false);
			}
		}
	}
	
	/**
	 * Uses setEditable(false) rather than setEnabled, and changeButtonActionPerformed reverses it
	 * with setEditable(true).
	 */
	private void disablePasswords() {
		Component[] components = componentsPanel.getComponents();
		for (Component c : components) {
			if (c instanceof JPasswordField) {
				((JPasswordField) c).setEditable(false);
			}
		}
	}
	
	/**
	 * The location-tag combo is skipped by name so it stays usable in view and edit modes; the
	 * other combos are re-enabled one by one by their Change buttons.
	 */
	private void disableDropDownlists() {
		Component[] components = componentsPanel.getComponents();
		for (Component c : components) {
			if (c instanceof JComboBox && !(EDITABLE_FIELDS.contains(c.getName()))) {
				((JComboBox<?>) c).setEnabled(false);
			}
		}
	}
	
	/**
	 * Selects the type and vendor matching the stored row and copies its values into the fields;
	 * it stops quietly if there is no table model, if the row's category is unknown to layoutMap,
	 * or if no type item matches.
	 */
	private void fillInData() {
		if( tableModel == null ) return;
		GenericAuth auth = tableModel.getElementAt(this.selectedRow);
		CategoryFolder.Category cat = layoutMap.get(auth.getCategoryName());
		if( cat == null ) return;
		boolean success = false;
		int sizeT = this.typeComboBox.getItemCount();
		for(int i=0; i<sizeT; i++) {
			TypeListItem item = this.typeComboBox.getItemAt(i);
			if( auth.getCategoryName().equals(item.getCategory().getCategoryName() )) {
				// Selecting through the combo box fires its action listener, which rebuilds
				// componentsPanel for this category before the vendor is chosen.
				this.typeComboBox.setSelectedIndex(i);
				success = true;
				break;
			}
		}
		if( !success ) return;
		
		int sizeV = this.vendorComboBox.getItemCount();
		for(int i=0; i<sizeV; i++) {
			VendorListItem item = this.vendorComboBox.getItemAt(i);
			if( auth.getAuthClassName().equals(item.getVendor().getAuthClassName())) {
				this.vendorComboBox.setSelectedIndex(i);
				success = true;
				break;
			}
		}

		// The vendor selection above may already have reloaded values through its listener in edit
		// mode; this call also covers view mode and the case where no vendor matched.
		reloadFields();
		
		// Mark the scopeSets that are selected
		String scopeSetName = auth.getScopeName();
		if (null != scopeSetName) {
			// A name found in both panels is shown as a scope group because that panel is checked
			// first; a name in neither leaves "entire scope" selected.
			if (this.scopeGroupPanel.isScopeNamePresent(scopeSetName)) {
				this.limitGroupButton.setSelected(true);
				this.cardLayout.show(this.cardPanel, "scopegroup");
				this.cardPanel.validate();
				this.scopeGroupPanel.setScopeSetName(scopeSetName);
			} else if (this.scopeSetPanel.isScopeNamePresent(scopeSetName)) {
				this.limitButton.setSelected(true);
				this.cardLayout.show(this.cardPanel, "scope");
				this.cardPanel.validate();
				this.scopeSetPanel.setScopeSetName(scopeSetName);
			}
		}
	}
	
	/**
	 * Called during base dialog construction to supply the content; the tabs themselves are added
	 * later in the constructor.
	 */
	public JPanel createMainPanel() {
		JPanel panel = new JPanel(new BorderLayout());
		
		tab = new CustomTab(JTabbedPane.TOP, false, JTabbedPane.SCROLL_TAB_LAYOUT);
		panel.add(tab, BorderLayout.CENTER);

		return panel;
	}
  
	
	/**
	 * Builds the information tab: typePanel stacks the type row, the vendor row and
	 * componentsPanel, and an empty panel with vertical weight below it keeps them at the top.
	 */
	private JPanel createInfoTab() {
  		GridBagConstraints gridBagConstraints;
  		JPanel topPanel = new JPanel();
  		topPanel.setLayout(new GridBagLayout());
  		

  		// Types come from the layoutMap values sorted by TypeListItem ordering, so their order
  		// doesn't depend on the map's iteration order.
  		Collection<CategoryFolder.Category> categories = this.layoutMap.values();
  		TypeListItem[] types = new TypeListItem[categories.size()];
  		int i=0;
  		for(CategoryFolder.Category c : categories) {
  			types[i++] = new TypeListItem(c);
  		}
  		Arrays.sort(types);
  		
  		typeLabel = new JLabel();
 
  		typeComboBox = new JComboBox<TypeListItem>(types);
  		
  		// Index 0 is selected before the listener below is attached, so no rebuild fires here; an
  		// empty layoutMap makes this call throw.
  		typeComboBox.setSelectedIndex(0);
  		typeComboBox.setName("Type"); //$NON-NLS-1$ 

  		typePanel = new JPanel();
  		componentsPanel = new JPanel();
  		componentsPanel.setLayout(new GridBagLayout());
  		vendorPanel = new JPanel();
  		vendorPanel.setLayout(new GridBagLayout());
  		  	
  		// Changing the type discards every generated field and rebuilds them through createLayout.
  		typeComboBox.addActionListener(new java.awt.event.ActionListener() {
  			public void actionPerformed(java.awt.event.ActionEvent evt) {
  				typeComboBoxActionPerformed();
  			}
  		});
  		gridBagConstraints = new java.awt.GridBagConstraints();
  		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
  		gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
  		gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
  		gridBagConstraints.weightx = 1.0;
  		gridBagConstraints.weighty = 1.0;

  		typePanel.setLayout(new GridBagLayout());

  		typeLabel.setText(GuiClientLocalizedMessages.getUIString("label_component_type_with_colon")); //$NON-NLS-1$ 
  		
  		gridBagConstraints = new java.awt.GridBagConstraints();
  		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
  		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
  		gridBagConstraints.gridwidth = java.awt.GridBagConstraints.RELATIVE;
  		gridBagConstraints.weightx = 0.0;
  		gridBagConstraints.weighty = 0.0;
  		gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
  		typePanel.add(typeLabel, gridBagConstraints);

  		gridBagConstraints = new java.awt.GridBagConstraints();
  		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
  		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
  		gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
  		gridBagConstraints.weightx = 1.0;
  		gridBagConstraints.weighty = 0.0;
  		gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
  		typePanel.add(typeComboBox, gridBagConstraints);

  		gridBagConstraints = new java.awt.GridBagConstraints();
  		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
  		gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
  		gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
  		gridBagConstraints.weightx = 1.0;
  		gridBagConstraints.weighty = 0.0;

  		topPanel.add(typePanel, gridBagConstraints);
  		
  		gridBagConstraints = new java.awt.GridBagConstraints();
  		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
  		gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
  		gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
  		gridBagConstraints.weightx = 1.0;
  		gridBagConstraints.weighty = 1.0;
  		topPanel.add(new JPanel(), gridBagConstraints);
  		
  		vendorComboBox = new JComboBox<VendorListItem>();
  		vendorComboBox.setName("Vendor");
  		// Changing the vendor rebuilds the fields from that vendor's layout and, in edit mode,
  		// refills them from the row.
  		vendorComboBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				vendorComboBoxActionPerformed();
 			}
		});

  		vendorLabel = new JLabel(GuiClientLocalizedMessages.getUIString("label_vendor_with_colon")); //$NON-NLS-1$ 
  		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridwidth = java.awt.GridBagConstraints.RELATIVE;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
		typePanel.add(vendorLabel, gridBagConstraints);
		
		vendorComboBox.setOpaque(false);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
		typePanel.add(vendorComboBox, gridBagConstraints);

		// The first field build happens here for the default type; componentsPanel must exist
		// before this call because createFields adds into it.
		createLayout();
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		typePanel.add(componentsPanel, gridBagConstraints);
  		
		return topPanel;
	}

	/**
	 * Fills the vendor combo from the selected category's vendors and generates their fields; the
	 * vendor row is shown only when there is a choice, e.g. hidden for a category with one vendor.
	 */
	private void createLayout() {
		CategoryFolder.Category cat = ((TypeListItem)typeComboBox.getSelectedItem()).getCategory();
		List<CategoryFolder.Category.Vendor> vlist = cat.getVendor();
		DefaultComboBoxModel<VendorListItem> model = new DefaultComboBoxModel<VendorListItem>();
		for(CategoryFolder.Category.Vendor v : vlist) {
			model.addElement(new VendorListItem(v));
		}
		// DefaultComboBoxModel selects its first added element, so the first vendor becomes the
		// selection unless the list is empty.
		vendorComboBox.setModel(model);
		if (vlist.size() > 1) {
			vendorComboBox.setVisible(true);
			vendorLabel.setVisible(true);
		} else {
			vendorComboBox.setVisible(false);
			vendorLabel.setVisible(false);
		}
		createOtherFields(cat);
	}

	/**
	 * Uses the selected vendor's layout, falling back to the category's first vendor when nothing
	 * is selected.
	 */
	private void createOtherFields(CategoryFolder.Category category) {
		CategoryFolder.Category.Vendor.Layout layout = null;
		VendorListItem item = (VendorListItem)vendorComboBox.getSelectedItem();
		if( item != null )
			layout = item.getVendor().getLayout();
		else
			layout = category.getVendor().get(0).getLayout();
		createFields(layout);

	}

	/**
	 * Generates labelled rows into componentsPanel in a fixed order, one gridy per row: text
	 * fields, password fields, drop-down lists, the location tag, the SSL button and the wallet
	 * row, so later code must find them by name.
	 */
	private void createFields(CategoryFolder.Category.Vendor.Layout layout) {
		GridBagConstraints gridBagConstraints = null;
		int y=0;
        List<CategoryFolder.Category.Vendor.Layout.TextField> fields = layout.getTextField();
        for( CategoryFolder.Category.Vendor.Layout.TextField field: fields) {
        	createTextFieldType(field.getID(), field.getDisplayName(), y++ );
        }
        
        List<CategoryFolder.Category.Vendor.Layout.PasswordField> passwords = layout.getPasswordField();
        for( CategoryFolder.Category.Vendor.Layout.PasswordField passwdfield: passwords) {
			Component cmp = null;
        	cmp = new javax.swing.JPasswordField(""); //$NON-NLS-1$
        	cmp.setName(passwdfield.getID());
			gridBagConstraints = new java.awt.GridBagConstraints();
			gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.gridx=0;
			gridBagConstraints.gridy=y;
			gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);

			componentsPanel.add(new JLabel(passwdfield.getDisplayName()), gridBagConstraints);
	        gridBagConstraints = new java.awt.GridBagConstraints();
	        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
	        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	        gridBagConstraints.gridwidth = 1;
	        gridBagConstraints.gridheight = 1;
	        gridBagConstraints.weightx = 1.0;
	        gridBagConstraints.weighty = 0.0;
	        gridBagConstraints.gridx=1;
	        gridBagConstraints.gridy=y;
	        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
	        componentsPanel.add(cmp, gridBagConstraints);
	        // In edit mode each password field except a "_confirm" one gets a Change button named
	        // with the field's ID; its height of 2 lets it sit beside the field and the row after
	        // it, e.g. "passwd" followed by "passwd_confirm".
	        if (editMode == 1 && passwdfield.getID().indexOf("_confirm") == -1) { //$NON-NLS-1$
		        JCollationButton changePassButton = new JCollationButton(GuiClientLocalizedMessages.getUIString("button_change")); //$NON-NLS-1$ 
	        	// The button shares the field's name but is added after the field, so findField,
	        	// which returns the first match, still returns the password field.
	        	changePassButton.setName(passwdfield.getID());
	        	gridBagConstraints = new java.awt.GridBagConstraints();
				gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
				gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridheight = 2;
				gridBagConstraints.weightx = 0.0;
				gridBagConstraints.weighty = 0.0;
				gridBagConstraints.gridx=2;
				gridBagConstraints.gridy=y;
				gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
				changePassButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						changeButtonActionPerformed(e);
	 				}
				});
	        	componentsPanel.add(changePassButton, gridBagConstraints);
	        }
	         
	        y++;
       }
        

        List<CategoryFolder.Category.Vendor.Layout.DropDownList> comboboxes = layout.getDropDownList();
        for( CategoryFolder.Category.Vendor.Layout.DropDownList combo: comboboxes) {
        	List<CategoryFolder.Category.Vendor.Layout.DropDownList.ListItem> items = combo.getListItem();
			ComboboxListItem[] data = new ComboboxListItem[items.size()];
			for(int i=0; i<items.size(); i++) {
				data[i] = new ComboboxListItem(items.get(i));
			}
			createComboboxFieldType(combo.getID(), combo.getDisplayName(), y, data );
		        // Every drop-down list gets its own Change button in edit mode, since
		        // disableDropDownlists locks all of them except the location tag.
		        if (editMode == 1) {
	
		            JCollationButton changePassButton = new JCollationButton(GuiClientLocalizedMessages.getUIString("button_change")); //$NON-NLS-1$ 
		            changePassButton.setName(combo.getID());
		        	gridBagConstraints = new java.awt.GridBagConstraints();
					gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
					gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
					gridBagConstraints.gridwidth = 1;
					gridBagConstraints.gridheight = 2;
					gridBagConstraints.weightx = .0;
					gridBagConstraints.weighty = 0.0;
					gridBagConstraints.gridx=2;
					gridBagConstraints.gridy=y;
					gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
					changePassButton.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							changeButtonActionPerformed(e);
		 				}
					});
	                componentsPanel.add(changePassButton, gridBagConstraints);
		        }
			y++;
        }
 
        if( LocationTagResolver.ENABLED ) {
        	// The location tag is an editable combo preloaded with ltags, so a tag that isn't in
        	// the list can be typed; its editor's document is replaced by a MaxLengthTextDocument
        	// built with 192.
        	JComboBox ltagCB = createComboboxFieldType(LOCATION_TAG_ID, GuiClientLocalizedMessages.getUIString("label_ltag_with_colon"), y++, this.ltags);//$NON-NLS-1$
        	ltagCB.setEditable(true);
        	JTextField ltagTF = (JTextField)ltagCB.getEditor().getEditorComponent();
    		ltagTF.setDocument(new MaxLengthTextDocument(192));
        	if( tableModel.getLocationTag() != null )
        	{
        		// Clear the selection first, then select the stored tag
        		ltagCB.setSelectedIndex(-1);
				ltagCB.setSelectedItem(tableModel.getLocationTag());
        	}
        }
        
        if(layout.isHasSSLData()) {
	        JCollationButton button = new JCollationButton(GuiClientLocalizedMessages.getUIString("button_ssl_settings")); //$NON-NLS-1$ 
	        // actionPerformed recognises this button by this exact name.
	        button.setName("SSLBUTTON"); //$NON-NLS-1$ 
	        button.addActionListener(this);
			gridBagConstraints = new java.awt.GridBagConstraints();
			gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
			gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.weightx = 0;
			gridBagConstraints.weighty = 0;
			gridBagConstraints.gridx=0;
			gridBagConstraints.gridy=y;
			y++;
			componentsPanel.add(button, gridBagConstraints);		
        }

        // The wallet row reassigns walletLabel, walletFile and walletButton on each rebuild;
        // actionPerformed compares the event source with walletButton by identity, so only the
        // most recently built button is recognised.
        if( layout.isHasWalletData()) {
        	
        	walletLabel = new JLabel(GuiClientLocalizedMessages.getUIString("label_wallet_with_colon")); //$NON-NLS-1$
        	
        	gridBagConstraints = new java.awt.GridBagConstraints();
        	gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.weightx = 0;
			gridBagConstraints.weighty = 0;
			gridBagConstraints.gridx=0;
			gridBagConstraints.gridy=y;
			gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
			
			componentsPanel.add(walletLabel, gridBagConstraints);
			
			gridBagConstraints = new java.awt.GridBagConstraints();
			gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
			gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridwidth = GridBagConstraints.RELATIVE;
			gridBagConstraints.weightx = 0;
			gridBagConstraints.weighty = 0;
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = y;

			walletFile = new BidiCEJextField();
			walletFile.setFormat("FILE_PATH"); //$NON-NLS-1$
			walletFile.setColumns(30);
			
			componentsPanel.add(walletFile, gridBagConstraints);

			gridBagConstraints = new java.awt.GridBagConstraints();
			gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
			gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
			gridBagConstraints.weightx = 0;
			gridBagConstraints.weighty = 0;
			gridBagConstraints.gridx = 2;
			gridBagConstraints.gridy = y;
			
			walletButton = new JCollationButton(GuiClientLocalizedMessages.getUIString("button_find")); //$NON-NLS-1$
			walletButton.addActionListener(this);
			walletButton.setName("WALLETBUTTON"); //$NON-NLS-1$
			
			componentsPanel.add(walletButton, gridBagConstraints);
			
			y++;
        }
        
	}
	
	
	/**
	 * Adds a label in column 0 and a field spanning columns 1 and 2, so plain text fields line up
	 * with a password field plus its Change button.
	 */
	private JTextField createTextFieldType(String name, String displayName, int gridY) {
		JTextField cmp = new JTextField(""); //$NON-NLS-1$
		cmp.setName(name);
       	java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.gridx=0;
		gridBagConstraints.gridy=gridY;
		gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
		componentsPanel.add(new JLabel(displayName), gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.gridx=1;
        gridBagConstraints.gridy=gridY;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        componentsPanel.add(cmp, gridBagConstraints);
        return cmp;
	}
	
	/**
	 * Adds a label and a combo box in one row and selects the first item when there is one; it
	 * returns the combo so the location-tag code can make it editable.
	 */
	private JComboBox createComboboxFieldType(String name, String displayName, int gridY, Object[] data) {
    	JComboBox cmp = new JComboBox(data);
    	if (data.length > 0) {
    		cmp.setSelectedIndex(0);
    	}
    	cmp.setName(name);
		GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.gridx=0;
		gridBagConstraints.gridy=gridY;
		gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
		componentsPanel.add(new JLabel(displayName), gridBagConstraints);
        // The constraints object used for the label is reused here; that works because
        // GridBagLayout stores a copy of the constraints on each add.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.gridx=1;
        gridBagConstraints.gridy=gridY;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        componentsPanel.add(cmp, gridBagConstraints);
        return cmp;
	}
	
	/**
	 * Unlocks the fields tied to the pressed Change button by name: password fields whose names
	 * start with the button name become editable, and a combo whose name equals it is enabled.
	 */
	private void changeButtonActionPerformed(ActionEvent e) {
		if (e.getSource() instanceof JCollationButton) {
            String name = ((JCollationButton) e.getSource()).getName();
            Component[] components = componentsPanel.getComponents();
			for (Component c : components) {
				try {
					String compName = c.getName();
					// Prefix matching is what unlocks both halves of a pair: for a button named
					// "passwd" both "passwd" and "passwd_confirm" become editable, but only
					// "passwd" gets focus.
					if (compName != null && compName.startsWith(name) && c instanceof JPasswordField) {
						((JPasswordField) c).setEditable(true);
						if (compName.equals(name)) {
							c.requestFocus();
						}
					} else if (compName!= null && compName.equals(name) && c instanceof JComboBox) {
						((JComboBox<?>) c).setEnabled(true);
					}
				} catch (NullPointerException ex) {
					logger.debug(ex);
				}
			}
			// Only Change buttons whose names begin with "passwd" turn on password validation;
			// other password fields or drop-down lists do not.
			if (name.startsWith("passwd")) { //$NON-NLS-1$
				changePassword = true;
			}
        }
	}
	
	/**
	 * The old components are removed before the new layout is built, because findField returns the
	 * first match and stale fields with the same names would shadow the new ones.
	 */
	private void vendorComboBoxActionPerformed() {

		componentsPanel.removeAll();
		CategoryFolder.Category cat = ((TypeListItem)typeComboBox.getSelectedItem()).getCategory();
		createOtherFields(cat);
		if (editMode == 1) {
			reloadFields();
		}
		validate();

	}

	/**
	 * Copies the row's stored values into the freshly built fields of the selected vendor layout;
	 * a field missing from the panel or a null property is skipped for text and password fields.
	 */
	private void reloadFields() {
		CategoryFolder.Category.Vendor.Layout layout = ((VendorListItem)vendorComboBox.getSelectedItem()).getVendor().getLayout();
		GenericAuth auth = tableModel.getElementAt(selectedRow);
		if( layout.isHasSSLData()) {
			SSLAuth sslAuth = auth.getTrustStoreSSLAuth();
			SSLAuth sslAuth1 = auth.getKeyStoreSSLAuth();
			// sslData is rebuilt only when both stores exist, and the dirty flag is cleared so an
			// untouched dialog makes onOk copy the original stores again.
			if( sslAuth1 != null && sslAuth != null) {
				sslData = new SSLSettingsData(sslAuth.getSSLCertificateLocation(), sslAuth.getPassphrase(),  sslAuth1.getSSLCertificateLocation(),
						sslAuth1.getPassphrase(),  sslAuth.getType());
				this.dirtySSLData = false;
			}
		}
		
        List<CategoryFolder.Category.Vendor.Layout.TextField> fields = layout.getTextField();
        for( CategoryFolder.Category.Vendor.Layout.TextField f: fields) {
        	JTextField field = (JTextField)findField(f.getID());
        	Object value = auth.getProperty(f.getProperty());
        	if( field != null && value != null ) {
        		field.setText((String)value);
        	}
        }
        
        List<CategoryFolder.Category.Vendor.Layout.PasswordField> passwords = layout.getPasswordField();
        for( CategoryFolder.Category.Vendor.Layout.PasswordField p: passwords) {
        	JPasswordField field = (JPasswordField)findField(p.getID());
        	JPasswordField fieldConf = (JPasswordField)findField(p.getID()+"_confirm"); //$NON-NLS-1$
        	Object value = auth.getProperty(p.getProperty());
        	if( field != null && value != null ) {
        		field.setText((String)value);
        		// The confirm field gets the same value so the mismatch check in
        		// checkMandatoryFields passes when an existing password is left unchanged.
        		if( fieldConf != null )
        			fieldConf.setText((String)value);
        	}
        }

        List<CategoryFolder.Category.Vendor.Layout.DropDownList> comboboxes = layout.getDropDownList();
        for( CategoryFolder.Category.Vendor.Layout.DropDownList combo: comboboxes) {
        	JComboBox c = (JComboBox)findField(combo.getID());
        	Object value = auth.getProperty(combo.getProperty());
        	int size = c.getItemCount();
        	for( int i=0; i<size; i++ ) {
        		ComboboxListItem item = (ComboboxListItem)c.getItemAt(i);
        		// Drop-down values are stored as list item IDs; when none matches, the combo keeps
        		// the first item selected when it was created.
        		if( item.getItem().getID().equals(value)) {
        			c.setSelectedIndex(i);
        			break;
        		}
        	}
        }
        
        if( LocationTagResolver.ENABLED ) {
	    	JComboBox field = (JComboBox)findField(LOCATION_TAG_ID);
			if( auth.getLocationTag() != null )
			{
				// Clear the selection first, then select the stored tag
				field.setSelectedIndex(-1);
				field.setSelectedItem(auth.getLocationTag());
			}
        }
		
	}
	
	/**
	 * Indicate that the dialog is being used to edit a discovery profile auth.
	 */
	public void setUsingDiscoveryProfile(boolean state) {
		this.isDiscoveryProfile = state;
	}
	
	private void typeComboBoxActionPerformed() {
		componentsPanel.removeAll();
  		
  		createLayout();
  		validate();
	}

	/**
	 * Finds the first component in componentsPanel whose name matches case-insensitively, or null;
	 * labels have no name, and Change buttons come after the fields they share names with.
	 */
	private Component findField(String name) {
		Component[] components = componentsPanel.getComponents();
		Component field = null;
		for (Component component : components) {
			if (component.getName() != null && component.getName().compareToIgnoreCase(name) == 0) {
				field = component;
				break;
			}
		}

		return field;
	}
	
	/**
	 * Validates the form, builds a brand-new GenericAuth from the current fields rather than
	 * changing the row, and saves it by adding or updating through the table model. The finally
	 * block resets the cursor and re-enables OK and Cancel on every path, including the early
	 * return when validation fails.
	 */
	public void onOk() {
		setCursor(new Cursor(Cursor.WAIT_CURSOR));
		try {
			TypeListItem selectedType = (TypeListItem)this.typeComboBox.getSelectedItem();
			VendorListItem selectedVendor = (VendorListItem)this.vendorComboBox.getSelectedItem();

			if( selectedVendor != null )
			{
				CategoryFolder.Category.Vendor.Layout layout = selectedVendor.getVendor().getLayout();
				// Check mandatory fields
				if (!checkMandatoryFields(selectedType)) {
					return; //Don't close dialog if mandatory fields are empty
				}

				JTextField nameField = (JTextField)findField("name");
				String name = nameField.getText();
				String authClassName = selectedVendor.getVendor().getAuthClassName();
				GenericAuth auth = new GenericAuth(name, authClassName);
				auth.setCategoryName(selectedType.getCategory().getCategoryName());
				// add new properties to Auth base on the panel components' values
		        List<CategoryFolder.Category.Vendor.Layout.TextField> fields = layout.getTextField();
		        // "name" goes into the constructor above instead of the property map, and every
		        // other text field becomes a property under the key given by the layout.
		        for( CategoryFolder.Category.Vendor.Layout.TextField field: fields) {
		        	if( !field.getID().equals("name")) {
			        	JTextField textField = (JTextField)findField(field.getID());
			        	auth.setProperty(field.getProperty(), textField.getText());
		        	}
		        }
		        List<CategoryFolder.Category.Vendor.Layout.PasswordField> passwords = layout.getPasswordField();
		        for( CategoryFolder.Category.Vendor.Layout.PasswordField password: passwords) {
		        	JPasswordField passwordField = (JPasswordField)findField(password.getID());
		        	auth.setProperty(password.getProperty(), String.valueOf(passwordField.getPassword()));
		        }
		        List<CategoryFolder.Category.Vendor.Layout.DropDownList> comboboxes = layout.getDropDownList();
		        for( CategoryFolder.Category.Vendor.Layout.DropDownList combo: comboboxes) {
		        	JComboBox c = (JComboBox)findField(combo.getID());
		        	Object selItem = c.getSelectedItem();
		        	if( selItem != null ) {
			        	ComboboxListItem item = (ComboboxListItem)selItem;
			        	// The selected item's ID, not its display text, is stored; reloadFields
			        	// matches on the same ID.
			        	auth.setProperty(combo.getProperty(), item.getItem().getID());
		        	}
		        }
		        if( LocationTagResolver.ENABLED ) {
			    	JComboBox ltagField = (JComboBox)findField(LOCATION_TAG_ID);
			    	String ltag = (String)ltagField.getSelectedItem();
		        	// The location tag is stored under the fixed key rather than a layout
		        	// property; an editable combo returns the typed text, so a new tag can be
		        	// saved.
		        	auth.setProperty( LOCATION_TAG_ID, ltag);
		        }
				if( layout.isHasSSLData()) {
					if( this.dirtySSLData )
					{
						logger.debug("The SSL data has been changed, so save them");
						// Each store is read only when its path is non-empty, and both stores get
						// the single store type chosen in the SSL dialog; a failed read leaves
						// that store unset.
						if( this.sslData != null && this.sslData.getTrustStoreFile() !=null && sslData.getTrustStoreFile().length() > 0 ) {
							SSLAuth sslAuth = getAuth(new File(sslData.getTrustStoreFile()), sslData.getTrustStorePhrase());
							if( sslAuth != null ) {
								sslAuth.setType(sslData.getStoreType());
								auth.setTrustStoreSSLAuth(sslAuth);
							}
						}
						if( this.sslData != null && this.sslData.getKeyStoreFile() !=null && this.sslData.getKeyStoreFile().length() > 0 ) {
							SSLAuth sslAuth = getAuth(new File(sslData.getKeyStoreFile()), sslData.getKeyStorePhrase());
							if( sslAuth != null ) {
								sslAuth.setType(sslData.getStoreType());
								auth.setKeyStoreSSLAuth(sslAuth);
							}
						}
						this.dirtySSLData = false;
					}
					else
					{
						logger.debug("The SSL data has not been changed.");
						//When we add a new entry, can't get the origAuth.
						if( this.editMode != 2)
						{
							auth.setKeyStoreSSLAuth(origAuth.getKeyStoreSSLAuth());
							auth.setTrustStoreSSLAuth(origAuth.getTrustStoreSSLAuth());
						}
					}
				}
				
				if (layout.isHasWalletData()) {
					if (dirtyWalletData) {
						logger.debug("The Wallet data has been changed, so save them");
						if (walletFile != null && walletFile.getText().length() > 0) {
							WalletAuth walletAuth = getWalletAuth(new File(walletFile.getText()));
							if (walletAuth != null) {
								auth.setWalletAuth(walletAuth);
							}
						}
						dirtyWalletData = false;
					} else {
						logger.debug("The Wallet data has not been changed.");
						//When we add a new entry, can't get the origAuth.
						if( this.editMode != 2)
						{
							auth.setWalletAuth(origAuth.getWalletAuth());
						}
					}
				}
				
				// With "entire scope" selected no scope name is set on the new auth.
				if (limitButton.isSelected()) {
					addScopeToAuth(auth);
				} else if (limitGroupButton.isSelected()) {
					addGroupToAuth(auth);
				}

				okButton.setEnabled(false);
				cancelButton.setEnabled(false);
				boolean okay = false;
		
				if (editMode == 2) {
					// The result is compared with GenericAuth's ERROR, DUPLICATE and SUCCESS
					// codes; each failure shows its own message and the dialog stays open for
					// another try.
					Integer result = tableModel.addAuth(auth, version, isDiscoveryProfile == false);
					if (result.equals(GenericAuth.ERROR)) {
						GuiUtil.showMessageDialog(this, GuiClientLocalizedMessages.getString("AccessDetailsDialog.E.62"), 0); //$NON-NLS-1$ 
						setCursor(null);
					} else if (result.equals(GenericAuth.DUPLICATE)) {
						GuiUtil.showMessageDialog(this, GuiClientLocalizedMessages.getString("AccessDetailsDialog.E.61"), 0); //$NON-NLS-1$ 
						setCursor(null);
					} else if (result.equals(GenericAuth.SUCCESS)) {
						okay = true;
					}
				} else {
					// The edit path replaces origAuth with the new object at selectedRow; only
					// SUCCESS counts as saved, and any other result is ignored silently.
					auth.setOrder(origAuth.getOrder()); //Make sure the order is the same as the original
					Integer result = tableModel.update(origAuth, auth, selectedRow, this.version, isDiscoveryProfile);
					if (result.equals(GenericAuth.SUCCESS)) {
						okay = true;
					}
				}

				if (okay) {
					super.onOk();
				}
			} else {
				logger.error("There is no vendor");
			}
		}
		finally {
			setCursor(null);
			okButton.setEnabled(true);
			cancelButton.setEnabled(true);
		}
	}
	
	
	/**
	 * Reads the whole file into a byte array sized from file.length() and wraps it with the
	 * phrase; any IOException yields null, which onOk treats as "leave this store unset".
	 */
	public SSLAuth getAuth(File file, String phrase) {
		try {
			FileInputStream fs = new FileInputStream( file );
			BufferedInputStream bstr = new BufferedInputStream(fs);					
			int size = (int) file.length();
			byte[] data = new byte[size];
			bstr.read(data, 0, size);
			bstr.close();
			return new SSLAuth( data, phrase );
		}
		catch ( IOException e ) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Reads the whole wallet file the same way as getAuth and keeps only its base name alongside
	 * the bytes; null on an IOException makes onOk keep the auth without a wallet.
	 */
	public WalletAuth getWalletAuth(File file) {
		try {
			FileInputStream fs = new FileInputStream(file);
			BufferedInputStream bstr = new BufferedInputStream(fs);
			int size = (int) file.length();
			byte [] data = new byte[size];
			bstr.read(data, 0, size);
			bstr.close();
			logger.debug("Wallet file name=" + file.getName());
			return new WalletAuth(data, file.getName());
		} catch (IOException e) {
			logger.debug("IO Exception", e);
			return null;
		}
	}
	
	
	/**
	 * The selected scope group name becomes both the auth's scope name and its "description"
	 * property, exactly as in addScopeToAuth.
	 */
	private void addGroupToAuth(GenericAuth auth) {
		String scopeSet = this.scopeGroupPanel.getSelectedScopeSet();
		auth.setScopeName(scopeSet);
		auth.setProperty("description", scopeSet); //$NON-NLS-1$ 
	}

	
	private void addScopeToAuth(GenericAuth auth) {
		String scopeSet = this.scopeSetPanel.getSelectedScopeSet();
		auth.setScopeName(scopeSet);
		auth.setProperty("description", scopeSet); //$NON-NLS-1$ 
	}
	

	/**
	 * Registers the required fields with a Validate object, runs it, then separately checks each
	 * password against its "_confirm" twin; a missing name field, a missing community field for
	 * SNMP or a missing location tag field fails without validating.
	 */
	private boolean checkMandatoryFields(TypeListItem selectedType) {
		
		boolean retVal = false;
		Validate validate = new Validate();

		// check name is valid
		Component nameTextField = this.findField("name"); //$NON-NLS-1$
		if (nameTextField != null) {
			validate.addValidation(nameTextField, GuiClientLocalizedMessages.getUIString("name_field"), 1, null); //$NON-NLS-1$ 
		} else {
			return false;
		}
		
		// SNMP entries require the community string instead of a user name; other types check
		// "user" only when their layout has it.
		if (selectedType.getCategory().getCategoryName().equals(SNMP)) {
			Component communityField = this.findField("community"); //$NON-NLS-1$
			if (communityField == null) {
				return false;
			}
			String uName = GuiClientLocalizedMessages.getUIString("community_string"); //$NON-NLS-1$
			validate.addValidation(communityField, uName, 1, null);
		} else {
			Component userNameTextField = this.findField("user"); //$NON-NLS-1$
			if (userNameTextField != null) {
				String uName = GuiClientLocalizedMessages.getUIString("username"); //$NON-NLS-1$
				validate.addValidation(userNameTextField, uName, 1, null);
			}
		}

		if( LocationTagResolver.ENABLED ) {
			Component ltagCBField = this.findField(LOCATION_TAG_ID);
			if( ltagCBField == null )
				return false;
			validate.addValidation(ltagCBField, GuiClientLocalizedMessages.getUIString("ltag_field"), 1, null); //$NON-NLS-1$ 
		}
		
		boolean validatePassword = false;
		
		// The password rule is the first matching case: changed passwords always; ComputerSystem
		// types never; SNMPV3 add only when authProtocol isn't at index 0; other adds except SNMP
		// and ITM always; anything else, such as an unchanged edit, never.
		if (changePassword){
			// passwords were changed.
			validatePassword = true;
		}
		else if  (selectedType.getCategory().getCategoryName().startsWith(COMPUTERSYSTEM)) {
			// no password check for ComputerSystem types
			validatePassword = false;
		}
		else if (editMode == 2 && selectedType.getCategory().getCategoryName().equals(SNMPV3)){
			// SNMPV3 ADD mode
			JComboBox authProtocolField = (JComboBox)findField("authProtocol"); //$NON-NLS-1$
			if (authProtocolField != null && authProtocolField.getSelectedIndex() == 0) {
				validatePassword = false;
			}
			else {
				validatePassword = true;
			}
		}
		else if (editMode == 2 && !selectedType.getCategory().getCategoryName().equals(SNMP) && !selectedType.getCategory().getCategoryName().equals(ITM)) {
			// ADD mode (except SNMP and ITM)
			validatePassword = true;
		}

		if(validatePassword){
			Component passwd = this.findField("passwd"); //$NON-NLS-1$
			if (passwd != null) {
				validate.addValidation(passwd, "Password", 1, null); //$NON-NLS-1$
			}
		}

		// The mismatch loop runs even when validation has already failed, and each mismatched pair
		// shows its own message, e.g. "passwd" against "passwd_confirm".
		retVal = validate.validate();
		Component[] components = componentsPanel.getComponents();
		for (Component component : components) {
			String name = component.getName();
			if (component instanceof JPasswordField && name != null && !name.endsWith("_confirm")) { //$NON-NLS-1$
				Component confirm = this.findField(name + "_confirm"); //$NON-NLS-1$
				if (confirm != null && !Validate.doPasswordsMatch(((JPasswordField) component).getPassword(), ((JPasswordField) confirm).getPassword())) {
					GuiUtil.showMessageDialog(this, CommonUtil.getMessages().getMessage("password.mismatch"), 0); //$NON-NLS-1$ 
					retVal = false;
				}
			}
		}

		return retVal;
	}
	
}
