/*
 * MSSListHandler supplies the columns, cell text and rows for a table of management software
 * systems, and opens dialogs for a chosen row. getData fetches every ManagementSoftwareSystem from
 * the server with a fixed attribute set. It keeps those that pass at least one of MSSListDialog's
 * three naming-rule checks, sorts them with MSSComparator, keeps them in the list field and hands
 * them to the table model. getValueAt maps each column constant to one attribute and yields an
 * empty string whenever the value cannot be read. add and edit open MSSDetailsDialog with the
 * dialog given to setMSSListDialog, which stays null until that setter is called; listCIs opens a
 * CITableDialog for the row's MSS.
 */
package com.seldelor.gui.client.mss;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.ci.CITableDialog;
import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.gui.client.resources.ResourceUtil;
import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.client.widget.list.ListHandler;
import com.seldelor.gui.client.widget.list.ListTableModel;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.GetAllRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;

/**
 * @see MSSListDialog
 * @see MSSDetailsDialog
 */
public class MSSListHandler extends ListHandler {
    private static final Logger logger = LogFactory.getSimpleLogger("MSSListHandler");
    /**
     * Null until setMSSListDialog is called; every MSSDetailsDialog opened by add and edit
     * receives this reference.
     */
    private MSSListDialog mssListDialog =  null;
    /**
     * Holds the last getData result; it is reset to null on each call, so it is null if the fetch
     * fails before the list is created.
     */
    private List<ManagementSoftwareSystem> list = null;
	
	// columns in the table
    public static final int COLUMN_MSS_NAME = 0;
	/**
	 * The values are display positions, not declaration order: name 0, host 1, manufacturer 2,
	 * product 3, subcomponent instance 4, subcomponent 5, version 6.
	 */
	public static final int COLUMN_MANUFACTURER = 2;
	public static final int COLUMN_PRODUCT_NAME = 3;
	public static final int COLUMN_PRODUCT_VERSION = 6;
	public static final int COLUMN_HOST = 1;
	public static final int COLUMN_SUBCOMP = 5;
	public static final int COLUMN_SUBCOMP_INST = 4;		
		
	/** 
	 * Construct an instance for the given version.
	 * @param version version of services
	 */
	public MSSListHandler(long version) {
		super(version);
	}	
	
	public int getColumnCount(){			
		// Must equal the highest column constant plus one; a column added without raising this
		// count is never shown.
		return 7;			
	}
	
	public String getColumnName(int column) {
		// A column number with no matching case gets an empty header rather than an error.
		String columnName = "";
		switch (column) {	  
			case COLUMN_MSS_NAME : {
				columnName = ResourceUtil.getSharedInstance().getString("MSS_DETAILS_NAME_TITLE", 0);
				break;
			}	       	   
			case COLUMN_HOST : {
				columnName = ResourceUtil.getSharedInstance().getString("MSS_DETAILS_HOST_TITLE", 0);
				break;				
			}											
			case COLUMN_MANUFACTURER : {
				columnName = ResourceUtil.getSharedInstance().getString("MSS_DETAILS_MANUFACTURER_TITLE", 0);
				break;				
			}
			case COLUMN_PRODUCT_NAME : {
				columnName = ResourceUtil.getSharedInstance().getString("MSS_DETAILS_PRODUCT_NAME_TITLE", 0);
				break;				
			}
			case COLUMN_SUBCOMP_INST : {
				columnName = ResourceUtil.getSharedInstance().getString("MSS_DETAILS_SUBCOMPONENT_INSTANCE_NAME", 0);
				break;				
			}			
			case COLUMN_SUBCOMP : {
				columnName = ResourceUtil.getSharedInstance().getString("MSS_DETAILS_SUBCOMPONENT", 0);
				break;				
			}	
			case COLUMN_PRODUCT_VERSION : {
				columnName = ResourceUtil.getSharedInstance().getString("MSS_DETAILS_PRODUCT_VERSION_TITLE", 0);
				break;
			}												
		}
		return columnName;
	}
	
	public Object getValueAt(Object obj, int column) {
		// A non-ModelObject argument throws ClassCastException here; a ModelObject that is not an
		// MSS yields an empty cell.
		ModelObject mo = (ModelObject) obj;						
		ManagementSoftwareSystem mss = null;
		if (mo instanceof ManagementSoftwareSystem) {
			mss = (ManagementSoftwareSystem) mo;
		}				
	    // retVal is assigned only after a successful read, so a missing attribute or a failed read
	    // leaves the cell as "".
	    String retVal = "";
		if (mss != null) {
			switch (column) {	  
				case COLUMN_MSS_NAME : {
	                try {				
	                    if (mss.hasMSSName()) {
	                        retVal = mss.getMSSName();
	                    }
	                }
	                catch (Exception e) {
	                    // Read failures are logged per cell and never propagate, so one bad
	                    // attribute does not stop the table from painting.
	                    logger.error(e.toString(), e);
	                }				
					break;
				}	 
				case COLUMN_HOST : {
	                try {
	                    if (mss.hasHostname()) {
	                        retVal = mss.getHostname();
	                    }
	                }
	                catch (Exception e) {
	                    logger.error(e.toString(), e);
	                }
					break;
				}								
				case COLUMN_MANUFACTURER : {
	                try {	
	                    if (mss.hasManufacturerName()) {
	                    	String manufacturerName = mss.getManufacturerName();	                    
	                    	retVal = manufacturerName;	                    		                    
	                    }
	                }
	                catch (Exception e) {
	                    logger.error(e.toString(), e);
	                }
					break;
				}
				case COLUMN_PRODUCT_NAME : {					
	                try {	
	                    if (mss.hasProductName()) {
	                        retVal =  mss.getProductName();
	                    }
	                }
	                catch (Exception e) {
	                    logger.error(e.toString(), e);
	                }
					break;
				}	
				case COLUMN_SUBCOMP_INST: {
	                try {	
	                    if (mss.hasSubcomponentInstanceName()) {
	                        retVal = mss.getSubcomponentInstanceName();
	                        // For an internal MSS, only the text after the last dot is shown:
	                        // "a.b.c" becomes "c". A name ending in a dot, such as "a.", is left
	                        // whole because idx + 1 equals its length.
	                        if(MSSListDialog.isInternalMSS(mss)) {
	                            // Strip prefix if internal MSS
	                            int idx = retVal.lastIndexOf('.');
	                            if(idx != -1 && ((idx + 1) < retVal.length())) {
	                                // Take the rest of the string
	                                retVal = retVal.substring(idx + 1);
	                            }
	                        }
	                    }
	                }
	                catch (Exception e) {
	                    logger.error(e.toString(), e);
	                }
					break;
				}								
				case COLUMN_SUBCOMP : {
	                try {	
	                    if (mss.hasSubcomponent()) {
	                        retVal = mss.getSubcomponent();
	                    }
	                }
	                catch (Exception e) {
	                    logger.error(e.toString(), e);
	                }
					break;
				}	
				case COLUMN_PRODUCT_VERSION :
	                try {	
	                    if (mss.hasProductVersion()) {
	                        // productVersion is among the attributes getData fetches, so this
	                        // column is filled for listed rows.
	                        retVal = mss.getProductVersion();
	                    }
	                }
	                catch (Exception e) {
	                    logger.error(e.toString(), e);
	                }
					break;
	            }					
		}
        return retVal;		
	}	
	
	public void setMSSListDialog(MSSListDialog mssListDialog) {
		this.mssListDialog = mssListDialog;
	}

    /**
     * Fetches only the attributes needed for the MSS list, drops the MSSs that
     * adhere to none of the naming rules and keeps the sorted result.
     **/
    public List getData(ListTableModel tableModel) {
		// Cleared first so a failed fetch does not return the previous call's rows.
		list = null;
		try {			
			// Only these attributes are requested; getValueAt and the naming-rule checks read from
			// them, so a new column needs its attribute added here.
			List tmpList = Arrays.asList(new String[] { "guid", "MSSName", "displayName", "manufacturerName", 
					"productName", "productVersion", "hostname", "subcomponent", "subcomponentInstanceName"});			
			Set<String> attrs = new HashSet<String>(tmpList);
			GetAllRequest request = new GetAllRequest("getAllObjects");
			request.setRequestClass(ManagementSoftwareSystem.class);
			request.setAttributes(attrs);
			request.setConvertToUiModelObject(false);
			request.setLevelToFetch(1);
			Collection data = (Collection) ServerFacade.getInstance().performAction(request, version);					
			Iterator it = data.iterator();
            // 200 is only an initial capacity; the list grows past it as needed.
            list = new ArrayList<ManagementSoftwareSystem>(200);
			while(it.hasNext()) {
				 ManagementSoftwareSystem mss = (ManagementSoftwareSystem) it.next();
				 boolean adheresToNamingRule1 = MSSListDialog.adheresToNamingRule1(mss);
				 boolean adheresToNamingRule2 = MSSListDialog.adheresToNamingRule2(mss);
				 boolean adheresToNamingRule3 = MSSListDialog.adheresToNamingRule3(mss);
				 // An MSS is kept if any one rule holds. Rule 1 needs a non-empty MSS name. Rule 2
				 // needs manufacturer, product and host, with no subcomponent or instance name.
				 // Rule 3 needs all five fields. Example: no name, manufacturer/product/host set,
				 // subcomponent set but no instance name fails all three and is dropped.
				 if (!adheresToNamingRule1 && !adheresToNamingRule2 && !adheresToNamingRule3) {
					 // doesn't adhere to the naming rules => don't show on the MSS list page
                     logger.debug("MSS doesn't adhere to the naming rules: " + mss);
					 continue;
				 }
				 list.add(mss);				 
			}
			// Sorting happens before setData so the table model receives rows already in
			// MSSComparator order.
			sort();
			tableModel.setData(list);
		}
		catch(Exception e) {
			// Any failure, including a null collection from the server, is only logged; the table
			// model is not updated, and a partly filled list or null is returned.
			logger.error(e.toString(), e);
		}					
		return list;
    }
    
    /** 
     * Sorts the list with an MSSComparator.
     */
    private void sort() {
    	Collections.sort(list, new MSSComparator());
    }

    public void add(ListTableModel tableModel) {
        // Unlike edit, the mode is the fixed value 2 and no populateData call is made, so the
        // dialog starts without row data.
        MSSDetailsDialog mdd = new MSSDetailsDialog(tableModel, 2, version, mssListDialog);
        mdd.setVisible(true);
        String msg = GuiClientLocalizedMessages.getString("MSSListHandler.I.1");
        // The informational message appears once setVisible returns, regardless of what the user
        // did in the details dialog.
        GuiUtil.showMessageDialog(GuiMain.findFrame(version), msg, JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * MSSListDialog leaves the remove button out of its button row and keeps it disabled.
     */
    public void remove(ListTableModel tableModel, int selectedRow) {
        // removing an MSS is not supported
    }

    public void edit(ListTableModel tableModel, int selectedRow) {
        MSSDetailsDialog mdd = new MSSDetailsDialog(tableModel, GuiMain.getEditConstant(version), version, mssListDialog);
        // selectedRow indexes the table model; populateData runs before setVisible so the dialog
        // shows the row's values when it opens.
        ManagementSoftwareSystem mss = (ManagementSoftwareSystem) tableModel.getElementAt(selectedRow);
        mdd.populateData(selectedRow, mss);
        mdd.setVisible(true);
    }
		    
    public String getTitle() {
        return ResourceUtil.getSharedInstance().getString("MSS_LIST_TITLE", 0);
    }
    
   //This method will pull up a view of the CI's of the selected MSS.
    public void listCIs(ListTableModel tableModel, int selectedRow) {
        //grab the mss off the list
        ManagementSoftwareSystem mss = (ManagementSoftwareSystem) tableModel.getElementAt(selectedRow);

        //use this mss as the arg for the CITableDialog
        CITableDialog cdd = new CITableDialog(mss, version);
        // MSSListDialog calls this with a wait cursor and listInProgress set, and restores both
        // once this method returns.
        cdd.setVisible(true);
        
    }
    
}
