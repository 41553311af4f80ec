/*
 * Collects the fields of one priority-rule data source of one of four kinds (discovery, topology,
 * custom, MSS) and validates them before the owning EditPriorityRulesDialog reads them back
 * through getters. createMainPanel builds the text fields, four grouped radio buttons and the MSS
 * combo. itemStateChanged then rewrites labels, text and editability whenever a radio button
 * becomes selected, so the kind held in dataSourceModel decides what each field means. Callers
 * prefill an edit by selecting the kind first and calling the setters after, because selecting a
 * kind overwrites or clears the fields. onOk copies the field text into value fields, checks
 * required values and uniqueness through the parent, and closes only when validData stays true.
 */
package com.seldelor.gui.newclient.actions;

import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.BaseDialog;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

class DataSourceDialog extends BaseDialog implements ActionListener, ItemListener  {
	public static final long serialVersionUID = 0L;

	public static final Logger logger = LogFactory.getSimpleLogger("EditPriorityRules.AddStdRulesDialog");


    private GridBagLayout gbl;


    /**
     * Display name the entry had before editing; onOk lets an edit keep this name even though the
     * parent already holds it.
     */
    private String originalDisplayName;
    
    /**
     * Each text field is paired with a value field that onOk fills from the trimmed field text;
     * the getters return these values, not live field text, so they reflect only the last onOk.
     */
    private JTextField productField;
    private String productNameValue;
    
    /**
     * Shows the manufacturer for the discovery, topology and MSS kinds and the subcomponent
     * instance for the custom kind; the host field below is likewise host or subcomponent.
     */
    private JTextField manufacturerORSubComponentInstanceField;
    private String manufacturerNameValue;
    
    private JTextField hostORSubComponentField;
    private String hostNameValue;
    
    private JTextField descriptionField;
    private String descriptionValue;

    /**
     * Owning dialog, asked in onOk whether a display name is already in use.
     */
    private EditPriorityRulesDialog parent; 
    
    private JRadioButton discoveryRadioButton;
    private JRadioButton topologyRadioButton;
    private JRadioButton customRadioButton;
    private JRadioButton mssRadioButton;
    
    
    /**
     * validData is set to true at the start of each onOk and cleared by any failed check; addMode
     * is always the opposite of editMode.
     */
    boolean validData = false;
    boolean editMode = false;
    boolean addMode = false;
    
    private JComboBox mssList;
    /**
     * Holds the MSS name given by setMSSName for an edit, is cleared when the discovery, topology
     * or custom kind is selected, and becomes the combo's selected item when onOk runs in MSS
     * mode.
     */
    private String origMSSName;
    private String[] mssNameList;
    
    private JLabel hostORSubComponentLabel;
    private JLabel manufacturerORSubComponentInstanceLabel;
    
    /**
     * Subcomponent values of a custom source; onOk reads them from the host and manufacturer
     * fields and blanks them for the other kinds.
     */
    private String mssSubComponentValue; 
    private String mssSubComponentInstanceValue;
    
    private JLabel mssLabel;
    
    /**
     * Currently selected kind; it starts as CUSTOM and changes only through itemStateChanged and
     * setSelectedPanel.
     */
    private DataSourceType dataSourceModel; 


    /**
     * editMode picks the title key and decides, in onOk and setMSSNameList, whether an existing
     * name or MSS selection may be kept.
     */
    public DataSourceDialog(JFrame frame, EditPriorityRulesDialog parent, boolean editMode) {
        super(frame, GuiNewclientLocalizedMessages.getUIString(editMode ? "dataSourceEditLabel" : "dataSourceAddLabel"), 3);
        this.setDialogType(4);
        this.parent = parent;
        this.editMode = editMode;
        this.addMode = !editMode;
        
        //default panel at startup is custom
        dataSourceModel = DataSourceType.CUSTOM;
    }
    

    /**
     * Builds the data source entry panel.
     *
     * @return
     */
    @Override
	protected JPanel createMainPanel() {
        // The widgets built here are used by every setter and by setMSSNameList, so those calls
        // only work once this method has run.
        logger.debug("Add/Edit Dialog started");

        gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        JPanel panel = new JPanel(gbl);

        Insets insets = new Insets(5, 5, 5, 5);
        
        JPanel textPanel = new JPanel(gbl);
        textPanel.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));

        gbc.insets = insets;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.insets = insets;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.NONE;
        // REMAINDER ends the row after each added component, so every label, pair and panel sits
        // on its own line.
        gbc.gridwidth = GridBagConstraints.REMAINDER;

        gbc.weightx = 1;
        gbc.weighty = 1;
                
        //instruction label
        JLabel label = new JLabel(GuiNewclientLocalizedMessages.getUIString("createDataSourceInstructions"));
        label.setFont(Constants.VALUE_FONT);
        APPUtilities.add(label, textPanel, gbl, gbc);

        
        //create radio buttons 
        discoveryRadioButton = new JRadioButton(GuiNewclientLocalizedMessages.getUIString("createDiscoveryDataSourceLabel"));
        discoveryRadioButton.setBackground(Color.WHITE);
        discoveryRadioButton.addItemListener(this);
        
        topologyRadioButton = new JRadioButton(GuiNewclientLocalizedMessages.getUIString("createTopoDataSourceLabel"));
        topologyRadioButton.setBackground(Color.WHITE);
        topologyRadioButton.addItemListener(this);
        
        customRadioButton = new JRadioButton(GuiNewclientLocalizedMessages.getUIString("createOtherDataSourceLabel"));
        customRadioButton.setBackground(Color.WHITE);
        customRadioButton.addItemListener(this);
        
        mssRadioButton = new JRadioButton(GuiNewclientLocalizedMessages.getUIString("createMssDataSourceLabel"));
        mssRadioButton.setBackground(Color.WHITE);
        mssRadioButton.addItemListener(this);
        
        //create button group
        ButtonGroup buttonGroup = new ButtonGroup();
        // Grouping keeps at most one kind selected; itemStateChanged acts only on the SELECTED
        // transition, so the button being deselected triggers nothing.
        buttonGroup.add(discoveryRadioButton);
        buttonGroup.add(topologyRadioButton);
        buttonGroup.add(customRadioButton);
        buttonGroup.add(mssRadioButton);

        
        //radio button panel
        JPanel radioButtonPanel = APPUtilities.createFilledPanel(textPanel, gbl, gbc);
        radioButtonPanel.add(discoveryRadioButton);
        radioButtonPanel.add(topologyRadioButton);
        radioButtonPanel.add(customRadioButton);
        radioButtonPanel.add(mssRadioButton);
        radioButtonPanel.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));
  
        
        //create panels
        //product field
        this.productField = APPUtilities.createLabelTextPair(textPanel, GuiNewclientLocalizedMessages.getUIString("productNameLabel") + ":", gbl, gbc);
        
        //host field
        hostORSubComponentLabel = new JLabel(GuiNewclientLocalizedMessages.getUIString("hostNameLabel") +":");
        hostORSubComponentLabel.setFont(Constants.VALUE_FONT);
        // The label is kept in a field so showCustomLabels and showNormalLabels can rename it
        // later; the product and description labels are never renamed.
        this.hostORSubComponentField = APPUtilities.createLabelTextPair(textPanel, hostORSubComponentLabel, gbl, gbc);
        
        //manufacturer field
        manufacturerORSubComponentInstanceLabel = new JLabel(GuiNewclientLocalizedMessages.getUIString("manufacturerNameLabel") +":"); 
        manufacturerORSubComponentInstanceLabel.setFont(Constants.VALUE_FONT);
        this.manufacturerORSubComponentInstanceField = APPUtilities.createLabelTextPair(textPanel, manufacturerORSubComponentInstanceLabel, gbl, gbc);
        
        //description field
        this.descriptionField = APPUtilities.createLabelTextPair(textPanel, GuiNewclientLocalizedMessages.getUIString("descriptionLabel") + ":", gbl, gbc);
        
        //add the panel to main panel
        APPUtilities.add(textPanel, panel, gbl, gbc);
        
        JLabel spacerLabel = new JLabel(" ");
        APPUtilities.add(spacerLabel, textPanel, gbl, gbc);

        //mss assignment panel
        mssLabel = new JLabel(GuiNewclientLocalizedMessages.getUIString("mssAssignmentLabel"));
        mssLabel.setFont(Constants.VALUE_FONT);
        // Built from mssNameList as it stands at this point; setMSSNameList later appends its
        // names to the combo directly.
        this.mssList = APPUtilities.createLabelChoicePair(textPanel, mssLabel, this.mssNameList, gbl, gbc);
        this.mssList.addItemListener(this);
        this.mssList.setRenderer(new ComboBoxRenderer(this));
        this.mssList.setMaximumRowCount(10);
        
        //check default selection
        if (dataSourceModel == null) {
        	dataSourceModel = DataSourceType.CUSTOM;
        	customRadioButton.setSelected(true);
        }
        
        return panel;
    }
    
    /**
     * Update the dialog to use terminology required for the custom data source
     */
    private void showCustomLabels() {
    	hostORSubComponentLabel.setText(GuiNewclientLocalizedMessages.getUIString("subComponentLabel"));
    	manufacturerORSubComponentInstanceLabel.setText(GuiNewclientLocalizedMessages.getUIString("subComponentInstanceLabel"));
    }
    
    /**
     * Update the dialog to use terminology required for discovery, topology, and MSS data sources
     */
    private void showNormalLabels() {
    	hostORSubComponentLabel.setText(GuiNewclientLocalizedMessages.getUIString("hostNameLabel"));
    	manufacturerORSubComponentInstanceLabel.setText(GuiNewclientLocalizedMessages.getUIString("manufacturerNameLabel"));
    }
    
    /**
     * anyone can know what kind of datasource we have
     */
    public enum DataSourceType {
        DISCOVERY,
        TOPOLOGY,
        CUSTOM,
        MSS
    }

    public DataSourceType getDataSourceType()
    {
    	return dataSourceModel;
    }
    
    public String getMssSubComponentName() {
    	return mssSubComponentValue;
    }
    
    public String getMssSubComponentInstanceName() {
    	return mssSubComponentInstanceValue;
    }
    
    /**
	 * this will handle the item events related to the radio buttons
	 */
	public void itemStateChanged(ItemEvent e) {

		// Discovery and topology fill all four fields with fixed values and lock them, then reset
		// the MSS combo to its first entry, clear origMSSName and disable the combo, so a fixed
		// source carries no MSS assignment.
		if (e.getSource() == discoveryRadioButton) {
			if (e.getStateChange() == ItemEvent.SELECTED) {
				
				dataSourceModel = DataSourceType.DISCOVERY;
				
				showNormalLabels();
				
				// onOk and setProductName compare the product text with this same literal, so
				// typing it by hand switches the kind to discovery.
				this.productField.setText("TADDMALLDISCOVERY");
				this.productField.setEditable(false);
				
				this.manufacturerORSubComponentInstanceField.setText("IBM");
				this.manufacturerORSubComponentInstanceField.setEditable(false);
				
				this.hostORSubComponentField.setText(GuiNewclientLocalizedMessages.getUIString("noHostLabel"));
				this.hostORSubComponentField.setEditable(false);
				
				this.descriptionField.setText(GuiNewclientLocalizedMessages.getUIString("discoveryDataSourceDesc"));
				this.descriptionField.setEditable(false);
				
				// Guarded because selecting index 0 in an empty combo would be out of range.
				if (this.mssList.getModel().getSize() > 0) {
					mssList.setSelectedIndex(0);
				}
				this.origMSSName = "";
				mssList.setEnabled(false);
			}
			
		} else if (e.getSource() == topologyRadioButton) {
			if (e.getStateChange() == ItemEvent.SELECTED) {
				
				dataSourceModel = DataSourceType.TOPOLOGY;
				
				showNormalLabels();
				
				this.productField.setText("TADDMALLTOPOB");
				this.productField.setEditable(false);
				
				this.manufacturerORSubComponentInstanceField.setText("IBM");
				this.manufacturerORSubComponentInstanceField.setEditable(false);
				
				this.hostORSubComponentField.setText(GuiNewclientLocalizedMessages.getUIString("noHostLabel"));
				this.hostORSubComponentField.setEditable(false);
				
				this.descriptionField.setText(GuiNewclientLocalizedMessages.getUIString("topoDataSourceDesc"));
				this.descriptionField.setEditable(false);
				
				if (this.mssList.getModel().getSize() > 0) {
					mssList.setSelectedIndex(0);
				}
				this.origMSSName = "";
				mssList.setEnabled(false);
			}
		} else if (e.getSource() == customRadioButton) {
			// The custom kind clears and unlocks every field and relabels host and manufacturer as
			// subcomponent and subcomponent instance; the MSS combo stays disabled.
			if (e.getStateChange() == ItemEvent.SELECTED) {
				
				dataSourceModel = DataSourceType.CUSTOM;
				
				showCustomLabels();
				
				this.productField.setText("");
				this.productField.setEditable(true);
				this.productField.setEnabled(true);
				
				this.manufacturerORSubComponentInstanceField.setText("");
				this.manufacturerORSubComponentInstanceField.setEditable(true);
				
				this.hostORSubComponentField.setText("");
				this.hostORSubComponentField.setEditable(true);
				
				this.descriptionField.setText("");
				this.descriptionField.setEditable(true);

				if (this.mssList.getModel().getSize() > 0) {
					mssList.setSelectedIndex(0);
				}
				this.origMSSName = "";
				mssList.setEnabled(false);
			}
		} else if (e.getSource() == mssRadioButton) {
			if (e.getStateChange() == ItemEvent.SELECTED) {
				
				// Unlike the other branches, this one keeps the combo's current selection and
				// origMSSName, and it restores the MSS label text.
				dataSourceModel = DataSourceType.MSS;
				
				showNormalLabels();
				
				this.productField.setText("");
				this.productField.setEditable(true);
				this.productField.setEnabled(true);
				
				this.manufacturerORSubComponentInstanceField.setText("");
				this.manufacturerORSubComponentInstanceField.setEditable(true);
				
				this.hostORSubComponentField.setText("");
				this.hostORSubComponentField.setEditable(true);
				
				this.descriptionField.setText("");
				this.descriptionField.setEditable(true);
				
				//finally enable the mssList 
				mssList.setEnabled(true);
				mssLabel.setText(GuiNewclientLocalizedMessages.getUIString("mssAssignmentLabel"));
			}
		} else if (e.getSource() == mssList) {
			// nothing for now
		}
		
    }

	@Override
	public void onOk()
	{
		// Stays null when the selected kind's required fields fail validation.
		String newDisplayName = null;
		validData = true;
		//generate data source display name based on the selected datasource type
		productNameValue = productField.getText().trim();
		// If a fixed product literal was typed while another kind was active, the click switches
		// the kind and overwrites manufacturer, host and description with fixed values before they
		// are read. Example: custom mode with the topology literal becomes TOPOLOGY, the host
		// becomes the no-host text, and the product and host check passes.
		if (productNameValue.equals("TADDMALLDISCOVERY")) {
			discoveryRadioButton.doClick();
		} else if (productNameValue.equals("TADDMALLTOPOB")) {
			topologyRadioButton.doClick();
		}
		
		switch(dataSourceModel) {
			case DISCOVERY:
			case TOPOLOGY:
				
				manufacturerNameValue = manufacturerORSubComponentInstanceField.getText().trim();
	            hostNameValue = hostORSubComponentField.getText().trim();
	            descriptionValue = descriptionField.getText().trim();
	            // Discovery and topology sources never keep an MSS assignment.
	            origMSSName = "";
	            mssSubComponentValue = "";
	            mssSubComponentInstanceValue = "";
	            
	            //check for required fields
	            if ( productNameValue == null || productNameValue.trim().length() == 0 || 
	            	 hostNameValue == null || hostNameValue.trim().length() == 0 ) {
	                validData = false;
	    			GuiUtil.showMessageDialog(this, GuiNewclientLocalizedMessages.getUIString("productOrHostFieldIsEmptyLabel"), JOptionPane.ERROR_MESSAGE);
	            } else {
	            	newDisplayName = EditPriorityRulesDialog.generateDataSourceDisplayName(productNameValue, hostNameValue);
	            }
				
				break;
			case CUSTOM:
				// The custom kind reuses the host field as subcomponent and the manufacturer field
				// as subcomponent instance; manufacturerNameValue and hostNameValue keep whatever
				// an earlier onOk left in them.
				mssSubComponentValue = hostORSubComponentField.getText().trim();
				mssSubComponentInstanceValue = manufacturerORSubComponentInstanceField.getText().trim();
				
				//set the other fields
				descriptionValue = descriptionField.getText().trim();
	            origMSSName = "";
	            
	    		if ( productNameValue == null || productNameValue.trim().length() == 0 ||
	    			 mssSubComponentValue == null || mssSubComponentValue.trim().length() == 0 || 
	    			 mssSubComponentInstanceValue == null || mssSubComponentInstanceValue.trim().length() == 0 ) {	    			
	                validData = false;
	        		GuiUtil.showMessageDialog(this, GuiNewclientLocalizedMessages.getUIString("customDataSourceValidationLabel"), JOptionPane.ERROR_MESSAGE);
	            } else {
	            	// Custom names combine product, subcomponent and subcomponent instance rather
	            	// than product and host.
	            	newDisplayName = EditPriorityRulesDialog.generateDataSourceDisplayName(productNameValue, mssSubComponentValue, mssSubComponentInstanceValue);
	            }
				
				break;
			case MSS:
				//set fields
				hostNameValue = hostORSubComponentField.getText().trim();
				// MSS keeps only product, host and the chosen MSS name; manufacturer and
				// description text typed in this mode is stored as empty strings.
				manufacturerNameValue = "";
				descriptionValue = "";
				mssSubComponentValue = "";
	            mssSubComponentInstanceValue = "";
	            // The selected combo item becomes the name getMSSName returns; it is null when the
	            // combo has no selection.
	            origMSSName = (String)this.mssList.getSelectedItem();
	            
	    		if ( productNameValue == null || productNameValue.trim().length() == 0 ||
	    			 hostNameValue == null || hostNameValue.trim().length() == 0 ) {
	                validData = false;
	    			GuiUtil.showMessageDialog(this, GuiNewclientLocalizedMessages.getUIString("mssDataSourceValidationLabel"), JOptionPane.ERROR_MESSAGE);
	            } else {
	            	//display name is based on product and host
	            	newDisplayName = EditPriorityRulesDialog.generateDataSourceDisplayName(productNameValue, hostNameValue);
	            }
	    		
				break;
		}
		
		//check to see if the data source exists
		if (parent.workingDataSourceExists(newDisplayName) == true) {
			
			logger.debug("type is  = " + this.dataSourceModel.toString());
                	
			logger.debug("orig = " + this.originalDisplayName);
        	logger.debug("new  = " + newDisplayName);
                	
			// Add mode rejects any existing name; edit mode rejects it only when it differs from
			// originalDisplayName. Example: editing a source named A and saving it unchanged as A
			// passes, while renaming it to an existing B fails.
			if (addMode || (editMode == true && newDisplayName.equals(originalDisplayName) == false)) {
				validData = false;
				GuiUtil.showMessageDialog(this, GuiNewclientLocalizedMessages.getFormattedUIString("dataSourceExistsLabel", new Object[]{newDisplayName}) +".", JOptionPane.ERROR_MESSAGE);
			}
		}
		
		// Otherwise the dialog stays open with the error shown, and hasGoodData reports false.
		if (validData) {
			close();
		}
	}

    /**
     * Override the preferred size so that the dialog isn't too large.
     */
    @Override
    public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();
        // Caps only the height: a computed 420 becomes 350, while 300 is kept, and the width is
        // never changed.
        if (dim.height > 350) { dim.height = 350; }
        return dim;
    }
    
    /**
     *
     * @return
     */
    public boolean hasGoodData() {
    	// True only after an onOk whose checks all passed; false before any onOk.
    	return validData;
    }

    
    /**
     * gets the product name
     * @return
     */
    public String getProductName() {
        return this.productNameValue;
    }
    

    /**
     * sets the product name
     */
    public void setProductName(String productName) {
		// The matching radio button is clicked before the text is set, because that click rewrites
		// the product, host, manufacturer and description fields; call this before the other field
		// setters. Other product names leave the kind unchanged.
		if (productName.equals("TADDMALLTOPOB")) {
			topologyRadioButton.doClick();
		} else if (productName.equals("TADDMALLDISCOVERY")) {
			discoveryRadioButton.doClick();
		}
        this.productField.setText(productName);
    }
    
    /**
     * gets the manufacturer name
     * @return
     */
    public String getManufacturerName() {
        return this.manufacturerNameValue;
    }
    

    /**
     * sets the manufacturer name
     */
    public void setManufacturerName(String manufacturerName) {
        this.manufacturerORSubComponentInstanceField.setText(manufacturerName);
    }
    
    
    /**
     * gets the host name
     * @return
     */
    public String getHostName() {
        return this.hostNameValue;
    }
    

    /**
     * sets the host name
     */
    public void setHostName(String hostName) {
        this.hostORSubComponentField.setText(hostName);
    }
    
    
    /**
     * gets the description
     * @return
     */
    public String getDescription() {
        return this.descriptionValue;
    }
    

    /**
     * sets the description
     */
    public void setDescription(String description) {
        this.descriptionField.setText(description);
    }
    
    /**
     * sets the original display name
     */
    public void setOriginalDisplayName(String displayName) {
    	this.originalDisplayName = displayName;
    }
    
    //mss assignment panel
    
    public void setMssSubComponent(String subComponent) {
    	// Stores the value as well as showing it, so getMssSubComponentName returns it even before
    	// onOk; onOk re-reads the field in custom mode and blanks the value for the other kinds.
    	mssSubComponentValue = subComponent;
        this.hostORSubComponentField.setText(subComponent);
    }
    
    public void setMssSubComponentInstance(String subComponentInstance) {
    	mssSubComponentInstanceValue = subComponentInstance;
    	this.manufacturerORSubComponentInstanceField.setText(subComponentInstance);
    }
    
    
    /**
     * Appends each name to the combo, so a second call lists names twice, and remembers the index
     * of the last name equal to origMSSName; call setMSSName first so an edit preselects it.
     * Example: names A, B, C with origMSSName B in edit mode select index 1; with no match, index
     * 0.
     */
    public void setMSSNameList(String[] mssNames) {
    	int mssNameIndex = 0;
    	this.mssNameList = mssNames;
    	for (int i = 0; i < mssNames.length; i++) {
    		
    		mssList.addItem(mssNames[i]);
    		
    		if (mssNames[i].equals(origMSSName)) {
    			mssNameIndex = i;
    		}
    	}
    	if (this.addMode) {
    		// Index 0 exists only when the list is not empty.
    		if (mssList.getItemCount() > 0) {
    			mssList.setSelectedIndex(0);
    		}
    	} else {
    		mssList.setSelectedIndex(mssNameIndex);
    	}
    }
    
    /**
     * sets the original MSS name
     */
    public void setMSSName(String mssName) {
    	this.origMSSName = mssName;
    }
    
    /**
     * returns the selected MSS name
     */
    public String getMSSName() {
    	return this.origMSSName;
    }

    
    /**
     * programatically sets the panel for the priority rule
     */
    public void setSelectedPanel(DataSourceType dataSourceType) {
    	// Set before the click so the kind is right even if no item event fires. setSelected fires
    	// the SELECTED event when the button was not yet selected, and doClick then leaves the
    	// grouped button selected. Every kind overwrites or clears the text fields, so field
    	// setters must come after this call.
    	dataSourceModel = dataSourceType;
    	
    	switch (dataSourceType) {
			case CUSTOM:
				customRadioButton.setSelected(true);
				customRadioButton.doClick();
				break;
			case MSS:
				mssRadioButton.setSelected(true);
				mssRadioButton.doClick();
				break;
			case DISCOVERY:
				discoveryRadioButton.setSelected(true);
				discoveryRadioButton.doClick();
				break;
			case TOPOLOGY:
				topologyRadioButton.setSelected(true);
				topologyRadioButton.doClick();
				break;
			default:
				customRadioButton.setSelected(true);
				customRadioButton.doClick();
				break;
		}
    }
}
