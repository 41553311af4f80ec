/*
 * Builds the related-items table for one IMS subsystem, looked up in the inherited detailData map
 * under the inherited id. getModel adds rows in a fixed order: the "zos" object, each
 * "addressspace" entry, each "addressspaces" entry, the "imssysplexgroup" object, the
 * "bindaddress" object, and then every "uses" relationship that a topology query finds for the
 * subsystem's guid. Every row has the same five columns: source type, source, relationship, target
 * type and target. The object on the far side of the relationship is shown through addPopup, so
 * its label becomes a popup cell. Any exception outside the topology query makes the method return
 * null instead of a model.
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

/**
 * Relies on members inherited from CustomTableGenerator: detailData, id, tableContent, addPopup
 * and getTopologyManager.
 */
public class IMSSubsystemRelatedGenerator extends CustomTableGenerator {
	private static final long serialVersionUID = 1L;

	/** The logger for this class. */
	private static final Logger logger = LogFactory.getLogger("IMSSubsystemRelatedGenerator"); //$NON-NLS-1$
	
	private static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of Example Corp\n" 
		+ "5724-N55\n" //$NON-NLS-1$
		+ "(C)Copyright Example Corporation 2006, 2007, 2012, 2013.\n" //$NON-NLS-1$
		+ "All Rights Reserved.\n" //$NON-NLS-1$
		+ "US Government Users Restricted Rights - Use, duplication \n" //$NON-NLS-1$
		+ "or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n"; //$NON-NLS-1$

	/**
	 * Returns a model whose rows follow the section order in the body. If a section's value is
	 * missing, that section adds nothing, so a subsystem with no related data yields a model with
	 * an empty row list. Rows are only appended, never sorted or de-duplicated.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DetailTableModel getModel() {
		try {
			// The capacity of 4 is only a starting size; the list grows with the number of rows.
			List<DetailTableData> data = new ArrayList<DetailTableData>(4);
			// This first row is the only one besides the topology rows that carries the subsystem
			// through setModelObject. It reaches the table only when "zos" is present.
			DetailTableData tData = new DetailTableDataImpl();
			detailData.keySet().iterator();
			// If id has no entry, imsSubsystem is null and the getClassName call below throws, so
			// the outer catch returns null.
			ModelObjectLite imsSubsystem = detailData.get(id);
			tData.setModelObject(imsSubsystem);
			logger.debug("imsSubsystem = " + imsSubsystem + " id = " + id);
							
			Object imsLabel = DataExtractor.getValue(imsSubsystem, "label", detailData);
			logger.debug("imsLabel = " + imsLabel);
			
			// The guid is used only as the source value in the uses-relationship query further
			// down.
			Guid imsSubsystemGuid = (Guid)DataExtractor.getValue(imsSubsystem, "guid", detailData);
			
			// Computed once and reused as the subsystem's type cell in every row where the
			// subsystem is source or target.
			String imsClass =  TypeGenerator.getTypeString(imsSubsystem.getClassName(), TypeGenerator
					.getSubType(imsSubsystem));
			logger.debug("imsClass = " + imsClass);
			/**
			 * Get the zos related info.
			 */
			ModelObjectLite zos =  (ModelObjectLite)DataExtractor.getValue(imsSubsystem, "zos", detailData);
			// Without a "zos" value, no runs-on row is produced and tData is discarded.
			if (zos != null) {
				logger.debug("zos = " + zos);
				Object zosLabel = DataExtractor.getValue(zos, "label", detailData);
				// String.valueOf turns a null label into the text "null", so a missing label still
				// produces a cell instead of failing.
				String zosLabelString = TextGenerator.getComponent(String.valueOf(zosLabel));
				logger.debug("zosLabelString = " + zosLabelString);
				Guid zosGuid = (Guid)DataExtractor.getValue(zos, "guid", detailData);
				/**
				 * source type
				 */
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source_type")); //$NON-NLS-1$
				tData.addValue(TextGenerator.getComponent(String.valueOf(imsClass)));
				/**
				 * source label
				 */
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source")); //$NON-NLS-1$
				tData.addValue(TextGenerator.getComponent(String.valueOf(imsLabel)));
				/**
				 * relationship
				 */
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.relationship")); //$NON-NLS-1$
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.runson")); //$NON-NLS-1$
				/**
				 * target type
				 */
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target_type")); //$NON-NLS-1$
				String zosClass =  TypeGenerator.getTypeString(zos.getClassName(), TypeGenerator
						.getSubType(zos));
				tData.addValue(TextGenerator.getComponent(zosClass));

				/**
				 * target
				 */
				DetailTableData zosPopupData = addPopup(zos,
						ProxyApiLocalizedMessages.getUIString("label.label"), zosLabelString); //$NON-NLS-1$
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target")); //$NON-NLS-1$
				tData.addValue(zosPopupData.getValue(0));
				
				data.add(tData);
			}
			
			
			/**
			 * address space to relationship populate
			 */
			Object addressSpace =  DataExtractor.getValue(imsSubsystem, "addressspace", detailData); //$NON-NLS-1$
			// The value is read reflectively with java.lang.reflect.Array, so any array type
			// works. A non-array value makes getLength throw and ends in the outer catch. For
			// example, three elements give three federates rows.
			if (addressSpace != null){
				int length = Array.getLength(addressSpace);
		
				for (int i = 0; i < length; i++) {
					tData = new DetailTableDataImpl();
					// Each element must be a ModelObjectLite; any other type throws
					// ClassCastException and the whole method returns null.
					ModelObjectLite adSpace = (ModelObjectLite) Array.get(addressSpace, i);
					Object addressSpaceLabel = DataExtractor.getValue(adSpace, "label", detailData);
					String addressSpaceLabelString = TextGenerator.getComponent(String.valueOf(addressSpaceLabel));

					/**
					 * source type
					 */
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source_type")); //$NON-NLS-1$
					tData.addValue(TextGenerator.getComponent(String.valueOf(imsClass)));
					
					/**
					 * source label
					 */
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source")); //$NON-NLS-1$
					tData.addValue(TextGenerator.getComponent(String.valueOf(imsLabel)));
					
					/**
					 * relationship
					 */
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.relationship")); //$NON-NLS-1$
					tData.addValue(ProxyApiLocalizedMessages.getUIString("label.federates")); //$NON-NLS-1$
					
					/**
					 * target type
					 */
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target_type")); //$NON-NLS-1$
					String addressSpaceClass =  TypeGenerator.getTypeString(adSpace.getClassName(), TypeGenerator
							.getSubType(adSpace));
							tData.addValue(TextGenerator.getComponent(addressSpaceClass));
					
					/**
					 * target
					 */
					DetailTableData addressSpacePopupData = addPopup(adSpace,
					ProxyApiLocalizedMessages.getUIString("label.label"), addressSpaceLabelString); //$NON-NLS-1$
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target")); //$NON-NLS-1$
					tData.addValue(addressSpacePopupData.getValue(0));

					data.add(tData);
				}
			}

			/**
			 * address spaces to relationship populate
			 */
			Object addressSpaces =  DataExtractor.getValue(imsSubsystem, "addressspaces", detailData); //$NON-NLS-1$
			logger.debug("addressSpaces = " + addressSpaces);
			if (addressSpaces != null){
				int length = Array.getLength(addressSpaces);
			
				for (int i = 0; i < length; i++) {
					// A fresh row per element keeps the columns of different address spaces from
					// mixing.
					tData = new DetailTableDataImpl();
					ModelObjectLite aSpace = (ModelObjectLite) Array.get(addressSpaces, i);
					Object aSpaceLabel = DataExtractor.getValue(aSpace, "label", detailData);						
					String aSpaceLabelString = TextGenerator
							.getComponent(String.valueOf(aSpaceLabel));
					logger.debug("aSpace label = " + aSpaceLabelString);
					
					/**
					 * source type
					 */
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source_type")); //$NON-NLS-1$
					String addressSpaceClass =  TypeGenerator.getTypeString(aSpace.getClassName(), TypeGenerator
							.getSubType(aSpace));
					tData.addValue(TextGenerator.getComponent(addressSpaceClass));
					
					/**
					 * source label
					 */
					DetailTableData aSpacePopupData = addPopup(aSpace, 
							ProxyApiLocalizedMessages.getUIString("label.label"),//$NON-NLS-1$
							aSpaceLabelString);
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source")); //$NON-NLS-1$
					tData.addValue(aSpacePopupData.getValue(0));

					/**
					 * relationship
					 */
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.relationship")); //$NON-NLS-1$
					tData.addValue(ProxyApiLocalizedMessages.getUIString("label.uses")); //$NON-NLS-1$
					
					/**
					 * target type
					 */
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target_type")); //$NON-NLS-1$
					tData.addValue(TextGenerator.getComponent(String.valueOf(imsClass)));
					
					/**
					 * target
					 */
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target")); //$NON-NLS-1$
					tData.addValue(TextGenerator.getComponent(String.valueOf(imsLabel)));
					
	
					data.add(tData);
				}	
			}

			
			/**
			 * ims sysplex group related.
			 */
			 tData = new DetailTableDataImpl();
			ModelObjectLite sysplexGroup = (ModelObjectLite)DataExtractor.getValue(imsSubsystem, "imssysplexgroup", detailData);
			logger.debug("imssysplexgroup = " + sysplexGroup);
			if (sysplexGroup != null ) {
				Object sysplexGroupLabel = DataExtractor.getValue(sysplexGroup, "label", detailData);
				String sysplexGroupLabelString = TextGenerator
						.getComponent(String.valueOf(sysplexGroupLabel));
								
				/**
				 * source type
				 */
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source_type")); //$NON-NLS-1$
				tData.addValue(TextGenerator.getComponent(String.valueOf(imsClass)));
			
				/**
				 * source label
				 */
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source")); //$NON-NLS-1$
				tData.addValue(TextGenerator.getComponent(String.valueOf(imsLabel)));
			
				/**
				 * relationship
				 */
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.relationship")); //$NON-NLS-1$
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.uses")); //$NON-NLS-1$
				
				/**
				 * target type
				 */
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target_type")); //$NON-NLS-1$
				String sysplexGroupClass =  TypeGenerator.getTypeString(sysplexGroup.getClassName(), TypeGenerator
						.getSubType(sysplexGroup));
				tData.addValue(TextGenerator.getComponent(sysplexGroupClass));
			
				/**
				 * target
				 */
				DetailTableData sysplexGroupPopupData = addPopup(sysplexGroup,
				ProxyApiLocalizedMessages.getUIString("label.label"), sysplexGroupLabelString);
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target")); //$NON-NLS-1$
				tData.addValue(sysplexGroupPopupData.getValue(0));
				
				data.add(tData);
			}
		
			
			/**
			 * bind address . 
			 */
			 tData = new DetailTableDataImpl();
			ModelObjectLite bindAddress = (ModelObjectLite)DataExtractor.getValue(imsSubsystem, "bindaddress", detailData);
			if (bindAddress != null) {
				Object bindAddressLabel = DataExtractor.getValue(bindAddress, "label", detailData);
				String bindAddressLabelString = TextGenerator
						.getComponent(String.valueOf(bindAddressLabel));

				/**
				 * source type
				 */
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source_type")); //$NON-NLS-1$
				tData.addValue(TextGenerator.getComponent(String.valueOf(imsClass)));
			
				/**
				 * source label
				 */
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source")); //$NON-NLS-1$
				tData.addValue(TextGenerator.getComponent(String.valueOf(imsLabel)));
			
				/**
				 * relationship
				 */
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.relationship")); //$NON-NLS-1$
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.accessedVia")); //$NON-NLS-1$
			
				/**
				 * target type
				 */
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target_type")); //$NON-NLS-1$
				String bindAddressClass =  TypeGenerator.getTypeString(bindAddress.getClassName(), TypeGenerator
						.getSubType(bindAddress));
				tData.addValue(TextGenerator.getComponent(bindAddressClass));
			
				/**
				 * target
				 */
				DetailTableData bindAddressPopupData = addPopup(bindAddress,
				ProxyApiLocalizedMessages.getUIString("label.label"), bindAddressLabelString);
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target")); //$NON-NLS-1$
				tData.addValue(bindAddressPopupData.getValue(0));
			
				data.add(tData);
			}
			
			/**
			 * Find the uses relationships of this subsystem.
			 */
			
			TopologyManager manager = getTopologyManager();
			List<Relationship> relations = new ArrayList<Relationship>(4);
			Collection<Relationship> relationships = null;
			try {
				// The trailing arguments spell out a filter on type "uses" whose source equals
				// this subsystem's guid, ending with the closing quote character.
				relationships = manager.find(Relationship.class,
						null, true, DependencyTool.FetchGroupRELATIONSHIP,
						"type_==\"uses\" && source_==\"", imsSubsystemGuid, Character.valueOf('"') );
			} catch (Exception e) {
				logger.error(e);
			}
			
			if (null != relationships){
				logger.debug("found " + relationships.size() + " uses relationships");
				for (Relationship relationship : relationships) {
					// Relationships missing either end are skipped, because the target is
					// dereferenced just below.
					if (!relationship.hasSource() || (!relationship.hasTarget())) {
						continue;
					}
					
					ModelObject target = relationship.getTarget();
					String targetLabel = target.getLabel();
					// The model interface is resolved from the concrete target class, so the type
					// cell names the interface rather than the implementation class.
					Class targetClass = InterfaceIntrospector
							.getModelObjectInterface(target.getClass());
					
					logger.debug("targetClass = " + targetClass.getName());
					
					tData = new DetailTableDataImpl();
					// Like the first row, these rows carry the subsystem as their model object.
					tData.setModelObject(imsSubsystem);
					/**
					 * source type
					 */
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source_type")); //$NON-NLS-1$
					tData.addValue(TextGenerator.getComponent(String.valueOf(imsClass)));
			
					/**
					 * source label
					 */
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source")); //$NON-NLS-1$
					tData.addValue(TextGenerator.getComponent(String.valueOf(imsLabel)));
			
					/**
					 * relationship
					 */
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.relationship")); //$NON-NLS-1$
					tData.addValue(ProxyApiLocalizedMessages.getUIString("label.uses")); //$NON-NLS-1$
			
					/**
					 * target type
					 */
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target_type")); //$NON-NLS-1$
					String targetClassString =  TypeGenerator.getTypeString(targetClass.getName(), TypeGenerator
							.getSubType(target));
					tData.addValue(TextGenerator.getComponent(targetClassString));
					/**
					 * target
					 */
					DetailTableData targetPopupData = addPopup(target,
							ProxyApiLocalizedMessages.getUIString("label.label"), targetLabel);
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target")); //$NON-NLS-1$
					tData.addValue(targetPopupData.getValue(0));
					data.add(tData);
				}
			}
			
			// The rows, id, inherited tableContent and a localized title are wrapped into the
			// returned model.
			return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages
				.getUIString("tbl.ip_interfaces")); //$NON-NLS-1$
		} catch (Exception e) {
			logger.debug("caught exception e");
			e.printStackTrace();
			return null;
		}
	}
}
