package com.seldelor.topomgr.service;

import com.seldelor.discover.manager.RediscoveryDisabledException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.profile.ObjectRediscoveryInfo;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.platform.model.discovery.scope.ScopeGroup;
import com.seldelor.platform.service.listener.RemoteEventListener;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.ModelObjectPersister;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.QueuedModelObject;
import com.ibm.cdb.topomgr.ServerManager;
import com.ibm.cdb.topomgr.StorageException;
import com.ibm.cdb.topomgr.TopologyException;
import com.ibm.cdb.topomgr.bean.TopologyManagerBeanInterface;
import com.ibm.cdb.topomgr.context.TopologyRequestContext;
import com.ibm.cdb.topomgr.context.TransactionContext;
import com.ibm.cdb.topomgr.util.SimpleEvent;

import java.rmi.RemoteException;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public interface TopologyManagerServiceInterface extends ServerManager, TopologyManagerBeanInterface, ModelObjectPersister.TopologyManagerServiceInterface, PatternsSchedulingInterserverAPI
{
  public final static int MANAGER_EVENT = 1;

  public final static int VERSION_EVENT = 3;

  public final static int STORAGE_SERVER_EVENT = 4;

  public final static int DISCOVERY_SERVER_EVENT = 5;

  /**
   * Persist a <code>SimpleEvent</code> from the Discovery System.
   * @param events The event to be persisted.
   * @throws RemoteException If there is an RMI Exception
   */
  void persistEvent(SimpleEvent events) throws RemoteException;

  void deleteEvents(long timestamp) throws RemoteException;

  /**
   * Checks whether rediscovery can be done for the given objects.
   * @param objectGuids Array of objects to be checked.
   * @param transactionContext Transaction Context
   * @return boolean[] for each object whose GUID was passed in
   * @throws RemoteException
   * @throws RediscoveryDisabledException thrown if rediscovery is disabled for any of the objects
   */
  boolean[] canRediscover(Guid[] objectGuids, TransactionContext transactionContext) throws RemoteException, RediscoveryDisabledException;

  /**
   * Gets {@link ObjectRediscoveryInfo}s for objects in the request.
   * @param objectGuids Array of object to lookup.
   * @param transactionContext Transaction Context
   * @return Map of Objects and their corresponding {@link ObjectRediscoveryInfo} if successful.
   * @throws RemoteException
   */
  Map<Guid, ObjectRediscoveryInfo> getObjectRediscoveryInfo(Guid[] objectGuids, TransactionContext transactionContext) throws RemoteException;

  Guid[] resolveDiscoveryGuids(Guid[] objectGuids, TransactionContext transactionContext) throws RemoteException;

  boolean isMigrationRunning(TransactionContext transactionContext) throws RemoteException;

  void persistQueuedModelObject(QueuedModelObject queuedModelObject, TransactionContext transactionContext) throws StorageException, RemoteException;

  void markObjectShallow(Guid path, Guid Provider, TransactionContext transactionContext) throws ObjectNotExistsException, AuthorizationException, TopologyException, RemoteException;

  Set removeObjectByGuid2(Guid guid, boolean removeChildren, TransactionContext transactionContext) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

  ModelObject getObject4(ModelObject modelObject, Collection<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> not_the_same_as_getObject3_arg, TransactionContext transactionContext) throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException;

  ModelObject getObject4(ModelObject modelObject, boolean b, Collection<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> not_the_same_as_getObject3_arg, TransactionContext transactionContext) throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException;

  ModelObject getObjectByGuid4(Guid guid, Collection<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> not_the_same_as_getObjectByGuid3_arg, TransactionContext transactionContext) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

  <T> List<T> getAllObjects4(Class<T> cls, boolean b, boolean b1, boolean b2, Collection<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> not_the_same_as_getAllObjects3_arg, TransactionContext transactionContext) throws AuthorizationException, InvalidParameterException, RemoteException;

  <T> List<T> find4(Class<T> cls, Collection<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> not_the_same_as_find3_arg1, String s, Object o, TransactionContext transactionContext) throws AuthorizationException, InvalidParameterException, RemoteException;

  int mergeObjects(Guid sourceObject, Guid targetObject, int mergeFlags, TransactionContext transactionContext) throws AuthorizationException, ObjectNotExistsException, MissingKeyException, TopologyException, RemoteException;

  int mergeObjects(Guid sourceObject, Guid targetObject, int mergeFlags, TopologyRequestContext requestContext, TransactionContext transactionContext) throws ObjectNotExistsException, MissingKeyException, AuthorizationException, TopologyException, RemoteException;

  Scope getScope(String s, TransactionContext transactionContext) throws AuthorizationException, RemoteException;

  List<ScopeElement> getScopesElements(Guid[] guids, TransactionContext transactionContext) throws AuthorizationException, RemoteException;

  ScopeGroup getScopeGroup(String groupName, TransactionContext transactionContext) throws AuthorizationException, RemoteException;

  Collection<String> getScopeSets(TransactionContext transactionContext) throws AuthorizationException, RemoteException;

  Collection<String> getScopeGroups(TransactionContext transactionContext) throws AuthorizationException, RemoteException;

  Map<Boolean,Map<String,Guid>> getScopeSetsGuids(TransactionContext transactionContext) throws AuthorizationException, RemoteException;

  int addScopeElement(Guid scopeGuid, String scopeType, ScopeElement element, TransactionContext transactionContext) throws AuthorizationException, RemoteException;

  int updateScopeElement(Guid scopeGuid, String scopeType, ScopeElement oldElement, ScopeElement newElement, TransactionContext transactionContext) throws AuthorizationException, RemoteException;

  int deleteScopeElement(Guid scopeGuid, String scopeType, ScopeElement deletedElement, TransactionContext transactionContext) throws AuthorizationException, RemoteException;

  int setScope(Scope scope, TransactionContext transactionContext) throws AuthorizationException, InvalidParameterException, RemoteException;

  int setScope(Scope scope, boolean b, TransactionContext transactionContext) throws AuthorizationException, InvalidParameterException, RemoteException;

  int deleteScope(String scopeName, boolean b, TransactionContext transactionContext) throws AuthorizationException, InvalidParameterException, RemoteException;

  int deleteScope(String scopeName, boolean b, boolean b2, TransactionContext transactionContext) throws AuthorizationException, InvalidParameterException, RemoteException;

  void doUpdateFile(TransactionContext transactionContext) throws RemoteException;

  /**
   * Returns a List of TopologyVersions (possibly empty).
   * @param context Transaction Context
   * @throws RemoteException
   */
  List getAvailableVersions(TransactionContext context) throws AuthorizationException, RemoteException;

  /**
   * This method does not return a TopologyVersion. It returns the version number of a new TopologyVersion.
   * @param label Name of Topology version
   * @param description Description of Topology version
   * @param tenantGuid Tenant Guid
   * @param context Transaction Context
   * @return long representing the version of a new TopologyVersion
   * @throws RemoteException
   */
  long allocateNewVersion(String label, String description, String tenantGuid, TransactionContext context) throws AuthorizationException, InvalidParameterException, RemoteException;

  /**
   * create a new topology version
   * @param label Name of Topology version
   * @param description Description of Topology version
   * @param tenantGuid Tenant Guid
   * @param context Transaction Context
   * @return long representing the version ID of the newly created TopologyVersion
   * @throws RemoteException
   */
  long newVersion(String label, String description, String tenantGuid, TransactionContext context) throws AuthorizationException, InvalidParameterException, RemoteException;

  /**
   * Remove version with the specified ID.
   * @param versionId Version Id to remove
   * @param context Transaction Context
   * @throws RemoteException
   */
  void removeVersion(long versionId, TransactionContext context) throws AuthorizationException, InvalidParameterException, RemoteException;

  /**
   * Deletes Dynamic Topology data from backing store for all versions of the Topology.
   * @param context Transaction Context
   * @throws RemoteException
   */
  void clearDynamicTopology(TransactionContext context) throws AuthorizationException, RemoteException;

  /**
   * Deletes Change History information from backing store for all versions of the Topology.
   * @param context Transaction Context
   * @throws RemoteException
   */
  void clearChangeHistory(TransactionContext context) throws AuthorizationException, RemoteException;

  /**
   * Deletes BASource information from backing store for all versions of the Topology.
   * @param context Transaction Context
   * @throws RemoteException
   */
  void clearBASources(TransactionContext context) throws AuthorizationException, RemoteException;

  /**
   * Restore a Version of Topology
   * @param version Topology version Number
   * @param context Transaction Context
   * @throws RemoteException
   */
  void restoreVersion(long version, TransactionContext context) throws AuthorizationException, InvalidParameterException, RemoteException;

  /**
   * register an EVENT listener
   * @param listener TopologyManager manager/topology version event listener
   * @param eventType eventType
   * @throws RemoteException
   */
  void registerEventListener(RemoteEventListener listener, int eventType) throws RemoteException;

  void registerEventListener(RemoteEventListener listener, int eventType, boolean possiblyCheckForBatchensAtStartup) throws RemoteException;

  void deregisterEventListener(RemoteEventListener listener, int eventType) throws RemoteException;

  /**
   * @see #registerEventListener
   */
  void registerEventListener(RemoteEventListener listener, int eventType, String localHost) throws RemoteException;

  void registerEventListener(RemoteEventListener listener, int eventType, String localHost, boolean possiblyCheckForBatchensAtStartup) throws RemoteException;

  boolean readyToSync() throws RemoteException;

  String[] getChangedTablesProgress() throws RemoteException;

  String[] getChangedTables(long requestedChunkSize, String[] additionFingerprint, int deletionFingerprint, boolean updatedObjects, boolean specialChunking) throws RemoteException;

  String[] getChangedTables(long requestedChunkSize, String[] additionFingerprint, int deletionFingerprint) throws RemoteException;

  String[] getChangedTableContents(String tableName, String[] columNames) throws RemoteException;

  String getChangedTableContentsChunk(String tableName, String fileName, int defaultChunkSize) throws RemoteException;

  String getAliasTableChunk(String param, int defaultMaxLength) throws RemoteException;

  void releaseChangedTables(String fileName) throws RemoteException;

  List<Scope> getScopePropertiesFile(TransactionContext context) throws RemoteException;

  Properties getScopeProperties(TransactionContext context) throws RemoteException;

  long getScopeFileModificationTime(TransactionContext context) throws RemoteException;

  int getScopeLastModificationId(TransactionContext context) throws RemoteException;

  List<AbstractMap.SimpleEntry<String,String>> getOslcProviderUrlsForIp(String ipAddress);

  long getOslcCacheSize();

  void reinitializeConfiguration();

  Map<String,String> findJDOClasses(List<String> list, TransactionContext transactionContext) throws RemoteException;

  void checkDiscoverPermission(TransactionContext transactionContext) throws RemoteException, AuthorizationException;
}
