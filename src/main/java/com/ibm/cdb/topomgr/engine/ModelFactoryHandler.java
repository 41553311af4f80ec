/*
 * Resolves model objects by Guid for the resolver interface through one of two backends. The
 * collection-based lookup reads from the storage engine with the persistence manager and version_.
 * The other two lookups go to the topology manager. Each lookup returns null instead of throwing
 * when its backend is absent or the lookup fails, and logs the cause at debug level. The
 * manager-only constructor leaves the storage engine null, so the first lookup then always returns
 * null. The three-argument constructor leaves the manager null, so the other two always return
 * null.
 */
package com.ibm.cdb.topomgr.engine;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.ModelObjectResolver;
import com.seldelor.topomgr.jdo.PersistentObjectJdo;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.jdo.JdoMap;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import javax.jdo.PersistenceManager;

public class ModelFactoryHandler implements ModelObjectResolver {
    private static Logger log_ = LogFactory.getLogger (ModelFactoryHandler.class);
	private TopologyStorageEngine topoStorageEngine_ = null;
	private PersistenceManager pm_ = null;
	/**
	 * This version is passed with each storage-engine fetch and stays 0 when the handler is built
	 * with only a manager.
	 */
	private long version_ = 0;
	private TopologyManager tm_ = null;
	
	public ModelFactoryHandler (TopologyStorageEngine engine,
             					PersistenceManager pm,
             					long version) {
		topoStorageEngine_ = engine;
		pm_ = pm;
		version_ = version;
	}
	
    public ModelFactoryHandler(TopologyStorageEngine engine,
                               PersistenceManager pm,
                               long version, TopologyManager tm) 
    { 
        topoStorageEngine_ = engine;
        pm_ = pm;
        version_ = version;
        tm_ = tm; 
    }
    
    public ModelFactoryHandler(TopologyManager tm)
    {
    	tm_ = tm;
    }
    
    @Override
    public final ModelObject getModelObject (Guid guid,
                                             Collection<String> fetch) {
    	
    	if (topoStorageEngine_ == null)
    	{
    		return null;
    	}
        try {
            // This first reads only the stored object's class name and guid, so the full fetch
            // below can pick the matching JDO class.
            PersistentObjectJdo poJdo = 
            	topoStorageEngine_.getPersistentObjectJdo(guid, pm_, FetchGroup_PersistentObject);
            
            // The class is loaded by name and mapped to its JDO class. The requested fetch names
            // are converted through PersistenceFacade.fetch. An unknown class name throws here and
            // ends in the null return below.
            return (ModelObject)topoStorageEngine_.getObjectJdo(JdoMap.getJdoClass(Class.forName(poJdo.getClassName())), pm_, 
            					PersistenceFacade.fetch(fetch), 0, poJdo.getGuid(), '-', version_);
        }
        catch (Exception ex) {
            log_.debug("Could not find model object for guid " + guid, ex);
            return null;
        }
    }

	@Override
	public final ModelObject getModelObject(Guid guid, int depth, final String[] attribs) 
	{
		if (tm_ == null || guid == null) return null;
		
		try 
		{
			// A null attribs array stays null instead of becoming an empty list, so the manager
			// receives null. For example, {"a","b"} becomes a two-element list in the same order.
			ArrayList<String> attribColl = null;
			if (attribs != null){
				attribColl = new ArrayList<String> (attribs.length);
				for (int i = 0; i < attribs.length; i++)
					attribColl.add(attribs[i]);
			}
			return tm_.getObjectByGuid(guid, null, depth, attribColl);
		}
		catch (Exception ex) 
		{
			log_.debug("Could not find model object for guid " + guid, ex);
			return null;
		}	
	}

	@Override
	public final ModelObject getModelObject(Guid guid, Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> fetchGroup, int depth) {
		
		if (tm_ == null || guid == null) return null;
		
		try 
		{
			return tm_.getObjectByGuid(guid, null, fetchGroup, depth);
		}
		catch (Exception ex) 
		{
			log_.debug("Could not find model object for guid " + guid, ex);
			return null;
		}
	}

    /**
     * This limits the first storage read to the className_ and guid_ fields, which are all the
     * collection-based lookup uses before its full fetch.
     */
    public static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroup_PersistentObject = 
        FetchGroups.create ("className_", "guid_");
	
}
