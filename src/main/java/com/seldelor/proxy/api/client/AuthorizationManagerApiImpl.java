/*
 * Translates authorization requests from a client session into remote calls on the server
 * interface, passing the session id cached at construction with each one. Calls that change
 * access, roles or permissions first ask the server for a runtime decision on the "Admin"
 * permission for the caller. The person-and-role methods turn a Role's permissions into data and
 * runtime permission names, grant or revoke them on the named collections, and then repeat the
 * assignment in a copied session for each requested version. Failures in those transactional steps
 * are undone with rollbacks or opposite calls.
 */
package com.seldelor.proxy.api.client;

import com.seldelor.authorizationmgr.auth.UserPrincipal;
import com.seldelor.authorizationmgr.client.AccessDecision;
import com.seldelor.authorizationmgr.client.AccessDefinition;
import com.seldelor.authorizationmgr.client.Resource;
import com.seldelor.authorizationmgr.client.RuntimeAccessDecision;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.CustomCollection;
import com.seldelor.platform.model.topology.process.DataPermission;
import com.seldelor.platform.model.topology.process.Permission;
import com.seldelor.platform.model.topology.process.Person;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.proxy.api.server.DataServerInterface;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.rmi.RemoteException;
import java.security.Principal;
import java.util.ArrayList;

/**
 * Each remote method catches only RemoteException, logs it through LogException and rethrows it as
 * an ApiException with the same message and cause. An ApiException raised by checkPermission is
 * not caught there and reaches the caller unchanged.
 */
public class AuthorizationManagerApiImpl implements AuthorizationManagerApi {
	private static final Logger LOG = LogFactory.getLogger(AuthorizationManagerApiImpl.class);
	/**
	 * Set once by the constructor and shared by every method. conn_ and api_ come from sess_, and
	 * session_id_ is the id sent with each remote call except the per-version calls in
	 * processPersonRoleToAccessCollection.
	 */
	ApiSession sess_ = null;
	ApiConnectionImpl conn_ = null;
	String session_id_ = null;
	DataServerInterface api_ = null;
	
	/**
	 * The session must already be connected, since its connection, server interface and session id
	 * are read here and kept for the life of this object.
	 */
	public AuthorizationManagerApiImpl(ApiSession sess)
	{
		this.sess_ = sess;
    	// The cast requires the session's connection to be an ApiConnectionImpl; any other
    	// implementation fails here with a ClassCastException.
    	this.conn_ = (ApiConnectionImpl) sess.getConnection();
    	this.api_ = conn_.getServerApi();
    	// The id is read once, so a session id that changes later on sess_ is not seen by calls
    	// made through this object.
    	this.session_id_ = sess_.getSessionId();
	}
	
	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.AuthorizationManagerApi#getSession()
	 */
	public ApiSession getSession()
	{
		return sess_;
	}
	
	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.AuthorizationManagerApi#addAccess(java.security.Principal, com.seldelor.authorizationmgr.client.Resource, java.lang.String, java.lang.String[])
	 */
	public void addAccess(Principal user, Resource resource, String role,
			String[] permissions) throws ApiException {
		try
		{
			// The Admin check runs before the remote write, so a caller without the permission
			// gets an ApiException and the server's access data is left untouched.
			checkPermission("Admin", "addAccess", true);
			api_.addAccess(session_id_, user, resource, role, permissions);
		}
		catch (java.rmi.RemoteException e)
		{
			LogException("AuthorizationManagerApiImpl.addAccess", e);
			throw new ApiException(e.getMessage(), e);
		}		
	}

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.AuthorizationManagerApi#addAccess(java.security.Principal, com.seldelor.authorizationmgr.client.AccessDefinition[])
	 */
	public void addAccess(Principal user,
			AccessDefinition[] accessDefinition) throws ApiException {
		try
		{
			checkPermission("Admin", "addAccess", true);
			// Sends every AccessDefinition in one remote call; setAccess uses this form to grant
			// one role's data permissions on several collections at once.
			api_.addAccess(session_id_, user, accessDefinition);			
		}
		catch(java.rmi.RemoteException e)
		{
			LogException("AuthorizationManagerApiImpl.addAccess", e);
			throw new ApiException(e.getMessage(), e);
		}		
	}

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.AuthorizationManagerApi#deleteAccess(java.security.Principal, com.seldelor.authorizationmgr.client.Resource, java.lang.String, java.lang.String[])
	 */
	public void deleteAccess(Principal user, Resource resource, String role,
			String[] permissions) throws ApiException {
		try
		{
			checkPermission("Admin", "deleteAccess", true);
			api_.deleteAccess(session_id_, user, resource, role, permissions);			
		}
		catch(java.rmi.RemoteException e)
		{
			LogException("AuthorizationManagerApiImpl.deleteAccess", e);
			throw new ApiException(e.getMessage(), e);
		}		
	}

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.AuthorizationManagerApi#getEntitlements(java.security.Principal, java.lang.String[])
	 */
	public Resource[] getEntitlements(Principal user,
			String[] permissions) throws ApiException {
		try
		{
			// Read-only queries such as this one call the server directly without the Admin check
			// that guards the methods that change access.
			Resource[] result=api_.getEntitlements(session_id_,user,permissions);
			return result;			
		}
		catch(java.rmi.RemoteException e)
		{
			LogException("AuthorizationManagerApiImpl.getEntitlements", e);
			throw new ApiException(e.getMessage(), e);
		}			
	}

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.AuthorizationManagerApi#getEntitlementsForRole(java.security.Principal, java.lang.String)
	 */
	public Resource[] getEntitlementsForRole(Principal user,
			String role) throws ApiException {
		try
		{
			Resource[] result=api_.getEntitlementsForRole(session_id_,user,role);
			return result;			
		}
		catch(java.rmi.RemoteException e)
		{
			LogException("AuthorizationManagerApiImpl.getEntitlementsForRole", e);
			throw new ApiException(e.getMessage(), e);
		}			
	}

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.AuthorizationManagerApi#getAccessDecisions(java.security.Principal, com.seldelor.authorizationmgr.client.Resource[], java.lang.String[])
	 */
	public AccessDecision[] getAccessDecisions(Principal user,
			Resource[] resources, String[] permissions) throws ApiException {
		try
		{
			AccessDecision[] result=api_.getAccessDecisions(session_id_,user,resources,permissions);
			return result;			
		}
		catch(java.rmi.RemoteException e)
		{
			LogException("AuthorizationManagerApiImpl.getAccessDecisions", e);
			throw new ApiException(e.getMessage(), e);
		}			
	}

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.AuthorizationManagerApi#getDataPermissions(java.security.Principal, com.seldelor.authorizationmgr.client.Resource[])
	 */
	public String[] getDataPermissions(Principal user,
			Resource[] resources) throws ApiException {
		try
		{
			String[] result=api_.getDataPermissions(session_id_,user,resources);
			return result;			
		}
		catch(java.rmi.RemoteException e)
		{
			LogException("AuthorizationManagerApiImpl.getDataPermissions", e);
			throw new ApiException(e.getMessage(), e);
		}			
	}

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.AuthorizationManagerApi#addRuntimeAccess(java.security.Principal, java.lang.String, java.lang.String[])
	 */
	public void addRuntimeAccess(Principal user, String role,
			String[] permissions) throws ApiException {
		try
		{
			// Runtime access has no Resource; it ties the role's permission names to the user
			// alone.
			checkPermission("Admin", "addRuntimeAccess", true);
			api_.addRuntimeAccess(session_id_, user, role, permissions);			
		}
		catch(java.rmi.RemoteException e)
		{
			LogException("AuthorizationManagerApiImpl.addRuntimeAccess", e);
			throw new ApiException(e.getMessage(), e);
		}				
	}

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.AuthorizationManagerApi#deleteRuntimeAccess(java.security.Principal, java.lang.String, java.lang.String[])
	 */
	public void deleteRuntimeAccess(Principal user, String role,
			String[] permissions) throws ApiException {
		try
		{
			checkPermission("Admin", "deleteRuntimeAccess", true);
			api_.deleteRuntimeAccess(session_id_, user, role, permissions);			
		}
		catch(java.rmi.RemoteException e)
		{
			LogException("AuthorizationManagerApiImpl.deleteRuntimeAccess", e);
			throw new ApiException(e.getMessage(), e);
		}		
	}

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.AuthorizationManagerApi#getRuntimeAccess(java.security.Principal)
	 */
	public String[] getRuntimeAccess(Principal user)
			throws ApiException {
		try
		{
			String[] result=api_.getRuntimeAccess(session_id_,user);
			return result;			
		}
		catch(java.rmi.RemoteException e)
		{
			LogException("AuthorizationManagerApiImpl.getRuntimeAccess", e);
			throw new ApiException(e.getMessage(), e);
		}		
	}

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.AuthorizationManagerApi#getRuntimeAccessDecisions(java.security.Principal, java.lang.String[])
	 */
	public RuntimeAccessDecision[] getRuntimeAccessDecisions(Principal user,
			String[] permissions) throws ApiException {
		try
		{
			RuntimeAccessDecision[] result=api_.getRuntimeAccessDecisions(session_id_,user,permissions);
			return result;			
		}
		catch(java.rmi.RemoteException e)
		{
			LogException("AuthorizationManagerApiImpl.getRuntimeAccessDecisions", e);
			throw new ApiException(e.getMessage(), e);
		}		
	}

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.AuthorizationManagerApi#getRuntimeAccessDecisionsForUser(java.lang.String, java.lang.String[])
	 */
	public RuntimeAccessDecision[] getRuntimeAccessDecisionsForUser(
			String user, String[] permissions) throws ApiException {
		try
		{
			RuntimeAccessDecision[] result=api_.getRuntimeAccessDecisionsForUser(session_id_,user,permissions);
			return result;			
		}
		catch(java.rmi.RemoteException e)
		{
			LogException("AuthorizationManagerApiImpl.getRuntimeAccessDecisionsForUser", e);
			throw new ApiException(e.getMessage(), e);
		}			
	}

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.AuthorizationManagerApi#getRoles(java.security.Principal)
	 */
	public String[] getRoles(Principal user) throws ApiException {
		try
		{
			String[] result=api_.getRoles(session_id_,user);
			return result;			
		}
		catch(java.rmi.RemoteException e)
		{
			LogException("AuthorizationManagerApiImpl.getRoles", e);
			throw new ApiException(e.getMessage(), e);
		}		
	}

	/**
	 * Assign a person and Role to a collection. 
	 * @param user - person
	 * @param role - role
	 * @param guids - array of Guids of the collections. A zero guid in the first position
	 *                means that access should be assigned to DefaultAccessCollection
	 * @param versionId - array of versions for which the assignment will be performed
	 * @throws ApiException
	 */
	public void assignPersonInRoleToAccessCollection(Person user, 
			Role role, Guid[] guids, long[] versionId)  throws ApiException 
	{
		// methodName is passed down so that log messages from processPersonRoleToAccessCollection
		// name this entry point, and assignAccess selects the grant direction there.
		final String methodName = "AuthorizationManagerApi.assignPersonInRoleToAccessCollection";
		final boolean assignAccess = true;
		try
		{
			LOG.debug("Checking for Guid = 0");
			// When the first Guid equals a Guid of sixteen zero bytes, only the first slot is
			// checked, the other Guids and versionId are ignored, and the method returns after
			// this block.
			if(guids != null && guids.length > 0 && guids[0].compareTo(new Guid(new byte[] 
			             {0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0})) == 0)
			{
				//Checking for specific access permissions
				LOG.debug("Getting permissions from role");
				com.seldelor.platform.model.topology.process.Permission[] perms =
				                              role.getPermissions();
				String[] permNames = null;
				if(perms != null)
				{
					// Only DataPermission entries are kept; runtime permissions of the role are
					// not granted on this path, and null entries are skipped.
					ArrayList permNamesAr = new ArrayList();
					for(int j = 0; j < perms.length; j++)
					{
						if(perms[j] != null)
						{
							LOG.debug("Creating array of permission names");
							com.seldelor.platform.model.topology.process.Permission perm = perms[j];
							if(perms[j] instanceof com.seldelor.platform.model.topology.process.DataPermission)
							{
								permNamesAr.add(perm.getPermissionName());
							}
						}
					}	
					if(permNamesAr.size() > 0)
					{
						permNames = (String[])permNamesAr.toArray(new String[permNamesAr.size()]);
					}
				}
				LOG.debug("Creating user and resource");
				Principal theUser = new UserPrincipal(user.getEntityName());
				// Both name and id of the resource are the fixed string "DefaultAccessCollection",
				// unlike setAccess where the id is the collection's Guid as text.
				Resource resource = new Resource("DefaultAccessCollection", "DefaultAccessCollection");
				// A role with no data permissions, or with a null permission array, ends this
				// branch without any remote call.
				if(permNames != null && permNames.length > 0)
				{
					LOG.debug("Adding access");
					addAccess(theUser, resource, role.getRoleName(), permNames);
				}
				return;
			}
		}
		catch(Exception aeF)
		{
			// Any exception here, including a NullPointerException from a null first Guid, is
			// logged and wrapped in an ApiException.
			LogException("AuthorizationManagerApi.assignPersonInRoleToAccessCollection", aeF);
			throw new ApiException(aeF.getMessage(), aeF);			
		}
		// processPersonRoleToAccessCollection reads versionId[0], so a null or empty array leads
		// only to logging E.1000 instead of that call.
		if(versionId == null || versionId.length == 0)
		{
			final ApiException aeF3 = new ApiException(ProxyApiLocalizedMessages.getString(
			"AuthorizationManagerApiImpl.E.1000"));
			LogException("AuthorizationManagerApi.assignPersonInRoleToAccessCollection", 
			              aeF3);			
		}
		else
		{
			processPersonRoleToAccessCollection(user, role, guids, versionId, methodName, 
			                                    assignAccess);
		}
	}
	
	/**
	 * Applies the role to the collections for the first version through setAccess, then repeats
	 * the assign or remove call on the server in one copied session per version, each in its own
	 * transaction. If any step fails, completed work is rolled back or reversed, setAccess is run
	 * in the opposite direction for the first version, and an ApiException is thrown. All copied
	 * sessions are closed in the finally block.
	 */
	private void processPersonRoleToAccessCollection(Person user, 
	            Role role, Guid[] guids, long[] versionId, 
	            String methodFromName, boolean assignAccess)  throws ApiException
	{
		String methodName = "processPersonRoleToAccessCollection from " + methodFromName;
		// i is declared outside the loops so each catch block knows how many sessions got through
		// the failing loop.
		int i = 0;
		try
		{
			// The first version's authorization changes happen before any session copy; an
			// ApiException from this call propagates without the later reversal, while
			// AttributeNotSetException becomes E.1001.
			setAccess(user, role, guids, versionId[0], assignAccess);
		}
		catch(AttributeNotSetException e)
		{
			e.printStackTrace();
			throw new ApiException(ProxyApiLocalizedMessages.getString(
			"AuthorizationManagerApiImpl.E.1001"));
		}
		LOG.debug(methodName + "number of versions = " + versionId.length);
		// One slot per version id, so the array length matches versionId even when some copies are
		// never made.
		ApiSession[] sessions = new ApiSession[versionId.length];
		try
		{
			LOG.debug("Creating connections");
			//open the same session to other versions and set the access there
			for(i = 0; i < versionId.length; i++)
			{
				// If a copy fails partway, the later slots stay null, and the finally block skips
				// them.
				sessions[i] = sess_.copy(versionId[i]);
			}
			LOG.debug("Ready to call ApiServer: number of sessions = " + 
			          sessions.length);
			try
			{
				// All sessions get their transaction and change before any commit, so a failure
				// here leaves every change uncommitted and open to rollback.
				for(i = 0; i < sessions.length; i++)
				{
					LOG.debug("Before to call ApiServer: session# = " + i);
					String sessionId = sessions[i].getSessionId();
					LOG.debug("Before to call ApiServer: session# = " + i);
					api_.beginTransaction(sessionId, 600);
					if(assignAccess)
					{
						api_.assignPersonInRoleToAccessCollection(sessionId, user, role, guids);
					}
					else
					{
						api_.removePersonInRoleToAccessCollection(sessionId, user, role, guids);
					}
					LOG.debug("Back from assigning in the Server for session #" + i);
				}
			}
			catch(Exception ae)
			{
				LogException(methodName, ae);
				int j = 0;
				// Rolls back sessions 0 to i-1; for versions {10,20,30} with the call on index 2
				// failing, sessions 0 and 1 are rolled back. A failed rollback is logged as E.1002
				// and the loop goes on.
				for(j = 0; j < i; j++)
				{
					try
					{
						api_.rollback(sessions[j].getSessionId());
					}
					catch(ApiException aeRemove)
					{
						LogException(ProxyApiLocalizedMessages.getFormattedString(
						"AuthorizationManagerApiImpl.E.1002", new Object[] {methodName}), aeRemove);
					}
					//continue to rollback other sessions
				}
				// Rethrowing skips the commit loop and reaches the outer catch, which reverses the
				// first-version access.
				throw ae;
			}
			try
			{
				// Commits one session at a time, so a failure at index i leaves sessions 0 to i-1
				// committed and the rest not.
				for(i = 0; i < sessions.length; i++)
				{
					api_.commitTransaction(sessions[i].getSessionId());
				}
			}
			catch(Exception ae)
			{
				LogException(methodName, ae);
				int j = 0;
				// Committed sessions cannot be rolled back, so each is undone with the opposite
				// call; with a commit failing at index 1, session 0 gets the remove call after an
				// assign. Errors are logged as E.1003 and the loop continues.
				for(j = 0; j < i; j++)
				{
					try
					{
						String sessionId = sessions[j].getSessionId();
						if(assignAccess)
						{
							api_.removePersonInRoleToAccessCollection(sessionId, user, role, guids);
						}
						else
						{
							api_.assignPersonInRoleToAccessCollection(sessionId, user, role, guids);
						}
					}
					catch(Exception aeRemove)
					{
						LogException(ProxyApiLocalizedMessages.getFormattedString(
						"AuthorizationManagerApiImpl.E.1003", new Object[] {methodName}), aeRemove);
					}
					//continue to undo the other committed sessions
				}
				throw ae;
			}
		}
		catch(Exception aeF)
		{
			LogException(methodName, aeF);
			//set access back if error occurred
			try
			{
				// Runs setAccess with the opposite flag so the authorization changes made at the
				// start for versionId[0] are reversed before the error is rethrown.
				setAccess(user, role, guids, versionId[0], !assignAccess);
			}
			catch(AttributeNotSetException e)
			{
				e.printStackTrace();
				throw new ApiException(ProxyApiLocalizedMessages.getString(
				"AuthorizationManagerApiImpl.E.1001"));
			}
			throw new ApiException(aeF.getMessage(), aeF);			
		}
		finally
		{
			//Close sessions
			if(sessions != null)
			{
				// Slots left null by a failed copy are skipped; every copied session is closed on
				// success and on failure.
				for(i = 0; i < sessions.length; i++)
				{
					if(sessions[i] != null)
					{
						sessions[i].close();
					}
				}
			}
		}					
	}
	
	/**
	 * Splits the role's permissions into data and runtime names, looks up each Guid in a session
	 * copied for versionId, and grants or revokes those names for the user on each collection
	 * found. Grants of data permissions are gathered into one addAccess call at the end, while
	 * runtime grants and every revocation are sent during the loop.
	 */
	private void setAccess(Person user, 
            Role role, Guid[] guids, long versionId, boolean assign)
            throws AttributeNotSetException, ApiException
	{
		String methodName = "AuthorizationManagerApi.setAccess";
		Principal theUser = new UserPrincipal(user.getEntityName());
		Permission[] perms =
		        role.getPermissions();
		// Either array stays null when the role has no permission of that kind, because empty
		// lists are not converted.
		String[] permNames = null; //data permissions
		String[] permRTNames = null;//runtime permissions
		if(perms != null)
		{
    		ArrayList permNamesAr = new ArrayList();
    		ArrayList permRTNamesAr = new ArrayList();
    		for(int j = 0; j < perms.length; j++)
    		{
    			if(perms[j] != null)
    			{
    				//extract Permission names from the permissions
    				Permission perm = perms[j];
    				LOG.debug("Permission: " + perm.getPermissionName());
    				// DataPermission wins first; a runtime permission is recognized either by type
    				// or by its class name containing "RuntimePermission", and anything else is
    				// only logged and ignored.
    				if(perms[j] instanceof DataPermission)
    				{
    					LOG.debug("Adding to the array Data permission: " + 
    					perm.getPermissionName());
    					permNamesAr.add(perm.getPermissionName());
    				}
    				else if((perms[j] instanceof com.seldelor.authorizationmgr.client.RuntimePermission) || 
    						((((Object)perms[j]).getClass().getName()).indexOf(
								"RuntimePermission")) >= 0)
					{
    				    LOG.debug("Adding to the array Runtime permission: " 
						        + perm.getPermissionName());
    				    permRTNamesAr.add(perm.getPermissionName());
					}
    				else
    				{
    					LOG.debug("The object Java type is " + 
    					    ((Object)perm).getClass().getName() + " " +
    					    ((Object)perm).toString());
						LOG.debug("The object in array Java type is " + 
						        ((Object)perms[j]).getClass().getName() + " " + 
						    ((Object)perms[j]).toString());
    				}
    			}
    		}
    		if(permNamesAr.size() > 0)
    		{
    			permNames = (String[])permNamesAr.toArray(new String[permNamesAr.size()]);
    		}
    		if(permRTNamesAr.size() > 0)
    		{
    			permRTNames = (String[])permRTNamesAr.toArray(
    					new String[permRTNamesAr.size()]);
    		}
    		// A separate session and DataApi are opened for versionId so the lookup runs against
    		// that version; both are released in the finally block.
    		ApiSession sessDef = sess_.copy(versionId);
    		DataApi dataApiDef = sessDef.createDataApi();
    		//Getting AccessCollection names from the Guids
    		try
    		{
        		ArrayList resourceList = new ArrayList();
    			for(int i =0; i < guids.length; i++)
    			{
    				// Getting AccessCollection names by guids
    				LOG.debug("Looking for AccessCollections");
    				// Each Guid is looked up in turn, so a failure partway leaves the access
    				// already sent for earlier Guids in place.
    				ModelObject mo = dataApiDef.find(guids[i], 1, null);
    				// A null result or any type other than CustomCollection stops the loop with
    				// UnsupportedObjectType naming that Guid, before the batched addAccess runs.
    				if(mo instanceof CustomCollection)
    				{
    				    CustomCollection ac1 = (CustomCollection)mo;
    				    if(ac1 != null)
    				    {
    					    Resource resource = new Resource(ac1.getName(), 
    						        String.valueOf(guids[i]));
    				        // In assign mode data grants wait for the batch below; in remove mode
    				        // deleteAccess and deleteRuntimeAccess run at once for each
    				        // collection, even when a name array is null.
    				        if(assign)
    				        {
    							//add data permissions grouped by role
    							if(permNames != null && permNames.length > 0)
    							{
    							    //for multiple data permissions for single object
    								resourceList.add(resource);
    								LOG.debug("Added resource " + resource.getName() + " to list");
    							}
    							//Add runtime permissions grouped by role
    							if(permRTNames != null && permRTNames.length > 0)
    							{
    								// This runs inside the loop, so the same runtime names are
    								// sent once for each matching collection.
    								addRuntimeAccess(theUser, role.getRoleName(), permRTNames);
    								LOG.debug("Returned from addRuntimeAccess");
    							}
    				        }
    				        else //delete access
    				        {
								//delete data permissions
    							deleteAccess(theUser, resource, role.getRoleName(), permNames);
    							LOG.debug("Returned from deleteAccess");
    							//delete runtime permissions
    							deleteRuntimeAccess(theUser, role.getRoleName(), permRTNames);
    							LOG.debug("Returned from dleteRuntimeAccess");
    				        }
    				    }
    				}
    				else
    				{
    					throw new ApiException(
    					        ProxyApiLocalizedMessages.getFormattedString(
    					        "ApiException.E.UnsupportedObjectType",
    					        new String[]{guids[i].toString()}));
    				}
    			}
    			// Builds one AccessDefinition for the role; with collections A and B and data
    			// permissions read and write, it grants read and write on both A and B in a single
    			// call.
    			if(!resourceList.isEmpty())
    			{
    			    Resource[] resources = (Resource[])resourceList.toArray(new Resource[0]);
    				AccessDefinition[] accessDefinitions = 
    					           new AccessDefinition[1];
    				accessDefinitions[0] = new AccessDefinition(role.getRoleName(), 
    						resources, permNames);
    				addAccess(theUser, accessDefinitions);
    				LOG.debug("Returned from addAccess");
    			}
    		}
    		finally
    		{
    			// Runs whether the loop succeeds or throws, so the version session and its DataApi
    			// are freed on every path after they were created.
    			dataApiDef.release();
    			sessDef.close();
    		}
		}
		else
		{
			// A null permission array is reported as AttributeNotSetException, which
			// processPersonRoleToAccessCollection turns into E.1001.
			LOG.error(ProxyApiLocalizedMessages.getString("AuthorizationManagerApiImpl.E.1004"));
			throw new AttributeNotSetException(ProxyApiLocalizedMessages.getFormattedString(
			"AuthorizationManagerApiImpl.E.1005", new Object[] { methodName }));
		}		
	}
	
	/**
	 * Remove person and Role from a collection. 
	 *  @param user       person to remove
	 *  @param role       role
	 *  @param guids      collections to remove from. A zero guid in the first position 
	 *                    means DefaultAccessCollection
	 *  @param versionId  1 or more version ids
	 *  @throws ApiException
	  */
	public void removePersonInRoleToAccessCollection(Person user, 
			Role role, Guid[] guids,
	               long[] versionId)  throws ApiException 
	{
		// Mirrors assignPersonInRoleToAccessCollection with assignAccess false, so
		// processPersonRoleToAccessCollection removes instead of assigns and its failure handling
		// reverses in the opposite direction.
		final String methodName = "AuthorizationManagerApi.removePersonInRoleToAccessCollection";
		final boolean assignAccess = false;
		String guidStr = null;
		try
		{
			LOG.debug("Checking for Guid = 0");
			if(guids != null && guids.length >= 1 && 
					(guids[0]).compareTo(new Guid(new byte[] 
	             {0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0})) == 0)
			{
				//Checking for specific access permissions
				LOG.debug("Getting permissions from role");
				com.seldelor.platform.model.topology.process.Permission[] perms =
				                              role.getPermissions();
				String[] permNames = null;
				if(perms != null)
				{
					ArrayList permNamesAr = new ArrayList();
					for(int j = 0; j < perms.length; j++)
					{
						if(perms[j] != null)
						{
							LOG.debug("Creating array of permission names");
							com.seldelor.platform.model.topology.process.Permission perm = perms[j];
							if(perms[j] instanceof com.seldelor.platform.model.topology.process.DataPermission)
							{
								permNamesAr.add(perm.getPermissionName());
							}
						}
					}	
					if(permNamesAr.size() > 0)
					{
						permNames = (String[])permNamesAr.toArray(new String[permNamesAr.size()]);
					}
				}
				LOG.debug("Creating user and resource");
				Principal theUser = new UserPrincipal(user.getEntityName());
				Resource resource = new Resource("DefaultAccessCollection", "DefaultAccessCollection");
				// Only the role's data permissions are deleted from the default resource; a role
				// with none causes no remote call.
				if(permNames != null && permNames.length > 0)
				{
					LOG.debug("Deleting access");
					deleteAccess(theUser, resource, role.getRoleName(), permNames);
				}
				return;
			}
		}
		catch(Exception aeF)
		{
			LogException("AuthorizationManagerApi.removePersonInRoleToAccessCollection", aeF);
			throw new ApiException(aeF.getMessage(), aeF);			
		}
		// An empty or null versionId only logs E.1006 here, so nothing is removed beyond the
		// zero-Guid branch above.
		if(versionId == null || versionId.length == 0)
		{
			final ApiException aeF3 = new ApiException(ProxyApiLocalizedMessages.getString(
			"AuthorizationManagerApiImpl.E.1006"));
			LogException("AuthorizationManagerApi.removePersonInRoleToAccessCollection", 
			              aeF3);			
		}
		else
		{
			processPersonRoleToAccessCollection(user, role, guids, versionId, methodName, 
			                                    assignAccess);
		}
	}

	/**
	 * Logs the function name, the exception and its cause between two banner lines, so each
	 * failure shows as one block in the log.
	 */
	protected void LogException(String functionName, Exception apiException)
	{
		LOG.error("************************************************************************");
		LOG.error(ProxyApiLocalizedMessages.getFormattedString("AuthorizationManagerApiImpl.E.1007", 
		          new Object[] {functionName}));
		LOG.error(apiException);
		LOG.error(ProxyApiLocalizedMessages.getString("AuthorizationManagerApiImpl.E.1008"));
		LOG.error(apiException.getCause());
		LOG.error("************************************************************************");
	}
	
	/**
	 * Like the other role and permission changes, this requires the caller to hold the Admin
	 * runtime permission before the server is asked.
	 */
	public void deleteRole(String role) throws ApiException {
		try
		{
			checkPermission("Admin", "deleteRole", true);
			api_.deleteRole(session_id_, role);			
		}
		catch(java.rmi.RemoteException e)
		{
			LogException("AuthorizationManagerApiImpl.deleteRole", e);
			throw new ApiException(e.getMessage(), e);			
		}		
	}
	
	public void deletePermission(String permission) throws ApiException {
		try
		{
			checkPermission("Admin", "deletePermission", true);
			api_.deletePermission(session_id_, permission);			
		}
		catch(java.rmi.RemoteException e)
		{
			LogException("AuthorizationManagerApiImpl.deletePermission", e);
			throw new ApiException(e.getMessage(), e);			
		}		
	}

	public void deletePermissionFromRole(String role, String permission) throws ApiException {
		try
		{
			checkPermission("Admin", "deletePermissionFromRole", true);
			api_.deletePermissionFromRole(session_id_, role, permission);			
		}
		catch(java.rmi.RemoteException e)
		{
			LogException("AuthorizationManagerApiImpl.deletePermissionFromRole", e);
			throw new ApiException(e.getMessage(), e);			
		}		
	}

	/**
	 * Adds the name as a data permission on the role; addRuntimePermissionToRole below is the
	 * runtime counterpart.
	 */
	public void addDataPermissionToRole(String role, String permission) throws ApiException {
		try
		{
			checkPermission("Admin", "addDataPermissionToRole", true);
			api_.addDataPermissionToRole(session_id_, role, permission);			
		}
		catch(java.rmi.RemoteException e)
		{
			LogException("AuthorizationManagerApiImpl.addDataPermissionToRole", e);
			throw new ApiException(e.getMessage(), e);			
		}		
	}

	public void addRuntimePermissionToRole(String role, String permission) throws ApiException {
		try
		{
			checkPermission("Admin", "addRuntimePermissionToRole", true);
			api_.addRuntimePermissionToRole(session_id_, role, permission);			
		}
		catch(java.rmi.RemoteException e)
		{
			LogException("AuthorizationManagerApiImpl.addRuntimePermissionToRole", e);
			throw new ApiException(e.getMessage(), e);			
		}		
	}
	
	/**
	 * Asks the server for a runtime decision on one permission for the session's user and throws
	 * E.1009 naming methodName unless that decision equals hasPerm. Every caller here passes true,
	 * so the user must hold the permission.
	 */
	private void checkPermission(String permission, String methodName, boolean hasPerm) 
	throws ApiException, java.rmi.RemoteException
	{
		// The principal's name is used when present; otherwise the server is asked for the user
		// bound to the session id.
		Principal p = sess_.getPrincipal();
		String user = null;
		if(p != null)
		{
			user = p.getName();
		}
		else
		{//no principal: ask the server for the session's user
			user = api_.getUser(sess_.getSessionId());
		}
		LOG.debug("Checking for " + permission + " permission required to call " + 
		          methodName + " for user: " + user);
		RuntimeAccessDecision[] rad = api_.getRuntimeAccessDecisions(session_id_, 
		                   new UserPrincipal(user), new String[]{permission});
		// An empty decision array counts as a denial; only the first decision is read, so for
		// "Admin" a decision of false throws and true lets the caller continue.
		if(rad.length == 0 || rad[0].getRuntimeAccessDecision() != hasPerm)
		{
			throw new ApiException(ProxyApiLocalizedMessages.getFormattedString(
			"AuthorizationManagerApiImpl.E.1009", new Object[] {methodName}));
		}
	}
}
