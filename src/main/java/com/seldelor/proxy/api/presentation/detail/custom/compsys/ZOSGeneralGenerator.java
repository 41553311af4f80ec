/*
 * Builds the general property table for one z/OS system and returns it as a DetailTableModel.
 * getModel finds the ZOS object by the inherited id, and if none matches it falls back to the
 * operating system the cached parent reports as OSRunning. Each ZOS attribute that is set becomes
 * a two-column property/value row. Rows for the containing zSeries system, LPAR and z/VM guest
 * come from getZSeries, which scans the topology and stores its matches in instance fields that
 * getModel reads afterwards. Errors are logged, and whatever rows were collected are still
 * returned.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.zOS.LPAR;
import com.seldelor.platform.model.topology.sys.zOS.ZOS;
import com.seldelor.platform.model.topology.sys.zOS.ZSeriesComputerSystem;
import com.seldelor.platform.model.topology.sys.zOS.ZVMGuest;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.ComponentGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.DateGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TypeGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.seldelor.proxy.common.cache.CacheWrapper;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.proxy.ILocal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Relies on state and helpers that this class does not declare (id, detailData, version,
 * tableContent, getTopologyManager, addPopup), so they come from CustomTableGenerator or its
 * ancestors.
 */
public class ZOSGeneralGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = 1L;
	private static final Logger logger = LogFactory.getLogger(ZOSGeneralGenerator.class.getSimpleName());
	/**
	 * Results of getZSeries. They are written only when that search finds the z/OS, and getModel
	 * reads them right after calling it; lpar is set only for a match under an LPAR, and zvmGuest
	 * only for a match through a z/VM guest.
	 */
	ZSeriesComputerSystem zSeries = null;
	LPAR lpar = null;
	ZVMGuest zvmGuest = null;

	/**
	 * Fetch group passed to both find calls so that the attributes read below are loaded with the
	 * ZOS object. An attribute read in getModel but missing here would not be part of the fetch.
	 */
	private static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> ZOS_FP =
		FetchGroups.create(ZOS.class, new String[] {
			"guid",
			"displayName",
			"label",
			"name",
			"OSName",
			"SMFID",
			"netidSSCP",
			"versionString",
			"primaryJES",
			"JESNode",
			"sysResVolume",
			"IPLParmDataset",
			"IPLParmMember",
			"IPLParmDevice",
			"IPLParmVolume",
			"IPLTime",
			"processingCapacity",
			"IODFDataset",
			"IODFVolume",
			"IODFTime",
			"IODFEDT",
			"masterCatalogDataset",
			"masterCatalogVolume",
			"securityPackage",
			"dynamicLNKLSTName",
			"objectType",
			"lastModifiedTime"
			
		});

	@Override
	public DetailTableModel getModel() {
		// The capacity is only a starting size; the list grows to one entry per row produced.
		ArrayList<DetailTableData> list = new ArrayList<DetailTableData>(4);

		try {
			// The query is assembled from pieces into a guid equality filter, for example id G
			// gives guid_=="G". The variable holds ZOS results despite its name.
			Iterable<ZOS> cicses = getTopologyManager().find(ZOS.class, null, false, ZOS_FP,
					"guid_==\"", id, "\"");
			
			// No ZOS has this id, so the id is treated as a parent object: its cached OSRunning
			// value gives the guid to search again. If the parent has no OSRunning entry, getGuid
			// throws and the outer catch logs it, returning an empty table.
			if (cicses == null || !cicses.iterator().hasNext()) {
				ModelObjectLite parent = detailData.get(id);
				ModelObjectLite operatingSystem = ((ModelObjectLite) DataExtractor.getValue(parent,
						"OSRunning", detailData));
				Guid zGuid = operatingSystem.getGuid();
				cicses = getTopologyManager().find(ZOS.class, null,
						false, ZOS_FP, "guid_==\"", zGuid, "\"");
			}
			Iterator<ZOS> it = cicses.iterator();
			// Only the first match is used; with no match on either lookup, control skips to the
			// final return with an empty list.
			if (it.hasNext()) {

				ZOS zos = it.next();
				// Local mode is set before any attribute is read from the object.
				if (zos instanceof ILocal )
				        ((ILocal)zos).setLocalMode();
				logger.debug("zos guid = " + id);
				// Kept for the getZSeries search; after the fallback lookup it is the found z/OS
				// guid, not the id the caller passed.
				Object zosGuid = zos.getGuid();
				DetailTableData data;
				// Used only to build the property cell of the label row; every other property cell
				// is a plain localized string.
				ComponentGenerator gen = new ComponentGenerator(null, id);

				// Every attribute block below follows one layout: a has-guard, then a row with a
				// "label.property" column holding the localized name and a "label.value" column
				// holding the value. Unset attributes are logged at debug and add no row, so the
				// table keeps the block order with gaps.
				if (zos.hasLabel()) {
					data = new DetailTableDataImpl();
					Object label = zos.getLabel();
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
					
					data.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.label")));
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
					// String.valueOf turns a null value into the text "null" rather than failing.
					data.addValue(TextGenerator.getComponent(String
							.valueOf(label)));

					list.add(data);
				} else {
					logger.debug("No \"label\" attribute.");
				}

				if (zos.hasName()) {
					data = new DetailTableDataImpl();
					Object name = zos.getName();
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
					data.addValue(ProxyApiLocalizedMessages.getUIString("label.name"));
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
					data.addValue(TextGenerator.getComponent(String
							.valueOf(name)));
					list.add(data);
				} else {
					logger.debug("No \"name\" attribute.");
				}

				if (zos.hasOSName()) {
					data = new DetailTableDataImpl();
					Object OSName = zos.getOSName();
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
					data.addValue(ProxyApiLocalizedMessages.getUIString("label.osname"));
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
					data.addValue(TextGenerator.getComponent(String
							.valueOf(OSName)));
					list.add(data);
				} else {
					logger.debug("No \"OSName\" attribute.");
				}

				if (zos.hasSMFID()) {
					data = new DetailTableDataImpl();
					Object SMFID = zos.getSMFID();
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
					data.addValue(ProxyApiLocalizedMessages.getUIString("label.SMFID"));
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
					data.addValue(TextGenerator.getComponent(String
							.valueOf(SMFID)));
					list.add(data);
				} else {
					logger.debug("No \"SMFID\" attribute.");
				}
				if (zos.hasNetidSSCP()) {
					data = new DetailTableDataImpl();
					Object netidSSCP = zos.getNetidSSCP();
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
					data.addValue(ProxyApiLocalizedMessages.getUIString("label.netidSSCP"));
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
					data.addValue(TextGenerator.getComponent(String
							.valueOf(netidSSCP)));
					list.add(data);
				} else {
					logger.debug("No \"netidSSCP\" attribute.");
				}
				if (zos.hasSysResVolume()) {

					data = new DetailTableDataImpl();

					Object sysResVolume = zos.getSysResVolume();
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
					data.addValue(ProxyApiLocalizedMessages.getUIString("label.sysResVolume"));
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
					data.addValue(TextGenerator.getComponent(String.valueOf(sysResVolume)));

					list.add(data);
				} else {
					logger.debug("No \"sysResVolume\" attribute.");
				}

				if (zos.hasVersionString()) {
					data = new DetailTableDataImpl();
					Object versionString = zos.getVersionString();
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
					data.addValue(ProxyApiLocalizedMessages.getUIString("label.version"));
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
					data.addValue(TextGenerator.getComponent(String
							.valueOf(versionString)));
					list.add(data);
				} else {
					logger.debug("No \"versionString\" attribute.");
				}

				if (zos.hasPrimaryJES()) {
					data = new DetailTableDataImpl();
					Object primaryJES = zos.getPrimaryJES();
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
					data.addValue(ProxyApiLocalizedMessages.getUIString("label.primaryJES"));
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
					data.addValue(TextGenerator.getComponent(String
							.valueOf(primaryJES)));
					list.add(data);
				} else {
					logger.debug("No \"primaryJES\" attribute.");
				}

				if (zos.hasJESNode()) {
					data = new DetailTableDataImpl();
					Object JESNode = zos.getJESNode();
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
					data.addValue(ProxyApiLocalizedMessages.getUIString("label.JESNode"));
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
					data.addValue(TextGenerator.getComponent(String
							.valueOf(JESNode)));
					list.add(data);
				} else {
					logger.debug("No \"JESNode\" attribute.");
				}

				if (zos.hasIPLParmDataset()) {
					data = new DetailTableDataImpl();
					Object IPLParmDataset = zos.getIPLParmDataset();
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
					data.addValue(ProxyApiLocalizedMessages.getUIString("label.IPLParmDataset"));
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
					data.addValue(TextGenerator.getComponent(String
							.valueOf(IPLParmDataset)));
					list.add(data);
				} else {
					logger.debug("No \"IPLParmDataset\" attribute.");
				}

				if (zos.hasIPLParmDevice()) {
					data = new DetailTableDataImpl();
					Object IPLParmDevice = zos.getIPLParmDevice();
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
					data.addValue(ProxyApiLocalizedMessages.getUIString("label.IPLParmDevice"));
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
					data.addValue(TextGenerator.getComponent(String
							.valueOf(IPLParmDevice)));
					list.add(data);
				} else {
					logger.debug("No \"IPLParmDevice\" attribute.");
				}

				if (zos.hasIPLParmMember()) {
					data = new DetailTableDataImpl();
					Object IPLParmMember = zos.getIPLParmMember();
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
					data.addValue(ProxyApiLocalizedMessages.getUIString("label.IPLParmMember"));
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
					data.addValue(TextGenerator.getComponent(String
							.valueOf(IPLParmMember)));
					list.add(data);
				} else {
					logger.debug("No \"IPLParmMember\" attribute.");
				}

				if (zos.hasIPLParmVolume()) {
					data = new DetailTableDataImpl();
					Object IPLParmVolume = zos.getIPLParmVolume();
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
					data.addValue(ProxyApiLocalizedMessages.getUIString("label.IPLParmVolume"));
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
					data.addValue(TextGenerator.getComponent(String
							.valueOf(IPLParmVolume)));
					list.add(data);
				} else {
					logger.debug("No \"IPLParmVolume\" attribute.");
				}

				// The IPL time is a long passed as a string to DateGenerator, so it is rendered as
				// a date rather than as a text component.
				if (zos.hasIPLTime()) {
					data = new DetailTableDataImpl();
					long IPLParmTime = zos.getIPLTime();
					data.addColumn(ProxyApiLocalizedMessages
							.getUIString("label.property"));
					data.addValue(ProxyApiLocalizedMessages
							.getUIString("label.IPLTime"));
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
					data.addValue(DateGenerator.getDate(String
							.valueOf(IPLParmTime)));
					list.add(data);
				} else {
					logger.debug("No \"IPLParmTime\" attribute.");
				}

				if (zos.hasProcessingCapacity()) {
					data = new DetailTableDataImpl();
					// A float prints in String.valueOf form, for example 12.5f shows as "12.5".
					float processingCapacity = zos.getProcessingCapacity();
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
					data.addValue(ProxyApiLocalizedMessages.getUIString("label.processingCapacity"));
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
					data.addValue(TextGenerator.getComponent(String
							.valueOf(processingCapacity)));
					list.add(data);
				} else {
					logger.debug("No \"processingCapacity\" attribute.");
				}

				if (zos.hasIODFDataset()) {
					data = new DetailTableDataImpl();
					Object IODFDataset = zos.getIODFDataset();
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
					data.addValue(ProxyApiLocalizedMessages.getUIString("label.IODFDataset"));
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
					data.addValue(TextGenerator.getComponent(String
							.valueOf(IODFDataset)));
					list.add(data);
				} else {
					logger.debug("No \"IODFDataset\" attribute.");
				}

				if (zos.hasIODFVolume()) {
					data = new DetailTableDataImpl();
					Object IODFVolume = zos.getIODFVolume();
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
					data.addValue(ProxyApiLocalizedMessages.getUIString("label.IODFVolume"));
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
					data.addValue(TextGenerator.getComponent(String
							.valueOf(IODFVolume)));
					list.add(data);
				} else {
					logger.debug("No \"IODFVolume\" attribute.");
				}

				if (zos.hasIODFTime()) {
					data = new DetailTableDataImpl();
					// Like the IPL time, this long goes through DateGenerator instead of
					// TextGenerator.
					long IODFTime = zos.getIODFTime();
					data.addColumn(ProxyApiLocalizedMessages
							.getUIString("label.property"));
					data.addValue(ProxyApiLocalizedMessages
							.getUIString("label.IODFTime"));
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
					data.addValue(DateGenerator.getDate(String
							.valueOf(IODFTime)));
					list.add(data);
				} else {
					logger.debug("No \"IODFTime\" attribute.");
				}

				if (zos.hasIODFEDT()) {
					data = new DetailTableDataImpl();
					Object IODFEDT = zos.getIODFEDT();
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
					data.addValue(ProxyApiLocalizedMessages.getUIString("label.IODFEDT"));
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
					data.addValue(TextGenerator.getComponent(String
							.valueOf(IODFEDT)));
					list.add(data);
				} else {
					logger.debug("No \"IODFEDT\" attribute.");
				}

				if (zos.hasMasterCatalogDataset()) {
					data = new DetailTableDataImpl();
					Object masterCatalogDataset = zos.getMasterCatalogDataset();
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
					data.addValue(ProxyApiLocalizedMessages.getUIString("label.masterCatalogDataset"));
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
					data.addValue(TextGenerator.getComponent(String
							.valueOf(masterCatalogDataset)));
					list.add(data);
				} else {
					logger.debug("No \"masterCatalogDataset\" attribute.");
				}

				if (zos.hasMasterCatalogVolume()) {
					data = new DetailTableDataImpl();
					Object masterCatalogVolume = zos.getMasterCatalogVolume();
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
					data.addValue(ProxyApiLocalizedMessages.getUIString("label.masterCatalogVolume"));
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
					data.addValue(TextGenerator.getComponent(String
							.valueOf(masterCatalogVolume)));
					list.add(data);
				} else {
					logger.debug("No \"masterCatalogVolume\" attribute.");
				}

				if (zos.hasSecurityPackage()) {

					data = new DetailTableDataImpl();

					// The stored value is an Integer; convertEnums maps it by attribute name on
					// this object to a display value, whose toString becomes the cell text.
					Integer securityPackage = zos.getSecurityPackage();
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
					data.addValue(ProxyApiLocalizedMessages.getUIString("label.securityPackage"));
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
					data.addValue(TextGenerator.getComponent(DataExtractor.convertEnums("securityPackage", zos, securityPackage)
							.toString()));

					list.add(data);
				} else {
					logger.debug("No \"securityPackage\" attribute.");
				}
				
				// This row is added whether or not a zSeries is found; only an
				// AttributeNotSetException drops it. getZSeries must run here because it also sets
				// lpar and zvmGuest, which the next two blocks read.
				try {
					data = new DetailTableDataImpl();
					// get the z/OS's parent, its the z system, and get its label
					getZSeries((Guid)zosGuid);
					
					// A single space is shown as the value when no containing system with a label
					// is known.
					String zLabel = " ";
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
					data.addValue(ProxyApiLocalizedMessages.getUIString("label.zseries_computer_system"));
					if (zSeries != null && zSeries.hasLabel()) {
						
						zLabel = zSeries.getLabel();
						// addPopup builds a one-value row for the object; only its first value,
						// the popup component for the label, is copied into this row.
						DetailTableData data2 = addPopup(zSeries, ProxyApiLocalizedMessages.getUIString("label.value"), zLabel);
						data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
						data.addValue(data2.getValue(0));
						
					} else {
						data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
						data.addValue(zLabel);
					}
					list.add(data);
	
				} catch (AttributeNotSetException e) {
					logger.debug(e.toString(), e);
				}
				
				
				// The LPAR row appears only when getZSeries matched through an LPAR, either
				// directly or through a z/VM guest under it.
				try {
					logger.debug("lpar = " + lpar);
					if (lpar != null) 
					{
						data = new DetailTableDataImpl();
						String lparLabel = lpar.getLabel();
						data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
						data.addValue(ProxyApiLocalizedMessages.getUIString("label.lpar"));
						DetailTableData data2 = addPopup(lpar, ProxyApiLocalizedMessages.getUIString("label.value"), lparLabel);
						
						data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
						data.addValue(data2.getValue(0));
							
						list.add(data);
					}
	
				} catch (AttributeNotSetException e) {
					logger.debug(e.toString(), e);
				}
					
				// The guest row appears only for a match through a z/VM guest.
				try {
					
					logger.debug("zvmGuest = " + zvmGuest);
					if (zvmGuest != null) {
	
						data = new DetailTableDataImpl();
						String zvmGuestLabel = zvmGuest.getLabel();	
						data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
						data.addValue(ProxyApiLocalizedMessages.getUIString("label.zvmguest"));
						DetailTableData data2 = addPopup(zvmGuest, ProxyApiLocalizedMessages.getUIString("label.value"), zvmGuestLabel);
						
						data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
						data.addValue(data2.getValue(0));
							
						list.add(data);
	
					} 
				} catch (AttributeNotSetException e) {
					logger.debug(e.toString(), e);
				}
				
				try {
					data = new DetailTableDataImpl();
					// The object type is derived by TypeGenerator from a UI model object created
					// for this ZOS and the inherited version.
					TypeGenerator tg = new TypeGenerator(CacheWrapper.createUiModelObject(zos.getGuid(), zos, version, false));
					String type = tg.toString();
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
					data.addValue(ProxyApiLocalizedMessages.getUIString("label.object_type"));  
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
					data.addValue(TextGenerator.getComponent(type));
					list.add(data);
				} catch (AttributeNotSetException e) {
					logger.debug(e.toString(), e);
				}
				
				try {
					data = new DetailTableDataImpl();
					// There is no has-guard here, so an unset modification time throws
					// AttributeNotSetException and only this row is skipped.
					long lastModifiedTime = zos.getLastModifiedTime();
					
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));  
					data.addValue(ProxyApiLocalizedMessages.getUIString("label.last_modified_date"));
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
					data.addValue(DateGenerator.getDate(String.valueOf(lastModifiedTime)));
					
					list.add(data);
				} catch (AttributeNotSetException e) {
					logger.debug(e.toString(), e);
				}
						
				

				// Normal exit once a ZOS was found. The return below is reached when no ZOS
				// matched or an exception escaped, and it carries the rows built so far.
				return new DetailTableModelImpl(list, id, tableContent, ProxyApiLocalizedMessages.getUIString("label.general"));

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return new DetailTableModelImpl(list, id, tableContent, ProxyApiLocalizedMessages.getUIString("label.general"));

	}
	
	/**
	 * Scans every ZSeriesComputerSystem for the one hosting the given z/OS. For each system it
	 * checks, in this order, z/VM guests under its LPARs, then each LPAR's own OSRunning, then the
	 * system's own OSRunning. It stops at the first match and sets the matching fields. Example:
	 * system A has child LPAR L1 running z/OS G, and L1 has no guests. Searching for G fails the
	 * guest scan, then matches L1's OSRunning, so zSeries becomes A and lpar becomes L1, while
	 * zvmGuest is not assigned.
	 */
	private void getZSeries(Guid selectedZOSGuid)
	{
		try {
			TopologyManager manager = getTopologyManager();
			// The result is the full set of zSeries systems. The search is linear in systems,
			// LPARs and guests.
			Collection coll = manager.getAllObjects(ZSeriesComputerSystem.class, true, true, null);
			logger.debug("coll.size = " + coll.size());
			if (coll != null && coll.size() > 0) {
				Iterator it = coll.iterator();
				while (it.hasNext())
				{
					ZSeriesComputerSystem zCS = (ZSeriesComputerSystem)it.next();
					if (zCS != null) {
						logger.debug("zCS guid:"  + zCS.getGuid());
						ComputerSystem[] zSeriesChildren = null;
						// getChildSystem is read only when the attribute is set; otherwise the
						// array stays null and the child scan is skipped.
						if (zCS.hasChildSystem())
							zSeriesChildren = zCS.getChildSystem();
						if (zSeriesChildren != null)  {
							logger.debug("zSeriesChildren length = " + zSeriesChildren.length);
							for (int i = 0; i < zSeriesChildren.length; i++) {
								// check to see if its an lpar
								LPAR lparObj = null;
								// Non-LPAR children are ignored; only LPARs are searched for
								// guests or a running z/OS.
								if (zSeriesChildren[i] instanceof LPAR) {
									lparObj = (LPAR)zSeriesChildren[i];
									logger.debug("lparObj guid:" + lparObj.getGuid());
									logger.debug("lparObj.hasChildSystem() = " + lparObj.hasChildSystem());
									// now check the children of the lpar for a zVMGuest
									if (lparObj.hasChildSystem()) {
										ComputerSystem[] lparChildren = lparObj.getChildSystem();
										logger.debug("lparChildren length = " + lparChildren.length);
										if (lparChildren != null && lparChildren.length > 0) {
											for (int j = 0; j < lparChildren.length; j++) {
												logger.debug("lparChildren[" + j + "] = " + lparChildren[j]);
												if (lparChildren[j] instanceof ZVMGuest) {
													ZVMGuest zvmGuestObj = (ZVMGuest)lparChildren[j];
													// For guests, the OS type is checked by comparing
													// the model interface name found by
													// InterfaceIntrospector with ZOS's class name, not
													// with instanceof as at the LPAR and system levels.
													Class zvmGuestClass = InterfaceIntrospector.getModelObjectInterface(zvmGuestObj.getClass());
													logger.debug("zvmGuestClass = " + zvmGuestClass.getName());
													
													if (zvmGuestObj.hasOSRunning()) {
														OperatingSystem os = zvmGuestObj.getOSRunning();
														Class osClass = InterfaceIntrospector.getModelObjectInterface(os.getClass());
														logger.debug("osClass = " + osClass.getName());
														if (osClass.getName().equals(ZOS.class.getName())) {
															ZOS zosObj = (ZOS)os;
															
															if (zosObj != null) 
															{
																Guid zosGuid = zosObj.getGuid();
																logger.debug("zosGuid= " + zosGuid.toString());
																logger.debug("selectedZOSGuid= " + selectedZOSGuid.toString());
																
																// Guid equality decides the match. On a match the
																// whole chain, system then LPAR then guest, is
																// recorded at once.
																if (zosGuid.equals(selectedZOSGuid))
																{
																	zSeries = zCS;
																	lpar = lparObj;
																	zvmGuest = zvmGuestObj;
																	logger.debug("returning cs =" + zCS.getLabel());
																	logger.debug("returning lpar =" + lpar.getLabel());
																	logger.debug("returning zvmGuest =" + zvmGuest.getLabel());
																	return;
																}
															}
														}
	
													
													} 
												} 
											}
										}
										
									} 
	
									// check to see if the lpar has OS Running
									logger.debug("now checking for osRunning on lpar");
		
									// Reached when no guest under this LPAR runs the z/OS,
									// including when the LPAR has no children at all.
									if (lparObj.hasOSRunning()) {
										OperatingSystem os = lparObj.getOSRunning();
										logger.debug("os = " + os);
										// A z/OS running directly on the LPAR records the system
										// and LPAR only.
										if (os != null && os instanceof ZOS) {
											ZOS zosObj = (ZOS)os;
											Guid zosGuid = zosObj.getGuid();
											if (zosGuid.equals(selectedZOSGuid))
											{
												zSeries = zCS;
												lpar = lparObj;
												logger.debug("returning cs =" + zCS.getLabel());
												logger.debug("returning lpar =" + lpar.getLabel());
												return;
											}
										}
									} 
								} 
							}
						}
						// else check to see if the cs has OS Running
	
						logger.debug("now checking for osRunning on zseries");
						// Reached after all LPAR children of this system fail to match. A z/OS on
						// the system itself records just zSeries before the loop moves to the next
						// system.
						if (zCS.hasOSRunning()) {
							OperatingSystem os = zCS.getOSRunning();
							logger.debug("os = " + os);
							if (os != null && os instanceof ZOS) {
								ZOS zosObj = (ZOS)os;
								Guid zosGuid = zosObj.getGuid();
								if (zosGuid.equals(selectedZOSGuid))
								{
									zSeries = zCS;
									logger.debug("returning cs =" + zCS.getLabel());
									return;
								}
							}
						}
											
					}
				}
			}
	
		} catch (Exception e) {
			// Any exception ends the search. The fields keep whatever values they held, so
			// getModel builds the related rows from those.
			logger.error(e.toString(), e);
			
		}
	}

}
