package com.ibm.cdb.api.server;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.attributeprio.AttributePrioDataSourceIds;
import com.seldelor.platform.model.attributeprio.AttributePrioDataSources;
import com.seldelor.platform.model.attributeprio.AttributePrioDefinitions;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.context.TopologyRequestContext;
import com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.meta.MetaDataReader;
import com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.source.BizAppsTransactionalUtil;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;

public class DataWorker extends ApiServerWorker {
	
	final protected static Logger log_ = LogFactory.getLogger(DataWorker.class); 
	
	/**
	 * Remove the package name from a class name
	 * @param className
	 * @return		the short name without the package name
	 */
	public String getShortName(String className) {
		String shortName = className;
		int idx1 = className.lastIndexOf('.');
		if (idx1 >= 0) {
			shortName = className.substring(idx1 + 1);
		}
		
		return shortName;
	}
	
	/**
	 * Writes each top-level class, sorted, with its derived classes nested beneath it. The lists
	 * passed in are sorted in place.
	 */
	private void printClassTree(StringBuilder dataString, ArrayList<String> baseLevelClassList, HashMap<String, ArrayList<String>> baseDerivedClassesMap, HashMap<String, String> objectsUsedInNamingMap, HashMap<String, ArrayList<String>> objectAttrsMap, HashMap<String, String> objectAttrsTypeMap, HashMap<String, ArrayList<String>> objectNameAttrsMap, int level) {
		if (baseLevelClassList != null)
		{
			Collections.sort(baseLevelClassList);
			Iterator<String> iter = baseLevelClassList.iterator();

			while (iter.hasNext()) {
				String shortName = (String) iter.next();
				level = 0;
				printClassChildren(dataString, shortName, baseDerivedClassesMap, objectsUsedInNamingMap, objectAttrsMap, objectAttrsTypeMap, objectNameAttrsMap, level);
			}
		}
	}
	
	/**
	 * Each nesting level is indented by four spaces. A derived class's closing tag is written by
	 * its parent's loop, and only a top-level call (level 0) closes its own tag.
	 */
	private void printClassChildren(StringBuilder dataString, String objClsName, HashMap<String, ArrayList<String>> baseDerivedClassesMap, HashMap<String, String> objectsUsedInNamingMap, HashMap<String, ArrayList<String>> objectAttrsMap, HashMap<String, String> objectAttrsTypeMap, HashMap<String, ArrayList<String>> objectNameAttrsMap, int level) {
		for (int i = 0; i < level; i++) {
			dataString.append("    ");
		}
		
		dataString.append("<class name=\"" + objClsName + "\" usedInNaming=\"" + objectsUsedInNamingMap.get(objClsName) + "\">");
		
		printClassAttrInfo(dataString, objClsName, objectAttrsMap, objectAttrsTypeMap, objectNameAttrsMap);

		List<String> allDerivedClassesList = (List<String>)baseDerivedClassesMap.get(objClsName);
		if (allDerivedClassesList != null) {
			Collections.sort(allDerivedClassesList);
			level++;
			Iterator<String> iter = allDerivedClassesList.iterator();
			while (iter.hasNext()) {
				String nextObjCls = (String) iter.next();
				printClassChildren(dataString, nextObjCls, baseDerivedClassesMap, objectsUsedInNamingMap, objectAttrsMap, objectAttrsTypeMap, objectNameAttrsMap, level);
				for (int i = 0; i < level; i++) {
					dataString.append("    ");
				}
				dataString.append("</class>");
				
			}
			level--;
		}
		
		if (level == 0) {
			dataString.append("</class>");
		}
	}  /* End of printClassChildren */
	
	/**
	 * The attribute type is looked up under the key "ClassName::attr". When an entry is missing,
	 * type and usedInNaming print as the text "null".
	 */
	private void printClassAttrInfo(StringBuilder dataString, String shortName, HashMap<String, ArrayList<String>> objectAttrsMap, HashMap<String, String> objectAttrsTypeMap, HashMap<String, ArrayList<String>> objectNameAttrsMap) {
		ArrayList<String> objectAttrs = objectAttrsMap.get(shortName);
		if (objectAttrs != null) {
			Collections.sort(objectAttrs);
			Iterator<String> attrsIter = objectAttrs.iterator();
			while (attrsIter.hasNext()) {
				String attr = (String) attrsIter.next();
				String key = shortName + "::" + attr;
				String type = objectAttrsTypeMap.get(key);
				
				ArrayList<String> objectNameAttrs = objectNameAttrsMap.get(shortName);
				boolean namingAttr = false;
				if (objectNameAttrs != null && objectNameAttrs.contains(attr)) {
					namingAttr = true;
				}
				
				dataString.append("<attribute name=\"" + attr + "\" type=\"" + type + "\" nameAttr=\"" + namingAttr + "\">\n");
				dataString.append("</attribute>\n");
			}
		}
	}  /* End of printClassAttrInfo */
	
	private void printHeader(StringBuilder dataString) {
		dataString.append("<Classes>");
	}
	
	private void printFooter(StringBuilder dataString) {
		dataString.append("</Classes>");
	}
	
	/* 
	 * Returns the list of data sources defined.
	 */
	public List<AttributePrioDataSources> getDataSources(ApiServerBean bean, String sessionId) {
		List<AttributePrioDataSources> returnList = new ArrayList<AttributePrioDataSources>();
		
		try {
			ApiLoginInterface loginOal = (ApiLoginInterface) bean.getLoginClass().checkSessionId(sessionId);
			TopologyManager localTm = loginOal.getTopoMgr(topologyManagerFactory);

			Collection<AttributePrioDataSources> localCol = localTm.getAllObjects(AttributePrioDataSources.class, false, null);
			if (localCol != null) {
				for (final AttributePrioDataSources mObjProxy : localCol)
				{
					final AttributePrioDataSources noLongerProxy = ModelFactory.newInstance(mObjProxy, 1);
					returnList.add(noLongerProxy);
				}
			}
		}
		catch (Exception e) {
			log_.debug("getDataSources: exception", e);
		}
		
		return returnList;

	}  /* End of getDataSources */
	
	
	/*
	 * Saves the data sources, assigning ids to new ones, linking them to matching
	 * management software systems, and storing the id sequence counter.
	 */
	public Guid[] setDataSources(ApiServerBean bean, String sessionId, List<AttributePrioDataSources> dataSources) {
		Guid[] guids = null;
		AttributePrioDataSourceIds seqId = null;

		try {
			log_.debug("setDataSources: starting");
			ApiLoginInterface loginOal = (ApiLoginInterface) bean.getLoginClass().checkSessionId(sessionId);
			TopologyManager localTm = loginOal.getTopoMgr(topologyManagerFactory);
			log_.debug("setDataSources: successful getting localTm");

			// The next free id starts at 1, is raised to the stored sequence value, and is then
			// kept above every stored data source id. With a stored sequence of 5 and stored ids 3
			// and 7, it becomes 8. Two new entries then get 8 and 9, and 10 is saved as the
			// sequence.
			int largestInt = 1;
			Collection<AttributePrioDataSourceIds> sequenceObj = localTm.getAllObjects(AttributePrioDataSourceIds.class, true, null);
			boolean debug = log_.isLoggable(Level.FINE);

			// Only the first sequence object is used. When none exists, a new one is created after
			// the data sources are saved.
			Iterator<AttributePrioDataSourceIds> iterator = sequenceObj.iterator();
			if (iterator.hasNext()) {
				AttributePrioDataSourceIds sequenceId = iterator.next();
				seqId = sequenceId;
				largestInt = sequenceId.getId();
				if (debug) {
					log_.debug("Using seq value from db: " + largestInt);
				}
			}

			//
			//  Reuse the ids (and mss guids) of the entries already stored.
			//
			Collection<AttributePrioDataSources> alreadyStored = localTm.getAllObjects(AttributePrioDataSources.class, true, null);
			for (AttributePrioDataSources fromDb : alreadyStored) {
				int intId = fromDb.getId();
				if (intId >= largestInt) {
					largestInt = intId + 1;
				}

				// Stored and incoming entries match on lower-cased productName + hostName. Entries
				// without a host name never match, so they keep whatever id they arrive with.
				String fromDbCompareString = fromDb.getProductName();
				if (fromDb.hasHostName()) {
					fromDbCompareString = fromDbCompareString + fromDb.getHostName();
					fromDbCompareString = fromDbCompareString.toLowerCase();
					if (debug) {
						log_.debug("setDataSources: fromDbCompareString: " + fromDbCompareString);
					}

					for (AttributePrioDataSources apds : dataSources) {
						String fromGui = apds.getProductName();
						if (apds.hasHostName()) {
							fromGui = fromGui + apds.getHostName();
							fromGui = fromGui.toLowerCase();
							if (fromDbCompareString.equalsIgnoreCase(fromGui)) {
								if (debug) {
									log_.debug("setDataSources: incoming matched an entry in the database: " + fromGui + ':' + intId);
								}
								apds.setId(intId);
								// The loop breaks only when the stored entry carries an mss guid.
								// Without one, later incoming entries with the same key can also
								// receive this id.
								if (fromDb.hasMssGuidString()) {
									String mssGuidString = fromDb.getMssGuidString();
									apds.setMssGuidString(mssGuidString);
									break;
								}
							}
						}
					}
				}
			}

			Iterable<ManagementSoftwareSystem> msses = localTm.getAllObjects(ManagementSoftwareSystem.class, false, FetchGroupMSS);
			log_.debug("setDataSources: retrieved msses");

			// Entries still without an id get the next free one here, so ids assigned in this call
			// rise in list order.
			for (AttributePrioDataSources apds : dataSources) {
				if (!apds.hasId()) {
					apds.setId(largestInt);
					if (debug) {
						log_.debug("assigned id: " + largestInt);
					}
					largestInt++;
				}

				String apdsName = apds.getProductName();
				// The mss guid is set from every mss whose derived name equals the lower-cased
				// productName + hostName. When several match, the last one wins.
				if (apds.hasHostName()) {
					apdsName = apdsName + apds.getHostName();
					apdsName = apdsName.toLowerCase();

					for (ManagementSoftwareSystem anMss : msses) {
						String mssName = getMssNameFromMssObject(anMss);
						if (mssName != null) {
							if (debug) {
								log_.debug("setDataSources: mssName was not null: " + mssName);
							}
							if (mssName.equals(apdsName)) {
								Guid guid = anMss.getGuid();
								String mssGuidString = guid.toString();
								apds.setMssGuidString(mssGuidString);
							}
						}
					}
				}
			}

			log_.debug("setDataSources: now saving the data");
			AttributePrioDataSources[] mObjArray = dataSources.toArray(new AttributePrioDataSources[dataSources.size()]);
			guids = localTm.persistObjects(mObjArray);

			ArrayList<AttributePrioDataSourceIds> seqArray = new ArrayList<AttributePrioDataSourceIds>();
			// The sequence is saved as largestInt, one past the highest id in use, so the next
			// call starts from there. It is saved only after the data sources themselves persist,
			// because an exception skips this step.
			if (seqId != null) {
				seqId.setId(largestInt);
				seqArray.add(seqId);
			}
			else {
				seqId = ModelFactory.newInstance(AttributePrioDataSourceIds.class);
				seqId.setId(largestInt);
				seqId.setPrivateName("ONE");
				seqArray.add(seqId);
			}

			if (seqArray.size() > 0) {
				AttributePrioDataSourceIds[] seqMObjArray = seqArray.toArray(new AttributePrioDataSourceIds[seqArray.size()]);
				localTm.persistObjects(seqMObjArray);
				log_.debug("setDataSources: now saving the sequence counter.");
			}
		}
		catch (Exception e) {
			log_.debug("setDataSources: exception.", e);
		}

		log_.debug("setDataSources: exiting.");
		return guids;

	}  /* End of setDataSources */
	
	
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchGroupMSS = FetchGroups.create("productName", "hostname", "subcomponent", "subcomponentInstanceName", "MSSName", "guid");

	/**
	 * Removes each given data source with removeObject2(..., true). The first exception stops the
	 * loop, so later entries are not removed, and the exception is logged at debug level without
	 * the stack trace.
	 */
	public void removeDataSources(ApiServerBean bean, String sessionId, List<AttributePrioDataSources> dataSources)
	{
		try {
			ApiLoginInterface loginOal = (ApiLoginInterface) bean.getLoginClass().checkSessionId(sessionId);
			TopologyManager localTm = loginOal.getTopoMgr(topologyManagerFactory);
			
			for (AttributePrioDataSources mObj : dataSources) {	
				localTm.removeObject2(mObj, true);
			}
		}
		catch (Exception e) {
			log_.debug("removeDataSources: exception");
		}		
		
	} /* End of removeDataSources */
	

	/* 
	 * Returns the list of priority definitions defined.
	 */
	public List<AttributePrioDefinitions> getPriorityRules(ApiServerBean bean, String sessionId) {
		ArrayList<AttributePrioDefinitions> returnList = new ArrayList<AttributePrioDefinitions>();
		
		try {
			ApiLoginInterface loginOal = (ApiLoginInterface) bean.getLoginClass().checkSessionId(sessionId);
			TopologyManager localTm = loginOal.getTopoMgr(topologyManagerFactory);

			Collection<AttributePrioDefinitions> localCol = localTm.getAllObjects(AttributePrioDefinitions.class, false, null);
			
			if (localCol != null) {
				for (final AttributePrioDefinitions mObjProxy : localCol)
				{
					final AttributePrioDefinitions noLongerProxy = ModelFactory.newInstance(mObjProxy, 1);
					returnList.add(noLongerProxy);
				}
			}
		}
		catch (Exception e) {
			log_.debug(e);
		}
		
		return returnList;

	} /* End of getPriorityRules */

	
	
	/*
	 * Saves the priority rules.
	 */
	public Guid[] setPriorityRules(ApiServerBean bean, String sessionId, List<AttributePrioDefinitions> priorityRules) {
		Guid[] guids = null;
		HashMap<String, String> tempMap = new HashMap<String, String>();

		try {
			ApiLoginInterface loginOal = (ApiLoginInterface) bean.getLoginClass().checkSessionId(sessionId);
			TopologyManager localTm = loginOal.getTopoMgr(topologyManagerFactory);

			ModelObject[] mObjArray = priorityRules.toArray(new ModelObject[priorityRules.size()]);


			//
			//  Must allow for the case where a class previously had an ALL-ALL rule
			//  and now has rules for single attributes, or the other way round.
			//     
			//  For each rule ...
			//
			for (final AttributePrioDefinitions apds : priorityRules) {
				String prioClassName = apds.getPrioClassName();
				String attrValue = apds.getPrioAttributeName();
				
				//
				//  If the attribute is called ALL-ALL, then remove all stored rules of the class.
				//
				if (attrValue.equalsIgnoreCase("ALL-ALL")) {
					tempMap.put(prioClassName, attrValue);      /* put in a marker */
					
					for (Object apdsDel : localTm.find(AttributePrioDefinitions.class, null, true, FetchGroups.GUID, "prioClassName_ ==  \"", prioClassName, '"')) {		
						localTm.removeObjectByGuid2(((ModelObject)apdsDel).getGuid(), true);			
					}        
				}
				else {
					String classDoneBefore = (String)tempMap.get(prioClassName);

					// For a single-attribute rule, only a stored ALL-ALL rule of the same class is
					// deleted. The marker is set only when one was found, so later rules of that
					// class search again if none existed.
					if (classDoneBefore == null) {
						for (AttributePrioDefinitions apdsDel : localTm.find(AttributePrioDefinitions.class, null, true, FetchGroup_AttributePrioDefinitions, "prioClassName_ ==  \"", prioClassName, '"')) {		
							String attrName = apdsDel.getPrioAttributeName();

							if (attrName.equalsIgnoreCase("ALL-ALL")) {
								tempMap.put(prioClassName, attrValue);      /* put in a marker */
								Guid guid = apdsDel.getGuid();

								localTm.removeObjectByGuid2(guid, true);
							}		
						}
					}
				}
			}
			// The incoming rules are saved only after all deletions, so a failure during deletion
			// leaves the stored set partly cleared and nothing new saved.
			guids = localTm.persistObjects(mObjArray);
		}
		catch (Exception e) {
			log_.debug(e);
		}

		return guids;
	
	} /* End of setPriorityRules */
	
		
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchGroup_AttributePrioDefinitions = FetchGroups.create("prioAttributeName", "guid");

	private MetaDataReader metaReader;

	private BizAppsTransactionalUtil tsu;

	/**
	 * Removes each given priority rule in list order. The first exception stops the loop and is
	 * logged at debug level only.
	 */
	public void removePriorityRules(ApiServerBean bean, String sessionId, List<AttributePrioDefinitions> priorityRules) {
		try {
			ApiLoginInterface loginOal = (ApiLoginInterface) bean.getLoginClass().checkSessionId(sessionId);
			TopologyManager localTm = loginOal.getTopoMgr(topologyManagerFactory);
			
			int count = priorityRules.size();
			for (int i = 0; i < count; i++) {
				ModelObject mObj = (AttributePrioDefinitions)priorityRules.get(i);
				localTm.removeObject2(mObj, true);
			}
		}
		catch (Exception e) {
			log_.debug(e);
		}
	
	} /* End of removePriorityRules */

	
	/**
	 * When a ManagementSoftwareSystem is inserted, this links it to the first stored data source
	 * that has no mss guid yet and whose lower-cased productName + hostName equals the mss's
	 * derived name. Failures are logged and not rethrown.
	 */
	private void checkForMssInsert(ApiServerBean bean, String sessionId, ModelObject obj) {
		if (obj == null || !(obj instanceof ManagementSoftwareSystem)) {
			return;
		}
		
		try {
			String mssName = null;
			
			ManagementSoftwareSystem anMss = (ManagementSoftwareSystem)obj;
			
			mssName = getMssNameFromMssObject(anMss);
			
			if (mssName != null) {
				ApiLoginInterface loginOal = (ApiLoginInterface) bean.getLoginClass().checkSessionId(sessionId);
				TopologyManager localTm = loginOal.getTopoMgr(topologyManagerFactory);

				boolean found = false;
		
				Class<AttributePrioDataSources> cls = AttributePrioDataSources.class;
				Collection<AttributePrioDataSources> dataSources = localTm.getAllObjects(cls, false, null);
				
				if (dataSources != null) {
					Iterator<AttributePrioDataSources> iter1 = dataSources.iterator();

					while (iter1.hasNext() && !found) {
						AttributePrioDataSources apds = iter1.next();
						
						//  If it has a GUID setting, then it is fine.
						if (apds != null && (!apds.hasMssGuidString()) && apds.hasHostName()) {
							String apdsName = apds.getProductName();
							apdsName = apdsName + apds.getHostName();
							apdsName = apdsName.toLowerCase();

							if (apdsName.equals(mssName)) {
								ModelObject fromDbMss = localTm.getObject(obj, FetchGroups.GUID);
								
								if (fromDbMss.hasGuid()) {
									Guid mssGuid = fromDbMss.getGuid();
									
									if (mssGuid != null) {
										InterfaceIntrospector.getModelObjectInterface(((Object) apds).getClass().getComponentType());
										AttributePrioDataSources noLongerProxy = ModelFactory.newInstance(apds, 1);
										String mssGuidString = mssGuid.toString();
										noLongerProxy.setMssGuidString(mssGuidString);
										
										ModelObject[] apdsArray = new ModelObject[1];
										apdsArray[0] = noLongerProxy;
										
										localTm.persistObjects(apdsArray);
										found = true;
									}
									
								}
							}
						}
					}
				}
			}
		}
		catch (Exception e) {
			log_.error("checkForMssInsert: failed in checking for mss name:", e);
		}
		
	}  /* End of checkForMssInsert */
		
	
	
	/**
	 * Builds the key used to match an mss with a data source. It prefers productName +
	 * [subcomponent [+ instance name]] + hostname, lower-cased. Otherwise it parses MSSName. It
	 * returns null when neither path yields both a product name and a host name.
	 */
	private String getMssNameFromMssObject(ManagementSoftwareSystem anMss) {
		String mssName = null;
		
		try {
			if (anMss.hasProductName() && anMss.hasHostname()) {
				log_.debug("getMssNameFromObject: using attributes for mss values.");
				mssName = anMss.getProductName();
				
				if (anMss.hasSubcomponent()) {
					mssName = mssName + anMss.getSubcomponent();
					
					if (anMss.hasSubcomponentInstanceName()) {
						mssName = mssName + anMss.getSubcomponentInstanceName();
					}
				}
				
				mssName = mssName + anMss.getHostname();
				mssName = mssName.toLowerCase();
			}
			else if (anMss.hasMSSName()) {
				log_.debug("getMssNameFromObject: using mssname for values");
				
				String tempMssName = anMss.getMSSName();
				String productName = null;
				String hostName = null;
				
				// MSSName is split on '+'. A token that carries the shown URI prefix loses that
				// prefix. Then the text after the first '=' that follows "hostname" or
				// "productname" is taken. For example, "productname=abc+hostname=h1" gives
				// "abch1".
				StringTokenizer tok = new StringTokenizer(tempMssName, "+");
				
				int tokCount = tok.countTokens();
				
				for (int j = 0; j < tokCount; j++) {
					String aTok = tok.nextToken();
					
					aTok = aTok.toLowerCase();
					
					if (aTok.contains("ibm-cdm:///cdmmss/")) {
						aTok = aTok.substring("ibm-cdm:///cdmmss/".length());
					}
					
					if (aTok.contains("hostname")) {
						int idx0 = aTok.indexOf("hostname");
						if (idx0 > -1) {
							aTok = aTok.substring(idx0);
						}
						int idx1 = aTok.indexOf('=');
						
						// An idx1 of 0 would mean an empty key, but the token was just cut to
						// start at the key name, so any '=' found here comes after it.
						if (idx1 > 0) {
							hostName = aTok.substring(idx1 + 1);
						}
					}
					
					if (aTok.contains("productname")) {
						int idx0 = aTok.indexOf("productname");
						if (idx0 > -1) {
							aTok = aTok.substring(idx0);							
						}
						int idx1 = aTok.indexOf('=');
						
						if (idx1 > 0) {
							productName = aTok.substring(idx1 + 1);
						}
					}
				}
				
				if (productName != null && hostName != null) {
					mssName = productName + hostName;
					mssName = mssName.toLowerCase();
				}
			}
		}
		catch (Exception e) {
			log_.error("getMssNameFromMssObject: Error while determining mss name.", e);
		}
		
		return mssName;
		
	} /* End of getMssNameFromMssObject */
	

	/*
	 * This method is used to merge objects.
	 */
	public int mergeObjects(ApiServerBean bean, String sessionId, Guid durableGuid, Guid transientGuid, int mergeType) throws java.rmi.RemoteException {
		int rc = 0;
		
		try {
			ApiLoginInterface loginOal = (ApiLoginInterface) bean.getLoginClass().checkSessionId(sessionId);
			TopologyManager localTm = loginOal.getTopoMgr(topologyManagerFactory);

			// An initId_ of -1 means no request context is passed to the merge. Otherwise the
			// bulkloader data priority is used.
			if (initId_ != -1L) {
				rc = localTm.mergeObjects(durableGuid, transientGuid, mergeType, new TopologyRequestContext(initId_, null, Props.getBulkloaderDataPriority(), false));
			}
			else {
				rc = localTm.mergeObjects(durableGuid, transientGuid, mergeType);
			}
			
			return rc;
		}
		catch (Exception e) {
			log_.error(ProxyApiLocalizedMessages.getFormattedString(
				"ApiServer.E.501"
				, new Object[] { e }
				));
			throw new java.rmi.RemoteException(ProxyApiLocalizedMessages.getFormattedString(
				"ApiServer.E.501"
				, new Object[] { e }
				, LocaleCoordinator.getCurrentLocale()
				));
		}
	
	} /* End of mergeObjects */

	
	/**
	 * Sets the mss guid on the given data source and persists it. It returns true only when
	 * persistObjects returns non-null guids, and false for null arguments or any exception.
	 */
	public boolean assignMssToDataSource(ApiServerBean bean, String sessionId, Guid mssGuid, AttributePrioDataSources apds) {
		boolean retCode = false;
		
		try {
			if (mssGuid == null || apds == null) {
				return retCode;
			}

			ApiLoginInterface loginOal = (ApiLoginInterface) bean.getLoginClass().checkSessionId(sessionId);
			TopologyManager localTm = loginOal.getTopoMgr(topologyManagerFactory);
			
			ModelObject[] mObjArray = new ModelObject[1];
			String mssGuidString = mssGuid.toString();
			apds.setMssGuidString(mssGuidString);
			
			mObjArray[0] = apds;
			Guid[] guids = localTm.persistObjects(mObjArray);
			
			if (guids != null) {
				retCode = true;
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		
		return retCode;
		
	} /* End of assignMssToDataSource */
	

} /* End of class DataWorker */
