/*
 * Swing dialog that shows one management software system (MSS) and, on OK, writes a new MSS model
 * object to the server and puts the stored copy into the owning list's table model. The panel is
 * built by createMainPanel, and the constructor then reloads the BiDi profile names with the real
 * version. populateData fills the fields and decides which ones are editable, and it must run
 * before OK so that position and currBidiProfile describe the edited row. On OK,
 * okButtonActionPerformed moves a link count from the old BiDi profile to the new one and checks
 * the three naming rules held by MSSListDialog. Only then does it add the object and read it back.
 */
package com.seldelor.gui.client.mss;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.discovery.BidiUtil;
import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.gui.client.resources.ResourceUtil;
import com.seldelor.gui.client.theme.ThemeParser;
import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.client.widget.list.ListTableModel;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.BaseDialog;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.agent.BidiProfile;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.CommonUtil;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.GetAllRequest;
import com.seldelor.proxy.clientproxy.common.request.ModelObjectRequest;
import com.seldelor.proxy.common.exception.SystemException;
import com.seldelor.proxy.common.exception.UserException;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;

/**
 * Dialog showing and editing the details of a management software system (MSS).
 */
public class MSSDetailsDialog extends BaseDialog {

	private static final long serialVersionUID = 5944358492918456872L;

	private static final String COPYRIGHT = "\n\n" + "Licensed Materials - Property of IBM\n5724-N55\n"
			+ "(C)Copyright IBM Corporation 2006, "
			+ "2007" + ", 2012, "
			+ "2013.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \n"
			+ "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

	private static final Logger logger = LogFactory.getSimpleLogger("MSSDetailsDialog");

	public static final int RET_CANCEL = 0;

	public static final int RET_OK = 1;

	// profile constants 
	private static final String AUTO_BIDI_PROFILE = "Automatic BiDi Profile";
	/**
	 * Entry 0 of the profile combo; populateData selects index 0 when the MSS has no profile.
	 */
	private static final String NO_PROFILE = "";
	
	private JTextArea mssNameTextField;

	private JTextField manufacturerTextField;

	private JTextField productNameTextField;

	private JTextField productVersionTextField;

	private JTextField hostnameTextField;

	private JTextField subComponentTextField;

	private JTextField subComponentInstanceNameTextField;

	private JPanel topPanel;

	private ListTableModel listTableModel = null;

	/**
	 * 0 means read-only, 1 replaces the row at position, and 2 appends a row; any other value
	 * writes to the server but leaves the table alone.
	 */
	private int editMode = -1;

	/**
	 * Row index passed to listTableModel.modifyRow; set by populateData.
	 */
	private int position = -1;

	/**
	 * Passed to GuiMain.findFrame and to every ServerFacade call; it stays -1 until the
	 * constructor body runs.
	 */
	private long version = -1;

	private MSSListDialog mssListDialog = null;

	private JComboBox bidiProfile;
	
	/**
	 * Combo labels: NO_PROFILE, AUTO_BIDI_PROFILE, then each server profile name, all passed
	 * through BidiUtil.normalizeContextual.
	 */
	String[] profiles_str;
	
	/**
	 * Maps raw profile names to the fetched BidiProfile objects; okButtonActionPerformed looks
	 * names up here after un-normalizing the combo selection.
	 */
	Hashtable<String, BidiProfile> profileList;
	
	/**
	 * Raw profile name the MSS had when loaded, compared case-insensitively on OK; it stays null
	 * when the MSS has no profile.
	 */
	String currBidiProfile;
	
	/**
	 * Set to true once OK sees a different profile selection.
	 */
	boolean updateProfiles = false;
	
	public MSSDetailsDialog(ListTableModel tableModel, int editMode, long version, MSSListDialog mssListDialog) {
		super(GuiMain.findFrame(version), ResourceUtil.getSharedInstance().getString("MSS_DETAILS_DIALOG_TITLE", 0));
		this.version = version;
		// The panel is built before version is assigned, so the profiles are loaded again here.
		profileList = initProfiles();
		// If the reload failed before assigning profiles_str, the field keeps the earlier value
		// and the combo keeps its current model.
		if (profiles_str != null) {
			bidiProfile.setModel(new DefaultComboBoxModel(profiles_str));
		}
		listTableModel = tableModel;
		this.mssListDialog = mssListDialog;
		setDialogType(1);
		this.editMode = editMode;
		
		// edit mode 0 is read-only
		if (editMode == 0) {
			disableAll();
		}
		
		// The list dialog's add and remove buttons are disabled while this dialog is in use.
		mssListDialog.disableRemoveButton();
		mssListDialog.disableAddButton();
	}
	
	/**
	 * Locks the whole form, including the OK button and the profile combo, so the dialog can only
	 * be viewed.
	 */
	protected void disableAll() {
		topPanel.setEnabled(false);
		okButton.setEnabled(false);
		mssNameTextField.setEditable(false);
		manufacturerTextField.setEditable(false);
		productNameTextField.setEditable(false);
		productVersionTextField.setEditable(false);
		hostnameTextField.setEditable(false);
		subComponentTextField.setEditable(false);
		subComponentInstanceNameTextField.setEditable(false);
		bidiProfile.setEnabled(false);		
	}
	
	public void populateData(int position, ManagementSoftwareSystem mss) {
		try {
			// An internal MSS is forced to edit mode 0, so the disableAll branch below applies
			// whatever mode the caller passed.
			if (MSSListDialog.isInternalMSS(mss)) {
				editMode = 0;
				logger.debug("Internal MSS is read-only: " + mss);
			}
			
			
			this.position = position;
			
			// Each attribute is checked with its has-method, and a missing one clears its field
			// with null, so a reused dialog shows no values from an earlier MSS.
			if (mss.hasMSSName()) {
				mssNameTextField.setText(mss.getMSSName());
				// Moves the caret to the start so that the beginning of a long, wrapped name is
				// what shows.
				mssNameTextField.setCaretPosition(0);
			}
			else {
				mssNameTextField.setText(null);
			}
			if (mss.hasManufacturerName()) {
				manufacturerTextField.setText(mss.getManufacturerName());
			}
			else {
				manufacturerTextField.setText(null);
			}
			if (mss.hasProductName()) {
				productNameTextField.setText(mss.getProductName());
			}
			else {
				productNameTextField.setText(null);
			}
			if (mss.hasProductVersion()) {
				productVersionTextField.setText(mss.getProductVersion());
			}
			else {
				productVersionTextField.setText(null);
			}
			if (mss.hasHostname()) {
				hostnameTextField.setText(mss.getHostname());
			}
			else {
				hostnameTextField.setText(null);
			}
			if (mss.hasSubcomponent()) {
				subComponentTextField.setText(mss.getSubcomponent());
			}
			else {
				subComponentTextField.setText(null);
			}
			if (mss.hasSubcomponentInstanceName()) {
				subComponentInstanceNameTextField.setText(mss.getSubcomponentInstanceName());
			}
			else {
				subComponentInstanceNameTextField.setText(null);
			}
			if (mss.hasProfile()) {
				// The combo holds normalized labels, so the stored name is normalized before
				// selecting it, while currBidiProfile keeps the raw name for the comparison on OK.
				bidiProfile.setSelectedItem(BidiUtil.normalizeContextual(mss.getProfile()));
				currBidiProfile = mss.getProfile();
			}
			else {
				bidiProfile.setSelectedIndex(0);
			}
			

			// This rule is checked on the model object, not on the field text, because the fields
			// may not reflect the object yet.
			boolean adheresToNamingRule1 = adheresToNamingRule1(mss);

			if (editMode == 0) {
				disableAll();
			}
			else if (adheresToNamingRule1) {
				mssNameTextField.setEditable(false);
				manufacturerTextField.setEditable(true);
				productNameTextField.setEditable(true);
				productVersionTextField.setEditable(true);
				hostnameTextField.setEditable(true);
				subComponentTextField.setEditable(true);
				subComponentInstanceNameTextField.setEditable(true);
			}
			else {
				// only the MSS name can be edited, not its components
				mssNameTextField.setEditable(true);
				manufacturerTextField.setEditable(false);
				productNameTextField.setEditable(false);
				productVersionTextField.setEditable(false);
				hostnameTextField.setEditable(false);
				subComponentTextField.setEditable(false);
				subComponentInstanceNameTextField.setEditable(false);
			}

		}
		catch (Exception e) {
			// Any failure is only logged, so the fields may be left partly filled.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Overridden method
	 *
	 * @return JPanel
	 */
	@Override
	protected JPanel createMainPanel() {
		// Fills profiles_str for the combo built below, using whatever version holds at this
		// point.
		profileList = initProfiles();
		topPanel = new JPanel();
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		// One constraints object and one layout are shared by every APPUtilities call, which place
		// the label and field rows in the order of the calls.
		gridBagConstraints.insets = new Insets(5, 5, 5, 5);
		topPanel.setLayout(gbl);

		mssNameTextField = APPUtilities.createLabelTextArea(topPanel, ResourceUtil.getSharedInstance().getString("MSS_DETAILS_NAME_LABEL", 0), gbl,
				gridBagConstraints);
		mssNameTextField.setRows(3);
		mssNameTextField.setLineWrap(true);

		// Input limit for the six single-line fields; the name text area gets no such limit here.
		final int maxChars = 192;

		manufacturerTextField = APPUtilities.createLabelTextPair(topPanel, ResourceUtil.getSharedInstance()
				.getString("MSS_DETAILS_MANUFACTURER_LABEL", 0), gbl, gridBagConstraints, maxChars);
		productNameTextField = APPUtilities.createLabelTextPair(topPanel, ResourceUtil.getSharedInstance().getString(
				"MSS_DETAILS_PRODUCT_NAME_LABEL", 0), gbl, gridBagConstraints, maxChars);
		productVersionTextField = APPUtilities.createLabelTextPair(topPanel, ResourceUtil.getSharedInstance().getString(
				"MSS_DETAILS_PRODUCT_VERSION_LABEL", 0), gbl, gridBagConstraints, maxChars);
		hostnameTextField = APPUtilities.createLabelTextPair(topPanel, ResourceUtil.getSharedInstance().getString(
				"MSS_DETAILS_HOST_LABEL", 0), gbl, gridBagConstraints, maxChars);
		subComponentTextField = APPUtilities.createLabelTextPair(topPanel, ResourceUtil.getSharedInstance().getString(
				"MSS_DETAILS_SUBCOMPONENT_LABEL", 0), gbl, gridBagConstraints, maxChars);
		subComponentInstanceNameTextField = APPUtilities.createLabelTextPair(topPanel, ResourceUtil.getSharedInstance()
		      .getString("MSS_DETAILS_SUBCOMPONENT_INSTANCE_NAME_LABEL", 0), gbl, gridBagConstraints,
		      maxChars);

		final int columns = 50;
		mssNameTextField.setColumns(columns);
		manufacturerTextField.setColumns(columns);
		productNameTextField.setColumns(columns);
		productVersionTextField.setColumns(columns);
		hostnameTextField.setColumns(columns);
		subComponentTextField.setColumns(columns);
		subComponentInstanceNameTextField.setColumns(columns);

		// Built from profiles_str, which is still null if the profile load failed.
		bidiProfile = APPUtilities.createLabelChoicePair(topPanel, GuiClientLocalizedMessages.getUIString("label_bidi_profile"), 
		 		profiles_str, gbl, gridBagConstraints);
				
		APPUtilities.createFilledPanel(topPanel, gbl, gridBagConstraints);
		return topPanel;
	}
	
	/**
	 * Fetches every BidiProfile with a getAllObjects request, left unconverted to UI objects, and
	 * builds both the combo labels and the name map. With three server profiles, for example, the
	 * array has 5 slots: "", "Automatic BiDi Profile", then the three names. A duplicate name
	 * overwrites its map entry but appears twice in the array. Any exception is logged,
	 * profiles_str is left untouched, and the map is returned as far as it was built, or null if
	 * the failure came before it was created.
	 */
	private Hashtable initProfiles() {
		Collection data = null;
		Hashtable<String, BidiProfile> list = null;
		
		try {
			GetAllRequest request = new GetAllRequest("getAllObjects");
	    	request.setRequestClass(BidiProfile.class);
	    	request.setConvertToUiModelObject(false);
	    	data = (Collection)ServerFacade.getInstance().performAction(request, version);
	    	
	    	Iterator iter = data.iterator();
	    	list = new Hashtable<String, BidiProfile>();
			String [] temp = new String[data.size() + 2];
	    	temp[0] = NO_PROFILE; 
	    	temp[1] = AUTO_BIDI_PROFILE;
	    	int i = 2;
			while(iter.hasNext()){
				BidiProfile profile = (BidiProfile)iter.next();
				list.put(profile.getName(), profile);
				temp[i] = profile.getName();
				logger.debug("added BidiProfile: " + temp[i]);
				++i;
		    }
			
			profiles_str = BidiUtil.normalizeContextual(temp);
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		return list;
	}

	/**
	 * Overridden method call when OK button is pressed
	 */
	@Override
	public void onOk() {
		// The dialog closes through super.onOk only after a successful write; on a failure or a
		// rejected name it stays open.
		if (okButtonActionPerformed())
			super.onOk();
	}

	/**
	 * Overridden method call when close button is pressed.
	 */
	@Override
	public void close() {
		// Only hides the dialog; the list dialog's disabled buttons are not touched here.
		setVisible(false);
	}

	/**
	 * Overriden method
	 *
	 * @return boolean
	 */
	@Override
	public boolean wantsDefaultSize() {
		return true;
	}

	/**
	 * Overriden method
	 *
	 * @return boolean
	 */
	@Override
	public boolean wantsDispose() {
		return true;
	}

	/**
	 * Returns the raw text, before the trimming that OK applies.
	 */
	public String getMSSName() {
		return mssNameTextField.getText();
	}
	
	/**
	 * Returns true only after the MSS has been added and read back; the result decides whether
	 * onOk closes the dialog.
	 */
	private boolean okButtonActionPerformed() {
		String mssName = mssNameTextField.getText();
		if (mssName != null) {
			mssName = mssName.trim();
		}
		
		// get profile string from combo box
		String newBidiProfile = BidiUtil.unNormalizeContextual((String) bidiProfile.getSelectedItem());
		// if profile string is different than original profile string,
		// then there has been a change to the profile for this MSS
		if (newBidiProfile != null && !newBidiProfile.equalsIgnoreCase(currBidiProfile)) {
			// there has been a change to the profile selection, so update the profiles
			updateProfiles = true;
			
			// try and remove us from the old profile
			BidiProfile currProfileMO;
            try {
	            if (currBidiProfile != null) {
	            	// Only names found in profileList change a link count, so the two fixed
	            	// entries, "" and the automatic profile, adjust nothing unless a server
	            	// profile has the same name.
	            	currProfileMO = profileList.get(currBidiProfile);
	            	// if the current bidi profile entry exists in the default profiles list,
	            	// then remove the link to this MSS from that profile object
	            	if (currProfileMO != null) {
						// The count never goes below zero: 3 becomes 2, while 0 stays 0. The
						// profile is then written back to the server.
						if (currProfileMO.getLinks() > 0)
							currProfileMO.setLinks((currProfileMO.getLinks() - 1));
						logger.debug("Current Profile Links:" + currProfileMO.getLinks());
						this.updateBidiProfile(currProfileMO);
	            	}
	            }
				
				if (newBidiProfile != null) {
					// each MSS can point to just one profile
					BidiProfile newProfileMO = profileList.get(newBidiProfile);
					// add a profile link to this MSS in the new profile object
					if (newProfileMO != null) {
						// Adds one link to the new profile, for example 2 becomes 3, and writes it
						// back.
						newProfileMO.setLinks((newProfileMO.getLinks() + 1));
						logger.debug("New Profile Links:" + newProfileMO.getLinks());
						this.updateBidiProfile(newProfileMO);
					}
				}
            } catch (AttributeNotSetException e1) {
	            // Link counts are written here, before the naming rules below are checked, so they
	            // are sent even when this OK is then rejected.
	            e1.printStackTrace();
            }
			// Updated even if the link update threw, so a second OK in the same dialog does not
			// count the same change again.
			currBidiProfile = newBidiProfile;
		}
		
		// get rest of details
		String manName = manufacturerTextField.getText();
		// Each field is trimmed before it is written, and a null text is passed through as null.
		if (manName != null) {
			manName = manName.trim();
		}
		String prodName = productNameTextField.getText();
		if (prodName != null) {
			prodName = prodName.trim();
		}
		String prodVersion = productVersionTextField.getText();
		if (prodVersion != null) {
			prodVersion = prodVersion.trim();
		}
		String hostName = hostnameTextField.getText();
		if (hostName != null) {
			hostName = hostName.trim();
		}
		String subComponent = subComponentTextField.getText();
		if (subComponent != null) {
			subComponent = subComponent.trim();
		}
		String subComponentInstanceName = subComponentInstanceNameTextField.getText();
		if (subComponentInstanceName != null) {
			subComponentInstanceName = subComponentInstanceName.trim();
		}

		/**
		 * The MSS is only written if its name or its components follow one of the
		 * MSS naming rules; otherwise the naming rules are shown to the user.
		 */
		boolean adheresToNamingRule1 = adheresToNamingRule1(null);
		boolean adheresToNamingRule2 = adheresToNamingRule2(null);
		boolean adheresToNamingRule3 = adheresToNamingRule3(null);
		if (adheresToNamingRule1 || adheresToNamingRule2 || adheresToNamingRule3) {
			try {
				// A fresh model object is built from the fields; only the field values are set
				// here, not an identifier from the original row.
				ManagementSoftwareSystem mss = ModelFactory.newInstance(ManagementSoftwareSystem.class);
				mss.setMSSName(mssName);
				mss.setManufacturerName(manName);
				mss.setProductName(prodName);
				mss.setProductVersion(prodVersion);
				mss.setHostname(hostName);
				mss.setSubcomponent(subComponent);
				mss.setSubcomponentInstanceName(subComponentInstanceName);
				if(newBidiProfile != NO_PROFILE || newBidiProfile != null)
					mss.setProfile(newBidiProfile);
				
				// The object is added, then fetched back, so the table shows the copy as the
				// server stored it.
				ModelObjectRequest mRequest = new ModelObjectRequest("addObject");
				mRequest.setModelObject(mss);
				ServerFacade.getInstance().performAction(mRequest, version);

				mRequest = new ModelObjectRequest("getObject");
				mRequest.setModelObject(mss);
				ManagementSoftwareSystem writtenInfo = (ManagementSoftwareSystem) ServerFacade.getInstance().performAction(
						mRequest, version);

				// edit mode 2 adds a row, edit mode 1 modifies one
				if (editMode == 2 && listTableModel != null) {
					listTableModel.addRow(writtenInfo);
				}
				else if (editMode == 1 && listTableModel != null) {
					listTableModel.modifyRow(position, writtenInfo);
				}

				// true lets onOk close the dialog.
				return true;
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				// Any server failure is logged and keeps the dialog open.
				return false;
			}
		}
		else {

			// display naming rule

			String mssNameTitle = ResourceUtil.getSharedInstance().getString("MSS_DETAILS_NAME_TITLE", 0);
			String manNameTitle = ResourceUtil.getSharedInstance().getString("MSS_DETAILS_MANUFACTURER_TITLE", 0);
			String prodNameTitle = ResourceUtil.getSharedInstance().getString("MSS_DETAILS_PRODUCT_NAME_TITLE", 0);
			String prodVersionTitle = ResourceUtil.getSharedInstance().getString("MSS_DETAILS_PRODUCT_VERSION_TITLE", 0);
			String hostNameTitle = ResourceUtil.getSharedInstance().getString("MSS_DETAILS_HOST_TITLE", 0);

			// These five titles fill the placeholders of the naming rules message in this order,
			// from {0} for the name title to {4} for the host title.
			Object args[] = new Object[] { mssNameTitle, manNameTitle, prodNameTitle, prodVersionTitle, hostNameTitle };
			String msg = CommonUtil.getMessages().getMessage("mss.naming.rules.validation");
			String formattedMsg = MessageFormat.format(msg, args);
			GuiUtil.showMessageDialog(GuiMain.findFrame(version), formattedMsg, 0);

			return false;
		}
	}

	// check for naming rule1
	private boolean adheresToNamingRule1(ManagementSoftwareSystem mss) {
		// With a model object the check uses its attributes; with null it uses the current name
		// field text.
		if (mss != null) {
			return MSSListDialog.adheresToNamingRule1(mss);
		}

		String mssName = mssNameTextField.getText();

		return MSSListDialog.adheresToNamingRule1(mssName);
	}

	// check for naming rule2
	private boolean adheresToNamingRule2(ManagementSoftwareSystem mss) {
		// Rules 2 and 3 look at five component fields; the product version is not part of either
		// check.
		if (mss != null) {
			return MSSListDialog.adheresToNamingRule2(mss);
		}

		String manufacturer = manufacturerTextField.getText();
		String product = productNameTextField.getText();
		String hostname = hostnameTextField.getText();
		String subcomp = subComponentTextField.getText();
		String subcompName = subComponentInstanceNameTextField.getText();

		return MSSListDialog.adheresToNamingRule2(manufacturer, product, hostname, subcomp, subcompName);
	}

	// check for naming rule3
	private boolean adheresToNamingRule3(ManagementSoftwareSystem mss) {
		if (mss != null) {
			return MSSListDialog.adheresToNamingRule3(mss);
		}

		String manufacturer = manufacturerTextField.getText();
		String product = productNameTextField.getText();
		String hostname = hostnameTextField.getText();
		String subcomp = subComponentTextField.getText();
		String subcompName = subComponentInstanceNameTextField.getText();

		return MSSListDialog.adheresToNamingRule3(manufacturer, product, hostname, subcomp, subcompName);
	}
	
	/**
	 * The whole profile is sent again with addObject. The three server exceptions are printed
	 * rather than thrown, so the caller carries on either way.
	 */
	private void updateBidiProfile(BidiProfile profile) {
		ModelObjectRequest mRequest = new ModelObjectRequest("addObject");
		mRequest.setModelObject(profile);
		try {
			ServerFacade.getInstance().performAction(mRequest, version);
		}
		catch (RemoteException e) {
			e.printStackTrace();
		}
		catch (UserException e) {
			e.printStackTrace();
		}
		catch (SystemException e) {
			e.printStackTrace();
		}
	}
 
	/**
	 * Stand-alone launch: sets the Windows look and feel, loads theme.xml from the classpath, and
	 * shows a read-only dialog with no table model and version -1. A setup failure is printed and
	 * the dialog is still shown.
	 */
	public static void main(String[] args) {
		try {
			UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
			Class className = GuiMain.class;
			InputStream is = className.getResourceAsStream("/theme.xml");
			ThemeParser.init(is);
			is.close();
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		new MSSDetailsDialog(null, 0, -1, new MSSListDialog(new MSSListHandler(-1), -1)).setVisible(true);
	}

}
