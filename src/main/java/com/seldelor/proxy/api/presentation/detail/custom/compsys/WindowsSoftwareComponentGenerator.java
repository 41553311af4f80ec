/*
 * Windows variant of the software component table: it declares which attributes to fetch and adds
 * publisher and installed-date columns to the rows built by the base class helpers. The attr array
 * feeds both FetchPlanSoftComp and getNameOfAttNeeded, so these two lists match. addRow fills five
 * columns in a fixed order, and the publisher and date fall back to empty strings when they are
 * not set.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem;
import com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public class WindowsSoftwareComponentGenerator extends SoftwareComponentGenerator {

	/**
	 * <code>serialVersionUID</code> The serial version UID for this class version.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Resolved once per instance when it is created, not on each row.
	 */
	private final String COLNAME_PUBLISHER = ProxyApiLocalizedMessages.getUIString("tbl.software_publisher"); //$NON-NLS-1$
	
	private final String COLNAME_DATE = ProxyApiLocalizedMessages.getUIString("tbl.software_installed_date"); //$NON-NLS-1$
	
	private static final String[] attr = { "displayName", "name",
			                               "softwareVersion", "description",
			                               "installedDate", "publisher" };
	
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlanSoftComp = FetchGroups.create(attr);
	
	/**
	 * Asks for the guid and OSRunning of the Windows computer system, nested around the guid of
	 * its Windows operating system.
	 */
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlanCompSys = FetchGroups.create(
															FetchGroups.create(WindowsOperatingSystem.class, 	   
																			   "guid"				  ), //$NON-NLS-1$ //$NON-NLS-2$
														     WindowsComputerSystem.class, "guid", //$NON-NLS-1$
														                                  "OSRunning"); //$NON-NLS-1$		

	public static Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> getFetchPlanSoftComp() {
		return FetchPlanSoftComp;
	}
	
	public static Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> getFetchPlanCompSys() {
		
		return FetchPlanCompSys;
	}
	
	@Override
	protected Collection<String> getNameOfAttNeeded() {
		// A new list is built on each call, so a caller can change it without touching the shared
		// static array.
		Collection<String> attr = new ArrayList<String>();
		
		for (String attribute : WindowsSoftwareComponentGenerator.attr)
			attr.add(attribute);
		
		return attr;
	}

	@Override
	protected void addRow(SoftwareComponent softwareComponent,
			ArrayList<DetailTableData> data) throws AttributeNotSetException {

		// The call order fixes the column order: name, version, description, publisher, installed
		// date.
		DetailTableData tData = new DetailTableDataImpl();		
		
		addName(softwareComponent, tData);
		addSoftwareVersion(softwareComponent, tData);
		addDescription(softwareComponent, tData);
		addPublisher(softwareComponent, tData);
		addInstalledDate(softwareComponent, tData);
		
		data.add(tData);
	}
	

	/**
	 * If the publisher is not set, AttributeNotSetException is caught and an empty cell is added
	 * instead, so the row keeps the same columns as the other rows.
	 */
	protected void addPublisher(SoftwareComponent component, DetailTableData tData) {
		try {
			add(tData, COLNAME_PUBLISHER, component.getPublisher());
		} catch (AttributeNotSetException e) {
			add(tData, COLNAME_PUBLISHER, "");
		}		
	}
	
	protected void addInstalledDate(SoftwareComponent component, DetailTableData tData) {
		try {
			// The installed date is passed as the object the component returns; how it is shown is
			// left to the table.
			add(tData, COLNAME_DATE, component.getInstalledDate());
		} catch (AttributeNotSetException e) {
			add(tData, COLNAME_DATE, "");
		}		
	}

}
