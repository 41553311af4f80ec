/*
 * Builds a table of the ports that belong to one VLAN. getModel takes the VLAN from detailData,
 * and getInterfaces fetches a map holding an "interfaceIds" list of Guids and a "detailMap" that
 * resolves Guids to ModelObjectLite objects. The detail map is kept in the actualMap field because
 * both getModel and InterfaceComparator resolve references through it, so it must be set before
 * sorting. Entries are sorted by switch display name, and each becomes a row of switch, port and
 * trunk interface. Failing rows are logged and skipped.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.util.Profiler;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.QueryHelper;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Get the ports associated with a VLAN
 */
public class VlanPortGenerator extends CustomTableGenerator
{
	private static final long serialVersionUID = 1L;
	private static final Logger logger = LogFactory.getLogger("VlanPortGenerator");

	/**
	 * Times QueryHelper.getVlanPorts for the VLAN's Guid, using the inherited version and session,
	 * and logs the profiler stats at info level.
	 */
	protected Object getInterfaces(ModelObjectLite vlan, Map detailData) throws Exception
	{
		Profiler profiler = new Profiler(1);			
		Guid vlanId = vlan.getGuid();			
		Map interfaces = QueryHelper.getVlanPorts(vlanId, version, session);
		logger.info(profiler.collectStats("VlanPortGenerator:getInterfaces"));		
		return interfaces;
	}
	
	@Override
	public DetailTableModel getModel()	
	{
		Profiler profiler = new Profiler(1);

		List data = new ArrayList(4);		

		try 
		{	
			ModelObjectLite vlan = detailData.get(id);
			
			if (vlan != null) 
			{			
				Map map = (Map)getInterfaces(vlan, detailData);
				ArrayList interfaces = (ArrayList)map.get("interfaceIds");
				actualMap = (Map)map.get("detailMap");
				
				ArrayList vlanInterfaces = new ArrayList(4);
				
				// When the query gives no interface list, no rows are built and an empty table is
				// returned.
				if( interfaces != null)
				{
					Iterator it = interfaces.iterator();
					
					while (it.hasNext())
					{
						Guid i = (Guid)it.next();					
						ModelObjectLite uim = (ModelObjectLite)actualMap.get(i);
						vlanInterfaces.add(uim);				
					}			
					// The comparator orders entries by their parent's display name and treats a
					// missing parent or name as equal. Collections.sort is stable, so such ties
					// keep the order in which they were listed.
					Collections.sort( vlanInterfaces, new InterfaceComparator());					
					
					it = vlanInterfaces.iterator();
					
					while( it.hasNext())
					{
						try 
						{
							ModelObjectLite interfac = (ModelObjectLite)it.next();
							// Each VLAN-side entry is resolved through its "interface" reference
							// to the layer-2 interface, whose parent gives the switch and whose
							// name gives the port.
							ModelObjectLite l2interface = (ModelObjectLite)DataExtractor.getValue(interfac, "interface", actualMap);		
							DetailTableData tData = new DetailTableDataImpl();					
							
							// Every row carries the VLAN itself as its model object, not the port.
							tData.setModelObject(vlan);
							
							//set the switch name
							tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.switch"));
							ModelObjectLite parent = (ModelObjectLite)DataExtractor.getValue(l2interface, "parent", actualMap);
							tData.addValue(TextGenerator.getComponent(parent.getDisplayName()));
							
							//set the port name
							String portName = TextGenerator.getComponent(String.valueOf(l2interface.get("name")));
							// The popup is built for the layer-2 interface; only its first value
							// is copied into the port cell.
							DetailTableData data2 = addPopup(l2interface, ProxyApiLocalizedMessages.getUIString("tbl.port"), portName);
							tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.port"));							
							tData.addValue(data2.getValue(0));
							
							//set the trunk interface
							tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.trunk_interface"));
							// The trunk value is read from the VLAN-side entry, not from the
							// layer-2 interface. If get returns null, String.valueOf produces the
							// text "null".
							tData.addValue(TextGenerator.getComponent(String.valueOf(interfac.get("trunkInterface"))));
													
							data.add(tData);					
						} 
						catch (Exception e) 
						{
							logger.error(e.toString(), e);
						}
					}				
				}			
			}
		}
		catch (Exception e) 
		{
			logger.error(e.toString(), e);
		}
		// Stats are logged even when the lookup failed and the table is empty.
		logger.info(profiler.collectStats("VLanPortGenerator:init"));
		return new DetailTableModelImpl(data, id, tableContent,
				ProxyApiLocalizedMessages.getUIString("tbl.ports")/*$NON-NLS-1$ */);
	}
	
	private class InterfaceComparator implements Comparator
	{
		public int compare(Object obj1, Object obj2)
		{
			try
			{				
				ModelObjectLite interface1 = (ModelObjectLite)obj1;
				ModelObjectLite interface2 = (ModelObjectLite)obj2;
				
				ModelObjectLite parent1 = (ModelObjectLite) DataExtractor.getValue(interface1,"parent",actualMap);
				ModelObjectLite parent2 = (ModelObjectLite) DataExtractor.getValue(interface2,"parent",actualMap);
				
				// Returning 0 makes an entry with an unresolved parent equal to every other entry.
				// For example, parents named "sw-b" and "sw-a" give a positive result, so "sw-a"
				// sorts first.
				if (parent1 == null || parent2 == null)
					return 0;

				String switchName1 = parent1.getDisplayName();
				String switchName2 = parent2.getDisplayName();

				if (switchName1 == null || switchName2 == null)
					return 0;
				
				return switchName1.compareTo(switchName2);
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				return 0;
			}
		}
	}
	
	/**
	 * Set by getModel from the query's "detailMap" and read by InterfaceComparator. It is null
	 * until getModel has run.
	 */
	private Map actualMap = null;
}
