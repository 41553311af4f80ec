/*
 * Specializes the software component table for AIX components, giving each row name, version,
 * install state, type and description cells. Two static fetch plans list the attributes to load:
 * one for the component and one for the AIX computer system and the OS running on it. addRow casts
 * each component to the AIX type and adds the cells in a fixed order. The numeric install state is
 * turned into text through DataExtractor's enum conversion and cached in installStates for this
 * generator instance. Unrecognized states are cached as an empty string, so the error for each
 * such value is logged once per instance.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.AixSoftwareComponent;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.platform.model.topology.sys.aix.Aix;
import com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class AixSoftwareComponentGenerator extends SoftwareComponentGenerator
{

    private final static long serialVersionUID = 1;

    private final static Logger logger = LogFactory.getLogger(AixSoftwareComponentGenerator.class);

    private final String COLNAME_STATE = ProxyApiLocalizedMessages.getUIString("tbl.software_state"); //$NON-NLS-1$
    private final String COLNAME_TYPE = ProxyApiLocalizedMessages.getUIString("tbl.software_type"); //$NON-NLS-1$
    /**
     * Maps install state codes to display text for this instance only; unknown codes are stored as
     * an empty string.
     */
    private Map<Integer, String> installStates = new HashMap<Integer, String>();
    /**
     * These attribute names feed the component fetch plan and are also returned by
     * getNameOfAttNeeded.
     */
    private final static String[] attr = new String[] { "displayName",
        "name", "softwareVersion",
        "description", "type",
        "installState", };

    protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlanSoftComp = FetchGroups
        .create(attr);

    /**
     * Loads only the guid of Aix objects, and the guid and OSRunning of AixUnitaryComputerSystem
     * objects.
     */
    protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlanCompSys =
        FetchGroups.create(FetchGroups.create(Aix.class, "guid"), AixUnitaryComputerSystem.class,
            new String[] { "guid", "OSRunning" });

    public static Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> getFetchPlanSoftComp()
    {
        return FetchPlanSoftComp;
    }

    public static Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> getFetchPlanCompSys()
    {
        return FetchPlanCompSys;
    }

    @Override
    protected Collection<String> getNameOfAttNeeded()
    {
        // Builds a new list on each call, so callers can change it without touching the static
        // array.
        Collection<String> attr = new ArrayList<String>();
        for (String attribute : AixSoftwareComponentGenerator.attr)
        {
            attr.add(attribute);
        }
        return attr;
    }

    @Override
    /**
     * Generate one row in the table
     * @throws AttributeNotSetException
     */
    protected void addRow(SoftwareComponent softwareComponent, ArrayList<DetailTableData> datas)
        throws AttributeNotSetException
    {
        // The cast relies on this generator only receiving components of the class getClassName
        // reports; any other type throws ClassCastException.
        AixSoftwareComponent aixSoftware = (AixSoftwareComponent) softwareComponent;

        // Cells are appended in call order, so this sequence fixes the column order of every row.
        DetailTableData tData = new DetailTableDataImpl();
        addName(aixSoftware, tData);
        addSoftwareVersion(aixSoftware, tData);
        addState(aixSoftware, tData);
        addType(aixSoftware, tData);
        addDescription(aixSoftware, tData);

        datas.add(tData);
    }

    /**
     * Add Aix specific state
     * 
     * @param component
     * @param tData
     */
    protected void addState(AixSoftwareComponent component, DetailTableData tData)
    {
        add(tData, COLNAME_STATE, getEnumValue(component));
    }

    /**
     * Add the type
     * 
     * @param component
     * @param tData
     */
    protected void addType(SoftwareComponent component, DetailTableData tData)
    {
        try
        {
            add(tData, COLNAME_TYPE, component.getType());
        }
        catch (AttributeNotSetException e)
        {
            // An unset type becomes an empty cell, so the columns of every row stay aligned.
            add(tData, COLNAME_TYPE, ""); //$NON-NLS-1$
        }
    }

    @Override
    protected Class<? extends SoftwareComponent> getClassName()
    {
        return AixSoftwareComponent.class;
    }

    private String getEnumValue(AixSoftwareComponent component)
    {
        Integer state = null;
        try
        {
            state = component.getInstallState();
        }
        catch (AttributeNotSetException e)
        {
            // An unset install state gives an empty cell without touching the cache.
            return ""; //$NON-NLS-1$
        }
        
        // The first time a code such as 3 appears, convertEnums is consulted and its result
        // cached; later rows with 3 read the cache directly.
        String enumValue = installStates.get(state);
        if (enumValue == null)
        {
            enumValue = (String) DataExtractor.convertEnums("installState", component, state);
            if (enumValue == null)
            {
                logger.error("received unrecognized install state: " + state); //$NON-NLS-1$
                installStates.put(state, ""); //$NON-NLS-1$
                enumValue = ""; //$NON-NLS-1$
            }
            else
            {
                installStates.put(state, enumValue);
            }
        }
        return enumValue;
    }    
}
