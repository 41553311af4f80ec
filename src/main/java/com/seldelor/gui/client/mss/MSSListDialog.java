package com.seldelor.gui.client.mss;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.resources.ResourceUtil;
import com.seldelor.gui.client.widget.list.ListDialog;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.JCollationButton;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * List dialog for management software systems that allows at most editing the selected entry or
 * listing its CIs; add and remove stay disabled.
 */
public class MSSListDialog extends ListDialog {		
	private static final long serialVersionUID = 5390395201002742510L;
        
	private static final Logger logger = LogFactory.getSimpleLogger("MSSListDialog");
		
	protected JButton listCIsButton;
	  	   
	// If an outstanding list operation is running
	private boolean listInProgress = false;
	
	/** 
	 * Creates a new MSS list dialog.
	 */
	public MSSListDialog(MSSListHandler listHandler, long version) {
		super(listHandler, version);
		setDialogType(1);
		// can select only one row for clicking on the list button.
		if(!useJCTable()) {
			listTable.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
		}
		else {
			jcListTable.setVisibleRows(20);
			jcListTable.setVisibleColumns(5);
		}
		// The list button stays off until a row is selected through handleSingleClick.
		listCIsButton.setEnabled(false);
	}
        
	/**
	 * Turns off every action button, including add, which this dialog never enables again.
	 */
	public void disableButtons() {
		removeButton.setEnabled(false);
		editButton.setEnabled(false);
		listCIsButton.setEnabled(false);
		addButton.setEnabled(false);
	}
	
	public void disableAddButton() {
		addButton.setEnabled(false);
	}
	
	public void disableRemoveButton() {
		removeButton.setEnabled(false);
	}
	
	/**
	 * The superclass may enable buttons during its init; this turns list and add back off after it
	 * runs.
	 */
	protected void postInit() {
		super.postInit();
		listCIsButton.setEnabled(false);
		addButton.setEnabled(false);	
	}
		
	protected JPanel createMainPanel() {
		JPanel mainPanel = super.createMainPanel();
		// The button is created here and not where it is declared because createMainPanel runs
		// during superclass construction, before field initializers; getButtons and the
		// constructor both expect it to be non-null.
		listCIsButton = new JCollationButton();
		if (useJCTable()) {
			// Column 0 holds the MSS name, so it gets a fixed width of 200 pixels.
			jcListTable.setPixelWidth(0, 200);
		}
		return mainPanel;
	}
	
	protected boolean useJCTable() {
		return true;
	}
                
	/**
	 * Keeps only the edit and cancel buttons of the superclass and sets up the list button.
	 */
	public JButton[] getButtons() {
		// Built once and cached, so the action listener is attached to listCIsButton only once.
		if (buttons == null) {
			JButton[] superButtons = super.getButtons();
			ArrayList<JButton> newButtons = new ArrayList<JButton>();

			// listCIsButton gets its text and listener here and is shown between edit and cancel
			// in the button row.
			listCIsButton.setText(ResourceUtil.getSharedInstance().getString("MSS_DETAILS_LIST_CIS_BUTTON_TITLE", 0));
			listCIsButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					listCIsButtonActionPerformed(evt);
				}
			});						

			// Two separate passes fix the order as edit first, then cancel, whatever order the
			// superclass returns them in.
			for (int i = 0; i < superButtons.length; i++) {
				if (superButtons[i] == editButton) {
					newButtons.add(superButtons[i]);
				}
			}
			newButtons.add(listCIsButton);
			for (int i = 0; i < superButtons.length; i++) {
				if (superButtons[i] == cancelButton) {
					newButtons.add(superButtons[i]);
				}
			}
			buttons = newButtons.toArray(new JButton[newButtons.size()]);
		}

		return buttons;
	}
	
	/**
	 * This method is never called.
	 * @param evt
	 */
	private void listTableMouseClicked(MouseEvent evt) {
		Point pt = evt.getPoint();
		int rowIndex = listTable.rowAtPoint(pt);
		int columnIndex = listTable.columnAtPoint(pt);
		
		removeButton.setEnabled(false);
		addButton.setEnabled(false);

		if ((rowIndex == -1) || (columnIndex == -1)) {
			return;
		}

		removeButton.setEnabled(false);
		addButton.setEnabled(false);
		if (evt.getClickCount() == 2) {
			handleDoubleClick();
		}
		else if (evt.getClickCount() == 1) {		
			handleSingleClick();
		}							
	}
	
	/**
	 * Recomputes button state from the current selection. While a list is running, or when nothing
	 * is selected, all buttons are disabled.
	 */
	protected void handleSingleClick() {
		int selectedRow = -1;
		if(useJCTable()) {
		    int[] selectedRows = APPUtilities.getSelectedDataRows(jcListTable);
		            
		    // With the JC table, only the first selected data row counts; an empty or null
		    // selection is treated as none (-1).
		    selectedRow = selectedRows != null && selectedRows.length > 0 ? selectedRows[0] : -1;
		}
		else {
			selectedRow = listTable.getSelectedRow();
		}			
					
		if ((selectedRow != -1) && !listInProgress) {
			ManagementSoftwareSystem mss = (ManagementSoftwareSystem) tableModel.getElementAt(selectedRow);

			removeButton.setEnabled(false);
			addButton.setEnabled(false);
			
			// Internal MSSs can be listed but not edited.
			editButton.setEnabled(!MSSListDialog.isInternalMSS(mss));
			listCIsButton.setEnabled(true);
		}
		else {
			disableButtons();
		}
	}
        
	/**
	 * Lists the CIs of the selected MSS after an optional confirmation, then restores button
	 * state.
	 */
	private void listCIsButtonActionPerformed(ActionEvent evt) {
        
        // Give the user a warning!
        boolean showWarning = true;
        String pref = GuiMain.getUserPreference("showReportWarning");
        // If the preference is absent, the warning is shown. Any value other than "true"
        // (case-insensitive) turns it off.
        if (pref != null) {
            showWarning = new Boolean(pref).booleanValue();
        }
        if (showWarning) {
            int doIt = APPUtilities.showOptionDialog(GuiMain.findFrame(version), GuiNewclientLocalizedMessages.getUIString("title_report_notification"),
                        GuiNewclientLocalizedMessages.getString("BaseReportView.I.15"));
            // Only option 0 proceeds; any other choice or a closed dialog cancels.
            if (doIt != 0) {
                // Don't do the query, they said no
                return;
            }
        }
        // Indicate we are currently doing the list; while it is true,
        // a single click does not enable the buttons.
        listInProgress = true;
        this.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
        listCIsButton.setEnabled(false);
        editButton.setEnabled(false);
        int selectedRow = -1;
        if(useJCTable()) {
            // set the cursor for the ci table as well
            jcListTable.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
            int[] selectedRows = APPUtilities.getSelectedDataRows(jcListTable);
            
            selectedRow = selectedRows != null && selectedRows.length > 0 ? selectedRows[0] : -1;
        }
        else {
            selectedRow = listTable.getSelectedRow();            
        }
        // If the selection was lost, nothing is listed, but the cursor and the flag are still
        // reset.
        if (selectedRow != -1) {
            ((MSSListHandler) listHandler).listCIs(tableModel, selectedRow);
        }
        // If listCIs throws, these resets are skipped and listInProgress stays true, which keeps
        // the buttons disabled.
        this.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
        listInProgress = false;
		// Rebuilds button state for whatever row is selected now that the flag is cleared.
		handleSingleClick();
	}
        
    /**
     * Checks if an MSS is an internal MSS. The determination is made by the product name,
     * manufacturer and subcomponent.
     * @param mss
     * @return true if the MSS is an internal MSS.
     */
    public static boolean isInternalMSS(ManagementSoftwareSystem mss) {
        boolean internal = false;
        if(mss != null) {
            try {
                String mssProduct = mss.hasProductName() ? mss.getProductName() : null;
                String mssManufacturer = mss.hasManufacturerName() ? mss.getManufacturerName() : null;
                String mssSubcomponent = mss.hasSubcomponent() ? mss.getSubcomponent() : null;
            
                if(mssProduct != null && mssProduct.equals("TADDM")) {
                    if(mssManufacturer != null && mssManufacturer.equals("IBM")) {
                        if(mssSubcomponent != null) {
                            if(mssSubcomponent.equals("Discovery") || mssSubcomponent.equals("TopologyBuilderAgent") || mssSubcomponent.equals("Gui") ) {
                                internal = true;
                            }
                        }
                    }
                }
                            
            }  
            catch(AttributeNotSetException e) {
                // ignore, internal = false;
            }               
        }
        return internal;
    }
        
    /**
     * Checks if an MSS adheres to naming rule 1.
     * @param mss ManagementSoftwareSystem to check for naming rule 1
     * @return <code>true</code> if the MSS adheres to naming rule 1; <code>false</code> otherwise
     */
    public static boolean adheresToNamingRule1(ManagementSoftwareSystem mss) {
    	if (mss == null) {
            return false;
    	}    		
    	String mssName = null;
    	if (mss.hasMSSName()) {
            try {
                mssName = mss.getMSSName();
            } catch (AttributeNotSetException e) {
                // do nothing
            }
        }
    	return adheresToNamingRule1(mssName);
    }
    
    /**
     * Checks if an MSS name adheres to naming rule 1.
     * @param mssName ManagementSoftwareSystem name to check for naming rule 1
     * @return <code>true</code> if the MSS name adheres to naming rule 1; <code>false</code> otherwise
     */
    public static boolean adheresToNamingRule1(String mssName) {
    	// An empty string fails just like null.
    	return (mssName != null) && (mssName.length() > 0);
    }
    
    /**
     * Checks if an MSS adheres to naming rule 2.
     * @param mss ManagementSoftwareSystem to check for naming rule 2
     * @return <code>true</code> if the MSS adheres to naming rule 2; <code>false</code> otherwise
     */
    public static boolean adheresToNamingRule2(ManagementSoftwareSystem mss) {
    	if (mss == null) {
            return false;
    	}    	
        String manufacturer = null;
        String product = null;
        String host = null;
        String subcomp = null;
        String subcompName = null;
        try {
        	if (mss.hasManufacturerName()) {
        		manufacturer = mss.getManufacturerName();
        	}
        	if (mss.hasProductName()) {
        		product = mss.getProductName();
        	}
        	if (mss.hasHostname()) {
        		host = mss.getHostname();
        	}
        	if (mss.hasSubcomponent()) {
        		subcomp = mss.getSubcomponent();
        	}
        	if (mss.hasSubcomponentInstanceName()) {
        		subcompName = mss.getSubcomponentInstanceName();
        	}
        } catch (AttributeNotSetException e) {
        	// ignore
        }        
        return adheresToNamingRule2(manufacturer, product, host, subcomp, subcompName);
    }
    
    /**
     * Checks if an MSS adheres to naming rule 2.
     * @param manufacturer manufacturer name to check for naming rule 2
     * @param product product name to check for naming rule 2
     * @param host hostname to check for naming rule 2
     * @param subcomp subcomponent to check for naming rule 2
     * @param subcompName subcomponent instance name to check for naming rule 2
     * @return <code>true</code> if the MSS adheres to naming rule 2; <code>false</code> otherwise
     */
    public static boolean adheresToNamingRule2(String manufacturer, String product, 
    		String host, String subcomp, String subcompName) {
    	// Rule 2: manufacturer, product and host must be non-empty, and subcomponent and instance
    	// name must both be null or empty. Example: ("IBM", "X", "h", "", null) passes, but adding
    	// subcomp "S" fails.
    	boolean adheres = (manufacturer != null) && (manufacturer.length() > 0);
    	adheres = adheres && (product != null) && (product.length() > 0);
    	adheres = adheres && (host != null) && (host.length() > 0);
    	adheres = adheres && ((subcomp == null) || (subcomp.length() == 0));
    	adheres = adheres && ((subcompName == null) || (subcompName.length() == 0));
    	return adheres;
    }
    
    /**
     * Checks if an MSS adheres to naming rule 3.
     * @param mss ManagementSoftwareSystem to check for naming rule 3
     * @return <code>true</code> if the MSS adheres to naming rule 3; <code>false</code> otherwise
     */
    public static boolean adheresToNamingRule3(ManagementSoftwareSystem mss) {
    	if (mss == null) {
            return false;
    	}    	
        String manufacturer = null;
        String product = null;
        String host = null;
        String subcomp = null;
        String subcompName = null;
        try {
        	if (mss.hasManufacturerName()) {
        		manufacturer = mss.getManufacturerName();
        	}
        	if (mss.hasProductName()) {
        		product = mss.getProductName();
        	}
        	if (mss.hasHostname()) {
        		host = mss.getHostname();
        	}
        	if (mss.hasSubcomponent()) {
        		subcomp = mss.getSubcomponent();
        	}
        	if (mss.hasSubcomponentInstanceName()) {
        		subcompName = mss.getSubcomponentInstanceName();
        	}
        } catch (AttributeNotSetException e) {
        	// ignore
        }        
        return adheresToNamingRule3(manufacturer, product, host, subcomp, subcompName);
    }
    
    /**
     * Checks if an MSS adheres to naming rule 3.
     * @param manufacturer manufacturer name to check for naming rule 3
     * @param product product name to check for naming rule 3
     * @param host hostname to check for naming rule 3
     * @param subcomp subcomponent to check for naming rule 3
     * @param subcompName subcomponent instance name to check for naming rule 3
     * @return <code>true</code> if the MSS adheres to naming rule 3; <code>false</code> otherwise
     */
    public static boolean adheresToNamingRule3(String manufacturer, String product, 
    		String host, String subcomp, String subcompName) {
    	// Rule 3 extends rule 2 by requiring a non-empty subcomponent and instance name as well,
    	// so rules 2 and 3 can never both hold.
    	boolean adheres = (manufacturer != null) && (manufacturer.length() > 0);
    	adheres = adheres && (product != null) && (product.length() > 0);
    	adheres = adheres && (host != null) && (host.length() > 0);
    	adheres = adheres && (subcomp != null) && (subcomp.length() > 0);
    	adheres = adheres && (subcompName != null) && (subcompName.length() > 0);
    	return adheres;
    }
}
