/*
 * Lists the guest domains hosted on the current Sun SPARC system, one row each with name, memory
 * size and CPU count. getModel asks the base class's getVirtualSystems for systems with the "Guest
 * domain" function, loading only the attributes in FetchGROUP. Each returned ComputerSystem
 * becomes one row. The name cell is a popup whose listener opens the converted model object, and
 * the other cells are plain text. When the query returns null, the table is empty.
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
 * 
 * Topology Generator for Sun SPARC LDOM table 
 * 
 */
public class SunSPARCUnitaryLdomGenerator extends SunSPARCUnitaryBaseGenerator {


    private static final long serialVersionUID = 1L;

    private static final Logger logger = LogFactory.getLogger(SunSPARCUnitaryLdomGenerator.class);

    /**
     * Attributes loaded with each domain by the topology query; the memory size and CPU count
     * cells read the fields listed here.
     */
    public static Iterable<Map.Entry<Class<? extends ModelObject>,Iterable<String>>> FetchGROUP =
    		FetchGroups.create(com.seldelor.platform.model.topology.sys.ComputerSystem.class, new String[] {"name", "memorySize", "numCPUs"});

	@Override
	public DetailTableModel getModel() {
    	List <DetailTableData> data = new ArrayList <DetailTableData>();
        DetailTableData tData;
        logger.debug("SunSPARCUnitaryLdomGenerator getModel - start");

        Collection<ComputerSystem> allLDOMs = getVirtualSystems("Guest domain", FetchGROUP);

		if(allLDOMs!=null) {
			String value = null;
			for(ComputerSystem cs : allLDOMs){
                tData = new DetailTableDataImpl();

                // The row and the popup listener carry this converted object, not the query
                // result.
                ModelObject converted = ModelFactory.newInstance(cs, 1);

                tData.addActualValue(0, converted);
				tData.setModelObject(converted);

				// name
				tData.addColumn(Util.convertAttributeNameToUserFriendly("name", null));
				// Each attribute read catches AttributeNotSetException and shows an empty string,
				// so an unset attribute still yields a cell and every row keeps three columns.
				try {
					value = cs.getDisplayName();
				} catch (AttributeNotSetException e) {
                    value = "";
				}
				PopupGenerator popupGenerator = new PopupGenerator(version);
				popupGenerator.setValue(null, value);
				// The listener ties the popup to this domain's own converted object and to the
				// version this table was built for.
				DetailListener listener = new DetailListener();
				listener.setDisplayType(3);
				listener.setModelObject(converted);
				listener.setVersion(version);
				popupGenerator.addListener(listener);
				tData.addValue(popupGenerator);

				// memorySize
				tData.addColumn(Util.convertAttributeNameToUserFriendly("memorySize", null));
				try {
					// Memory size is shown as the raw long with no unit conversion; value is
					// reassigned in each branch, so nothing carries over from the name cell.
					value = Long.toString(cs.getMemorySize());
				} catch (AttributeNotSetException e) {
					value = "";
				}
				tData.addValue(TextGenerator.getComponent(value));

				// numCPUs
				tData.addColumn(Util.convertAttributeNameToUserFriendly("numCPUs", null));
				try {
					value = Long.toString(cs.getNumCPUs());
				} catch (AttributeNotSetException e) {
					value = "";
				}
				tData.addValue(TextGenerator.getComponent(value));

				data.add(tData);
			}
		}
        logger.debug("SunSPARCUnitaryLdomGenerator getModel - end");
        return (new DetailTableModelImpl(data, id, tableContent,
            ProxyApiLocalizedMessages.getUIString("label.general")));
	}

}
