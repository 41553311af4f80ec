/*
 * Lets the user create or edit a computer-system discovery template, identified either by one OS
 * criterion or by a list of MIB criteria joined by all or any. castTemplate sets curTemplate and
 * its filter holders first, because initComponents reads curTemplate to choose the OS or MIB card
 * and the icon. initComponents must run before initConfigFilesTable and initCriteriaList, which
 * read its radio buttons and panels. The OS/MIB radio buttons switch a CardLayout and enable or
 * disable the config-files tab. processInput then validates the chosen card, writes the fields
 * back into curTemplate, and stores it through templateListTableModel.
 */
package com.seldelor.gui.client.customserver;

import com.seldelor.discover.template.ComputerSystemTemplateImpl;
import com.seldelor.discover.template.FilterImpl;
import com.seldelor.discover.template.FilterSetImpl;
import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.client.util.Validate;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.BasicTable;
import com.seldelor.gui.newclient.CustomTab;
import com.seldelor.gui.newclient.JCollationButton;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.template.ComputerSystemTemplate;
import com.seldelor.platform.model.discovery.template.FileCapture;
import com.seldelor.platform.model.discovery.template.Filter;
import com.seldelor.platform.model.discovery.template.FilterException;
import com.seldelor.platform.model.discovery.template.FilterSet;
import com.seldelor.proxy.clientproxy.common.CommonUtil;
import com.seldelor.visual.Constants;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Dialog for defining a computer system.
 */

@SuppressWarnings("serial")
public class DefineComputerSystemDialog extends DefineTemplateDialog {
    
    /**
     * Shared by every instance; used only to log AttributeNotSetException failures while the
     * template is read or written.
     */
    private static final Logger logger = LogFactory.getSimpleLogger(
            "DefineComputerSystemDialog");
    
    /**
     * Card names for the CardLayout in identifyingCriteriaPanel. The same strings are passed to
     * add and to show, so changing one without the other stops the card switch from working.
     */
    private static String osPanelTitle = "OS";
    private static String mibPanelTitle = "MIB";
    
    // Components for the OS/MIB radio buttons panel
    
    protected JPanel osmibRadioButtonPanel;
    /**
     * Groups the OS and MIB radio buttons so that selecting one deselects the other. Which one is
     * selected decides the branch taken by getFilters and processInput.
     */
    protected ButtonGroup osmibButtonGroup;
    protected JRadioButton osRadioButton;
    protected JRadioButton mibRadioButton;
    
    // Components for the OS/MIB identifying criteria panel

    protected JPanel osIdentifyingCriteriaPanel;
    /**
     * Scrolls the single ComputerSystemCriterionPanel shown on the OS card.
     */
    protected JScrollPane criteriaOsScrollPane;
    /**
     * Holds the one criterion used when the template is OS-based. processInput reads its operands,
     * part and operator to build the template's only filter.
     */
    protected ComputerSystemCriterionPanel computerSystemPanel;  // OS panel
    /**
     * Set by castTemplate only when the template is MIB-based, otherwise null. getFilters returns
     * it while the MIB button is selected.
     */
    protected FilterSetImpl mibFilterSet;  // for MIB panel
    /**
     * MIB card, which stacks the all/any radio buttons, the scrolling list of criteria and the Add
     * Criterion button.
     */
    protected JPanel mibIdentifyingCriteriaPanel;
    
    /**
     * row is the template's row in templateListTableModel in edit mode. version is passed on to
     * the OS criterion panel and to UpdateServers.
     */
    public DefineComputerSystemDialog(TemplateListDialog parent,
            TemplateListTableModel templateListTableModel, int row,
            long version, boolean editMode) {
        // The base constructor receives editMode, and the code below reads curTemplate, so the
        // template must already be set up by castTemplate along this path.
        super(parent, templateListTableModel, row, version, editMode);

        // Replace the title of the DefineTemplateDialog

        setTitle(GuiClientLocalizedMessages.getUIString("title_computer_system_details"));
    }

    /**
     * Initialize the config files table model with a call to the method of the base class.
     * Initially enable the tab pane for entering the file captures if not MIB.
     */
    
    protected void initConfigFilesTable() {
        // Tab index 1 is the config-files tab, the second tab added in initComponents. It is
        // usable only for OS templates, because MIB templates always save an empty file-capture
        // list.
        super.initConfigFilesTable();
        tabbedPane.setEnabledAt(1, !mibRadioButton.isSelected());
    }
    
    /**
     * In create mode, starts with one empty MIB criterion row. In edit mode, rebuilds the rows
     * from the template's stored filter set.
     */
    protected void initCriteriaList(boolean editMode) {
        if (!editMode) {
            addCriteriaPanel(this, 0);
        } else {
            try {
                FilterSet filterSet = null;
                // Left null when the template has no filter set, which the branches below treat as
                // "all criteria" and "nothing to populate".
                if (curTemplate.hasFilterSet()) {
                    filterSet = curTemplate.getFilterSet();
                }
                // MIB template: restore the all/any choice and one criterion row per stored
                // filter. Rows are added empty here; this method does not fill their values.
                if (((ComputerSystemTemplate) curTemplate).hasIsMib() &&
                        ((ComputerSystemTemplate) curTemplate).getIsMib()) {
                    // All criteria vs Any criteria
                    if (filterSet == null || ((filterSet.hasBoolExp() && filterSet.getBoolExp() == 0))) {
                        allCriteriaRadioButton.setSelected(true);
                        isAllCriteria = true;
                    } else {
                        isAllCriteria = false;
                        anyCriteriaRadioButton.setSelected(true);
                    }
                    // criteria
                    if (filterSet != null && filterSet.hasFilterList() && filterSet.getFilterList().length >= 0) {
                        // For example, a filter list of three entries adds panels for rows 0, 1
                        // and 2.
                        for (int row = 0; row < filterSet.getFilterList().length; row++) {
                            addCriteriaPanel(this, row);
                        }
                    }
                } else {
                    // OS template: an empty MIB row is still added so the MIB card is not blank if
                    // the user switches to MIB. The template's first filter then fills the OS
                    // panel.
                    CriterionPanel mibCriterionPanel = addCriteriaPanel(this, 0);
                    mibCriterionPanel.setRequiredOperand("");
                    if (filterSet != null) {
                        computerSystemPanel.populatePanel(filterSet.getFilterList()[0]);
                    }
                }
            } catch (AttributeNotSetException ex) {
                // An unset attribute aborts the rest of the restore; the error is logged and the
                // dialog keeps whatever rows were already added.
                logger.error(GuiClientLocalizedMessages.getString("DefineTemplateDialog.E.9"), ex);
            }
        }
    }

    // Builds the dialog's components.
    protected void initComponents() {

        // All components are created first, because the layout code below and the listeners refer
        // to them through fields shared with the base dialog.
        criteriaButtonGroup = new ButtonGroup();
        actionButtonGroup = new ButtonGroup();
        buttonPanel = new JPanel();
        okButton = new JButton();
        okButton.setContentAreaFilled(false);
        cancelButton = new JButton();
        cancelButton.setContentAreaFilled(false);
        // Tab 0 becomes the general info and criteria page, and tab 1 the config files page, in
        // the order addTab is called below.
        tabbedPane = new CustomTab(JTabbedPane.TOP,false,1);
        generalPanel = new JPanel();
        osIdentifyingCriteriaPanel = new JPanel();
        mibIdentifyingCriteriaPanel = new JPanel();
        identifyingCriteriaPanel = new JPanel();
        radioButtonPanel = new JPanel();
        allCriteriaRadioButton = new JRadioButton();
        allCriteriaRadioButton.setOpaque(false);
        anyCriteriaRadioButton = new JRadioButton();
        anyCriteriaRadioButton.setOpaque(false);
        criteriaScrollPane = new JScrollPane();
        criteriaOsScrollPane = new JScrollPane();
        criteriaPanel = new JPanel();
        addCriteriaPanel = new JPanel();
        addCriteriaButton = new JCollationButton();
        infoPanel = new JPanel();
        nameLabel = new JLabel();
        typeLabel = new JLabel();
        nameTextField = new JTextField();
        enableField = new JCheckBox();
        typeComboBox = new JComboBox<>();
        typeComboBox.setOpaque(false);
        actionLabel = new JLabel();
        actionRadioButtonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
        discoverRadioButton = new JRadioButton();
        discoverRadioButton.setOpaque(false);
        ignoreRadioButton = new JRadioButton();
        ignoreRadioButton.setOpaque(false);
        configFilePanel = new JPanel();
        configFilesScrollPane = new JScrollPane();
        configFilesTable = new BasicTable();
        opsPanel = new JPanel();
        addConfigFileButton = new JCollationButton();
        editConfigFileButton = new JCollationButton();
        removeConfigFileButton = new JCollationButton();

        // Container and components for the OS/MIB radio buttons panel

        osmibRadioButtonPanel = new JPanel();
        osmibButtonGroup = new ButtonGroup();
        osRadioButton = new JRadioButton();
        osRadioButton.setOpaque(false);
	mibRadioButton = new JRadioButton();
        mibRadioButton.setOpaque(false);

        // Each radio button gets its own listener, which flips the criteria card and the
        // config-files tab.
        osmibRadioButtonPanel.setLayout(new FlowLayout(FlowLayout.LEFT));

        osRadioButton.setText(GuiClientLocalizedMessages.getUIString("radio_os"));
        osmibButtonGroup.add(osRadioButton);
        osRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    osRadioButtonActionPerformed();
                }
            });
        
        osmibRadioButtonPanel.add(osRadioButton); 

        mibRadioButton.setText(GuiClientLocalizedMessages.getUIString("radio_mib"));
        osmibButtonGroup.add(mibRadioButton);
        mibRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    mibRadioButtonActionPerformed();
                }
            });
        
        osmibRadioButtonPanel.add(mibRadioButton); 

        // topPanel is not created here, so it must already exist from the base dialog before this
        // method runs.
        topPanel.setLayout(new BorderLayout());

        // generalPanel
        // the top pane of the tabbed pane contains 2 sub panels - 
        // infoPanel (top) and identifying criteria panel (bottom)
        generalPanel.setLayout(new BorderLayout(5, 5));

        // One GridBagLayout is shared by the OS card, the MIB card and the icon panel.
        // GridBagLayout keeps constraints per component, so sharing it across containers with
        // distinct children is valid.
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gridBagConstraints;
        
        // identifyingCriteriaPanel - card layout switching between OS and MIB
        
        identifyingCriteriaPanel.setLayout(new CardLayout());
        
        // Both cards are added later to the CardLayout, so only one is visible at a time.
        osIdentifyingCriteriaPanel.setLayout(gbl);
        mibIdentifyingCriteriaPanel.setLayout(gbl);
        
        APPUtilities.addGroupTitle(identifyingCriteriaPanel,
                                   GuiClientLocalizedMessages.getUIString("title_identifying_criteria"));

        // radioButtonPanel
        // the top radio button panel contains the all and any radio buttons
        radioButtonPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        // All criteria is the default. initCriteriaList later overrides it from a stored bool
        // expression in edit mode.
        allCriteriaRadioButton.setSelected(true);
        allCriteriaRadioButton.setText(GuiClientLocalizedMessages.
                                       getUIString("radio_all_criteria"));
        criteriaButtonGroup.add(allCriteriaRadioButton);
        allCriteriaRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    allCriteriaRadioButtonActionPerformed();
                }
            });
        radioButtonPanel.add(allCriteriaRadioButton);

        anyCriteriaRadioButton.
            setText(GuiClientLocalizedMessages.getUIString("radio_any_criteria"));
        criteriaButtonGroup.add(anyCriteriaRadioButton);
        anyCriteriaRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    anyCriteriaRadioButtonActionPerformed();
                }
            });
        radioButtonPanel.add(anyCriteriaRadioButton);

        // <add the OS panel for the OS choice>

        computerSystemPanel = new ComputerSystemCriterionPanel(this, 0, version);
	// The OS panel is built with criterion row 0 and the dialog's version.
	computerSystemPanel.setOpaque(false);
        criteriaOsScrollPane.setViewportView(computerSystemPanel);

        // Add the OS criteria scroll pane
	
	gridBagConstraints = new GridBagConstraints();
	// With gridwidth REMAINDER and both weights at 1, the OS scroll pane fills its card.
	gridBagConstraints.insets = new Insets(5, 5, 5, 5);
	gridBagConstraints.fill = GridBagConstraints.BOTH;
	gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
	gridBagConstraints.weightx = 1.0;
	gridBagConstraints.weighty = 1.0;

        APPUtilities.add(criteriaOsScrollPane, osIdentifyingCriteriaPanel, gbl, gridBagConstraints);
	APPUtilities.traverseChildren(osIdentifyingCriteriaPanel,Constants.GENERAL_BACKGROUND_COLOR);

	// <add the MIB panel for the MIB choice>

	gridBagConstraints = new GridBagConstraints();
	// The MIB card stacks three rows, each ending its row through REMAINDER: radio buttons, the
	// criteria scroll pane and the Add button. Only the scroll pane has weighty 1, so it takes all
	// extra height.
	gridBagConstraints.insets = new Insets(5, 0, 5, 5);
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
	gridBagConstraints.weightx = 1.0;
	gridBagConstraints.weighty = 0;

        APPUtilities.add(radioButtonPanel, mibIdentifyingCriteriaPanel, gbl, gridBagConstraints);

	    // Criteria panel below the radio buttons for the MIB choice

	    criteriaPanel.setLayout(new GridBagLayout());
	    // criteriaPanel gets its own GridBagLayout; layoutCriterionPanel places one
	    // MIBCriterionPanel per row inside it.
	    criteriaScrollPane.setViewportView(criteriaPanel);

            // Add the criteria scroll pane
	    
	    gridBagConstraints = new GridBagConstraints();
	    gridBagConstraints.insets = new Insets(5, 5, 5, 5);
	    gridBagConstraints.fill = GridBagConstraints.BOTH;
	    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
	    gridBagConstraints.weightx = 1.0;
	    gridBagConstraints.weighty = 1.0;

            APPUtilities.add(criteriaScrollPane, mibIdentifyingCriteriaPanel, gbl, gridBagConstraints);

            // <Panel containing the Add Criterion button for the MIB choice>
            
            addCriteriaPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
            addCriteriaButton.setText(GuiClientLocalizedMessages.
                                      getUIString("button_add_criterion"));
            // Clicking adds another MIB criterion row through the inherited handler.
            addCriteriaButton.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent evt) {
                        addCriteriaButtonActionPerformed();
                    }
                });
            addCriteriaPanel.add(addCriteriaButton);

	    gridBagConstraints = new GridBagConstraints();
	    gridBagConstraints.insets = new Insets(5, 0, 5, 5);
	    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
	    gridBagConstraints.weightx = 1.0;
	    gridBagConstraints.weighty = 0;

            APPUtilities.add(addCriteriaPanel, mibIdentifyingCriteriaPanel, gbl, gridBagConstraints);
	    APPUtilities.traverseChildren(mibIdentifyingCriteriaPanel,Constants.GENERAL_BACKGROUND_COLOR);

        // The first card added is the one a CardLayout shows until show is called, so the OS card
        // is visible unless the block below selects MIB.
        identifyingCriteriaPanel.add(osIdentifyingCriteriaPanel, osPanelTitle);
        identifyingCriteriaPanel.add(mibIdentifyingCriteriaPanel, mibPanelTitle);

	gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(5, 0, 5, 5);
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

        // Syncs the initial radio button and card with the template's isMib flag. A new template
        // from castTemplate has no isMib set, so it opens on OS.
        try {
            CardLayout cl = (CardLayout)(identifyingCriteriaPanel.getLayout());
            if(((ComputerSystemTemplate)curTemplate).hasIsMib() &&
                ((ComputerSystemTemplate)curTemplate).getIsMib()) {
                mibRadioButton.setSelected(true);
                cl.show(identifyingCriteriaPanel, mibPanelTitle);
            } else {
                osRadioButton.setSelected(true);
                cl.show(identifyingCriteriaPanel, osPanelTitle);
            }
        } catch (AttributeNotSetException ex) {
            logger.error(GuiClientLocalizedMessages.
                         getString("DefineComputerSystemDialog.E.8"), ex);
        }

	generalPanel.add(identifyingCriteriaPanel, BorderLayout.CENTER);

        infoPanel.setLayout(new GridBagLayout());
        APPUtilities.addGroupTitle(infoPanel, 
            GuiClientLocalizedMessages.getUIString("title_general_system_information"));

        // nameLabel
        nameLabel.setText(GuiClientLocalizedMessages
            .getUIString("label_name_with_colon"));

        // RELATIVE places the label in the next-to-last column, and the value below ends the row
        // with REMAINDER, giving a two-column form of label and value.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        gridBagConstraints.gridwidth = GridBagConstraints.RELATIVE;

        infoPanel.add(nameLabel, gridBagConstraints);

        nameTextField.setDocument(new DotDocument());
        // Only a new template gets an editable name field. In edit mode the name is shown as a
        // fixed label, and processInput never writes a name back.
        if (!isEditMode) {
            nameTextField.setColumns(40);
            nameTextField.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent evt) {
                        nameTextFieldActionPerformed();
                    }
                });
        
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;

            infoPanel.add(nameTextField, gridBagConstraints);
        } else {
            try {
                // This local label shadows the nameLabel field and displays the stored template
                // name.
                JLabel nameLabel = new JLabel(curTemplate.getName());
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.weightx = 1.0;
                gridBagConstraints.insets = new Insets(5, 5, 5, 5);
                gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;

                infoPanel.add(nameLabel, gridBagConstraints);
            } catch (AttributeNotSetException ex) {
                logger.error(GuiClientLocalizedMessages.
                             getString("DefineComputerSystemDialog.E.8"), ex);
            }
        }

        // actionLabel
        actionLabel.setText(GuiClientLocalizedMessages
            .getUIString("label_action_with_colon"));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        gridBagConstraints.gridwidth = GridBagConstraints.RELATIVE;
        gridBagConstraints.weightx = 0.0;

        infoPanel.add(actionLabel, gridBagConstraints);

        // actionRadioButtonPanel - contains the discover and ignore radio
        // buttons
        discoverRadioButton.setText(GuiClientLocalizedMessages.
                                    getUIString("radio_discover"));
        actionButtonGroup.add(discoverRadioButton);
        actionRadioButtonPanel.add(discoverRadioButton);

        ignoreRadioButton.setText(GuiClientLocalizedMessages
                                  .getUIString("radio_ignore"));
        actionButtonGroup.add(ignoreRadioButton);
        actionRadioButtonPanel.add(ignoreRadioButton);

        // weightx 1 lets the discover/ignore panel absorb the extra row width.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;

        infoPanel.add(actionRadioButtonPanel, gridBagConstraints);

        enableField.setText(GuiClientLocalizedMessages.getUIString("label_enabled"));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.weightx = 0.0;

        infoPanel.add(enableField, gridBagConstraints);

        try {
            // Reflects the stored enabled flag. If it is unset, the checkbox keeps its default and
            // the error is logged.
            enableField.setSelected(curTemplate.getEnabled());
        } catch (AttributeNotSetException ex) {
            logger.error(GuiClientLocalizedMessages.
                         getString("DefineComputerSystemDialog.E.8"), ex);
        }

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        gridBagConstraints.gridwidth = GridBagConstraints.RELATIVE;
        gridBagConstraints.weightx = 0.0;

        infoPanel.add(new JLabel(GuiClientLocalizedMessages.getUIString("label_icon_with_colon")),
                      gridBagConstraints);

        // The icon panel holds the icon label and the Browse button side by side, using the same
        // RELATIVE then REMAINDER pattern as the form rows.
        JPanel iconPanel = new JPanel(gbl);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.weightx = 0.0;
        infoPanel.add(iconPanel, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.weightx = 0.0;

        // The OS/MIB choice sits in its own row of the info panel below the icon row.
        infoPanel.add(osmibRadioButtonPanel, gridBagConstraints);

        iconLabel = new SVGLabel();
        
        // With a known icon list, every small SVG is requested through getIcon, and then the
        // template's icon is looked up among the family names.
        if (iconNames != null) {
            for (int i = 0; i < iconNames.length; i++) {
                getIcon("icon_small_" + iconNames[i].familyName + ".svg");
            }
            // For example, if the template's icon name equals iconNames[2].familyName, the loop
            // breaks with i at 2, and both the label and selectedIconType use that entry. A name
            // not in the list is kept as a standalone IconData, and the label stays unchanged. A
            // null name falls back to customServer1, and an unset attribute falls back to
            // appServer.
            try {
                if (curTemplate.getIconName() != null) {
                    int i = 0;
                    boolean found = false;	    
                    // i is declared outside the loop so that after the break it still indexes the
                    // matching entry. If no entry matches, the label is left unchanged and the
                    // template keeps its own icon name.
                    for (i = 0; i < iconNames.length; i++) {
                        if (iconNames[i].familyName.equals(curTemplate.getIconName())) {
                            found = true;
                            break;
                        }
                    }
                    if (found) {
                        iconLabel.setIconName(iconNames[i].familyName);
                        selectedIconType = findIndex(iconNames[i].familyName);
                    } else {
                        selectedIconType = new IconData(curTemplate.getIconName(), curTemplate.getIconName());
                    }
                } else {
                    iconLabel.setIconName("customServer1");
                    selectedIconType = findIndex("customServer1");
                }
            } catch (AttributeNotSetException ex) {
                iconLabel.setIconName("appServer"); //default to appServer
                selectedIconType = findIndex("appServer");
            }
        } else {
            /* No icon list is available; fall back to the template's own
             * icon or the computer system icon
             */

            String defaultIconName = null;
	    
            // Without an icon list, only the template's own icon is loaded, or computerSystem when
            // it is null or unset. selectedIconType is then built directly from that one name.
            try {
                if (curTemplate.getIconName() != null) {
                    getIcon("icon_small_" + curTemplate.getIconName() + ".svg");
                    iconLabel.setIconName(curTemplate.getIconName());
                    defaultIconName = curTemplate.getIconName();
                } else {
                    getIcon("icon_small_computerSystem.svg");
                    iconLabel.setIconName("computerSystem");
                    defaultIconName = "computerSystem";
                }
            } catch (AttributeNotSetException e) {
                getIcon("icon_small_computerSystem.svg");
                iconLabel.setIconName("computerSystem");
                defaultIconName = "computerSystem";
            }

            selectedIconType = new IconData(defaultIconName, defaultIconName);
        }

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        gridBagConstraints.gridwidth = GridBagConstraints.RELATIVE;
        gridBagConstraints.weightx = 0.0;
        iconPanel.add(iconLabel, gridBagConstraints);
        
        JButton button = 
            new JCollationButton(GuiClientLocalizedMessages.
                                 getUIString("button_browse..."));
        
        // Opens the icon picker with the label's current icon name as the starting choice.
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                showIconPicker(iconLabel.getIconName());
            }
        });
        
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.weightx = 0.0;
        
        iconPanel.add(button,gridBagConstraints);

        generalPanel.add(infoPanel, BorderLayout.NORTH);

        tabbedPane.addTab(GuiClientLocalizedMessages
            .getUIString("tab_general_info_and_criteria"), generalPanel);

        configFilePanel.setLayout(new BorderLayout(5, 5));

        // The table is created here, but its model is set up through initConfigFilesTable, which
        // processInput later reads as a CaptureFileTableModel.
        configFilesScrollPane.setViewportView(configFilesTable);

        configFilePanel.add(configFilesScrollPane, BorderLayout.CENTER);

        opsPanel.setLayout(new GridBagLayout());

        // addConfigFileButton
        addConfigFileButton.setText(GuiClientLocalizedMessages
            .getUIString("button_add"));
        addConfigFileButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    addConfigFileButtonActionPerformed();
                }
            });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        opsPanel.add(addConfigFileButton, gridBagConstraints);

        // editConfigFileButton
        editConfigFileButton.setText(GuiClientLocalizedMessages
            .getUIString("button_edit"));
        // Edit and Remove start disabled because no row is selected yet. The selection listener
        // below turns them on.
        editConfigFileButton.setEnabled(false);
        editConfigFileButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    editConfigFileButtonActionPerformed();
                }
            });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        opsPanel.add(editConfigFileButton, gridBagConstraints);

        removeConfigFileButton.setText(GuiClientLocalizedMessages
            .getUIString("button_remove"));
        removeConfigFileButton.setEnabled(false);
        removeConfigFileButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    removeConfigFileButtonActionPerformed();
                }
            });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        opsPanel.add(removeConfigFileButton, gridBagConstraints);

        ListSelectionModel rowSM = configFilesTable.getSelectionModel();
        // Intermediate events are ignored while the selection is still adjusting, for example
        // during a drag. Edit needs exactly one selected row, while Remove works on one or more.
        // With three rows selected, Edit is off and Remove is on.
        rowSM.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    if (e.getValueIsAdjusting()) {
                        return;
                    }

                    ListSelectionModel lsm = (ListSelectionModel) e.getSource();

                    if (lsm.isSelectionEmpty()) {
                        editConfigFileButton.setEnabled(false);
                        removeConfigFileButton.setEnabled(false);
                    } else {
                        if (configFilesTable.getSelectedRowCount() == 1) {
                            editConfigFileButton.setEnabled(true);
                        } else {
                            editConfigFileButton.setEnabled(false);
                        }

                        removeConfigFileButton.setEnabled(true);
                    }
                }
            });

        configFilePanel.add(opsPanel, BorderLayout.EAST);


        configFilePanel.setBorder(new EmptyBorder(5,5,5,5));
        
        tabbedPane.addTab(GuiClientLocalizedMessages
            .getUIString("tab_config_files"), configFilePanel);

        topPanel.add(tabbedPane, BorderLayout.CENTER);
    }

    /**
     * Creates a MIB criterion row at index row, lays it into criteriaPanel, and appends it to the
     * parent's criteriaList, which processInput parses through parseCriteriaList. validate and
     * repaint make a row added after display appear at once.
     */
    protected CriterionPanel addCriteriaPanel(DefineTemplateDialog parentDialog,
                                              int row) {
        MIBCriterionPanel panel = new MIBCriterionPanel(parentDialog, row);
	panel.setOpaque(false);
        layoutCriterionPanel(this, panel, row);

        parentDialog.criteriaList.add(panel);
        parentDialog.criteriaPanel.validate();
        parentDialog.criteriaPanel.repaint();

        return panel;
    }

    /**
     * Returns the holder that matches the selected identification mode. castTemplate leaves the
     * other holder null, so the result can be null.
     */
    public FilterSet getFilters() {
        if (osRadioButton.isSelected()) {
            return holderFilterSet;
        } else {
            return mibFilterSet;
        }
    }

    /**
     * In edit mode, takes the template from the table model at row. Otherwise, creates a new
     * computer-system template with a fixed type and seed class. Afterwards, exactly one of
     * holderFilterSet and mibFilterSet receives the result of copyFilterSet, depending on isMib.
     */
    public void castTemplate(int row) {
	if (isEditMode) {
	    curTemplate = templateListTableModel.getTemplate(row);
	} else {
	    curTemplate = new ComputerSystemTemplateImpl();
	    curTemplate.setType("UnitaryComputerSystem");
	    curTemplate.setSeedClass("com.ibm.cdb.discover.seed.net.CustomMib2ComputerSystemSeed");
	}

        try {
            if (((ComputerSystemTemplate) curTemplate).hasIsMib() &&
                ((ComputerSystemTemplate) curTemplate).getIsMib()) {
                holderFilterSet = null;
                mibFilterSet = copyFilterSet(curTemplate);
            } else {
                holderFilterSet = copyFilterSet(curTemplate);
                mibFilterSet = null;
            }
        } catch (AttributeNotSetException e) {
            holderFilterSet = null;
            mibFilterSet = null;
        }
    }

    /**
     * Gather user input and call the method to validate it.
     * Populate the template with the input fields.
     */
    
    public boolean processInput() {
        // OK is disabled and a wait cursor is shown while input is checked and saved. Both are
        // restored before the validation and save-error returns below, and on success.
        okButton.setEnabled(false);
        setCursor(new Cursor(Cursor.WAIT_CURSOR));
        
        Validate validate = new Validate();
	
	curTemplate.setEnabled(enableField.isSelected());
	
	// The name is validated and written only for new templates, since edit mode shows it
	// read-only.
	if (!isEditMode) {
	    // Validate name
	    validate.addValidation(nameTextField, 
				   GuiClientLocalizedMessages.getUIString("name_field"),
				   1, null);
	
	    if (!validate.validate()) {
		setCursor(null);       
		okButton.setEnabled(true);
		return false;
	    }
	    curTemplate.setName(nameTextField.getText());
	} 

        // OS mode: validate the required operand, then replace the template's filter set with one
        // holding a single filter built from the OS panel. The filter uses the default Locale.
        if (osRadioButton.isSelected()) {
	    validate = Validate.createStandardTextWithSpacesValidations(computerSystemPanel.getRequiredOperandField(),
                              computerSystemPanel.getPartInLocalizedLanguage());
	    
	    if (!validate.validate()) {
		setCursor(null);
		okButton.setEnabled(true);
		return false;
	    }

	    ((ComputerSystemTemplate) curTemplate).setIsMib(false);
            
	    try {
		Filter filter = new FilterImpl(computerSystemPanel.getRequiredOperand(),
                               computerSystemPanel.getOptionalOperand().trim(),
                               computerSystemPanel.getPart().trim(),
                               computerSystemPanel.getOperator().trim(),
                               Locale.getDefault());

		FilterSetImpl filterSet = new FilterSetImpl();
		filterSet.add(filter);
		curTemplate.setFilterSet(filterSet);
	    } catch (FilterException fe) {
		setCursor(null);
		GuiUtil.showMessageDialog(this, fe.getMessage(), JOptionPane.ERROR_MESSAGE);
                okButton.setEnabled(true);
		return false;
	    }
	
	    @SuppressWarnings("unchecked")
	    CaptureFileTableModel tableModel = (CaptureFileTableModel) configFilesTable.getModel();
	    // The file captures come from the config-files table. A null or empty list is stored as an
	    // empty array rather than left unchanged.
	    if (tableModel.getConfigFiles() != null && tableModel.getConfigFiles().size() > 0) {
                curTemplate.setFileCaptureList((FileCapture[]) tableModel.getConfigFiles()
                                             .toArray(new FileCapture[0]));
	    } else {
		curTemplate.setFileCaptureList(new FileCapture[0]);
	    }
        } else {
	    ((ComputerSystemTemplate) curTemplate).setIsMib(true);
	
            // MIB mode: a fresh filter set is created only when there is at least one criterion
            // row, with bool expression 0 for all or 1 for any. parseCriteriaList then fills it
            // from criteriaList.
            if (criteriaList != null && criteriaList.size() > 0) {
                try {
                    curTemplate.setFilterSet(new FilterSetImpl());
                    if (allCriteriaRadioButton.isSelected()) {
                        curTemplate.getFilterSet().setBoolExp(0);
                    } else {
                        curTemplate.getFilterSet().setBoolExp(1);
                    }
                } catch (AttributeNotSetException ex) {
                    logger.error(GuiClientLocalizedMessages.
                                 getString("DefineComputerSystemDialog.E.8"), ex);
                }
            
                boolean ok = parseCriteriaList();
                if (!ok) {
                    return ok;
                }
            }

	    // MIB templates always store no file captures, which matches the disabled config-files
	    // tab.
	    curTemplate.setFileCaptureList(new FileCapture[0]);
        }
        
        // The action is stored as 1 for discover and 0 for any other state, including neither
        // radio button selected.
        if (discoverRadioButton.isSelected()) {
            curTemplate.setAction(1);
        } else {
            curTemplate.setAction(0);
        }
        
        // selectedIconType is always assigned in initComponents, so a template is saved with the
        // picked icon or the fallback chosen there.
        curTemplate.setIconName(selectedIconType.familyName);

        if (isEditMode) {
            // updateTemplate returning false is reported as an update error. addTemplate returning
            // false is reported as a name that is not unique.
            if (!templateListTableModel.updateTemplate(curTemplate)) {
                setCursor(null);
                GuiUtil.showMessageDialog(this,
                                          CommonUtil.getMessages().getMessage("template.update.error"),
                                          JOptionPane.ERROR_MESSAGE);
                okButton.setEnabled(true);
                return false;
            }
        } else {
            if (!templateListTableModel.addTemplate(curTemplate)) {
                setCursor(null);
                GuiUtil.showMessageDialog(this,
                                          CommonUtil.getMessages().getMessage("template.name.not.unique"),
                                          JOptionPane.ERROR_MESSAGE);
                okButton.setEnabled(true);
                return false;
            }            
        }

        // When the icon was changed, the servers are updated on a separate thread with this
        // dialog's version, so the dialog can close without waiting.
        if (iconChanged) {
            Thread thread = new Thread(new UpdateServers(version));
            thread.start();
        }

        okButton.setEnabled(true);
        
        setCursor(null);
        // Records OK as the dismissal result before closing, so the caller can tell a saved
        // template from a cancel.
        dismissalButton = JOptionPane.OK_OPTION;
        close();
        
        return true;
    }

    /**
     * Shows the OS card and re-enables the config-files tab, because OS templates carry file
     * captures.
     */
    protected void osRadioButtonActionPerformed() {
	CardLayout cl = (CardLayout)(identifyingCriteriaPanel.getLayout());
	cl.show(identifyingCriteriaPanel, osPanelTitle);

        // Enable the second tab (config files)
        
        tabbedPane.setEnabledAt(1, true);

	tabbedPane.revalidate();
	tabbedPane.repaint();
    }

    /**
     * Shows the MIB card and disables the config-files tab. Any captures still in its table are
     * ignored, because processInput stores an empty list for MIB templates.
     */
    protected void mibRadioButtonActionPerformed() {
	CardLayout cl = (CardLayout)(identifyingCriteriaPanel.getLayout());
	cl.show(identifyingCriteriaPanel, mibPanelTitle);
    
        // Disable the second tab (config files)

        tabbedPane.setEnabledAt(1, false);

	tabbedPane.revalidate();
	tabbedPane.repaint();
    }
}
