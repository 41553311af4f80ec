/*
 * Keeps role-based access rules for configuration items in a JACC policy context and a
 * role-mapping context, persists them as XML files, and answers entitlement and access queries
 * from them. Data access is stored as a DataObjectPermission on a role for a "name::guid"
 * collection, plus a role assignment scoped to that collection on the principal. Runtime access is
 * stored as a RuntimePermission plus an assignment with an empty scope ID. asyncInit must run
 * first: it builds the factories, registers context handlers, loads or creates the policy, commits
 * it and fills the entitlements cache. Every later change opens the configuration, edits it,
 * commits it, refreshes the live policy or role mapping, and writes the files.
 */
package com.seldelor.authorizationmgr.service;

import com.seldelor.authorizationmgr.auth.AuthorizationManagerSystemPolicy;
import com.seldelor.authorizationmgr.auth.GroupPrincipal;
import com.seldelor.authorizationmgr.auth.HandlerData;
import com.seldelor.authorizationmgr.auth.PolicyContextHandlerImpl;
import com.seldelor.authorizationmgr.auth.UserPrincipal;
import com.seldelor.authorizationmgr.client.AccessDecision;
import com.seldelor.authorizationmgr.client.AccessDefinition;
import com.seldelor.authorizationmgr.client.AuthorizationManagerException;
import com.seldelor.authorizationmgr.client.DataObjectPermission;
import com.seldelor.authorizationmgr.client.Resource;
import com.seldelor.authorizationmgr.client.RuntimeAccessDecision;
import com.seldelor.authorizationmgr.client.RuntimePermission;
import com.seldelor.authorizationmgr.messages.AuthorizationmgrLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.platform.bean.AbstractExportableService;
import com.ibm.cdb.platform.bean.annotation.RMIExport;
import com.ibm.sec.auth.subjectx.SubjectAttributes;
import com.ibm.sec.authz.jaccx.AdministrativePolicyConfiguration;
import com.ibm.sec.authz.jaccx.DefaultEvaluationContext;
import com.ibm.sec.authz.jaccx.EntitlementPolicy;
import com.ibm.sec.authz.jaccx.condition.RequestContext;
import com.ibm.sec.authz.jaccx.condition.RequestContextHandler;
import com.ibm.sec.authz.jaccx.resource.TreeBasedResource;
import com.ibm.sec.authz.jaccx.resource.TreeBasedResourceScope;
import com.ibm.sec.authz.jaccx.role.RoleCondition;
import com.ibm.sec.authz.jaccx.role.RoleMapping;
import com.ibm.sec.authz.jaccx.role.RoleMappingConfiguration;
import com.ibm.sec.authz.jaccx.role.RoleMappingConfigurationFactory;
import com.ibm.sec.authz.jaccx.role.RoleMappingContext;
import com.ibm.sec.authz.jaccx.role.RoleMappingContextException;
import com.ibm.sec.authz.jaccx.role.RoleMappingContextFactory;
import com.ibm.sec.authz.jaccx.role.ScopedRoleAssignmentCondition;
import com.ibm.sec.authz.jaccx.xml.XMLSerializable;
import com.ibm.sec.authz.provider.CommonAuthzPolicy;
import com.ibm.sec.authz.provider.CommonAuthzPolicyConfigurationFactory;
import com.ibm.sec.authz.provider.CommonAuthzRoleMappingConfigurationFactory;
import com.ibm.sec.authz.provider.config.CommonAuthzConfiguration;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.rmi.RemoteException;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Policy;
import java.security.Principal;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import javax.security.auth.Subject;
import javax.security.jacc.PolicyConfiguration;
import javax.security.jacc.PolicyConfigurationFactory;
import javax.security.jacc.PolicyContext;
import javax.security.jacc.PolicyContextException;
import javax.security.jacc.PolicyContextHandler;

/**
 * Remotely exported service that implements the authorization interface. Most public methods
 * normalize each principal through getCorrectedPrincipal and set the policy context ID on the
 * calling thread before they touch the policy. Mutating methods follow a fixed sequence: open the
 * configuration, edit it, commit, refresh the system policy or role mapping, save the XML file,
 * then update or rebuild the entitlements cache. The factory fields are set only by asyncInit, so
 * any call made before it completes fails on a null factory.
 */
@RMIExport
public class AuthorizationManagerService extends AbstractExportableService implements AuthorizationManagerServiceInterface
{

    /**
     * Holds the same literal that getName returns.
     */
    public static final String SERVICE_NAME = "AuthorizationManager";
    static final Logger LOG = LogFactory.getLogger(AuthorizationManagerService.class);
    private static final long serialVersionUID = 95667L;
    /**
     * This path and the other file paths below are built in the static initializer, under the
     * policy directory of the product home. The default files are read by reset, the production
     * files are written only by createDefaultPolicyFiles, and the backup files receive the
     * previous copy whenever a policy or role file is saved or moved aside.
     */
    private static final String DEFAULT_POLICY_FILE;
    private static final String DEFAULT_ROLE_FILE;
    private static final String BACKUP_POLICY_FILE;
    private static final String BACKUP_ROLE_FILE;
    private static final String DEFAULT_PROD_POLICY_FILE;
    private static final String DEFAULT_PROD_ROLE_FILE;
    /**
     * The single policy context ID. It is used for every policy configuration lookup, every
     * role-mapping context lookup and every PolicyContext.setContextID call, so all of the
     * service's rules live in this one context.
     */
    private static final String AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID = "AuthorizationManagerPolicyContextId";
    private static final String SUBJECT_KEY = "javax.security.auth.Subject.container";
    private static final String RESOURCE_TYPE = "ConfigurationItems";
    /**
     * The "name::guid" form of the default resource. getRuntimeAccessDecisions builds the same
     * string inline when it checks whether a data permission on this collection grants a runtime
     * action.
     */
    private static final String DEFAULT_ACCESS_COLLECTION = "DefaultAccessCollection::DefaultAccessCollection";
    private static final String POLICY_FILE;
    private static final String ROLE_FILE;
    private static final String CONFIG_FILE;
    /**
     * When false, saveAuthorizationPolicy and saveRoleMapping return without writing anything, and
     * asyncInit moves the startup files to backup once their content is loaded.
     */
    private static final boolean maintainPolicyFiles;
    /**
     * A single shared request context. configurePolicyContext places it in the handler data for
     * every evaluation.
     */
    private static final RequestContext requestContext = new RequestContext();
    private static final DefaultEvaluationContext evaluationContext = new DefaultEvaluationContext();
    /**
     * Static, yet each constructor call overwrites it from Props. When false, the query methods
     * return the default collection, "AllPermissions" or true decisions instead of evaluating the
     * policy.
     */
    private static boolean authEnabled = true;
	/**
	 * Selects, in asyncInit, between building the built-in default rules and loading the policy
	 * and role files from disk.
	 */
	private static boolean CREATE_POLICY = false;
    /**
     * Remains null until asyncInit reaches its creation step. Every mutating method calls
     * ec.update or ec.reset and ec.populate after it commits.
     */
    private EntitlementsCache ec;
    private PolicyConfigurationFactory pcf_;
    private RoleMappingConfigurationFactory rmcf_;
    /**
     * The context ID of the role-mapping context paired with the policy context. Every rmcf_
     * lookup needs it, so it must be set in asyncInit before any role-mapping call.
     */
    private String roleMappingContextID_;
    /**
     * The prefix that getCorrectedPrincipal puts on group names so that groups and users can share
     * one UserPrincipal namespace.
     */
    private String GROUP_PREFIX;

    /**
     * Reads only the data-level security flag here. All policy and role-mapping state is built
     * later, in asyncInit.
     */
    public AuthorizationManagerService()
    {
        ec = null;
        GROUP_PREFIX = "usergroup/";
        authEnabled = Props.getDataLevelSecurityEnabled();
        LOG.debug("Authorization Manager Service Constructor called with data-level security enabled: " + authEnabled);
    }

    /**
     * Builds the authorization state in a fixed order: config properties, factories, handler
     * registration, system policy and role mapping, policy content, commits, then the cache. Each
     * step depends on the ones before it. For example, roleMappingContextID_ must come from the
     * policy factory before rmcf_ can return a configuration. The startup files are moved aside
     * only after the cache is populated.
     */
    protected void asyncInit()
    {
        String method = "AuthorizationManagerService(ActivationID, MarshalledObject)";
        LOG.info(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.I.0", new Object[] {
            method
        }));
        try
        {
            LOG.debug("AuthorizationManager.init(): Creating Argus config class instance");
            // CONFIG_FILE names the policy directory, not a single file. The configuration object
            // reads its properties from there.
            CommonAuthzConfiguration argusConf = new CommonAuthzConfiguration(CONFIG_FILE);
            LOG.debug("AuthorizationManager.init(): Getting Argus properties from: " + CONFIG_FILE);
            Properties commonAuthzProps = argusConf.getProperties();
            LOG.debug("AuthorizationManager.init(): Getting Argus policy factories");
            // The factories must exist before the policy configuration lookup further down, and
            // before the setup methods that read the same properties.
            getPolicyFactories(commonAuthzProps);
            LOG.debug("AuthorizationManager.init(): Registering policy context handler");
            registerPolicyContextHandler();
            LOG.debug("AuthorizationManager.init(): Setting up jacc policy provider");
            jaccPolicyConfigurationSetup(commonAuthzProps);
            LOG.debug("AuthorizationManager.init(): Registering request context handlers");
            registerRequestContextHandlers();
            LOG.debug("AuthorizationManager.init(): Registering evaluation context handlers");
            registerEvaluationContextHandlers();
            // With the remove flag set to false, JACC opens the existing policy configuration and
            // keeps its statements, so loadPolicyFiles or createDefaultPolicyFiles adds to
            // whatever the provider already holds.
            PolicyConfiguration pc = pcf_.getPolicyConfiguration(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID, false);
            // The policy factory also serves as the role-mapping context factory. The context ID
            // it returns is where rmcf_ keeps the role assignments for this policy context.
            RoleMappingContext rmContext = ((RoleMappingContextFactory)pcf_).getRoleMappingContext(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);
            roleMappingContextID_ = rmContext.getContextID();
            RoleMappingConfiguration rmc = rmcf_.getRoleMappingConfiguration(roleMappingContextID_, false);
            // CREATE_POLICY is false as initialized, so this branch runs only if that value is
            // changed. The else branch loads from disk.
            if(CREATE_POLICY)
            {
                LOG.debug("AuthorizationManager.init(): Creating default policy files");
                createDefaultPolicyFiles();
            } else
            {
                LOG.debug("AuthorizationManager.init(): Loading default policy files");
                loadPolicyFiles();
            }
            // Under JACC, edits made while a configuration is open take effect only after commit.
            // Each refresh afterwards makes the live policy or role mapping reload the committed
            // state.
            pc.commit();
            AuthorizationManagerSystemPolicy.getPolicy().refresh();
            rmc.commit();
            AuthorizationManagerSystemPolicy.getRoleMapping().refresh();
            LOG.debug("AuthorizationManager.init(): Creating entitlements cache");
            // Created only after both commits, so populate reads the committed policy and role
            // mapping. The role-mapping configuration opened above is passed in for the cache's
            // use.
            ec = new EntitlementsCache(this, authEnabled, rmc);
            LOG.debug("AuthorizationManager.init(): Populating entitlements cache");
            ec.populate();
            // This runs only after the cache is populated, so the startup files are moved to
            // backup only once their content is live. Files the manager maintains are kept: each
            // change is written back to them, and the next start reads them.
            if(!maintainPolicyFiles)
                deleteInitialPolicyFiles();
        }
        catch(Exception e)
        {
            // Every failure in init is logged and swallowed, so the method returns normally. If
            // the failure happens before the cache is created, ec stays null and later calls that
            // use it will fail.
            LOG.debug("AuthorizationManager.init()", e);
            LOG.error(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.2", new Object[] {
                "AuthorizationManager.init()", e.getMessage()
            }));
        }
        LOG.info(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.I.1", new Object[] {
            method
        }));
        LOG.debug("AuthorizationManager.init() exited.");
    }

    /**
     * Returns the same value as SERVICE_NAME.
     */
    public String getName()
        throws RemoteException
    {
        return "AuthorizationManager";
    }

    /**
     * Both factories are built from the same properties. The policy factory is later also cast to
     * RoleMappingContextFactory.
     */
    private void getPolicyFactories(Properties props)
    {
        pcf_ = new CommonAuthzPolicyConfigurationFactory(props);
        rmcf_ = new CommonAuthzRoleMappingConfigurationFactory(props);
    }

    /**
     * Builds the built-in rule set in memory and writes it out twice. The production files get the
     * first five principals; the default files are written again after the test principals are
     * added. The open configurations are passed to the helpers so they skip their per-call commit,
     * and a single commit and refresh happens at the end. If maintainPolicyFiles is false, the
     * four save calls write nothing.
     */
    private void createDefaultPolicyFiles()
        throws InstantiationException
    {
        try
        {
            // These helpers only open the configurations (and set the combining algorithm on the
            // role mapping). Passing non-null pc and rmc below keeps doCommit false inside
            // _addAccess and _addRuntimeAccess.
            PolicyConfiguration pc = setPCAccessDefaults();
            RoleMappingConfiguration rmc = setRMAccessDefaults();
            _addAccess(pc, rmc, new UserPrincipal("_discmgr"), new Resource("DefaultAccessCollection", "DefaultAccessCollection"), "administrator", (new String[] {
                "Read", "Update"
            }));
            _addRuntimeAccess(pc, rmc, new UserPrincipal("_discmgr"), "administrator", (new String[] {
                "Admin", "Discover"
            }));
            _addAccess(pc, rmc, new UserPrincipal("_pfm"), new Resource("DefaultAccessCollection", "DefaultAccessCollection"), "administrator", (new String[] {
                "Read", "Update"
            }));
            _addRuntimeAccess(pc, rmc, new UserPrincipal("_pfm"), "administrator", (new String[] {
                "Admin", "Discover"
            }));
            _addAccess(pc, rmc, new UserPrincipal("_topomgr"), new Resource("DefaultAccessCollection", "DefaultAccessCollection"), "administrator", (new String[] {
                "Read", "Update"
            }));
            _addRuntimeAccess(pc, rmc, new UserPrincipal("_topomgr"), "administrator", (new String[] {
                "Admin", "Discover"
            }));
            _addAccess(pc, rmc, new UserPrincipal("administrator"), new Resource("DefaultAccessCollection", "DefaultAccessCollection"), "administrator", (new String[] {
                "Read", "Update"
            }));
            _addRuntimeAccess(pc, rmc, new UserPrincipal("administrator"), "administrator", (new String[] {
                "Admin", "Discover"
            }));
            _addAccess(pc, rmc, new UserPrincipal("operator"), new Resource("DefaultAccessCollection", "DefaultAccessCollection"), "operator", (new String[] {
                "Read"
            }));
            // At this point the three service principals, administrator and operator have been
            // added. The test principals follow only after these production files are saved.
            saveAuthorizationPolicy(DEFAULT_PROD_POLICY_FILE);
            saveRoleMapping(DEFAULT_PROD_ROLE_FILE);
            _addAccess(pc, rmc, new UserPrincipal("smartoperator"), new Resource("DefaultAccessCollection", "DefaultAccessCollection"), "administrator", (new String[] {
                "Read", "Update"
            }));
            _addRuntimeAccess(pc, rmc, new UserPrincipal("smartoperator"), "administrator", (new String[] {
                "Admin", "Discover"
            }));
            _addAccess(pc, rmc, new UserPrincipal("testoperator"), new Resource("DefaultAccessCollection", "DefaultAccessCollection"), "operator", (new String[] {
                "Read"
            }));
            _addAccess(pc, rmc, new UserPrincipal("testA"), new Resource("DefaultAccessCollection", "DefaultAccessCollection"), "operator", (new String[] {
                "Read"
            }));
            _addAccess(pc, rmc, new UserPrincipal("testB"), new Resource("DefaultAccessCollection", "DefaultAccessCollection"), "administrator", (new String[] {
                "Read", "Update"
            }));
            _addRuntimeAccess(pc, rmc, new UserPrincipal("testB"), "administrator", (new String[] {
                "Discover", "Admin"
            }));
            // Written after the test principals are added. These are the files that reset reloads.
            saveAuthorizationPolicy(DEFAULT_POLICY_FILE);
            saveRoleMapping(DEFAULT_ROLE_FILE);
            // The one commit for the whole batch. Everything added above becomes active only from
            // here on.
            pc.commit();
            rmc.commit();
            AuthorizationManagerSystemPolicy.getPolicy().refresh();
            AuthorizationManagerSystemPolicy.getRoleMapping().refresh();
        }
        catch(Exception e)
        {
            LOG.error(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.4", new Object[] {
                e.getMessage()
            }));
            // Any failure during the batch is rethrown as InstantiationException. asyncInit
            // catches and logs it.
            throw new InstantiationException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.5", new Object[] {
                e.getMessage()
            }));
        }
    }

    /**
     * Opens the policy configuration without clearing it. The name aside, it sets no defaults.
     */
    private PolicyConfiguration setPCAccessDefaults()
        throws AuthorizationManagerException
    {
        try
        {
            PolicyConfiguration pc = pcf_.getPolicyConfiguration(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID, false);
            return pc;
        }
        catch(PolicyContextException e)
        {
            LOG.error((new StringBuilder()).append("Error getting policy configuration").append(e.getMessage()).toString());
            throw new AuthorizationManagerException(e.toString());
        }
    }

    /**
     * Opens the role-mapping configuration without clearing it and sets the same combining
     * algorithm that every add method sets before it adds an assignment.
     */
    private RoleMappingConfiguration setRMAccessDefaults()
        throws AuthorizationManagerException
    {
        try
        {
            RoleMappingConfiguration rmc = rmcf_.getRoleMappingConfiguration(roleMappingContextID_, false);
            // The same algorithm string is applied in _addAccess and _addRuntimeAccess each time
            // before an assignment is added.
            rmc.setCombiningAlgorithm("most-specific-block-overrides");
            return rmc;
        }
        catch(RoleMappingContextException e)
        {
            LOG.error((new StringBuilder()).append("Error getting role mapping configuration").append(e.getMessage()).toString());
            throw new AuthorizationManagerException(e.toString());
        }
    }

    /**
     * Loads the live policy and role files. Each loader returns silently when its file is missing,
     * so a fresh install without these files keeps the provider's existing content.
     */
    private void loadPolicyFiles()
        throws InstantiationException
    {
        try
        {
            loadAuthorizationPolicy(POLICY_FILE);
            loadRoleMapping(ROLE_FILE);
        }
        catch(Exception e)
        {
            LOG.error(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.6", new Object[] {
                e.getMessage()
            }));
            throw new InstantiationException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.7", new Object[] {
                e.getMessage()
            }));
        }
    }

    /**
     * Moves the startup policy and role files to their backup names, so the next start does not
     * find them. asyncInit calls this only when the files are not maintained.
     */
    private void deleteInitialPolicyFiles()
    {
        LOG.debug("deleteInitialPolicyFiles() called");
        File policyFile = new File(POLICY_FILE);
        if(policyFile.exists())
            backupFile(POLICY_FILE, BACKUP_POLICY_FILE);
        File roleFile = new File(ROLE_FILE);
        if(roleFile.exists())
            backupFile(ROLE_FILE, BACKUP_ROLE_FILE);
        // The File objects still refer to the original paths, so exists() being true here means
        // the move or delete did not take effect. That case is only logged at debug level.
        if(policyFile.exists())
            LOG.debug((new StringBuilder()).append("Error deleting initial policy file ").append(POLICY_FILE).toString());
        if(roleFile.exists())
            LOG.debug((new StringBuilder()).append("Error deleting initial role mapping file ").append(ROLE_FILE).toString());
        LOG.debug("deleteInitialPolicyFiles() exited");
    }

    /**
     * Registers one handler instance for four JACC keys: the subject container, the request
     * context, the resource and the subject attributes. With the replace flag true, any handler
     * already registered for a key is replaced. The handler reads what configurePolicyContext
     * stores as handler data.
     */
    private static void registerPolicyContextHandler()
        throws PolicyContextException
    {
        LOG.debug("registerPolicyContextHandler() called.");
        PolicyContextHandler handler = new PolicyContextHandlerImpl();
        PolicyContext.registerHandler("javax.security.auth.Subject.container", handler, true);
        PolicyContext.registerHandler(RequestContext.JACC_REQUEST_CONTEXT_KEY, handler, true);
        PolicyContext.registerHandler(com.ibm.sec.authz.jaccx.resource.Resource.JACC_RESOURCE_KEY, handler, true);
        PolicyContext.registerHandler(SubjectAttributes.JACC_SUBJECT_ATTRIBUTES_KEY, handler, true);
        LOG.debug("registerPolicyContextHandler() exited.");
    }

    /**
     * Installs the common policy and the role mapping built from the same properties as the
     * system-wide objects. Every later refresh, implies and getRoleConditions call goes through
     * these two objects.
     */
    private void jaccPolicyConfigurationSetup(Properties commonAuthzProps)
    {
        LOG.debug("jaccPolicyConfigurationSetup() called.");
        CommonAuthzPolicy cacPolicy = new CommonAuthzPolicy(commonAuthzProps);
        AuthorizationManagerSystemPolicy.setPolicy(cacPolicy);
        RoleMapping roleMapping = RoleMapping.getRoleMapping(commonAuthzProps);
        AuthorizationManagerSystemPolicy.setRoleMapping(roleMapping);
        LOG.debug("jaccPolicyConfigurationSetup() exited.");
    }

    /**
     * Only constructs a handler instance; no reference to it is kept here.
     */
    private static void registerRequestContextHandlers()
    {
        LOG.debug("registerRequestContextHandlers() called.");
        new RequestContextHandlerImpl();
        LOG.debug("registerRequestContextHandlers() exited.");
    }

    /**
     * Must be called before each policy.implies call. JACC handler data belongs to the calling
     * thread, so this sets the subject (holding the one principal) and the resource that the
     * registered handlers return during that thread's next evaluation.
     */
    protected void configurePolicyContext(String resource, Principal user)
    {
        Subject subject = new Subject();
        subject.getPrincipals().add(user);
        // The resource has type "ConfigurationItems" and the "name::guid" ID, which is the same
        // shape as the scopes given to role assignments. That lets a scoped assignment match the
        // permission being checked.
        HandlerData policyContextHandlerData = new HandlerData(subject, new TreeBasedResource("ConfigurationItems", resource), null, requestContext);
        PolicyContext.setHandlerData(policyContextHandlerData);
    }

    /**
     * Registers the same four keys as registerPolicyContextHandler, with a fresh handler instance,
     * on the shared static evaluation context.
     */
    private static void registerEvaluationContextHandlers()
        throws PolicyContextException
    {
        LOG.debug("registerEvaluationContextHandlers() called.");
        PolicyContextHandler handler = new PolicyContextHandlerImpl();
        evaluationContext.registerHandler("javax.security.auth.Subject.container", handler, true);
        evaluationContext.registerHandler(RequestContext.JACC_REQUEST_CONTEXT_KEY, handler, true);
        evaluationContext.registerHandler(com.ibm.sec.authz.jaccx.resource.Resource.JACC_RESOURCE_KEY, handler, true);
        evaluationContext.registerHandler(SubjectAttributes.JACC_SUBJECT_ATTRIBUTES_KEY, handler, true);
        LOG.debug("registerEvaluationContextHandlers() exited.");
    }

    /**
     * A request-context handler that declares no attribute names. Because keysArray is empty,
     * supports returns false for every key.
     */
    private static class RequestContextHandlerImpl implements RequestContextHandler
    {

        private static final String keysArray[] = new String[0];

        /**
         * Treats the handler data as a Map and returns the value stored under the key. Data of any
         * other type causes a ClassCastException.
         */
        public Object getAttribute(Object data, String key)
        {
            Map map = (Map)data;
            return map.get(key);
        }

        public String[] getAttributeNames()
        {
            return keysArray;
        }

        /**
         * Searches keysArray, which is empty, so the loop never runs and the result is always
         * false.
         */
        public boolean supports(String key)
        {
            for(int i = 0; i < keysArray.length; i++)
                if(key.equals(keysArray[i]))
                    return true;

            return false;
        }

    }

    /**
     * Empties the policy and role mappings, then reloads the default files. If a default file is
     * missing, its loader returns quietly and that side stays empty.
     */
    public void reset()
        throws AuthorizationManagerException
    {
        LOG.debug("reset() called.");
        clearAuthorizationPolicies();
        clearPrincipalRoleMappings();
        loadAuthorizationPolicy(DEFAULT_POLICY_FILE);
        loadRoleMapping(DEFAULT_ROLE_FILE);
        LOG.debug("reset() exited.");
    }

    /**
     * Writes the committed policy context to fileName as XML. Any file already there is first
     * copied (on Windows) or renamed (elsewhere) to the backup name. It is synchronized so that
     * two saves cannot interleave their backup and write steps.
     */
    private synchronized void saveAuthorizationPolicy(String fileName)
        throws AuthorizationManagerException
    {
        // Saving is turned off entirely unless policy files are maintained. Changes then live only
        // in the provider.
        if(!maintainPolicyFiles)
            return;
        LOG.debug((new StringBuilder()).append("saveAuthorizationPolicy() called with fileName (").append(fileName).append(").").toString());
        try
        {
            File pol = new File(fileName);
            File back = new File(BACKUP_POLICY_FILE);
            // When a previous file exists, its content is kept at BACKUP_POLICY_FILE. If the
            // rename fails on a non-Windows system, the method throws before the new XML is
            // written, so the old file stays in place.
            if(pol.exists())
            if(Props.isWindows())
                OverrideBackupFile(pol, back);
            else
            if(!pol.renameTo(back))
                throw new AuthorizationManagerException(AuthorizationmgrLocalizedMessages.getString("AuthorizationManagerService.E.86"));
            // Opens the configuration without clearing it and serializes its current statements
            // through the provider's XML support.
            PolicyConfiguration pc = pcf_.getPolicyConfiguration(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID, false);
            ((XMLSerializable)pc).writeXML(new FileOutputStream(fileName));
        }
        catch(Exception e)
        {
            LOG.error(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.8", new Object[] {
                e.getMessage()
            }));
            throw new AuthorizationManagerException(e.toString());
        }
        LOG.debug("saveAuthorizationPolicy() exited.");
    }

    /**
     * Replaces the policy context content with the XML in fileName, then commits and refreshes.
     * Callers rely on a missing file being a quiet no-op.
     */
    private void loadAuthorizationPolicy(String fileName)
        throws AuthorizationManagerException
    {
        LOG.debug((new StringBuilder()).append("loadAuthorizationPolicy() called with fileName (").append(fileName).append(").").toString());
        File policyFile = new File(fileName);
        // A missing file leaves the policy unchanged and is not treated as an error.
        if(!policyFile.exists())
        {
            LOG.debug("loadAuthorizationPolicy(): file does not exist: using Argus policy files.");
            return;
        }
        try
        {
            // Under JACC, a remove flag of true clears all statements in the context first, so the
            // file's content replaces the old policy instead of merging with it.
            PolicyConfiguration pc = pcf_.getPolicyConfiguration(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID, true);
            ((XMLSerializable)pc).readXML(new FileInputStream(fileName));
            pc.commit();
            AuthorizationManagerSystemPolicy.getPolicy().refresh();
        }
        catch(Exception e)
        {
            LOG.error(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.9", new Object[] {
                e.getMessage()
            }));
            throw new AuthorizationManagerException(e.toString());
        }
        LOG.debug("loadAuthorizationPolicy() exited.");
    }

    /**
     * Empties the policy context. The delete leaves the context with no statements, and the
     * refresh makes the live policy drop them at once.
     */
    private void clearAuthorizationPolicies()
        throws AuthorizationManagerException
    {
        LOG.debug("clearAuthorizationPolicies() called.");
        try
        {
            // The true flag already clears the statements; delete then moves the configuration to
            // the deleted state.
            PolicyConfiguration pc = pcf_.getPolicyConfiguration(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID, true);
            pc.delete();
            AuthorizationManagerSystemPolicy.getPolicy().refresh();
        }
        catch(PolicyContextException e)
        {
            LOG.error(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.11", new Object[] {
                e.getMessage()
            }));
            throw new AuthorizationManagerException(e.toString());
        }
        LOG.debug("clearAuthorizationPolicies() exited.");
    }

    /**
     * The role-mapping counterpart of saveAuthorizationPolicy, with the same backup and
     * rename-failure behaviour, writing the role assignments to fileName.
     */
    private synchronized void saveRoleMapping(String fileName)
        throws AuthorizationManagerException
    {
        if(!maintainPolicyFiles)
            return;
        LOG.debug((new StringBuilder()).append("saveRoleMapping() called with fileName (").append(fileName).append(").").toString());
        try
        {
            File role = new File(fileName);
            File back = new File(BACKUP_ROLE_FILE);
            // Keeps the prior role file at BACKUP_ROLE_FILE. On a failed rename the method throws
            // before the new file is written.
            if(role.exists())
            if(Props.isWindows())
                OverrideBackupFile(role, back);
            else
            if(!role.renameTo(back))
                throw new AuthorizationManagerException(AuthorizationmgrLocalizedMessages.getString("AuthorizationManagerService.E.87"));
            RoleMappingConfiguration rmc = rmcf_.getRoleMappingConfiguration(roleMappingContextID_, false);
            ((XMLSerializable)rmc).writeXML(new FileOutputStream(fileName));
        }
        catch(Exception e)
        {
            LOG.error(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.12", new Object[] {
                e.getMessage()
            }));
            throw new AuthorizationManagerException(e.toString());
        }
        LOG.debug("saveRoleMapping() exited.");
    }

    /**
     * Reads role assignments from fileName into the role-mapping context, commits and refreshes. A
     * missing file is skipped without error.
     */
    private void loadRoleMapping(String fileName)
        throws AuthorizationManagerException
    {
        LOG.debug((new StringBuilder()).append("loadRoleMapping() called with fileName (").append(fileName).append(").").toString());
        File policyFile = new File(fileName);
        if(!policyFile.exists())
        {
            LOG.debug("loadRoleMapping(): file does not exist: using Argus policy files.");
            return;
        }
        try
        {
            // Unlike loadAuthorizationPolicy, this opens with the false flag, so the existing role
            // assignments are not cleared here before the read.
            RoleMappingConfiguration rmc = rmcf_.getRoleMappingConfiguration(roleMappingContextID_, false);
            ((XMLSerializable)rmc).readXML(new FileInputStream(fileName));
            rmc.commit();
            AuthorizationManagerSystemPolicy.getRoleMapping().refresh();
        }
        catch(Exception e)
        {
            LOG.error(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.13", new Object[] {
                e.getMessage()
            }));
            throw new AuthorizationManagerException(e.toString());
        }
        LOG.debug("loadRoleMapping() exited.");
    }

    /**
     * Clears and deletes the role-mapping configuration, then refreshes the live role mapping.
     * reset calls it before loading the default role file.
     */
    private void clearPrincipalRoleMappings()
        throws AuthorizationManagerException
    {
        LOG.debug("clearPrincipalRoleMappings() called.");
        try
        {
            RoleMappingConfiguration rmc = rmcf_.getRoleMappingConfiguration(roleMappingContextID_, true);
            rmc.delete();
            AuthorizationManagerSystemPolicy.getRoleMapping().refresh();
        }
        catch(RoleMappingContextException e)
        {
            LOG.error(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.16", new Object[] {
                e.getMessage()
            }));
            throw new AuthorizationManagerException(e.toString());
        }
        LOG.debug("clearPrincipalRoleMappings() exited.");
    }

    /**
     * Public entry point. Passing null configurations makes _addAccess open, commit, refresh and
     * save both contexts itself.
     */
    public void addAccess(Principal user, Resource resource, String role, String actions[])
        throws AuthorizationManagerException
    {
        _addAccess(null, null, user, resource, role, actions);
    }

    /**
     * Grants role to user on one resource. Each action becomes a DataObjectPermission on the role
     * for "name::guid", and the user gets the role assigned with a scope of that same resource.
     * Because permissions belong to the role, every principal holding the role on that resource
     * gains all of them. Callers pass both configurations or neither: null means open and commit
     * here, non-null means the caller batches and commits later.
     */
    private void _addAccess(PolicyConfiguration pc, RoleMappingConfiguration rmc, Principal user, Resource resource, String role, String actions[])
        throws AuthorizationManagerException
    {
        if(user == null)
            throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.17", new Object[] {
                user
            }));
        // Normalized before logging and storing, so "Bob" and "bob" map to the same stored
        // principal.
        user = getCorrectedPrincipal(user);
        LOG.debug((new StringBuilder()).append("addAccess() called for user (").append(user.getName()).append(")").append("  role: ").append(role).append(" actions:").append(Arrays.deepToString(actions)).toString());
        if(resource == null)
            throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.18", new Object[] {
                resource
            }));
        LOG.debug((new StringBuilder()).append("for resource: ").append(resource).toString());
        // The literal string "null" is rejected as well as null and "", for both the name and the
        // guid.
        if(resource.getName() == null || resource.getName().equals("") || resource.getName().equals("null"))
            throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.93", new Object[] {
                resource.getName()
            }));
        LOG.debug((new StringBuilder()).append("for resource name: ").append(resource.getName()).toString());
        if(resource.getGuid() == null || resource.getGuid().equals("") || resource.getGuid().equals("null"))
            throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.94", new Object[] {
                resource.getGuid()
            }));
        LOG.debug((new StringBuilder()).append("for resource guid: ").append(resource.getGuid()).toString());
        if(role == null)
            throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.95", new Object[] {
                role
            }));
        if(actions == null)
            throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.96", new Object[] {
                actions
            }));
        // Every element is checked before any change, so one null action means nothing is added.
        for(int i = 0; i < actions.length; i++)
            if(actions[i] == null)
                throw new IllegalArgumentException("Invalid permission array: null permission found.");

        // Sets the JACC context ID for the calling thread so that policy evaluation and handlers
        // use this service's context.
        PolicyContext.setContextID("AuthorizationManagerPolicyContextId");
        boolean doCommit = false;
        try
        {
            // For example, name "Server1" and guid "abc" give "Server1::abc". The same key is used
            // for the permission and for the scope.
            String ciCollection = (new StringBuilder()).append(resource.getName()).append("::").append(resource.getGuid()).toString();
            // doCommit records whether this method opened the configuration and must therefore
            // commit it.
            if(pc == null)
            {
                pc = pcf_.getPolicyConfiguration(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID, false);
                doCommit = true;
            }
            for(int i = 0; i < actions.length; i++)
                if(actions[i] != null)
                {
                    LOG.debug((new StringBuilder()).append("addAccess: Calling addToRole() for ").append(user.getName()).append(",").append(role).append(",").append(actions[i]).toString());
                    // Adds the permission to the role, not to the user. Other principals that hold
                    // the same role on this resource gain it too.
                    pc.addToRole(role, new DataObjectPermission(ciCollection, actions[i]));
                }

            // The policy is committed and saved before the role mapping is touched. If the
            // role-mapping step fails, the new permissions stay in force.
            if(doCommit)
            {
                pc.commit();
                AuthorizationManagerSystemPolicy.getPolicy().refresh();
                saveAuthorizationPolicy(POLICY_FILE);
            }
            if(rmc == null)
            {
                rmc = rmcf_.getRoleMappingConfiguration(roleMappingContextID_, false);
                doCommit = true;
            }
            rmc.setCombiningAlgorithm("most-specific-block-overrides");
            // Assigns role to the user with a scope rooted at this resource. deleteAccess and
            // canDeletePolicy later rebuild an equal condition to find this assignment.
            rmc.addToPrincipal(user, new ScopedRoleAssignmentCondition(role, new TreeBasedResourceScope(new TreeBasedResource("ConfigurationItems", ciCollection), 0)));
            if(doCommit)
            {
                rmc.commit();
                AuthorizationManagerSystemPolicy.getRoleMapping().refresh();
                saveRoleMapping(ROLE_FILE);
            }
            // Runs only after both sides are in place, so the cache sees the new assignment.
            ec.update(user);
        }
        catch(PolicyContextException e)
        {
            LOG.error(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.23", new Object[] {
                e.getMessage()
            }));
            throw new AuthorizationManagerException(e.toString());
        }
        catch(RoleMappingContextException e)
        {
            LOG.error(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.23", new Object[] {
                e.getMessage()
            }));
            throw new AuthorizationManagerException(e.toString());
        }
        LOG.debug("addAccess: access added");
    }
    
    /**
     * Public entry point. Null configurations make the helper commit and save once after all
     * definitions are applied.
     */
    public void addAccess(Principal user, AccessDefinition[] accessDefinition)
            throws AuthorizationManagerException
    {
        _addAccess(null, null, user, accessDefinition);
    }

    /**
     * Validates every definition, resource and permission before changing anything, so one bad
     * entry anywhere leaves the policy untouched. It then adds each role × resource × permission
     * and one scoped assignment per role × resource, and commits both contexts once at the end.
     */
    private void _addAccess(PolicyConfiguration pc, RoleMappingConfiguration rmc, Principal user, AccessDefinition[] accessDefinition)
            throws AuthorizationManagerException
    {
        if (user == null) 
            throw new IllegalArgumentException("Principal is null"); //$NON-NLS-1$
        user = getCorrectedPrincipal(user);
        LOG.debug("addAccess(AccessDefinition) called for user (" + user.getName() + ")  accessDefinition: " + accessDefinition);
        if (accessDefinition == null || accessDefinition.length == 0) 
        	throw new IllegalArgumentException("accessDefinition is null or empty"); //$NON-NLS-1$

        // Perform some rudimentary input validation
        for (int i = 0; i < accessDefinition.length; i++)
        {
            // A null element in the array is not checked explicitly; getRole on it would throw a
            // NullPointerException.
            AccessDefinition accessDef = (AccessDefinition)accessDefinition[i];
            
            
            if (accessDef.getRole() == null || accessDef.getRole().length() == 0)                
            	throw new IllegalArgumentException("An AccessDefinition contains a null or empty role"); //$NON-NLS-1$
            Resource[] resources = accessDef.getResources();
            if (resources == null || resources.length == 0)                
            	throw new IllegalArgumentException("An AccessDefinition contains a null or empty resource array"); //$NON-NLS-1$
            
            for (int j = 0; j < resources.length; j++)
            {
                Resource resource = (Resource)resources[j];
                if(resource == null)
                	throw new IllegalArgumentException("An AccessDefinition contains a null resource"); //$NON-NLS-1$
                if(resource.getName() == null || resource.getName().equals("") || resource.getName().equals("null"))
                	throw new IllegalArgumentException(
                			"An AccessDefinition contains an invalid resource name: " + resource.getName()); //$NON-NLS-1$
                if(resource.getGuid() == null || resource.getGuid().equals("") || resource.getGuid().equals("null"))
                	throw new IllegalArgumentException(
                			"An AccessDefinition contains an invalid resource guid: " + resource.getGuid()); //$NON-NLS-1$
            }

            String[] permissions = accessDef.getPermissions();
            if (permissions == null || permissions.length == 0)                
            	throw new IllegalArgumentException("An AccessDefinition contains a null or empty permissions array"); //$NON-NLS-1$
            for (int j = 0; j < permissions.length; j++)
            {
                if (permissions[j] == null 
                    || permissions[j].length() == 0) 
                	throw new IllegalArgumentException("An AccessDefinition contains a null or empty permission"); //$NON-NLS-1$
            }
        }
        LOG.debug("addAccess: validated input args");
        // From here on, nothing is validated again; everything below relies on the checks above.
        PolicyContext.setContextID(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);
        boolean doCommit = false;
        try
        {
            // Both configurations are opened before any edit, so the single commit at the end
            // covers the whole array.
            if (pc == null)
            {
                pc = (PolicyConfiguration) pcf_.getPolicyConfiguration(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID, false);
                doCommit = true;
            }
            if (rmc == null)
            {
                rmc = (RoleMappingConfiguration) rmcf_.getRoleMappingConfiguration(roleMappingContextID_, false);
                doCommit = true;
            }
            LOG.debug("addAccess: processing " + accessDefinition.length + " AccessDefinition(s)");
            // Example: one definition with role "operator", resources A::1 and B::2, and
            // permissions Read and Update makes four addToRole calls and two addToPrincipal calls.
            for (int i = 0; i < accessDefinition.length; i++)
            {
                String role = accessDefinition[i].getRole();
                Resource[] resources = accessDefinition[i].getResources();
                String[] permissions = accessDefinition[i].getPermissions();
                LOG.debug("addAccess: processing " + resources.length + " resource(s) in AccessDefinition[" + i + "]");
                for (int j = 0; j < resources.length; j++)
                {
                    Resource resource = resources[j];
                    String ciCollection = resource.getName() + "::" + resource.getGuid();
                    for (int k = 0; k < permissions.length; k++)
                    {
                        LOG.debug("addAccess: Calling addToRole() for " + user.getName() + "," + role + "," + permissions[k]);
                        pc.addToRole(role, new DataObjectPermission(ciCollection, permissions[k]));
                    }
                    LOG.debug("addAccess: Calling addToPrincipal() for " + user.getName() + "," + role + "," + ciCollection);
                    rmc.addToPrincipal(user, new ScopedRoleAssignmentCondition(role, new TreeBasedResourceScope(new TreeBasedResource("ConfigurationItems", ciCollection), 0)));
                }
            }
            // The policy is committed and saved before the role mapping, as in the single-resource
            // version.
            if (doCommit)
            {
                pc.commit();
                AuthorizationManagerSystemPolicy.getPolicy().refresh();
                saveAuthorizationPolicy(POLICY_FILE);
                rmc.commit();
                AuthorizationManagerSystemPolicy.getRoleMapping().refresh();
                saveRoleMapping(ROLE_FILE);
            }
            ec.update(user);
        }
        catch (PolicyContextException e)
        {
            LOG.error(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.23", new Object[] {
                e.getMessage()
            }));
            throw new AuthorizationManagerException(e.toString());
        }
        catch (RoleMappingContextException e)
        {
            LOG.error(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.23", new Object[] {
                e.getMessage()
            }));
            throw new AuthorizationManagerException(e.toString());
        }
        LOG.debug("addAccess: access added");
    }

    /**
     * Copies the role-mapping configuration's principal iterator into a new list. These are the
     * stored, normalized principals, so groups appear with the group prefix.
     */
    public List<Principal> getAllPrincipals()
            throws AuthorizationManagerException
    {
        List<Principal> principals = new ArrayList<Principal>();
        try
        {
            RoleMappingConfiguration rmc = rmcf_.getRoleMappingConfiguration(roleMappingContextID_, false);
            Iterator<Principal> pIter = rmc.getPrincipals();
            while (pIter.hasNext())
                principals.add(pIter.next());
        } catch (RoleMappingContextException e)
        {
            LOG.error((new StringBuilder()).append(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.23", new Object[] {
                e.getMessage()
            })).toString());
            throw new AuthorizationManagerException(e.toString());
        }
        return principals;
    }


    /**
     * Removes a role, or some of its actions, from a user. The behaviour has three cases. With a
     * null resource, every data-scoped assignment of the role is removed. With a resource but null
     * actions, the assignment on that resource is removed. With both, the listed actions are
     * removed, and the assignment goes once none remain. A role's permissions are removed only
     * when canDeletePolicy finds no other principal with the same assignment, because permissions
     * are shared by all holders of the role.
     */
    public void deleteAccess(Principal user, Resource resource, String role, String actions[])
        throws AuthorizationManagerException
    {
        if(user == null)
            throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.26", new Object[] {
                user
            }));
        user = getCorrectedPrincipal(user);
        LOG.debug((new StringBuilder()).append("deleteAccess() called for user (").append(user.getName()).append(").").toString());
        if(resource != null)
        {
            LOG.debug((new StringBuilder()).append("for resource: ").append(resource.toString()).toString());
            LOG.debug((new StringBuilder()).append("        name:  ").append(resource.getName()).toString());
            LOG.debug((new StringBuilder()).append("        guid:  ").append(resource.getGuid()).toString());
        } else
        {
            LOG.debug((new StringBuilder()).append("          resource (null),").toString());
        }
        // Actions only make sense for a specific resource, so a non-null actions array with a null
        // resource is rejected.
        if(actions != null)
        {
            if(resource == null)
                throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.27", new Object[] {
                    resource
                }));
            for(int i = 0; i < actions.length; i++)
            {
                if(actions[i] == null)
                    throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getString("AuthorizationManagerService.E.28"));
                LOG.debug((new StringBuilder()).append("        actions[").append(i).append("] = (").append(actions[i]).append("),").toString());
            }

        } else
        {
            LOG.debug((new StringBuilder()).append("        actions (null),").toString());
        }
        if(role == null)
            throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.29", new Object[] {
                role
            }));
        PolicyContext.setContextID(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);
        // With a null resource the key stays empty and the first branch below does not use it.
        String ciCollection = resource == null ? "" : (new StringBuilder()).append(resource.getName()).append("::").append(resource.getGuid()).toString();
        try
        {
            RoleMappingConfiguration rmc = rmcf_.getRoleMappingConfiguration(roleMappingContextID_, false);
            Vector result = new Vector();
            // First case: the role is removed from the user on every resource.
            if (resource == null)
            {
                LOG.debug((new StringBuilder()).append("removing role conditions for role: ").append(role).toString());
                Iterator it2 = rmc.getRoleConditions(user);
                while(it2.hasNext()) 
                {
                    ScopedRoleAssignmentCondition rc = (ScopedRoleAssignmentCondition)it2.next();
                    String rcRole = rc.getRole();
                    LOG.debug((new StringBuilder()).append("role condition role=(").append(rcRole).append(") found").toString());
                    if (role.equals(rcRole))
                    {
                        LOG.debug((new StringBuilder()).append("role condition role matched with input role=(").append(role).append(") ").toString());
                        String id = (String)((TreeBasedResourceScope)rc.getResourceScope()).getRootResource().getID();
                        // A non-empty scope ID marks a data assignment. Runtime assignments use an
                        // empty ID and are left for deleteRuntimeAccess.
                        if(!id.equals(""))
                        {
                            LOG.debug((new StringBuilder()).append("removing role condition (").append(rc).append(") for user=(").append(user).append(") with id=(").append(id).append(")").append(" found for role: ").append(role).toString());
                            rmc.removeFromPrincipal(user, rc);
                            result.add(rc);
                        }
                    }
                }
                // A second pass over the removed conditions decides, for each resource, whether
                // any other principal still holds the role there.
                if(!result.isEmpty())
                {
                    Iterator it = result.iterator();
                    while(it.hasNext()) 
                    {
                        ScopedRoleAssignmentCondition rcPol = (ScopedRoleAssignmentCondition)it.next();
                        String idPol = (String)((TreeBasedResourceScope)rcPol.getResourceScope()).getRootResource().getID();
                        // A null user means every principal is checked. The user's own assignment
                        // is already removed, so only other holders block the deletion.
                        if(canDeletePolicy(rmc, rcPol, null))
                        {
                            LOG.debug((new StringBuilder()).append("deleting policy for resource with name = (").append(idPol.substring(0, idPol.lastIndexOf(":") - 1)).append(") guid = ").append(idPol.substring(idPol.lastIndexOf(":") + 1)).append(")").toString());
                            // Only the actions the user holds through this role on this resource
                            // are passed, so permissions on other resources stay in place.
                            Resource resPol = new Resource(idPol.substring(0, idPol.lastIndexOf(":") - 1), idPol.substring(idPol.lastIndexOf(":") + 1));
                            List raPol = getActions(user, role, resPol);
                            String actionsPol[] = new String[raPol.size()];
                            for(int i = 0; i < actionsPol.length; i++)
                                actionsPol[i] = ((ResourceAction)raPol.get(i)).getAction();
                            deletePolicy(user, resPol, role, actionsPol);
                        }
                    }
                }
                // All removals in this case are committed together.
                rmc.commit();
                AuthorizationManagerSystemPolicy.getRoleMapping().refresh();
            } else
            {
                // Rebuilt with the same role, type and scope as in _addAccess, so it equals the
                // stored condition.
                ScopedRoleAssignmentCondition rcToDelete = new ScopedRoleAssignmentCondition(role, new TreeBasedResourceScope(new TreeBasedResource("ConfigurationItems", ciCollection), 0));
                if(actions == null)
                {
                    LOG.debug((new StringBuilder()).append("Removing role (").append(role).append(") from user (").append(user).append(") to ciCollection (").append(ciCollection).append(").").toString());
                    // Second case: the assignment is removed first. If no principal still has it,
                    // deletePolicy receives null actions and removes what getActions still reports
                    // for this user, role and resource.
                    rmc.removeFromPrincipal(user, rcToDelete);
                    if(canDeletePolicy(rmc, rcToDelete, null))
                        deletePolicy(user, resource, role, actions);
                    rmc.commit();
                    AuthorizationManagerSystemPolicy.getRoleMapping().refresh();
                } else
                {
                    // Third case. The user's current actions on the resource are compared with the
                    // requested ones.
                    List actionsOnResource = getActions(user, role, resource);
                    boolean actionsEqual = true;
                    // The assignment is removed at this step only when the requested actions match
                    // the current set exactly. Example: the user holds Read and Update and asks to
                    // remove [Read, Update], so the sizes are 2 and 2, both are found, and the
                    // assignment goes. Asking to remove [Read] gives sizes 2 and 1, so the
                    // assignment stays here.
                    if(actionsOnResource.size() == actions.length)
                    {
                        LOG.debug((new StringBuilder()).append("Actions on resource length = input actions length").toString());
                        for(int i = 0; i < actions.length && actionsEqual; i++)
                        {
                            LOG.debug((new StringBuilder()).append("Checking that actions on resource = input actions").toString());
                            if(!actionsOnResource.contains(new ResourceAction((new StringBuilder()).append(resource.getName()).append("::").append(resource.getGuid()).toString(), actions[i])))
                            {
                                LOG.debug((new StringBuilder()).append("Actions on resource (").append(resource.getName()).append("::").append(resource.getGuid()).append(") does not contain action ").append(actions[i]).toString());
                                actionsEqual = false;
                            }
                        }

                        if(actionsEqual)
                        {
                            LOG.debug((new StringBuilder()).append("Removing role (").append(role).append(") from user (").append(user).append(") for ciCollection (").append(ciCollection).append(").").toString());
                            rmc.removeFromPrincipal(user, rcToDelete);
                        }
                    }
                    // The user is passed so that only other principals are checked. If another
                    // principal has the same assignment, no action is removed from the shared
                    // role.
                    if(canDeletePolicy(rmc, rcToDelete, user))
                    {
                        deletePolicy(user, resource, role, actions);
                        // Actions are read again after deletePolicy committed. If nothing remains
                        // for this resource, the now-empty assignment is removed. Example:
                        // removing [Read] from [Read, Update] leaves [Update], so the assignment
                        // stays.
                        actionsOnResource = getActions(user, role, resource);
                        if(actionsOnResource.isEmpty())
                        {
                            LOG.debug((new StringBuilder()).append("Removing role (").append(role).append(") from user (").append(user).append(") to ciCollection (").append(ciCollection).append(").").toString());
                            rmc.removeFromPrincipal(user, rcToDelete);
                        }
                    }
                    rmc.commit();
                    AuthorizationManagerSystemPolicy.getRoleMapping().refresh();
                }
            }
            // Both files are saved after every case, since each case may have changed either
            // context.
            saveAuthorizationPolicy(POLICY_FILE);
            saveRoleMapping(ROLE_FILE);
            ec.update(user);
        }
        catch(RoleMappingContextException e)
        {
            LOG.error(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.30", new Object[] {
                e.getMessage()
            }));
            throw new AuthorizationManagerException(e.toString());
        }
        LOG.debug("deleteAccess: access deleted");
    }

    /**
     * With actions given, only those actions on this resource are removed from the role. With null
     * actions, every data action the user currently has through the role on this resource is
     * removed. This commits the policy itself.
     */
    private void deletePolicy(Principal user, Resource resource, String role, String actions[])
        throws AuthorizationManagerException
    {
        try
        {
            // The administrative subtype is needed for removeFromRole, which plain JACC
            // PolicyConfiguration lacks.
            AdministrativePolicyConfiguration apc = (AdministrativePolicyConfiguration)pcf_.getPolicyConfiguration(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID, false);
            String ciCollection = (new StringBuilder()).append(resource.getName()).append("::").append(resource.getGuid()).toString();
            // With explicit actions, exactly those permissions on this resource are removed from
            // the role, whether or not the user holds them.
            if(actions != null)
            {
                for(int i = 0; i < actions.length; i++)
                {
                    LOG.debug((new StringBuilder()).append("Calling removeFromRole for role=").append(role).append(" resource=").append(ciCollection).append(" action=").append(actions[i]).toString());
                    apc.removeFromRole(role, new DataObjectPermission(ciCollection, actions[i]));
                }

            } else
            {
                // With null actions, the set comes from the live policy for this user, role and
                // resource. Only actions the policy currently implies for the user are removed.
                List list = getActions(user, role, resource);
                ResourceAction ra;
                for(Iterator it = list.iterator(); it.hasNext(); apc.removeFromRole(role, new DataObjectPermission(ra.getResource(), ra.getAction())))
                {
                    ra = (ResourceAction)it.next();
                    LOG.debug((new StringBuilder()).append("Calling removeFromRole for role=").append(role).append(" resource=").append(ra.getResource()).append(" action=").append(ra.getAction()).toString());
                }

            }
            // Commits here even when called from deleteAccess. That is why deleteAccess only
            // commits the role mapping itself.
            apc.commit();
            AuthorizationManagerSystemPolicy.getPolicy().refresh();
        }
        catch(PolicyContextException e)
        {
            LOG.error(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.30", new Object[] {
                e.getMessage()
            }));
            throw new AuthorizationManagerException(e.toString());
        }
    }

    /**
     * Returns false as soon as any principal holds a role condition equal to rc, which means the
     * role's permissions on that scope are still needed. When user is given, principals with the
     * same name are skipped, so the caller's own assignment does not block the deletion. With no
     * principals at all, it returns true.
     */
    private boolean canDeletePolicy(RoleMappingConfiguration rmc, ScopedRoleAssignmentCondition rc, Principal user)
        throws AuthorizationManagerException
    {
        try
        {
            Iterator it1 = rmc.getPrincipals();
            while(it1.hasNext())
            {
                Principal principal = (Principal)it1.next();
                // When a user is given, only the other principals are checked
                if(user != null && principal.getName().equals(user.getName()))
                    continue;
                Iterator it2 = rmc.getRoleConditions(principal);
                while(it2.hasNext())
                {
                    ScopedRoleAssignmentCondition rc2 = (ScopedRoleAssignmentCondition)it2.next();
                    // Relies on the library's equals for scoped conditions, comparing the
                    // condition rebuilt by the caller with each stored one.
                    if(rc2.equals(rc))
                    {
                        LOG.debug((new StringBuilder()).append("Found RoleCondition for user: ").append(principal.getName()).append(". Can't delete the policy.").toString());
                        return false;
                    }
                }
            }
        }
        catch(RoleMappingContextException e)
        {
            LOG.error(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.30", new Object[] {
                e.getMessage()
            }));
            throw new AuthorizationManagerException(e.toString());
        }
        return true;
    }

    /**
     * Returns the resources each principal may use, optionally filtered to those with at least one
     * of the given actions. Results from all principals are merged into one array. The cache is
     * tried first; only when it has no entry for the user is the policy evaluated role by role,
     * permission by permission.
     */
    public Resource[] getEntitlements(Principal principals[], String actions[])
        throws AuthorizationManagerException
    {
        List result = new ArrayList();
        LOG.debug("getEntitlements() START");
        for(int m = 0; m < principals.length; m++)
        {
            Principal user = principals[m];
            if(user == null)
                throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.31", new Object[] {
                    user
                }));
            user = getCorrectedPrincipal(user);
            LOG.debug((new StringBuilder()).append("getEntitlements() called for user (").append(user.getName()).append(") permissions: ").append(Arrays.deepToString(actions)).append(" START").toString());
            // With data-level security off, the default collection is always included. The cache
            // and the policy are still consulted afterwards.
            if(!authEnabled)
            {
                Resource def = new Resource("DefaultAccessCollection", "DefaultAccessCollection");
                if(!result.contains(def))
                    result.add(def);
            }
            LOG.debug((new StringBuilder()).append("getEntitlements():  getting cached authz data for user (").append(user.getName()).append(") ").toString());
            // The cache is keyed by the normalized name, so groups are looked up under
            // "usergroup/…".
            CacheElement ce[] = ec.get(user.getName());
            // The cached path adds each matching element without the contains check used on the
            // policy path. With actions, an element is added once when its action set contains any
            // requested action.
            if(ce != null)
            {
                for(int i = 0; i < ce.length; i++)
                    if(actions == null)
                    {
                        LOG.debug((new StringBuilder()).append("getEntitlements() added cached resource for user ").append(user.getName()).append(": ").append(ce[i].getResource().getName()).toString());
                        result.add(ce[i].getResource());
                    } else
                    {
                        boolean added = false;
                        for(int j = 0; j < actions.length && !added; j++)
                            if(ce[i].getActions().contains(actions[j]))
                            {
                                LOG.debug((new StringBuilder()).append("getEntitlements() with perms, added cached resource for user ").append(user.getName()).append(": ").append(ce[i].getResource().getName()).toString());
                                result.add(ce[i].getResource());
                                added = true;
                            }

                    }

            } else
            {
                // Policy path: collect the user's roles, list each role's permissions, and keep
                // the data permissions that the policy implies for this user on that resource.
                int k = 0;
                Principal pr[] = {
                    user
                };
                // A domain with no code source and no permissions, carrying only the one
                // principal. Policy decisions therefore depend only on the principal and the
                // handler data.
                java.security.ProtectionDomain domain = new java.security.ProtectionDomain(null, null, null, pr);
                LOG.debug("getEntitlements: getRoles() start");
                String roles[] = getRoles((new Principal[] {
                    user
                }));
                LOG.debug("getEntitlements: getRoles() stop");
                PolicyContext.setContextID(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);
                Policy policy = AuthorizationManagerSystemPolicy.getPolicy();
                // When the installed policy cannot list permissions by role, this path adds
                // nothing for the user.
                if(policy instanceof EntitlementPolicy)
                {
                    for(int i = 0; i < roles.length; i++)
                    {
                        LOG.debug((new StringBuilder()).append("getEntitlements: policy.getPermissions() for role ").append(roles[i]).append(" start").toString());
                        PermissionCollection permissions = ((EntitlementPolicy)policy).getPermissions(roles[i]);
                        LOG.debug((new StringBuilder()).append("getEntitlements: policy.getPermissions() for role ").append(roles[i]).append(" stop").toString());
                        if(permissions != null)
                        {
                            Enumeration e = permissions.elements();
                            while(e.hasMoreElements()) 
                            {
                                Permission p = (Permission)e.nextElement();
                                if(p instanceof DataObjectPermission)
                                {
                                    DataObjectPermission permission = (DataObjectPermission)p;
                                    if(permission != null)
                                    {
                                        LOG.debug((new StringBuilder()).append("getEntitlements: configurePolicyContext() for resource ").append(permission.getResourceType()).append(" start").toString());
                                        // Sets the thread's handler data to this permission's
                                        // resource, so a scoped role assignment can match during
                                        // implies.
                                        configurePolicyContext(permission.getResourceType(), user);
                                        LOG.debug((new StringBuilder()).append("getEntitlements: configurePolicyContext() for resource ").append(permission.getResourceType()).append(" stop").toString());
                                        LOG.debug((new StringBuilder()).append("getEntitlements: policy.implies() (").append(k).append(") start").toString());
                                        if(policy.implies(domain, permission))
                                        {
                                            LOG.debug((new StringBuilder()).append("getEntitlements: policy.implies()  (").append(k).append(") stop").toString());
                                            // k only numbers the debug messages.
                                            k++;
                                            // With actions given, the permission must carry
                                            // exactly one of them. The comparison is a plain
                                            // string equality on getActions.
                                            if(actions != null)
                                            {
                                                for(int j = 0; j < actions.length; j++)
                                                    if(actions[j] != null && permission.getActions().equals(actions[j]))
                                                    {
                                                        String rid = permission.getResourceType();
                                                        // The resource ID is split at the last "::".
                                                        // Example: "Server1::abc" gives name "Server1" and
                                                        // guid "abc", while "a::b::c" gives name "a::b" and
                                                        // guid "c".
                                                        String name = rid.substring(0, rid.lastIndexOf("::"));
                                                        String guid = rid.substring(rid.lastIndexOf("::") + "::".length());
                                                        Resource resource = new Resource(name, guid);
                                                        if(!result.contains(resource))
                                                        {
                                                            LOG.debug((new StringBuilder()).append("getEntitlements: added resource:").append(permission.getResourceType()).toString());
                                                            result.add(resource);
                                                        }
                                                    }

                                            } else
                                            {
                                                String rid = permission.getResourceType();
                                                String name = rid.substring(0, rid.lastIndexOf("::"));
                                                String guid = rid.substring(rid.lastIndexOf("::") + "::".length());
                                                Resource resource = new Resource(name, guid);
                                                if(!result.contains(resource))
                                                {
                                                    LOG.debug((new StringBuilder()).append("getEntitlements: added resource:").append(permission.getResourceType()).toString());
                                                    result.add(resource);
                                                }
                                            }
                                        } else
                                        {
                                            LOG.debug((new StringBuilder()).append("getEntitlements: policy.implies() (").append(k).append(") stop").toString());
                                            k++;
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }
        }

        LOG.debug("getEntitlements() STOP");
        // Duplicates are avoided on the policy path by contains, which depends on Resource
        // equality.
        return (Resource[])(Resource[])result.toArray(new Resource[0]);
    }

    /**
     * Lists the resources on which each principal holds role, read straight from the stored role
     * assignments rather than by evaluating the policy. Runtime assignments, whose scope ID is
     * empty, are skipped. With data security off, the default collection is added as well.
     */
    public Resource[] getEntitlementsForRole(Principal principals[], String role)
        throws AuthorizationManagerException
    {
        List result = new ArrayList();
        LOG.debug("getEntitlementsForRole() START");
        for(int m = 0; m < principals.length; m++)
        {
            Principal user = principals[m];
            if(user == null)
                throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.31", new Object[] {
                    user
                }));
            // Checked inside the loop, so an empty principals array returns an empty result even
            // when role is null.
            if(role == null)
                throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.31", new Object[] {
                    role
                }));
            user = getCorrectedPrincipal(user);
            LOG.debug((new StringBuilder()).append("getEntitlementsForRole for user (").append(user.getName()).append(") in role (").append(role).append(").").toString());
            Principal pr[] = {
                user
            };
            java.security.ProtectionDomain domain = new java.security.ProtectionDomain(null, null, null, pr);
            if(!authEnabled)
            {
                Resource def = new Resource("DefaultAccessCollection", "DefaultAccessCollection");
                if(!result.contains(def))
                    result.add(def);
            }
            PolicyContext.setContextID(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);
            Policy policy = AuthorizationManagerSystemPolicy.getPolicy();
            try
            {
                RoleMappingConfiguration rmc = rmcf_.getRoleMappingConfiguration(roleMappingContextID_, false);
                LOG.debug((new StringBuilder()).append("getEntitlementsForRole: Getting role conditions for role: ").append(role).toString());
                // Reads the stored conditions for the normalized principal only. Roles a user gets
                // through a group are not found here unless the group principal itself is passed.
                Iterator it2 = rmc.getRoleConditions(user);
                while(it2.hasNext()) 
                {
                    ScopedRoleAssignmentCondition rc = (ScopedRoleAssignmentCondition)it2.next();
                    String rcRole = rc.getRole();
                    LOG.debug((new StringBuilder()).append("getEntitlementsForRole: role condition role=(").append(rcRole).append(") found").toString());
                    if(rcRole.equals(role))
                    {
                        LOG.debug((new StringBuilder()).append("getEntitlementsForRole: role condition role matched with input role=(").append(role).append(") ").toString());
                        String id = (String)((TreeBasedResourceScope)rc.getResourceScope()).getRootResource().getID();
                        // Empty IDs belong to runtime assignments and are skipped. Data IDs are
                        // split at the last "::" as in getEntitlements.
                        if(!id.equals(""))
                        {
                            LOG.debug((new StringBuilder()).append("getEntitlementsForRole: role condition (").append(rc).append(") for user=(").append(user).append(") with id=(").append(id).append(")").append(" found for role: ").append(role).toString());
                            String name = id.substring(0, id.lastIndexOf("::"));
                            String guid = id.substring(id.lastIndexOf("::") + "::".length());
                            Resource resource = new Resource(name, guid);
                            if(!result.contains(resource))
                            {
                                result.add(resource);
                                LOG.debug((new StringBuilder()).append("getEntitlementsForRole: added resource:").append(id).toString());
                            }
                        }
                    }
                }
            }
            catch(RoleMappingContextException e)
            {
                LOG.error(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.30", new Object[] {
                    e.getMessage()
                }));
                throw new AuthorizationManagerException(e.toString());
            }
        }

        LOG.debug("getEntitlementsForRole() STOP");
        return (Resource[])(Resource[])result.toArray(new Resource[0]);
    }

    /**
     * Gives one AccessDecision per resource per principal. A decision is true when the policy
     * implies at least one of the given actions on that resource. With data security off, each
     * resource gets true. Decisions are appended principal by principal, so two principals and
     * three resources give six entries when security is on.
     */
    public AccessDecision[] getAccessDecisions(Principal principals[], List resources, String actions[])
        throws AuthorizationManagerException
    {
        List result = new ArrayList();
        LOG.debug("getAccessDecisions() START");
        for(int m = 0; m < principals.length; m++)
        {
            Principal user = principals[m];
            if(user == null)
                throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.34", new Object[] {
                    user
                }));
            if(resources == null)
                throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.35", new Object[] {
                    resources
                }));
            if(actions == null)
                throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.36", new Object[] {
                    actions
                }));
            user = getCorrectedPrincipal(user);
            LOG.debug((new StringBuilder()).append("getAccessDecisions() for user (").append(user.getName()).append(")").append("  permissions:").append(Arrays.deepToString(actions)).toString());
            // The contains check relies on AccessDecision equality to avoid listing a resource
            // twice across principals.
            if(!authEnabled)
            {
                for(Iterator it = resources.iterator(); it.hasNext();)
                {
                    Resource resource = (Resource)it.next();
                    AccessDecision def = new AccessDecision(resource, true);
                    if(!result.contains(def))
                        result.add(def);
                }

            } else
            {
                Principal p[] = {
                    user
                };
                java.security.ProtectionDomain domain = new java.security.ProtectionDomain(null, null, null, p);
                PolicyContext.setContextID(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);
                Policy policy = AuthorizationManagerSystemPolicy.getPolicy();
                // If the installed policy is not an EntitlementPolicy, nothing is added for this
                // principal.
                if(policy instanceof EntitlementPolicy)
                {
                    for(Iterator it = resources.iterator(); it.hasNext();)
                    {
                        Resource resource = (Resource)it.next();
                        String ciCollection = (new StringBuilder()).append(resource.getName()).append("::").append(resource.getGuid()).toString();
                        boolean decision = false;
                        for(int j = 0; j < actions.length; j++)
                            if(actions[j] != null)
                            {
                                DataObjectPermission dop = new DataObjectPermission(ciCollection, actions[j]);
                                configurePolicyContext(dop.getResourceType(), user);
                                // The decision is an OR over the actions. Example: with actions
                                // [Read, Update] and only Update granted, the decision is true.
                                // Null actions are skipped.
                                decision |= policy.implies(domain, dop);
                            }

                        result.add(new AccessDecision(resource, decision));
                        LOG.debug((new StringBuilder()).append("getAccessDecisions() result for user ").append(user.getName()).append(": ").append(resource.getName()).append(" ").append(decision).toString());
                    }

                }
            }
        }

        LOG.debug("getAccessDecisions() STOP");
        return (AccessDecision[])(AccessDecision[])result.toArray(new AccessDecision[0]);
    }

    /**
     * Returns, without duplicates, every data action that any given principal holds on any of the
     * given resources, merged into one array. With data security off, it returns "AllPermissions"
     * instead of evaluating the policy.
     */
    public String[] getActions(Principal principals[], List resources)
        throws AuthorizationManagerException
    {
        List result;
        result = new ArrayList();
        LOG.debug("getActions() START");
        for(int m = 0; m < principals.length; m++)
        {
            Principal user = principals[m];
            if(user == null)
                throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.37", new Object[] {
                    user
                }));
            if(resources == null)
                throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.38", new Object[] {
                    resources
                }));
            user = getCorrectedPrincipal(user);
            LOG.debug((new StringBuilder()).append("getActions() called for user (").append(user.getName()).append(") ").toString());
            Principal pr[] = {
                user
            };
            java.security.ProtectionDomain domain = new java.security.ProtectionDomain(null, null, null, pr);
            // "AllPermissions" stands in for all actions when data-level security is off.
            if(!authEnabled)
            {
                if(!result.contains("AllPermissions"))
                    result.add("AllPermissions");
            } else
            {
                PolicyContext.setContextID(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);
                String roles[] = getRoles((new Principal[] {
                    user
                }));
                Policy policy = AuthorizationManagerSystemPolicy.getPolicy();
                if(policy instanceof EntitlementPolicy)
                {
                    for(int i = 0; i < roles.length; i++)
                    {
                        PermissionCollection permissions = ((EntitlementPolicy)policy).getPermissions(roles[i]);
                        if(permissions != null)
                        {
                            Enumeration e = permissions.elements();
                            while(e.hasMoreElements()) 
                            {
                                Permission p = (Permission)e.nextElement();
                                if(p instanceof DataObjectPermission)
                                {
                                    DataObjectPermission permission = (DataObjectPermission)p;
                                    if(permission != null)
                                    {
                                        configurePolicyContext(permission.getResourceType(), user);
                                        if(policy.implies(domain, permission))
                                        {
                                            for(Iterator it1 = resources.iterator(); it1.hasNext();)
                                            {
                                                Resource resource = (Resource)it1.next();
                                                String ciCollection = (new StringBuilder()).append(resource.getName()).append("::").append(resource.getGuid()).toString();
	                                            // Only permissions whose "name::guid" exactly
	                                            // matches one of the requested resources contribute
	                                            // their action.
	                                            if(permission.getResourceType().equals(ciCollection))
	                                            {
	                                                String action = permission.getActions();
	                                                if(!result.contains(action))
	                                                {
	                                                    result.add(action);
	                                                    LOG.debug((new StringBuilder()).append("getActions() result for user ").append(user.getName()).append(": ").append(action).toString());
	                                                }
	                                            }
                                            }
                                        }                                      
                                    }
                                }
                            }
                        }
                        
                    }
                }
                
            }
        }

        LOG.debug("getActions() STOP");
        return (String[])(String[])result.toArray(new String[0]);
    }

    /**
     * Public entry point. Null configurations make the helper commit and save after each change.
     */
    public void addRuntimeAccess(Principal user, String role, String permissions[])
        throws AuthorizationManagerException
    {
        _addRuntimeAccess(null, null, user, role, permissions);
    }

    /**
     * Grants runtime actions through role. Each action is added to the role as a
     * RuntimePermission, and the user gets the role with a scope whose resource ID is empty. That
     * empty ID is what deleteAccess and deleteRuntimeAccess use to tell runtime assignments from
     * data ones. Commit handling follows _addAccess: a null configuration is opened, committed,
     * refreshed and saved here.
     */
    private void _addRuntimeAccess(PolicyConfiguration pc, RoleMappingConfiguration rmc, Principal user, String role, String permissions[])
        throws AuthorizationManagerException
    {
        if(user == null)
            throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.40", new Object[] {
                user
            }));
        if(role == null)
            throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.41", new Object[] {
                role
            }));
        if(permissions == null)
            throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.42", new Object[] {
                permissions
            }));
        // Every element is checked before any change is made.
        for(int i = 0; i < permissions.length; i++)
            if(permissions[i] == null)
                throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getString("AuthorizationManagerService.E.43"));

        user = getCorrectedPrincipal(user);
        LOG.debug((new StringBuilder()).append("addRuntimeAccess called with user (").append(user.getName()).append("), role(").append(role).append(")").toString());
        PolicyContext.setContextID(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);
        boolean doCommit = false;
        try
        {
            if(pc == null)
            {
                pc = pcf_.getPolicyConfiguration(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID, false);
                doCommit = true;
            }
            for(int i = 0; i < permissions.length; i++)
            {
                LOG.debug((new StringBuilder()).append("addRuntimeAccess: adding permission=").append(permissions[i]).toString());
                // Runtime permissions carry only an action. The same empty name is used everywhere
                // they are created or removed, so they compare by action.
                pc.addToRole(role, new RuntimePermission("", permissions[i]));
            }

            if(doCommit)
            {
                pc.commit();
                AuthorizationManagerSystemPolicy.getPolicy().refresh();
                saveAuthorizationPolicy(POLICY_FILE);
            }
            if(rmc == null)
            {
                rmc = rmcf_.getRoleMappingConfiguration(roleMappingContextID_, false);
                doCommit = true;
            }
            rmc.setCombiningAlgorithm("most-specific-block-overrides");
            // Unlike _addAccess, this does not update the cache afterwards.
            rmc.addToPrincipal(user, new ScopedRoleAssignmentCondition(role, new TreeBasedResourceScope(new TreeBasedResource("ConfigurationItems", ""), 0)));
            if(doCommit)
            {
                rmc.commit();
                AuthorizationManagerSystemPolicy.getRoleMapping().refresh();
                saveRoleMapping(ROLE_FILE);
            }
        }
        catch(PolicyContextException e)
        {
            LOG.error(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.44", new Object[] {
                e.getMessage()
            }));
            throw new AuthorizationManagerException(e.toString());
        }
        catch(RoleMappingContextException e)
        {
            LOG.error(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.44", new Object[] {
                e.getMessage()
            }));
            throw new AuthorizationManagerException(e.toString());
        }
        LOG.debug("addRuntimeAccess exited.");
    }

    /**
     * Public entry point. Null configurations let the helper commit.
     */
    public void deleteRuntimeAccess(Principal user, String role, String permissions[])
        throws AuthorizationManagerException
    {
        _deleteRuntimeAccess(null, null, user, role, permissions);
    }

    /**
     * Removes runtime access. With null permissions, every runtime assignment of the role is taken
     * from the user. With a list, those actions are removed from the role, but only when no other
     * principal holds the role's runtime assignment, and the user's assignment is dropped once the
     * role has no runtime actions left.
     */
    private void _deleteRuntimeAccess(PolicyConfiguration pc, RoleMappingConfiguration rmc, Principal user, String role, String permissions[])
        throws AuthorizationManagerException
    {
        if(user == null)
            throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.47", new Object[] {
                user
            }));
        if(role == null)
            throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.48", new Object[] {
                role
            }));
        if(permissions != null)
        {
            for(int i = 0; i < permissions.length; i++)
                if(permissions[i] == null)
                    throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getString("AuthorizationManagerService.E.49"));

        }
        user = getCorrectedPrincipal(user);
        LOG.debug((new StringBuilder()).append("deleteRuntimeAccess called with user =").append(user.getName()).append(" role=").append(role).append(" permissions=").append(Arrays.deepToString(permissions)).toString());
        PolicyContext.setContextID(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);
        boolean doCommit = false;
        try
        {
            if(rmc == null)
            {
                rmc = rmcf_.getRoleMappingConfiguration(roleMappingContextID_, false);
                doCommit = true;
            }
            if(pc == null)
            {
                pc = pcf_.getPolicyConfiguration(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID, false);
                doCommit = true;
            }
            // Rebuilt to equal the runtime assignment created in _addRuntimeAccess.
            ScopedRoleAssignmentCondition rcRuntime = new ScopedRoleAssignmentCondition(role, new TreeBasedResourceScope(new TreeBasedResource("ConfigurationItems", ""), 0));
            // Null permissions means the whole runtime role is removed from the user.
            if(permissions == null)
            {
                LOG.debug((new StringBuilder()).append("removing role conditions for role: ").append(role).toString());
                Iterator it2 = rmc.getRoleConditions(user);
                while(it2.hasNext()) 
                {
                    ScopedRoleAssignmentCondition rc = (ScopedRoleAssignmentCondition)it2.next();
                    String rcRole = rc.getRole();
                    LOG.debug((new StringBuilder()).append("role condition role=(").append(rcRole).append(") found").toString());
                    if(role.equals(rcRole))
                    {
                        LOG.debug((new StringBuilder()).append("role condition role matched with input role=(").append(role).append(") ").toString());
                        String id = (String)((TreeBasedResourceScope)rc.getResourceScope()).getRootResource().getID();
                        // Only empty-ID (runtime) scopes are removed. Data assignments of the same
                        // role stay.
                        if(id.equals(""))
                        {
                            LOG.debug((new StringBuilder()).append("removing role condition (").append(rc).append(") with id (").append(id).append(") found for role: ").append(role).toString());
                            rmc.removeFromPrincipal(user, rc);
                        }
                    }
                }
                // If no principal still has the runtime assignment, the runtime actions are
                // removed from the role.
                if(canDeletePolicy(rmc, rcRuntime, null))
                {
                    // The actions come from getRuntimeAccess over all of the user's current roles,
                    // evaluated against the committed policy. They are then removed from this role
                    // only.
                    String existingPerms[] = getRuntimeAccess(new Principal[] {
                        user
                    });
                    LOG.debug((new StringBuilder()).append("existing runtime permissions for user (").append(user).append("):  ").append(Arrays.deepToString(existingPerms)).toString());
                    for(int i = 0; i < existingPerms.length; i++)
                    {
                        LOG.debug((new StringBuilder()).append("removing retrieved runtime permission (").append(existingPerms[i]).append(") from role ").append(role).toString());
                        ((AdministrativePolicyConfiguration)pc).removeFromRole(role, new RuntimePermission("", existingPerms[i]));
                    }

                }
                // Commits only when this method opened the configurations. Callers that pass their
                // own defer the commit.
                if(doCommit)
                {
                    rmc.commit();
                    AuthorizationManagerSystemPolicy.getRoleMapping().refresh();
                    pc.commit();
                    AuthorizationManagerSystemPolicy.getPolicy().refresh();
                }
            } else
            if(canDeletePolicy(rmc, rcRuntime, user))
            {
                // Reached only when no other principal holds the role's runtime assignment.
                // Otherwise nothing changes in this case.
                for(int i = 0; i < permissions.length; i++)
                {
                    LOG.debug((new StringBuilder()).append("removing runtime permission (").append(permissions[i]).append(") from role ").append(role).toString());
                    ((AdministrativePolicyConfiguration)pc).removeFromRole(role, new RuntimePermission("", permissions[i]));
                }

                pc.commit();
                AuthorizationManagerSystemPolicy.getPolicy().refresh();
                // getRuntimeActions lists the role's runtime actions regardless of user. Example:
                // the role holds Admin and Discover and [Admin] is removed, so Discover remains
                // and the assignment is kept.
                List runtimeActions = getRuntimeActions(user, role);
                if(runtimeActions.isEmpty())
                {
                    LOG.debug((new StringBuilder()).append("removing role (").append(role).append(") from user (").append(user).append(") over runtime scope").toString());
                    rmc.removeFromPrincipal(user, rcRuntime);
                    rmc.commit();
                    AuthorizationManagerSystemPolicy.getRoleMapping().refresh();
                }
            }
            // Both files are saved in every case, including when nothing was changed.
            saveAuthorizationPolicy(POLICY_FILE);
            saveRoleMapping(ROLE_FILE);
        }
        catch(PolicyContextException e)
        {
            LOG.error(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.50", new Object[] {
                e.getMessage()
            }));
            throw new AuthorizationManagerException(e.toString());
        }
        catch(RoleMappingContextException e)
        {
            LOG.error(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.50", new Object[] {
                e.getMessage()
            }));
            throw new AuthorizationManagerException(e.toString());
        }
        LOG.debug("deleteRuntimeAccess exited.");
    }

    /**
     * Returns, without duplicates, the runtime actions from every role of every given principal.
     * Runtime permissions are not tied to a resource, so no handler data or implies call is needed
     * here.
     */
    public String[] getRuntimeAccess(Principal principals[])
        throws AuthorizationManagerException
    {
        List result;
        result = new ArrayList();
        LOG.debug("getRuntimeAccess() START");
        for(int m = 0; m < principals.length; m++)
        {
            Principal user = principals[m];
            if(user == null)
                throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.53", new Object[] {
                    user
                }));
            user = getCorrectedPrincipal(user);
            LOG.debug((new StringBuilder()).append("getRuntimeAccess() for user (").append(user.getName()).append(").").toString());
            PolicyContext.setContextID(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);
            String roles[] = getRoles((new Principal[] {
                user
            }));
            Policy policy = AuthorizationManagerSystemPolicy.getPolicy();
            int n = 0;
            if(policy instanceof EntitlementPolicy)
            {
                for(int i = 0; i < roles.length; i++)
                {
                    LOG.debug((new StringBuilder()).append("getRuntimeAccess(): calling getPermissions for ").append(roles[i]).toString());
                    PermissionCollection permissions = ((EntitlementPolicy)policy).getPermissions(roles[i]);
                    if(permissions != null)
                    {
                        LOG.debug((new StringBuilder()).append("getRuntimeAccess(): getPermissions for ").append(roles[i]).append(" is non-null").toString());
                        Enumeration e = permissions.elements();
                        while(e.hasMoreElements()) 
                        {
                            LOG.debug("getRuntimeAccess(): permission set has more elements");
                            Permission p = (Permission)e.nextElement();
                            // n only numbers debug messages.
                            LOG.debug((new StringBuilder()).append("getRuntimeAccess(): checking to see if permission ").append(n++).append(" is a RuntimePermission").toString());
                            if(p instanceof RuntimePermission)
                            {
                                RuntimePermission permission = (RuntimePermission)p;
                                LOG.debug("getRuntimeAccess(): got RuntimePermission");
                                String action = permission.getActions();
                                LOG.debug((new StringBuilder()).append("getRuntimeAccess(): action = ").append(action).toString());
                                if(!result.contains(action))
                                {
                                    result.add(action);
                                    LOG.debug((new StringBuilder()).append("getRuntimeAccess() result for user ").append(user.getName()).append(": ").append(action).toString());
                                }
                            }
                        }
                    }
                }

            }
        }
        LOG.debug("getRuntimeAccess() STOP");
        return (String[])(String[])result.toArray(new String[0]);
    }

    /**
     * Returns one RuntimeAccessDecision per requested permission, in input order. A decision is
     * true if any role of any given principal holds the action, either as a runtime permission or
     * as a data permission on the default collection.
     */
    public RuntimeAccessDecision[] getRuntimeAccessDecisions(Principal principals[], String[] permissions)
        throws AuthorizationManagerException
    {
        List result = new ArrayList();
        LOG.debug("getRuntimeAccessDecisions() START");
        if(permissions == null)
            throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.57", new Object[] {
                permissions
            }));
        if(principals == null || principals.length == 0)
            throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.56", new Object[] {
                principals
            }));
        // The decisions are shared across all principals and only ever ORed, so they combine the
        // principals' rights. Example: if user A has Admin and group G has Discover, [Admin,
        // Discover] gives [true, true].
        boolean decisions[] = new boolean[permissions.length];
        for(int i = 0; i < permissions.length; i++)
            decisions[i] = false;

        for(int m = 0; m < principals.length; m++)
        {
            Principal user = principals[m];
            if(user == null)
                throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.56", new Object[] {
                    user
                }));
            user = getCorrectedPrincipal(user);
            LOG.debug((new StringBuilder()).append("getRuntimeAccessDecisions for user (").append(user.getName()).append(") and permissions (").append(permissions.toString()).append(").").toString());
            PolicyContext.setContextID(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);
            Policy policy = AuthorizationManagerSystemPolicy.getPolicy();
            String roles[] = getRoles((new Principal[] {
                user
            }));
            if(policy instanceof EntitlementPolicy)
            {
                for(int i = 0; i < permissions.length; i++)
                {
                    for(int j = 0; j < roles.length; j++)
                    {
                        PermissionCollection pc = ((EntitlementPolicy)policy).getPermissions(roles[j]);
                        if(pc != null)
                        {
                            // Checks the role's permission collection directly with implies, with
                            // no protection domain or handler data.
                            decisions[i] |= pc.implies(new RuntimePermission("", permissions[i]));
                            // A data action held on the default collection also counts as this
                            // runtime action.
                            decisions[i] |= pc.implies(new DataObjectPermission("DefaultAccessCollection::DefaultAccessCollection", permissions[i]));
                        }
                    }

                    LOG.debug((new StringBuilder()).append("getRuntimeAccessDecisions() for principal ").append(user.getName()).append(": ").append(permissions[i]).append(" ").append(decisions[i]).toString());
                }

            }
        }

        // The debug text names only the first principal, but each decision covers all of them.
        for(int i = 0; i < permissions.length; i++)
        {
            result.add(new RuntimeAccessDecision(permissions[i], decisions[i]));
            LOG.debug((new StringBuilder()).append("getRuntimeAccessDecisions() result for user ").append(principals[0].getName()).append(": ").append(permissions[i]).append(" ").append(decisions[i]).toString());
        }

        LOG.debug("getRuntimeAccessDecisions() STOP");
        return (RuntimeAccessDecision[])(RuntimeAccessDecision[])result.toArray(new RuntimeAccessDecision[0]);
    }

    /**
     * Wraps the name in a UserPrincipal, so the lookup is for a user, not a group.
     */
    public RuntimeAccessDecision[] getRuntimeAccessDecisionsForUser(String user, String permissions[])
        throws AuthorizationManagerException, RemoteException
    {
        return getRuntimeAccessDecisions((new Principal[] {
            new UserPrincipal(user)
        }), permissions);
    }

    /**
     * Returns, without duplicates, the roles that the live role mapping assigns to any of the
     * given principals, in the order first found. getEntitlements, getActions and the runtime
     * queries use it to pick which role permissions to examine.
     */
    public String[] getRoles(Principal principals[])
        throws AuthorizationManagerException
    {
        List result = new ArrayList();
        LOG.debug("getRoles() START");
        for(int m = 0; m < principals.length; m++)
        {
            Principal user = principals[m];
            if(user == null)
                throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.58", new Object[] {
                    user
                }));
            user = getCorrectedPrincipal(user);
            LOG.debug((new StringBuilder()).append("getRoles() for user (").append(user.getName()).append(").").toString());
            PolicyContext.setContextID(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);
            RoleMapping roleMapping = AuthorizationManagerSystemPolicy.getRoleMapping();
            RoleMappingContext rmc;
            try
            {
                // The role-mapping context is fetched on every principal's pass. A failure here
                // ends the whole call with an exception.
                rmc = ((RoleMappingContextFactory)pcf_).getRoleMappingContext(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);
            }
            catch(PolicyContextException e)
            {
                LOG.error(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.60", new Object[] {
                    e.getMessage()
                }));
                throw new AuthorizationManagerException(e.toString());
            }
            // Goes through the system role mapping refreshed after each commit, not through an
            // open configuration, so only committed assignments count.
            for(Iterator it = roleMapping.getRoleConditions(rmc, user); it.hasNext();)
            {
                RoleCondition rc = (RoleCondition)it.next();
                String role = rc.getRole();
                if(!result.contains(role))
                {
                    result.add(role);
                    LOG.debug((new StringBuilder()).append("getRoles() result for user ").append(user.getName()).append(": ").append(role).toString());
                }
            }

        }

        LOG.debug("getRoles() STOP");
        return (String[])(String[])result.toArray(new String[0]);
    }

    /**
     * Removes a role from the policy and from every principal that holds it, then rebuilds the
     * cache. An unknown role returns at once with nothing changed.
     */
    public void deleteRole(String role)
        throws AuthorizationManagerException
    {
        if(role == null)
            throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.62", new Object[] {
                role
            }));
        LOG.debug((new StringBuilder()).append("deleteRole called with role = ").append(role).toString());
        PolicyContext.setContextID(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);
        try
        {
            AdministrativePolicyConfiguration apc = (AdministrativePolicyConfiguration)pcf_.getPolicyConfiguration(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID, false);
            // The early return happens before any change, so an unknown role leaves both files and
            // the cache untouched.
            if(!existsRole(apc, role))
            {
                LOG.debug("deleteRole:  role does not exist in the authorization policy, returning.");
                return;
            }
            PolicyConfiguration pc = pcf_.getPolicyConfiguration(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID, false);
            // The policy side is committed and saved before any assignments are removed.
            pc.removeRole(role);
            pc.commit();
            AuthorizationManagerSystemPolicy.getPolicy().refresh();
            saveAuthorizationPolicy(POLICY_FILE);
            RoleMappingConfiguration rmc = rmcf_.getRoleMappingConfiguration(roleMappingContextID_, false);
            // Every principal's conditions for the role are removed, whatever their scope, data or
            // runtime.
            for(Iterator it = rmc.getPrincipals(); it.hasNext();)
            {
                Principal user = (Principal)it.next();
                for(Iterator it2 = rmc.getRoleConditions(user); it2.hasNext();)
                {
                    RoleCondition rc = (RoleCondition)it2.next();
                    String rcRole = rc.getRole();
                    if(role.equals(rcRole))
                        rmc.removeFromPrincipal(user, rc);
                }

            }

            rmc.commit();
            AuthorizationManagerSystemPolicy.getRoleMapping().refresh();
            saveRoleMapping(ROLE_FILE);
            // The cache is rebuilt from scratch rather than updated per user, because every holder
            // of the role is affected.
            ec.reset();
            ec.populate();
            LOG.debug((new StringBuilder()).append("deleted role = ").append(role).toString());
        }
        catch(PolicyContextException e)
        {
            LOG.error(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.64", new Object[] {
                e.getMessage()
            }));
            throw new AuthorizationManagerException(e.toString());
        }
        catch(RoleMappingContextException e)
        {
            LOG.error(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.65", new Object[] {
                e.getMessage()
            }));
            throw new AuthorizationManagerException(e.toString());
        }
    }

    /**
     * Builds the effective permission set for a role: its role permissions plus the unchecked
     * permissions, minus the excluded ones. Set membership relies on Permission equality. Example:
     * role {A::1 Read}, unchecked {B::2 Read}, excluded {B::2 Read} gives {A::1 Read}.
     */
    private Set<Permission> getPermissions(AdministrativePolicyConfiguration apc, String role)
            throws AuthorizationManagerException
    {
        Set<Permission> allPermissions = new HashSet<Permission> ();

        // jacc doesn't provide a method to get all permissions for a role so we'll get
        // the 3 permission collections: role, unchecked, excluded
        
        PermissionCollection rolePermissions;
        PermissionCollection uncheckedPermissions;
        PermissionCollection excludedPermissions;
        
        try
        {
            rolePermissions = apc.getRolePolicy(role);
            uncheckedPermissions = apc.getUncheckedPolicy();
            excludedPermissions = apc.getExcludedPolicy();
        }
        catch (PolicyContextException e)
        {
            LOG.debug("getPermissions: Error getting permissions for role " + role + ". The role may not exist in the authorization policy: " + e.toString());
            throw new AuthorizationManagerException(e.toString());
        }
        
        addAllPermissions(allPermissions, rolePermissions);
        addAllPermissions(allPermissions, uncheckedPermissions);
        // Excluded permissions are removed last, so they win over both other collections.
        removeAllPermissions(allPermissions, excludedPermissions);
        
        return allPermissions;
    }

    /**
     * Copies each element of the collection into the set.
     */
    private void addAllPermissions(Set<Permission> allPermissions, PermissionCollection permissionCollection)
    {
        Enumeration<Permission> e = permissionCollection.elements();
        while (e.hasMoreElements())
        {
            allPermissions.add(e.nextElement());
        }
        return;
    }

    /**
     * Removes from the set each element that the collection lists.
     */
    private void removeAllPermissions(Set<Permission> allPermissions, PermissionCollection permissionCollection)
    {
        Enumeration<Permission> e = permissionCollection.elements();
        while (e.hasMoreElements())
        {
            allPermissions.remove(e.nextElement());
        }
        return;
    }

    /**
     * Removes every data or runtime permission whose action equals permission from every role,
     * across all resources, then commits, saves and rebuilds the cache.
     */
    public void deletePermission(String permission)
            throws AuthorizationManagerException
        {
            if(permission == null)
                throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.66", new Object[] {
                    permission
                }));
            LOG.debug((new StringBuilder()).append("deletePermission called with permission = ").append(permission).toString());
            PolicyContext.setContextID(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);
            try
            {
                AdministrativePolicyConfiguration apc = (AdministrativePolicyConfiguration)pcf_.getPolicyConfiguration(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID, false);

                // Get all roles defined in the authorization policy
                // and iterate over the roles looking for the permission and, if found, remove it
                
                for (Iterator it = apc.getRoles(); it.hasNext();)
                {
                    String role = (String)it.next();

                    LOG.debug("deletePermission(): Calling getPermissions for role=" + role);
                    // Iterates over a separate set, so removing from the configuration inside the
                    // loop does not disturb this iteration.
                    Set<Permission> permissions = getPermissions(apc, role);
                    if (permissions != null)
                    {
                        LOG.debug("deletePermission(): Got permissions for role=" + role);
                        for (Permission p: permissions)
                        {
                            LOG.debug("deletePermission(): Checking for instances of data & runtime permissions");
                            // Check for permission name
                            if(p instanceof DataObjectPermission)
                            {
                                DataObjectPermission dop = (DataObjectPermission)p;
                                LOG.debug("deletePermission: Finding permissions=" + permission + " This permission=" + dop.getActions());
                                // The match is on the action string only, so a data permission
                                // with this action is removed on every resource.
                                if(permission.equals(dop.getActions()))
                                {
                                    LOG.debug("deletePermission: Calling removeFromRole with role " + role + " and data permission = " + permission);
                                    apc.removeFromRole(role, p);
                                }
                            }
                            else
                            if(p instanceof RuntimePermission)
                            {
                                RuntimePermission rp = (RuntimePermission)p;
                                LOG.debug("deletePermission: Finding permissions=" + permission + " This permission=" + rp.getActions());
                                if(permission.equals(rp.getActions()))
                                {
                                    LOG.debug("deletePermission: Calling removeFromRole with role " + role + " and runtime permission = " + permission);
                                    apc.removeFromRole(role, p);
                                }
                            }
                        }
                    }
                }
                
                // One commit covers every role touched above.
                apc.commit();
                AuthorizationManagerSystemPolicy.getPolicy().refresh();
                saveAuthorizationPolicy(POLICY_FILE);
                ec.reset();
                ec.populate();
                LOG.debug((new StringBuilder()).append("deleted permission = ").append(permission).toString());
            }
            catch(PolicyContextException e)
            {
                LOG.error(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.68", new Object[] {
                    e.getMessage()
                }));
                throw new AuthorizationManagerException(e.toString());
            }
        }

    /**
     * The single-role form of deletePermission: it removes every data permission with this action,
     * on any resource, and any runtime permission with this action from role. An unknown role
     * returns with nothing changed.
     */
    public void deletePermissionFromRole(String role, String permission)
            throws AuthorizationManagerException
        {
            if(role == null)
                throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.69", new Object[] {
                    role
                }));
            if(permission == null)
                throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.70", new Object[] {
                    permission
                }));
            LOG.debug((new StringBuilder()).append("deletePermissionFromRole called with role = ").append(role).append(" permission = ").append(permission).toString());
            PolicyContext.setContextID(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);
            try
            {
                AdministrativePolicyConfiguration apc = (AdministrativePolicyConfiguration)pcf_.getPolicyConfiguration(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID, false);
                
                // The early return skips the commit, the save and the cache rebuild.
                if(!existsRole(apc, role))
                {
                    LOG.debug("deletePermissionFromRole:  role does not exist in the authorization policy, returning.");
                    return;
                }
                
                // Get all permissions for this role and iterate over them
                // If the permission is found, remove it
                
                Set<Permission> permissions = getPermissions(apc, role);
                if (permissions != null)
                {
                    for (Permission p: permissions)
                    {
                        if(p instanceof DataObjectPermission)
                        {
                            DataObjectPermission dop = (DataObjectPermission)p;
                            if(permission.equals(dop.getActions()))
                            {
                                LOG.debug("deletePermissionFromRole: calling removeFromRole with role " + role + " and data permission = " + permission);
                                apc.removeFromRole(role, p);
                            }
                        }
                        else
                        if(p instanceof RuntimePermission)
                        {
                            RuntimePermission rp = (RuntimePermission)p;
                            if(permission.equals(rp.getActions()))
                            {
                                LOG.debug("deletePermissionFromRole: calling removeFromRole with role " + role + " and runtime permission = " + permission);
                                apc.removeFromRole(role, p);
                            }
                        }
                    }
                }

                apc.commit();
                AuthorizationManagerSystemPolicy.getPolicy().refresh();
                saveAuthorizationPolicy(POLICY_FILE);
                ec.reset();
                ec.populate();
                LOG.debug((new StringBuilder()).append("deleted permission = ").append(permission).append(" from role = ").append(role).toString());
            }
            catch(PolicyContextException e)
            {
                LOG.error(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.72", new Object[] {
                    e.getMessage()
                }));
                throw new AuthorizationManagerException(e.toString());
            }
        }

    /**
     * Adds the action as a data permission on each resource that role already has a data
     * permission for, then commits, saves and rebuilds the cache. A role with no data permissions
     * gets nothing. Example: role has A::1 Read and B::2 Read, and adding "Update" queues A::1
     * Update and B::2 Update.
     */
    public void addDataPermissionToRole(String role, String permission)
            throws AuthorizationManagerException
        {
            if(role == null)
                throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.73", new Object[] {
                    role
                }));
            if(permission == null)
                throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.74", new Object[] {
                    permission
                }));
            LOG.debug((new StringBuilder()).append("addDataPermissionToRole called with role = ").append(role).append(" permission = ").append(permission).toString());
            PolicyContext.setContextID(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);
            try
            {
                AdministrativePolicyConfiguration apc = (AdministrativePolicyConfiguration)pcf_.getPolicyConfiguration(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID, false);
                
                // Unknown roles return before any change.
                if(!existsRole(apc, role))
                {
                    LOG.debug("addDataPermissionToRole:  role does not exist in the authorization policy, returning.");
                    return;
                }

                // Get the permissions for this role and iterate over them
                // If the permission isn't found, add it
                
                Set<Permission> permissions = getPermissions(apc, role);
                if (permissions != null)
                {
                    Vector newPermissions = new Vector();
                    // Only data permissions with a different action produce a new permission. A
                    // resource whose only permission already has this action adds nothing for that
                    // resource.
                    for (Permission p: permissions)
                    {
                        if(p instanceof DataObjectPermission)
                        {
                            DataObjectPermission dop = (DataObjectPermission)p;
                            if(!permission.equals(dop.getActions()))
                            {
                                // The new permission keeps the resource of the existing one and
                                // swaps in the requested action.
                                DataObjectPermission newDop = new DataObjectPermission(dop.getResourceType(), permission);
                                if(!newPermissions.contains(newDop))
                                    newPermissions.add(newDop);
                            }
                        }
                        // The queued permissions are handed to addToRole inside the outer loop, so
                        // earlier entries are passed again on later passes.
                        Iterator it = newPermissions.iterator();
                        while(it.hasNext()) 
                        {
                            LOG.debug((new StringBuilder()).append("addDataPermissionToRole: calling addToRole with role ").append(role).append(" and permission = ").append(permission).toString());
                            apc.addToRole(role, (DataObjectPermission)it.next());
                        }
                    }
                }
                
                apc.commit();
                AuthorizationManagerSystemPolicy.getPolicy().refresh();
                saveAuthorizationPolicy(POLICY_FILE);
                ec.reset();
                ec.populate();
                LOG.debug((new StringBuilder()).append("added data permission = ").append(permission).append(" to role = ").append(role).toString());
            }
            catch(PolicyContextException e)
            {
                LOG.error(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.76", new Object[] {
                    e.getMessage()
                }));
                throw new AuthorizationManagerException(e.toString());
            }
        }

    /**
     * Adds the action as a runtime permission to role, but only if the role already holds some
     * data permission or a runtime permission with another action. A role with no permissions, or
     * holding only this same runtime action, gets nothing. Unlike the data variant, the cache is
     * not rebuilt here.
     */
    public void addRuntimePermissionToRole(String role, String permission)
            throws AuthorizationManagerException
        {
            if(role == null)
                throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.77", new Object[] {
                    role
                }));
            if(permission == null)
                throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.78", new Object[] {
                    role
                }));
            LOG.debug((new StringBuilder()).append("addRuntimePermissionToRole called with role = ").append(role).append(" permission = ").append(permission).toString());
            PolicyContext.setContextID(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);
            try
            {
                RuntimePermission newRp = null;
                AdministrativePolicyConfiguration apc = (AdministrativePolicyConfiguration)pcf_.getPolicyConfiguration(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID, false);
                
                if(!existsRole(apc, role))
                {
                    LOG.debug("addRuntimePermissionToRole:  role does not exist in the authorization policy, returning.");
                    return;
                }

                // Get the permissions for this role and iterate over them
                // If the permission isn't found, add it
                
                Set<Permission> permissions = getPermissions(apc, role);
                if (permissions != null)
                {
                    Vector newPermissions = new Vector();
                    for (Permission p: permissions)
                    {
                        // Reset each pass so that a permission matching none of the cases queues
                        // nothing.
                        newRp = null;
                        if(p instanceof RuntimePermission)
                        {
                            RuntimePermission rp = (RuntimePermission)p;
                            // A runtime permission that already carries this action does not queue
                            // a copy.
                            if(!permission.equals(rp.getActions()))
                                newRp = new RuntimePermission("", permission);
                        } 
                        else if (p instanceof DataObjectPermission)
                        {
                            // Any data permission also queues the runtime action. Identical queued
                            // permissions are collapsed by the contains check before adding.
                            newRp = new RuntimePermission("", permission);
                        }    
                        if (newRp != null)
                        {
                            if(!newPermissions.contains(newRp))
                                newPermissions.add(newRp);
                        }
                    }
                    Iterator it = newPermissions.iterator();
                    while(it.hasNext()) 
                    {
                        LOG.debug((new StringBuilder()).append("addRuntimePermissionToRole: calling addToRole with role ").append(role).append(" and permission = ").append(permission).toString());
                        apc.addToRole(role, (RuntimePermission)it.next());
                    }
                }
                
                apc.commit();
                AuthorizationManagerSystemPolicy.getPolicy().refresh();
                saveAuthorizationPolicy(POLICY_FILE);
                LOG.debug((new StringBuilder()).append("added runtime permission = ").append(permission).append(" to role = ").append(role).toString());
            }
            catch(PolicyContextException e)
            {
                LOG.error(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.80", new Object[] {
                    e.getMessage()
                }));
                e.printStackTrace();
                throw new AuthorizationManagerException(e.toString());
            }
        }

    /**
     * Maps every principal to the stored form: a lower-cased UserPrincipal, with group names given
     * the group prefix. Examples: user "Bob" becomes "bob", group "Admins" becomes
     * "usergroup/admins", and group "usergroup/Admins" becomes "usergroup/admins" without a second
     * prefix. Any other principal type is rejected with an exception.
     */
    private Principal getCorrectedPrincipal(Principal user)
        throws AuthorizationManagerException
    {
        if(!(user instanceof UserPrincipal) && !(user instanceof GroupPrincipal))
        {
            LOG.error("Principal is not a UserPrincipal or a GroupPrincipal");
            throw new AuthorizationManagerException(AuthorizationmgrLocalizedMessages.getString("AuthorizationManagerService.E.88"));
        }
        // Groups whose name already starts with the prefix fall through to the else branch, so
        // they are only lower-cased. The prefix check is case-sensitive.
        if(user instanceof GroupPrincipal && !user.getName().startsWith(GROUP_PREFIX))
            user = new UserPrincipal((new StringBuilder()).append(GROUP_PREFIX).append(user.getName().toLowerCase()).toString());
        else
            user = new UserPrincipal(user.getName().toLowerCase());
        return user;
    }

    /**
     * Lists, without duplicates, the data permissions of role that the policy implies for user, on
     * any resource, as resource and action pairs.
     */
    private List getActions(Principal user, String role)
        throws AuthorizationManagerException
    {
        String method = "getActions(Principal, String)";
        LOG.debug((new StringBuilder()).append(method).append(" called with user (").append(user.getName()).append(") and role (").append(role).append(").").toString());
        if(user == null)
            throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.81", new Object[] {
                user
            }));
        if(role == null)
            throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.81", new Object[] {
                user
            }));
        Principal principals[] = {
            user
        };
        java.security.ProtectionDomain domain = new java.security.ProtectionDomain(null, null, null, principals);
        Policy policy = AuthorizationManagerSystemPolicy.getPolicy();
        Vector result = new Vector();
        // Returns an empty list when the policy cannot list permissions by role.
        if(policy instanceof EntitlementPolicy)
        {
            PermissionCollection permissions = ((EntitlementPolicy)policy).getPermissions(role);
            if(permissions != null)
            {
                Enumeration e = permissions.elements();
                while(e.hasMoreElements()) 
                {
                    Permission p = (Permission)e.nextElement();
                    if(p instanceof DataObjectPermission)
                    {
                        DataObjectPermission permission = (DataObjectPermission)p;
                        if(permission != null)
                        {
                            configurePolicyContext(permission.getResourceType(), user);
                            // Each permission is checked against its own resource, through handler
                            // data set just before the call.
                            if(policy.implies(domain, permission))
                            {
                                ResourceAction ra = new ResourceAction(permission.getResourceType(), permission.getActions());
                                if(!result.contains(ra))
                                    result.add(ra);
                            }
                        }
                    }
                }
            }
        }
        // Logs each entry. The loop's update clause consumes the iterator.
        for(Iterator it = result.iterator(); it.hasNext(); LOG.debug((new StringBuilder()).append("Internal getActions() result for user ").append(user.getName()).append(": ").append(it.next().toString()).toString()));
        return result;
    }

    /**
     * A linear scan of the configuration's role names, using exact, case-sensitive string
     * comparison.
     */
    private boolean existsRole(AdministrativePolicyConfiguration apc, String role)
        throws PolicyContextException
    {
        Iterator it = apc.getRoles();
        do
        {
            if(!it.hasNext())
                break;
            String existingRole = (String)it.next();
            if(existingRole.equals(role))
                return true;
        } while(true);
        return false;
    }

    /**
     * The three-argument form: like getActions(user, role), but only for permissions on the given
     * resource. deleteAccess and deletePolicy use it to find what a user currently holds there.
     * Duplicates are avoided by ResourceAction equality.
     */
    private List getActions(Principal user, String role, Resource resource)
        throws AuthorizationManagerException
    {
        String method = "getActions(Principal, String, Resource)";
        // Built before the null checks below, so the resource is dereferenced first.
        String ciCollection = (new StringBuilder()).append(resource.getName()).append("::").append(resource.getGuid()).toString();
        LOG.debug((new StringBuilder()).append(method).append(" called with user (").append(user.getName()).append(") and role (").append(role).append(").").toString());
        if(user == null)
            throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.85", new Object[] {
                user
            }));
        if(role == null)
            throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.85", new Object[] {
                user
            }));
        Principal principals[] = {
            user
        };
        java.security.ProtectionDomain domain = new java.security.ProtectionDomain(null, null, null, principals);
        Policy policy = AuthorizationManagerSystemPolicy.getPolicy();
        Vector result = new Vector();
        if(policy instanceof EntitlementPolicy)
        {
            PermissionCollection permissions = ((EntitlementPolicy)policy).getPermissions(role);
            if(permissions != null)
            {
                Enumeration e = permissions.elements();
                while(e.hasMoreElements()) 
                {
                    Permission p = (Permission)e.nextElement();
                    if(p instanceof DataObjectPermission)
                    {
                        DataObjectPermission permission = (DataObjectPermission)p;
                        if(permission != null)
                        {
                            configurePolicyContext(permission.getResourceType(), user);
                            // Both conditions must hold: the policy implies it for this user, and
                            // the permission's "name::guid" matches this resource exactly.
                            if(policy.implies(domain, permission) && permission.getResourceType().equals(ciCollection))
                            {
                                ResourceAction ra = new ResourceAction(permission.getResourceType(), permission.getActions());
                                if(!result.contains(ra))
                                {
                                    LOG.debug((new StringBuilder()).append("getActions: Adding action ").append(permission.getActions()).append(" for resource ").append(permission.getResourceType()).toString());
                                    result.add(ra);
                                }
                            }
                        }
                    }
                }
            }
        }
        for(Iterator it = result.iterator(); it.hasNext(); LOG.debug((new StringBuilder()).append("Internal ").append(method).append(" result for user ").append(user.getName()).append(": ").append(it.next().toString()).toString()));
        return result;
    }

    /**
     * Lists the runtime actions that role holds in the live policy. The user is only validated and
     * logged; the result depends on the role alone. _deleteRuntimeAccess uses an empty result to
     * decide that the user's runtime assignment can go.
     */
    private List getRuntimeActions(Principal user, String role)
        throws AuthorizationManagerException
    {
        String method = "getRuntimeActions(Principal, String)";
        LOG.debug((new StringBuilder()).append(method).append(" called with user (").append(user.getName()).append(") and role (").append(role).append(").").toString());
        if(user == null)
            throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.81", new Object[] {
                user
            }));
        if(role == null)
            throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.81", new Object[] {
                user
            }));
        Policy policy = AuthorizationManagerSystemPolicy.getPolicy();
        Vector result = new Vector();
        if(policy instanceof EntitlementPolicy)
        {
            // Runtime permissions are not tied to a resource, so no implies check or handler data
            // is needed.
            PermissionCollection permissions = ((EntitlementPolicy)policy).getPermissions(role);
            if(permissions != null)
            {
                Enumeration e = permissions.elements();
                while(e.hasMoreElements()) 
                {
                    Permission p = (Permission)e.nextElement();
                    if(p instanceof RuntimePermission)
                    {
                        RuntimePermission permission = (RuntimePermission)p;
                        if(permission != null)
                        {
                            String runtimeAction = permission.getActions();
                            if(!result.contains(runtimeAction))
                                result.add(runtimeAction);
                        }
                    }
                }
            }
        }
        for(Iterator it = result.iterator(); it.hasNext(); LOG.debug((new StringBuilder()).append("Internal getRuntimeActions() result for user ").append(user.getName()).append(": ").append(it.next().toString()).toString()));
        return result;
    }

    /**
     * Moves filename to backupname. On Windows the content is copied over the backup and the
     * original is then deleted, even if the copy failed. Elsewhere it is renamed, and the rename
     * result is not checked here.
     */
    private void backupFile(String filename, String backupname)
    {
        File file = new File(filename);
        File back = new File(backupname);
        if(Props.isWindows())
        {
            try
            {
                OverrideBackupFile(file, back);
            }
            catch(Exception e)
            {
                LOG.debug("Error overriding backup file.");
            }
            // The delete runs after the copy, whether or not the copy succeeded.
            file.delete();
        }
        else
            file.renameTo(back);
    }

    /**
     * Copies inputfile over backupfile in 4096-byte chunks. The FileOutputStream replaces any
     * existing backup content. The input file itself is not removed here.
     */
    private void OverrideBackupFile(File inputfile, File backupfile)
        throws IOException
    {
        byte buf[] = new byte[4096];
        int readsize = 0;
        FileInputStream in = new FileInputStream(inputfile);
        FileOutputStream out = new FileOutputStream(backupfile);
        while((readsize = in.read(buf)) != -1) 
            out.write(buf, 0, readsize);
        out.close();
        in.close();
    }

    /**
     * Reports ready regardless of whether asyncInit succeeded.
     */
    protected boolean isServiceReady()
    {
        return true;
    }

    /**
     * Resolves every file path under the product home when the class loads, and reads the
     * maintain-files flag once. A change to either setting takes effect only after a restart.
     */
    static 
    {
        DEFAULT_POLICY_FILE = (new StringBuilder()).append(Props.getHome()).append("/var/policy/DefaultPolicy.xml").toString();
        DEFAULT_ROLE_FILE = (new StringBuilder()).append(Props.getHome()).append("/var/policy/DefaultRoles.xml").toString();
        BACKUP_POLICY_FILE = (new StringBuilder()).append(Props.getHome()).append("/var/policy/AuthorizationPolicy.backup.xml").toString();
        BACKUP_ROLE_FILE = (new StringBuilder()).append(Props.getHome()).append("/var/policy/AuthorizationRoles.backup.xml").toString();
        DEFAULT_PROD_POLICY_FILE = (new StringBuilder()).append(Props.getHome()).append("/var/policy/DefaultPolicy.production.xml").toString();
        DEFAULT_PROD_ROLE_FILE = (new StringBuilder()).append(Props.getHome()).append("/var/policy/DefaultRoles.production.xml").toString();
        POLICY_FILE = (new StringBuilder()).append(Props.getHome()).append("/var/policy/AuthorizationPolicy.xml").toString();
        ROLE_FILE = (new StringBuilder()).append(Props.getHome()).append("/var/policy/AuthorizationRoles.xml").toString();
        // A directory, not a file. It is handed to the configuration loader in asyncInit.
        CONFIG_FILE = (new StringBuilder()).append(Props.getHome()).append("/var/policy").toString();
        maintainPolicyFiles = Props.getMaintainPolicyFiles();
    }

    /**
     * A pair of a "name::guid" key and one action, with equality on both fields. Lists and Vectors
     * use it to avoid duplicates through contains, which relies on equals alone.
     */
    private static class ResourceAction
    {

        private String resource;
        private String action;

        public ResourceAction(String resource, String action)
        {
            this.resource = resource;
            this.action = action;
        }

        public String getResource()
        {
            return resource;
        }

        public String getAction()
        {
            return action;
        }

        /**
         * Casts without a type check, so comparing with any other type throws ClassCastException.
         * Both fields must match exactly through compareTo. No hashCode override is present.
         */
        public boolean equals(Object o)
        {
            ResourceAction ra = (ResourceAction)o;
            if(resource.compareTo(ra.getResource()) == 0 && action.compareTo(ra.getAction()) == 0)
            {
                LOG.debug((new StringBuilder()).append("ResourceAction resource (").append(resource).append(") equals input resource (").append(ra.getResource()).append(")").toString());
                LOG.debug((new StringBuilder()).append("ResourceAction action (").append(action).append(") equals input action (").append(ra.getAction()).append(")").toString());
                return true;
            } else
            {
                LOG.debug((new StringBuilder()).append("ResourceAction resource (").append(resource).append(") not equal to input resource (").append(ra.getResource()).append(")").toString());
                LOG.debug((new StringBuilder()).append("ResourceAction action (").append(action).append(") not equal to input action (").append(ra.getAction()).append(")").toString());
                return false;
            }
        }

    }

}
