/*
 * Builds a table of a Citrix farm's license pools for the detail view, one row per pool. getModel
 * loads the farm by the inherited id through the TopologyManager and asks DataExtractor for its
 * "licensePool" value, passing the inherited detailData. It walks the result with
 * java.lang.reflect.Array, so any array type is accepted. Each non-null element is read by key and
 * turned into a row of fifteen label/value cells, the first of them taken from a popup row for the
 * pool. Exceptions are logged, and the rows built so far are still returned in a model titled by
 * "label.license_pool".
 */
package com.seldelor.proxy.api.presentation.detail.custom.application;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.citrix.CitrixFarm;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.DateGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state of its own; id, detailData, tableContent and getTopologyManager are all used as
 * inherited from CustomTableGenerator.
 */
public class CitrixFarmLicensePoolsGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = 1L;

	private static final Logger logger = LogFactory.getLogger("CitrixFarmLicensePoolsGenerator");
	
	public CitrixFarmLicensePoolsGenerator() {
		super();
	}

	/**
	 * @see com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator#getModel()
	 */
	@Override
	public DetailTableModel getModel() {
		
		logger.debug("in getModel()");

		// Filled in the loop below; it stays empty when the farm has no pools or the lookup fails,
		// and the model is still built from it.
		List<DetailTableData> data = new ArrayList<DetailTableData>();

		// Kept as Object because the extracted value is only ever read through
		// java.lang.reflect.Array, which works on arrays of any component type.
		Object citrixLicensePoolType = null;
		
		try{
			
			TopologyManager manager = getTopologyManager();
			
			// The cast assumes the id names a CitrixFarm; any other object makes it throw
			// ClassCastException, which the catch below logs before an empty table is returned.
			CitrixFarm farm = (CitrixFarm )manager.getObjectByGuid(id, null);
			citrixLicensePoolType = DataExtractor.getValue(farm, "licensePool", detailData);
			
			logger.debug("got the citrix license pool array");
				
			if (citrixLicensePoolType!=null) {
				// Array.getLength throws IllegalArgumentException if the extracted value is not an
				// array, and the catch then leaves the table empty.
				int size = Array.getLength(citrixLicensePoolType);
				
				for (int i=0; i<size; i++) {
					ModelObjectLite licensePool = (ModelObjectLite) Array.get(citrixLicensePoolType, i);
					
					// Null slots are skipped, so there can be fewer rows than size: an array of
					// three with one null slot yields two rows.
					if(licensePool != null) {					
						DetailTableData tData = new DetailTableDataImpl();
						// The row carries the pool object itself as well as the cells rendered
						// from it.
						tData.setModelObject(licensePool);
					
						// Each value is cast straight from get; a missing key or a value of
						// another type throws here, the catch ends the loop, and pools already
						// added stay in the table.
						String PLD = (String)licensePool.get("PLD");
						
						// if unknown "PLD" just display ""
						if (PLD.equals("Unknown PLD")) PLD = "";
						
						// Labels and values are appended in pairs, column before value, so moving
						// a field means moving both calls together to keep each cell under its
						// header.
						tData.addColumn( ProxyApiLocalizedMessages.getUIString("label.citrix_licencepool_PLD" ) );
						
						// addPopup builds a helper row for the pool labelled like the column; only
						// its first value is kept as the PLD cell.
						DetailTableData popupLicensePool = addPopup(licensePool,
								ProxyApiLocalizedMessages.getUIString("label.citrix_licencepool_PLD"), PLD);
						
						tData.addValue(popupLicensePool.getValue(0));
						
						String PLDFullName = (String)licensePool.get("PLDFullName");
						
						tData.addColumn( ProxyApiLocalizedMessages.getUIString("label.citrix_licencepool_PLD_full_name" ) );
						tData.addValue(TextGenerator.getComponent(PLDFullName));
						
						String licenseType = (String)licensePool.get("licenseType");

						tData.addColumn( ProxyApiLocalizedMessages.getUIString("label.citrix_licencepool_license_type" ) );
						tData.addValue(TextGenerator.getComponent(licenseType));
						
						String platforms = (String)licensePool.get("platforms");
						
						// if unknown platform just display ""
						if (platforms.equals("Unknown Platform")) platforms = "";
						
						tData.addColumn( ProxyApiLocalizedMessages.getUIString("label.citrix_licencepool_platforms" ));
						tData.addValue(TextGenerator.getComponent(platforms));
						
						// The Integer is unboxed into an int, so a null value throws
						// NullPointerException here before the -1 check is reached.
						int userBased = (Integer)licensePool.get("userBased");

						tData.addColumn( ProxyApiLocalizedMessages.getUIString("label.citrix_licencepool_user_based" ) );
						
						// display "" for unknown value (indicated by "-1")
						if (userBased == -1) {
							 tData.addValue(TextGenerator.getComponent(""));
						}
						else {
							// Any value other than -1, including 0 and other negatives, is shown
							// as decimal text; for example 3 becomes "3".
							tData.addValue(TextGenerator.getComponent(Integer.toString(userBased)));
						}
						
						String hostID = (String)licensePool.get("hostID");
						
						tData.addColumn( ProxyApiLocalizedMessages.getUIString("label.citrix_licencepool_host_ID" ));
						tData.addValue(TextGenerator.getComponent(hostID));
						
						int hostBased = (Integer)licensePool.get("hostBased");

						tData.addColumn( ProxyApiLocalizedMessages.getUIString("label.citrix_licencepool_host_based" ) );
						
						// display "" for unknown value (indicated by "-1")
						if (hostBased == -1) {
							tData.addValue(TextGenerator.getComponent(""));
						}
						else {
							tData.addValue(TextGenerator.getComponent(Integer.toString(hostBased)));
						}
						
						int pooledAvailable = (Integer)licensePool.get("pooledAvailable");
						
						tData.addColumn( ProxyApiLocalizedMessages.getUIString("label.citrix_licencepool_pooled_available" ) );
						// pooledAvailable, inUseCount, count and overdraft have no sentinel check,
						// so a -1 from the model is shown as "-1".
						tData.addValue(TextGenerator.getComponent(Integer.toString(pooledAvailable)));
						
						int inUseCount = (Integer)licensePool.get("inUseCount");
						
						tData.addColumn( ProxyApiLocalizedMessages.getUIString("label.citrix_licencepool_in_use_count" ) );
						tData.addValue(TextGenerator.getComponent(Integer.toString(inUseCount)));
						
						int count = (Integer)licensePool.get("count");
						
						tData.addColumn( ProxyApiLocalizedMessages.getUIString("label.citrix_licencepool_count" ) );
						tData.addValue(TextGenerator.getComponent(Integer.toString(count)));
						
						boolean floatOk = (Boolean)licensePool.get("floatOk");
						
						tData.addColumn( ProxyApiLocalizedMessages.getUIString("label.citrix_licencepool_float_ok" ) );
						// Boolean.toString yields "true" or "false"; unboxing a missing floatOk
						// throws.
						tData.addValue(TextGenerator.getComponent(Boolean.toString(floatOk)));
						
						int overdraft = (Integer)licensePool.get("overdraft");
						
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.citrix_licencepool_overdraft" ) );
						tData.addValue(TextGenerator.getComponent(Integer.toString(overdraft)));
						
						int dupGroup = (Integer)licensePool.get("dupGroup");

						tData.addColumn( ProxyApiLocalizedMessages.getUIString("label.citrix_licencepool_dup_group" ) );
						
						// display "" for unknown value (indicated by "-1")
						if (dupGroup == -1) {
							tData.addValue(TextGenerator.getComponent(""));
						}
						else {
							tData.addValue(TextGenerator.getComponent(Integer.toString(dupGroup)));
						}
						
						long subscriptionDate = (Long)licensePool.get("subscriptionDate");
						
						tData.addColumn( ProxyApiLocalizedMessages.getUIString("label.citrix_licencepool_subscription_date" ) );
						
						// A date of 0 gets an empty string added directly, without TextGenerator;
						// any other value goes to DateGenerator as its decimal string, e.g. 42 is
						// passed as "42".
						if (subscriptionDate == 0) {
							tData.addValue("");
						} else {
							tData.addValue(DateGenerator.getDate(String.valueOf(subscriptionDate)));
						}
						
						String vendorString = (String)licensePool.get("vendorString");
						
						// if unknown vendor string just display ""
						if(vendorString.equals("Unknown Vendor String")) vendorString = "";
						
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.citrix_licencepool_vendor_string" ) );
						tData.addValue(TextGenerator.getComponent(vendorString));
						
						// The row is added only after all fifteen cells are set, so a failure part
						// way through a pool leaves that pool out entirely.
						data.add(tData);
					
						logger.debug("generated table for citrix license pool");
					}
				} // end iteration through licensePool list
			} // end if citrixLicensePoolType not null
		}
		catch(Exception e) {
			// Logging instead of rethrowing lets the method fall through and return whatever rows
			// were collected.
			logger.error(e.toString(), e);
		}

		// creates and returns the DetailTableModel
		return new DetailTableModelImpl( data, id, tableContent, ProxyApiLocalizedMessages.getUIString("label.license_pool"));
	}

}
