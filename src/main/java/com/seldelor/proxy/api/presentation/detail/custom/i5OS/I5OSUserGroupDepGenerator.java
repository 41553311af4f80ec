/*
 * Builds a group-to-user membership table for the i5/OS running on the computer system selected by
 * id. getModel finds the OS, queries every group profile linked to its guid, and then runs a
 * second query per group for the user profiles whose i5Groups collection contains that group. It
 * emits one row per group and user pair, plus one row with an empty user cell for each group that
 * has no users, so every group found appears at least once. processProfile builds the two-column
 * row, and any exception is logged, leaving the rows collected so far.
 */
package com.seldelor.proxy.api.presentation.detail.custom.i5OS;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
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
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.proxy.ILocal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class I5OSUserGroupDepGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = 8611864858023583259L;

	private static Logger logger = LogFactory.getLogger(I5OSUserGroupDepGenerator.class);

	/**
	 * Column headers, resolved once in the constructor and reused for every row.
	 */
	private String groupLabel = null;
	private String userLabel = null;

	public I5OSUserGroupDepGenerator() {
		super();
		groupLabel = ProxyApiLocalizedMessages.getUIString( "tbl.GroupName");
		userLabel = ProxyApiLocalizedMessages.getUIString( "tbl.UserName");
	}
	/**
	 * The fetch plan loads only guid and profileName, because rows show names alone; it is used
	 * for both the group query and the user queries.
	 */
	@SuppressWarnings("unchecked")
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>,Iterable<String>>> FetchPlanI5Profile = 
		FetchGroups.collect(
				I5Profile.class,
				new String[]{"guid","profileName"});
	/** 
	* {@inheritdoc}
	*/
	@Override
	public DetailTableModel getModel()
	{
		Profiler profiler = null;

		List<DetailTableData> data = new ArrayList<DetailTableData>();
		try{

			ModelObjectLite computersystem = detailData.get(id); 
			if (computersystem != null)
			{
				profiler = new Profiler(1);
				ModelObjectLite os = (ModelObjectLite)DataExtractor.getValue(
						computersystem, "OSRunning", detailData);
				profiler.collectStats("I5OSUserGroupDepGenerator.getModel: get OSRunning");
				if(os != null)
				{	
					// Selects group profiles whose i5operatingSystem guid equals the OS guid, e.g.
					// i5operatingSystem_.guid_ == "G" for guid G.
					String query = "i5operatingSystem_.guid_ == \"" + os.getGuid() + '"';
					
					profiler = new Profiler(1);
					TopologyManager mgr = getTopologyManager();
					List<I5GroupProfile> profiles = mgr.find(I5GroupProfile.class, "", false, FetchPlanI5Profile, query);
					profiler.collectStats("I5OSUserGroupDepGenerator.getModel: find I5GroupProfiles");
					
					if(null != profiles)
					{
						logger.debug("getModel: found " + profiles.size() + " group profiles");
	
						for(I5GroupProfile grp : profiles)
						{
							// Local mode is switched on before the group's guid and name are read
							// for the user query and for the row.
							if(grp instanceof ILocal)
							{
								((ILocal) grp).setLocalMode();
							}

							// The variable x1 in this filter is declared by the second argument of
							// the find below as the group JDO class, so the two strings must use
							// the same name; for group guid G this reads i5Groups_.contains(x1) &&
							// (x1.guid_ == "G" ).
							query = "i5Groups_.contains(x1) && (x1.guid_ == \"" + grp.getGuid() + "\" )";

							profiler = new Profiler(1);
							// A separate query runs for each group, so the number of find calls
							// grows with the group count.
							List<I5UserProfile> userProfiles = mgr.find(I5UserProfile.class,
									"com.seldelor.topomgr.jdo.topology.sys.i5OS.I5GroupProfileJdo  x1",
									false,
									FetchPlanI5Profile,
									query);
							profiler.collectStats("I5OSUserGroupDepGenerator.getModel: find I5UserProfiles");
							
							// A null result and an empty list both take the else branch, which
							// emits the single group-only row.
							if(userProfiles != null && userProfiles.size() > 0) {
	
								logger.debug("Processing profile: " + grp.getProfileName() + " with " + userProfiles.size() + " users");

								for(I5UserProfile  usr : userProfiles)
								{
									if(usr instanceof ILocal)
									{
										((ILocal) usr).setLocalMode();
									}

									DetailTableData tData = processProfile(grp, usr);

									if(tData != null)
									{
										data.add(tData);
									}
								}
							} else {

								logger.debug("Processing profile: " + grp.getProfileName() + " with 0 users");

								DetailTableData tData = processProfile(grp, null);

								if(tData != null)
								{
									data.add(tData);
								}
							}
						}
					}
				}
			}

		}catch(Exception e){
			logger.error(e);
		}
		// Returned on every path, and it uses the same title key as the profiles table.
		return new DetailTableModelImpl( data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.i5OSProfiles"));

	}

	/**
	 * The row's model object is always the group, even on rows that show a user. A null usr, or a
	 * user without a name, leaves the user cell as an empty string, and a null grp is treated the
	 * same way for the group cell.
	 */
	private DetailTableData processProfile(I5GroupProfile grp, I5UserProfile usr)
	{

		DetailTableData detail = new DetailTableDataImpl();
		detail.setModelObject(grp);

		detail.addColumn(groupLabel);
		
		if(grp != null && grp.hasProfileName()){
			try{
				detail.addValue(TextGenerator.getComponent(grp.getProfileName()));//string
				
			}catch(AttributeNotSetException e){ }
		}else{
			detail.addValue("");
		}

		detail.addColumn(userLabel);		
		
		if(usr != null && usr.hasProfileName()){
			try{
				detail.addValue(TextGenerator.getComponent(usr.getProfileName()));//string
			}catch(AttributeNotSetException e){}
		}else{
			detail.addValue("");
		}
		return detail;
	}

}
