/*
 * Lists the zones hosted on the current Sun SPARC system, one row each with VMID, name and auto
 * start flag. getModel calls the base class's getVirtualSystems with the "Zone" function and
 * FetchGROUP, so only those three attributes are loaded. It then turns each ComputerSystem into a
 * row. The VMID cell is a popup whose listener opens the zone's converted model object, and the
 * others are text. A null result from the query gives an empty table.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DetailListener;
import com.seldelor.proxy.api.presentation.detail.generator.PopupGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.api.presentation.detail.xml.Util;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Topology Generator for Sun SPARC Zone table
 * 
 */
public class SunSPARCUnitaryZoneGenerator extends SunSPARCUnitaryBaseGenerator {

    private static final long serialVersionUID = 1L;

    private static final Logger logger = LogFactory
            .getLogger(SunSPARCUnitaryZoneGenerator.class);

    /**
     * Attributes loaded with each zone; they match the three columns read below.
     */
    public static Iterable<Map.Entry<Class<? extends ModelObject>,Iterable<String>>> FetchGROUP =
    		FetchGroups.create(com.seldelor.platform.model.topology.sys.ComputerSystem.class, new String[] {"name", "VMID", "autoStart"});

	@Override
	public DetailTableModel getModel()
	{
    	List <DetailTableData> data = new ArrayList <DetailTableData>();
        DetailTableData tData;
        logger.debug("SunSPARCUnitaryZoneGenerator getModel - start");

        Collection<ComputerSystem> allZones = getVirtualSystems("Zone", FetchGROUP);

		if(allZones!=null) {
			String value = null;
			for(ComputerSystem cs : allZones){
                tData = new DetailTableDataImpl();

                // The rows and the popup listener hold this converted object rather than the query
                // result.
                ModelObject converted = ModelFactory.newInstance(cs, 1);

                tData.addActualValue(0, converted);
				tData.setModelObject(converted);

				// VMID
				tData.addColumn(Util.convertAttributeNameToUserFriendly("VMID", null));
				// An unset attribute is caught and shown as an empty string, which keeps three
				// cells in every row; value is reassigned in every branch, so nothing carries over
				// from the previous column.
				try {
					value = cs.getVMID();
				} catch (AttributeNotSetException e) {
                    value = "";
				}
				PopupGenerator popupGenerator = new PopupGenerator(version);
				// The popup shows the VMID text, and its listener opens the zone's converted
				// object for this table's version.
				popupGenerator.setValue(null, value);
				DetailListener listener = new DetailListener();
				listener.setDisplayType(3);
				listener.setModelObject(converted);
				listener.setVersion(version);
				popupGenerator.addListener(listener);
				tData.addValue(popupGenerator);

				// name
				tData.addColumn(Util.convertAttributeNameToUserFriendly("name", null));
				try {
					value = cs.getName();
				} catch (AttributeNotSetException e) {
					value = "";
				}
				tData.addValue(TextGenerator.getComponent(value));

				// autoStart
				tData.addColumn(Util.convertAttributeNameToUserFriendly("autoStart", null));
				try {
					// Boolean.toString gives "true" or "false"; only an unset flag gives an empty
					// cell.
					value = Boolean.toString(cs.getAutoStart());
				} catch (AttributeNotSetException e) {
					value = "";
				}
				tData.addValue(TextGenerator.getComponent(value));
				
				data.add(tData);
			}
		}
        logger.debug("SunSPARCUnitaryZoneGenerator getModel - end");
        return (new DetailTableModelImpl(data, id, tableContent,
            ProxyApiLocalizedMessages.getUIString("label.general")));
	}
}
