/*
 * Keeps one shared cache of attribute priority rules and data-source mappings, loaded from the
 * database, and uses it to decide whether a value arriving from one data source may replace the
 * value already stored for a class attribute. Callers first turn an MSS guid into data source ids
 * with mssGuidToDataSourceId, turn the stored attrPrio string into a map with parseDataSourceInfo,
 * then ask checkPrioritization for a winner. After that, buildAttrPrioString merges the new
 * attribute sources with the old ones into the string written back. The static accessors are
 * synchronized around the single instance, while the instance methods read its maps without
 * locking.
 */
package com.ibm.cdb.topomgr.prioritization;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.util.Props;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;

public class AttrPrioCache {
	
	/**
	 * Flag values placed as the key of the entries returned by checkPrioritization and
	 * checkGeneralPriorities: 0 means the stored value stays, 1 means the incoming value wins, and
	 * 2 means background rules are off.
	 */
	private static Integer myFalse = 0;	// existing wins
	private static Integer myTrue  = 1; // incoming wins
	private static Integer noData  = 2; // no data
	
	/**
	 * The one shared instance. It is created lazily by getAttrPrioCache or getEmptyAttrPrioCache
	 * and replaced only by reloadCache.
	 */
	private static AttrPrioCache me = null;
	
	private static Logger traceLogger = LogFactory.getLogger(AttrPrioCache.class);
	
	/**
	 * Rule lookup keyed by the lowercase "shortclass:attribute" string, for example
	 * "computersystem:name". Entries for derived classes point at their parent's rule object.
	 */
	private Map<String, AttrPrioDefEntry> attrPrioDefCache = new HashMap<String, AttrPrioDefEntry>();
	/**
	 * Maps an MSS guid string to its set of data source ids. It stays null until loadCache reaches
	 * the data source step.
	 */
	private AttrPrioDSEntryCollection attrPrioDSCache;
	
	/**
	 * Lowercase short class name to the lowercase attribute names that have rules, including
	 * "all-all". The same name can appear more than once, which contains() tolerates.
	 */
	private Map<String, List<String>> attrPrioedAttrsCache = new HashMap<String, List<String>>();
	
	/**
	 * Background fallback maps, both holding strings: MSS guid to data source id, and data source
	 * id to a numeric priority where the lower number wins.
	 */
	private Map<String, String> backgroundMssToDsLookup = new HashMap<String, String>();
	private Map<String, String> backgroundDsToPriority  = new HashMap<String, String>();
	
	/**
	 * Set only when both background maps load non-empty. Every background lookup is skipped while
	 * it is false.
	 */
	private boolean generalBackgroundPrioritization = false;
	
	/**
	 * Returned when no data source is known, and used as the id part of results where no specific
	 * source wins.
	 */
	public static final Integer NODATASOURCEID = -99999;
	/**
	 * Worst possible priority, so any data source listed in a rule (position 1, 2, ...) beats it.
	 */
	public static final Integer NOPRIORITY     = 999999;
	
	public static final String ALLALL          = "all-all";
	
	public static final int EXISTING_WINNER    = 0;
	public static final int INCOMING_WINNER    = 1;
	
	/**
	 * Read once when the class is initialised. Changing the property later has no effect on
	 * checkPrioritization.
	 */
	public static final boolean prioEnabled    = Props.getReconciliationPriorityEnabled();
		
	/**
	 * Loads the rules only the first time. If getEmptyAttrPrioCache created the instance first,
	 * this returns that unloaded instance until reloadCache is called.
	 */
	public synchronized static AttrPrioCache getAttrPrioCache() {
		if (me == null) {
			traceLogger.debug("Priority: constructing a new AttrPrioCache");
			me = new AttrPrioCache();
			me.loadCache();
		}		
		return me;
	}
	
	/**
	 * Creates the singleton without database access, so every rule map stays empty and
	 * checkPrioritization finds no class rules.
	 */
	public synchronized static AttrPrioCache getEmptyAttrPrioCache() {
		if (me == null) {
			traceLogger.debug("Priority: constructing a new, empty AttrPrioCache");
			me = new AttrPrioCache();
			// the cache is intentionally not loaded here
		}
		return me;
	}	
	
	/**
	 * Nulls the reference so getAttrPrioCache builds and loads a fresh instance. Callers still
	 * holding the old reference keep using the old maps.
	 */
	public synchronized static AttrPrioCache reloadCache() {
		me = null;
		me = getAttrPrioCache();
		return me;
	}
	
	/**
	 * Ignored until the cache exists and for negative ids. The id is unregistered first so that
	 * re-registering moves it to the new guid instead of adding a second mapping.
	 */
	public synchronized static void updateDSMapping(String mssGuidStr, int dsId) {
		if (mssGuidStr != null && dsId > -1 && me != null) {			
			Integer id = dsId;
			traceLogger.debug("Before reloading: " + me.attrPrioDSCache.toString());
			me.attrPrioDSCache.unregisterStandaloneMssDataSource(id);
			me.attrPrioDSCache.registerStandaloneMssDataSource(mssGuidStr, id);
			traceLogger.debug("After reloading: " + me.attrPrioDSCache.toString());
		}
	}
	
	
	/**
	 * Same precondition as the guid variant, but the new mapping for the id is read back from the
	 * database through the reader rather than supplied by the caller.
	 */
	public synchronized static void updateDSMapping(String productName, String mssSubComponent, String mssSubComponentInstance, int dsId) {
		if (productName != null && mssSubComponent != null && mssSubComponentInstance != null && dsId > -1 && me != null) {			
			Integer id = dsId;
			traceLogger.debug("Before reloading: " + me.attrPrioDSCache.toString());
			me.attrPrioDSCache.unregisterGeneralMssDataSource(id);
			AttrPrioDatabaseReader.reloadDataSource(productName, mssSubComponent, mssSubComponentInstance, id, me.attrPrioDSCache);
			traceLogger.debug("After reloading: " + me.attrPrioDSCache.toString());
		}
	}
	
		
	/**
	 * Any exception is logged and swallowed, so a failure part way leaves whatever maps were
	 * filled so far, and attrPrioDSCache may stay null.
	 */
	private void loadCache() {
		AttrPrioDatabaseReader apdr = null;
		try {
			// Metadata is initialised first because both buildShortClassName and getDerivedClasses
			// below depend on it.
			AttrPrioMetaDataHelper.initializeMetaData();
			apdr = AttrPrioDatabaseReader.initialize();
			traceLogger.debug("Prioritization: loadCache: Database Reader initialized.");
						
			// load PrioDef cache
			Map<String, AttrPrioDefEntry> prioRules = apdr.loadPrioDefData();

			traceLogger.debug("Prioritization: loadCache: Priority Rules loaded.");
					
			// index the rules by short class name and attribute name
			
			traceLogger.debug("Prioritization: loadCache: Load dependent classes.");						
			// First pass: index every rule under its own class and record its attribute in the
			// per-class attribute list.
			Set<String> keys = prioRules.keySet();
			Iterator<String> i = keys.iterator();

			while (i.hasNext()) {
				String aKey = i.next();
				AttrPrioDefEntry apce = prioRules.get(aKey);
				
				 if (apce != null) {
					 String className = apce.getClassName();
					 
					 String shortKey = buildShortClassName(className);
					 String attrName = apce.getAttributeName();
					 
					 String theKey = shortKey + ":" + attrName;
					 theKey = theKey.toLowerCase();
					 
					 attrPrioDefCache.put(theKey, apce);
					 
					 // maintain list of attr names by class for quick evaluation
					 String shortClassName = shortKey.toLowerCase();
					 
					 List<String> attrList = attrPrioedAttrsCache.get(shortClassName);
					 if (attrList == null) {
						 attrList = new ArrayList<String>();
						 attrName = attrName.toLowerCase();
						 attrList.add(attrName);
						 attrPrioedAttrsCache.put(shortClassName, attrList);
					 }
					 else {						 
						 attrName = attrName.toLowerCase();
						 attrList.add(attrName);
						 attrPrioedAttrsCache.put(shortClassName, attrList);
					 }
				 }
			 }
			
			traceLogger.debug("Prioritization: loadCache: Propagate rules.");
			
			// propagate each rule to the derived classes of its class
			Set<String> keys2 = prioRules.keySet();
			// Second pass: copy each rule to every derived class. It runs after the first pass, so
			// a parent rule stored here replaces a rule defined directly on the derived class for
			// the same attribute.
			Iterator<String> j = keys2.iterator();

			while (j.hasNext()) {
				String aKey = j.next();
				AttrPrioDefEntry apce = prioRules.get(aKey);
				
				 if (apce != null) {
					 String className = apce.getClassName();
					 String attrName = apce.getAttributeName();
					 
					 Set<String> derivedClasses = AttrPrioMetaDataHelper.getDerivedClasses(className);
					 if (derivedClasses != null) {
						 Iterator<String> k = derivedClasses.iterator();
						 while (k.hasNext()) {
							 String derivedClass = k.next();
							 String shortDerivedClass = buildShortClassName(derivedClass);
						
							 String theKey = shortDerivedClass + ":" + attrName;
							 theKey = theKey.toLowerCase();
							 // The derived key points at the same rule object, so getPriority for
							 // the subclass reads the parent's priority string.
							 attrPrioDefCache.put(theKey, apce);
							 
							 traceLogger.debug("Prioritization: loadCache: cache entry: " + theKey);
							 
							 String lookupKey = shortDerivedClass.toLowerCase();
							 
							 List<String> attrList = attrPrioedAttrsCache.get(lookupKey);
							 if (attrList == null) {
								 attrList = new ArrayList<String>();
								 attrName = attrName.toLowerCase();
								 attrList.add(attrName);
								 attrPrioedAttrsCache.put(lookupKey, attrList);
							 }
							 else {
								 attrName = attrName.toLowerCase();
								 attrList.add(attrName);
								 attrPrioedAttrsCache.put(lookupKey, attrList);
							 }						 
						 }
					 }
				 }
			 }	
			
			//load attr prio data source cache
			attrPrioDSCache = apdr.loadDataSourceMap();
			
			//load the background map of data sources and general priority
			backgroundMssToDsLookup = apdr.loadGeneralPrioMssToSecondaryDs();
			
			// Background prioritization is switched on only when the guid map is non-empty and the
			// priority map is also non-empty.
			if (backgroundMssToDsLookup != null) {
				int len = backgroundMssToDsLookup.size();
				
				if (len > 0) {
					backgroundDsToPriority  = apdr.loadGeneralPrioDsToPriority();
					
					if (backgroundDsToPriority != null) {
						int numGeneralRules     = backgroundDsToPriority.size();
						  
						if (numGeneralRules > 0) {
							generalBackgroundPrioritization = true;
						}
					}
				}
			}
	}
		catch (Exception e) {
			// Logged at debug level only, so a failed load shows up as missing rules rather than
			// as an error to the caller.
			traceLogger.debug("Prioritization: loadCache: Error loading prioritization cache: ", e);
		}
							
		traceLogger.debug("Prioritization: loadCache: results: loaded.");
	}
	
	/**
	 * The result is never empty. Explicit mappings are used when present, the background guid map
	 * is tried only when there are none, and the set falls back to just NODATASOURCEID.
	 */
	public Set<Integer> mssGuidToDataSourceId(Guid mssGuid) {
		Set<Integer> retValue                   = new HashSet<Integer>();
		
		if (mssGuid != null) {
			String guidStr      = mssGuid.toString();
			
			Set<Integer> apde   = attrPrioDSCache.getDataSourceId(guidStr);
			
			// The background id is a string, so a non-numeric value in that map throws
			// NumberFormatException out of this method.
			if (apde == null || apde.isEmpty()) {
				if (generalBackgroundPrioritization == true) {
					String dsIdString = backgroundMssToDsLookup.get(guidStr);
					if (dsIdString != null) {
						Integer tmp = new Integer(dsIdString);
						retValue.add(tmp);
					}
				}
			}
			else {
				retValue.addAll(apde);
			}			
		}
		
		String logGuidString = "empty";
		if (mssGuid != null) {
			logGuidString = mssGuid.toString();
		}
		
		// A null guid or an unmapped guid both end up here, so callers always get at least one id.
		if (retValue.isEmpty()) {
			// no data source found
			retValue.add(NODATASOURCEID);
		}
		
		traceLogger.debug("Prioritization: mssGuidTodataSourceId: results: mssGuid:" + logGuidString + "dataSourceId: " + retValue);
		
		return retValue;
	}
	
	/*
	 * This method is meant to take a list of data sources, calculate the priority of the data sources, and 
	 * return the winner. 
	 */
	private Map.Entry<Integer, Integer> getPriority(Set<Integer> dataSources, String shortClassName, String attrName) {
		 // The TreeMap is keyed by priority number, so its first entry is the strongest data
		 // source. Two sources with the same priority keep only the later one, and an empty set
		 // makes firstEntry return null.
		 TreeMap<Integer,Integer> result = new TreeMap<Integer,Integer>();
		 for (Integer dataSource: dataSources) {
			 result.put(getPriority(dataSource, shortClassName, attrName), dataSource);
		 }
		 return result.firstEntry();
	}
	
	/**
	 * The rule's priority string lists data source ids separated by ":" with the strongest first.
	 * For "12:7:30", id 7 gets 2, id 30 gets 3, and an unlisted id keeps NOPRIORITY.
	 */
	public Integer getPriority(Integer dataSourceId, String shortClassName, String attrName) {
		Integer prio = NOPRIORITY;
		
		 if (shortClassName != null && attrName != null && dataSourceId != NODATASOURCEID) {
			String cacheKey = shortClassName + ":" + attrName;
			cacheKey        = cacheKey.toLowerCase();
			
			AttrPrioDefEntry apce = attrPrioDefCache.get(cacheKey);
			
			// this is the class-all condition
			if (apce == null) {				
				
				// With no rule for the attribute itself, the class-wide "shortclass:all-all" rule
				// is tried before giving up.
				cacheKey = shortClassName + ":" + ALLALL;
				cacheKey    = cacheKey.toLowerCase();
				
				apce     = attrPrioDefCache.get(cacheKey);
				
				traceLogger.debug("Prioritization: getPriority: checking for class level priority.");
			}
			
			if (apce != null) {
				
				String priorityString = apce.getPriorityString();
				
				if (priorityString != null) {
										
					// Ids are compared as strings, so "07" in the rule would not match id 7.
					String[] result = priorityString.split(":");
					
					for (int x=0; x<result.length; x++) {
						String anIntegerDataSourceId = result[x];
						
						traceLogger.debug("Prioritization: getPriority: checking data source ID: " + anIntegerDataSourceId);
						
						String dataSourceIdStr       = dataSourceId.toString();
						if (anIntegerDataSourceId.equals(dataSourceIdStr)) {
							// The position is 1-based, so the first listed data source has
							// priority 1.
							prio = x+1;
							
							traceLogger.debug("Prioritization: getPriority: priority found for this data source is: " + prio);
							break;
						}
					}								
				}
			}
			else {
				traceLogger.debug("Prioritization: getPriority: No priority assigned.  Used NOPRIORITY.");
				prio = NOPRIORITY;
			}
		 }
						
		traceLogger.debug("Prioritization: getPriority2: results: " + dataSourceId + " " + prio + " " + shortClassName + " " + attrName);
		
		return prio;
	}
	
	/**
	 * A null class name is passed through unchanged, producing keys such as "null:attr" rather
	 * than an exception.
	 */
	private String buildShortClassName(String fullClassName) {
		String shortClassName = fullClassName;
		if (fullClassName != null) {
			shortClassName = AttrPrioMetaDataHelper.getShortName(fullClassName);		
		}

		return shortClassName;
	}
	
	// -- ENTRYPOINTS --
	
	/*
	 * Both methods use the cache loaded above to
	 * determine which rules are applicable.
	 * 
	 * parseDataSourceInfo: converts the attrPrio string stored in the DB to 
	 *                      a Map which is then fed into checkPrioritization
	 * 
	 * buildAttrPrioString: merges the new priority data with the existing
	 *                      data into a new attrPrio string
	 */	
	public Map<String, Integer> parseDataSourceInfo(String attrPriosFromDb) {		
		
		/*
		 * This method exists to setup the data structures needed for priority evaluation.
		 */
		
		Map<String, Integer> prioritiesForAttrsFromDb = new HashMap<String, Integer>();
		
		// Turns "Name:12,ALL-ALL:5" into {name=12, all-all=5}. Everything is lowercased, so keys
		// match the lowercase names used by the lookups.
		try {
			if (attrPriosFromDb != null) {
				StringTokenizer tok = new StringTokenizer(attrPriosFromDb, ",");

				while (tok.hasMoreTokens()) {
					String aToken = tok.nextToken();
					if (aToken != null) {
						aToken = aToken.toLowerCase();
						int len = aToken.length();
						int idx1 = aToken.indexOf(":");
						// Tokens without a colon, or starting with one, are skipped silently.
						if (idx1 > 0) {
							String attrName = aToken.substring(0, idx1);
							attrName = attrName.toLowerCase();

							String dataSourceId = aToken.substring(idx1 + 1,
									len);
							// A non-numeric id throws here. The catch keeps the pairs parsed
							// before it and drops the rest of the string.
							Integer tmp = new Integer(dataSourceId);
							prioritiesForAttrsFromDb.put(attrName, tmp);
						}
					}
				}
			}
		}
		catch (Exception e) {
			traceLogger.debug("Prioritization: parseDataSourceInfo: Exception parsing attrPrioString from database.");
			traceLogger.debug("Prioritization: parseDataSourceInfo: no priorities can be calculated.");
			traceLogger.debug(e.toString());
		}
		
		int size = prioritiesForAttrsFromDb.size();
		
		traceLogger.trace("Prioritization: parseDataSourceInfo: result:" + attrPriosFromDb + ":" + size);
		
		return prioritiesForAttrsFromDb;
	}
		
	/**
	 * The first entry of classNames that has rules decides; names are looked up exactly as given,
	 * so they must already be lowercase short names. The result key is myTrue, myFalse or noData,
	 * and the value is the winning incoming data source id or NODATASOURCEID.
	 */
	public Map.Entry<Integer, Integer> checkPrioritization(
				Set<Integer> incomingDataSourceId,     // incoming data source ids
				Map<String,  Integer> attrsAndDsFromDb, // this assumes data stored in DB looks like this: (attrName, dataSourceId)
				List<?>               classNames,
				String                attrName
			) {	
		 Map.Entry<Integer, Integer> result = null;
		 
		 // With prioritization disabled every incoming value wins ("last in wins").
		 if (prioEnabled == true) {
		 
			 String className        = null;
			 Integer existingPriority = NOPRIORITY;
			 Integer incomingPriority = NOPRIORITY;
							 
			 try {
				// get class prioritization for this attribute
				// if the class has no rules check the background priorities
				// otherwise prioritize based on configured rules
				 if (classNames != null) {
					 // if there is a rule for superclass of some derived class, then that rule must be honored
					 List<String> attrList = null;
					 // The loop stops at the first class with rules, which leaves className set to
					 // that class. If none has rules, className ends as the last entry and
					 // attrList stays null.
					 for (int count = 0; count < classNames.size(); count++) {
						 className = (String) classNames.get(count);
						 attrList  = attrPrioedAttrsCache.get(className);				
						 if (attrList != null) {
							break; 
						 }
					 }
					 if (attrList != null) { 
						 traceLogger.debug("Prioritization: checkPrioritization: rules found for class: " + className);

						 String attrName2 = attrName.toLowerCase();
						 
						 // An attribute without its own rule is still governed when the class has
						 // an all-all rule, because getPriority falls back to the class-level key.
						 if (attrList.contains(attrName2) || attrList.contains(ALLALL)) { 

							 traceLogger.debug("Prioritization: checkPrioritization: rules found for class: " + className + " attribute: " + attrName2);
			
							 // get priority for both incoming data source and existing dataSource 
							 String aKey = attrName2.toLowerCase();
							 
							 // An attribute-specific stored source takes precedence. A stored
							 // all-all entry then stands for every attribute.
							 Integer dsFromDbForThisAttr = attrsAndDsFromDb.get(aKey);
							 if (dsFromDbForThisAttr == null) {
								 dsFromDbForThisAttr = attrsAndDsFromDb.get(ALLALL);
							 }
							 
							 if (dsFromDbForThisAttr != null) {
								 // Example with rule "12:7:30": stored source 30 gives 3, and
								 // incoming {7, 99} gives (2, 7) below. pickWinner(3, 2) picks the
								 // incoming side, so the result is (1, 7).
								 existingPriority = getPriority(dsFromDbForThisAttr, className, attrName2);
								 
								 // determine priority of incoming dataSourceIds
								 Map.Entry<Integer, Integer> res = getPriority(incomingDataSourceId, className, attrName2);
								 // getPriority returns null for an empty incoming set, and the
								 // resulting exception lands in the catch below.
								 incomingPriority = res.getKey();
								 
								 // Ties go to the incoming value, so two sources with equal
								 // priority behave as last in wins.
								 int winner = pickWinner(existingPriority, incomingPriority);
								 
								 if (winner == INCOMING_WINNER) {
									 result = new AbstractMap.SimpleEntry<Integer, Integer>(myTrue, res.getValue());
								 }
								 else {
									//existing value wins
									result = new AbstractMap.SimpleEntry<Integer, Integer>(myFalse, NODATASOURCEID);
								 }
							 }
							 else {
								 // this is a "no previous data" scenario.  go with it.
								 existingPriority = NOPRIORITY;
								 
								 // With nothing stored, existingPriority is NOPRIORITY, so the
								 // incoming source wins even when it is not listed in the rule.
								 Map.Entry<Integer, Integer> res = getPriority(incomingDataSourceId, className, attrName2);
								 incomingPriority = res.getKey();
								 
								 int winner = pickWinner(existingPriority, incomingPriority);
								 
								 if (winner == INCOMING_WINNER) {
									 result = new AbstractMap.SimpleEntry<Integer, Integer>(myTrue, res.getValue());
								 }
								 else {
									//existing value wins
									result = new AbstractMap.SimpleEntry<Integer, Integer>(myFalse, NODATASOURCEID);
								 }																 
							 } 							 	 
						 }
						 else {
							 // no rule to worry about - do last in wins
							 result = new AbstractMap.SimpleEntry<Integer, Integer>(myTrue, NODATASOURCEID);
						 }					 
						 
						traceLogger.trace("Prioritization: checkPrioritization: results:" + className + " " + attrName2 + " " + incomingDataSourceId +
								 " " + result.getKey());
						
						return result;
					 }
					 else {						 
						// no class rule.  check for background priority if enabled
						result = checkGeneralPriorities(incomingDataSourceId, attrsAndDsFromDb);		
						return result;						
					 }
				 }
				 else {
					 // A null class list keeps the stored value and reports no data source.
					 result = new AbstractMap.SimpleEntry<Integer, Integer>(myFalse,NODATASOURCEID);
				 }
			} catch (Exception e) {
				traceLogger.debug("Prioritization: checkPrioritization: an exception occurred.");
				traceLogger.debug("Prioritization: checkPrioritization: applying last in wins prioritization due to error.");
				traceLogger.debug("Prioritization: checkPrioritization: " + e.toString());
				// Any failure, including missing incoming ids, falls back to letting the incoming
				// value win.
				result = new AbstractMap.SimpleEntry<Integer, Integer>(myTrue,NODATASOURCEID);
			}			
		}
		else {
			// pri is not enabled - last in wins
			result = new AbstractMap.SimpleEntry<Integer, Integer>(myTrue,NODATASOURCEID);
		}
		
		return result;
	}
	
	
	/**
	 * The strongest incoming and the strongest stored source are compared by their background
	 * priority numbers. The caller's map is modified as a side effect, and noData is returned when
	 * background rules are off.
	 */
	private  Map.Entry<Integer, Integer> checkGeneralPriorities(Set<Integer> incomingDataSourceIds, Map<String, Integer> attrsAndDsFromDb) {
		if (generalBackgroundPrioritization) {
			traceLogger.debug("Prioritization: checkGeneralPriorities: enabled");
			
			Integer inPrioIntValue     = NOPRIORITY;
			Integer incomingDataSource = NODATASOURCEID;
			// Incoming ids without a background priority are ignored. If none has one,
			// incomingDataSource stays NODATASOURCEID and inPrioIntValue stays NOPRIORITY.
			for (Integer dataSource : incomingDataSourceIds) {
				String incomingPriority = backgroundDsToPriority.get(String.valueOf(dataSource));
				if (incomingPriority !=null) {				
					Integer ip = new Integer(incomingPriority);
					if (ip < inPrioIntValue) {
						inPrioIntValue = ip;
						incomingDataSource = dataSource;
					}
				}
			}
			Integer existPrioIntValue  = NOPRIORITY;
			Integer existDataSource    = null;
			// A null value in the stored map throws on toString; this method does not catch it.
			Set<String> keysForAttrPrioFromDb = attrsAndDsFromDb.keySet();
			Iterator<String> i = keysForAttrPrioFromDb.iterator();
			while (i.hasNext()) {
				String aKey = i.next();
				Integer dsFromDbForThisAttr  = attrsAndDsFromDb.get(aKey);
				String dsStringFromAttrPrioStr = dsFromDbForThisAttr.toString();
				String existingPriority        = backgroundDsToPriority.get(dsStringFromAttrPrioStr);
				
				if (existingPriority != null) {
					Integer tmpPrio = new Integer(existingPriority);
					if (tmpPrio < existPrioIntValue) {
						existPrioIntValue = tmpPrio;
						// The strongest existing source is remembered here. After the loop the
						// caller's map is replaced with a single all-all entry for that source.
						existDataSource = dsFromDbForThisAttr;
					}
				}
			}
			// The map is replaced only when some stored source has a background priority, so an
			// unranked stored map is left as it was.
			if (existDataSource != null) {
				attrsAndDsFromDb.clear();
				attrsAndDsFromDb.put(ALLALL, existDataSource);
			}
			
			// see if we need to apply the winning incoming data source id
			
			int winner = pickWinner(existPrioIntValue, inPrioIntValue);
						
			// Both outcomes carry the chosen incoming id. If neither side has a background
			// priority, both are NOPRIORITY and the incoming side wins the tie.
			if (winner == INCOMING_WINNER) {
				return new AbstractMap.SimpleEntry<Integer, Integer>(myTrue, incomingDataSource);
			}
			else {
				return new AbstractMap.SimpleEntry<Integer, Integer>(myFalse, incomingDataSource);
			}
		}
		else {
			// no background rules
			return new AbstractMap.SimpleEntry<Integer, Integer>(noData, null);
		}		
	}
	
	/**
	 * A lower number is stronger. For example, existing 3 against incoming 2 gives
	 * INCOMING_WINNER, while existing 2 against incoming 3 gives EXISTING_WINNER.
	 */
	private int pickWinner(int prioExisting, int prioIncoming) {
		 int winner = INCOMING_WINNER;
		 
		 // Equal priorities fall into this branch, so the incoming side wins ties.
		 if (prioExisting >= prioIncoming) {
			 winner = INCOMING_WINNER;
		 }
		 else {
			 winner = EXISTING_WINNER;
		 }
				 
		 traceLogger.debug("Prioritization: pickWinner: " + winner + " " + prioExisting + " " + prioIncoming);
		 return winner;		
	}

	
	/**
	 * Returns the new comma-separated "attribute:dataSourceId" string. It is "all-all:<id>" under
	 * a class all-all rule or when no class has rules, a single space when the merge is empty, and
	 * an empty string when classNames is null.
	 */
	public String buildAttrPrioString(
			List<?>                 classNames, 
			Map<String,Integer>     existingAttrPrioDat,      // this is a Map data structure representation of the attrPrio field in the database
			HashMap<?,?>            newAttrPrioDat,           // new attribute to data source entries
			Integer                 incomingDataSource        // default data source
			) {
		
		/*
		 * The algorithm here is that we have the new priorities in the "newAttrPrioDat" structure.
		 * We need to merge this into the existingAttrPrioDat structure to construct a new attrPrio string
		 * to place back into the database
		 */
		 String className = null;
		 String shortClassName = null;
		 String newAttrPrioString = new String();
		 
		 Integer dataSource = incomingDataSource; // overridden if all new values share one data source
		 
		 // build a set of data source ids from the values
		
		 	Set<Object> dataSourcesIds = new HashSet<Object>();
		 	
		    // Duplicate ids collapse in the set, so a size of one means every new attribute came
		    // from the same data source.
		    dataSourcesIds.addAll(newAttrPrioDat.values());

			// Example: new values {name=7, size=7} give the set {7}, and dataSource becomes 7
			// instead of incomingDataSource.
			if (dataSourcesIds.size() == 1) {
				try {
					dataSource = new Integer(dataSourcesIds.iterator().next().toString());
					traceLogger.debug("Overrriding dataSource to: " + dataSource);
				} catch (NumberFormatException e) {
					// the data source id was not an integer
					traceLogger.debug("Cannot parse ", e);
				}
			}

			// Unlike checkPrioritization, the class name is lowercased here before lookup, and the
			// lowercased value becomes the rule-key prefix below.
			if (classNames != null) {
				// if there is a rule for superclass of some derived class, then that rule must be honored
				List<String> attrList = null;
				int classCount;
				for (classCount = 0; classCount < classNames.size(); classCount++) {
					className = (String) classNames.get(classCount);
					
					shortClassName = className.toLowerCase();
					attrList = attrPrioedAttrsCache.get(shortClassName);
					if (attrList != null) {
						break;
					}
				}
				if (attrList != null) {
					
					traceLogger.trace("Prioritization: buildAttrPrioString: "+ className + " " + dataSource);
					
					// Under a class-wide rule one entry covers every attribute, so per-attribute
					// detail is not kept.
					if (attrList.contains(ALLALL)) {
						// this is an all-all rule condition.  we build a special string
						int size = newAttrPrioDat.size();
						
						// Any new data replaces the whole string with the chosen data source,
						// whatever was stored before.
						if (size > 0) {
							newAttrPrioString = ALLALL + ":" + dataSource.toString();
						}
						else {
							// no new data: keep the existing data source
							Integer oldDSId = existingAttrPrioDat.get(ALLALL);
							// With no new data, an existing all-all source is kept as it is.
							if (oldDSId != null){
								newAttrPrioString = ALLALL + ":" + oldDSId.toString();
							}
							else {
								
							
							// Otherwise the string takes the source of the last stored key
							// visited. An empty stored map leaves the string empty.
							Set<String> oldKeys = existingAttrPrioDat.keySet();
							Iterator<String> oldIter = oldKeys.iterator();
							
							while (oldIter.hasNext()) {
								String attrName = oldIter.next();
								
								String aKey     = attrName.toLowerCase();
								Integer value   = existingAttrPrioDat.get(aKey);
								
								if (value != null) {
									newAttrPrioString = ALLALL + ":" + value.toString();
								}
								else {
									newAttrPrioString = ALLALL + ":" + dataSource.toString();	
								}							
							}				
						}
					}	}			
					else {
						// Only attributes that have a rule for this class are kept, so
						// unprioritized attributes are dropped from the stored string.
						Map<String,Integer> newStuff = new HashMap<String,Integer>();
						
						// copy everything over that matters
						Set<?> newKeys = newAttrPrioDat.keySet();
						traceLogger.debug("Prioritization: buildAttrPrioString: newAttrPrioDat: " + newKeys.toString());
						Iterator<?> newIter = newKeys.iterator();

						while (newIter.hasNext()) {
							String attrName = (String) newIter.next();

							String aKey = shortClassName + ":" + attrName;
							aKey = aKey.toLowerCase();
							AttrPrioDefEntry apce = attrPrioDefCache.get(aKey);

							if (apce != null) {
								String lowerCaseAttrName = attrName.toLowerCase();
								
								Integer value = (Integer) newAttrPrioDat.get(lowerCaseAttrName);
								if (value != null) {
									newStuff.put(lowerCaseAttrName, value);
								}
							}
						}
						// now copy over old stuff that matters
						Map<String,Integer> oldStuff = new HashMap<String,Integer>();
						
						// Stored attributes are filtered the same way. "all-all" has no rule key
						// of its own, so it is handled in the else branch below.
						Set<String>         oldKeys = existingAttrPrioDat.keySet();
						traceLogger.debug("Prioritization: buildAttrPrioString: existingAttrsPrioDat: " + oldKeys.toString());
						
						Iterator<String>    oldIter = oldKeys.iterator();

						while (oldIter.hasNext()) {
							String attrName = oldIter.next();

							String aKey = shortClassName + ":" + attrName;
							aKey        = aKey.toLowerCase();
							
							AttrPrioDefEntry apce = attrPrioDefCache.get(aKey);
							if (apce != null) {	
								String lowerCaseAttrName = attrName.toLowerCase();
								
								Integer value = existingAttrPrioDat.get(lowerCaseAttrName);								
								if (value != null) {
									oldStuff.put(lowerCaseAttrName, value);
								}
							}
							else {
								// an existing all-all entry applies to every prioritized attribute
								if (attrName.equals(ALLALL)) {									
									// A stored all-all entry is expanded to every prioritized
									// attribute of the class, so the new values below can override
									// single attributes.
									Integer value = existingAttrPrioDat.get(ALLALL);
									int size      = attrList.size();
									for (int i=0; i<size; i++) {
										String attrNameVal = attrList.get(i);
										oldStuff.put(attrNameVal, value);
									}
								}
							}
						}
												
						// now combine hash maps - new values override old ones
						Set<String> combine           = newStuff.keySet();
						traceLogger.debug("Prioritization: buildAttrPrioString: combine: " + combine.toString());
						
						// New entries are written last, so they replace stored ones for the same
						// attribute.
						Iterator<String> combineIter  = combine.iterator();
						while (combineIter.hasNext()) {
							String attrName = combineIter.next();
							Integer attrValue = newStuff.get(attrName);
							oldStuff.put(attrName, attrValue);
						}

						// calculate new string from oldStuff hash map
						int count = 0;
						Set<String> oldCombine           = oldStuff.keySet();
						traceLogger.debug("Prioritization: buildAttrPrioString: oldCombine: " + oldCombine.toString());
						Iterator<String> oldCombineIter  = oldCombine.iterator();
						
						while (oldCombineIter.hasNext()) {
							String attrName = oldCombineIter.next();
							Integer attrValue = oldStuff.get(attrName);
							
							attrName = attrName.toLowerCase();
							
							// The length check excludes the comma, so the real length can reach
							// about 196 characters. Example: at length 190, "size:12" adds 7 and
							// 197 is not below 196, so that entry is skipped. Shorter later
							// entries may still fit.
							int currentLen = newAttrPrioString.length();
							String dsValue = attrValue.toString();
							int newStuffLen= attrName.length() + dsValue.length() + 1;
							if (currentLen + newStuffLen < 196) {
								if (count > 0) {
									newAttrPrioString = newAttrPrioString + "," + attrName + ":" + attrValue.toString();
								}
								else {
									newAttrPrioString = newAttrPrioString + attrName + ":" + attrValue.toString();
								}
								count++;
							}						
						}
						
						int len = newAttrPrioString.length();
						// A single space is stored rather than an empty string when nothing
						// survives the filtering.
						if (len < 1) {
							newAttrPrioString = " ";
							traceLogger.debug("Prioritization: buildAttrPrioString: hash maps were empty. default assigned.");
						}
					}
				}
				else {
					
					// With no class rules at all, the whole string collapses to one all-all entry
					// chosen by background priority.
					Integer dsIdToUse = getDsIdForNoRulesCondition(existingAttrPrioDat, dataSource);
					
					newAttrPrioString = ALLALL + ":" + dsIdToUse.toString();
					traceLogger.trace("Prioritization: buildAttrPrioString: default assigned.");	
				}
			}
		
			traceLogger.debug("Prioritization: buildAttrPrioString: results:" + newAttrPrioString);		
		
		 return newAttrPrioString;
		}
	
	/**
	 * Returns NODATASOURCEID when background rules are off, when neither side has a background
	 * priority, or on any exception. Otherwise it returns the stronger of the incoming id and the
	 * strongest stored source.
	 */
	private Integer  getDsIdForNoRulesCondition(Map<String, Integer> existingAttrPrioDat, Integer incomingDataSourceId) {
		 Integer dsId             = NODATASOURCEID;
		 
		 if (generalBackgroundPrioritization) {
			 traceLogger.debug("Prioritization: getDsIdForNoRulesCondition: enabled. Could influence default string.");
			
			try {
					String dsString = incomingDataSourceId.toString();
	
					String incomingPriority = backgroundDsToPriority.get(dsString);
					Integer inPrioIntValue  = NOPRIORITY;
					if (incomingPriority != null) {
						inPrioIntValue = new Integer(incomingPriority);
					}
					
					String dsExistingUsed     = null;
					String dsStringExisting = null;
					Integer existPrioIntValue  = NOPRIORITY;
					Set<String> keySet = existingAttrPrioDat.keySet();
					Iterator<String> i = keySet.iterator();

					while (i.hasNext()) {
						String aKey = i.next();
						if (aKey != null) {
							Integer tmp4 = existingAttrPrioDat.get(aKey);
							if (tmp4 != null) {
								dsStringExisting = tmp4.toString();
								if (dsStringExisting != null) {
									String existingPriority = backgroundDsToPriority.get(dsStringExisting);
									if (existingPriority != null) {

										Integer tmp3 = new Integer(existingPriority);
										int tmpInt = tmp3.intValue();
										if (tmpInt < existPrioIntValue) {
											existPrioIntValue = new Integer(existingPriority);
											dsExistingUsed = dsStringExisting;
										}
									}
								}
							}
						}
					}

					// At least one side must be ranked. If only the incoming side is ranked, the
					// existing value stays NOPRIORITY and the incoming id is chosen.
					if (incomingPriority != null || dsExistingUsed != null) {
						// The stored source must be strictly stronger. On a tie the incoming id is
						// used, matching pickWinner.
						if (existPrioIntValue < inPrioIntValue) {
							if (dsExistingUsed != null) {
								dsId = new Integer(dsExistingUsed);
							}
							else {
								dsId = NODATASOURCEID;
							}
						}
						else {
							dsId = incomingDataSourceId;
						}
					}
				}
				catch (Exception e) {
					// A non-numeric background priority ends here, giving "all-all:-99999" to the
					// caller.
					dsId = NODATASOURCEID;						
				}
			}	 	
		 return dsId;
	}		
		   
}
