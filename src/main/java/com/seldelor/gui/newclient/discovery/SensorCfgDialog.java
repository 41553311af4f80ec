package com.seldelor.gui.newclient.discovery;

import com.seldelor.discover.profile.SensorConfigurationWrapper;
import com.seldelor.gui.client.discovery.BidiUtil;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.BaseDialog;
import com.seldelor.gui.newclient.GenericTable;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.agent.SensorConfiguration;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.visual.Constants;
import com.ibm.cdb.osgi.sensor.configuration.Array;
import com.ibm.cdb.osgi.sensor.configuration.Bean;
import com.ibm.cdb.osgi.sensor.configuration.ConfigurationFactory;
import com.ibm.cdb.osgi.sensor.configuration.IllegalValueTypeException;
import com.ibm.cdb.osgi.sensor.configuration.SensorConfigurationElement;
import com.ibm.cdb.osgi.sensor.configuration.Value;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * A dialog for configuring a sensor's settings and its scope restrictions.
 */
class SensorCfgDialog extends BaseDialog
{
    private static final long serialVersionUID = -4162516861441272243L;

    private static final Logger logger = LogFactory.getSimpleLogger("SensorCfgDialog");

    private long version;

    private JPanel scopePanel;

    // Section for configuring the sensor
    private SensorConfigurationWrapper sensorConfWrapper;
    private SensorConfiguration sc;

    private GenericTable table;
    private ScopePanel scopeView;

    private JCheckBox scriptDiscovery, extendedDiscovery;

    private JPanel topPanel;

    // Get reusable constraints
    private GridBagConstraints gbc = new GridBagConstraints();

    public SensorCfgDialog(JFrame frame, long version, String sensorName, SensorConfigurationWrapper sensor,
        String scope, ScopeSetTableModel model)
    {
        // The superclass constructor builds the main panel through createMainPanel, so scopePanel,
        // topPanel and table already exist when the lines below run.
        super(frame, GuiNewclientLocalizedMessages.getUIString("configure_sensor_title") + " " + sensorName);

        this.version = version;

        this.sensorConfWrapper = sensor;
        // sc is read before the null check on sensor further down, so a null sensor fails here
        // rather than being skipped.
        this.sc = sensorConfWrapper.getSensorConfiguration();

        // The scope panel needs to go in after the main panel has been created.
        scopePanel.add(scopeView = new ScopePanel(version, scope, model), BorderLayout.CENTER);

        // The insets set here go into the shared gbc that initData uses for every label row; they
        // must be set before initData runs.
        setDialogType(0);
        Insets insets = new Insets(5, 5, 5, 5);
        gbc.insets = insets;

        if (sensor != null)
        {
            initData();
        }
    }

    /**
     * Method for sticking a label and value in the panel.
     */
    private void addField(String name, String value)
    {
        JLabel[] labels = APPUtilities.createLabelLabelPair(topPanel, name, value,
                (GridBagLayout) topPanel.getLayout(), gbc);
        labels[0].setFont(Constants.LABEL_FONT);
    }

    /**
     * Fills the top panel and the table from sc. It runs only once, from the constructor, after
     * all panels exist.
     */
    private void initData()
    {
        // Show name, display name and description
        if (sc.hasName())
        {
            String name = GuiNewclientLocalizedMessages.getUIString("name_title");
            try
            {
                // An attribute that reports as set but then throws is logged and left out, so its
                // row is simply missing.
                String theValue = BidiUtil.normalizeContextual(sc.getName());
                addField(name, theValue);
            } catch (AttributeNotSetException e)
            {
                logger.error(e);
            }
        }
        if (sc.hasDisplayName())
        {
            String name = GuiNewclientLocalizedMessages.getUIString("display_name_title");
            try
            {
                String theValue = BidiUtil.normalizeContextual(sc.getDisplayName());
                addField(name, theValue);
            } catch (AttributeNotSetException e)
            {
                logger.error(e);
            }
        }
        if (sc.hasDescription())
        {
            String name = GuiNewclientLocalizedMessages.getUIString("label_description");
            try
            {
                String theValue = BidiUtil.normalizeContextual(sc.getDescription());
                addField(name, theValue);
            } catch (AttributeNotSetException e)
            {
                logger.error(e);
            }
        }

        // Add checkbox for the discovery type
        scriptDiscovery = APPUtilities.createLabelCheckPair(topPanel, GuiNewclientLocalizedMessages
                .getUIString("label_isscriptbased"), "", (GridBagLayout) topPanel.getLayout(), gbc);

        // Add checkbox for the extended discovery
        extendedDiscovery = APPUtilities.createLabelCheckPair(topPanel, GuiNewclientLocalizedMessages
                .getUIString("label_isextendeddiscovery"), "", (GridBagLayout) topPanel.getLayout(), gbc);

        // At this point they should be disabled
        scriptDiscovery.setEnabled(false);
        // Both boxes start disabled; only the sensor kinds checked below turn them on, so other
        // sensors show fixed, unchecked boxes.
        extendedDiscovery.setEnabled(false);

        // Enable the script discovery selection if this has one
        if (sensorConfWrapper.isScriptSensor())
        {
            // A sensor that is only script based always runs in script mode
            if (!sensorConfWrapper.isRegularSensor())
            {
                // A sensor that is script based but not regular is shown checked and stays
                // disabled, so the user cannot turn script mode off.
                scriptDiscovery.setSelected(true);
            }
            else
            {
                scriptDiscovery.setEnabled(true);

                // The script sensor's props, define if it is running in scriptmode or not
                if (sc.hasIsScriptBasedDiscovery())
                {
                    try
                    {
                        scriptDiscovery.setSelected(sc.getIsScriptBasedDiscovery());
                    } catch (AttributeNotSetException e)
                    {
                        // If the flag claims to be set but cannot be read, the box falls back to
                        // unchecked.
                        scriptDiscovery.setSelected(false);
                    }
                }
            }
        }

        // Enable the extended discovery selection if this has it
        if (sensorConfWrapper.isDeltaSensor())
        {
            extendedDiscovery.setEnabled(true);

            // The delta sensor's props, define if it is running in extended mode or not
            if (sc.hasIsExtendedDiscovery())
            {
                try
                {
                    extendedDiscovery.setSelected(sc.getIsExtendedDiscovery());
                } catch (AttributeNotSetException e)
                {
                    extendedDiscovery.setSelected(false);
                }
            }
        }

        // A null bean means the sensor has no editable parameters, so the table stays empty.
        Bean configBean = ConfigurationFactory.createConfigurationBean(sc);
        if (configBean == null)
            return;
        
        // Add the attributes in alphabetical order
        SortedSet<String> sortedAttribNames = new TreeSet<String>(configBean.getNames());
        
        // The TreeSet orders names by natural String order, which is case sensitive; for example
        // "Zeta" sorts before "alpha".
        Iterator<String> i = sortedAttribNames.iterator();
        while (i.hasNext())
        {
            String attribName = i.next();

            ArrayList<Object> rowData = new ArrayList<Object>();
            rowData.add(attribName);

            SensorConfigurationElement sensorConfigurationElement = configBean.getProperty(attribName);
            // A name with no property gets no row, so table rows may be fewer than bean names.
            if (sensorConfigurationElement != null)
            {
                // Handle a leaf
                if (sensorConfigurationElement instanceof Value)
                {
                    Value value = (Value)sensorConfigurationElement;
                    rowData.add(value.getValue());
                }
                // Handle an array
                else if (sensorConfigurationElement instanceof Array)
                {
                    Array array = (Array)sensorConfigurationElement;
                    rowData.add(array);
                }
                else if (sensorConfigurationElement instanceof Bean)
                {
                    Bean bean = (Bean)sensorConfigurationElement;
                    rowData.add(bean);
                }

                // Column 0 holds the name and column 1 the value; onOk reads them back in this
                // same order.
                table.addRow(rowData);
            }
        }
    }

    // Overriding the ok method to handle processing the extra information
    @Override
    public void onOk()
    {
        // TODO: Currently this applies the parameters even if
        // they are wrong -- we need to add validation here.

        // Get a fresh configuration bean from sc and apply the edited values
        Bean configBean = ConfigurationFactory.createConfigurationBean(sc);

        // Only Value rows are written back. Array and Bean cells are never applied, and null cells
        // are skipped.
        int rows = table.getModel().getRowCount();
        for (int i = 0; i < rows; i++)
        {
            // Rows are looked up by name in a freshly built bean, so their order does not matter
            // here.
            ArrayList<Object> row = table.getRow(i);
            String attribName = (String)row.get(0);
            Object data = row.get(1);
            if (data != null)
            {
                SensorConfigurationElement sensorConfigurationElement = configBean.getProperty(attribName);
                if (sensorConfigurationElement != null)
                {
                    if (sensorConfigurationElement instanceof Value)
                    {
                        Value value = (Value)sensorConfigurationElement;
                        try
                        {
                            value.setValue(data.toString());
                        } catch (IllegalValueTypeException e)
                        {
                            // A value of the wrong type is only logged at debug level; the
                            // property keeps the value parsed from sc.
                            logger.debug(e);
                        }
                    }
                }
            }
        }

        try
        {
            // If serialization fails, the old configuration stays on sc while the flags and scope
            // below are still saved.
            sc.setConfiguration(ConfigurationFactory.serialize(configBean));
        } catch (IOException e)
        {
            logger.debug(e);
        }

        // Set the state for running this
        sc.setIsScriptBasedDiscovery(scriptDiscovery.isSelected());

        // Set for extended discovery
        sc.setIsExtendedDiscovery(extendedDiscovery.isSelected());

        // Save the scope information to the object
        sc.setScopeName(getScopeRestrictionName());

        // The changes are written to sc before the base class closes the dialog, so callers see
        // the updated object.
        super.onOk();
    }

    /**
     * Returns the scope the user chose in the scope panel; it is read from the view each time it
     * is called.
     */
    public Scope getScopeRestrictions()
    {
        return scopeView.getSelectedScope();
    }

    public String getScopeRestrictionName()
    {
        return scopeView.getSelectedScopeSetName();
    }

    @Override
    protected JPanel createMainPanel()
    {
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        Insets insets = new Insets(5, 5, 5, 5);

        JPanel panel = new JPanel(gbl);

        // Panel to contain all of the configuration objects of a sensor
        JPanel configPanel = APPUtilities.createGroupPanel(GuiNewclientLocalizedMessages
                .getUIString("configuration"));
        configPanel.setLayout(gbl);
        gbc.insets = new Insets(0, 0, 0, 0);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        // The config panel gets weighty 1.0 in the outer panel, against 0.25 for the scope panel,
        // so it takes most of any extra height.
        APPUtilities.add(configPanel, panel, gbl, gbc);

        // Holds the discovery options "scriptbased" and "extended discovery"
        topPanel = new JPanel(gbl);
        // Add panel to the top of the configPanel
        gbc.insets = insets;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        APPUtilities.add(topPanel, configPanel, gbl, gbc);

        // Panel where the scopeview will be
        gbc.insets = insets;
        // The insets set just above are replaced at line 338 before they are used.
        scopePanel = APPUtilities.createGroupPanel(GuiNewclientLocalizedMessages
                .getUIString("scope_restrictions_title"));
        scopePanel.setLayout(new BorderLayout());

        gbc.insets = new Insets(0, 0, 0, 0);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 0.25;
        gbc.fill = GridBagConstraints.BOTH;
        APPUtilities.add(scopePanel, panel, gbl, gbc);

        // Generic table for the sensor configuration options, place this into the config panel
        table = new GenericTable(new SensorConfigDefinition());

        // Table
        gbc.insets = new Insets(10, 10, 20, 10);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        // Inside the config panel the table is the only part that grows in height; the top panel
        // and the note use weighty 0.
        gbc.weighty = 0.75;
        gbc.fill = GridBagConstraints.BOTH;
        APPUtilities.add(table, configPanel, gbl, gbc);

        // Note explaining how the parameters can be edited
        JTextArea area = new JTextArea(GuiNewclientLocalizedMessages.getUIString("edit_note"));
        area.setEditable(false);
        area.setOpaque(false);
        gbc.insets = new Insets(0, 10, 0, 10);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        APPUtilities.add(area, configPanel, gbl, gbc);

        return panel;
    }
}
