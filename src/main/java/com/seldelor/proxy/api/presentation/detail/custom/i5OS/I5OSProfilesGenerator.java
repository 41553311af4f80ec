/*
 * Builds a detail table of i5/OS profiles for the computer system selected by id. getModel
 * resolves that system's running OS through DataExtractor, getProfiles asks the topology manager
 * for profiles linked to the OS guid, and processProfile with prepareCommonPart turns each profile
 * into one row. The table content name ("i5.Groups" or "i5.Users") picks both the class that
 * getProfiles queries and the profile type that processProfile accepts, so the two methods must
 * agree on these names. Localized column labels and the limit-capability display strings are read
 * once in the constructor and shared by every row. Any exception is logged, and the table then
 * holds the rows collected up to that point.
 */
package com.seldelor.proxy.api.presentation.detail.custom.i5OS;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.messages.PlatformModelLocalizedMessages;
import com.seldelor.platform.model.topology.sys.i5OS.I5GroupProfile;
import com.seldelor.platform.model.topology.sys.i5OS.I5Profile;
import com.seldelor.platform.model.topology.sys.i5OS.I5UserProfile;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.util.Profiler;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.proxy.ILocal;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class I5OSProfilesGenerator extends CustomTableGenerator {

	/** 
	* Logger for this class 
	*/
	private static Logger logger = LogFactory.getLogger(I5OSProfilesGenerator.class.getName());

	private static final long serialVersionUID = -5228528426660381648L;

	/**
	 * Column headers; the order of the addColumn calls in prepareCommonPart, not the order of
	 * these fields, sets the column order.
	 */
	private String nameLabel;
	private String specialAuthorityLabel;
	private String initialProgramLabel;
	private String initialMenuLabel;
	private String limitCapabilitiesLabel;
	private String descriptionLabel = null;

	/**
	 * Display strings for the limitCapabilities codes 0 to 4, chosen in the switch in
	 * prepareCommonPart.
	 */
	private String enumUnknownStr;
	private String enumOtherStr;
	private String enumYesStr;
	private String enumNoStr;
	private String enumPartialStr = null;


	public I5OSProfilesGenerator()
	{
		super();
		nameLabel = ProxyApiLocalizedMessages.getUIString( "tbl.profileName");
		specialAuthorityLabel = ProxyApiLocalizedMessages.getUIString( "tbl.specialAuthority");
		initialProgramLabel = ProxyApiLocalizedMessages.getUIString( "tbl.initialProgram");
		initialMenuLabel = ProxyApiLocalizedMessages.getUIString( "tbl.initialMenu");
		limitCapabilitiesLabel = ProxyApiLocalizedMessages.getUIString( "tbl.limitCapabilities");
		descriptionLabel = ProxyApiLocalizedMessages.getUIString( "tbl.description");

		enumUnknownStr 		= PlatformModelLocalizedMessages.getUIString("displaystring_i5limitcapabilities_unknown");
		enumOtherStr 		= PlatformModelLocalizedMessages.getUIString("displaystring_i5limitcapabilities_other");
		enumPartialStr 		= PlatformModelLocalizedMessages.getUIString("displaystring_i5limitcapabilities_partial");
		enumYesStr 			= PlatformModelLocalizedMessages.getUIString("displaystring_i5limitcapabilities_yes");
		enumNoStr 			= PlatformModelLocalizedMessages.getUIString("displaystring_i5limitcapabilities_no");
	}

	/**
	 * Attributes loaded on each I5Profile by the find calls in getProfiles; prepareCommonPart
	 * reads these same attributes, so a column added there should have its attribute listed here
	 * too.
	 */
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>,Iterable<String>>> FetchPlanI5Profile = 
		FetchGroups.collect(
				I5Profile.class,
				new String[]{
				"guid",
				"profileName",
				"specialAuthority",
				"initialProgram",
				"initialMenu",
				"limitCapabilities", 
				"description"});

	/** 
	* {@inheritdoc}
	*/
	@Override
	public DetailTableModel getModel() {
		Profiler profiler = null;
		List<DetailTableData> data = new ArrayList<DetailTableData>();

		try
		{
			// A missing entry for id skips all lookups and gives an empty table rather than an
			// error.
			ModelObjectLite computersystem = detailData.get(id);

			if (computersystem!=null)
			{
				// Each Profiler times only the step that follows it and reports it under the given
				// label.
				profiler = new Profiler(1);
				// The OS is reached through the system's OSRunning attribute; if it is unset, the
				// table stays empty.
				ModelObjectLite os = (ModelObjectLite)DataExtractor.getValue(computersystem, "OSRunning", detailData);
				profiler.collectStats("I5OSProfilesGenerator.getModel: get OSRunning");
				
				if(os!=null)
				{
					Guid osGuid = os.getGuid();
					
					profiler = new Profiler(1);
					List<? extends I5Profile> profiles = getProfiles(osGuid);
					profiler.collectStats("I5OSProfilesGenerator.getModel: find I5Profiles ");

					if(null != profiles)
					{
						logger.debug("getModel: found " + profiles.size() + " profiles");
						
						for(I5Profile profile : profiles)
						{
							// Local mode is switched on before processProfile reads the profile's
							// attributes.
							if(profile instanceof ILocal)
							{
								((ILocal) profile).setLocalMode();
							}
							
							DetailTableData tData = processProfile(profile);
							
							if(tData != null)
							{
								data.add(tData);
							}
						}
					}
				}
			}

		}
		catch(Exception e)
		{
			logger.error(e);
		}
		
		// Returned on every path, including after a caught exception, with the rows gathered so
		// far.
		return new DetailTableModelImpl( data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.i5OSProfiles"));
	}

	/**
	 * Builds a query that matches profiles whose i5operatingSystem guid equals the OS guid; for
	 * guid G it reads i5operatingSystem_.guid_ == "G". The result is null for any table name other
	 * than the two handled, and getModel then adds no rows.
	 */
	private List<? extends I5Profile> getProfiles(Guid i5OsGuid) throws AuthorizationException, InvalidParameterException, RemoteException
	{
		String tableContentName = tableContent.getName();
		TopologyManager mgr = getTopologyManager();
		
		String query = "i5operatingSystem_.guid_ == \"" + i5OsGuid + '"';
		if (tableContentName.equals("i5.Groups"))
		{
			return mgr.find(I5GroupProfile.class, "", false, FetchPlanI5Profile, query);
		}
		else if (tableContentName.equals("i5.Users"))
		{
			return mgr.find(I5UserProfile.class, "", false, FetchPlanI5Profile, query);
		}
		else
		{
			return null;
		}
	}

	/**
	 * Returns a row only when the profile's runtime type matches the table content, e.g. an
	 * I5UserProfile in an "i5.Groups" table gives null and is skipped by getModel.
	 */
	private DetailTableData processProfile(I5Profile profile)
	{
		String tableContentName = tableContent.getName();

		if (tableContentName.equals("i5.Groups"))
		{
			if(profile instanceof I5GroupProfile)
			{
				return prepareCommonPart(profile);
			}
		}
		else if(tableContentName.equals("i5.Users"))
		{
			if(profile instanceof I5UserProfile)
			{
				return prepareCommonPart(profile);
			}
		}
		return null;
	}
	
	/**
	 * Adds six columns in a fixed order, each followed by its value; an attribute whose has-check
	 * is false produces an empty string, so the row keeps its column count.
	 */
	private DetailTableData prepareCommonPart(I5Profile profile) {
		DetailTableData tData = new DetailTableDataImpl();
		tData.setModelObject(profile);
		
		tData.addColumn(nameLabel);
		
		if(profile.hasProfileName())
		{
			try
			{
				tData.addValue(TextGenerator.getComponent(profile.getProfileName()));//string
			}
			catch(AttributeNotSetException e){}
		}
		else
		{
			tData.addValue("");
		}
		
		tData.addColumn(specialAuthorityLabel);
		if(profile.hasSpecialAuthority())
		{
			try
			{
				tData.addValue(TextGenerator.getComponent(profile.getSpecialAuthority()));//string
			}
			catch(AttributeNotSetException e){}
		}
		else
		{
			tData.addValue("");
		}
		
		tData.addColumn(initialProgramLabel);

		if(profile.hasInitialProgram())
		{
			try
			{
				tData.addValue(TextGenerator.getComponent(profile.getInitialProgram()));//string
			}
			catch(AttributeNotSetException e){}
		}
		else
		{
			tData.addValue("");
		}
		
		tData.addColumn(initialMenuLabel);

		if(profile.hasInitialMenu())
		{
			try
			{
				tData.addValue(TextGenerator.getComponent(profile.getInitialMenu()));//string
			}
			catch(AttributeNotSetException e){}
		}
		else
		{
			tData.addValue("");
		}
		
		tData.addColumn(limitCapabilitiesLabel);
		
		// Stays 0 if the getter throws, so a failed read is shown as the unknown string.
		int intvalue = 0;	
		String strvalue = null;	

		if(profile.hasLimitCapabilities())
		{
			try
			{
				intvalue = profile.getLimitCapabilities();//enumeration
			}
			catch(Exception e)
			{
			    logger.debug(e);
			}
	
			// Maps the stored code to text, e.g. 3 gives enumYesStr and 2 gives enumPartialStr;
			// any code outside 0 to 4, such as 7, falls to the default and is shown as unknown.
			switch (intvalue)
			{
				case 0:
					strvalue = enumUnknownStr;
					break;
				case 1:
					strvalue = enumOtherStr;
					break;
				case 2:
					strvalue = enumPartialStr;
					break;
				case 3:
					strvalue = enumYesStr;
					break;
				case 4:
					strvalue = enumNoStr;
					break;
				default:
					strvalue = enumUnknownStr;
			}
			
			tData.addValue(TextGenerator.getComponent(strvalue));
		}
		else
		{
			tData.addValue("");
		}

		tData.addColumn(descriptionLabel);

		if(profile.hasDescription())
		{
			try
			{
				tData.addValue(TextGenerator.getComponent(profile.getDescription()));//string
			}
			catch(AttributeNotSetException e){}
		}
		else
		{
			tData.addValue("");
		}

		return tData;
	}
}
