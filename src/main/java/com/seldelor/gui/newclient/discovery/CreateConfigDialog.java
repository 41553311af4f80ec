/*
 * Builds a dialog that creates a new sensor configuration by copying an existing one chosen from a
 * combo box. The constructor fills the combo box from the supplied list, preselects the entry
 * named like the supplied wrapper, and sets the checkboxes from that wrapper's sensor kinds.
 * Choosing an entry goes through actionPerformed, which enables OK and loads the entry's
 * attributes into the table through initData. onOk checks the name, copies the chosen
 * configuration, applies the form, table and scope values, persists it through ServerFacade and
 * keeps the result for getSensorConfiguration.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.discover.profile.SensorConfigurationWrapper;
import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.client.util.Validate;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.BaseDialog;
import com.seldelor.gui.newclient.GenericTable;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.agent.SensorConfiguration;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.ProfileRequest;
import com.ibm.cdb.osgi.sensor.configuration.Array;
import com.ibm.cdb.osgi.sensor.configuration.Bean;
import com.ibm.cdb.osgi.sensor.configuration.ConfigurationFactory;
import com.ibm.cdb.osgi.sensor.configuration.IllegalValueTypeException;
import com.ibm.cdb.osgi.sensor.configuration.SensorConfigurationElement;
import com.ibm.cdb.osgi.sensor.configuration.Value;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

class CreateConfigDialog extends BaseDialog {

	private static final long serialVersionUID = 4286454195016108731L;

	private static final Logger logger = LogFactory.getSimpleLogger("CreateConfigDialog");

	private long version;
	/**
	 * These fields are assigned only in createMainPanel, yet the constructor body uses them right
	 * after super, so the base constructor must build the main panel first. They must stay without
	 * initializers, because Java runs field initializers after the super constructor and would
	 * overwrite the values set during it.
	 */
	private JPanel scopePanel;
	private GenericTable table;
	private ScopePanel scopeView;
	private JPanel topPanel;
	private JComboBox<String> sensors;
	private JTextField nameField;
	private JTextField descField;
	private JLabel typeField;
	private ArrayList<SensorConfigurationWrapper> sensorConfigurationList;
	private SensorConfigurationWrapper sensorConfiguration;

	private JCheckBox enable;
	private JCheckBox scriptDiscovery;
	private JCheckBox extendedDiscovery;

	public CreateConfigDialog(JFrame frame, long version, ArrayList<SensorConfigurationWrapper> sensorConfigurationList, SensorConfigurationWrapper sensorConfWrapper, boolean enabled,
			ScopeSetTableModel scopeModel) {

		super(frame, GuiNewclientLocalizedMessages.getUIString("create_configuration")); // NON-NLS

		this.version = version;

		scopePanel.add(scopeView = new ScopePanel(version, null, scopeModel), BorderLayout.CENTER);

		setDialogType(0);

		DefaultComboBoxModel<String> model = new DefaultComboBoxModel<String>();
		// Stays 0 when no name matches, so the first entry becomes the default choice.
		int selectedElement = 0;
		SensorConfiguration scc;
		this.sensorConfigurationList = sensorConfigurationList;
		SensorConfiguration sc = sensorConfWrapper.getSensorConfiguration();

		for (int i = 0; i < sensorConfigurationList.size(); i++) {

			scc = sensorConfigurationList.get(i).getSensorConfiguration();

			try {
				model.addElement(scc.getName());

				// Records the list index whose name equals the template's name; a configuration
				// without a name throws, is logged and is left out of the combo box.
				if (scc.getName().equals(sc.getName())) {
					selectedElement = i;
				}

			} catch (AttributeNotSetException e) {
				logger.error(e.toString(), e);
			}
		}

		// Only the label text depends on the enabled flag; this code never sets the checkbox
		// state.
		if (enabled) {
			enable.setText(GuiNewclientLocalizedMessages.getUIString("enable_this_config"));
		} else {
			enable.setText(GuiNewclientLocalizedMessages.getUIString("enable_config"));
		}

		sensors.setModel(model);
		// OK stays off until a combo box action reaches actionPerformed, which turns it back on.
		okButton.setEnabled(false);

		int size = model.getSize();
		// Guards against an empty list, where no index may be selected. Setting the index makes
		// the combo box fire an action event, so actionPerformed fills the table with the
		// preselected entry's attributes.
		if ((0 < size) && (selectedElement < size)) {
			sensors.setSelectedIndex(selectedElement);
		}

		try {
			// Shows the template's plugin id as the type, or an empty label when it is unset.
			typeField.setText(sc.getOSGiPluginId());
		} catch (AttributeNotSetException e) {
			typeField.setText(""); // NON-NLS
		}

		// Script discovery
		scriptDiscovery.setEnabled(false);
		// Extended discovery
		extendedDiscovery.setEnabled(false);

		// A script-only sensor shows script discovery checked but locked, while a sensor that is
		// both script and regular lets the user toggle it, starting from the stored flag when one
		// is set.
		if (sensorConfWrapper.isScriptSensor()) {
			if (!sensorConfWrapper.isRegularSensor()) {
				//Sensor is based only on script discovery
				scriptDiscovery.setSelected(true);
			} else {
				//It should be possible for the user to
				//enable script based discovery for the available sensor configurations.
				scriptDiscovery.setEnabled(true);
				if (sc.hasIsScriptBasedDiscovery()) {
					try {
						scriptDiscovery.setSelected(sc.getIsScriptBasedDiscovery());
					} catch (AttributeNotSetException e) {
						scriptDiscovery.setSelected(false);
					}

				}
			}
		}

		// Delta sensors unlock extended discovery and start from the stored flag; other sensors
		// keep it disabled and unchecked.
		if (sensorConfWrapper.isDeltaSensor()) {
			//It should be possible for the user to enable extended discovery
			// for the available sensor configurations.
			extendedDiscovery.setEnabled(true);
			if (sc.hasIsExtendedDiscovery()) {
				try {
					extendedDiscovery.setSelected(sc.getIsExtendedDiscovery());
				} catch (AttributeNotSetException e) {
					extendedDiscovery.setSelected(false);
				}
			}

		}

	}

	/**
	 * Rebuilds the table as one row per attribute, in name order because the names pass through a
	 * TreeSet. A Value contributes its raw value, while an Array or Bean is placed in the row as
	 * the element itself. Attributes whose property is null are skipped, and a null bean leaves
	 * the table empty.
	 */
	private void initData(SensorConfiguration config) {

		table.clear();

		Bean configBean = ConfigurationFactory.createConfigurationBean(config);
		if (configBean == null) {
			return;
		}

		SortedSet<String> sortedAttribNames = new TreeSet<String>(configBean.getNames());
		Iterator<String> i = sortedAttribNames.iterator();

		while (i.hasNext()) {
			String attribName = i.next();
			ArrayList<Object> rowData;
			rowData = new ArrayList<Object>();
			rowData.add(attribName);

			SensorConfigurationElement sensorConfigurationElement = configBean.getProperty(attribName);

			if (sensorConfigurationElement != null) {

				if (sensorConfigurationElement instanceof Value) {
					Value value = (Value) sensorConfigurationElement;
					rowData.add(value.getValue());

				} else if (sensorConfigurationElement instanceof Array) {
					Array array = (Array) sensorConfigurationElement;
					rowData.add(array);

				} else if (sensorConfigurationElement instanceof Bean) {
					Bean bean = (Bean) sensorConfigurationElement;
					rowData.add(bean);
				}

				table.addRow(rowData);

			}

		}
	}

	@Override
	public void onOk() {
		SensorConfiguration sensorConf;
		Validate validate = new Validate();
		// The name must pass validation before anything else runs; on failure the dialog stays
		// open.
		validate.addValidation(nameField, GuiClientLocalizedMessages.getUIString("name_field"), 1, null);
		if (!validate.validate()) {
			return;
		}

		// Rejects a name that equals an existing configuration's name exactly, case included;
		// configurations with no name are not compared.
		for (int i = 0; i < sensorConfigurationList.size(); i++) {
			sensorConf = sensorConfigurationList.get(i).getSensorConfiguration();
			try {
				if (sensorConf.hasName()) {
					if (sensorConf.getName().equals(nameField.getText())) {
						GuiUtil.showMessageDialog(this, GuiNewclientLocalizedMessages.getUIString("duplicate_agent_message"), 0); // not
						// unique
						// name
						return;
					}
				}
			} catch (AttributeNotSetException e) {
				logger.error(e.toString(), e);
			}
		}

		String scc = (String) sensors.getSelectedItem();

		sensorConfiguration = null;

		// Finds the wrapper whose name equals the combo selection; the first match wins.
		for (int i = 0; i < sensorConfigurationList.size(); i++) {

			String name = null;
			try {
				name = sensorConfigurationList.get(i).getSensorConfiguration().getName();
			} catch (AttributeNotSetException e) {
				logger.debug(e);

			}

			if (name != null && name.equals(scc)) {
				sensorConfiguration = sensorConfigurationList.get(i);
				break;
			}
		}

		SensorConfiguration config;

		if (sensorConfiguration != null) {
			// Make a copy of the class being edited.
			config = ModelFactory.newInstance(sensorConfiguration.getSensorConfiguration());
		} else {
			config = ModelFactory.newInstance(SensorConfiguration.class);
		}

		// Set new changes.
		config.setName(nameField.getText());
		try {
			// Carries over the template's original name; if the template has none, the copy keeps
			// whatever ModelFactory gave it.
			config.setOriginalName(sensorConfiguration.getSensorConfiguration().getOriginalName());
		} catch (AttributeNotSetException e) {
			logger.debug(e);
		}
		config.setDescription(descField.getText());
		// A configuration created here is never the default one.
		config.setIsDefault(false);

		config.setIsScriptBasedDiscovery(scriptDiscovery.isSelected());
		config.setIsExtendedDiscovery(extendedDiscovery.isSelected());

		// The bean is built from the copy, so it starts with the template's attribute values and
		// only the edited values below replace them.
		Bean configBean = ConfigurationFactory.createConfigurationBean(config);

		// Save any edited changes
		{
			int rows = table.getModel().getRowCount();

			for (int i = 0; i < rows; i++) {
				ArrayList<Object> row = table.getRow(i);
				String attribName = (String) row.get(0);
				Object data = row.get(1);
				// Rows with no value keep the value copied from the template.
				if (data == null) {
					continue; // Skip this record
				}

				SensorConfigurationElement sensorConfigurationElement = configBean.getProperty(attribName);
				// Only Value properties are written back, as text; rows holding an Array or Bean
				// leave the copied element unchanged. A value of the wrong type is logged at debug
				// level and the copied value stays.
				if (sensorConfigurationElement != null && sensorConfigurationElement instanceof Value) {

					Value value = (Value) sensorConfigurationElement;
					try {
						value.setValue(data.toString());
					} catch (IllegalValueTypeException e) {
						logger.debug(e);
					}
				}
			} // end loop
		}

		try {
			// Save new Configuration
			config.setConfiguration(ConfigurationFactory.serialize(configBean));
		} catch (IOException e) {
			logger.debug(e);
		}

		// Save scope restrictions

		Scope scope = getScopeRestrictions();
		// A selected scope is stored by name; with no selection the scope name is cleared.
		if (scope != null) {
			try {
				config.setScopeName(scope.getName());
			} catch (AttributeNotSetException e) {
				logger.error(e);
			}
		} else {
			config.setScopeName(null);
		}

		// Save modified sensor configuration to server.
		try {
			// Persists through the server for this dialog's version and stores the returned Guid
			// on the copy. On any exception the error is shown and the dialog stays open without
			// calling super.onOk.
			ProfileRequest request = new ProfileRequest("persistSensorConfiguration"); // NON-NLS
			request.setSensorConfiguration(config);
			Guid guid = (Guid) ServerFacade.getInstance().performAction(request, version);
			config.setGuid(guid);
		} catch (Exception e) {
			logger.error(e.toString(), e);
			GuiUtil.showMessageDialog(this, e.toString(), 0);
			return;
		}

		// The result keeps the template's regular, script and delta sensor kinds.
		sensorConfiguration = new SensorConfigurationWrapper(config, sensorConfiguration.isRegularSensor(), sensorConfiguration.isScriptSensor(), sensorConfiguration.isDeltaSensor());

		// Pass the result back to the dialog
		super.onOk();
	}

	/**
	 * Returns null until onOk has reached the lookup step, and the newly saved wrapper after a
	 * successful OK.
	 */
	public SensorConfigurationWrapper getSensorConfiguration() {
		return sensorConfiguration;
	}

	public Scope getScopeRestrictions() {
		return scopeView.getSelectedScope();
	}

	/**
	 * Combo box events enable OK and reload the table with the chosen configuration; the loop does
	 * not stop at a match, so the last entry with that name wins. If a name is unset, the search
	 * is abandoned and the table keeps its previous rows. All other events go to the base dialog.
	 */
	public void actionPerformed(java.awt.event.ActionEvent e) {
		if (e.getSource() == sensors) {

			try {
				okButton.setEnabled(true);
				String selectedItemName = (String) sensors.getSelectedItem();
				SensorConfiguration sensorConf = null;

				for (int i = 0; i < sensorConfigurationList.size(); i++) {
					if (sensorConfigurationList.get(i).getSensorConfiguration().getName().equals(selectedItemName)) {
						sensorConf = sensorConfigurationList.get(i).getSensorConfiguration();
					}

				}

				initData(sensorConf);
			} catch (AttributeNotSetException e1) {

				logger.debug(e1);

			}

		} else {
			super.actionPerformed(e);
		}

	}

	protected JPanel createMainPanel() {

		// One GridBagLayout serves panel, configPanel and topPanel, and one constraints object is
		// mutated block by block. Each block therefore resets every field it relies on, because
		// settings carry over.
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		Insets insets = new Insets(5, 5, 5, 5);

		JPanel panel = new JPanel(gbl);

		gbc.insets = insets;

		// create the name and description fields
		{
			nameField = APPUtilities.createLabelTextPair(panel, GuiNewclientLocalizedMessages.getUIString("label_name_with_colon"), gbl, gbc);
			descField = APPUtilities.createLabelTextPair(panel, GuiNewclientLocalizedMessages.getUIString("label_description_with_colon"), gbl, gbc);
		}

		typeField = APPUtilities.createLabelPair(panel, GuiNewclientLocalizedMessages.getUIString("label_type_with_colon"), gbl, gbc);
		// The label is left empty here; the constructor sets the text once it knows whether the
		// configuration is enabled.
		enable = APPUtilities.createLabelCheckPair(panel, "", "", gbl, gbc);
		scriptDiscovery = APPUtilities.createLabelCheckPair(panel, GuiNewclientLocalizedMessages.getUIString("label_isscriptbased"), "", gbl, gbc);
		extendedDiscovery = APPUtilities.createLabelCheckPair(panel, GuiNewclientLocalizedMessages.getUIString("label_isextendeddiscovery"), "", gbl, gbc);

		// drop down box for sensors
		Component[] comps = APPUtilities.createLabelChoicePairs(panel,
				GuiNewclientLocalizedMessages.getUIString("create_from_colon"),
				null,
				gbl,
				gbc,
				true); // expandable

		// The second component returned is the combo box; this dialog listens to it so that
		// selections reach actionPerformed.
		sensors = (JComboBox<String>) comps[1];
		sensors.addActionListener(this);
		// remove from parent
		panel.remove(comps[0]);
		panel.remove(comps[1]);

		JPanel configPanel = APPUtilities.createGroupPanel(GuiNewclientLocalizedMessages.getUIString("configuration")); // NON-NLS
		configPanel.setLayout(gbl);
		gbc.insets = new Insets(0, 0, 0, 0);
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.;
		gbc.weighty = 1.;
		gbc.fill = GridBagConstraints.BOTH;
		// configPanel takes weighty 1 in the main panel, against 1/4 for the scope panel below, so
		// most of the extra height goes to the configuration group.
		APPUtilities.add(configPanel, panel, gbl, gbc);

		// top panel
		{
			topPanel = new JPanel(gbl);

			gbc.insets = insets;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.weightx = 1.;
			gbc.weighty = 0.;
			gbc.fill = GridBagConstraints.HORIZONTAL;

			APPUtilities.add(topPanel, configPanel, gbl, gbc);
		}

		// scope panel for scope
		{
			gbc.insets = insets;
			scopePanel = APPUtilities.createGroupPanel(GuiNewclientLocalizedMessages.getUIString("scope_restrictions_title")); // NON-NLS
			scopePanel.setLayout(new BorderLayout());
			gbc.insets = new Insets(0, 0, 0, 0);
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.weightx = 1.;
			gbc.weighty = 1. / 4;
			gbc.fill = GridBagConstraints.BOTH;
			APPUtilities.add(scopePanel, panel, gbl, gbc);
		}

		// the table for sensor configuration
		{
			table = new GenericTable(new SensorConfigDefinition());
			gbc.insets = new Insets(10, 10, 20, 10);
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.weightx = 1.;
			// Within configPanel only the table has vertical weight, so it takes all the extra
			// height there.
			gbc.weighty = 3. / 4;
			gbc.fill = GridBagConstraints.BOTH;
			APPUtilities.add(table, configPanel, gbl, gbc);
		}

		// Edit notes
		{
			JTextArea area = new JTextArea(GuiNewclientLocalizedMessages.getUIString("edit_note")); // NON-NLS
			// A read-only, transparent text area serves as a wrapping note label.
			area.setEditable(false);
			area.setOpaque(false);
			gbc.insets = new Insets(0, 10, 0, 10);
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.weightx = 1.;
			gbc.weighty = 0.;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			APPUtilities.add(area, configPanel, gbl, gbc);
		}
		return panel;
	}

	/**
	 * Reports the checkbox that the constructor labelled according to the enabled flag.
	 */
	public boolean getEnabled() {
		return enable.isSelected();
	}

}
