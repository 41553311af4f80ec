/*
 * A modal dialog for setting the bidirectional text mode of one sensor configuration. It loads
 * every SensorConfiguration and BidiProfile from the server for the domain version. The user picks
 * a sensor, one of three mode radio buttons and, only in enable mode, a profile. populateData can
 * preload an existing configuration and records its current profile. onOk saves a copy of the
 * chosen configuration with the new mode and profile, then adjusts and saves the link counts of
 * the profiles it dropped or gained.
 */
package com.seldelor.gui.client.discovery;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.client.widget.list.ListTableModel;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.BaseDialog;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.agent.BidiProfile;
import com.seldelor.platform.model.discovery.agent.SensorConfiguration;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.api.util.ModelObjectFactory;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.GetAllRequest;
import com.seldelor.proxy.clientproxy.common.request.ModelObjectRequest;
import com.seldelor.proxy.common.exception.SystemException;
import com.seldelor.proxy.common.exception.UserException;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class BidiSensorDialog extends BaseDialog {

	/**
	 * Shared by every dialog instance; load and save failures are only logged here, never shown to
	 * the user.
	 */
	private static final Logger logger = LogFactory.getSimpleLogger("BidiSensorDialog");
	
	/**
	 * Return status
	 */
	public static final int RET_CANCEL = 0;
	/**
	 * Set only at the end of a successful onOk, so any failure leaves the status at RET_CANCEL.
	 */
	public static final int RET_OK = 1;
	
	/**
	 * The Bidirectional possible values
	 */
	public static final String BIDI_ENABLE = "ENABLE";
	/**
	 * These three strings serve as the radio buttons' action commands, which performeAction
	 * matches case-insensitively.
	 */
	public static final String BIDI_DISABLE = "DISABLE";
	public static final String BIDI_AUTO = "AUTO";

	/**
	 * The return status
	 */
	private int returnStatus = RET_CANCEL;

	/**
	 * String array of label name on the screen used for localization support
	 */
	String[] labels;
	
	/**
	 * Label names for sensors, Scopesets and Bidi Profiles
	 */
	private String[] sensors_Str, scopeSet_Str, profiles_str;

	/**
	 * Array of choices
	 */
	private JComboBox sensorsName_C, scopeSet_C, bidiProfile_C;

	/**
	 * Default value of Strings for Profiles
	 */
	String bidi_ProfileSelected = null;
	/**
	 * The flag codes in use are 4 for disable, 1 for auto and 2 for enable. The default of 4
	 * matches the Disable button, which starts out selected.
	 */
	String bidi_FlagSelected = null;


    /**
     * ButtonGroup: Radio Button group for enable, disable  and auto as a option for Bidi 
     */
    ButtonGroup group;

    /**
     * JPanel: panel to arrange the radio button on the screen
     */
    JPanel topPanel, radioPanel;

    /**
     * JRadioButton: radio buttons for enable, disable and auto.
     */
    JRadioButton BidiEnable_R, BidiDisable_R, BidiAuto_R;

    /**
     * The integer values for Enable, Disable and Auto.
     */
    private int selectedFlag = 4; 

    /**
     * The list table model.
     */
    private ListTableModel tableModel;
    /**
     * The edit mode, 1 = Modify Bidi sensor
     */
    private int editMode = -1;
    /** The version of the domain. */
    private long version;

    /**
     * Stored by populateData.
     */
    private int position = -1;

    /**
     * Kept in the same iteration order as profiles_str, so a profile combo index is also an index
     * into this list.
     */
    private List profileList;
    private List scopeSetList;
    /**
     * Keyed by "name (pluginId)". Each key holds every configuration sharing that text, and onOk
     * only ever uses the first one.
     */
    private Hashtable<String, ArrayList> sensorTable;

    /**
     * Both fields are filled by populateData only when the loaded configuration is in enable mode
     * with a profile. An index of -1 means no current profile, so onOk skips decrementing any link
     * count.
     */
    String currBidiProfile;
    boolean updateProfiles = false;
    int currBidiProfileIndex = -1;

	/**
	 * This constructor never assigns version, so any server request it triggers uses version 0.
	 */
	public BidiSensorDialog(Frame owner, String title, boolean modal) {
		super(owner, title, modal);
	}

	public BidiSensorDialog(int editMode, long version) {
		// The super call builds the panel and loads data, using version while it still holds 0.
		super(GuiMain.findFrame(version), GuiClientLocalizedMessages.getUIString("title_bidi_sensor"));		
    	this.version = version;
    	// The panel is built before version is assigned, so the profiles and sensors are loaded again here.
    	profileList = initProfiles();
    	sensorTable = initSensors();
    	// The models are swapped only when both reloads produced names. Otherwise the combos keep
    	// the lists from the first load.
    	if (profiles_str != null && sensors_Str != null) {
    		bidiProfile_C.setModel(new DefaultComboBoxModel(profiles_str));
    		sensorsName_C.setModel(new DefaultComboBoxModel(sensors_Str));
    	}
    	setDialogType(0);
    	this.editMode = editMode; 
	}

	/**
	 * The return status
	 */
	public int getReturnStatus() {
		return returnStatus;
	}
	
	/**
	 * Fetches all Scope objects, including subclasses, and stores their normalized names in
	 * scopeSet_Str. On failure it logs the error and returns null, or a partly filled list if the
	 * failure happened partway through.
	 */
	private List initScopeSets() {
		Collection data = null;
		List list = null;
		try {
			GetAllRequest request = new GetAllRequest("getAllObjects");
			request.setRequestClass(Scope.class);
			request.setConvertToUiModelObject(false);
			request.setIgnoreSubClass(false);
			data = (Collection) ServerFacade.getInstance().performAction(request, version);

			Iterator iter = data.iterator();
			list = new ArrayList();
			int i = 0;
			String[] temp = new String[data.size()];
			while (iter.hasNext()) {
				Scope scope = (Scope) iter.next();
				list.add(scope);
				temp[i] = scope.getName();
				i++;
			}
			scopeSet_Str = BidiUtil.normalizeContextual(temp);
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return list;
	}
	/**
	 * Groups the sensor configurations by display key. For example, two configs named A from
	 * plugin p share the key "A (p)", giving one entry holding a list of two. The combo order
	 * follows the Hashtable key order, not the server's order. On failure it returns whatever was
	 * grouped so far and leaves sensors_Str unchanged.
	 */
	private Hashtable initSensors() {
		
		Hashtable<String, ArrayList> tempSensorTable = new Hashtable<String, ArrayList>(50);
		Collection data = null;
		ArrayList list = null;
		try {
			GetAllRequest request = new GetAllRequest("getAllObjects");
			request.setRequestClass(SensorConfiguration.class);
			request.setConvertToUiModelObject(false);
			request.setIgnoreSubClass(false);
			data = (Collection) ServerFacade.getInstance().performAction(request, version);

			Iterator iter = data.iterator();
			
			while (iter.hasNext()) {
				list = new ArrayList();
				SensorConfiguration sensorConfig = (SensorConfiguration) iter.next();
				String sensorName = sensorConfig.getName() + " (" + sensorConfig.getOSGiPluginId() + ")";
				if (tempSensorTable.containsKey(sensorName)) {
					list = tempSensorTable.get(sensorName);
					list.add(sensorConfig);
					tempSensorTable.put(sensorName, list);
				} else {
					list.add(sensorConfig);
					tempSensorTable.put(sensorName, list);
				}
			}
			sensors_Str = tempSensorTable.keySet().toArray(new String[tempSensorTable.size()]);
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		return tempSensorTable;
	}
	
	/**
	 * Loads the profiles into a list and builds a parallel array of normalized names for the
	 * combo. It does not set ignoreSubClass, unlike the other two loaders.
	 */
	private List initProfiles() {
		Collection data = null;
		List list = null;
		try {
			GetAllRequest request = new GetAllRequest("getAllObjects");
			request.setRequestClass(BidiProfile.class);
			request.setConvertToUiModelObject(false);
			data = (Collection) ServerFacade.getInstance().performAction(request, version);

			Iterator iter = data.iterator();
			list = new ArrayList();
			int i = 0;
			String[] temp = new String[data.size()];
			while (iter.hasNext()) {
				BidiProfile profile = (BidiProfile) iter.next();
				list.add(profile);
				temp[i] = profile.getName();
				i++;
			}
			profiles_str = BidiUtil.normalizeContextual(temp);
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return list;
	}

	/**
	 * Builds the sensor row, then a bordered panel holding the three mode buttons, stacked in rows
	 * 0 to 2, followed by the profile combo. It also reloads the profiles and sensors, so their
	 * combos are filled when they are created.
	 */
	protected JPanel createMainPanel() {

		topPanel = new JPanel();
		// This local array shadows the labels field, which stays unset.
		String[] labels = new String[6];
		labels[0] = GuiClientLocalizedMessages.getUIString("label_bidi_sensor_name");
		labels[1] = GuiClientLocalizedMessages.getUIString("label_bidi_scopeset_name");
		labels[2] = GuiClientLocalizedMessages.getUIString("label_bidi_profile");										   

		labels[3] = GuiClientLocalizedMessages.getUIString("radio_bidi_disable");
		labels[4] = GuiClientLocalizedMessages.getUIString("radio_bidi_auto");
		labels[5] = GuiClientLocalizedMessages.getUIString("radio_bidi_enable");

		profileList = initProfiles();
		sensorTable = initSensors();
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.insets = new Insets(5, 5, 5, 5);
		topPanel.setLayout(gbl);
		sensorsName_C = APPUtilities.createLabelChoicePair(topPanel, labels[0], sensors_Str, gbl, gridBagConstraints);
		//Radio buttons plus profiles list
		GridBagLayout radioGridLayout = new GridBagLayout();
		GridBagConstraints radioGridConstraints = new GridBagConstraints();
		radioPanel = new JPanel(radioGridLayout);
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.weightx = 0.0;
		// Only the radio panel gets the extra vertical weight. Resetting it to zero afterwards
		// keeps later components from taking the spare space.
		gridBagConstraints.weighty = 3.0;
		APPUtilities.add(radioPanel, topPanel, gbl, gridBagConstraints);
		gridBagConstraints.weighty = 0.0;
		//create radios
		group = new ButtonGroup();
		radioGridConstraints.anchor = GridBagConstraints.NORTHWEST;
		radioGridConstraints.fill = GridBagConstraints.HORIZONTAL;
		radioGridConstraints.gridwidth = GridBagConstraints.REMAINDER;
		radioGridConstraints.gridx = 0;
		radioGridConstraints.gridy = 0;
		radioPanel.setBorder(
				new TitledBorder(
						LineBorder.createGrayLineBorder(), 
						GuiClientLocalizedMessages.getUIString("border_bidi_config_title")
				)
		);

		BidiDisable_R = new JRadioButton(labels[3], true);
		BidiDisable_R.setActionCommand(BIDI_DISABLE);
		radioGridLayout.setConstraints(BidiDisable_R, radioGridConstraints);
		radioPanel.add(BidiDisable_R);
		BidiDisable_R.addActionListener(new performeAction());
		group.add(BidiDisable_R);
		BidiDisable_R.setOpaque(false);
		BidiDisable_R.setSelected(true);

		radioGridConstraints.gridx = 0;
		radioGridConstraints.gridy = 1;
		BidiAuto_R = new JRadioButton(labels[4]);
		BidiAuto_R.setActionCommand(BIDI_AUTO);
		radioGridLayout.setConstraints(BidiAuto_R, radioGridConstraints);
		radioPanel.add(BidiAuto_R);
		BidiAuto_R.addActionListener(new performeAction());
		BidiAuto_R.setOpaque(false);
		group.add(BidiAuto_R);

		radioGridConstraints.gridx = 0;
		radioGridConstraints.gridy = 2;
		BidiEnable_R = new JRadioButton(labels[5]);
		BidiEnable_R.setActionCommand(BIDI_ENABLE);
		radioGridLayout.setConstraints(BidiEnable_R, radioGridConstraints);
		radioPanel.add(BidiEnable_R);
		BidiEnable_R.setOpaque(false);
		BidiEnable_R.addActionListener(new performeAction());
		group.add(BidiEnable_R);

		radioGridConstraints.insets = new Insets(5,5,5,5);
		// RELATIVE placement puts the profile label and combo after the buttons, rather than at
		// row 2.
		radioGridConstraints.gridx = GridBagConstraints.RELATIVE;
		radioGridConstraints.gridy = GridBagConstraints.RELATIVE;
		radioGridConstraints.weightx = -1.0;
		//Combobox for profiles
		bidiProfile_C = APPUtilities.createLabelChoicePair(radioPanel, labels[2], profiles_str,  radioGridLayout, radioGridConstraints);
		// Starts disabled because Disable is the initial mode; only the enable action turns it on.
		bidiProfile_C.setEnabled(false);

		return topPanel;
	}

	/**
	 * onOK - uses map created to look up the MO for the selected item
	 */
	public void onOk() {
		// Every exit path must restore the cursor. That includes the empty-profile return and the
		// path after a caught exception.
		setCursor(new Cursor(Cursor.WAIT_CURSOR));
		try {
			// The selected item is the composite key, so the lookup finds the group. Its first
			// configuration is the template for the copy that gets saved.
			ArrayList templetConfig = sensorTable.get(sensorsName_C.getSelectedItem());
			SensorConfiguration currentConfig = (SensorConfiguration) templetConfig.get(0);
			SensorConfiguration newConfig = ModelObjectFactory.newInstance(currentConfig);
			newConfig.setBidiConfigFlag(selectedFlag);

			//if ENABLE, set the selected profile on the sensor configuration
			//if DISABLE or AUTO, set BiDi Profile to no profile.
			if(selectedFlag == 2) {  //Bidi_Enable
				// Enable mode is refused when no profiles exist. The dialog stays open and the
				// return status stays RET_CANCEL.
				if (profileList.size() == 0) {
					GuiUtil.showMessageDialog(this, GuiClientLocalizedMessages.getString("empty_profile_list"), 0);
					super.setCursor(null);
					return;
				}
				int selectedIndex = bidiProfile_C.getSelectedIndex();		
				// With no profile selected, the copy is saved without setting a profile.
				if (selectedIndex != -1) {
					newConfig.setBidiProfile(((BidiProfile)profileList.get(selectedIndex)).getName());					
				}				
			}
			else if (selectedFlag == 4 || selectedFlag == 1) {
				newConfig.setBidiProfile(null);
			}
			ModelObjectRequest request = new ModelObjectRequest("addObject");
			request.setModelObject(newConfig);
			ServerFacade.getInstance().performAction(request, version);

			//Once SensorConfig is saved, update the profiles' link counts:
			//if Disable or Auto, decrement the link count of the current profile and save it.
			//if Enable with a changed profile, decrement the current one and increment the new one.


			String newBidiProfile = null;
			// The profile choice is read again here for the link-count step. In disable or auto
			// mode the combo is disabled, but it may still have a selection.
			int selectedIndex = bidiProfile_C.getSelectedIndex();
			if (selectedIndex != -1) {
				newBidiProfile = BidiUtil.unNormalizeContextual(((BidiProfile)profileList.get(selectedIndex)).getName());
			}


					// Leaving enable mode releases the profile recorded by populateData. Its count
					// drops by one and never goes below zero, so 3 links become 2, and 0 stays 0.
					if(selectedFlag == 4 || selectedFlag == 1) {
						updateProfiles = true;
						logger.debug("Current Bidi Flag is disable or Auto");
						if(currBidiProfile != null && currBidiProfileIndex != -1) {
							BidiProfile currProfileMO = (BidiProfile) profileList.get(currBidiProfileIndex);
							logger.debug("BIDI: Current BiDi Profile = "+ currProfileMO.getName());
							logger.debug("BIDI: Current BiDi Profile has "+ currProfileMO.getLinks() + " links");
							if(currProfileMO.getLinks() > 0)
								currProfileMO.setLinks(currProfileMO.getLinks()-1);
							logger.debug("BIDI: Updating the profile in DB");
							updateBidiProfile(currProfileMO);
						}

					} else if(selectedFlag == 2 && newBidiProfile != null) {
						// The compare ignores case, so re-selecting the same profile changes no
						// counts. Switching from P, with 3 links, to Q, with 0 links, saves P with
						// 2 and Q with 1.
						if(!newBidiProfile.equalsIgnoreCase(currBidiProfile)) {
							updateProfiles = true;
							logger.debug("Current Bidi Flag is enable");
							try {
								if(currBidiProfile != null && currBidiProfileIndex != -1) {
									BidiProfile currProfileMO = (BidiProfile) profileList.get(currBidiProfileIndex);
									logger.debug("BIDI: Current BiDi Profile = "+ currProfileMO.getName());
									logger.debug("BIDI: Current BiDi Profile has "+ currProfileMO.getLinks() + " links");
									if(currProfileMO.getLinks() > 0)
										currProfileMO.setLinks(currProfileMO.getLinks()-1);
									logger.debug("BIDI: Current BiDi Profile will has"+ currProfileMO.getLinks() + " links");
									updateBidiProfile(currProfileMO);
								}
								if(newBidiProfile != null) {
									BidiProfile newProfileMO = null;
									if (selectedIndex != -1) {
										newProfileMO = (BidiProfile) profileList.get(selectedIndex);
										newProfileMO.setLinks(newProfileMO.getLinks() + 1);
										updateBidiProfile(newProfileMO);
									}
								}
							} catch (AttributeNotSetException e) {
								e.printStackTrace();
							}
						}
					}
			// Reached only if the configuration save threw nothing. Failed profile updates are
			// swallowed inside updateBidiProfile and don't stop this.
			returnStatus = RET_OK;
			super.onOk();
		} catch (Exception e) {
			// Any failure leaves the dialog open, with the status still RET_CANCEL.
			logger.error(e.toString(), e);
		}
		super.setCursor(null);
	}
	
	public void close() {
		dispose();
	}
	/**
	 * Looks up a scope by case-insensitive name in scopeSetList. If none matches, it returns a new
	 * Scope carrying that name, so the result is never null.
	 */
	private Scope getScopeMO(String scopeSetName) {
		Scope retScope = ModelFactory.newInstance(Scope.class,true);
		for( int i = 0; i < scopeSetList.size(); i++) {
			try {
				if(scopeSetName.equalsIgnoreCase(((Scope)scopeSetList.get(i)).getName())) {
					logger.info("BIDI: Lookup Found for scope set " + scopeSetName);
					retScope = (Scope) scopeSetList.get(i);
					return retScope;
				} 
			} catch (AttributeNotSetException e) {
				e.printStackTrace();
			}
		}  
		retScope.setName(scopeSetName);
		return retScope;

	}

	/**
	 * Saves the profile with the same addObject request used for sensor configurations. Remote,
	 * user and system errors are printed and swallowed, so a caller like onOk carries on.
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
	public void setTableModel(ListTableModel m) {
		tableModel = m;
	}

	/**
	 * Call this after construction to show an existing configuration. Edit mode 1 locks the sensor
	 * choice, so only the mode and profile can change.
	 */
	public void populateData(int position, SensorConfiguration sensorConfig) {

		this.position = position;

		if (editMode == 1) {
			sensorsName_C.setEnabled(false);
		}
		try {
			String sensorName = sensorConfig.getName() + " (" + sensorConfig.getOSGiPluginId() + ")";
			// Selection only works if the configuration's key appears in the loaded sensor list.
			sensorsName_C.setSelectedItem(sensorName);
			if (sensorConfig.hasBidiConfigFlag()) {
				// setSelected on a radio button fires no action event. So the flag is copied here
				// directly, and the profile combo is enabled by hand below.
				selectedFlag = sensorConfig.getBidiConfigFlag();
				if (sensorConfig.getBidiConfigFlag() == 4) {
					BidiDisable_R.setSelected(true);
				} else if (sensorConfig.getBidiConfigFlag() == 1) {
					BidiAuto_R.setSelected(true);
				} else if (sensorConfig.getBidiConfigFlag() == 2) {
					BidiEnable_R.setSelected(true);
					if (sensorConfig.hasBidiProfile()) {
						bidiProfile_C.setSelectedItem(BidiUtil.normalizeContextual(sensorConfig.getBidiProfile()));
						// The index is taken right after selection, so it points into profileList
						// for the later decrement in onOk.
						currBidiProfileIndex = bidiProfile_C.getSelectedIndex();
						currBidiProfile = BidiUtil.normalizeContextual(sensorConfig.getBidiProfile());
						bidiProfile_C.setEnabled(true);
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Keeps selectedFlag and the profile combo in step with the user's radio choice. Only enable
	 * mode makes a profile selectable.
	 */
	class performeAction implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			if(e.getSource() instanceof JRadioButton) {
				if(e.getActionCommand().equalsIgnoreCase(BIDI_ENABLE)) {
					bidiProfile_C.setEnabled(true);
					selectedFlag = 2;
				} else if(e.getActionCommand().equalsIgnoreCase(BIDI_DISABLE)) {
					bidiProfile_C.setEnabled(false);
					selectedFlag = 4;
				} else if (e.getActionCommand().equalsIgnoreCase(BIDI_AUTO)) {
					bidiProfile_C.setEnabled(false);
					selectedFlag = 1;
				}
			}			
		}
	}
}
