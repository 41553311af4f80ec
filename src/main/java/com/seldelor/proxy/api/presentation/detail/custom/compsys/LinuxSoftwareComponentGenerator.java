/*
 * Builds the software table rows for Linux components from one fixed attribute list that feeds
 * both the shared fetch plan and the names returned by getNameOfAttNeeded. Each row has five
 * columns in this order: name, version, release, description, publisher. A missing release or
 * publisher yields an empty cell, not a dropped row.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public class LinuxSoftwareComponentGenerator extends SoftwareComponentGenerator {
    
	private static final long serialVersionUID = 1L;
	/**
	 * These headers are resolved through the localized message lookup once per instance and reused
	 * for every row, so every row gets the same column titles.
	 */
	final private String COLNAME_RELEASE = ProxyApiLocalizedMessages.getUIString("tbl.software_release");
	final private String COLNAME_PUBLISHER = ProxyApiLocalizedMessages.getUIString("tbl.software_publisher");
    
    // Only fetch the attributes needed rather than fetch everything.
	private static final String[] attr = new String[] { 
		"displayName", 
		"name", 
		"softwareVersion",
		"description",
		"release",
		"publisher"
	};
    
	/**
	 * Built once, when the class loads, from the same attr array, so the fetch plan and
	 * getNameOfAttNeeded name the same six attributes; every instance shares it.
	 */
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>>
    FetchPlanSoftComp = FetchGroups.create(attr);

    public static Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> getFetchPlanSoftComp() {
        return FetchPlanSoftComp;
    }

    @Override
    protected Collection<String> getNameOfAttNeeded() {
	    // A new list is filled on each call, so a caller that changes the returned collection
	    // cannot alter the static attr array.
	    final Collection<String> attr2 = new ArrayList<String>();
	    for (final String attribute : attr) {
		    attr2.add(attribute);
	    }
		return attr2;
}

    /**
     * The row is appended only after all five add calls finish; an AttributeNotSetException thrown
     * by addName, addSoftwareVersion or addDescription leaves the table without this row.
     */
    @Override
    protected void addRow(SoftwareComponent softwareComponent,
            ArrayList<DetailTableData> data)
            throws AttributeNotSetException {

        // tData is the row of data.
        DetailTableData tData = new DetailTableDataImpl();

        // Add the Name to the row
        addName(softwareComponent, tData);

        // Add the Version
        addSoftwareVersion(softwareComponent, tData);

        // Add the Release
        addRelease(softwareComponent, tData);

        // Add the Description
        addDescription(softwareComponent, tData);

        // Add the Publisher
        addPublisher(softwareComponent, tData);

        // Add tData to the table if we get this far.
        data.add(tData);

    }

    protected void addRelease(SoftwareComponent component, DetailTableData tData) {
        try {

            // On a missing release, the catch adds an empty string rather than skipping the cell.
            add(tData, COLNAME_RELEASE, component.getRelease());
        } catch (AttributeNotSetException e) {
            add(tData, COLNAME_RELEASE, "");
        }
    }

    protected void addPublisher(SoftwareComponent component, DetailTableData tData) {
        try {

            // Same rule as addRelease: a missing publisher still fills the column with an empty
            // string.
            add(tData, COLNAME_PUBLISHER, component.getPublisher());
        } catch (AttributeNotSetException e) {
            add(tData, COLNAME_PUBLISHER, "");
        }
    }

}
