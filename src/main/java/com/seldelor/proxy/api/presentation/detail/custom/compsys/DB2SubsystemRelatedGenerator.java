/*
 * Builds the relationship table shown for one subsystem object, which is looked up in detailData
 * by id. getModel appends rows in a fixed order: a runs-on row for the "zos" attribute, one
 * federates row per "addressspace" element, one uses row per Relationship the topology manager
 * finds with the subsystem as source, an accessedVia row for "bindaddress", and one federates row
 * per DB2DataSharingGroup whose servers include the subsystem. Each row fills the same five
 * columns: source type, source, relationship, target type and target. The object at the far end of
 * each row is shown through the first value of an addPopup table. A failed topology query is
 * logged and skips only its own rows; any other exception makes getModel return null.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TypeGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.util.DependencyTool;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DB2SubsystemRelatedGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = 1L;
	private static final Logger logger = LogFactory.getLogger("DB2SubsystemRelatedGenerator");
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor"
			+ "\n5724-N55\n(C)Copyright Example Vendor 2006, 2007, 2012, 2013."
			+ "\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \n"
			+ "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";

	/**
	 * Builds the table of objects related to the DB2 subsystem
	 */
	@Override
	public DetailTableModel getModel() {
		try {
			// The capacity of 4 is only a starting size; the list grows to hold every row from all
			// five sections.
			List<DetailTableData> data = new ArrayList<DetailTableData>(4);
			ModelObjectLite modelObjectLite = null;
			Object label;
			Object zoslabel;

			// This first row object is added to the table only when the "zos" attribute is
			// present. Later sections reassign tData to fresh row objects.
			DetailTableData tData = new DetailTableDataImpl();
			detailData.keySet().iterator();
			modelObjectLite = detailData.get(id);

			
			// add our modelObjectLite to the table model
			tData.setModelObject(modelObjectLite);
			
			logger.debug("db2Subsystem = " + modelObjectLite + " id = " + id);
			label = DataExtractor.getValue(modelObjectLite, "label",
					detailData);
			logger.debug("db2Label = " + label);
			// The cast assumes the "guid" attribute holds a Guid. Any other type throws here, and
			// the outer catch then returns null for the whole table.
			Guid db2SubsystemGuid = (Guid) DataExtractor.getValue(modelObjectLite, "guid",
					detailData);
			// The subsystem's type string is computed once. It fills the source type column of
			// every row and the target type column of the data sharing group rows.
			String className = TypeGenerator.getTypeString(modelObjectLite
					.getClassName(), TypeGenerator.getSubType(modelObjectLite));
			logger.debug("db2Class = " + className);
			ModelObjectLite zosLite = (ModelObjectLite)DataExtractor.getValue(modelObjectLite, "zos",
					detailData);

			if (zosLite != null) {
				logger.debug("zos = " + zosLite);
				DetailTableData zosTable = null;
				zoslabel = DataExtractor.getValue(zosLite, "label",
					detailData);
				// String.valueOf turns a null label into the text "null" rather than failing.
				final String zosLabelString = TextGenerator.getComponent( String.valueOf(
						zoslabel));
				logger.debug("zosLabelString = " + zosLabelString);
				
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source_type"));
				tData.addValue(TextGenerator.getComponent( String.valueOf(
						className)));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source"));
				tData.addValue(TextGenerator.getComponent( String.valueOf(
						label)));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.relationship"));
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.runson"));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target_type"));
				String zosClassName = TypeGenerator
				.getTypeString(zosLite.getClassName(),
						TypeGenerator.getSubType(zosLite));
				tData.addValue(TextGenerator.getComponent( zosClassName));
				// Only the popup table's value at index 0 goes into the target cell, so the target
				// shows as a link to the z/OS object's details.
				zosTable = addPopup(zosLite, ProxyApiLocalizedMessages.getUIString("label.label"), zosLabelString);
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target"));
				tData.addValue(zosTable.getValue(0));
				
				data.add(tData);					
			}//if

			// The value is read through java.lang.reflect.Array, so any array type works. A
			// non-array value makes Array.getLength throw, and getModel then returns null.
			Object addressSpaceLites = DataExtractor.getValue(modelObjectLite,
					"addressspace", detailData);
			if (addressSpaceLites != null)
			{
				int size = Array.getLength(addressSpaceLites);
				for (int i = 0; i < size; i++) 
				{
					// Each element gets a fresh row object so that rows don't share columns.
					// Unlike the first row and the uses rows, these rows are given no model
					// object.
					tData = new DetailTableDataImpl();
					ModelObjectLite addressSpaceLite = (ModelObjectLite) Array
							.get(addressSpaceLites, i);
					Object addressSpaceLabel = DataExtractor.getValue(addressSpaceLite, "label",
							detailData);
					String addressSpaceLabelString = TextGenerator.getComponent(String
							.valueOf(addressSpaceLabel));
					
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source_type"));
					tData.addValue(TextGenerator.getComponent( String.valueOf(
							className)));
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source"));
					tData.addValue(TextGenerator.getComponent( String.valueOf(
							label)));
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.relationship"));
					tData.addValue(ProxyApiLocalizedMessages.getUIString("label.federates"));
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target_type"));
					String addressSpaceClassName = TypeGenerator
							.getTypeString(addressSpaceLite.getClassName(),
									TypeGenerator.getSubType(addressSpaceLite));
					tData.addValue(TextGenerator.getComponent( addressSpaceClassName));
					DetailTableData addressSpaceTable = addPopup(addressSpaceLite, ProxyApiLocalizedMessages.getUIString("label.label"), addressSpaceLabelString);
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target"));
					tData.addValue(addressSpaceTable.getValue(0));
					
					data.add(tData);
				}
			}

			// The manager is taken once and used for both the uses query and the data sharing
			// group query.
			TopologyManager topomgr = getTopologyManager();
			
			/* Produce an item for each "uses" relationship in which the subsystem is the source. */

			final List<String> relationshipFetchPlan = new ArrayList<String>(4);
			Collection<Relationship> useLinks = null;
			
			// get a list of all relationships where "this" is a source 
			// and the relationship type is "uses"		
			try
			{
				// The filter literals place the subsystem guid between double quotes after
				// source_==, limiting results to links of type "uses" that start at this
				// subsystem.
				useLinks = topomgr.find(Relationship.class,
					null, true, DependencyTool.FetchGroupRELATIONSHIP,
					"type_==\"uses\" && source_==\"",
					db2SubsystemGuid,'"');
			}
			catch (Exception e)
			{
				// useLinks stays null after a failure, so the uses rows are skipped while the
				// later sections still run.
				logger.error(e);
			}
			
			if (null != useLinks)
			{
				logger.debug ("found " + useLinks.size() + " uses relationships");
				for (Relationship useLink: useLinks) 
				{
					// Links missing either end are skipped and produce no row.
					if (useLink.hasSource () && useLink.hasTarget())
					{
						// Target object of the link
						final ModelObject linkTarget = useLink.getTarget();
						final String linkTargetName = linkTarget.getLabel();
						tData = new DetailTableDataImpl();
						tData.setModelObject(modelObjectLite);
						
						// Source
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source_type"));
						tData.addValue(TextGenerator.getComponent(String.valueOf(className)));
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source"));
						tData.addValue(TextGenerator.getComponent(String.valueOf(label)));
						
						// Links
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.relationship"));
						tData.addValue(ProxyApiLocalizedMessages.getUIString("label.uses"));
						
						// Target
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target_type"));	
						// Get class interface for the link target using introspection
						@SuppressWarnings("unchecked")
						 final Class linkTargetInterface = InterfaceIntrospector.getModelObjectInterface(linkTarget);
						 // The target here is a full ModelObject, not a lite object, so its type
						 // string comes from the introspected interface name with a null subtype.
						 String linkTargetClassName = linkTargetInterface.getName();
						 logger.debug ("targetClassName = " + linkTargetClassName);
						// get the corresponding type string 
						 String targetClass = TypeGenerator.getTypeString(linkTargetClassName, null);									
						
						 logger.debug ("targetClass = " + targetClass);							
						tData.addValue(TextGenerator.getComponent(targetClass));	
						final DetailTableData  linkTargetTable = addPopup(linkTarget, ProxyApiLocalizedMessages.getUIString("label.label"), linkTargetName);
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target"));
						tData.addValue (linkTargetTable.getValue(0));
						
						data.add(tData);
						}
				}
			}			
			
			// The row object is replaced before the check, and it is added only when "bindaddress"
			// is present.
			tData = new DetailTableDataImpl();
			ModelObjectLite bindAddressLibeObj = (ModelObjectLite) DataExtractor.getValue(modelObjectLite,
					"bindaddress", detailData);
			if (bindAddressLibeObj != null)
			{
				Object bindAddressLabel = DataExtractor.getValue(bindAddressLibeObj, "label",
						detailData);
				final String bindAddressLabelString = TextGenerator.getComponent( String.valueOf(
						bindAddressLabel));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source_type"));
				tData.addValue(TextGenerator.getComponent( String.valueOf(
							className)));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source"));
				tData.addValue(TextGenerator.getComponent( String.valueOf(
								label)));				
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.relationship"));
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.accessedVia"));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target_type"));
				String bindAddressClassName = TypeGenerator.getTypeString(bindAddressLibeObj.getClassName(),
						TypeGenerator.getSubType(bindAddressLibeObj));
				tData.addValue(TextGenerator.getComponent( bindAddressClassName));
				DetailTableData bindAddressSpaceTable = addPopup(bindAddressLibeObj, ProxyApiLocalizedMessages.getUIString("label.label"), bindAddressLabelString);
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target"));
				tData.addValue(bindAddressSpaceTable.getValue(0));
				
				data.add(tData);
			}
            //find DB2DataSharingGroup that this db2 subsystem is part of
            
            //join query
			Iterable<DB2DataSharingGroup> fed = null;
					
			// The guid is read from the lite object itself, not from the "guid" attribute used for
			// the uses query.
			Guid dbguid = modelObjectLite.getGuid();
			// The join declares the variable x1 used in the filter. Groups match when their
			// servers_ contain an x1 whose guid_ equals the subsystem guid.
			String joinClassName = "com.seldelor.topomgr.jdo.topology.app.AppServerJdo x1";
			try 
			{
				fed = topomgr.find(DB2DataSharingGroup.class, joinClassName, true,null,
						"(servers_.contains(x1) && (x1.guid_ ==\"", dbguid, "\"))");
			}	
			catch(Exception e)
			{
				logger.error(e);
			}	
			
			if (null != fed)
			{
				// The direction is reversed here: the group is the source, and the subsystem fills
				// the target type and target columns.
				for (DB2DataSharingGroup source: fed)
				{
					final String sourceLabel = source.getLabel();
					tData = new DetailTableDataImpl();
					tData.setModelObject(modelObjectLite);
					
					// Source
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source_type"));
					
					// Get class interface for the data sharing group using introspection
					@SuppressWarnings("unchecked")
					 final Class sourceInterface = InterfaceIntrospector.getModelObjectInterface(source);
					 String sourceClassName = sourceInterface.getName();
					 logger.debug ("sourceClassName = " + sourceClassName);
					// get the corresponding type string 
					 String targetClass = TypeGenerator.getTypeString(sourceClassName, null);									
					
					 logger.debug ("sourceClass = " + targetClass);							
					tData.addValue(TextGenerator.getComponent(targetClass));	
					final DetailTableData  sourceDetailTable = addPopup(source, ProxyApiLocalizedMessages.getUIString("label.label"), sourceLabel);
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source"));
					tData.addValue(sourceDetailTable.getValue(0));
						
					// Links
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.relationship"));
					tData.addValue(ProxyApiLocalizedMessages.getUIString("label.federates"));
					
					// Target
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target_type"));
					tData.addValue(TextGenerator.getComponent(String.valueOf(className)));
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target"));
					tData.addValue(TextGenerator.getComponent(String.valueOf(label)));
					
					data.add(tData);
				}
			}
		
			// Rows keep the order in which the five sections added them.
			return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.ip_interfaces"));

		} catch (Exception e) {
			// A null return is the only sign of failure, so callers must handle a null model.
			logger.debug("caught exception e");
			e.printStackTrace();
			return null;
		}
	}
		
}
