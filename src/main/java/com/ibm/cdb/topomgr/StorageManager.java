package com.ibm.cdb.topomgr;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.profile.ObjectRediscoveryInfo;
import com.ibm.cdb.platform.ip.IpSimple;

/**
 * The StorageManager is used to store ModelObjects that have been discovered
 * into the database. 
 *  
 *
 */
public interface StorageManager
{
	/**
	 * Stores an instance of a ModelObject and all objects reachable by following 
	 * reference or containment paths from it (created either directly or indirectly 
	 * when elements were added to collection or arrays). This is a synchronous 
	 * request for storage of the ModelObject provided. If the top-level ModelObject 
	 * has reference to other ModelObjects, those will also be stored.
	 *  
	 * @param object The ModelObject to store in the database.
	 * @param prof The rediscovery information for the ModelObject stored.
	 * @param runId The rediscovery run ID.
	 * @param contextIp The ip of the rediscovery scope that the object belongs to.
	 * @param priority The rediscovery priority of the object that is beeing stored. 
	 * @param lastReconciliationLevel The reconciliation level of the object.
	 * @param unbeeded An additional int value.
	 * @param description The description of the ModelObject beeing stored - used 
	 * for logging.
	 * @param scopeGuid - Profile scope guid using for creating the new MO  
	 */
	void store(Object object, ObjectRediscoveryInfo prof, long runId, IpSimple contextIp, int priority, int lastReconciliationLevel, int unbeeded, String description, Guid scopeGuid) throws StorageException; 
	
	/**
	 * Does the same as {@link #store(Object, ObjectRediscoveryInfo, long, IpSimple, int, int, int, String, Guid)} and 
	 * additionally calculates metrics for this object and it's childs. 
	 * 
	 * @param object See {@link #store(Object, ObjectRediscoveryInfo, long, IpSimple, int, int, int, String, Guid)}
	 * @param prof See {@link #store(Object, ObjectRediscoveryInfo, long, IpSimple, int, int, int, String, Guid)}
	 * @param runId See {@link #store(Object, ObjectRediscoveryInfo, long, IpSimple, int, int, int, String, Guid)}
	 * @param contextIp See {@link #store(Object, ObjectRediscoveryInfo, long, IpSimple, int, int, int, String, Guid)}
	 * @param priority See {@link #store(Object, ObjectRediscoveryInfo, long, IpSimple, int, int, int, String, Guid)}
	 * @param lastReconciliationLevel See {@link #store(Object, ObjectRediscoveryInfo, long, IpSimple, int, int, int, String, Guid)}
	 * @param unbeeded See {@link #store(Object, ObjectRediscoveryInfo, long, IpSimple, int, int, int, String, Guid)}
	 * @param description See {@link #store(Object, ObjectRediscoveryInfo, long, IpSimple, int, int, int, String, Guid)}
	 * @param scopeGuid See {@link #store(Object, ObjectRediscoveryInfo, long, IpSimple, int, int, int, String, Guid)}
	 * @throws StorageException
	 */
	void storeWithMetrics(Object object,
		ObjectRediscoveryInfo prof, long runId, IpSimple contextIp, int priority, int lastReconciliationLevel, int unbeeded,
		String description, Guid scopeGuid)
		throws StorageException;
}
