package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * This generator is for display all software components for FreeBSD.
 * It shows Name, Description, and Software Version columns of software component table.  
 */
public class FreeBSDSoftwareComponentGenerator
	extends SoftwareComponentGenerator
{
	private static final long serialVersionUID = 1L;
	
    /**
     * Order here is the order of the fetch plan and of the needed-attribute list.
     */
    private static final String[] attr = new String[] 
	{
		"displayName", //$NON-NLS-1$
		"name", //$NON-NLS-1$
		"softwareVersion", //$NON-NLS-1$
		"description" //$NON-NLS-1$
	};
	
	/**
	 * Fetch plan built once from attr, so attr and this plan always list the same attributes.
	 */
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlanSoftComp1 = 
		FetchGroups.create(attr);
	
	public static Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> getFetchPlanSoftComp()
	{
		return FetchPlanSoftComp1;
	}

	/**
	 * Returns a collection of needed attribute names. 
	 * @return Collection
	 */
	@Override
	protected Collection<String> getNameOfAttNeeded() {
		// A new list per call, so callers can change it without touching attr.
		Collection<String> attr1 = new ArrayList<String>();
		for(int i = 0; i < attr.length; i++){
			attr1.add(attr[i]);
		}
		return attr1;
	}
	
	/**
	 * Draws each row of software component table  
	 * 
	 * @param softwareComponent
	 * @param data
	 * @throws AttributeNotSetException
	 */
	@Override
    protected void addRow(SoftwareComponent softwareComponent, ArrayList<DetailTableData> data)
        throws AttributeNotSetException  
    {
        // Only name, version and description are shown, in that order; displayName is fetched but
        // not given a column.
        DetailTableData tData = new DetailTableDataImpl();
        addName(softwareComponent, tData);
        addSoftwareVersion(softwareComponent, tData);
        addDescription(softwareComponent, tData);
        data.add(tData);
    }	
}
