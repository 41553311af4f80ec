/*
 * Builds a relationship table for an address space, one row per related object, each with source
 * type, source, relationship, target type and target columns. getModel reads the address space and
 * its ZOS and subsystem references from detailData. It then queries the topology manager three
 * times: for uses relationships with the address space as source, federates relationships with it
 * as target, and realizes relationships with it as source. Rows are appended in that order: the
 * runs-on row, subsystem rows, then uses, federates and realizes rows. A failed query drops only
 * its own rows, but an exception anywhere else makes getModel return null.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Relationship;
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

public class AddressSpaceRelatedGenerator extends CustomTableGenerator {
	
	private static final long serialVersionUID = 1L;
	//logger
	private static final Logger logger = LogFactory.getLogger("AddressSpaceRelatedGenerator"); 

	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5724-N55\n(C)Copyright Example Corporation 2006, 2007, 2012, 2013.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	
	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator#getModel()
	 */
	@Override
	@SuppressWarnings("unchecked")
	public DetailTableModel getModel() {
		try{
			// the data rows for the overall table
			List<DetailTableData> data = new ArrayList<DetailTableData>(4);
			
			//addressSpace
			DetailTableData tData = new DetailTableDataImpl();
			detailData.keySet().iterator();
			
			// The address space is the detailData entry keyed by this generator's id, and every
			// later row takes its address space cells from it; if the entry is missing, the type
			// lookup below ends in an exception and getModel returns null.
			ModelObjectLite addressSpace = detailData.get(id);
			// The first row's model object is the address space; later rows reuse the tData
			// variable but always with a new instance.
			tData.setModelObject(addressSpace); 
			logger.debug("addressSpace = " + addressSpace + " id = " + id);
			//addressSpace label
			Object addressSpaceLabel = DataExtractor.getValue(addressSpace, "label", detailData);
			logger.debug("addressSpaceLabel = " + addressSpaceLabel);
			// addressSpace guid
			Guid addressSpaceGuid = (Guid) DataExtractor.getValue(addressSpace, "guid", detailData);
			//addressSpace type
			String addressSpaceClass = com.seldelor.proxy.api.presentation.detail.generator.TypeGenerator.getTypeString(addressSpace.getClassName(), TypeGenerator.getSubType(addressSpace));
			logger.debug("addressSpaceClass = " + addressSpaceClass);
			
			//zos
			ModelObjectLite zos = (ModelObjectLite) DataExtractor.getValue(addressSpace, "ZOS", detailData);
			
			// The runs-on row is added only when the address space references a ZOS; its target
			// cell is a popup link to the ZOS, showing the ZOS label.
			if(zos != null){
				logger.debug("zos = " + zos);
				//zos Label
				Object zosLabel = DataExtractor.getValue(zos, "label", detailData);
				String zosLabelString = TextGenerator.getComponent(String.valueOf(zosLabel));
				logger.debug("zosLabelString = " + zosLabelString);
//zos data
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source_type")); //$NON-NLS-1$
				tData.addValue(TextGenerator.getComponent(String.valueOf(addressSpaceClass)));
				
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source")); //$NON-NLS-1$
				tData.addValue(TextGenerator.getComponent(String.valueOf(addressSpaceLabel)));

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.relationship")); //$NON-NLS-1$
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.runson")); //$NON-NLS-1$

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target_type")); //$NON-NLS-1$
				String zosClass = com.seldelor.proxy.api.presentation.detail.generator.TypeGenerator.getTypeString(zos.getClassName(), TypeGenerator.getSubType(zos));
				tData.addValue(TextGenerator.getComponent(zosClass));

				// addPopup builds a separate row, and only its first value is copied into this
				// row's target column.
				DetailTableData zosPopupData = addPopup(zos, ProxyApiLocalizedMessages.getUIString("label.label"), zosLabelString);//$NON-NLS-1$
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target")); //$NON-NLS-1$
				tData.addValue(zosPopupData.getValue(0));

				data.add(tData);
			}
//subsystems
			Object subsystems = DataExtractor.getValue(addressSpace, "subsystem", detailData);
			if(subsystems != null){
				int length = Array.getLength(subsystems);
				logger.debug("subsystems length = " + length);
				//subsystems data
				if(subsystems != null){
					// Null elements are skipped, so an array of three with one null entry yields
					// two rows.
					for(int i = 0; i < length; ++i){
							ModelObjectLite subsystem = (ModelObjectLite) Array.get(subsystems, i);
							if(subsystem != null){
								tData = new DetailTableDataImpl();
								tData.setModelObject(subsystem);
								//subsystem Label
								Object subsystemLabel = DataExtractor.getValue(subsystem, "label", detailData);
								String subsystemLabelString = TextGenerator.getComponent(String.valueOf(subsystemLabel));
								logger.debug("subsystemLabelString = " + subsystemLabelString);
								
								tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source_type")); //$NON-NLS-1$
								tData.addValue(TextGenerator.getComponent(String.valueOf(addressSpaceClass)));
								
								tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source")); //$NON-NLS-1$
								tData.addValue(TextGenerator.getComponent(String.valueOf(addressSpaceLabel)));

								tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.relationship")); //$NON-NLS-1$
								tData.addValue(ProxyApiLocalizedMessages.getUIString("label.uses")); //$NON-NLS-1$

								tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target_type")); //$NON-NLS-1$
								String subsystemClass = com.seldelor.proxy.api.presentation.detail.generator.TypeGenerator.getTypeString(subsystem.getClassName(), TypeGenerator.getSubType(subsystem));
								tData.addValue(TextGenerator.getComponent(subsystemClass));
								
								tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target")); //$NON-NLS-1$
								tData.addValue(TextGenerator.getComponent(String.valueOf(subsystemLabelString)));

								data.add(tData);
							}
						}
					}
				}
			

				/********************************************************************************
				 * First, do a lookup to see what relationships exist where:
				 * - the address space is the source
				 * AND
				 * - the relationship type 'uses'
				 *********************************************************************************/
			
			// get the TopologyManager
			TopologyManager manager = getTopologyManager();
			
			new ArrayList<String>(4);
			
			@SuppressWarnings("unchecked")
			Collection<Relationship> relationships;
			try{
				// The filter is given in pieces: text ending in an opening quote, the address
				// space guid, and a closing quote character, so the guid ends up quoted inside the
				// condition.
				relationships = manager.find(Relationship.class, 
										   null, 
										   true, 
										   DependencyTool.FetchGroupRELATIONSHIP, 
										   "type_==\"uses\" && source_==\"", //$NON-NLS-1$
											addressSpaceGuid, Character.valueOf('"'));
			}
			catch(Exception e){
				logger.error("catch exception" + e);
				logger.error(e.toString(), e);
				
				// A failed query leaves relationships null, so its block is skipped and the
				// following queries still run.
				relationships = null;
			}
			
			if ( null != relationships ){
				logger.debug("found " + relationships.size() + " uses relationships");
				
				for (Relationship relationship : relationships ) {					
					// Relationships missing either end are skipped, because the related object is
					// dereferenced for its label and type.
					if( relationship.hasSource() && relationship.hasTarget() ){
						ModelObject target = relationship.getTarget();
						String targetLabel = target.getLabel();
						
						tData = new DetailTableDataImpl();
						tData.setModelObject(addressSpace);
						
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source_type")); //$NON-NLS-1$
						tData.addValue(TextGenerator.getComponent(String.valueOf(addressSpaceClass)));
						
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source")); //$NON-NLS-1$
						tData.addValue(TextGenerator.getComponent(String.valueOf(addressSpaceLabel)));

						tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.relationship")); //$NON-NLS-1$
						tData.addValue(ProxyApiLocalizedMessages.getUIString("label.uses")); //$NON-NLS-1$

						tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target_type")); //$NON-NLS-1$
						// For fetched objects the type comes from the full name of the model
						// interface, with no subtype, unlike entries taken from detailData.
						String targetClassName = InterfaceIntrospector.getModelObjectInterface(target).getName();
						String targetClass = com.seldelor.proxy.api.presentation.detail.generator.TypeGenerator.getTypeString(targetClassName, null);
						tData.addValue(TextGenerator.getComponent(targetClass));

						// Link text for uses rows comes from getLabel, while realizes rows use
						// getDisplayName.
						DetailTableData popupData = addPopup(target, ProxyApiLocalizedMessages.getUIString("label.label"), targetLabel);//$NON-NLS-1$
						
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target")); //$NON-NLS-1$
						tData.addValue(popupData.getValue(0));

						data.add(tData);
					}
				}
			}
			
			try{
				// This query puts the address space on the target side, so in these rows the
				// related object fills the source columns and the address space fills the target
				// columns.
				relationships = manager.find(Relationship.class, 
										   null, 
										   true, 
										   DependencyTool.FetchGroupRELATIONSHIP, 
										   "type_==\"federates\" && target_==\"", //$NON-NLS-1$
										   addressSpaceGuid, Character.valueOf('"'));
			}
			catch(Exception e){
				logger.error("catch exception" + e);
				logger.error(e.toString(), e);
				
				relationships = null;
			}
			
			
			if ( null != relationships ){
				logger.debug("found " + relationships.size() + " federates relationships");
				
				for (Relationship relationship : relationships ) {					
					if( relationship.hasSource() && relationship.hasTarget() ){
						ModelObject source = relationship.getSource();
						String sourceLabel = source.getLabel();
			
						tData = new DetailTableDataImpl();
						// The row's model object stays the address space even though the linked
						// object here is the source.
						tData.setModelObject(addressSpace);
						
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source_type")); //$NON-NLS-1$
						String sourceClassName = InterfaceIntrospector.getModelObjectInterface(source).getName();
						String sourceClass = com.seldelor.proxy.api.presentation.detail.generator.TypeGenerator.getTypeString(sourceClassName, null);
						tData.addValue(TextGenerator.getComponent(sourceClass));
						
						DetailTableData popupData = addPopup(source, ProxyApiLocalizedMessages.getUIString("label.label"), sourceLabel);//$NON-NLS-1$
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source")); //$NON-NLS-1$
						tData.addValue(popupData.getValue(0));

						tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.relationship")); //$NON-NLS-1$
						tData.addValue(ProxyApiLocalizedMessages.getUIString("label.federates")); //$NON-NLS-1$

						tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target_type")); //$NON-NLS-1$
						tData.addValue(TextGenerator.getComponent(String.valueOf(addressSpaceClass)));
						
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target")); //$NON-NLS-1$
						tData.addValue(TextGenerator.getComponent(String.valueOf(addressSpaceLabel)));

						data.add(tData);
					}
				}
			}
// realizes			
			try{
				// Realizes rows use the same layout as uses rows, with the address space as source
				// and the related object as a popup target.
				relationships = manager.find(Relationship.class, 
										   null, 
										   true, 
										   DependencyTool.FetchGroupRELATIONSHIP, 
										   "type_==\"realizes\" && source_==\"", //$NON-NLS-1$
											addressSpaceGuid, Character.valueOf('"'));
			}
			catch(Exception e){
				logger.error("catch exception" + e);
				logger.error(e.toString(), e);
				
				relationships = null;
			}
			
			if ( null != relationships ){
				logger.debug("found " + relationships.size() + " realizes relationships");
				
				for (Relationship relationship : relationships ) {					
					if( relationship.hasSource() && relationship.hasTarget() ){
						ModelObject target = relationship.getTarget();
						// The display name rather than the label becomes the link text for
						// realizes targets.
						String targetLabel = target.getDisplayName();
						
						tData = new DetailTableDataImpl();
						tData.setModelObject(addressSpace);
						
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source_type")); //$NON-NLS-1$
						tData.addValue(TextGenerator.getComponent(String.valueOf(addressSpaceClass)));
						
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source")); //$NON-NLS-1$
						tData.addValue(TextGenerator.getComponent(String.valueOf(addressSpaceLabel)));

						tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.relationship")); //$NON-NLS-1$
						tData.addValue(ProxyApiLocalizedMessages.getUIString("label.realizes")); //$NON-NLS-1$

						tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target_type")); //$NON-NLS-1$
						String targetClassName = InterfaceIntrospector.getModelObjectInterface(target).getName();
						String targetClass = com.seldelor.proxy.api.presentation.detail.generator.TypeGenerator.getTypeString(targetClassName, null);
						tData.addValue(TextGenerator.getComponent(targetClass));

						DetailTableData popupData = addPopup(target, ProxyApiLocalizedMessages.getUIString("label.label"), targetLabel);//$NON-NLS-1$
						
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target")); //$NON-NLS-1$
						tData.addValue(popupData.getValue(0));

						data.add(tData);
					}
				}
			}
								
		// With no ZOS, subsystems or relationships found, the row list is empty but a model is
		// still returned.
		return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.ip_interfaces")); //$NON-NLS-1$
			
		}
		catch(Exception e){
			logger.error("catch exception" + e);
			logger.error(e.toString(), e);
		}
		
		// Reached only when an exception escaped the outer try; callers then get null instead of a
		// model.
		return null;
	}
	
}
