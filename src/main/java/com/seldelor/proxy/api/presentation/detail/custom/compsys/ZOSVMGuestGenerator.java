/*
 * Builds the VM guests table for a zSeries computer system's detail page, one row per operating
 * system found on the system and beneath it. getModel loads the system by its guid with a fetch
 * plan for its running OS and child systems, then walks the hierarchy: the system's own OS if it
 * is z/OS, each LPAR's child systems followed by the LPAR's own OS, and each directly attached
 * z/VM guest. Each row is produced by addRow, which receives the guest and z/VM labels already
 * worked out by getModel and fills a fixed set of OS columns, leaving z/OS-only columns empty for
 * other operating systems.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.zOS.LPAR;
import com.seldelor.platform.model.topology.sys.zOS.ZOS;
import com.seldelor.platform.model.topology.sys.zOS.ZSeriesComputerSystem;
import com.seldelor.platform.model.topology.sys.zOS.ZVM;
import com.seldelor.platform.model.topology.sys.zOS.ZVMGuest;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.BizHelper;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.DateGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TypeGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ZOSVMGuestGenerator extends CustomTableGenerator {

	private static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$
			"Licensed Materials - Property of Northwind Systems\n" + //$NON-NLS-1$
			"5724-N55\n" + //$NON-NLS-1$
			"(C)Copyright Northwind Systems 2006, 2007, 2012, 2013.\n" + //$NON-NLS-1$
			"All Rights Reserved.\n" + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication \n" + //$NON-NLS-1$
			"or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.\n\n"; //$NON-NLS-1$
	private static final long serialVersionUID = 1L;

	private static final Logger logger = LogFactory
			.getLogger("ZOSVMGuestGenerator");

	
	/**
	 * Fetch plan naming the OSRunning and childSystem properties of ZSeriesComputerSystem that
	 * getModel reads right after the lookup.
	 */
	private static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FETCHPLAN_Z_SERIES = FetchGroups
			.create(ZSeriesComputerSystem.class, 
					new String[] {"OSRunning",//$NON-NLS-1$
							"childSystem", });//$NON-NLS-1$

	/**
	 * Creates a DetailTableModel that contains the operating systems of the
	 * VM guests and LPARs of a zSeries computer system.
	 * 
	 * @return DetailTableModel containing information about the ZOSVMGuests
	 *         tableData instance variables.
	 */
	@Override
	public DetailTableModel getModel() {
		List<DetailTableData> data = new ArrayList<DetailTableData>();
		try {

			// The filter pieces form a match on guid equal to the page's object id; only the first
			// match is used.
			List<ZSeriesComputerSystem> zSeriesCompSysList = getTopologyManager()
					.find(ZSeriesComputerSystem.class,
							null,
							false,
							FETCHPLAN_Z_SERIES, 
							"guid_==\"",//$NON-NLS-1$
							id,
							'\"');

			// An empty result leaves the table with no rows.
			if (zSeriesCompSysList.size() > 0) {
				ZSeriesComputerSystem zseries = zSeriesCompSysList.get(0);
				if (zseries.hasOSRunning()) {
					OperatingSystem zoszvm = zseries.getOSRunning();
					// Only a z/OS running directly on the system is listed, with blank guest and
					// z/VM labels; any other operating system type there adds no row.
					if (zoszvm instanceof ZOS) {
						DetailTableData tData = addRow(zoszvm, " ", " "); //$NON-NLS-1$ //$NON-NLS-2$
						data.add(tData);

					}
				}
				
				if(zseries.hasChildSystem()){
				for (ComputerSystem obj : zseries.getChildSystem()) {
					
					// Children of an LPAR are listed before the LPAR's own OS, so for an LPAR
					// holding two guests the table gets the two guest rows first and the LPAR's OS
					// row third.
					if(obj instanceof LPAR){
						logger.debug("lpar = " + LPAR.class.getName() + ", guid = " + obj.getGuid().toString());
													
					if (obj.hasChildSystem()) {
						for (ComputerSystem zObject : obj.getChildSystem()) {
							// A missing label is passed to getComponent as null rather than as
							// text.
							String zvmGuestL = zObject.hasLabel() ? zObject.getLabel() : null;
							String zvmGuestLabel = TextGenerator.getComponent(zvmGuestL);
						    logger.debug("zvmGuestLabel = " + zvmGuestLabel);
						    
						    // The blank z/VM label stays when the child is not a ZVMGuest, has no
						    // z/VM, or its z/VM has no label.
						    String zvmLabel = " ";
						    if(zObject instanceof ZVMGuest){
						    	ZVMGuest zvmGuest = (ZVMGuest)zObject;
						    	if(zvmGuest.hasZvm()){
						    		ZVM zvm = zvmGuest.getZvm();
						    		if(zvm.hasLabel())
						    	    zvmLabel = TextGenerator.getComponent(zvm.getLabel());
						    	}
						    }
						    
						    OperatingSystem zos = null;	
						    // Children without a running OS add no row, even though their labels
						    // were already computed.
						    if(zObject.hasOSRunning()){
						    	 zos = zObject.getOSRunning();						   					    
						     DetailTableData tData = addRow(zos, zvmGuestLabel, zvmLabel);
							 data.add(tData);
						    }						    				
					}												
				}				
				if (obj.hasOSRunning()) {					
					OperatingSystem zos = obj.getOSRunning();					
					DetailTableData tData = addRow(zos, " ", " "); //$NON-NLS-1$//$NON-NLS-2$
					data.add(tData);					
				}
				}				
          else if(obj instanceof ZVMGuest){
        	  String zvmGuestL = obj.hasLabel() ? obj.getLabel() : null;
        	  String zvmGuestLabel = TextGenerator.getComponent(zvmGuestL);
        	  logger.debug("zvmGuestLabel = " + zvmGuestLabel);        	  
        	  String zvmLabel = " ";
          	if(((ZVMGuest)obj).hasZvm()){
          		ZVM zvm = ((ZVMGuest)obj).getZvm();
        		// Unlike the LPAR branch, a z/VM without a label here passes null to getComponent
        		// instead of keeping the blank default.
        		String zvmL = zvm.hasLabel() ? zvm.getLabel() : null;		 
        		zvmLabel = TextGenerator.getComponent(zvmL);
        		logger.debug("zvm label = " + zvmLabel); 
          	   }
          	if (obj.hasOSRunning()) {
				OperatingSystem zos = obj.getOSRunning();
				DetailTableData tData = addRow(zos, zvmGuestLabel, zvmLabel);
				data.add(tData);
			}
       }
	  }
	}	  

			}
		} catch (Exception e) {
       // Errors are logged at debug level and the rows gathered so far are still returned in the
       // model.
       logger.debug("caught exception e"); //$NON-NLS-1$
			e.printStackTrace();
			logger.debug(e.toString(), e);
          }
		logger.debug("returning data = " + data); //$NON-NLS-1$
		return new DetailTableModelImpl(data, id, tableContent,
				ProxyApiLocalizedMessages.getUIString("label.vm_guests")); //$NON-NLS-1$
	}

	/**
	 * Creates a DetailTableData representing an individual row of the VM
	 * guests table.
	 * 
	 * @param os
	 *            the operating system for which details are being collected
	 * @param ZVMGuest
	 *            the label of the z/VM guest
	 * @param ZVM
	 *            the label of the z/VM
	 * @return a DetailTableData where each element is a collected value for a
	 *         column.
	 */
	public DetailTableData addRow(OperatingSystem os, String ZVMGuest, String ZVM) {
		DetailTableData tData = new DetailTableDataImpl();
		// Columns in order: label popup, type, name, OS name, SMFID, NetID SSCP, version, primary
		// JES, JES node, sysres volume, IPL time, processing capacity, z/VM, z/VM guest; the row's
		// model object is the operating system itself.
		tData.setModelObject(os);

		logger.debug("entering addRow");
		
		
		// isZOS guards every z/OS-only getter below; for another operating system zos stays null
		// and those columns get null text or zero.
		boolean isZOS = os instanceof ZOS;
		ZOS zos = isZOS ? (ZOS) os : null;

		try {
			// Label column links to a popup for the operating system.

			String label = os.hasLabel() ? os.getLabel() : null;
			logger.debug("label = " + label);
			String lbl = TextGenerator.getComponent(String.valueOf(label)); 
			logger.debug("lbl = " + lbl);
			// addPopup wraps the label in a popup for the operating system's lite form; only its
			// value at index 0 is placed in this row's label cell.
			DetailTableData data2 = addPopup(modelObjectToLite(os),
					ProxyApiLocalizedMessages.getUIString("label.label"), lbl);
			
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.label")); //$NON-NLS-1$
			tData.addValue(data2.getValue(0));
			
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.type"));//$NON-NLS-1$
			
		    // The type column uses the name of the operating system's model interface class,
		    // combined with its subtype through TypeGenerator.
		    Class clazz = InterfaceIntrospector.getModelObjectInterface(os);
			
		    String zosClass = clazz.getName(); 
		    
		    zosClass = TypeGenerator.getTypeString(zosClass, TypeGenerator.getSubType((os)));
		    tData.addValue(TextGenerator.getComponent(zosClass));
		    
			String name = os.hasName()? os.getName(): null;
			logger.debug("name = " + name);
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name")); //$NON-NLS-1$
			tData.addValue(TextGenerator.getComponent(name));
			
			String OSName = os.hasOSName()? os.getOSName(): null;
			logger.debug("OSName = " + OSName);
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.osname"));//$NON-NLS-1$
			tData.addValue(TextGenerator.getComponent(OSName)); 
			
			String SMFID = (isZOS && zos.hasSMFID()) ? zos.getSMFID() : null;
			logger.debug("SMFID = " + SMFID);
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.smfid"));//$NON-NLS-1$
			tData.addValue(TextGenerator.getComponent(SMFID));

			String netidSSCP =  (isZOS && zos.hasNetidSSCP()) ? zos.getNetidSSCP(): null;
			logger.debug("netidSSCP = " + netidSSCP);
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.net_id_sscp")); //$NON-NLS-1$ 
			tData.addValue(TextGenerator.getComponent(netidSSCP));
			
			String versionString =  os.hasVersionString() ? os.getVersionString(): null; 
			logger.debug("versionString = " + versionString);
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.version")); //$NON-NLS-1$
			tData.addValue(TextGenerator.getComponent(versionString));
			
			String	primaryJES = (isZOS && zos.hasPrimaryJES()) ? zos.getPrimaryJES(): null; 
			logger.debug("primaryJES = "+ primaryJES);
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.primary_jes")); //$NON-NLS-1$ 
			tData.addValue(TextGenerator.getComponent(String.valueOf(primaryJES)));
			
			String JESNode = (isZOS && zos.hasJESNode()) ? zos.getJESNode(): null; 
			logger.debug("JESNode = " + JESNode);
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.jes_node"));//$NON-NLS-1$
			tData.addValue(TextGenerator.getComponent(String.valueOf(JESNode)));
			
			String sysResVolume =  (isZOS && zos.hasSysResVolume())  ?zos.getSysResVolume(): null;
			logger.debug("sysResVolume = "+ sysResVolume);
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.sysres_volume")); //$NON-NLS-1$
			tData.addValue(TextGenerator.getComponent(String.valueOf(sysResVolume)));
			
			// Without an IPL time the value 0 is handed to DateGenerator as the text "0".
			long iplTime = (isZOS && zos.hasIPLTime()) ? zos.getIPLTime() : 0;
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.ipl_time")); //$NON-NLS-1$
			logger.debug("IPLTime = "+ iplTime);			
			tData.addValue(DateGenerator.getDate(String.valueOf(iplTime)));					
			
			// A missing capacity becomes 0, which String.valueOf renders as "0.0" for a float.
			float pCapacity = (isZOS && zos.hasProcessingCapacity()) ? zos.getProcessingCapacity() : 0;
			logger.debug("processingCapacity = "+ pCapacity);
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.processing_capacity")); //$NON-NLS-1$
			tData.addValue(TextGenerator.getComponent(String.valueOf(pCapacity)));

			// The z/VM column comes before the guest column even though the parameters arrive
			// guest first; callers pass the guest label second and the z/VM label third.
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.zvm")); //$NON-NLS-1$
			tData.addValue(TextGenerator.getComponent(String.valueOf(ZVM)));
			
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.zvm_guest")); //$NON-NLS-1$
			tData.addValue(TextGenerator.getComponent(String.valueOf(ZVMGuest)));

								
		} catch (Exception e) {
			// A failure part way returns the row with only the columns added before it, so rows in
			// one table can differ in column count.
			logger.debug("caught exception e"); //$NON-NLS-1$
			e.printStackTrace();
			logger.error(e.toString(), e);
		}

		return tData;
	}
	
	/**
	 * Converts one model object to its lite form by passing a one-element list to
	 * BizHelper.getLiteObjects and taking the first result.
	 */
	private ModelObjectLite modelObjectToLite(ModelObject modelObject)
	{
		List<ModelObject> objects = new LinkedList<ModelObject>();
		objects.add(modelObject);
		
		return (ModelObjectLite) BizHelper.getLiteObjects(objects).get(0);
	}
	
}
