/*
 * Wraps a data-store API session and a topology manager so that model objects can be stored,
 * loaded, deleted and checked while each step is recorded in a BufferedLogger. init must run
 * before use: it opens the API session and then fetches the topology manager over RMI. store,
 * load, verifyExistence and both deletes raise the logger indent on entry and lower it in finally,
 * so nested calls appear indented in the buffered log. getAllGuids walks an object graph through
 * reflective has/get accessors, sorting reachable guids into deletable and undeletable lists with
 * management software systems counted as undeletable; getGuidsForAttributes does this for one
 * level and named attributes only.
 */
package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.client.ApiConnection;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ApiSession;
import com.seldelor.proxy.api.client.CMDBApi;
import com.ibm.cdb.api.ApiFactory;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RMISecurityManager;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wrapper for all API calls but also wrapper for persistence
 * 
 *
 */
public class ApiPersistence {

	
	/**
	 * Session and api stay null until init runs; close checks for null before closing either.
	 */
	private ApiSession session;
	private CMDBApi api;
	private TopologyManager tm;
	private MetaSerProcessing meta;
	private BufferedLogger bl;  // use to buffer the logs
	/**
	 * Built in the constructor around the same logger and metadata helper; store uses it to log
	 * code that would recreate the stored object.
	 */
	private ModelObjectCodeUtils codeUtils = null;

	public ApiPersistence (MetaSerProcessing meta, BufferedLogger bl) throws Exception {
		this.meta = meta;
		this.bl = bl;
		codeUtils = new ModelObjectCodeUtils(bl, meta);
	}
	
	/**
	 * With no buffered logger, the message itself is dropped and only a notice goes to standard
	 * output.
	 */
	private void log(String s){
		if(bl != null)
			bl.log(s);
		else System.out.println("Logger is not created!");
	}
	
	public void init() throws Exception {
		// Prepare API and TM Connections
		prepareApi();
		// If prepareApi throws, the system properties and security manager below are never set.
		prepareTopologyManager();
	}
	
	public void close() {
		try {
			if (null != session)
				session.close();
			if (null != api)
				api.close();
		} catch (Exception e) {
			log("clear exception: " + e.toString());
		}
	}
	
	private void prepareApi() throws ApiException {
		
        log("Connecting to TADDM...");
		ApiFactory factory = ApiFactory.getInstance();
		// Connects to the local server with fixed account credentials rather than ones passed in
		// by the caller.
		ApiConnection conn = factory.getApiConnection("localhost",-1,null,false);
		session = factory.getSession(conn, "administrator", "<password>", 0);
		api = session.createCMDBApi();
		
	}
	
	private void prepareTopologyManager() throws Exception {
		// A web port of 0 falls back to 8080 when building the RMI codebase URL for the library
		// jar.
		if(Props.getWebPort() == 0)
			System.setProperty("java.rmi.server.codebase", "http://" + "localhost" + ":"  + 8080 + "/lib/sdm-dl.jar"); 
		else System.setProperty("java.rmi.server.codebase", "http://" + "localhost" + ":"  + Props.getWebPort() + "/lib/sdm-dl.jar"); 
		log("******************* codebase: " + System.getProperty("java.rmi.server.codebase"));
		// The policy file under the product home is set before the RMI security manager is
		// installed; both settings are process-wide and affect all other code in the JVM.
		System.setProperty("java.security.policy", Props.getHome() + "/etc/policy.all");
		log("******************* policy: " + System.getProperty("java.security.policy"));
        System.setSecurityManager(new RMISecurityManager());		
        TopologyManagerFactory defFac = TopologyManagerFactory.getDefaultFactory();
        log("********************* Got default TopologyManager Factory: " + (null != defFac) );
        // Without a default factory, init fails with an exception and tm stays null.
        if(defFac == null)
        {
            throw new Exception("No topology factory!");
        }
        else {
        	tm = defFac.getTopologyManager();
        }
	}

	public TopologyManager getTm() {
		return tm;
	}

	public CMDBApi getApi() {
		return api;
	}
	
	public String store(ModelObject o) throws ApiException {
		try {
			bl.inc();
			log("Store '" + o.getClass().getName() + '"');
			if (null != meta)
				meta.showAttributes(o);
			try {
				log("Sample code to regenerate this mo:");
				// Failing to produce the debug code is logged and does not stop the store.
				log(codeUtils.generateDebugCreationCode(o));
			} catch (Exception e) {
				log("Failed to show debug creation code for mo while storing : " + e.getMessage());
			}
			// The update returns the stored object's guid, which is written back into o so later
			// load, delete and verifyExistence calls can use it.
			Guid guid = api.update(o, null);
			log("Guid is " + guid.toString());
			o.setGuid(guid);
			return o.toString();
		} finally {
			bl.dec();
		}
	}
	
	public <T extends ModelObject> T load(T guidSrc) throws ApiException, AttributeNotSetException {
		try {
			bl.inc();
			log("Load '" + guidSrc.getClass().getName() + "' with guid " + guidSrc.getGuid());
			// Only the guid of guidSrc is used for the lookup; the found object is then cast to
			// the caller's type.
			ModelObject mo = api.find(guidSrc.getGuid(), -1, null);
			T o = (T) mo;
			return o;			
		} catch (ClassCastException ex) {
			log("Class for guid src is incorrect!");
			return null;
		} finally {
			bl.dec();
		}
	}
	
	public boolean verifyExistence(Guid guid, boolean shouldExist) {
		try {
			bl.inc();
			log("verifyExistence of '" + guid + "' that should " + (shouldExist ? "" : "NOT") + " exist");
			// Any ApiException from find counts as absence. The result says whether the
			// expectation held: with shouldExist false, a failed find returns true and a
			// successful one false.
			api.find(guid, -1, null);
			log("verifyExistence guid '" + guid + "' exists, returning " + shouldExist);			
			return shouldExist;
		} catch (ApiException e) {
			log("verifyExistence guid '" + guid + "' does NOT exist, returning " + (!shouldExist));
			return !shouldExist;
		} finally {
			bl.dec();
		}
	}

	public <T extends ModelObject> void delete(T guidSrc) throws ApiException, AttributeNotSetException {
		try {
			bl.inc();
			log("Delete '" + guidSrc.getClass().getName() + "' with guid " + guidSrc.getGuid());
			// Deletes by sending a one-element array of the object itself; the overload below
			// sends a one-element guid array instead.
			api.delete(new ModelObject[]{guidSrc}, null);			
		} finally {
			bl.dec();
		}
	}

	public void delete(Guid g) throws ApiException {
		try {
			bl.inc();
			log("Delete guid " + g);
			api.delete(new Guid[]{g} , null);
		} finally {
			bl.dec();
		}
	}

	public void getAllGuids(ModelObject mo, List<Guid> deletableGuids, List<Guid> undeletableGuids) throws AttributeNotSetException, NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
		// A fresh visited set per call lets the walk stop at cycles and at objects reached along
		// several paths.
		getAllGuidsInternal (mo, deletableGuids, undeletableGuids,  new HashSet<Object>());
	}
	
	/**
	 * Retrieves a list of all object guids and children objects within a model object
	 * 
	 * @param mo model object parent
	 * @param deletableGuids guids of deletable objects
	 * @param undeletableGuids guids of undeletable guids
	 * @param alreadyPassed objects already visited
	 * 
	 * @throws NoSuchMethodException 
	 * @throws SecurityException 
	 * @throws IllegalAccessException 
	 * @throws IllegalArgumentException 
	 * @throws InvocationTargetException 
	 */
	private void getAllGuidsInternal(ModelObject mo, List<Guid> deletableGuids, List<Guid> undeletableGuids, Set<Object> alreadyPassed) throws AttributeNotSetException, NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {			
		// Membership uses the objects' equals and hashCode; the check comes before inc, so a
		// revisited object adds no indent.
		if (alreadyPassed.contains(mo)) return;
		alreadyPassed.add(mo); // for quick check
		bl.inc();
		if (mo.hasGuid()) {
			log("Found guid " + mo.getGuid());
			if (mo instanceof ManagementSoftwareSystem) {
				// can not be a guid to delete (undeletable)
				undeletableGuids.add(mo.getGuid());
			} else {
				deletableGuids.add(mo.getGuid());				
			}
		}
		Map<String, Object> attrs = mo.getAllAttributes();
		for (Map.Entry<String, Object> e : attrs.entrySet()) {
			//more reflection... 
			String getterName = "get" + meta.generateMethodName(e.getKey());
			String hasName = "has" + meta.generateMethodName(e.getKey());
			Method hmthd = mo.getClass().getMethod(hasName);
			Boolean has = (Boolean)hmthd.invoke(mo);
			if (has.booleanValue()) {
				Method gmthd = mo.getClass().getMethod(getterName);
				Object value = gmthd.invoke(mo);
				// Only attributes whose has method returns true are read, so unset attributes are
				// never fetched. Arrays are recognised by a canonical class name ending in "[]".
				Class<? extends Object> clazz = value.getClass();				
				if (clazz.getCanonicalName().endsWith("[]")) {
					// Every model object element of an array attribute is followed.
					for (int i = 0; i < Array.getLength(value); i++) {
						Object rel = Array.get(value, i);
						if (rel instanceof ModelObject)
							getAllGuidsInternal((ModelObject)rel, deletableGuids, undeletableGuids, alreadyPassed);
					}
					continue;
				} else if (value instanceof ModelObject){
					getAllGuidsInternal((ModelObject)value, deletableGuids, undeletableGuids, alreadyPassed);
				}
			}
		}
		bl.dec();
	}
	
	/**
	 * Retrieves guids of children objects with respect to 
	 * which attributes to search for
	 * 
	 * @param mo parent
	 * @param attributes attributes to search for
	 * @param deletableGuids guids of deletable objects
	 * @param undeletableGuids guids of undeletable objects
	 * @throws AttributeNotSetException
	 * @throws NoSuchMethodException
	 * @throws SecurityException
	 * @throws IllegalAccessException
	 * @throws IllegalArgumentException
	 * @throws InvocationTargetException
	 */
	public void getGuidsForAttributes(ModelObject mo, List<String> attributes, List<Guid> deletableGuids, List<Guid> undeletableGuids) throws AttributeNotSetException, NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {			
		bl.inc();
		if (mo.hasGuid()) {
			log("Found guid " + mo.getGuid());
			if (mo instanceof ManagementSoftwareSystem) {
				// can not be a guid to delete (undeletable)
				undeletableGuids.add(mo.getGuid());
			} else {
				deletableGuids.add(mo.getGuid());				
			}
		}

		Map<String, Object> attrs = mo.getAllAttributes();
		for (Map.Entry<String, Object> e : attrs.entrySet()) {
			// Attributes not named in the list are skipped; matching is by exact key.
			if (!attributes.contains(e.getKey())) continue;
			
			//more reflection... 
			String getterName = "get" + meta.generateMethodName(e.getKey());
			String hasName = "has" + meta.generateMethodName(e.getKey());
			Method hmthd = mo.getClass().getMethod(hasName);
			Boolean has = (Boolean)hmthd.invoke(mo);
			if (has.booleanValue()) {
				Method gmthd = mo.getClass().getMethod(getterName);
				Object value = gmthd.invoke(mo);
				Class<? extends Object> clazz = value.getClass();				
				ModelObject modelObject = null;
				// Unlike getAllGuidsInternal, nothing is followed recursively: array elements and
				// single values are classified at this level only, and elements without a guid are
				// ignored. No visited set is kept, so an object reached twice adds its guid twice.
				if (clazz.getCanonicalName().endsWith("[]")) {
					for (int i = 0; i < Array.getLength(value); i++) {
						Object el = Array.get(value, i);
						if (el instanceof ModelObject && ((ModelObject)el).hasGuid()) {
							if (el instanceof ManagementSoftwareSystem) {
								// can not be a guid to delete (undeletable)
								undeletableGuids.add(((ModelObject)el).getGuid());
							} else {
								deletableGuids.add(((ModelObject)el).getGuid());
							}
						}
					}
		    	} else if (value instanceof ModelObject){
		    	    modelObject = (ModelObject)value;
		    	}
		    	// modelObject is set only for single values, so array attributes, already handled
		    	// above, never reach this block.
		    	if (modelObject != null && modelObject.hasGuid())
		    	{
					if (modelObject instanceof ManagementSoftwareSystem) {
						// can not be a guid to delete (undeletable)
						undeletableGuids.add(modelObject.getGuid());
					} else {
						deletableGuids.add(modelObject.getGuid());				
					}
		    	}
			}
		}
		bl.dec();
	}
}
