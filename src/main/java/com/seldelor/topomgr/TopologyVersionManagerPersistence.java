package com.seldelor.topomgr;

import com.seldelor.securitymgr.client.AuthorizationException;
import com.ibm.cdb.topomgr.InvalidParameterException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Persistence operations for topology versions
 */
public interface TopologyVersionManagerPersistence {

  /**
   * getAvailableVersions
   * @return List
   */
  List getAvailableVersions() throws AuthorizationException,
                                     RemoteException;

  /**
   * Allocates a new version and returns it to the caller. The caller must 
   * later either hang or commit the version using the off-line API. Upon
   * successful commit, all the entities that were modified under this version
   * will be included in the version. The commitOn method will become the
   * time stamp for this version.
   * 
   * @param name The name of the version
   * @param description The description of the version
   * @param comment A comment
   * @return long The versionId
   */
  long allocateNewVersion(String name, String description, String comment) throws AuthorizationException,
  InvalidParameterException,
                                                                                  RemoteException;

  /**
   * Creates a new version and returns the version id to the caller.
   * All changes in the new version will be sent to persistence.
   * Any changes which were made in the currently active version
   * but not marked as part of a version (created before this method
   * call), will be implicitly included in the new version.
   * 
   * @param name The name of the version
   * @param description The description of the version
   * @param comment A comment
   * @return long The versionId
   */
  long newVersion(String name, String description, String comment) throws AuthorizationException,
  InvalidParameterException,
        RemoteException;

  /**
   * Deletes the version from memory and persistence. If the currentVersion, does nothing.
   *
   * @param versionId The version id to delete.
   */
  void removeVersion(long versionId) throws AuthorizationException,
  InvalidParameterException,
                                            RemoteException;

  /**
   * Deletes all resources, containers, and connections from the dynamic topology.
   */
  void clearDynamicTopology() throws AuthorizationException,
                                     RemoteException;

  /**
   * Delete all version change history records
   * 
   * @throws AuthorizationException
   * @throws RemoteException
   */
  void clearChangeHistory() throws AuthorizationException, RemoteException;

  /**
   * Resets all dynamic BA Resource Types and OUs to their default settings
   * 
   * @throws AuthorizationException
   * @throws RemoteException
   */
  void clearBASources() throws AuthorizationException, RemoteException;
  
  
  /**
   * Restores the given version; this throws the same exceptions as the other version operations.
   */
  void restoreVersion(long versionId) throws AuthorizationException,
	        		InvalidParameterException, RemoteException;

}
