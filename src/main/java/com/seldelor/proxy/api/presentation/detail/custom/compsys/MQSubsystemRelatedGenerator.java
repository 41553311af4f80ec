/*
 * Builds the relationship table shown for an MQ subsystem. Every row has the same five columns
 * (source type, source, relationship, target type, target), and the first two are always the
 * subsystem's own type and label. Rows are added in a fixed order: one hosted-dependency row for
 * its zOS, one federates row per address space, one uses row per relationship found by a topology
 * query, and one accessedVia row for its bind address. A failed query drops only the uses rows,
 * but any other exception makes getModel return null instead of a partial table.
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

public class MQSubsystemRelatedGenerator extends CustomTableGenerator{

	private static final long serialVersionUID = 1L;
	private static final Logger logger = LogFactory.getLogger("MQSubsystemRelatedGenerator");

	   /**
     * Returns the detail table model of the relationships of the MQ subsystem.
     */
    @Override
    public DetailTableModel getModel(){

    	try{
    		// The capacity of 4 is only an initial size; the list grows with the number of address
    		// spaces and uses relationships.
    		List<DetailTableData> data = new ArrayList<DetailTableData>(4);
    		
    		// This first row object is filled and added only when a zOS is present; later sections
    		// replace tData with new instances.
    		DetailTableData tData = new DetailTableDataImpl();
    		detailData.keySet().iterator();
    		
    		// If id has no entry, mqSubsystem is null, the getClassName call below throws, and the
    		// outer catch returns null.
    		ModelObjectLite mqSubsystem = detailData.get(id);
    		tData.setModelObject(mqSubsystem);
    		logger.debug("mqSubsystem = " + mqSubsystem + " id = " + id);
    		
    		Object mqLabel = DataExtractor.getValue(mqSubsystem, "label", detailData);
    		logger.debug("mqLabel = " + mqLabel);
    		// The guid is kept for the uses query further down, where it selects relationships
    		// whose source is this subsystem.
    		Guid mqSubsystemGuid = (Guid) DataExtractor.getValue(mqSubsystem, "guid", detailData);
    		// Computed once and reused as the source type text of every row.
    		String mqClass = TypeGenerator.getTypeString(mqSubsystem.getClassName(),TypeGenerator.getSubType(mqSubsystem));
    		logger.debug("mqClass = " + mqClass);
	    	    		
    		// Add the zOS record for the parent QMGR.
    		ModelObjectLite zos = (ModelObjectLite) DataExtractor.getValue(mqSubsystem, "zos", detailData);
    		if (zos!=null)
    		{
    			logger.debug("zos = " + zos);
    			Object zosLabel = DataExtractor.getValue(zos, "label", detailData);
    			String zosLabelString = TextGenerator.getComponent(String.valueOf(zosLabel));
    			logger.debug("zosLabelString = " + zosLabelString);
    			
        		// Fill the table with the data
        		tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source_type"));
        		tData.addValue(TextGenerator.getComponent(String.valueOf(mqClass)));
        		
        		tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source"));
        		tData.addValue(TextGenerator.getComponent(String.valueOf(mqLabel)));
        		
        		tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.relationship"));
        		tData.addValue(ProxyApiLocalizedMessages.getUIString("label.hosteddependency"));

    			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target_type"));
   			
        		String zosClass = zos.getClassName();
        		String zosSubTyp = TypeGenerator.getSubType(zos);
        		String zosClassTypeString = TypeGenerator.getTypeString(zosClass,zosSubTyp);
        		tData.addValue(TextGenerator.getComponent(zosClassTypeString));
  			
        		// addPopup builds a small table for the zOS; only its first value, the clickable
        		// label, goes into the target cell.
        		DetailTableData data2 = addPopup(zos,ProxyApiLocalizedMessages.getUIString("label.label"), zosLabelString);

        		tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target"));
        		tData.addValue(data2.getValue(0));
        		
        		data.add(tData);		           	   			
    		}
    		
    		// Add the addressSpaces federated by the qmgr.
    		Object addressSpace = DataExtractor.getValue(mqSubsystem, "addressspace", detailData);
    		if(addressSpace !=null)
    		{
    			// Array.getLength handles the address spaces as an array of any component type;
    			// zero length adds no rows.
    			int length = Array.getLength(addressSpace);
    			for (int i=0;i<length;i++)
    			{
    				// A new row object per address space keeps each row's values separate; these
    				// rows are not given a model object, unlike the zOS and uses rows.
    				tData = new DetailTableDataImpl();
    				ModelObjectLite adSpace = (ModelObjectLite) Array.get(addressSpace,i);

    				Object addressSpaceLabel = DataExtractor.getValue(adSpace, "label", detailData);
    				String addressSpaceLabelString = TextGenerator.getComponent(String.valueOf(addressSpaceLabel));

    				// Fill the table with the data
    				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source_type"));
    				tData.addValue(TextGenerator.getComponent(String.valueOf(mqClass)));

    				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source"));
    				tData.addValue(TextGenerator.getComponent(String.valueOf(mqLabel)));

    				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.relationship"));
    				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.federates"));

    				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target_type"));

    				String addressSpaceClass = adSpace.getClassName();
    				String addressSpaceClassTypeString = TypeGenerator.getTypeString(addressSpaceClass,TypeGenerator.getSubType(adSpace));
    				tData.addValue(TextGenerator.getComponent(addressSpaceClassTypeString));

    				DetailTableData data2 = addPopup(adSpace,ProxyApiLocalizedMessages.getUIString("label.label"), addressSpaceLabelString);

    				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target"));
    				tData.addValue(data2.getValue(0));
    				
    				data.add(tData);		           	   			
    			}
    		}
    		
    		// add the uses relationships from the queue manager.
    		TopologyManager manager = getTopologyManager();
    		// An empty list so that, if find returns normally, the size log and loop below work
    		// even before any relationship is found.
    		Collection<Relationship> relationships = new ArrayList<Relationship>(4);
    		try {
    			// The filter text, the subsystem guid and a closing quote are passed as trailing
    			// arguments to find, selecting relationships of type uses sourced at this
    			// subsystem.
    			relationships = manager.find(Relationship.class, null, true, 
    					DependencyTool.FetchGroupRELATIONSHIP, "type_==\"uses\" && source_==\"",mqSubsystemGuid,'"');
    			
    		} catch (Exception e) {
    			// A failed query is logged and the collection set to null, so only the uses rows
    			// are skipped and the bind address row is still built.
    			logger.error(e);
    			e.printStackTrace();
    			relationships = null;
    		}
    		
    		if (null!=relationships) {
    			logger.debug("found "+relationships.size()+" uses relationships");
    			for (Relationship relationship : relationships) {
					// Relationships missing either end are skipped, since the row needs the
					// target's label and type.
					if (relationship.hasSource()&&relationship.hasTarget()){
						ModelObject target = relationship.getTarget();
						String targetLabel = target.getLabel();
						
						tData = new DetailTableDataImpl();

						tData.setModelObject(mqSubsystem);
				   
						// Fill the table with the data
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source_type"));
						tData.addValue(TextGenerator.getComponent(String.valueOf(mqClass)));

						tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source"));
						tData.addValue(TextGenerator.getComponent(String.valueOf(mqLabel)));

						tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.relationship"));
						tData.addValue(ProxyApiLocalizedMessages.getUIString("label.uses"));

						tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target_type"));	
						// The target here is a full ModelObject rather than a ModelObjectLite, so
						// its type comes from its model interface's class name, with no subtype.
						Class cls = InterfaceIntrospector.getModelObjectInterface(target);
	    				String targetClassName = cls.getName();
						logger.debug("targetClassName = "+targetClassName);
						String targetClass = TypeGenerator.getTypeString(targetClassName, null);
						logger.debug("targetClass = "+targetClass);
						tData.addValue(TextGenerator.getComponent(targetClass));

						DetailTableData data2 = addPopup(target,ProxyApiLocalizedMessages.getUIString("label.label"), targetLabel);

						tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target"));
						tData.addValue(data2.getValue(0));
					
						data.add(tData);
					}
				} 
    		}
    		
    		
    		// add the accessedVia bindAddress.
    		tData = new DetailTableDataImpl();
    		// Unlike address spaces, the bind address is read as a single object; a null value
    		// adds no row.
    		ModelObjectLite bindAddress = (ModelObjectLite) DataExtractor.getValue(mqSubsystem, "bindaddress", detailData);
    		if (bindAddress!=null) {
    			Object bindAddressLabel = DataExtractor.getValue(bindAddress, "label", detailData);
    			// When the bind address has no label, its display name is used instead, so the
    			// target cell is not the text "null".
    			if(bindAddressLabel == null)
    			{
    				bindAddressLabel = bindAddress.getDisplayName();
    			}
    			String bindAddressLabelString = TextGenerator.getComponent(String.valueOf(bindAddressLabel));
   			
    			// Fill the table with the data
    			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source_type"));
    			tData.addValue(TextGenerator.getComponent(String.valueOf(mqClass)));

    			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source"));
    			tData.addValue(TextGenerator.getComponent(String.valueOf(mqLabel)));

    			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.relationship"));
    			tData.addValue(ProxyApiLocalizedMessages.getUIString("label.accessedVia"));

    			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target_type"));

    			String bindAddressClass = bindAddress.getClassName();
    			String bindAddressClassTypeString = TypeGenerator.getTypeString(bindAddressClass,TypeGenerator.getSubType(bindAddress));
    			tData.addValue(TextGenerator.getComponent(bindAddressClassTypeString));

    			DetailTableData data2 = addPopup(bindAddress,ProxyApiLocalizedMessages.getUIString("label.label"), bindAddressLabelString);

    			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target"));
    			tData.addValue(data2.getValue(0));
    					
    			data.add(tData);
    			
    		}

    		
       		// Create the table
    		DetailTableModel tModel = new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.ip_interfaces"));
    		// Row order follows the section order above: zOS, address spaces, uses relationships,
    		// then the bind address.
    		return tModel;
    	} catch (Exception e) {
    		// Any exception escaping the sections above discards the rows built so far; callers
    		// receive null and must handle it.
    		logger.debug("caught exception e");
    		e.printStackTrace();
    		return null;
    	}
    
    }
    
}
