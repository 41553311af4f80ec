package com.seldelor.securitymgr.service;

import com.seldelor.authorizationmgr.auth.GroupPrincipal;
import com.seldelor.authorizationmgr.auth.UserPrincipal;
import com.seldelor.authorizationmgr.client.AuthorizationManagerException;
import com.seldelor.authorizationmgr.client.Resource;
import com.seldelor.authorizationmgr.client.RuntimeAccessDecision;
import com.seldelor.authorizationmgr.service.AuthorizationManagerServiceInterface;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.FIPSEncryptionException;
import com.seldelor.platform.util.HashUtil;
import com.seldelor.platform.util.Props;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.DuplicateGroupException;
import com.seldelor.securitymgr.client.DuplicateUserException;
import com.seldelor.securitymgr.client.InvalidGroupException;
import com.seldelor.securitymgr.client.InvalidSessionException;
import com.seldelor.securitymgr.client.InvalidUserException;
import com.seldelor.securitymgr.client.LoginProfile;
import com.seldelor.securitymgr.client.OperationNotSupportedException;
import com.seldelor.securitymgr.client.SearchResultLimitExceededException;
import com.seldelor.securitymgr.client.SerializableCookie;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.client.SessionTimeoutException;
import com.seldelor.securitymgr.client.User;
import com.ibm.cdb.platform.bean.AbstractExportableService;
import com.ibm.cdb.platform.bean.annotation.RMIExport;
import com.ibm.cdb.platform.remoting.ServiceLocator;

import java.io.File;
import java.rmi.RemoteException;
import java.security.Principal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The security manager of the server: the users and groups of the "file" user management module,
 * kept in <code>${com.seldelor.home}/var/users.xml</code>, the logins and the sessions they open,
 * and the permission checks, which are handed to the authorization manager with the user and the
 * user's groups as principals.
 * <p>
 * Passwords are kept as the {@link HashUtil} digest, never in plain text. A session of a regular
 * user times out when it is not used for the user's session timeout (in minutes), or for the
 * default timeout of the service when the user has none (-1); the sessions of the internal
 * accounts (_topomgr, _discmgr, _pfm), which the servers keep for as long as they run, never time
 * out.
 */
@RMIExport
public class SecurityManagerService extends AbstractExportableService implements SecurityManagerServiceInterface
{

    public static final String SERVICE_NAME = "SecurityManager";
    static final Logger LOG = LogFactory.getLogger(SecurityManagerService.class);
    private static final long serialVersionUID = 20261212L;
    /**
     * The users file, under the home directory.
     */
    private static final String USERS_FILE = "var" + File.separator + "users.xml";
    private static final String ADMIN_PERMISSION = "Admin";
    private static final String[] ADMIN_PERMISSIONS = { ADMIN_PERMISSION };
    private static final String SESSION_TIMEOUT = "sessionTimeout";
    private static final SecureRandom sessionRandom_ = new SecureRandom();

    /**
     * Users by name, in the order of the file.
     */
    private final Map<String, User> users_ = new LinkedHashMap<String, User>();
    /**
     * Member names by group name.
     */
    private final Map<String, Set<String>> groups_ = new LinkedHashMap<String, Set<String>>();
    /**
     * Open sessions by session id.
     */
    private final Map<Long, Session> sessions_ = new HashMap<Long, Session>();
    private File usersFile_;
    private volatile boolean loaded_ = false;
    /**
     * Minutes after which an unused session of a regular user times out when the user has no
     * timeout of its own; a negative value keeps such sessions open.
     */
    private int defaultSessionTimeout_ = 30;
    private AuthorizationManagerServiceInterface authorizationManager_;

    public SecurityManagerService()
    {
        LOG.debug("Security Manager Service Constructor called");
    }

    /**
     * Loads the users file. A file that is missing or cannot be read leaves the service without
     * users, so every login fails and the service does not report itself ready.
     */
    protected void syncInit()
    {
        usersFile_ = new File(Props.getHome(), USERS_FILE);
        LOG.debug("SecurityManagerService.init(): loading users from " + usersFile_);
        try
        {
            loadUsers();
            loaded_ = true;
            LOG.info("Security manager started with " + users_.size() + " users and " + groups_.size() + " groups.");
        }
        catch(Exception e)
        {
            LOG.debug("SecurityManagerService.init()", e);
            LOG.error("The users file " + usersFile_ + " cannot be read: " + e);
        }
    }

    public String getName()
        throws RemoteException
    {
        return SERVICE_NAME;
    }

    protected boolean isServiceReady()
    {
        return loaded_;
    }

    /**
     * Sets the default session timeout, in minutes, of the users that have none of their own; a
     * negative value keeps their sessions open.
     */
    public void setDefaultSessionTimeout(int minutes)
    {
        defaultSessionTimeout_ = minutes;
    }

    // ---------------------------------------------------------------------
    // Logins and sessions

    public LoginProfile login(String username, String password)
        throws RemoteException, AuthorizationException
    {
        return new LoginProfile(openSession(authenticate(username, password).getName()));
    }

    /**
     * The user name and password are checked as by {@link #login(String, String)}; the user id
     * and the client address are only logged.
     */
    public LoginProfile login(String username, String password, String userId, String clientIP)
        throws RemoteException, AuthorizationException
    {
        LOG.debug("login() called for user (" + username + ") id (" + userId + ") from (" + clientIP + ")");
        return login(username, password);
    }

    /**
     * A login with single sign-on cookies needs an outside user registry; the users file holds
     * none.
     */
    public LoginProfile login(SerializableCookie[] userCerts)
        throws RemoteException, AuthorizationException, OperationNotSupportedException
    {
        throw new OperationNotSupportedException("A login with single sign-on cookies is not supported by the file user management module.");
    }

    /**
     * The principal must name a known user; no password is checked, the principal having been
     * authenticated by the caller.
     */
    public SessionContext login(Principal principal)
        throws RemoteException, AuthorizationException
    {
        if(principal == null || getKnownUser(principal.getName()) == null)
            throw new AuthorizationException("The principal " + principal + " is not a known user.");
        return openSession(principal.getName());
    }

    /**
     * Logs in the administrator given by user name and password, who must hold the Admin
     * permission, and opens the session for the delegator.
     */
    public LoginProfile delegatedLogin(String username, String password, String delegator)
        throws RemoteException, AuthorizationException, FIPSEncryptionException
    {
        User admin = authenticate(username, password);
        if(delegator == null || getKnownUser(delegator) == null)
            throw new AuthorizationException("The delegator " + delegator + " is not a known user.");
        if(!getRuntimeDecisions(admin.getName(), getGroupsOf(admin.getName()), ADMIN_PERMISSIONS).get(0).booleanValue())
            throw new AuthorizationException("The user " + username + " may not log in on behalf of " + delegator + ".");
        LOG.debug("delegatedLogin() by user (" + username + ") for (" + delegator + ")");
        return new LoginProfile(openSession(delegator));
    }

    public void logout(SessionContext sc)
        throws RemoteException, AuthorizationException
    {
        if(sc == null)
            return;
        synchronized(sessions_)
        {
            if(sessions_.remove(Long.valueOf(sc.getSessionId())) != null)
                LOG.debug("logout() closed session " + sc.getSessionId() + " of user (" + sc.getUserName() + ")");
        }
    }

    /**
     * Returns the context of an open session without counting the call as a use of the session.
     * A session that has timed out is closed and reported as invalid.
     */
    public SessionContext getSessionContext(long sessionId)
        throws RemoteException, InvalidSessionException
    {
        synchronized(sessions_)
        {
            Session session = sessions_.get(Long.valueOf(sessionId));
            if(session != null && session.isTimedOut())
            {
                sessions_.remove(Long.valueOf(sessionId));
                LOG.debug("getSessionContext(): session " + sessionId + " has timed out");
                session = null;
            }
            if(session == null)
                throw new InvalidSessionException("No session has the id " + sessionId + ".");
            return session.context_;
        }
    }

    // ---------------------------------------------------------------------
    // Permission checks

    public List<Boolean> authorize(SessionContext session, String[] permissions)
        throws RemoteException, AuthorizationException, SessionTimeoutException
    {
        String username = checkSession(session);
        return getRuntimeDecisions(username, getGroupsOf(username), permissions);
    }

    public List<String> getAccessCollections(SessionContext session, String[] permissions)
        throws RemoteException, AuthorizationException, SessionTimeoutException
    {
        String username = checkSession(session);
        List<String> result = new ArrayList<String>();
        try
        {
            Resource[] resources = getAuthorizationManager().getEntitlements(getPrincipals(username, getGroupsOf(username)), permissions);
            for(int i = 0; resources != null && i < resources.length; i++)
                if(!result.contains(resources[i].getGuid()))
                    result.add(resources[i].getGuid());
        }
        catch(AuthorizationManagerException e)
        {
            LOG.debug("getAccessCollections()", e);
            throw new AuthorizationException(e.getMessage());
        }
        LOG.debug("getAccessCollections() for user (" + username + ") permissions " + Arrays.asList(permissions) + ": " + result);
        return result;
    }

    public boolean validatePermission(SessionContext session, String username, String permission, Set groups)
        throws RemoteException, AuthorizationException, SessionTimeoutException
    {
        checkSession(session);
        return getRuntimeDecisions(username, groups, new String[] { permission }).get(0).booleanValue();
    }

    // ---------------------------------------------------------------------
    // Users

    public User getUser(SessionContext session, String username)
        throws RemoteException, AuthorizationException, InvalidUserException, SessionTimeoutException
    {
        checkSession(session);
        return getExistingUser(username);
    }

    /**
     * Returns the users, as {@link User} objects.
     */
    public Set getUsers(SessionContext session)
        throws RemoteException, AuthorizationException, SessionTimeoutException, SearchResultLimitExceededException
    {
        return getUsers(session, null);
    }

    /**
     * Returns the users whose names match the value of the filter: "(uid=adm*)" and "adm*" match
     * the same names, "*" standing for any characters.
     */
    public Set getUsers(SessionContext session, String filter)
        throws RemoteException, AuthorizationException, SessionTimeoutException, SearchResultLimitExceededException
    {
        checkSession(session);
        Set result = new LinkedHashSet();
        synchronized(users_)
        {
            for(Iterator<User> it = users_.values().iterator(); it.hasNext();)
            {
                User user = it.next();
                if(matches(filter, user.getName()))
                    result.add(user);
            }
        }
        return result;
    }

    public void newUser(SessionContext session, String username, String password, int sessionTimeout, Properties properties)
        throws RemoteException, DuplicateUserException, AuthorizationException, SessionTimeoutException, OperationNotSupportedException
    {
        checkAdmin(session);
        if(username == null || username.length() == 0)
            throw new IllegalArgumentException("The user name is empty.");
        synchronized(users_)
        {
            if(users_.containsKey(username))
                throw new DuplicateUserException("The user " + username + " exists.");
            User user = new User(username, password == null ? null : HashUtil.getInstance().encrypt(password), properties);
            user.setSessionTimeout(sessionTimeout);
            users_.put(username, user);
            saveUsers();
        }
        LOG.info("User " + username + " created by " + session.getUserName() + ".");
    }

    /**
     * The protected users (administrator and the internal accounts) cannot be removed.
     */
    public void removeUser(SessionContext session, String username)
        throws RemoteException, InvalidUserException, AuthorizationException, SessionTimeoutException, OperationNotSupportedException
    {
        checkAdmin(session);
        if(Arrays.asList(User.protectedUsers_).contains(username))
            throw new AuthorizationException("The user " + username + " is protected and cannot be removed.");
        synchronized(users_)
        {
            if(users_.remove(username) == null)
                throw new InvalidUserException("The user " + username + " does not exist.");
            for(Iterator<Set<String>> it = groups_.values().iterator(); it.hasNext();)
                it.next().remove(username);
            saveUsers();
        }
        LOG.info("User " + username + " removed by " + session.getUserName() + ".");
    }

    public Set removeUsers(SessionContext session, Set usernames)
        throws RemoteException, AuthorizationException, SessionTimeoutException, OperationNotSupportedException
    {
        checkAdmin(session);
        Set notRemoved = new TreeSet();
        for(Iterator it = usernames.iterator(); it.hasNext();)
        {
            String username = (String)it.next();
            try
            {
                removeUser(session, username);
            }
            catch(InvalidUserException e)
            {
                notRemoved.add(username);
            }
            catch(AuthorizationException e)
            {
                notRemoved.add(username);
            }
        }
        return notRemoved;
    }

    public void setUserPassword(SessionContext session, String username, String password)
        throws RemoteException, InvalidUserException, AuthorizationException, SessionTimeoutException, OperationNotSupportedException
    {
        checkAdmin(session);
        synchronized(users_)
        {
            getEditableUser(username).setPassword(password == null ? null : HashUtil.getInstance().encrypt(password));
            saveUsers();
        }
        LOG.info("Password of user " + username + " set by " + session.getUserName() + ".");
    }

    public void setSessionTimeout(SessionContext session, String username, int timeout)
        throws RemoteException, InvalidUserException, AuthorizationException, SessionTimeoutException, OperationNotSupportedException
    {
        checkAdmin(session);
        synchronized(users_)
        {
            getEditableUser(username).setSessionTimeout(timeout);
            saveUsers();
        }
    }

    /**
     * A user may change his own password; changing another user's needs the Admin permission.
     * Either way the old password must match.
     */
    public void setUserPasswordSecurely(SessionContext session, String username, String oldPassword, String newPassword)
        throws RemoteException, InvalidUserException, AuthorizationException, SessionTimeoutException, OperationNotSupportedException
    {
        String caller = checkSession(session);
        if(!caller.equals(username) && !getRuntimeDecisions(caller, getGroupsOf(caller), ADMIN_PERMISSIONS).get(0).booleanValue())
            throw new AuthorizationException("The user " + caller + " may not change the password of " + username + ".");
        if(newPassword == null)
            throw new AuthorizationException("The new password is empty.");
        synchronized(users_)
        {
            User user = getExistingUser(username);
            if(oldPassword == null || !user.comparePassword(HashUtil.getInstance().encrypt(oldPassword)))
                throw new AuthorizationException("The old password of user " + username + " is wrong.");
            user.setPassword(HashUtil.getInstance().encrypt(newPassword));
            saveUsers();
        }
        LOG.info("Password of user " + username + " changed by " + caller + ".");
    }

    public void setUserAttributes(SessionContext session, String username, Properties properties)
        throws RemoteException, InvalidUserException, AuthorizationException, SessionTimeoutException, OperationNotSupportedException
    {
        checkAdmin(session);
        synchronized(users_)
        {
            getEditableUser(username).setProperties(properties);
            saveUsers();
        }
    }

    // ---------------------------------------------------------------------
    // Groups

    public Set getGroups(SessionContext session)
        throws RemoteException, AuthorizationException, SessionTimeoutException, SearchResultLimitExceededException
    {
        return getGroups(session, null);
    }

    /**
     * Returns the names of the groups that match the value of the filter, as for
     * {@link #getUsers(SessionContext, String)}.
     */
    public Set getGroups(SessionContext session, String filter)
        throws RemoteException, AuthorizationException, SessionTimeoutException, SearchResultLimitExceededException
    {
        checkSession(session);
        Set result = new TreeSet();
        synchronized(users_)
        {
            for(Iterator<String> it = groups_.keySet().iterator(); it.hasNext();)
            {
                String group = it.next();
                if(matches(filter, group))
                    result.add(group);
            }
        }
        return result;
    }

    public Set getGroupMembership(SessionContext session, String group)
        throws RemoteException, AuthorizationException, InvalidGroupException, SessionTimeoutException
    {
        checkSession(session);
        synchronized(users_)
        {
            return new TreeSet(getExistingGroup(group));
        }
    }

    public void newGroup(SessionContext session, String groupName)
        throws RemoteException, AuthorizationException, SessionTimeoutException, DuplicateGroupException, OperationNotSupportedException
    {
        checkAdmin(session);
        if(groupName == null || groupName.length() == 0)
            throw new IllegalArgumentException("The group name is empty.");
        synchronized(users_)
        {
            if(groups_.containsKey(groupName))
                throw new DuplicateGroupException("The group " + groupName + " exists.");
            groups_.put(groupName, new TreeSet<String>());
            saveUsers();
        }
    }

    public Set newGroups(SessionContext session, Set groupNames)
        throws RemoteException, AuthorizationException, SessionTimeoutException, OperationNotSupportedException
    {
        checkAdmin(session);
        Set notAdded = new TreeSet();
        for(Iterator it = groupNames.iterator(); it.hasNext();)
        {
            String groupName = (String)it.next();
            try
            {
                newGroup(session, groupName);
            }
            catch(DuplicateGroupException e)
            {
                notAdded.add(groupName);
            }
        }
        return notAdded;
    }

    public void removeGroup(SessionContext session, String groupName)
        throws RemoteException, AuthorizationException, SessionTimeoutException, InvalidGroupException, OperationNotSupportedException
    {
        checkAdmin(session);
        synchronized(users_)
        {
            if(groups_.remove(groupName) == null)
                throw new InvalidGroupException("The group " + groupName + " does not exist.");
            saveUsers();
        }
    }

    public void removeGroups(SessionContext session, Set groups)
        throws RemoteException, AuthorizationException, SessionTimeoutException, OperationNotSupportedException
    {
        checkAdmin(session);
        for(Iterator it = groups.iterator(); it.hasNext();)
        {
            String groupName = (String)it.next();
            try
            {
                removeGroup(session, groupName);
            }
            catch(InvalidGroupException e)
            {
                LOG.debug("removeGroups(): no group " + groupName);
            }
        }
    }

    public void addMembership(SessionContext session, String username, Set groupNames)
        throws RemoteException, InvalidUserException, AuthorizationException, InvalidGroupException, SessionTimeoutException, OperationNotSupportedException
    {
        checkAdmin(session);
        synchronized(users_)
        {
            getExistingUser(username);
            // Every group is checked before any is changed, so an unknown group changes nothing.
            for(Iterator it = groupNames.iterator(); it.hasNext();)
                getExistingGroup((String)it.next());
            for(Iterator it = groupNames.iterator(); it.hasNext();)
                getExistingGroup((String)it.next()).add(username);
            saveUsers();
        }
    }

    public void removeMembership(SessionContext session, String username, Set groupNames)
        throws RemoteException, InvalidUserException, AuthorizationException, InvalidGroupException, SessionTimeoutException, OperationNotSupportedException
    {
        checkAdmin(session);
        synchronized(users_)
        {
            getExistingUser(username);
            for(Iterator it = groupNames.iterator(); it.hasNext();)
                getExistingGroup((String)it.next());
            for(Iterator it = groupNames.iterator(); it.hasNext();)
                getExistingGroup((String)it.next()).remove(username);
            saveUsers();
        }
    }

    public Set getMembership(SessionContext session, String username)
        throws RemoteException, InvalidUserException, AuthorizationException, SessionTimeoutException
    {
        checkSession(session);
        synchronized(users_)
        {
            getExistingUser(username);
            return getGroupsOf(username);
        }
    }

    // ---------------------------------------------------------------------

    /**
     * Returns the user when the password matches its digest. Each refused attempt is counted on
     * the user, and a successful login clears the count.
     */
    private User authenticate(String username, String password)
        throws AuthorizationException
    {
        if(!loaded_)
            throw new AuthorizationException("The security manager has no users: the users file " + usersFile_ + " was not loaded.");
        synchronized(users_)
        {
            User user = username == null ? null : users_.get(username);
            if(user == null || password == null || !user.comparePassword(HashUtil.getInstance().encrypt(password)))
            {
                if(user != null)
                    user.incrementNumberInvalidLoginAttempts();
                LOG.info("Login refused for user " + username + ".");
                throw new AuthorizationException("The user name or password is not valid.");
            }
            user.resetNumberInvalidLoginAttempts();
            return user;
        }
    }

    /**
     * Opens a session for the user under a new, unguessable id. A session that has timed out is
     * closed when it is next used, so that its user is told it timed out.
     */
    private SessionContext openSession(String username)
    {
        synchronized(sessions_)
        {
            long id;
            do
            {
                id = sessionRandom_.nextLong() & Long.MAX_VALUE;
            } while(id == 0L || sessions_.containsKey(Long.valueOf(id)));
            SessionContext context = new SessionContext(id, username);
            sessions_.put(Long.valueOf(id), new Session(context));
            LOG.debug("Session " + id + " opened for user (" + username + ")");
            return context;
        }
    }

    /**
     * Checks that the session is open and has not timed out, counts the call as a use of it and
     * returns the name of its user, as recorded when the session was opened.
     */
    private String checkSession(SessionContext context)
        throws AuthorizationException, SessionTimeoutException
    {
        if(context == null)
            throw new AuthorizationException("No session was given.");
        synchronized(sessions_)
        {
            Long id = Long.valueOf(context.getSessionId());
            Session session = sessions_.get(id);
            if(session == null)
                throw new AuthorizationException("The session " + context.getSessionId() + " is not valid.");
            if(session.isTimedOut())
            {
                sessions_.remove(id);
                throw new SessionTimeoutException("The session " + context.getSessionId() + " of user " + session.context_.getUserName() + " has timed out.");
            }
            session.lastAccess_ = System.currentTimeMillis();
            return session.context_.getUserName();
        }
    }

    private void checkAdmin(SessionContext context)
        throws AuthorizationException, SessionTimeoutException
    {
        String username = checkSession(context);
        if(!getRuntimeDecisions(username, getGroupsOf(username), ADMIN_PERMISSIONS).get(0).booleanValue())
            throw new AuthorizationException("The user " + username + " does not hold the Admin permission.");
    }

    /**
     * Asks the authorization manager which of the runtime permissions the user, or one of the
     * groups, holds; the answers come in the order of the permissions.
     */
    private List<Boolean> getRuntimeDecisions(String username, Set groups, String[] permissions)
        throws AuthorizationException
    {
        List<Boolean> result = new ArrayList<Boolean>();
        try
        {
            RuntimeAccessDecision[] decisions = getAuthorizationManager().getRuntimeAccessDecisions(getPrincipals(username, groups), permissions);
            for(int i = 0; i < decisions.length; i++)
                result.add(Boolean.valueOf(decisions[i].getRuntimeAccessDecision()));
        }
        catch(AuthorizationManagerException e)
        {
            LOG.debug("getRuntimeDecisions()", e);
            throw new AuthorizationException(e.getMessage());
        }
        catch(RemoteException e)
        {
            LOG.debug("getRuntimeDecisions()", e);
            throw new AuthorizationException("The authorization manager cannot be reached: " + e.getMessage());
        }
        LOG.debug("Runtime decisions for user (" + username + ") permissions " + Arrays.asList(permissions) + ": " + result);
        return result;
    }

    private Principal[] getPrincipals(String username, Set groups)
    {
        List<Principal> principals = new ArrayList<Principal>();
        principals.add(new UserPrincipal(username));
        if(groups != null)
            for(Iterator it = groups.iterator(); it.hasNext();)
                principals.add(new GroupPrincipal(String.valueOf(it.next())));
        return principals.toArray(new Principal[principals.size()]);
    }

    /**
     * The authorization manager is looked up once, preferring the one of this server.
     */
    private synchronized AuthorizationManagerServiceInterface getAuthorizationManager()
    {
        if(authorizationManager_ == null)
            authorizationManager_ = ServiceLocator.create().getService(AuthorizationManagerServiceInterface.class, false, true);
        return authorizationManager_;
    }

    private Set<String> getGroupsOf(String username)
    {
        Set<String> result = new TreeSet<String>();
        synchronized(users_)
        {
            for(Iterator<Map.Entry<String, Set<String>>> it = groups_.entrySet().iterator(); it.hasNext();)
            {
                Map.Entry<String, Set<String>> entry = it.next();
                if(entry.getValue().contains(username))
                    result.add(entry.getKey());
            }
        }
        return result;
    }

    private User getKnownUser(String username)
    {
        synchronized(users_)
        {
            return username == null ? null : users_.get(username);
        }
    }

    private User getExistingUser(String username)
        throws InvalidUserException
    {
        User user = getKnownUser(username);
        if(user == null)
            throw new InvalidUserException("The user " + username + " does not exist.");
        return user;
    }

    /**
     * The users that cannot be modified (administrator) are refused.
     */
    private User getEditableUser(String username)
        throws InvalidUserException, AuthorizationException
    {
        if(Arrays.asList(User.nonEditableUsers_).contains(username))
            throw new AuthorizationException("The user " + username + " cannot be modified.");
        return getExistingUser(username);
    }

    private Set<String> getExistingGroup(String group)
        throws InvalidGroupException
    {
        Set<String> members = group == null ? null : groups_.get(group);
        if(members == null)
            throw new InvalidGroupException("The group " + group + " does not exist.");
        return members;
    }

    /**
     * Matches a name against the value of a filter such as "(uid=adm*)"; "*" stands for any
     * characters and a null or empty filter matches every name.
     */
    private static boolean matches(String filter, String name)
    {
        if(filter == null)
            return true;
        String value = filter.trim();
        while(value.startsWith("("))
            value = value.substring(1);
        while(value.endsWith(")"))
            value = value.substring(0, value.length() - 1);
        value = value.substring(value.indexOf('=') + 1).trim();
        if(value.length() == 0)
            return true;
        StringBuilder regex = new StringBuilder();
        String[] parts = value.split("\\*", -1);
        for(int i = 0; i < parts.length; i++)
        {
            if(i > 0)
                regex.append(".*");
            regex.append(Pattern.quote(parts[i]));
        }
        return name.matches(regex.toString());
    }

    /**
     * Reads the users file:
     * <pre>
     * &lt;users&gt;
     *   &lt;user name="..." password="digest" sessionTimeout="-1"&gt;
     *     &lt;property name="..." value="..."/&gt;
     *   &lt;/user&gt;
     *   &lt;group name="..."&gt;&lt;member name="..."/&gt;&lt;/group&gt;
     * &lt;/users&gt;
     * </pre>
     */
    private void loadUsers()
        throws Exception
    {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(usersFile_);
        synchronized(users_)
        {
            users_.clear();
            groups_.clear();
            NodeList users = doc.getDocumentElement().getElementsByTagName("user");
            for(int i = 0; i < users.getLength(); i++)
            {
                Element element = (Element)users.item(i);
                Properties properties = new Properties();
                NodeList props = element.getElementsByTagName("property");
                for(int j = 0; j < props.getLength(); j++)
                {
                    Element prop = (Element)props.item(j);
                    properties.setProperty(prop.getAttribute("name"), prop.getAttribute("value"));
                }
                if(element.hasAttribute(SESSION_TIMEOUT))
                    properties.setProperty(SESSION_TIMEOUT, element.getAttribute(SESSION_TIMEOUT));
                String password = element.hasAttribute("password") ? element.getAttribute("password") : null;
                User user = new User(element.getAttribute("name"), password, properties);
                // The timeout is kept in its own attribute, not among the user's properties.
                user.getProperties().remove(SESSION_TIMEOUT);
                users_.put(user.getName(), user);
            }
            NodeList groups = doc.getDocumentElement().getElementsByTagName("group");
            for(int i = 0; i < groups.getLength(); i++)
            {
                Element element = (Element)groups.item(i);
                Set<String> members = new TreeSet<String>();
                NodeList memberNodes = element.getElementsByTagName("member");
                for(int j = 0; j < memberNodes.getLength(); j++)
                    members.add(((Element)memberNodes.item(j)).getAttribute("name"));
                groups_.put(element.getAttribute("name"), members);
            }
        }
    }

    /**
     * Writes the users and groups back to the users file. Called with users_ locked; a failure is
     * logged and the change stays in memory.
     */
    private void saveUsers()
    {
        try
        {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = doc.createElement("users");
            doc.appendChild(root);
            for(Iterator<User> it = users_.values().iterator(); it.hasNext();)
            {
                User user = it.next();
                Element element = doc.createElement("user");
                element.setAttribute("name", user.getName());
                if(user.getPassword() != null)
                    element.setAttribute("password", user.getPassword());
                element.setAttribute(SESSION_TIMEOUT, String.valueOf(user.getSessionTimeout()));
                for(Iterator keys = new TreeSet(user.getProperties().keySet()).iterator(); keys.hasNext();)
                {
                    String key = String.valueOf(keys.next());
                    Element prop = doc.createElement("property");
                    prop.setAttribute("name", key);
                    prop.setAttribute("value", user.getProperties().getProperty(key));
                    element.appendChild(prop);
                }
                root.appendChild(element);
            }
            for(Iterator<Map.Entry<String, Set<String>>> it = groups_.entrySet().iterator(); it.hasNext();)
            {
                Map.Entry<String, Set<String>> entry = it.next();
                Element element = doc.createElement("group");
                element.setAttribute("name", entry.getKey());
                for(Iterator<String> members = entry.getValue().iterator(); members.hasNext();)
                {
                    Element member = doc.createElement("member");
                    member.setAttribute("name", members.next());
                    element.appendChild(member);
                }
                root.appendChild(element);
            }
            usersFile_.getParentFile().mkdirs();
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.transform(new DOMSource(doc), new StreamResult(usersFile_));
        }
        catch(Exception e)
        {
            LOG.debug("saveUsers()", e);
            LOG.error("The users file " + usersFile_ + " cannot be written: " + e);
        }
    }

    /**
     * An open session: its context and when it was last used.
     */
    private class Session
    {

        private final SessionContext context_;
        private long lastAccess_;

        Session(SessionContext context)
        {
            context_ = context;
            lastAccess_ = System.currentTimeMillis();
        }

        /**
         * The sessions of the internal accounts never time out. A user's own timeout wins over
         * the default; a negative default keeps the session open.
         */
        boolean isTimedOut()
        {
            if(!context_.isRegularUser())
                return false;
            User user = getKnownUser(context_.getUserName());
            int minutes = user == null ? -1 : user.getSessionTimeout();
            if(minutes < 0)
                minutes = defaultSessionTimeout_;
            if(minutes < 0)
                return false;
            return System.currentTimeMillis() - lastAccess_ > minutes * 60000L;
        }
    }

}
