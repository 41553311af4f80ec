/*
 * Builds a table of the software components that hang under the operating system currently running
 * on the computer system whose guid is held in id. getModel first loads that computer system along
 * with its running OS, then uses a cursor query to fetch the components whose parent is the OS
 * guid. It turns each component into a row through addRow, which fills Name, Version and
 * Description columns in that order. The queried class, the attribute list and the per-column
 * helpers are protected, so a subclass can change the query or the row layout.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.viewmgr.ViewManagerUtil;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Generates the content of Software component table. Displays the Name,Version,Description of the Software component.
 */
public class SoftwareComponentGenerator extends CustomTableGenerator {

    private static final long serialVersionUID = 1L;

    private static final Logger logger = LogFactory.getLogger(SoftwareComponentGenerator.class);

    /**
     * The localized column headers are resolved once, when each instance is constructed.
     */
    private final String COLNAME_NAME = ProxyApiLocalizedMessages.getUIString("tbl.name");

    private final String COLNAME_VERSION = ProxyApiLocalizedMessages.getUIString("tbl.software_version");

    private final String COLNAME_DESCRIPTION = ProxyApiLocalizedMessages.getUIString("tbl.description");

    /**
     * The fetch plan for software components is built from these attribute names, and
     * getNameOfAttNeeded returns them as well.
     */
    private static final String[] attr = { "displayName", "name", "softwareVersion", "description" };

    protected final static Iterable<Map.Entry<Class <? extends ModelObject>, Iterable<String>>> FetchPlanSoftComp = FetchGroups.create(attr);
                        
    public static Iterable<Map.Entry<Class <? extends ModelObject>, Iterable<String>>> getFetchPlanSoftComp() {
        return FetchPlanSoftComp;
    }
    
    public static Iterable<Map.Entry<Class <? extends ModelObject>, Iterable<String>>> getFetchPlanCompSys() {
        return FetchPlanCompSys;
    }
    
    /**
     * The plan requests guid and OSRunning on ComputerSystem and guid on OperatingSystem, which is
     * what getModel reads before the component query.
     */
    protected final static Iterable<Map.Entry<Class <? extends ModelObject>, Iterable<String>>> FetchPlanCompSys = FetchGroups.create(
            FetchGroups.create(OperatingSystem.class,"guid"), ComputerSystem.class, new String[] {"guid", "OSRunning" });
    /**
     * Obtains the OS running for the ComputerSystem and obtains all the Software Components linked to the Operating System. A Table Data Model is maintained, to be
     * rendered on the browser.
     * 
     * @see com.seldelor.proxy.api.presentation.detail.generator.CustomGenerator#getModel()
     */
    @Override
    public DetailTableModel getModel() {
        ArrayList<DetailTableData> data = new ArrayList<DetailTableData>();

        try {
            TopologyManager manager = getTopologyManager();

            // The filter matches the guid against id, and only the first system returned is used.
            Iterable<? extends ComputerSystem> systems = manager.find(ComputerSystem.class, null, true,
                    getFetchPlanCompSys(), "guid_==\"", id, '\"');

            if (null != systems && systems.iterator().hasNext()) {
                ComputerSystem sys = (ComputerSystem) systems.iterator().next();

                if (sys.hasOSRunning()) {
                    OperatingSystem os = sys.getOSRunning();

                    Guid osGuid = os.getGuid();

                    // getClassName and getNameOfAttNeeded are the overridable hooks that decide
                    // which component type is queried and which attributes are requested.
                    Class<? extends SoftwareComponent> queryClass = getClassName();

                    Collection<String> attr = getNameOfAttNeeded();

                    // The filter selects components whose parentSoftwareComponent guid equals the
                    // running OS guid. The component fetch plan is passed twice, the second time
                    // cast to a raw Collection.
                    Collection softwareCompCollection = manager.findWithCursor(queryClass, "", null, null,
                            null, false, new String[0], getFetchPlanSoftComp(), true,
                            attr, (Collection) getFetchPlanSoftComp(), 1, 0, 0, new Object[] { "(parentSoftwareComponent_.guid_==\"" + osGuid + "\")" });

                    if (null != softwareCompCollection) {

                        Collection<SoftwareComponent> iter = ViewManagerUtil.getCollectionFromCursor(softwareCompCollection);
                        Iterator<SoftwareComponent> softComp = iter.iterator();

                        while (softComp.hasNext()) {
                            addRow(softComp.next(), data);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure is logged, and the model is still built from the rows added before it.
            logger.error(e.toString(), e);
        }

        // The title is the tab's display name, or an empty string when there is no tab or it has
        // no name.
        String displayName = "";
        if (TabData != null && TabData.getDisplayName() != null) {
            displayName = TabData.getDisplayName();
        }
        return new DetailTableModelImpl(data, id, tableContent, displayName);
    }

    protected Collection<String> getNameOfAttNeeded() {

        // A new list is built on each call, so a caller or subclass can change it without touching
        // the shared attr array.
        Collection<String> attr = new ArrayList<String>();

        for (String attribute : SoftwareComponentGenerator.attr) {
            attr.add(attribute);
        }
        return attr;
    }

    /**
     * Each helper catches its own AttributeNotSetException and writes an empty cell, so every row
     * has all three columns in a fixed order.
     */
    protected void addRow(SoftwareComponent softwareComponent, ArrayList<DetailTableData> data) throws AttributeNotSetException {

        DetailTableData tData = new DetailTableDataImpl();

        addName(softwareComponent, tData);

        addSoftwareVersion(softwareComponent, tData);

        addDescription(softwareComponent, tData);

        data.add(tData);
    }

    protected void addName(SoftwareComponent component, DetailTableData tData) {
        try {
            add(tData, COLNAME_NAME, component.getName());
        } catch (AttributeNotSetException e) {
            add(tData, COLNAME_NAME, "");
        }
    }

    protected void addSoftwareVersion(SoftwareComponent component, DetailTableData tData) {
        try {
            add(tData, COLNAME_VERSION, component.getSoftwareVersion());
        } catch (AttributeNotSetException e) {
            add(tData, COLNAME_VERSION, "");
        }
    }

    protected void addDescription(SoftwareComponent component, DetailTableData tData) {
        try {
            add(tData, COLNAME_DESCRIPTION, component.getDescription());
        } catch (AttributeNotSetException e) {
            add(tData, COLNAME_DESCRIPTION, "");
        }
    }

    protected Class<? extends SoftwareComponent> getClassName() {
        return SoftwareComponent.class;
    }

    /**
     * The header is added first and the value second, so every column name is paired with the
     * value after it.
     */
    protected void add(DetailTableData tData, String column, Object value) {
        tData.addColumn(column);
        tData.addValue(value);
    }

}
