/*
 * Builds a two-column property/value table for a single Citrix license pool, one row per
 * attribute. getModel loads the pool by the inherited id through the TopologyManager and reads
 * fifteen attributes through typed getters in a fixed order. Every row has a "label.property" cell
 * with the localized attribute label plus a colon and a "label.value" cell with the rendered
 * value, so attributes run down the table rather than across one row. Unknown markers are blanked
 * as in CitrixFarmLicensePoolsGenerator. Exceptions are logged, and the rows built so far are
 * returned under "label.license_pool".
 */
package com.seldelor.proxy.api.presentation.detail.custom.application;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.DateGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no state of its own; id, tableContent and getTopologyManager are used as inherited from
 * CustomTableGenerator.
 */
public class CitrixLicensePoolGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = 1L;

	private static final Logger logger = LogFactory.getLogger("CitrixLicensePoolGenerator");

	public CitrixLicensePoolGenerator() {
		super();
	}

	/**
	 * @see com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator#getModel()
	 */
	@Override
	public DetailTableModel getModel() {
		
		logger.debug("in getModel()");

		List<DetailTableData> data = new ArrayList<DetailTableData>();

		// Typed as CitrixLicensePool, so typed getters replace the key lookups and casts that the
		// farm-level table needs for ModelObjectLite elements.
		CitrixLicensePool citrixLicensePoolType = null;
		
		try{
			
			TopologyManager manager = getTopologyManager();
			// A GUID naming any other kind of object makes this cast throw ClassCastException; the
			// catch logs it and the table comes back empty.
			citrixLicensePoolType = (CitrixLicensePool)manager.getObjectByGuid(id, null);
			logger.debug("got the citrix license pool");
				
			// A null result leaves the list empty, giving a table with no rows instead of an
			// error.
			if (citrixLicensePoolType!=null) {
					
				// One DetailTableData per attribute; this first instance holds the PLD row.
				DetailTableData tData = new DetailTableDataImpl();
					
				// equals is called on the getter's result, so a null PLD throws
				// NullPointerException before any row is added, and the catch returns an empty
				// table.
				String PLD = citrixLicensePoolType.getPLD();	
					
				// if unknown PLD just display ""
				if (PLD.equals("Unknown PLD")) PLD = "";

				// Every row repeats the same two headers; the property cell is a plain localized
				// string with ":" appended (a label L shows as "L:"), while the value cell goes
				// through TextGenerator.
				tData.addColumn( ProxyApiLocalizedMessages.getUIString("label.property"));
				tData.addValue( ProxyApiLocalizedMessages.getUIString("label.citrix_licencepool_PLD") + ":");

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
				// Unlike the farm-level table, the PLD here is plain text with no popup, and no
				// model object is set on any row.
				tData.addValue(TextGenerator.getComponent(PLD));

				data.add(tData);
				// A fresh instance after each add is what keeps rows apart; reusing the old one
				// would keep adding cells to the row already in the list. The same step follows
				// every attribute below.
				tData = new DetailTableDataImpl();
				
				String PLDFullName = citrixLicensePoolType.getPLDFullName();
						
				tData.addColumn( ProxyApiLocalizedMessages.getUIString("label.property"));
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.citrix_licencepool_PLD_full_name") + ":");
						
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
				tData.addValue(TextGenerator.getComponent(PLDFullName));
						
				data.add(tData);
				tData = new DetailTableDataImpl();
						
				String licenseType = citrixLicensePoolType.getLicenseType();
						
				tData.addColumn( ProxyApiLocalizedMessages.getUIString("label.property"));
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.citrix_licencepool_license_type") + ":");
						
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
				tData.addValue(TextGenerator.getComponent(licenseType));
						
				data.add(tData);
				tData = new DetailTableDataImpl();
				
		        // The match is exact and case-sensitive: only the text "Unknown Platform" is
		        // blanked, and any other string, including an empty one, is shown unchanged.
		        String platforms = citrixLicensePoolType.getPlatforms();
		        
		        // if unknown platform just display ""
		        if(platforms.equals("Unknown Platform")) 
		        {
		        	platforms = "";
		        }
			        
				tData.addColumn( ProxyApiLocalizedMessages.getUIString("label.property"));
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.citrix_licencepool_platforms") + ":");
						
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
				tData.addValue(TextGenerator.getComponent(platforms));
						
				data.add(tData);
				tData = new DetailTableDataImpl();
						
				int userBased = citrixLicensePoolType.getUserBased();
						
				tData.addColumn( ProxyApiLocalizedMessages.getUIString("label.property"));
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.citrix_licencepool_user_based") + ":");
						
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
				
				// display "" for unknown value (indicated by "-1")
				if (userBased == -1) {
					tData.addValue(TextGenerator.getComponent(""));
				}
				else {
					// Values other than -1 are shown as decimal text, e.g. 0 becomes "0" and 12
					// becomes "12".
					tData.addValue(TextGenerator.getComponent(Integer.toString(userBased)));
				}
						
				data.add(tData);
				tData = new DetailTableDataImpl();
			
				String hostID = citrixLicensePoolType.getHostID();
						
				tData.addColumn( ProxyApiLocalizedMessages.getUIString("label.property"));
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.citrix_licencepool_host_ID") + ":");
						
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
				tData.addValue(TextGenerator.getComponent(hostID));
						
				data.add(tData);
				tData = new DetailTableDataImpl();
						
				int hostBased = citrixLicensePoolType.getHostBased();
						
				tData.addColumn( ProxyApiLocalizedMessages.getUIString("label.property"));
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.citrix_licencepool_host_based") + ":");
						
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
				
				// display "" for unknown value (indicated by "-1")
				if (hostBased == -1) {
					tData.addValue(TextGenerator.getComponent(""));
				}
				else {
					tData.addValue(TextGenerator.getComponent(Integer.toString(hostBased)));
				}
				
						
				data.add(tData);
				tData = new DetailTableDataImpl();
						
				// The pooled-available, in-use, count and overdraft rows show the number as is,
				// with no -1 check, so -1 appears as "-1".
				int pooledAvailable = citrixLicensePoolType.getPooledAvailable();
						
				tData.addColumn( ProxyApiLocalizedMessages.getUIString("label.property"));
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.citrix_licencepool_pooled_available") + ":");
						
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
				tData.addValue(TextGenerator.getComponent(Integer.toString(pooledAvailable)));
					
				data.add(tData);
				tData = new DetailTableDataImpl();
					
				int inUseCount = citrixLicensePoolType.getInUseCount();
					
				tData.addColumn( ProxyApiLocalizedMessages.getUIString("label.property"));
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.citrix_licencepool_in_use_count") + ":");
					
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
				tData.addValue(TextGenerator.getComponent(Integer.toString(inUseCount)));
		
				data.add(tData);
				tData = new DetailTableDataImpl();
					
				int count = citrixLicensePoolType.getCount();
					
				tData.addColumn( ProxyApiLocalizedMessages.getUIString("label.property"));
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.citrix_licencepool_count") + ":");
					
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
				tData.addValue(TextGenerator.getComponent(Integer.toString(count)));
					
				data.add(tData);
				tData = new DetailTableDataImpl();
					
				// Rendered as "true" or "false" through Boolean.toString.
				boolean floatOk = citrixLicensePoolType.getFloatOk();
					
				tData.addColumn( ProxyApiLocalizedMessages.getUIString("label.property"));
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.citrix_licencepool_float_ok") + ":");
					
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
				tData.addValue(TextGenerator.getComponent(Boolean.toString(floatOk)));
					
				data.add(tData);
				tData = new DetailTableDataImpl();
					
				int overdraft = citrixLicensePoolType.getOverdraft();
					
				tData.addColumn( ProxyApiLocalizedMessages.getUIString("label.property"));
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.citrix_licencepool_overdraft") + ":");
					
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
				tData.addValue(TextGenerator.getComponent(Integer.toString(overdraft)));
				
				data.add(tData);
				tData = new DetailTableDataImpl();
			
				int dupGroup = citrixLicensePoolType.getDupGroup();
							
				tData.addColumn( ProxyApiLocalizedMessages.getUIString("label.property"));
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.citrix_licencepool_dup_group") + ":");
							
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
				
				// display "" for unknown value (indicated by "-1")
				if (dupGroup == -1) {
					tData.addValue(TextGenerator.getComponent(""));
				}
				else {
					tData.addValue(TextGenerator.getComponent(Integer.toString(dupGroup)));
				}
						
				data.add(tData);
				tData = new DetailTableDataImpl();
				
				long subscriptionDate = citrixLicensePoolType.getSubscriptionDate();
					
				tData.addColumn( ProxyApiLocalizedMessages.getUIString("label.property"));
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.citrix_licencepool_subscription_date") + ":");
					
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
				
				// A date of 0 yields an empty cell added without TextGenerator; any other value
				// reaches DateGenerator as its decimal string.
				if (subscriptionDate == 0) {
					tData.addValue("");
				} else {
					tData.addValue(DateGenerator.getDate(String.valueOf(subscriptionDate)));
				}
				
				data.add(tData);
				tData = new DetailTableDataImpl();
				
				String vendorString = citrixLicensePoolType.getVendorString();
					
				// if unknown Vendor String just display ""
				if(vendorString.equals("Unknown Vendor String")) vendorString = "";
					
				tData.addColumn( ProxyApiLocalizedMessages.getUIString("label.property"));
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.citrix_licencepool_vendor_string") + ":");
					
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
				tData.addValue(TextGenerator.getComponent(vendorString));
					
				// The vendor string row is the fifteenth and last; the rows before it are already
				// in the list, so an exception while building it still leaves fourteen rows shown.
				data.add(tData);
					
				logger.debug("generated table for citrix license pool");
				
			} // end if citrixLicensePoolType not null

		} catch(Exception e) {
			// Swallowing the exception lets getModel reach the return below with the partial list.
			logger.error(e.toString(), e);
		}

		// creates and returns the DetailTableModel
		return new DetailTableModelImpl( data, id, tableContent, ProxyApiLocalizedMessages.getUIString("label.license_pool"));
	}

}
