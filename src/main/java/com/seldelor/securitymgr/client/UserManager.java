package com.seldelor.securitymgr.client;

import com.seldelor.platform.util.FIPSEncryptionException;

import java.rmi.RemoteException;
import java.security.Principal;
import java.util.Properties;
import java.util.Set;

/**
 * The UserManager provides functionality to help manage the user accounts
 * in the system.
 * An example of how one can login using the user manager is shown below:
 *
 * SessionContext session = null;
 * try {
 * UserManager userMgr = ...;
 * LoginProfile lp = userMgr.login(username, password);
 * session = lp.getSession();
 * ...
 * } catch (AuthorizationException aux) {
 * Handle the login failure
 * ...
 * } finally {
 * try {userMgr.logout(session);} catch (Exception e) {}
 * }
 */
public interface UserManager {
    
    /**
     * Retrieves the specified user.
     *
     * @param username Name of the user to be retrieved.
     * @return the User with the given name.
     *
     * @throws com.seldelor.securitymgr.client.InvalidUserException
     * Thrown if the username doesn't exist.
     * @throws java.rmi.RemoteException
     * @throws com.seldelor.securitymgr.client.AuthorizationException
     * @throws com.seldelor.securitymgr.client.SessionTimeoutException
     */
    @DelegateOnContext
    public User getUser(SessionContext session, String username)
    throws RemoteException, AuthorizationException, InvalidUserException, SessionTimeoutException;
    
    /**
     * Returns a Set containing all of the users.  If no users are
     * present in the system, which should never be the case, then an empty
     * set is returned.
     * @param session
     * @return A Set containing all users in the system.
     * @throws java.rmi.RemoteException
     * @throws com.seldelor.securitymgr.client.AuthorizationException
     * @throws com.seldelor.securitymgr.client.SessionTimeoutException
     * @throws com.seldelor.securitymgr.client.SearchResultLimitExceededException
     */
    @DelegateOnContext
    public Set getUsers(SessionContext session) throws RemoteException,
    AuthorizationException, SessionTimeoutException,
            SearchResultLimitExceededException;
    
    /**
     * Returns a Set containing the users matching the filter.
     * The filter is LDAP searching string with some limitation
     * @param session
     * @param filter
     * @return A Set containing the users matching the filter.
     * @throws java.rmi.RemoteException
     * @throws com.seldelor.securitymgr.client.AuthorizationException
     * @throws com.seldelor.securitymgr.client.SessionTimeoutException
     * @throws com.seldelor.securitymgr.client.SearchResultLimitExceededException
     */
    @DelegateOnContext
    public Set getUsers(SessionContext session, String filter)
    throws RemoteException, AuthorizationException, SessionTimeoutException,
            SearchResultLimitExceededException;
    
    /**
     * Creates a new user with the given password.
     *
     * @param username Name of the user to be created.
     * @param password String containing the user's password.  This parameter
     * is optional and may be null if the local implementation does not 
     * require passwords.
     * @param sessionTimeout Specific Session Timeout setting for this user.
     *  -1 is default value and anything else is a valid session timeout value. 
     * @param properties User properties
     * @throws DuplicateUserException Thrown if the user already exists.
     * @throws java.rmi.RemoteException
     * @throws com.seldelor.securitymgr.client.AuthorizationException
     * @throws com.seldelor.securitymgr.client.SessionTimeoutException
     * @throws com.seldelor.securitymgr.client.OperationNotSupportedException
     */
    @DelegateOnContext
    public void newUser(SessionContext session, String username, String password, int sessionTimeout, Properties properties)
    throws RemoteException, DuplicateUserException, AuthorizationException,
            SessionTimeoutException, OperationNotSupportedException;
    
    /**
     * Removes the specified user.
     *
     * @param username Name of the user to be removed.
     *
     * @throws InvalidUserException Thrown if the specified username doesn't
     * exist.
     * @throws java.rmi.RemoteException
     * @throws com.seldelor.securitymgr.client.AuthorizationException
     * @throws com.seldelor.securitymgr.client.SessionTimeoutException
     * @throws com.seldelor.securitymgr.client.OperationNotSupportedException
     */
    @DelegateOnContext
    public void removeUser(SessionContext session, String username)
    throws RemoteException, InvalidUserException, AuthorizationException,
            SessionTimeoutException, OperationNotSupportedException;
    
    /**
     * Removes the specified users and returns a set of the users that were
     * not deleted.
     * @param session The session context.
     *
     * @param usernames Set of String containing the users that are to be
     * deleted.
     *
     * @return Set of String containing any specified users that could not be
     * removed.  If all users were removed then this set contains no elements.
     * @throws java.rmi.RemoteException
     * @throws com.seldelor.securitymgr.client.AuthorizationException
     * @throws com.seldelor.securitymgr.client.SessionTimeoutException
     * @throws com.seldelor.securitymgr.client.OperationNotSupportedException
     */
    @DelegateOnContext
    public Set removeUsers(SessionContext session, Set usernames)
    throws RemoteException, AuthorizationException, SessionTimeoutException,
            OperationNotSupportedException;
    
    /**
     * Modifies the password for the specified user.
     *
     * @param username Name of the user whose password is being modified.
     * @param password String containing the new password, or null if the UI
     * doesn't use password authentication.
     *
     * @throws InvalidUserException Thrown if the specified username doesn't
     * exist.
     * @throws java.rmi.RemoteException
     * @throws com.seldelor.securitymgr.client.AuthorizationException
     * @throws com.seldelor.securitymgr.client.SessionTimeoutException
     * @throws com.seldelor.securitymgr.client.OperationNotSupportedException
     */
    @DelegateOnContext
    public void setUserPassword(SessionContext session, String username, String password)
    throws RemoteException, InvalidUserException, AuthorizationException,
            SessionTimeoutException, OperationNotSupportedException;
    
    /**
     * Sets the session timeout for the specified user.
     */
    @DelegateOnContext
    public void setSessionTimeout(SessionContext session, String username, int timeout)
    throws RemoteException, InvalidUserException, AuthorizationException,
            SessionTimeoutException, OperationNotSupportedException;
    
    /**
     * Change the password for a specified user, and do so only if the old password
     * matched. See <code>setUserPassword()</code> for similar functionality.
     * The difference is that, in this method, the old password is also needed.
     * Only if the old password matched, the user's password would be set to
     * the new password.
     *
     * @param session SessionContext
     * @throws InvalidUserException Thrown if the specified username doesn't
     * exist.
     * @throws AuthorizationException Thrown if the old password is wrong or
     * there is no privilege for changing the password
     * @param username User account name
     * @param oldPassword Old password
     * @param newPassword New password
     * @throws java.rmi.RemoteException
     * @throws com.seldelor.securitymgr.client.SessionTimeoutException
     * @throws com.seldelor.securitymgr.client.OperationNotSupportedException
     */
    @DelegateOnContext
    public void setUserPasswordSecurely(
            SessionContext session,
            String username,
            String oldPassword,
            String newPassword)
            throws
            RemoteException,
            InvalidUserException,
            AuthorizationException,
            SessionTimeoutException,
            OperationNotSupportedException;
    
    /**
     * Sets properties associated with a user
     * @param session
     * @param username
     * @param properties
     * @throws java.rmi.RemoteException
     * @throws com.seldelor.securitymgr.client.InvalidUserException
     * @throws com.seldelor.securitymgr.client.AuthorizationException
     * @throws com.seldelor.securitymgr.client.SessionTimeoutException
     * @throws com.seldelor.securitymgr.client.OperationNotSupportedException
     */
    @DelegateOnContext
    public void setUserAttributes(SessionContext session, String username, Properties properties)
    throws RemoteException, InvalidUserException, AuthorizationException,
            SessionTimeoutException, OperationNotSupportedException;
    
    /**
     * Login to the system with the provided values. Once successfully logged in,
     * the UserManager should return a LoginProfile holding the SessionContext which is
     * used to make subsequent calls to the system.  It is the responsibility of the caller
     * to call logout() on the returned SessionContext when they no longer want to interact
     * with the system.
     *
     * @param username User account for the user
     * @param password User's password
     * @return A LoginProfile with Session Context.
     *
     * @throws AuthorizationException If the user/password combination is invalid.
     * @throws java.rmi.RemoteException
     */
    @DelegateOnUsername
    public LoginProfile login(String username, String password)
    throws RemoteException, AuthorizationException;
    
    /**
     * Login to the system with the provided client certificates, for that login
     * we use the common name as the username in PEMBased Security Mgr local
     * user manager.
     * @param userCerts
     * @return A LoginProfile with Session Context.
     * @throws java.rmi.RemoteException
     * @throws com.seldelor.securitymgr.client.AuthorizationException
     * @throws com.seldelor.securitymgr.client.OperationNotSupportedException
     */
    @Delegate
    public LoginProfile login(SerializableCookie[] userCerts)
    throws RemoteException, AuthorizationException,
            OperationNotSupportedException;
    
    /*
     * Login to the system to do an delegated login, need pass the admin's user and password.
     *
     * @param username User account for the user
     * @param password User's password
     * @param delegator The user/Principal on behalf of whom this login is being delegated
     * @return A LoginProfile with Session Context.
     *
     * @throws AuthorizationException If the user is invalid, or user is not an admin.
     * @throws FIPSEncryptionException
     * @throws java.rmi.RemoteException
     */
    @DelegateOnUsername
    public LoginProfile delegatedLogin(String username, String password, String delegator)
    throws RemoteException, AuthorizationException, FIPSEncryptionException;
    
    /**
     * Login to the system to do an doLogin from dialog, we need userId and client IP to login.
     *
     * @param username User account for the user
     * @param password User's password
     * @param userId User's ID
     * @param clientIP The IP address of the client
     * @return A LoginProfile with Session Context.
     *
     * @throws AuthorizationException If the user is invalid, or user is not an admin.
     */
    @DelegateOnUsername
    public LoginProfile login(String username, String password, String userId, String clientIP) 
    throws RemoteException, AuthorizationException;
    
    /**
     * Validate the principal and generate a SessionContext.
     * @param principal
     * @throws AuthorizationException
     * @return SessionContext
     * @throws java.rmi.RemoteException
     */
    @DelegateOnUsername
    public SessionContext login(Principal principal) 
    throws RemoteException, AuthorizationException;
    
 
    /**
     * Logs out of the system.  After this call make the session identifier in the
     * passed in SessionContext is invalidated and the SessionContext should no longer
     * be referenced.
     *
     * @param sc Current SessionContext
     * @throws java.rmi.RemoteException
     * @throws com.seldelor.securitymgr.client.AuthorizationException
     */
    @DelegateOnContext
    public void logout(SessionContext sc) throws RemoteException, AuthorizationException;
    
    /**
     * Find a session context for the specified session ID.
     *
     * @param sessionId The unique identifier of the requested session context.
     * @return SessionContext.
     *
     * @throws InvalidSessionException If the specified session ID doesn't
     * match a session that exists on the system, then this exception is
     * thrown to advertise the problem.
     * @throws java.rmi.RemoteException
     */
    @Delegate
    public SessionContext getSessionContext(long sessionId)
    throws RemoteException, InvalidSessionException;
    
    /**
     * Returns a Set containing all of the groups the server knows about.
     * If no groups are present in the system then an empty set is returned.
     * Each element in the returned set is of type String.
     *
     * @param session Current SessionContext
     * @return set containing all of the groups the of the server
     * @throws java.rmi.RemoteException
     * @throws com.seldelor.securitymgr.client.AuthorizationException
     * @throws com.seldelor.securitymgr.client.SessionTimeoutException
     * @throws com.seldelor.securitymgr.client.SearchResultLimitExceededException
     */
    @Delegate
    public Set getGroups(SessionContext session)
    throws RemoteException, AuthorizationException, SessionTimeoutException,
            SearchResultLimitExceededException;
    
    /**
     * Returns a Set containing group's name matching the filter.
     * The filter is LDAP searching string with some limitation
     * 
     * @param session
     * @param filter
     * @return A Set containing the names of the groups matching the filter.
     * @throws java.rmi.RemoteException
     * @throws com.seldelor.securitymgr.client.AuthorizationException
     * @throws com.seldelor.securitymgr.client.SessionTimeoutException
     * @throws com.seldelor.securitymgr.client.SearchResultLimitExceededException
     */
    @Delegate
    public Set getGroups(SessionContext session, String filter)
    throws RemoteException, AuthorizationException, SessionTimeoutException,
            SearchResultLimitExceededException;
    
    
    /**
     * Returns the membership of the specified group.  If the group
     * doesn't exist an exception is thrown.
     *
     * @param session
     * @param group Name of the group whose membership is to be returned.
     * @return Set containing Strings.
     * @throws java.rmi.RemoteException
     * @throws com.seldelor.securitymgr.client.AuthorizationException
     * @throws com.seldelor.securitymgr.client.InvalidGroupException
     * @throws com.seldelor.securitymgr.client.SessionTimeoutException
     */
    @Delegate
    public Set getGroupMembership(SessionContext session,
            String group)
    throws RemoteException, AuthorizationException, InvalidGroupException, SessionTimeoutException;
    
    /**
     * Creates a group with no users.
     * @param session
     * @param groupName Name of the group to be created.
     * @throws java.rmi.RemoteException
     * @throws com.seldelor.securitymgr.client.AuthorizationException
     * @throws com.seldelor.securitymgr.client.SessionTimeoutException
     * @throws com.seldelor.securitymgr.client.DuplicateGroupException
     * @throws com.seldelor.securitymgr.client.OperationNotSupportedException
     */
    @Delegate
    public void newGroup(SessionContext session, String groupName)
    throws RemoteException, AuthorizationException, SessionTimeoutException,
            DuplicateGroupException, OperationNotSupportedException;
    
    /**
     * Creates a set of groups.  Any groups in this set which already exist
     * will not be overwritten.  The caller is responsible for determining
     * whether any existing group will cause an incorrect configuration to be
     * created.  If all groups could be added then return value contains
     * no elements, otherwise, the set contains the name of the groups that
     * could not be added.  The set is of type String.
     *
     * @param session
     * @param groupNames Set of String containing the names of the groups to be
     * created.
     * @return Set containing any group that could not be created.
     * @throws java.rmi.RemoteException
     * @throws com.seldelor.securitymgr.client.AuthorizationException
     * @throws com.seldelor.securitymgr.client.SessionTimeoutException
     * @throws com.seldelor.securitymgr.client.OperationNotSupportedException
     */
    @Delegate
    public Set newGroups(SessionContext session, Set groupNames)
    throws RemoteException, AuthorizationException, SessionTimeoutException,
            OperationNotSupportedException;
    
    /**
     * Removes the specified group.
     *
     * @param session
     * @param groupName Name of the group to be removed.
     * @throws java.rmi.RemoteException
     * @throws com.seldelor.securitymgr.client.AuthorizationException
     * @throws com.seldelor.securitymgr.client.SessionTimeoutException
     * @throws com.seldelor.securitymgr.client.InvalidGroupException
     * @throws com.seldelor.securitymgr.client.OperationNotSupportedException
     */
    @Delegate
    public void removeGroup(SessionContext session, String groupName)
    throws RemoteException, AuthorizationException, SessionTimeoutException,
            InvalidGroupException, OperationNotSupportedException;
    
    /**
     * Removes the specified groups.
     *
     * @param session
     * @param groups Set of String containing the names of the groups to be
     * removed.
     * @throws java.rmi.RemoteException
     * @throws com.seldelor.securitymgr.client.AuthorizationException
     * @throws com.seldelor.securitymgr.client.SessionTimeoutException
     * @throws com.seldelor.securitymgr.client.OperationNotSupportedException
     */
    @Delegate
    public void removeGroups( SessionContext session, Set groups)
    throws RemoteException, AuthorizationException, SessionTimeoutException,
            OperationNotSupportedException;
    
    /**
     * Adds the specified user to the specified groups.
     *
     * @param session
     * @param username Name of the user to be modified.
     * @param groupNames Set of strings containing group(s) to which this user 
     *            will be assigned.
     * @throws java.rmi.RemoteException
     * @throws com.seldelor.securitymgr.client.InvalidUserException
     * @throws com.seldelor.securitymgr.client.AuthorizationException
     * @throws com.seldelor.securitymgr.client.InvalidGroupException
     * @throws com.seldelor.securitymgr.client.SessionTimeoutException
     * @throws com.seldelor.securitymgr.client.OperationNotSupportedException
     */
    @Delegate
    public void addMembership(SessionContext session,
            String username,
            Set groupNames)
    throws RemoteException, InvalidUserException, AuthorizationException,
            InvalidGroupException, SessionTimeoutException, OperationNotSupportedException;
    
    /**
     * Removes the specified user from the specified groups.
     *
     * @param session
     * @param username Name of the user to be modified.
     * @param groupNames Set of Strings containing the group's name.
     * @throws java.rmi.RemoteException
     * @throws com.seldelor.securitymgr.client.InvalidUserException
     * @throws com.seldelor.securitymgr.client.AuthorizationException
     * @throws com.seldelor.securitymgr.client.InvalidGroupException
     * @throws com.seldelor.securitymgr.client.SessionTimeoutException
     * @throws com.seldelor.securitymgr.client.OperationNotSupportedException
     */
    @Delegate
    public void removeMembership(SessionContext session,
            String username,
            Set groupNames)
    throws RemoteException, InvalidUserException, AuthorizationException,
            InvalidGroupException, SessionTimeoutException, OperationNotSupportedException;
    
    /**
     * Returns a set of all the groups which the specified user has been
     * added to.  If the user exists in the system, but hasn't been assigned
     * to any groups, then an empty set is returned.  If the user doesn't
     * exist an exception is thrown.  All elements contained in the set are
     * of type String.
     *
     * @param session
     * @param username Name of the user whose groups are to be returned.
     * @return Set containing Strings.
     * @throws java.rmi.RemoteException
     * @throws com.seldelor.securitymgr.client.InvalidUserException
     * @throws com.seldelor.securitymgr.client.AuthorizationException
     * @throws com.seldelor.securitymgr.client.SessionTimeoutException
     */
    @Delegate
    public Set getMembership( SessionContext session,
            String username)
    throws RemoteException, InvalidUserException, AuthorizationException,
            SessionTimeoutException;
}
