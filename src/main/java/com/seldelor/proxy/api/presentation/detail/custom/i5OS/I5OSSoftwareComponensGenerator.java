/*
 * Builds the software-components detail table for the computer system selected by id. getModel
 * follows the system's OSRunning link, reloads that OS as an I5OperatingSystem by guid with a
 * fetch plan that includes its component collection, and passes each component to
 * processComponent, which produces a five-column row. Any exception, including a failed cast of
 * the reloaded object, is logged, and the table then holds the rows gathered up to that point.
 */
package com.seldelor.proxy.api.presentation.detail.custom.i5OS;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.i5OS.I5OSSoftwareComponent;
import com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * I5OSSoftwareComponensGenerator.java -- generation I5OS Software Components detail table
 */

public class I5OSSoftwareComponensGenerator extends CustomTableGenerator {
	
	/**
	* Should be provided by any Serializable class
	*/
	private static final long serialVersionUID = 2360864146675725395L;
	
	/** 
	* Logger for this class 
	*/
	private static final Logger logger = LogFactory.getLogger(I5OSSoftwareComponensGenerator.class.getName());
	
	/**
	 * Nested fetch plan: it loads the OS's i5Components relation and, for each component, the
	 * attributes that processComponent reads.
	 */
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>,Iterable<String>>> FetchPlanI5OS = 
		FetchGroups.create(FetchGroups.collect(I5OperatingSystem.class, "i5Components"),
				I5OSSoftwareComponent.class,new String[]{"guid", "name", "option", "feature","release","description"});	

	/** 
	* {@inheritdoc}
	*/
	@Override
	public DetailTableModel getModel() {

		List<DetailTableData> data = new ArrayList<DetailTableData>();
		try{
			ModelObjectLite computersystem = detailData.get(id);
			if (computersystem!=null){
				ModelObjectLite os = (ModelObjectLite)DataExtractor.getValue(computersystem, "OSRunning", detailData);
				if(os!=null){	
					
					TopologyManager mgr = getTopologyManager();	
					// The OS is fetched again by guid because the lite object from DataExtractor
					// does not carry the component collection.
					I5OperatingSystem system = (I5OperatingSystem) mgr.getObjectByGuid(os.getGuid(), FetchPlanI5OS);
					// Checking hasI5Components first keeps an OS without components from reaching
					// the getter, and it yields an empty table instead.
					if(null != system && system.hasI5Components()){
						for(I5OSSoftwareComponent component : system.getI5Components()){
							
							DetailTableData tData = processComponent(component);
							if(tData != null){
								data.add(tData);
							}
						}
					}
				}
			}

		 }catch(Exception e){
		   logger.error(e);
		 }
		 
		// Built on every path, including after an exception, with whatever rows were added.
		return new DetailTableModelImpl( data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.SoftwareComponents"));
	}
	
	/**
	 * Labels are looked up for every row here instead of being cached in fields; String.valueOf
	 * turns each attribute into text before it is wrapped. An attribute whose has-check is false
	 * gives an empty string, so the column count stays at five.
	 */
	private DetailTableData processComponent(I5OSSoftwareComponent component)
	{
		DetailTableData tData = new DetailTableDataImpl();
		tData.setModelObject(component);
		
		tData.addColumn(ProxyApiLocalizedMessages.getUIString( "tbl.ProductName"));
		
		if(component.hasName()){
			try{
				tData.addValue(TextGenerator.getComponent(String.valueOf(component.getName())));
				
			}catch(AttributeNotSetException e){}
		}else{
			tData.addValue("");
		}
		
		tData.addColumn(ProxyApiLocalizedMessages.getUIString( "tbl.Option"));
		if(component.hasOption())
		{
			try{
				tData.addValue(TextGenerator.getComponent(String.valueOf(component.getOption())));
				
			}catch(AttributeNotSetException e){} 
		}else{
			tData.addValue("");
		}
		
		tData.addColumn(ProxyApiLocalizedMessages.getUIString( "tbl.Feature"));
		if(component.hasFeature()){
			try{
				tData.addValue(TextGenerator.getComponent(String.valueOf(component.getFeature())));
				
			}catch(AttributeNotSetException e){}
		}else{
			tData.addValue("");
		}
		
		tData.addColumn(ProxyApiLocalizedMessages.getUIString( "tbl.Release"));
		if(component.hasRelease()){
			try{
				tData.addValue(TextGenerator.getComponent(String.valueOf(component.getRelease())));
				
			}catch(AttributeNotSetException e){}
		}else{
			
			tData.addValue("");
		}
		

	    tData.addColumn(ProxyApiLocalizedMessages.getUIString( "tbl.description"));
		if(component.hasDescription()){
			try{
				tData.addValue(TextGenerator.getComponent(String.valueOf(component.getDescription())));
				
			}catch(AttributeNotSetException e){}
		}else{
			tData.addValue("");
		}

		return tData;
	}

}
