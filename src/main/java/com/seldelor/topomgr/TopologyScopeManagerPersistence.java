package com.seldelor.topomgr;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.securitymgr.client.AuthorizationException;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public interface TopologyScopeManagerPersistence {

	/**
	 * Gets the scope group with this group name
	 * 
	 * @param groupName
	 *            can be null to give all scope groups.
	 * @return Scope
	 * 
	 * @throws AuthorizationException
	 * @throws RemoteException
	 */
	public Scope getScopeGroup(String groupName)
			throws AuthorizationException, RemoteException;

	/**
	 * 
	 * The scopeSetName is a combination of the scopegroup and scopeset names
	 * e.g. group1/set1
	 * 
	 * or can just be group1/ which will give all the scopesets for group
	 * 
	 * @param scopeSetName
	 * @return the scope matching the scopeset pattern
	 * @throws AuthorizationException
	 * @throws RemoteException
	 */
	public Scope getScope(String scopeSetName) throws AuthorizationException, RemoteException;

	/**
	 * Get the scope elements for a set of guids.
	 * 
	 * @param guids
	 *            is an array of guids
	 * @return a list of ScopeElements
	 * @throws AuthorizationException
	 * @throws RemoteException
	 */
	public List<ScopeElement> getScopesElements(Guid[] guids)
			throws AuthorizationException, RemoteException;

	/**
	 * Add a scope element for a guid in the scope area. If the scope area
	 * doesn't exist it will be created.
	 * 
	 * @param delegationId
	 *            the guid
	 * @param scopeName
	 *            the name of the scope area. e.g. scopegroup/scopename
	 * @param element
	 *            the scope xml data
	 * @return the number of affected objects, -1 means an error
	 * @throws AuthorizationException
	 * @throws RemoteException
	 */
	public int addScopeElement(Guid delegationId, String scopeName,
			ScopeElement element) throws AuthorizationException, RemoteException;

	/**
	 * Update a scope element for a guid in the scope area.
	 * 
	 * @param delegationId
	 *            the guid
	 * @param scopeName
	 *            the name of the scope area. e.g. scopegroup/scopename
	 * @param oldElement
	 *            the old scope xml data
	 * @param newElement
	 *            the new scope xml data
	 * @return the number of affected objects, -1 means an error
	 * @throws AuthorizationException
	 * @throws RemoteException
	 */
	public int updateScopeElement(Guid delegationId, String scopeName,
			ScopeElement oldElement, ScopeElement newElement)
			throws AuthorizationException, RemoteException;

	/**
	 * Delete a scope element for a guid in the scope area.
	 * 
	 * @param delegationId
	 *            the guid
	 * @param scopeName
	 *            the name of the scope area. e.g. scopegroup/scopename
	 * @param element
	 *            the scope xml data
	 * @return the number of affected objects, -1 means an error
	 * @throws AuthorizationException
	 * @throws RemoteException
	 */
	public int deleteScopeElement(Guid delegationId, String scopeName,
			ScopeElement element) throws AuthorizationException, RemoteException;

	/**
	 * Gets the list of scope groups
	 * 
	 * @return a Collection<String> representing the scopeGroups.
	 * @throws AuthorizationException
	 * @throws RemoteException
	 */
	public Collection<String> getScopeGroups() throws AuthorizationException,
			RemoteException;

	/**
	 * Gets the list of scopeset
	 * 
	 * @return a Collection<String> representing the scopeSets.
	 * @throws AuthorizationException
	 * @throws RemoteException
	 */
	public Collection<String> getScopeSets() throws AuthorizationException,
			RemoteException;

	/**
	 * Gets a map of existing scopesets with their Guids.
	 * 
	 * @return a Map<Boolean,Map<String, Guid>> where the inner defines the
	 *         scopeset name to its guid and the outer maps is a boolean of true
	 *         and false for the system defined scope set and user defined
	 *         scopeset respectively.
	 * @throws AuthorizationException
	 * @throws RemoteException
	 */
	public Map<Boolean, Map<String, Guid>> getScopeSetsGuids()
			throws AuthorizationException, RemoteException;;

	/**
	 * Set the scope information in this scope name. It replaces this scope.
	 * 
	 * @param scope
	 *            the scope to set
	 * @return 0 is successful, -1 was an error
	 * @throws AuthorizationException
	 * @throws RemoteException
	 */
	public int setScope(Scope scope) throws AuthorizationException,
			RemoteException;

	/**
	 * Set the scope information in this scope name. It can overwrite the scope.
	 * 
	 * @param scope
	 *            the scope to set
	 * @param overwrite
	 *            true to overwrite existing object
	 * @return 0 is successful, -1 was an error
	 * @throws AuthorizationException
	 * @throws RemoteException
	 */
	public int setScope(Scope scope, boolean overwrite)
			throws AuthorizationException, RemoteException;

	/**
	 * Delete the scope as defined in the hierarchy path.
	 * 
	 * @param name
	 *            scope hierarchical name to delete
	 * @param systemDefined
	 *            true for a system defined scope
	 * @return 0 is successful, -1 was an error
	 * @throws AuthorizationException
	 * @throws RemoteException
	 */
	public int deleteScope(String name, boolean systemDefined)
			throws AuthorizationException, RemoteException;

	/**
	 * Delete the scope as defined in the hierarchy path.
	 * 
	 * @param name
	 *            scope hierarchical name to delete
	 * @param systemDefined
	 *            true for a system defined scope
	 * @param liveupdate do not delete the scope area if any guids are pointing to it
	 * 
	 * @return 0 is successful, -1 was an error
	 * @throws AuthorizationException
	 * @throws RemoteException
	 */
	public int deleteScope(String name, boolean systemDefined, boolean liveupdate)
			throws AuthorizationException, RemoteException;

	/**
	 * Write the scope set information to the external file.
	 * 
	 * @throws RemoteException
	 */
	public void doUpdateFile() throws RemoteException;

	/**
	 * Get the file modification time.
	 * 
	 * @return file modification time
	 * @throws RemoteException
	 */
	public long getScopeFileModificationTime() throws RemoteException;

	/**
	 * Get the number of scope updates since the server startup time
	 * 
	 * @return number of scope updates
	 * @throws RemoteException
	 */
	public int getScopeLastModificationId() throws RemoteException;

	/**
	 * Get the scope data from the external properties file.
	 * 
	 * @return List<Scope>
	 * @throws RemoteException
	 */
	public List<Scope> getScopePropertiesFile() throws RemoteException;

	/**
	 * Gets the scope from topology
	 * 
	 * @return Properties object
	 * @throws RemoteException
	 */
	public Properties getScopeProperties() throws RemoteException;

}
