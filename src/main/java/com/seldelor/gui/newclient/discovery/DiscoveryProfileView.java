package com.seldelor.gui.newclient.discovery;

import com.seldelor.discover.profile.ProfileWrapper;
import com.seldelor.discover.profile.SensorConfigurationWrapper;
import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.access.AccessDetailsDialog;
import com.seldelor.gui.client.access.GenericAccessTableModel;
import com.seldelor.gui.client.access.LtagComboBoxModel;
import com.seldelor.gui.client.discovery.BidiUtil;
import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.gui.client.theme.ThemeParser;
import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.BaseDiscoveryView;
import com.seldelor.gui.newclient.BasicTable;
import com.seldelor.gui.newclient.BasicTableModel;
import com.seldelor.gui.newclient.CustomTab;
import com.seldelor.gui.newclient.GenericTable;
import com.seldelor.gui.newclient.JCollationButton;
import com.seldelor.gui.newclient.PropertyChangeHandler;
import com.seldelor.gui.newclient.TableCellChangeListener;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.platform.configuration.messages.PlatformConfigurationLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.agent.SensorConfiguration;
import com.seldelor.platform.model.discovery.profile.DiscoveryProfile;
import com.seldelor.platform.model.discovery.profile.Property;
import com.seldelor.platform.model.discovery.profile.ScopeRestriction;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.security.auth.GenericAuth;
import com.seldelor.platform.security.auth.GenericAuthContainer;
import com.seldelor.platform.util.LocationTagResolver;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Profiler;
import com.seldelor.proxy.clientproxy.common.CommonUtil;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.LayoutRequest;
import com.seldelor.proxy.clientproxy.common.request.ProfileRequest;
import com.ibm.cdb.gui.client.layout.CategoryFolder;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Swing view for listing, editing, creating and deleting discovery profiles. It tracks unsaved
 * edits per profile name in dirtyProfiles and holds the profile being edited in currentProfile, a
 * shallow copy of the server profile.
 */
public class DiscoveryProfileView extends BaseDiscoveryView implements ActionListener, ListSelectionListener, TableCellChangeListener {
    private static final long serialVersionUID = 486505610584517721L;
    private static final Logger logger = LogFactory.getSimpleLogger("DiscoveryProfileView"); //$NON-NLS-1$
    /**
     * Column indexes into a sensor table row. Index 2 holds the OSGi plugin id and has no constant
     * here. AGENT (5) holds the SensorConfigurationWrapper that backs the row, and DESC and SCOPE
     * are replaced through remove and add at that index, so the order of the columns matters.
     */
    private static final int ENABLE = 0;
    private static final int NAME = 1;
    private static final int SCOPE = 3;
    private static final int DESC = 4;
    private static final int AGENT = 5;
    /**
     * OSGi ids are compared with equals or equalsIgnoreCase, so they must match the sensor's id
     * exactly, including the version suffix.
     */
    private static final String ANCHOR_SENSOR_OSGI_ID = "com.ibm.cdb.discover.sensor.net.anchor_7.1.0"; 
	private static final String SNMP_MIB2_SENSOR_OSGI_ID = "com.ibm.cdb.discover.sensor.net.snmpmib2_7.5.3"; 
	private static final String SNMP_LIGHT_SENSOR_OSGI_ID = "com.ibm.cdb.discover.sensor.net.snmplight_7.1.1"; 
    private DiscoveryViewController parentView;
    private CustomTab tab;
    private DiscoveryProfile currentProfile;
    private HashMap<String, DiscoveryProfile> dirtyProfiles = new HashMap<String, DiscoveryProfile>();
    private List<String> profileNamesCache; //Stores Arraylist of ALl available profile Names
    private GenericTable profileTable;
    private JCollationButton newProfileButton;
    private JCollationButton saveProfileButton;
    private JCollationButton deleteProfileButton;
    private ArrayList<SensorConfigurationWrapper> sensorConfigurationListCache; //Stores All available SensorConfigurations instead of getting the AVLs with every selection of Profiles
    private GenericTable sensorTable;
    private JCollationButton newSensorButton;
    private JCollationButton configureSensorButton;
    private JCollationButton deleteSensorButton;
    private JCollationButton selectAllSensorButton;
    private JCollationButton clearAllSensorButton;
    private HashMap<SensorConfigurationWrapper, Scope> scopesRestrictions = new HashMap<SensorConfigurationWrapper, Scope>();
    private JTable accessListTable;
    private GenericAccessTableModel accessTableModel;
    private JCollationButton addAccessButton;
    private JCollationButton editAccessButton;
    private JCollationButton deleteAccessButton;
    private LtagComboBoxModel ltagModel = new LtagComboBoxModel();
    private JComboBox ltagComboBox;
    private GenericTable platformTable;
    /**
     * Set while tables are being rebuilt or the selection is being restored, so that valueChanged
     * does not react to changes the code makes itself.
     */
    private boolean ignore = false; //This is used to stop uneccesary call backs to valueChanged
    private boolean ignoreCheck = false; //this suppresses the unsaved changes check in checkForChanges()
    private boolean allowEdit = true;//This is used to control enabling of view objects to prevent editing when a non user editable profile is selected.
    private JTextArea descField;
    private DiscoveryPlatformView propertyView;
    private Map<String, CategoryFolder.Category> layoutMap;
    private ScopeSetTableModel scopeTableModel;

    //Perform module initialization.
    public DiscoveryProfileView(long version, DiscoveryViewController parentView) {
        super(GuiNewclientLocalizedMessages.getUIString("discovery_title_discovery_profiles"), version); //$NON-NLS-1$

        // If the layout cannot be fetched, layoutMap stays null and is still passed to the access
        // table models and dialogs.
        LayoutRequest request = new LayoutRequest("getLayout");
        try {
            layoutMap = (Map<String, CategoryFolder.Category>) ServerFacade.getInstance().performAction(request, version);
        } catch (Exception e1) {
            logger.error("Could not load Layout for the AccessDetails dialog"); //$NON-NLS-1$
        }
        this.parentView = parentView;
        this.scopeTableModel = parentView.getTableModel();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(5, 5, 5, 5);

        //main panel
        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new BorderLayout(5, 5));
        add(mainPanel, BorderLayout.CENTER);

        //main split pane for left/right.
        splitter = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
        mainPanel.add(splitter, BorderLayout.CENTER);

        //Profiles table setup with selection listener.
        profileTable = new GenericTable(new ProfileDefinition(), true);
        profileTable.setPreferredSize(new Dimension(300, 100));
        DefaultListSelectionModel profileSelectionModel = new DefaultListSelectionModel();
        profileSelectionModel.addListSelectionListener(this);
        profileTable.getTable().setSelectionModel(profileSelectionModel);
        splitter.setLeftComponent(profileTable);

        //Right panel for placing the components which must be added to the right hand size
        //of the splitter
        JPanel rightPanel = new JPanel(gbl);

        //Place a label for the multiline description field.
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        JLabel labelDescription =
            new JLabel(GuiNewclientLocalizedMessages.getUIString("label_description_with_colon")); //$NON-NLS-1$
        APPUtilities.add(labelDescription, rightPanel, gbl, gbc);

        //Place the multiline descripton field on the right
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1;
        gbc.weighty = .1;
        gbc.fill = GridBagConstraints.BOTH;
        descField = new JTextArea();
        JScrollPane scroller = new JScrollPane(descField);
        APPUtilities.add(scroller, rightPanel, gbl, gbc);
        descField.setEditable(false);
        descField.setLineWrap(true);
        descField.setWrapStyleWord(true);
        gbc.insets = new Insets(5, 5, 5, 5);

        //Setup a custom tab and add data to it.
        tab = new CustomTab(SwingConstants.TOP, false, SwingConstants.TOP);
        tab.setBorder(new EmptyBorder(10, 0, 0, 0));
        tab.addTab(GuiNewclientLocalizedMessages.getUIString("sensor_config"), createSensorPanel()); //$NON-NLS-1$
        tab.addTab(GuiNewclientLocalizedMessages.getUIString("access_control"), createAccessPanel()); //$NON-NLS-1$
        tab.addTab(GuiNewclientLocalizedMessages.getUIString("platform_properties"), //$NON-NLS-1$
            propertyView = new DiscoveryPlatformView(version, this, scopeTableModel));

        //Wrap the right panel in a scroller and add the custom tab to the right panel
        JScrollPane aScroller = new JScrollPane(rightPanel);
        aScroller.setOpaque(false);
        aScroller.getViewport().setOpaque(false);
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1;
        gbc.weighty = 1;
        APPUtilities.add(tab, rightPanel, gbl, gbc);

        splitter.setRightComponent(aScroller);

        //Add a common button panel OS South
        JPanel buttonPanel = new HighlightedPanel(new FlowLayout(FlowLayout.LEFT, 5, 0), 0);
        //Embed in another JPanel to control colors.
        JPanel bPanel = new JPanel(new GridLayout(1, 3, 5, 0));
        bPanel.setOpaque(false);
        buttonPanel.add(bPanel);

        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1;
        gbc.weighty = 0;
        add(buttonPanel, BorderLayout.SOUTH);

        newProfileButton = new JCollationButton(GuiNewclientLocalizedMessages.getUIString("button_new")); //$NON-NLS-1$
        saveProfileButton = new JCollationButton(GuiNewclientLocalizedMessages.getUIString("tip_save")); //$NON-NLS-1$
        deleteProfileButton = new JCollationButton(GuiNewclientLocalizedMessages.getUIString("button_delete")); //$NON-NLS-1$

        //Add button to bPanel, second button panel embeded in highlighted panel, to get coloring.
        if (GuiMain.findFrame(version).isDiscoverPrivilege()) {
            bPanel.add(newProfileButton);
            bPanel.add(saveProfileButton);
            bPanel.add(deleteProfileButton);
        }

        newProfileButton.addActionListener(this);
        saveProfileButton.addActionListener(this);
        deleteProfileButton.addActionListener(this);
        // These buttons are created in createSensorPanel, which runs inside the tab setup above,
        // so they are not null at this point.
        configureSensorButton.setEnabled(false);
        deleteSensorButton.setEnabled(false);
        PropertyChangeHandler.getSharedInstance().addPropertyChangeListener(this, "reload"); //$NON-NLS-1$
    }

    public boolean allowEditing() {
        return allowEdit;
    }

    /**
     * Returns false and shows an error when another checked row is a duplicate of config: it has
     * the same original name, or both rows are SNMP sensors. Rows whose original name contains
     * "BridgeSnmpAgent" are never treated as duplicates. Rows are compared by reference, so
     * config's own row is skipped.
     */
    private boolean checkDupAgent(com.seldelor.platform.model.discovery.agent.SensorConfiguration config) {
        int rows = sensorTable.getModel().getRowCount();

        //Check for duplicates.
        for (int i = 0; i < rows; i++) {
            List<Object> rowData = sensorTable.getRow(i);
            boolean selected = ((Boolean) rowData.get(0)).booleanValue(); //$NON-NLS-1$
			if (selected == true) {
				boolean dupFound = false;
				SensorConfiguration sensorConfiguration = ((SensorConfigurationWrapper) rowData
						.get(AGENT)).getSensorConfiguration();
				// This is a reference comparison, so a row that wraps an equal but separate object
				// is still checked against config.
				if (sensorConfiguration != config) {
					try {
						if (sensorConfiguration.getOriginalName().contains(
								"BridgeSnmpAgent")) { //$NON-NLS-1$
							continue;
						} else if (sensorConfiguration.getOriginalName().equals(
								config.getOriginalName())) {
							dupFound = true;
						} else if ((isSnmpSensor(sensorConfiguration
								.getOSGiPluginId()))
								&& (isSnmpSensor(config.getOSGiPluginId()))) {
							dupFound = true;
						}
					} catch (AttributeNotSetException e) {
						// Log the exception
						logger.error(e.toString(), e);
					}
					if (dupFound) {
						GuiUtil
								.showMessageDialog(
										this,
										GuiNewclientLocalizedMessages
												.getUIString("duplicate_agent_type_message"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
						return false;
					}
				}
			}
        }
        return true;
    }
    
    /**
     * Same duplicate rule as checkDupAgent, but instead of refusing it unchecks every other
     * checked duplicate row. This lets a newly enabled sensor replace an existing one of the same
     * kind.
     */
    private void disableDupAgents(com.seldelor.platform.model.discovery.agent.SensorConfiguration config) {
        int rows = sensorTable.getModel().getRowCount();

        //Check for duplicates.
        for (int i = 0; i < rows; i++) {
            List<Object> rowData = sensorTable.getRow(i);
            boolean selected = ((Boolean) rowData.get(0)).booleanValue(); //$NON-NLS-1$
			if (selected == true) {
				boolean dupFound = false;
				SensorConfiguration sensorConfiguration = ((SensorConfigurationWrapper) rowData
						.get(AGENT)).getSensorConfiguration();
				if (sensorConfiguration != config) {
					try {
						if (sensorConfiguration.getOriginalName().contains(
								"BridgeSnmpAgent")) { //$NON-NLS-1$
							continue;
						} else if (sensorConfiguration.getOriginalName().equals(
								config.getOriginalName())) {
							dupFound = true;
						} else if ((isSnmpSensor(sensorConfiguration
								.getOSGiPluginId()))
								&& (isSnmpSensor(config.getOSGiPluginId()))) {
							dupFound = true;
						}
					} catch (AttributeNotSetException e) {
						// Log the exception
						logger.error(e.toString(), e);
					}
					if (dupFound) {
						rowData.set(0, Boolean.FALSE); //$NON-NLS-1$
					}
				}
			}
        }
    }

    //Table cell changed event listner generated by a check box change form sensortable.
    public void tableCellUpdated(int row, int column, Object value) {
        // Only changes to the enable checkbox matter. Checking a box goes through the duplicate
        // and dependency checks, while unchecking only marks the profile dirty.
        if (column == ENABLE && (value instanceof Boolean)) {
            if (((Boolean) value).booleanValue()) {
                handleSensorTableChecked(row);
            } else {
                setDirty(true);
            }
        }
    }

    //Handler for ckeckbox state change on sensortable
    private void handleSensorTableChecked(int row) {

        //Enabled a sensor; make additional checks to see if any related sensors must also be added.
        ArrayList<Object> rowData = sensorTable.getRow(row);
		com.seldelor.platform.model.discovery.agent.SensorConfiguration scc = (com.seldelor.platform.model.discovery.agent.SensorConfiguration) ((SensorConfigurationWrapper) rowData
				.get(AGENT)).getSensorConfiguration();
        // addSensor is reached only when no duplicate is enabled. If either check fails, the
        // checkbox is reverted below, so the table and the profile stay in step.
        boolean selectedSensorAdded = checkDupAgent(scc) ? addSensor(scc) : false;

        //Add the sensor to the profile.
        if (selectedSensorAdded == true) {
            sensorTable.getTable().getSelectionModel().setSelectionInterval(row, row);
            updateSelectedSensorConfiguration();
            setDirty(true);
            sensorTable.repaint();
        } else {
            //Remove current sensor
            rowData.set(0, Boolean.FALSE); //$NON-NLS-1$
        }
    }

    //Update the current sensor config list based on the check box state.
    private void updateSelectedSensorConfiguration() {
        int rows = sensorTable.getModel().getRowCount();
        ArrayList<com.seldelor.platform.model.discovery.agent.SensorConfiguration> cList = new ArrayList<com.seldelor.platform.model.discovery.agent.SensorConfiguration>();
        for (int j = 0; j < rows; j++) {
            ArrayList<Object> rowData = sensorTable.getRow(j);
            boolean sensorSelected = ((Boolean) rowData.get(0)).booleanValue(); //$NON-NLS-1$
            if (sensorSelected) {
                cList.add(((SensorConfigurationWrapper) rowData.get(AGENT)).getSensorConfiguration());
            }
        }
        com.seldelor.platform.model.discovery.agent.SensorConfiguration[] configs =
            cList.toArray(new SensorConfiguration[cList.size()]);
        currentProfile.setSensorConfigurations(configs);
    }

    //Set view obejects based on the state of a profile delete flag user editable.
    private void enableEditing(boolean state) {
        allowEdit = state;
        deleteProfileButton.setEnabled(state);
        newSensorButton.setEnabled(false);
        configureSensorButton.setEnabled(false);
        deleteSensorButton.setEnabled(false);
        selectAllSensorButton.setEnabled(state);
        clearAllSensorButton.setEnabled(state);
        sensorTable.getTable().setEnabled(state);
        addAccessButton.setEnabled(state);
        editAccessButton.setEnabled(false);
        deleteAccessButton.setEnabled(false);
        platformTable.getTable().setEnabled(state);
        propertyView.enableEditing(state);
    }

    //Force and reset view objects when a profile is not selected.
    private void resetView() {
        tab.setSelectedIndex(0, false);
        tab.repaint();
        newProfileButton.setEnabled(true);
        saveProfileButton.setEnabled(false);
        deleteProfileButton.setEnabled(false);
        newSensorButton.setEnabled(false);
        configureSensorButton.setEnabled(false);
        deleteSensorButton.setEnabled(false);
        selectAllSensorButton.setEnabled(false);
        clearAllSensorButton.setEnabled(false);
        addAccessButton.setEnabled(false);
        editAccessButton.setEnabled(false);
        deleteAccessButton.setEnabled(false);
        descField.setText(""); //$NON-NLS-1$
        sensorTable.clear();
        accessTableModel =
            new GenericAccessTableModel(layoutMap, false, version, accessListTable);
        accessListTable.setModel(accessTableModel);
        //TODO clear platform properties here
        propertyView.enableEditing(false);
    }

    public void viewShown() {
        viewShown(null);
    }

    /**
     * Drops all pending edits and reloads the profile list. ignoreCheck stops checkForChanges from
     * prompting during the reload. If name is null or not found, no profile stays selected.
     */
    protected void viewShown(String name) {
        //force a rest to all data views
        currentProfile = null;
        dirtyProfiles.clear();
        setDirty(false);
        ignoreCheck = true;

        //Update the the profile table and select the item wiht the passed in name.
        updateProfileTable(name);
        ignoreCheck = false;
    }

    //Ftech all avilable Profiles names for the system. Used for duplicate checks and other internal logic.
    private void updateProfileNamesCache() {
        //clear the cache
        if (profileNamesCache == null) {
            profileNamesCache = new ArrayList<String>(4);
        } else {
            profileNamesCache.clear();
        }

        //populate the cache
        try {
			ProfileRequest request = new ProfileRequest("getAllProfileNames"); //$NON-NLS-1$
			List <String> names = (List <String>) ServerFacade.getInstance()
					.performAction(request, version);
			if (names != null) {
				// Sorted with a locale Collator, so the order follows the user's locale rather
				// than code-point order.
				Collections.sort(names, Collator.getInstance());
				//Remove the hidden profile.
				if (names.contains("Hidden Default")) { //$NON-NLS-1$
					names.remove("Hidden Default"); //$NON-NLS-1$
				}
				profileNamesCache.addAll(names);
			}
        } catch (Exception e) {
            //log the exception
            logger.error(e.getMessage(), e);
        }
    }

    //Loads the profile with the given name from the server.
	static DiscoveryProfile loadProfile(String name, long version) {
        DiscoveryProfile profile = null;
        try {
			ProfileRequest request = new ProfileRequest("getProfile"); //$NON-NLS-1$
            request.setName(name);
            profile =
                (DiscoveryProfile) ServerFacade.getInstance().performAction(request, version);
        } catch (Exception e) {
            //log the exception
            logger.error(e.getMessage(), e);
        }
        return profile;
    }

    //Loads the ProfileWrapper with the given name from the server.
    static ProfileWrapper loadProfileWrapper(String name, long version) {
        ProfileWrapper wrapper = null;
        try {
			ProfileRequest request = new ProfileRequest(
					"getProfileWrapper"); //$NON-NLS-1$
            request.setName(name);
            wrapper =
                (ProfileWrapper) ServerFacade.getInstance().performAction(request, version);
        } catch (Exception e) {
            //log the exception
            logger.error(e.getMessage(), e);
        }
        return wrapper;
    }

    //Returns profile desciption.
    private String getProfileDescription(DiscoveryProfile profile) {
        String desc = ""; //$NON-NLS-1$
        try {
            String profileName = profile.hasName() ? profile.getName() : null;
            if (profileName != null) {

				if (profileName.equals("Level 1 Discovery")) { //$NON-NLS-1$
                    desc =
                        PlatformConfigurationLocalizedMessages.getUIString("DiscoveryProfile.level1", Locale.getDefault()); //$NON-NLS-1$

				} else if (profileName.equals("Level 2 Discovery")) { //$NON-NLS-1$

                    desc =
                        PlatformConfigurationLocalizedMessages.getUIString("DiscoveryProfile.level2", Locale.getDefault()); //$NON-NLS-1$

				} else if (profileName.equals("Level 3 Discovery")) { //$NON-NLS-1$

                    desc =
                        PlatformConfigurationLocalizedMessages.getUIString("DiscoveryProfile.level3", Locale.getDefault()); //$NON-NLS-1$

				} else if (profileName.equals("Utilization Discovery")) { //$NON-NLS-1$

                    desc =
                        PlatformConfigurationLocalizedMessages.getUIString("DiscoveryProfile.utilization", Locale.getDefault()); //$NON-NLS-1$
                }
            }

            //If the description is not already checked off for a default, get it from the profile.
            if (desc.length() == 0 && profile.hasDescription()) {
                desc = profile.getDescription();
            }
        } catch (AttributeNotSetException e) {
            //log the exception
            logger.error(e.toString(), e);
        }
        return desc;
    }

    //Update profile names cache, table model and profileTable.
    private void updateProfileTable(String name) {
        Profiler profiler = new Profiler(1);
        GuiMain.findFrame(version).setCursor(new Cursor(Cursor.WAIT_CURSOR));

        //This gets the AVL of ALL profile names.
        updateProfileNamesCache();
        logger.debug(profiler.collectStats("updateProfileTable(): update profile names")); //$NON-NLS-1$

        //Create a table model to fill the table.
        BasicTableModel tableModel = new BasicTableModel(profileTable.getDefinition());

        //Look for intial seleciton value, if null.  There will be no selection on the table.
        int selectedIdx = -1;

        //Create a row for ever profile name.
        for (int i = 0; i < profileNamesCache.size(); i++) {
            String aName = profileNamesCache.get(i);

            //If we are are looking for a name by ref, try to gfind it.
            if (selectedIdx == -1 && aName.equals(name)) {
                selectedIdx = i;
            }

			String profileName = BidiUtil.normalizeContextual(aName); 
            //Add row to the table
			ArrayList<Object> row = new ArrayList<Object>(1); 
            row.add(profileName);
            tableModel.addRow(row);
        }

        //Apply new table model, turn off listeing while apply model.
        ListSelectionModel selectionModel = profileTable.getTable().getSelectionModel();
        // The listener is detached while the model is swapped, so replacing the model does not
        // fire a selection change that runs the unsaved-changes prompt.
        selectionModel.removeListSelectionListener(this);
        profileTable.setModel(tableModel);
        selectionModel.addListSelectionListener(this);
        logger.debug(profiler.collectStats("updateProfileTable(): update table model")); //$NON-NLS-1$

        //Select what ever row was originally set.
        if (selectedIdx != -1) {
            selectionModel.setSelectionInterval(selectedIdx, selectedIdx);
        } else {
            //No selection, if table is not empty. clear the form.
            selectionModel.clearSelection();
            // Called directly because clearing an already empty selection fires no event, yet the
            // form must still be reset.
            handleProfileTableSelection();
        }
        logger.debug(profiler.collectStats("updateProfileTable(): update table selection")); //$NON-NLS-1$
        GuiMain.findFrame(version).setCursor(null);
    }

    //Create the view for sensor configurations.
    private JPanel createSensorPanel() {
        //Layout manager for the Agent Configuration panel.
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(5, 5, 5, 5);

        JPanel panel = new JPanel(gbl);
        gbc.insets = new Insets(0, 0, 0, 0);
        gbc.anchor = GridBagConstraints.NORTHWEST;

        if (GuiMain.findFrame(version).isDiscoverPrivilege()) {
            gbc.gridwidth = GridBagConstraints.RELATIVE;
        } else {
            gbc.gridwidth = GridBagConstraints.REMAINDER;
        }

        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new Insets(5, 0, 0, 5);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;

        //Place the sensor table in gbc
        gbc.insets = new Insets(5, 5, 5, 5);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        sensorTable = new GenericTable(new SensorDefinition(version, this), true);
        APPUtilities.add(sensorTable, panel, gbl, gbc);

        //Handle listeners for sensor table
        sensorTable.getTable().getSelectionModel().addListSelectionListener(this);

        sensorTable.getModel().addTableCellChangeListener(this);

        // A double click on a non-default sensor opens the configure dialog, but only with the
        // discover privilege on an editable profile. If the default flag is unset, the sensor is
        // treated as non-default.
        sensorTable.getTable().addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                int row = sensorTable.getSelectedRow();
                if (row == -1) {
                    return;
                }
				ArrayList<Object> rowData = sensorTable.getRow(row); 

				com.seldelor.platform.model.discovery.agent.SensorConfiguration scc = (com.seldelor.platform.model.discovery.agent.SensorConfiguration) ((SensorConfigurationWrapper) rowData
						.get(AGENT)).getSensorConfiguration();
                try {
                    if (scc.getIsDefault()) {
                        return;
                    }
                } catch (AttributeNotSetException e1) {
                }
                if ((e.getClickCount() > 1) && GuiMain.findFrame(version).isDiscoverPrivilege()
                    && allowEdit) {
                    DiscoveryProfileView.this.editConfiguration();
                }
            }
        });

        gbc.insets = new Insets(0, 5, 5, 5);
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        platformTable = new GenericTable(new PlatformDefinition(), true, true);
        APPUtilities.add(buttonPanel, panel, gbl, gbc);
        newSensorButton = new JCollationButton(GuiNewclientLocalizedMessages.getUIString("button_new")); //$NON-NLS-1$
        if (GuiMain.findFrame(version).isDiscoverPrivilege()) {
            buttonPanel.add(newSensorButton);
        }
        newSensorButton.addActionListener(this);
        newSensorButton.setEnabled(false);
        configureSensorButton = new JCollationButton(GuiNewclientLocalizedMessages.getUIString("configure_button_title")); //$NON-NLS-1$
        if (GuiMain.findFrame(version).isDiscoverPrivilege()) {
            buttonPanel.add(configureSensorButton);
        }
        configureSensorButton.addActionListener(this);
        configureSensorButton.setEnabled(false);
        deleteSensorButton = new JCollationButton(GuiNewclientLocalizedMessages.getUIString("button_delete")); //$NON-NLS-1$
        if (GuiMain.findFrame(version).isDiscoverPrivilege()) {
            buttonPanel.add(deleteSensorButton);
        }
        deleteSensorButton.addActionListener(this);
        deleteSensorButton.setEnabled(false);
        selectAllSensorButton = new JCollationButton(GuiNewclientLocalizedMessages.getUIString("button_select_all")); //$NON-NLS-1$
        if (GuiMain.findFrame(version).isDiscoverPrivilege()) {
            buttonPanel.add(selectAllSensorButton);
        }
        selectAllSensorButton.addActionListener(this);
        selectAllSensorButton.setEnabled(false);
        clearAllSensorButton = new JCollationButton(GuiNewclientLocalizedMessages.getUIString("button_clear_all")); //$NON-NLS-1$
        if (GuiMain.findFrame(version).isDiscoverPrivilege()) {
            buttonPanel.add(clearAllSensorButton);
        }
        clearAllSensorButton.addActionListener(this);
        clearAllSensorButton.setEnabled(false);
        return panel;
    }

    //Returns true if MacOS Sensor is disabled in system properties.
    private boolean skipSensorConfigurationIfMacOSDisabled(SensorConfiguration sensorConfiguration) {
        boolean isMacOSSensorDisabled = false;
        try {
			if (!sensorConfiguration.hasOriginalName()
					|| !"com.seldelor.discover.agent.sys.MacOSComputerSystemAgent" //$NON-NLS-1$
					.equals(sensorConfiguration.getOriginalName())) {
                // We're not dealing with MacOS sensor.
                isMacOSSensorDisabled = false;
			} else if ("true" //$NON-NLS-1$
				.equals(System
							.getProperty("com.seldelor.discover.agent.MacOSComputerSystemSensor.enabled"))) { //$NON-NLS-1$
                // We're not dealing disabled MacOS sensor.
                isMacOSSensorDisabled = false;
            } else {
                // We're dealing with disabled MacOS sensor.
                isMacOSSensorDisabled = true;
            }
        } catch (AttributeNotSetException e) {
            // we're dealing with sensors that don't have "original name" attribute set.
            isMacOSSensorDisabled = false;
        }
        return isMacOSSensorDisabled;
    }

    //Returns the cached sensor configurations, loading them if the cache is empty.
    private ArrayList<SensorConfigurationWrapper> getSensorConfigurationListCache() {

        //Reload the cached AVL if it is missing or empty
        if (sensorConfigurationListCache == null || sensorConfigurationListCache.isEmpty()) {
            updateSensorConfigurationListCache();
        }
        return sensorConfigurationListCache;
    }

    //Force the sensor ALV seen by the view to be updated.  Must be done with any model changes, updates or additions.
    private void updateSensorConfigurationListCache() {
        //clear the cache
        if (sensorConfigurationListCache == null) {
            sensorConfigurationListCache = new ArrayList<SensorConfigurationWrapper>(100);
        } else {
            sensorConfigurationListCache.clear();
        }

        //fill the cache
        try {
            Profiler profiler = new Profiler(1);
			ProfileRequest request = new ProfileRequest(
					"readAllSensorConfigurationsWrapped"); //$NON-NLS-1$
            List<SensorConfigurationWrapper> list = (List) ServerFacade.getInstance().performAction(request, version);
            logger.debug(profiler.collectStats("getAllSensors(): readAllSensorConfigurationsWrapped")); //$NON-NLS-1$

            for (int i = 0; i < list.size(); i++) {
                SensorConfigurationWrapper obj = list.get(i);
                if (!skipSensorConfigurationIfMacOSDisabled(obj.getSensorConfiguration()))
                    sensorConfigurationListCache.add(obj);
            }
            //Sort by Name.
            Collections.sort(sensorConfigurationListCache, new SensorComparator());

            logger.debug(profiler.collectStats("getAllSensors(): sorted")); //$NON-NLS-1$
        } catch (Exception e) {
            //log this error
            logger.error(e.toString(), e);
        }
    }

    //Create view access control tab.
    private JPanel createAccessPanel() {
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(5, 5, 5, 5);

        //Main permision panel
        JPanel panel = new JPanel(gbl);

        //Place access rights list view in a scroller.
        accessListTable = new BasicTable();

        //Add table view to accessControlView.
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        JScrollPane scroller = new JScrollPane(accessListTable);
        APPUtilities.add(scroller, panel, gbl, gbc);

        //Handel table selection event.
        accessListTable.getSelectionModel().addListSelectionListener(this);
        accessListTable.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                int row = accessListTable.getSelectedRow();
                if ((row != -1) && (e.getClickCount() > 1)
                    && GuiMain.findFrame(version).isDiscoverPrivilege() && allowEdit) {
                    editAccess();
                }
            }
        });

        //Add a control button panel for New, Edit, Delete.
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        APPUtilities.add(buttonPanel, panel, gbl, gbc);
        addAccessButton = new JCollationButton(GuiNewclientLocalizedMessages.getUIString("button_new")); //$NON-NLS-1$
        if (GuiMain.findFrame(version).isDiscoverPrivilege()) {
            buttonPanel.add(addAccessButton);
        }
        addAccessButton.addActionListener(this);
        addAccessButton.setEnabled(false);
        editAccessButton = new JCollationButton(GuiNewclientLocalizedMessages.getUIString("button_edit")); //$NON-NLS-1$
        if (GuiMain.findFrame(version).isDiscoverPrivilege()) {
            buttonPanel.add(editAccessButton);
        }
        editAccessButton.addActionListener(this);
        editAccessButton.setEnabled(false);
        deleteAccessButton = new JCollationButton(GuiNewclientLocalizedMessages.getUIString("button_delete")); //$NON-NLS-1$
        if (GuiMain.findFrame(version).isDiscoverPrivilege()) {
            buttonPanel.add(deleteAccessButton);
        }
        deleteAccessButton.addActionListener(this);
        deleteAccessButton.setEnabled(false);

        //Add a panel to include  the Ltag string combo box only if it is enabled.
        if (LocationTagResolver.ENABLED) {
            JLabel ltagLabel =
                new JLabel(GuiClientLocalizedMessages.getUIString("label_ltag_filter_with_colon")); //$NON-NLS-1$
            buttonPanel.add(ltagLabel);
            ltagComboBox = new JComboBox(ltagModel);
            ltagComboBox.setSelectedIndex(0);
            ltagComboBox.setName("Location Tag"); //$NON-NLS-1$
            ltagComboBox.addItemListener(ltagModel);
            buttonPanel.add(ltagComboBox);
        }
        return panel;
    }

    private GenericAuth[] getCurrentAuths() {
        List<GenericAuth> auths = accessTableModel.getContainer().getAuthList(null);
        return auths.toArray(new GenericAuth[auths.size()]);
    }

    /**
     * Returns the un-normalized name of the selected profile row, or null when no valid row is
     * selected.
     */
    private String getSelectedProfile() {
        //Get selected row in the profile table.
        int rowSelected = profileTable.getTable().getSelectionModel().getMaxSelectionIndex();
        if ((rowSelected < 0) || (rowSelected >= profileTable.getModel().getRowCount())) {
            return null;
        }
        ArrayList row = profileTable.getRow(profileTable.getSelectedRow());
        String name = (String) row.get(0);

        name = BidiUtil.unNormalizeContextual(name);
        return name;
    }

    private void getPlatformProps() {
        try {
            platformTable.clear();
            String profile = getSelectedProfile();
            if (profile == null) {
                return;
            }

            //Get the current profile based on selected rows.
            DiscoveryProfile theProfile = currentProfile;

            //Add proeprties based on the current selected profile.
            if (theProfile.hasProperties()) {
                Property[] properties = theProfile.getProperties();
                for (int j = 0; j < properties.length; j++) {
                    ArrayList row1 = new ArrayList();
                    Property prop = (Property) properties[j];

                    if (prop.hasName()) {
                        row1.add(prop.getName());
                    } else {
                        row1.add(""); //$NON-NLS-1$
                    }
                    if (prop.hasValue()) {
                        row1.add(prop.getValue());
                    } else {
                        row1.add(""); //$NON-NLS-1$
                    }
                    if (prop.hasScope()) {
                        Scope scope = (Scope) prop.getScope();
                        if (scope.hasName()) {
                            row1.add(scope.getName());
                        } else {
                            row1.add(""); //$NON-NLS-1$
                        }
                    } else {
                        row1.add(""); //$NON-NLS-1$
                    }
                    row1.add(properties[j]);
                    platformTable.addRow(row1);
                }
            }
        } catch (AttributeNotSetException e) {
            //log this error
            logger.error(e.getMessage(), e);
        }
    }

    //Create a new Sensor configuration
    private void createConfiguration() {
        GuiMain.findFrame(version).setCursor(new Cursor(Cursor.WAIT_CURSOR));

        //Get the current sensorconfiguration and update set the name.
        int row1 = sensorTable.getSelectedRow();

        //Get the value fo the selected sensor name and select that option from the combobox on the sensor dialog.
        ArrayList<Object> rowData = sensorTable.getRow(row1);
        SensorConfigurationWrapper sensorConfiguiration =
            (SensorConfigurationWrapper) rowData.get(AGENT);

        //Get current sensor configuration available.  This pulls a cached list.
        ArrayList<SensorConfigurationWrapper> sensorConfigurationList = getSensorConfigurationListCache();

        //Create a dialog for the new sensor config.
        CreateConfigDialog dlg =
            new CreateConfigDialog(GuiMain.findFrame(version), version, sensorConfigurationList,
                sensorConfiguiration, ((Boolean) rowData.get(ENABLE)).booleanValue(),
                scopeTableModel);

        //Show the creat dialog
        GuiMain.findFrame(version).setCursor(null);
        dlg.setVisible(true);

        //If the response is OK add the new sensorconfig to list of services.
        if (dlg.getReturnValue() == JOptionPane.OK_OPTION) {
            try {
                GuiMain.findFrame(version).setCursor(new Cursor(Cursor.WAIT_CURSOR));
                saveProfileButton.setEnabled(false);
                SensorConfigurationWrapper configWrapper = dlg.getSensorConfiguration();
                com.seldelor.platform.model.discovery.agent.SensorConfiguration config =
                    (com.seldelor.platform.model.discovery.agent.SensorConfiguration) configWrapper.getSensorConfiguration();
                Scope scope = dlg.getScopeRestrictions();
                if (scope != null) {
                    scopesRestrictions.put(configWrapper, scope);
                }
                updateSensorConfigurationListCache();
                String configName = "";
                if (config.hasName()) {
                    configName = config.getName();
                }
                int selectedIdx = updateSensorTable(configName);
                if (selectedIdx != -1) {
                    // Uses the fresh instance from the reloaded list, so the row and the profile
                    // refer to the same object. selectedIdx matches a cache index only while no
                    // cached entry was skipped for MacOS.
                    config = sensorConfigurationListCache.get(selectedIdx).getSensorConfiguration();
                }
                logger.debug("createConfiguration: " + configName + " at " + selectedIdx); //$NON-NLS-1$ //$NON-NLS-2$
                BasicTableModel tableModel = sensorTable.getModel();
                // The listener is detached so that setting checkboxes in code does not run
                // handleSensorTableChecked again.
                tableModel.removeTableCellChangeListener(this);
                enableSensors(currentProfile);
                if (dlg.getEnabled() == true && selectedIdx != -1) {
                    // Only runs when the new name was found in the reloaded table.
                    ArrayList<Object> row = tableModel.getRow(selectedIdx);
                    boolean stillEnabled = addSensor(config);
                    if (stillEnabled == true) {
                        row.set(0, Boolean.TRUE);
                        //If this was the Sensor enabled then disable the others that are also enabled
                        disableDupAgents(config);
                        updateSelectedSensorConfiguration();
                        setDirty(true);
                    } else {
                        row.set(0, Boolean.FALSE);
                    }
                }
                if (selectedIdx != -1) {
                    sensorTable.getTable().getSelectionModel().setSelectionInterval(selectedIdx,
                        selectedIdx);
                }
                tableModel.addTableCellChangeListener(this);
                logger.debug("createConfiguration: selectedIdx = " + //$NON-NLS-1$
                    sensorTable.getTable().getSelectionModel().getMinSelectionIndex());
            } catch (AttributeNotSetException e) {
                logger.error(e.toString(), e);
            }
            saveProfileButton.setEnabled(true);
            GuiMain.findFrame(version).setCursor(null);
        }
    }

    //Edit sensorConfiguration.  Much of this is simular to CreateConfiguration; however, you cannot change the senor selection drop down.
    private void editConfiguration() {
        GuiMain.findFrame(version).setCursor(new Cursor(Cursor.WAIT_CURSOR));
        if ((sensorTable.getSelectedRow() >= 0)
            && (sensorTable.getSelectedRow() < sensorTable.getModel().getRowCount())) {
            ArrayList<Object> sensor = sensorTable.getRow(sensorTable.getSelectedRow());

            //Get current SensorConfigurationWrapper.
            SensorConfigurationWrapper confWrapper = (SensorConfigurationWrapper) sensor.get(AGENT);
			com.seldelor.platform.model.discovery.agent.SensorConfiguration configuration =
				(com.seldelor.platform.model.discovery.agent.SensorConfiguration) confWrapper
							.getSensorConfiguration();

            //Get current Scope set model
            ScopeSetTableModel model = parentView.getTableModel();

            //Create a sensor configuration dialog
            SensorCfgDialog dlg =
                new SensorCfgDialog(GuiMain.findFrame(version), version, (String) sensor.get(NAME),
                    confWrapper, (String) sensor.get(SCOPE), model);

            //Launch the sensor configuration dialog.
            GuiMain.findFrame(version).setCursor(null);
            dlg.setVisible(true);

            //If the dialog is closed with OK, update the data and check for changes.
            if (dlg.getReturnValue() == JOptionPane.OK_OPTION) {
                if (configuration.hasDescription()) {
                    sensor.remove(DESC);
                    try {
                        sensor.add(DESC, configuration.getDescription());
                    } catch (AttributeNotSetException e) {
                        sensor.add(DESC, ""); //$NON-NLS-1$
                        logger.error(e.toString(), e);
                    }
                }
                Scope scope = dlg.getScopeRestrictions();
                if (scope != null) {
                    scopesRestrictions.put(confWrapper, scope);

                    sensor.remove(SCOPE);
                    try {
                        sensor.add(SCOPE, scope.getName());
                        sensorTable.getModel().fireTableStructureChanged();
                    } catch (AttributeNotSetException e) {
                        logger.error(e.toString(), e);
                        sensor.add(SCOPE, ""); //$NON-NLS-1$
                    }
                } else {
                    sensor.remove(SCOPE);
                    sensor.add(SCOPE, ""); //$NON-NLS-1$
                    // The map is keyed by wrapper.
                    if (scopesRestrictions.get(confWrapper) != null) {
                        scopesRestrictions.remove(confWrapper);
                    }
                }
                sensorTable.getModel().fireTableStructureChanged();

                //Disable the sensor buttons until a new selection is made.
                deleteSensorButton.setEnabled(false);
                newSensorButton.setEnabled(false);
                configureSensorButton.setEnabled(false);

                //Flag this profile as updated.
                setDirty(true);
            }
            return;
        }
        GuiMain.findFrame(version).setCursor(null);
        newSensorButton.setEnabled(false);
        configureSensorButton.setEnabled(false);
    }

    //Delete selected sensor configuration form the current profile.
    private void deleteConfiguration() {
        if (GuiUtil.showConfirmDialog(
			GuiMain.findFrame(version),
			GuiNewclientLocalizedMessages
				.getUIString("delete_sensor_message"), GuiNewclientLocalizedMessages.getUIString("delete_sensor_title"), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) { //$NON-NLS-1$ //$NON-NLS-2$
            int[] row = sensorTable.getSelectedRows();

            //Set the next selection to be the first selected index.
            int minSelectedRow = sensorTable.getTable().getSelectionModel().getMinSelectionIndex();

            //Loop through the selected sensors.
            for (int i = 0; i < row.length; i++) {
                //Get the selected sensor row
                ArrayList<Object> aRow = sensorTable.getRow(row[i]);

                //Remove the scope restriction for selected rows.
                scopesRestrictions.remove(aRow.get(AGENT));

                //Delete the sensor config
				ProfileRequest request = new ProfileRequest(
						"deleteSensorConfiguration"); //$NON-NLS-1$
                request.setSensorConfiguration((com.seldelor.platform.model.discovery.agent.SensorConfiguration) ((SensorConfigurationWrapper) aRow.get(AGENT)).getSensorConfiguration());
                try {
                    //Perform the delete on the server.
                    ServerFacade.getInstance().performAction(request, version);
                } catch (Exception e1) {
                    //log the exception
                    logger.error(e1.toString(), e1);
                }
            }

            //Turn off listener while updating sensor table.
            sensorTable.getTable().getSelectionModel().removeListSelectionListener(this);

            //Remove the rows fro the visible sensor configurations for the selected profile.
            sensorTable.removeRows(row);

            //Figure out what row to select next.
            int rowCount = sensorTable.getTable().getRowCount();
            if (rowCount > 0) {
                //If this is > total rows selected the last row.
                if (minSelectedRow >= rowCount) {
                    minSelectedRow = rowCount - 1;
                }

                //If this is < 0 select 0.
                if (minSelectedRow < 0) {
                    minSelectedRow = 0;
                }
                sensorTable.getTable().getSelectionModel().setSelectionInterval(minSelectedRow,
                    minSelectedRow);
            } else {
                sensorTable.getTable().clearSelection();
            }

            //Reset the selection listener
            sensorTable.getTable().getSelectionModel().addListSelectionListener(this);

            //Refresh the sensor configuration cache.
            updateSensorConfigurationListCache();

            //Handel sensortable view changes after table row delete.
            handleSensorTableSelection();
        }
    }

    //Perform enable or disable sensor selection.  set all Rows to the Boolean state passed in.
    private void enableAllSensors(boolean state) {
        int rows = sensorTable.getModel().getRowCount();
        for (int i = 0; i < rows; i++) {
            ArrayList<Object> row = sensorTable.getRow(i);
            row.set(ENABLE, state ? Boolean.TRUE : Boolean.FALSE);
            // The flag has just been set to state, so this condition is never true.
            if (row.get(ENABLE) == Boolean.FALSE && state) {
                SensorConfigurationWrapper scw = (SensorConfigurationWrapper) row.get(AGENT);
                SensorConfiguration config = scw.getSensorConfiguration();
                SensorConfiguration agNew =
                    (SensorConfiguration) ModelFactory.newInstance(config);
                row.set(AGENT,
                    new SensorConfigurationWrapper(agNew, scw.isRegularSensor(), scw.isScriptSensor(), scw.isDeltaSensor()));
            }
        }
        sensorTable.getModel().fireTableDataChanged();
        //Flag the current profile as changed.
        setDirty(true);
    }

    //Handel buttons.
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        if (source == clearAllSensorButton) {
            enableAllSensors(false);
        } else if (source == selectAllSensorButton) {
            enableAllSensors(true);
        } else if (source == addAccessButton) {
            GuiMain.findFrame(version).setCursor(new Cursor(Cursor.WAIT_CURSOR));
            ScopeSetTableModel model = parentView.getTableModel();
            AccessDetailsDialog dlg =
                new AccessDetailsDialog(2, accessTableModel,
                    this.ltagModel.getLtagsArray(), -1, version, model, this.layoutMap);
            dlg.setUsingDiscoveryProfile(true);
            dlg.setVisible(true);
            if (dlg.getReturnValue() == JOptionPane.OK_OPTION) {
                // A new auth is taken to be appended at the end, so the last row is selected.
                int lastRow = this.accessListTable.getRowCount() - 1;
                this.accessListTable.getSelectionModel().setSelectionInterval(lastRow, lastRow);
                setDirty(true);
            }
            GuiMain.findFrame(version).setCursor(null);
        } else if (source == editAccessButton) {
            editAccess();
        } else if (source == deleteAccessButton) {
            deleteAccess();
        } else if (source == this.saveProfileButton) {
            saveCurrentProfile();
        } else if (source == this.newProfileButton) {
            showNewDialog();
        } else if (source == this.configureSensorButton) {
            if (sensorTable.getSelectedRow() < 0) {
                return;
            }
            editConfiguration();
        } else if (source == this.newSensorButton) {
            if (sensorTable.getSelectedRow() < 0) {
                return;
            }
            createConfiguration();
        } else if (source == this.deleteProfileButton) {
            deleteProfile();
        } else if (source == this.deleteSensorButton) {
            if (sensorTable.getSelectedRow() < 0) {
                return;
            }
            deleteConfiguration();
        }
    }

    //Delete access rights form the current profile.
    private void deleteAccess() {
        GuiMain.findFrame(version).setCursor(new Cursor(Cursor.WAIT_CURSOR));

        //Set the next selection to be the first selected index.
        int minSelectedRow = accessListTable.getSelectionModel().getMinSelectionIndex();

        //Get selected access rows, sort them and delet the accross calles rows.
        int[] rows = accessListTable.getSelectedRows();
        Arrays.sort(rows);
        accessTableModel.remove(rows, version, false);
        setDirty(true);

        //Figure out what row to select next.
        int rowCount = accessListTable.getRowCount();
        if (rowCount > 0) {
            //If this is > total rows selected the last row.
            if (minSelectedRow >= rowCount) {
                minSelectedRow = rowCount - 1;
            }

            //If this is < 0 select 0.
            if (minSelectedRow < 0) {
                minSelectedRow = 0;
            }
            accessListTable.getSelectionModel().setSelectionInterval(minSelectedRow,
                minSelectedRow);
        } else {
            accessListTable.clearSelection();
        }

        //Set the views avilable options based on updated access table
        handleAccessTableSelection();

        //Resture curose to Normal
        GuiMain.findFrame(version).setCursor(null);
    }

    //Edit access selected entry.
    private void editAccess() {
        GuiMain.findFrame(version).setCursor(new Cursor(Cursor.WAIT_CURSOR));
        ScopeSetTableModel model = parentView.getTableModel();
        AccessDetailsDialog dlg =
            new AccessDetailsDialog(1, accessTableModel,
                this.ltagModel.getLtagsArray(), this.accessListTable.getSelectedRow(), version,
                model, this.layoutMap);
        dlg.setUsingDiscoveryProfile(true);
        dlg.setVisible(true);
        if (dlg.getReturnValue() == JOptionPane.OK_OPTION) {
            setDirty(true);
        }
        //Set cursor back to Normal
        GuiMain.findFrame(version).setCursor(null);
    }

    //Allow mouse or selection changes if the profileTable is clean or has no changes.
    private boolean allowProfileTableSelectionChange() {
        boolean allow = false;

        //If you have no changes to save to the current profile, allow selection change to be done.
        if (!isDirty()) {
            allow = true;

            //There are changes.
        } else {
            //Show confirm dialog, Yes = Save, No = Don't Save, Cancel = No selection change.
            int rc = showConfirmProfileSaveDialog();

            //If they select Yes or NO truen the selection.
            allow = (rc == JOptionPane.YES_OPTION) ||
                    (rc == JOptionPane.NO_OPTION);
        }
        return allow;
    }

    //Show confirm dialog asking user to save changes before allowing profileTable selection change.
    private int showConfirmProfileSaveDialog() {
        int rc =
            GuiUtil.showConfirmDialog(GuiMain.findFrame(version),
                GuiNewclientLocalizedMessages.getUIString("save_changes"), //$NON-NLS-1$
                GuiNewclientLocalizedMessages.getUIString("save_changes_title"), //$NON-NLS-1$
                JOptionPane.YES_NO_CANCEL_OPTION);

        //THe user has selected to save changes.
        if (rc == JOptionPane.YES_OPTION) {
            save();

            //The user has decided to overwrite the changes.
        } else if (rc == JOptionPane.NO_OPTION) {
            setDirty(false);

            //The user has selected cancel
        } else {
            //Save off previous ignore state and force state to true to prevent callbacks.
            boolean igp = ignore;
            try {
                ignore = true;

                //Reselect the originally selected profile.
                if (currentProfile != null) {
                    String name = currentProfile.hasName() ? currentProfile.getName() : null;
                    if (null != name) {
                        int rows = profileTable.getTable().getRowCount();
                        for (int j = 0; j < rows; j++) {
                            // The displayed value is compared with the raw profile name. A name
                            // whose bidi normalization changes it will not match.
                            String pname = "" + profileTable.getTable().getValueAt(j, 0); //$NON-NLS-1$
                            if (name.equals(pname)) {
                                profileTable.getTable().getSelectionModel().setSelectionInterval(j,
                                    j);
                                break;
                            }
                        }
                    }
                }
            } catch (AttributeNotSetException e) {
                //Just return if there is no name
            } finally {
                //Reset th eignore state
                ignore = igp;
            }
        }
        return rc;
    }

    //Check for changes, if changes have been made then ask to save.
    private int checkForChanges() {
        //Set to NO by default.
        int option = JOptionPane.NO_OPTION;

        //If there are unsaved changes.
        if (!ignoreCheck && isDirty())

        {
            //Show conform save dialog
            int rc =
                GuiUtil.showConfirmDialog(GuiMain.findFrame(version),
                    GuiNewclientLocalizedMessages.getUIString("save_changes"), //$NON-NLS-1$
                    GuiNewclientLocalizedMessages.getUIString("save_changes_title"), //$NON-NLS-1$
                    JOptionPane.YES_NO_OPTION);

            //Save changes
            if (rc == JOptionPane.YES_OPTION) {
                option = JOptionPane.YES_OPTION;
                save();

                //Leave changes
            } else if (rc == JOptionPane.NO_OPTION) {
                option = JOptionPane.NO_OPTION;
                setDirty(false);
            }
        }
        return option;
    }

    public void save() {
        //save via ower save method first
        saveCurrentProfile();
		super.save();
    }

    //Save any changes made to the current profile to the server.
    private void saveCurrentProfile() {
        //Set cursor to wait cursor
        GuiMain.findFrame(version).setCursor(new Cursor(Cursor.WAIT_CURSOR));

        //Disable the save button
        saveProfileButton.setEnabled(false);
        DiscoveryProfile theProfile = null;
        ProfileWrapper theWrapper = null;


        try {
            Object[] keys1 = dirtyProfiles.keySet().toArray();
            for (int i = 0; i < keys1.length; i++) {
                String name = (String) keys1[i];
                theProfile = dirtyProfiles.get(name);
                theWrapper = loadProfileWrapper(name, version);
				ProfileRequest request = new ProfileRequest(
						"editProfile"); //$NON-NLS-1$

                // create a new profile object to send to the server
                DiscoveryProfile newProfile = (DiscoveryProfile) ModelFactory.newInstance(DiscoveryProfile.class);
                if (theProfile.hasName()) {
                    newProfile.setName(theProfile.getName());
                }
                if (theProfile.hasDescription()) {
                    newProfile.setDescription(theProfile.getDescription());
                }
                //Save Platform properties to model
                int rows = platformTable.getModel().getRowCount();
                // This array is filled but never sent. The properties come from theProfile after
                // propertyView.saveProps().
                Property[] properties = new Property[rows];
                for (int j = 0; j < rows; j++) {
                    ArrayList<Object> rowData = platformTable.getRow(j);
                    properties[j] = (Property) rowData.get(3);
                }
                propertyView.saveProps();
                if (theProfile.hasProperties()) {
                    newProfile.setProperties(theProfile.getProperties());
                }

                if (newProfile.hasProperties()
                    && newProfile.getProperties() != null
                    && newProfile.getProperties().length > 0)
                    for (Property p : newProfile.getProperties())
                        p.setParent(newProfile);

                // Enabled sensor configurations
                rows = sensorTable.getModel().getRowCount();
                ArrayList<Object> cList = new ArrayList<Object>();
                for (int j = 0; j < rows; j++) {
                    ArrayList<Object> rowData = sensorTable.getRow(j);
                    boolean selectedSensor = ((Boolean) rowData.get(0)).booleanValue(); //$NON-NLS-1$
                    if (selectedSensor)
                        cList.add(((SensorConfigurationWrapper) rowData.get(AGENT)).getSensorConfiguration());
                }
                com.seldelor.platform.model.discovery.agent.SensorConfiguration[] configs =
                    cList.toArray(new SensorConfiguration[cList.size()]);
                // An empty sensor selection is sent as null rather than as an empty array.
                if (cList.size() > 0)
                    newProfile.setSensorConfigurations(configs);
                else
                    newProfile.setSensorConfigurations(null);

                theProfile.setSensorConfigurations(configs);

                Object[] keys = scopesRestrictions.keySet().toArray();
                ScopeRestriction[] scopes = null;
                if (keys != null && keys.length > 0) {
                    scopes = new ScopeRestriction[keys.length];
                    for (int l = 0; l < keys.length; l++) {
                        // The keys put into scopesRestrictions are SensorConfigurationWrapper.
                        if (keys[l] instanceof SensorConfigurationWrapper) {
                            SensorConfiguration scc =
                                ((SensorConfigurationWrapper) keys[l]).getSensorConfiguration();
                            Scope scope =
                                (Scope) ModelFactory.newInstance(scopesRestrictions.get(keys[l]));
                            ScopeRestriction scopeRes =
                                (ScopeRestriction) ModelFactory.newInstance(ScopeRestriction.class);
                            scopes[l] = scopeRes;
                            scopeRes.setScope(scope); //Set the scope.
                            if (scc.hasGuid()) {
                                scopeRes.setKeyGuid(scc.getGuid());
                            }
                            if (scope.hasName()) {
                                scc.setScopeName(scope.getName());
                            }
                        }
                    }
                }

                ProfileWrapper clonedWrapper = theWrapper;

                ProfileWrapper wrapper =
                    ProfileWrapper.createWrappedProfile(newProfile, getCurrentAuths());
                ProfileWrapper[] wrappers = { clonedWrapper, wrapper };
                request.setMultipleWrappedProfiles(wrappers);
                newProfile.setScopeRestrictions(scopes);
                theProfile.setScopeRestrictions(scopes);
                ServerFacade.getInstance().performAction(request, version);
            }
        } catch (AttributeNotSetException e) {
            logger.error(e.toString(), e);
        } catch (RemoteException re) {
            // A RemoteException returns early, so the dirty state is kept and the user can try
            // again. A missing attribute still clears it.
            GuiUtil.showMessageDialog(this, re.getMessage(), JOptionPane.ERROR_MESSAGE);
            GuiMain.findFrame(version).setCursor(null);
            return;
        } catch (Exception e) {
            logger.error(e.toString(), e);
            GuiUtil.showMessageDialog(this, e.toString(), JOptionPane.ERROR_MESSAGE);
            GuiMain.findFrame(version).setCursor(null);
            return;
        }
        GuiMain.findFrame(version).setCursor(null);
        setDirty(false);
        dirtyProfiles.clear();
        try {
            int srow = profileTable.getTable().getSelectedRow();
            int row = -1;
            if (- 1 == srow) {
                for (int i = 0; i < profileTable.getModel().getRowCount(); i++) {
                    ArrayList list = profileTable.getModel().getRow(i);
                    String profile = (String) list.get(0);
                    if (profile != null && profile.equals(theProfile.getName())) {
                        row = i;
                        break;
                    }
                }
            }
            if (srow == -1) {
                viewShown(null);
            } else {
                viewShown("" + profileTable.getTable().getValueAt(srow, 0)); //$NON-NLS-1$
            }
            // If there was no selection, the row found by name before the reload is reused. If
            // that name was not found, this stays -1.
            srow = (-1 == srow) ? row : srow;
            profileTable.getTable().getSelectionModel().setSelectionInterval(srow, srow);
        } catch (AttributeNotSetException e) {
            logger.error(e.toString(), e);
        }
    }

    //Show dialog to allow user to enter new profile name and select to clone an existing profile.
    private void showNewDialog() {
        checkForChanges();
        GuiMain.findFrame(version).setCursor(new Cursor(Cursor.WAIT_CURSOR));
        NewProfileDialog dlg = new NewProfileDialog(GuiMain.findFrame(version), version, profileNamesCache);
        GuiMain.findFrame(version).setCursor(null);
        dlg.setVisible(true);
        if (dlg.getReturnValue() == JOptionPane.OK_OPTION) {
            String name = dlg.getName();
            ignoreCheck = true; // suppresses the unsaved changes check
            updateProfileTable(name);
            BasicTableModel profiles = this.profileTable.getModel();
            if (profiles != null && name != null) {
                for (int x = 0; x < profiles.getRowCount(); x++) {
                    String profile = (String) this.profileTable.getRow(x).get(0);
                    if (name.equals(profile))
                        this.profileTable.getTable().getSelectionModel().setSelectionInterval(x, x);
                }
            }
            ignoreCheck = false;
        }
    }

	private boolean isSnmpSensor(String name) {

		// Only the SNMP light and MIB-2 OSGi ids count as SNMP sensors. The comparison ignores
		// case, and a null name fails here.
		if ((!(name.equalsIgnoreCase(SNMP_LIGHT_SENSOR_OSGI_ID))) 
				&& (!(name.equalsIgnoreCase(SNMP_MIB2_SENSOR_OSGI_ID)))) {
            return false;
        } else {
            return true;
        }
    }

	// returns the enabled state of the first snmp sensor in the table
	private boolean isSnmpSensorEnabled() {

		int rowCount = sensorTable.getModel().getRowCount();

		for (int i = 0; i < rowCount; i++) {
			ArrayList<Object> row = sensorTable.getRow(i);
			SensorConfiguration configuration = ((SensorConfigurationWrapper) row
					.get(AGENT)).getSensorConfiguration();

			try {
				if (!(isSnmpSensor(configuration.getOSGiPluginId()))) {
					continue;
				}

				return ((Boolean) row.get(ENABLE)).booleanValue();
			} catch (AttributeNotSetException e) {
				logger.error(e.toString(), e);
			}
		}

		return false;
	}

	private boolean isSensorEnabled(String osgiId) {

		if (osgiId == null) {
			return false;
		}

		int rowCount = sensorTable.getModel().getRowCount();

		for (int i = 0; i < rowCount; i++) {
			ArrayList<Object> row = sensorTable.getRow(i);
			SensorConfiguration configuration = ((SensorConfigurationWrapper) row
					.get(AGENT)).getSensorConfiguration();

			try {
				if (!(osgiId.equals(configuration.getOSGiPluginId()))) {
					continue;
				}

				// if the sensor is enabled, return true.
				if (((Boolean) row.get(ENABLE)).booleanValue()) {
					return true;
				}

			} catch (AttributeNotSetException e) {
				logger.error(e.toString(), e);
			}
		}

		return false;
	}

	// check passed in osgiid with those of the default sensors. Return the
	// default state.
	static boolean getDefaultState(String sensorName) {

		if ((sensorName != null) && sensorName.equals(ANCHOR_SENSOR_OSGI_ID)) {
			return true;
		}
		return false;
	}

    /**
     * Add a Sensor to the current profile.
     *
     * @param sensorConfiguration
     *            - SensorConfiguration to add.
     * @return boolean
     */
    private boolean addSensor(com.seldelor.platform.model.discovery.agent.SensorConfiguration sensorConfiguration) {
		boolean selectedSensorAdded = false;
        //add the selected sensor configuration to agent configurations list
        GuiMain.findFrame(version).setCursor(new Cursor(Cursor.WAIT_CURSOR));
        try {
			ProfileRequest request = new ProfileRequest(
					"getSensorDependencies"); //$NON-NLS-1$
            request.setSensorConfiguration(sensorConfiguration);
			Collection <String> coll = (Collection <String>) ServerFacade
					.getInstance().performAction(request, version);

            //Collect the default sensors that must be enabled together with this one.
            ArrayList<com.seldelor.platform.model.discovery.agent.SensorConfiguration> sensorConfigsToAdd =
                new ArrayList<com.seldelor.platform.model.discovery.agent.SensorConfiguration>();
            StringBuilder dependentSensorNames = new StringBuilder();

            int rows = sensorTable.getModel().getRowCount();
            for (int i = 0; i < rows; i++) {
                ArrayList<Object> row = sensorTable.getRow(i);
                boolean selected = ((Boolean) row.get(ENABLE)).booleanValue();
                com.seldelor.platform.model.discovery.agent.SensorConfiguration config =
					(com.seldelor.platform.model.discovery.agent.SensorConfiguration) ((SensorConfigurationWrapper) row
							.get(AGENT)).getSensorConfiguration();
                String osgiPluginId = config.hasOSGiPluginId() ? config.getOSGiPluginId() : null;
                boolean isDefault = config.hasIsDefault()? config.getIsDefault() : false;
				if (getDefaultState(osgiPluginId)
						&& (!isSensorEnabled(osgiPluginId))) {
					// if default sensor is not currently enabled.
					if ((selected == false) && !sensorConfigsToAdd.contains(config) && isDefault && config.hasName()) {
						sensorConfigsToAdd.add(config);
						dependentSensorNames.append(config.getName());
						dependentSensorNames.append("\n"); //$NON-NLS-1$
                    }
				} else { // check default state for currently added/enabled sensors.
					for (Iterator<String> iter = coll.iterator(); iter
							.hasNext();) {
						String sensorOSGiPluginId = iter.next();
						// Each dependency id is used as a regular expression with matches, so dots
						// in the id match any character.
						if (isDefault && osgiPluginId != null
								&& osgiPluginId.matches(sensorOSGiPluginId)
								&& (!isSensorEnabled(osgiPluginId))) {
							/*
							 * check for snmp sensors. if already one of the
							 * sensors enabled, don't enable the other
							 */
							boolean enableMib2Sensor = sensorOSGiPluginId
									.equalsIgnoreCase(SNMP_MIB2_SENSOR_OSGI_ID)
									&& (!isSnmpSensorEnabled());

							// add the sensor unless it is an snmp sensor that must stay disabled
							if ((!isSnmpSensor(sensorOSGiPluginId) || enableMib2Sensor)
									&& (selected == false)
									&& config.hasDisplayName()) {

								sensorConfigsToAdd.add(config);
								dependentSensorNames.append(config
										.getDisplayName());
								dependentSensorNames.append("\n"); //$NON-NLS-1$
							}
						}
                    }
                }
            }
            dependentSensorNames.append("\n"); //$NON-NLS-1$

            if (sensorConfigsToAdd.size() > 0) {
                StringBuilder sb = new StringBuilder();
                sb.append(GuiNewclientLocalizedMessages.getFormattedUIString("add_sensor_1",
                    new String[] {sensorConfiguration.getName()}));
                sb.append("\n"); //$NON-NLS-1$
                sb.append(dependentSensorNames.toString());
                sb.append("\n"); //$NON-NLS-1$
                sb.append(GuiNewclientLocalizedMessages.getUIString("add_sensor_3")); //$NON-NLS-1$
				int option = GuiUtil.showConfirmDialog(
					GuiMain.findFrame(version),
					sb.toString(),
					GuiNewclientLocalizedMessages
						.getUIString("add_sensor_title"), JOptionPane.YES_NO_OPTION); //$NON-NLS-1$
				if (option == JOptionPane.YES_OPTION) {
                    sensorConfigsToAdd.add(sensorConfiguration);
                } else {
                    sensorConfigsToAdd.clear();
                }
            } else {
                sensorConfigsToAdd.add(sensorConfiguration);
            }

            //Activate new sensor configurations
            if (sensorConfigsToAdd.size() > 0) {


                //Update the current profile to select new enabled sensors.
                for (int i = 0; i < sensorConfigsToAdd.size(); i++) {
					com.seldelor.platform.model.discovery.agent.SensorConfiguration configElement = (com.seldelor.platform.model.discovery.agent.SensorConfiguration) sensorConfigsToAdd
							.get(i);

                    //Set the enabled flag on the original sensor configuration in the sensorTable
                    for (int j = 0; j < sensorTable.getModel().getRowCount(); j++) {
                        ArrayList<Object> rowData = sensorTable.getRow(j);
						com.seldelor.platform.model.discovery.agent.SensorConfiguration agent = (com.seldelor.platform.model.discovery.agent.SensorConfiguration) ((SensorConfigurationWrapper) rowData
								.get(AGENT)).getSensorConfiguration();
                        // Rows are matched by name, so every row that shares the name is checked.
                        if (agent.hasName() && configElement.hasName() &&
                            agent.getName().equals(configElement.getName())) {
                            rowData.set(0, Boolean.TRUE); //$NON-NLS-1$
                        }
                    }
                }
				selectedSensorAdded = true;
            }
        } catch (AttributeNotSetException e) {
            logger.error(e.toString(), e);
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        GuiMain.findFrame(version).setCursor(null);
		return selectedSensorAdded;
    }

    /**
     * Marking dirty records currentProfile under its name, so currentProfile must be non-null.
     * Clearing drops all pending edits.
     */
    public void setDirty(boolean dirty) {
        super.setDirty(dirty);
        saveProfileButton.setEnabled(dirty);
        if (dirty) {
            try {
                if (currentProfile.hasName()) {
                    dirtyProfiles.put(currentProfile.getName(), currentProfile);
                }
            } catch (AttributeNotSetException e) {
                logger.error(e.toString(), e);
            }
        } else {
            dirtyProfiles.clear();
        }
    }

    /**
     * Default profiles are never deleted. If any selected profile is a default, the user is asked
     * once with the defaults message and only the non-default ones are removed.
     */
    private void deleteProfile() {
        this.deleteProfileButton.setEnabled(false);
        GuiMain.findFrame(version).setCursor(new Cursor(Cursor.WAIT_CURSOR));
        try {
            // Find out if any of the selected profiles are defaults
            ArrayList<ProfileWrapper> wrappers = new ArrayList<ProfileWrapper>(4);
            ArrayList<DiscoveryProfile> profiles = new ArrayList<DiscoveryProfile>(4);
            boolean foundDefault = false;
            // Get the selected profiles and add to list
            int[] rows1 = this.profileTable.getTable().getSelectedRows();
            
            //  Set the next selection to be the first selected index.
            int minSelectedRow = profileTable.getTable().getSelectionModel().getMinSelectionIndex();            
            for (int j = 0; j < rows1.length; j++) {
                String profile = (String) this.profileTable.getRow(rows1[j]).get(0);
                //This is to unorder the unicode support for Bidi Languages
                profile = BidiUtil.unNormalizeContextual(profile);
                ProfileWrapper theWrapper = loadProfileWrapper(profile, version);
                DiscoveryProfile theProfile = theWrapper.getProfile();
                // A profile whose default flag is unset or false is deleted; otherwise it counts
                // as a default.
                if (theProfile.hasIsDefault() == false || theProfile.getIsDefault() == false) {
                    profiles.add(theProfile);
                    wrappers.add(theWrapper);
                } else if (theProfile.getIsDefault())
                    foundDefault = true;
            }
            if (foundDefault
                && (GuiUtil.showConfirmDialog(GuiMain.findFrame(version),
                    GuiNewclientLocalizedMessages.getUIString("delete_profile_message"), //$NON-NLS-1$
                    GuiNewclientLocalizedMessages.getUIString("delete_profile_title"), //$NON-NLS-1$
                    JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)) {
                GuiMain.findFrame(version).setCursor(null);
                return;
            }
            if (profiles.size() > 0 &&
                !foundDefault &&
                (GuiUtil.showConfirmDialog(GuiMain.findFrame(version),
                    CommonUtil.getMessages().getMessage("delete.message"), //$NON-NLS-1$
                    CommonUtil.getMessages().getMessage("delete.heading"), //$NON-NLS-1$
                    JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)) {
                GuiMain.findFrame(version).setCursor(null);
                this.deleteProfileButton.setEnabled(true);
                return;
            }

            // Delete profiles on the server
            for (int i = 0; i < profiles.size(); i++) {
                ProfileWrapper theWrapper = wrappers.get(i);
                DiscoveryProfile theProfile = profiles.get(i);
                String profileName = theProfile.hasName() ? theProfile.getName() : null;
				ProfileRequest request = new ProfileRequest(
						"deleteProfile"); //$NON-NLS-1$
                request.setWrappedProfile(theWrapper);
                if (!theProfile.hasIsDefault() || (theProfile.getIsDefault() == false)) {
                    ServerFacade.getInstance().performAction(request, version);
                    if (this.dirtyProfiles.containsKey(profileName)) {
                        this.dirtyProfiles.remove(profileName);
                    }

                    if (this.profileNamesCache.contains(profileName)) {
                        this.profileNamesCache.remove(profileName);
                    }
                }
            }
            setDirty(false);

            //Refresh the models
            viewShown();

            // Set next selection.
            int rows = this.profileTable.getModel().getRowCount();
            if (rows > 0) {
                //If this is > the total rows select the last one.
                if (minSelectedRow >= rows)
                    minSelectedRow = rows - 1;
                
                //If this is < 0 select the first one
                if (minSelectedRow < 0)
                    minSelectedRow = 0;
            
                //Select next row
                this.profileTable.getTable().getSelectionModel().setSelectionInterval(minSelectedRow, minSelectedRow);
            }
        } catch (AttributeNotSetException e) {
            logger.error(e.getMessage(), e);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        GuiMain.findFrame(version).setCursor(null);
    }

    //Update the sensor table, data driven from sensorconfigruationlistcache.
    private int updateSensorTable(String name) {
        int selectedIdx = -1;

        try {
            ArrayList<SensorConfigurationWrapper> sensorConfigurationList = getSensorConfigurationListCache();
            BasicTableModel tableModel = new BasicTableModel(sensorTable.getDefinition());
            int rowCount = 0;

            //Add the sensor configuration list to the sensortable
            for (int i = 0; i < sensorConfigurationList.size(); i++) {
                SensorConfigurationWrapper conWrap =
                    sensorConfigurationListCache.get(i);
                com.seldelor.platform.model.discovery.agent.SensorConfiguration con =
					(com.seldelor.platform.model.discovery.agent.SensorConfiguration) conWrap
							.getSensorConfiguration();
                if (skipSensorConfigurationIfMacOSDisabled(con)) {
                    continue;
                }

                ArrayList<Object> row = new ArrayList<Object>();
                row.add(Boolean.FALSE); //$NON-NLS-1$

                String conName = con.hasName() ? con.getName() : ""; //$NON-NLS-1$

                if (selectedIdx == -1 && conName.equals(name)) {
                    selectedIdx = rowCount;
                }

                row.add(conName);
                row.add(con.hasOSGiPluginId() ? con.getOSGiPluginId() : ""); //$NON-NLS-1$
                String scopeName = ""; //$NON-NLS-1$
                if (con.hasScopeName()) {
                    scopeName = con.getScopeName();
                }
                row.add(scopeName);
                String description = ""; //$NON-NLS-1$
                if (con.hasDescription()) {
                    description = con.getDescription();
                }
                row.add(description);
                row.add(conWrap);
                tableModel.addRow(row);
                ++rowCount;
            }

            // Move the cell change listener to the new model
            tableModel.addTableCellChangeListener(this);
            this.sensorTable.getModel().removeTableCellChangeListener(this);
            this.sensorTable.setModel(tableModel);

            if (selectedIdx != -1) {
                sensorTable.getTable().getSelectionModel().setSelectionInterval(selectedIdx, selectedIdx);
                sensorTable.getTable().scrollRectToVisible(sensorTable.getTable().getCellRect(
                        selectedIdx, 0, true));
            }
            
            //Update the sensor buttons for the current selection.
            handleSensorTableSelection();
            
        } catch (AttributeNotSetException e) {
            //log this error
            logger.error(e.toString(), e);
        }
        return selectedIdx;
    }

    /**
     * Checks the rows for the profile's sensors and swaps in the profile's configuration objects.
     * A sensor missing from the table gets a new row. It then applies the scope restrictions.
     */
    private void enableSensors(DiscoveryProfile profile) {
        if (profile == null) {
            return;
        }
        try {
            if (profile.hasSensorConfigurations()) {
                com.seldelor.platform.model.discovery.agent.SensorConfiguration[] configs =
                    profile.getSensorConfigurations();
                for (int j = 0; j < configs.length; j++) {
                    if (skipSensorConfigurationIfMacOSDisabled(configs[j])) {
                        continue;
                    }
                    boolean found = false;
                    for (int p = 0; p < sensorTable.getModel().getRowCount(); p++) {
                        ArrayList<Object> arow = sensorTable.getRow(p);
                        SensorConfigurationWrapper scw =
                            (SensorConfigurationWrapper) arow.get(AGENT);
						com.seldelor.platform.model.discovery.agent.SensorConfiguration scc =
							(com.seldelor.platform.model.discovery.agent.SensorConfiguration) scw
									.getSensorConfiguration();
                        if (scc.hasName() &&
                            configs[j].hasName() && scc.getName().equals(configs[j].getName())) {
                            arow.set(ENABLE, Boolean.TRUE);
                            arow.set(AGENT,
								new SensorConfigurationWrapper(
									configs[j],
									scw.isRegularSensor(), scw
											.isScriptSensor(), scw
											.isDeltaSensor()));
                            if (configs[j].hasDescription()) {
                                arow.set(DESC, configs[j].getDescription());
                            } else {
                                arow.set(DESC, ""); //$NON-NLS-1$
                            }
                            found = true;
                        }
                    }
                    if (!found) {
                        ArrayList<Object> row1 = new ArrayList<Object>();
                        row1.add(Boolean.TRUE); //$NON-NLS-1$
                        row1.add(configs[j].getName());
                        row1.add(configs[j].getOSGiPluginId());
                        if (configs[j].hasScopeName()) {
                            row1.add(configs[j].getScopeName());
                        } else {
                            row1.add(""); //$NON-NLS-1$
                        }
                        if (configs[j].hasDescription()) {
                            row1.add(configs[j].getDescription());
                        } else {
                            // DESC is 4 and this row has 4 items at this point, so the empty
                            // description still goes to the end.
                            row1.add(DESC, ""); //$NON-NLS-1$
                        }
                        row1.add(new SensorConfigurationWrapper(configs[j], true, false, false));
                        sensorTable.addRow(row1);
                    }
                }
            }
            addScopeRestrictions(profile);
            sensorTable.getModel().fireTableDataChanged();
        } catch (AttributeNotSetException e) {
            logger.error(e.toString(), e);
        }
    }

    //Add scope restrictions for the selected profile to the sensor table.
    private void addScopeRestrictions(DiscoveryProfile theProfile) {
        scopesRestrictions.clear();
        try {
            if (theProfile.hasScopeRestrictions()) {
                int rows = sensorTable.getModel().getRowCount();
                ScopeRestriction[] scopes = theProfile.getScopeRestrictions();
                if (scopes != null) {
                    for (int l = 0; l < scopes.length; l++) {
                        Scope aScope = scopes[l].getScope();
                        Guid id = scopes[l].getKeyGuid();
                        for (int p = 0; p < rows; p++) {
                            ArrayList<Object> row1 = sensorTable.getRow(p);
                            SensorConfigurationWrapper config =
                                (SensorConfigurationWrapper) row1.get(AGENT);
                            if (config.getSensorConfiguration().getGuid().equals(id)) {
                                scopesRestrictions.put(config, aScope);
                                row1.remove(SCOPE);
                                row1.add(SCOPE, aScope.getName());
                                sensorTable.getModel().fireTableStructureChanged();
                                break;
                            }
                        }
                    }
                }
            }
        } catch (AttributeNotSetException e) {
            logger.error(e.toString(), e);
        }
    }

    //Only used to run the view standalone.
    public static void main(String args[]) {
        try {
            UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
            Class<GuiMain> className = GuiMain.class;
            InputStream is =
                className.getResourceAsStream("/theme.xml");
            ThemeParser.init(is);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        JFrame frame = new JFrame("test");
        frame.addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
                    System.exit(0);
                }
            });
        frame.setSize(500, 500);
        frame.getContentPane().add(new DiscoveryProfileView(0, new DiscoverySlider(0)));
        frame.setVisible(true);
    }

    /**
     * Shallow copy: arrays such as the properties and sensors are shared with dp. Unset attributes
     * are copied as unset.
     */
    private DiscoveryProfile cloneDiscoveryProfile(DiscoveryProfile dp) {
        DiscoveryProfile clone =
            (DiscoveryProfile) ModelFactory.newInstance(DiscoveryProfile.class);
        try {
            if (dp != null) {
                if (dp.hasName()) {
                    clone.setName(dp.getName());
                }
                if (dp.hasDescription()) {
                    clone.setDescription(dp.getDescription());
                }
                if (dp.hasProperties()) {
                    clone.setProperties(dp.getProperties());
                }
                if (dp.hasSensorConfigurations()) {
                    clone.setSensorConfigurations(dp.getSensorConfigurations());
                }
                if (dp.hasScopeRestrictions()) {
                    clone.setScopeRestrictions(dp.getScopeRestrictions());
                }
                if (dp.hasObjectVersion()){
                    clone.setObjectVersion(dp.getObjectVersion());
                }
            }
        } catch (AttributeNotSetException e) {
        }
        return clone;
    }

    /**
     * This method is the event handler for when a table row is selected /
     * deselected.
     */
    public void valueChanged(ListSelectionEvent e) {
        //Ignore calls and/or selections that are in route or due to profile changes.
        if (ignore) {
            return;
        }
        //Only take action if the event is not readjusting.
        if (e.getValueIsAdjusting()) {
            return;
        }
        if (e.getSource() == this.profileTable.getTable().getSelectionModel()) {
            GuiMain.findFrame(this.version).setCursor(new Cursor(Cursor.WAIT_CURSOR));

            //Keep the current selection if the user cancels saving the pending changes.
            if (!allowProfileTableSelectionChange())
            {
                logger.debug(e.toString());
                logger.debug(Arrays.toString(this.profileTable.getSelectedRows()));
                GuiMain.findFrame(this.version).setCursor(null);
                return;
            }

            //Handel the profile table changes.
            handleProfileTableSelection();

        } else if (e.getSource() == this.sensorTable.getTable().getSelectionModel()) {
            handleSensorTableSelection();
        } else if (e.getSource() == this.accessListTable.getSelectionModel()) {
            handleAccessTableSelection();
        }
    }

    /**
     * Updates the sensor buttons for the current selection in the sensor table.
     */
    private void handleSensorTableSelection() {
        //Get the list of selected rows.
        int selectedCount = sensorTable.getTable().getSelectedRowCount();
        int[] rows = sensorTable.getSelectedRows();

        //Ensure a sensor is selected or something is selected.
        if (selectedCount == 0 || rows == null) {
            newSensorButton.setEnabled(false);
            configureSensorButton.setEnabled(false);
            deleteSensorButton.setEnabled(false);
            return;
        }

        //Loop through the selected rows.
        for (int i : rows) {
            //Get the data for the selected row.
            ArrayList<Object> rowData = sensorTable.getRow(i);
			com.seldelor.platform.model.discovery.agent.SensorConfiguration scc = (com.seldelor.platform.model.discovery.agent.SensorConfiguration) ((SensorConfigurationWrapper) rowData
					.get(AGENT)).getSensorConfiguration();
            try {
                //Default sensors cannot be configured or deleted.
                if (scc.hasIsDefault() && scc.getIsDefault()) {
                    newSensorButton.setEnabled(allowEdit && (rows.length == 1));
                    configureSensorButton.setEnabled(false);
                    deleteSensorButton.setEnabled(false);
                    return;
                }
            } catch (AttributeNotSetException e1) {
            }
        }
        newSensorButton.setEnabled(allowEdit && (rows.length == 1));
        configureSensorButton.setEnabled(allowEdit && (rows.length == 1));
        deleteSensorButton.setEnabled(allowEdit && rows.length > 0);
    }

    private void handleAccessTableSelection() {
        int selCount = this.accessListTable.getSelectedRowCount();
        editAccessButton.setEnabled(selCount == 1);
        deleteAccessButton.setEnabled(selCount > 0);
    }

    /**
     * This method handles the table selection. It is called when a profile name
     * is selected in the profile name table or after a new profile was created.
     */
    private void handleProfileTableSelection() {
        //Cursor to WAIT
        GuiMain.findFrame(version).setCursor(new Cursor(Cursor.WAIT_CURSOR));

        //Reset the current view
        resetView();
        DiscoveryProfile profile = null;
        int row = -1;
        int[] rows = profileTable.getSelectedRows();
        if (rows != null && rows.length == 1) {
            row = rows[0];
            ArrayList<Object> rowData = profileTable.getRow(row);
            String name = (String) rowData.get(0);
            name = BidiUtil.unNormalizeContextual(name);

            //Reset the current table model.
            ProfileWrapper wrapper = loadProfileWrapper(name, version);
            profile = wrapper != null ? wrapper.getProfile() : null;
            currentProfile = profile != null ? (DiscoveryProfile) cloneDiscoveryProfile(profile) : null;
            if (currentProfile != null) {
                descField.setText(getProfileDescription(currentProfile));
            }
            accessTableModel =
                new GenericAccessTableModel(layoutMap, false, version, accessListTable);
            
            GenericAuthContainer container = accessTableModel.getContainer();
            if (wrapper != null) {
                GenericAuth[] auths = wrapper.getAccessList();
                if (auths != null) {
                    for (int i = 0; i < auths.length; i++) {
                    container.addAuthToMap(auths[i]);
                }
                }
                container.completeCategoryNames(accessTableModel.getAuthClassToCategoryMap());
            }
            accessListTable.setModel(accessTableModel);
            if (LocationTagResolver.ENABLED){
                ltagModel.removeAllElements();
                ltagModel.setTableModel(accessTableModel);
                accessTableModel.setLtagModel(ltagModel);
                ltagComboBox.setSelectedIndex(0);
            }

            //Set ignore to true to prevent recursive calls on table load.
            ignore = true;

            //Update the sensor configuration table
            updateSensorTable(null);

            //Enabled default sensor configuration / add scope restrictions
            enableSensors(currentProfile);

            //Reenable callbacks
            ignore = false;

            //Update the proerty panel.
            propertyView.setProfile(currentProfile);
            boolean isDefaultProfile = false;
            try {
                // If the wrapper failed to load, profile is null and the flag stays false.
                if (profile != null && profile.hasIsDefault()) {
                    isDefaultProfile = profile.getIsDefault();
                }
            } catch (AttributeNotSetException e) {
            }

            //Enable/Disable editting based on if it is an editable profile
            enableEditing(!isDefaultProfile);

        } else if (rows != null && rows.length > 1) {
            boolean foundDefault = false;
            for (int i = 0; i < rows.length; i++) {
                // Relies on the table rows and profileNamesCache having the same order.
                String name = profileNamesCache.get(rows[i]);
                profile = loadProfile(name, version);
                try {
                    if (profile.hasIsDefault() && profile.getIsDefault()) {
                        foundDefault = true;
                        break;
                    }
                } catch (AttributeNotSetException e) {
                }
            }
            deleteProfileButton.setEnabled(!foundDefault);
        }
        GuiMain.findFrame(version).setCursor(null);
    }
}
