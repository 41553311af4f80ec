/*
 * Exposes the client proxy as an RMI service. Each client login route, whether by password,
 * cookies or an existing session id, gets a SessionContext from the security manager and ends in
 * login(SessionContext). That method registers a UserState in the shared StateManager under the
 * session id and returns a LoginResult filled with server settings. Later calls such as
 * performAction, getMessages, changePassword and getDetailPanelModel look that UserState up
 * through checkLogin and fail with NotLoggedInException when it is absent, so a login must come
 * first. performAction picks a ProxyCommand, runs the named operation by reflection in
 * invokeMethod, and turns model objects in the result into client forms through setLocalMode,
 * stripAttributes and the ModelObjectLite builders.
 */
package com.seldelor.proxy.clientproxy.server.rmi;

import com.seldelor.discover.agent.AgentFactory;
import com.seldelor.discover.processflowmgr.DiscoveryRunWrapper;
import com.seldelor.discover.processflowmgr.ProcessFlowManagerServiceInterface;
import com.seldelor.discover.processflowmgr.events.ProcessFlowMgrEvent;
import com.seldelor.monitor.statemanager.StateChangeEvent;
import com.seldelor.platform.configuration.SensorConfigurationDefaultsManager;
import com.seldelor.platform.logger.LogContext;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.gui.preferences.UserPreference;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.util.BiDiComplexExpressionConfigParser;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.util.Profiler;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.presentation.common.DetailPanelModel;
import com.seldelor.proxy.api.presentation.detail.xml.AttributeNameParser;
import com.seldelor.proxy.api.presentation.detail.xml.ScreenContentParser;
import com.seldelor.proxy.api.presentation.detail.xml.ScreenLayoutParser;
import com.seldelor.proxy.api.util.ModelObjectFactory;
import com.seldelor.proxy.clientproxy.common.ClientProxyRemoteInterface;
import com.seldelor.proxy.clientproxy.common.IResponse;
import com.seldelor.proxy.clientproxy.common.LoginResult;
import com.seldelor.proxy.clientproxy.common.ModuleFactory;
import com.seldelor.proxy.clientproxy.common.ProxyCommand;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.DependencyRequest;
import com.seldelor.proxy.clientproxy.messages.ProxyClientproxyLocalizedMessages;
import com.seldelor.proxy.clientproxy.server.action.DetailTableProxyCommand;
import com.seldelor.proxy.clientproxy.server.state.StateManager;
import com.seldelor.proxy.clientproxy.server.state.UserState;
import com.seldelor.proxy.common.DependencyBean;
import com.seldelor.proxy.common.ModelObjectLite;
import com.seldelor.proxy.common.exception.NotLoggedInException;
import com.seldelor.proxy.common.exception.SystemException;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.proxy.common.messages.ProxyCommonLocalizedMessages;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.InvalidUserException;
import com.seldelor.securitymgr.client.LoginProfile;
import com.seldelor.securitymgr.client.SerializableCookie;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.client.SessionTimeoutException;
import com.seldelor.securitymgr.client.UserManager;
import com.seldelor.securitymgr.service.SecurityManagerServiceInterface;
import com.ibm.cdb.discover.plugin.SensorPluginPlatform;
import com.ibm.cdb.platform.bean.AbstractExportableService;
import com.ibm.cdb.platform.bean.annotation.InjectService;
import com.ibm.cdb.platform.bean.annotation.RMIExport;
import com.ibm.cdb.platform.remoting.SecurityServiceLocator;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.proxy.ILocal;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.AccessException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

import org.springframework.beans.factory.annotation.Configurable;

/**
 * RMI front end of the client proxy.
 * 
 */

@Configurable
@RMIExport(secure = false)
public class ClientProxyServer extends AbstractExportableService implements ClientProxyRemoteInterface {

	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems\n5724-N55\n(C)Copyright Acme Systems 2006, 2007, 2012, 2013.\n"
			+ "All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \n"
			+ "or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n";

	/**
	 * Returned by getName and used to look up the plain service port that the no-argument
	 * constructor logs.
	 */
	private static final String SVC_NAME = "ClientProxyServer";

	static final Logger LOGGER = com.seldelor.platform.logger.LogFactory.getLogger(ClientProxyServer.class);

	private static final String UNKNOWN_STRING = "unknown";

	/**
	 * Static, so every instance shares it; the first asyncInit sets it and the shown code never
	 * clears it, so the initialization body runs at most once per loaded class.
	 */
	private static final AtomicBoolean isInitializing = new AtomicBoolean();

	/**
	 * Only the boolean constructor sets this; when it stays false and SSL enforcement is on,
	 * password logins are refused before the security manager is contacted.
	 */
	private boolean secure = false;

	/**
	 * Used only by getDiscoveryStatus to ask whether a discovery run is in progress.
	 */
	@InjectService
	private ProcessFlowManagerServiceInterface pfm;

	/**
	 * Handles password and cookie logins, session lookup by id, password changes and permission
	 * checks.
	 */
	@InjectService(preferLocal = true)
	private SecurityManagerServiceInterface securityManager;

	public ClientProxyServer() {
		super();

		LOGGER.debug("Creating a server on port " + Props.getServicePort(SVC_NAME));
	}

	/**
	 * Runs the no-argument constructor first, so both port lines are logged, then records whether
	 * this instance serves secure connections.
	 */
	public ClientProxyServer(boolean secure) {
		this();
		LOGGER.debug("Creating a server on port " + Props.getSecureServicePort("ClientProxy"));
		LOGGER.debug("Secure flag is " + secure);
		this.secure = secure;
	}
	
	/**
	 * Loads the sensor plugins and the detail screen configuration the service requires.
	 */
	@Override
	protected void asyncInit() {

		// Only one thread performs the initialization
		if (isInitializing.compareAndSet(false, true)) {

			// Plugin and sensor setup sits in its own try block, so any failure here, even an
			// Error, is only logged and the detail screen parsers below are still initialized.
			try {
				if (Props.getPluginSensorsEnabled()) {
					LOGGER.debug("ClientProxyService.init() FixClasspath for all plugins");

					SensorPluginPlatform.getInstance().fixClasspathForAll();
				}

				LOGGER.debug("Initializing Sensor Config Defaults");
				// The returned instance is not kept; the call is made only for its side effect of
				// readying the defaults manager at startup.
				SensorConfigurationDefaultsManager.getInstance();

				LOGGER.debug("Initializing Profile Dependencies");
				AgentFactory.wireProfileDependencies();
			}
			catch (Throwable t) {
				LOGGER.error("Unable to load sensor plugins", t);
			}

			try {
				// Create the service specific log context
				LogContext.create("service", "ClientProxy");
				// All four files are read from home plus /etc/detail/, e.g. a home of /opt/app
				// gives /opt/app/etc/detail/screenlayout.xml; because the parsers share one try
				// block, a failure in one skips every parser after it.
				String collationHome = Props.getHome();

				String detail = collationHome + "/etc/detail/";
				File file = new File(detail + "screenlayout.xml");
				LOGGER.debug("Going to initialize screenlayoutparser");
				ScreenLayoutParser.init(file);

				file = new File(detail + "screencontent.xml");
				LOGGER.debug("Going to initialize screencontentparser");
				ScreenContentParser.init(file);

				file = new File(detail + "attributenames.xml");
				LOGGER.debug("Going to initialize attributenamesparser");
				AttributeNameParser.init(file);

				BiDiComplexExpressionConfigParser.init(new File(detail + "bidiconfigcomplexpr.xml"));
			}
			catch (Exception e) {
				LOGGER.error(e.toString(), e);
			}
		}
		else {
			// A second caller returns at once without waiting, so it can run before the first
			// caller has finished.
			LOGGER.debug("Skiping initialization. Other thread is doing that job.");
		}
	}

	@Override
	public String getName() {
		return SVC_NAME;
	}

	/**
	 * Runs one client request: checks the session, binds the session locale, lets ModuleFactory
	 * choose the command, invokes the operation through invokeMethod, and returns the converted
	 * result.
	 */
	public Object performAction(SessionContext sessionContext, Request request) throws RemoteException, UserException, SystemException {
		// Create the service specific log context.
		LogContext.create("service", "ClientProxy");
		long sessionId = sessionContext.getSessionId();

		// Called before the try block, so NotLoggedInException reaches the caller directly and
		// neither handlePostAction nor endLocale runs for it.
		UserState userState = checkLogin(sessionId, true);

		try {
			LocaleCoordinator.beginLocale(sessionContext.getLocale());

			// The timing is recorded under "command:operation", e.g. "detail:getData" for command
			// detail and operation getData.
			Profiler prof1 = new Profiler(1);

			// The user state is put on the request before ModuleFactory and the command see it.
			request.setUserState(userState);
			ProxyCommand proxyCommandToInvoke = ModuleFactory.getModule(request);
			LOGGER.debug("ModuleFactory returned .... " + proxyCommandToInvoke);
			LOGGER.debug("Concurrent going to invoke a back end method ... ");

			Object obj = invokeMethod(sessionContext, proxyCommandToInvoke, request);
			LOGGER.debug("Concurrent returning from the back end call...");
			prof1.collectStats(request.getCommandName() + ":" + request.getOperationName());
			// Only a DependencyRequest with query type 3 that returns a List is touched: each
			// DependencyBean in it has its dependent and provider set again with the flag false,
			// and any other element or result passes through unchanged.
			if (request instanceof DependencyRequest) {
				if (((DependencyRequest)request).getQueryType() == 3) {
					if (obj instanceof List) {
						for (Object o : ((List)obj)) {
							if (o instanceof DependencyBean) {
								DependencyBean db = (DependencyBean)o;
								db.setDependent(db.getDependent(), false);
								db.setProvider(db.getProvider(), false);
							}
						}
					}
				}
			}
			return obj;
		}
		catch (UserException e) {
			LOGGER.error(e.toString(), e);
			LOGGER.debug("Throwing a user exception with message " + e.getMessage());
			throw e;
		}
		catch (SystemException e) {
			LOGGER.error(e.toString(), e);
			throw e;
		}
		catch (Throwable e) {
			LOGGER.error(e.toString(), e);
			throw new SystemException(e.getMessage());
		}
		finally {
			// Runs after success and after every exception raised past the login check, before the
			// locale binding is released.
			request.handlePostAction();
			LocaleCoordinator.endLocale();
		}
	}

	/**
	 * Changes the logged-in user's password through the security manager, turning security errors
	 * into localized UserExceptions and a session timeout into NotLoggedInException.
	 */
	public void changePassword(SessionContext sessionId, String oldPassword, String newPassword) throws UserException,
			RemoteException, SystemException {

		try {
			LocaleCoordinator.beginLocale(sessionId.getLocale());
			// Create the service specific log context
			LogContext.create("service", "ClientProxy");

			UserState userState = checkLogin(sessionId.getSessionId(), false);
			String uName = userState.getSessionContext().getUserName();

			securityManager.setUserPasswordSecurely(userState.getSessionContext(), uName, oldPassword, newPassword);
		}
		catch (NotLoggedInException e) {
			// Rethrown unchanged so the generic Exception handler below does not wrap it as a
			// SystemException.
			throw e;
		}
		catch (InvalidUserException e) {
			LOGGER.error(e.toString(), e);
			// An InvalidUserException always becomes the fixed message E.11, whatever its own
			// text.
			throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.11",
					LocaleCoordinator.getCurrentLocale()));
		}
		catch (AuthorizationException e) {
			LOGGER.error(e.toString(), e);
			throw new UserException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
		}
		catch (SessionTimeoutException e) {
			// A timed-out session is reported the same way as a missing one, so the client handles
			// both by logging in again.
			throw new NotLoggedInException();
		}
		catch (Exception e) {
			// Any other failure becomes a SystemException that carries only the message text.
			throw new SystemException(e.getMessage());
		}
		finally {
			LocaleCoordinator.endLocale();
		}

	}

	/**
	 * Shared final step of every login route: it builds the LoginResult and registers the
	 * session's UserState. Any throwable is wrapped in a SystemException made from its toString.
	 */
	public LoginResult login(SessionContext sessionContext) throws UserException, RemoteException, SystemException {
		try {
			LocaleCoordinator.beginLocale(sessionContext.getLocale());
			// This mediator is used here only to reach the TopologyManager inside
			// getUserPreference.
			ServerMediator serverMediator = new ServerMediator(null);

			String userName = sessionContext.getUserName();
			UserPreference preferences = getUserPreference(userName, serverMediator);

			long sessionId = sessionContext.getSessionId();
			LOGGER.debug("sessionId is " + sessionId);

			boolean discoveryStatus = false;

			// The mode check ignores case, so "DOMAIN" also queries discovery status; in any other
			// mode the status stays false.
			if (Props.getCMDBMode().equalsIgnoreCase("domain")) {
				discoveryStatus = getDiscoveryStatus(sessionContext);
			}

			// Always true here, so every UserState created by this method includes state change
			// events.
			boolean includeStateEvents;
			includeStateEvents = true;

			LoginResult result = new LoginResult(sessionContext, System.getProperty("com.seldelor.home"));

			// preferences is null when no UserPreference matches or the lookup failed, and the
			// result then carries no preference; the empty Request exists only to carry the
			// session.
			if (preferences != null) {
				Request request = new Request("", "");
				request.setSessionId(sessionContext);
				UserPreference proxy = (UserPreference)setLocalMode(request, preferences);
				LOGGER.debug("About to get user preferences");
				LOGGER.debug("User preferences is " + preferences);
				result.setUserPreference(proxy);
				LOGGER.debug("Set user preferences");
			}
			LOGGER.debug("Include state change events " + includeStateEvents);
			// Registering this UserState under the session id is what lets later checkLogin calls
			// for the session succeed.
			UserState uState = new UserState(sessionContext, discoveryStatus, includeStateEvents);
			StateManager.getInstance().addUserState(sessionId, uState);
			LOGGER.debug("added user state for sessionId " + sessionId);
			String version = Props.getVersion();
			String build = Props.getBuildNumber();

			int webPort = Props.getWebPort();
			int webSslPort = Props.getWebSslPort();

			result.setLogLevel(Props.getLogLevel());
			result.setWebPort(webPort);
			result.setWebSslPort(webSslPort);
			result.setVersion(version);
			result.setBuild(build);
			result.setConfigniaTitle(Props.getConfigniaTitle());
			result.setVendorName(Props.getConfigniaVendor());
			result.setShowSystemErrors(Props.showSystemErrors());

			result.setRemoteHttpPort(Props.getRemoteHttpPortNumber());

			/* Images */

			String separator = System.getProperty("file.separator");

			File imagesDir = new File(Props.getHome() + separator + "images/custom");
			// File.list returns null when the directory is missing or is not a directory, so
			// images and treeImages may be null in the result; the debug line prints the array
			// reference, not the names.
			String[] images = imagesDir.list();
			LOGGER.debug("Images is " + images);
			result.setImages(images);

			File treeImagesDir = new File(Props.getHome() + separator + "images/custom/tree");
			String[] treeImages = treeImagesDir.list();
			LOGGER.debug("Tree Images are " + treeImages);
			result.setTreeImages(treeImages);

			result.setStateManagerEnabled(true);
			result.setRmiRegistryPort(Props.getInternalRegistryBindPort());

			// set server time zone
			LOGGER.debug("set rmi port");
			// Uses the server JVM's default zone; the short name picks the daylight form when the
			// current moment is in daylight time, e.g. EDT rather than EST for a New York zone in
			// July.
			GregorianCalendar calendar = new GregorianCalendar();
			TimeZone timeZone = calendar.getTimeZone();
			boolean inDaylight = timeZone.inDaylightTime(new Date());
			result.setTimeZone(calendar.getTimeZone().getDisplayName(inDaylight, TimeZone.SHORT));

			LOGGER.debug("Going to return result");

			return result;
		}
		catch (Throwable e) {
			LOGGER.error(e.toString(), e);
			throw new SystemException(e.toString());
		}
		finally {
			LocaleCoordinator.endLocale();
		}
	}

	/**
	 * Delegates using the locale currently bound in LocaleCoordinator.
	 */
	public LoginResult login(long sessionId, String host) throws UserException, RemoteException, SystemException {
		return login(sessionId, host, LocaleCoordinator.getCurrentLocale());
	}

	/**
	 * Resumes an existing security session: the security manager resolves the SessionContext for
	 * the id, the caller's locale is stamped on it, and login(SessionContext) registers it.
	 */
	public LoginResult login(long sessionId, String host, Locale locale) throws UserException, RemoteException, SystemException {
		// Create the service specific log context
		LogContext.create("service", "ClientProxy");

		ServerMediator serverMediator = new ServerMediator(null);
		SessionContext loginProfile = null;

		try {
			LocaleCoordinator.beginLocale(locale);
			loginProfile = securityManager.getSessionContext(sessionId);
			loginProfile.setLocale(locale);
			serverMediator.setSessionContext(loginProfile);
			return login(loginProfile);
		}
		catch (AccessException e) {
			LOGGER.error("ClientProxyServer.login(" + sessionId + ", " + host + ", " + locale + ") failed", e);
			LOGGER.error(e.toString(), e);
			throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.1",
					LocaleCoordinator.getCurrentLocale()));
		}
		catch (Throwable e) {
			LOGGER.error("ClientProxyServer.login(" + sessionId + ", " + host + ", " + locale + ") failed", e);
			LOGGER.error(e.toString(), e);
			throw new SystemException(e.toString());
		}
		finally {
			LocaleCoordinator.endLocale();
		}
	}

	/**
	 * Delegates using the locale currently bound in LocaleCoordinator.
	 */
	public LoginResult login(String userName, String password, String host) throws UserException, RemoteException, SystemException {
		return login(userName, password, host, LocaleCoordinator.getCurrentLocale());
	}

	/**
	 * Password login: it authenticates through the security manager, sets the requested locale on
	 * the new session, and finishes in login(SessionContext).
	 */
	public LoginResult login(String userName, String password, String host, Locale locale) throws UserException, RemoteException,
			SystemException {
		// Create the service specific log context
		LogContext.create("service", "ClientProxy");

		// The UserException is thrown inside try/finally so the locale begun just for the message
		// is still ended; the security manager is never called in this case.
		if (secure == false && Props.getEnforceSSLEnabled()) {
			// Throw an exception if it is not secure
			try {
				LocaleCoordinator.beginLocale(locale);
				LOGGER.error(ProxyClientproxyLocalizedMessages.getString("ClientProxyServer.E.4",
						LocaleCoordinator.getCurrentLocale()));
				throw new UserException(ProxyClientproxyLocalizedMessages.getString("ClientProxyServer.E.5",
						LocaleCoordinator.getCurrentLocale()));
			}
			finally {
				LocaleCoordinator.endLocale();
			}
		}

		ServerMediator serverMediator = new ServerMediator(null);
		LoginProfile loginProfile = null;

		try {
			LocaleCoordinator.beginLocale(locale);
			loginProfile = securityManager.login(userName, password, host, "User Interface");

			loginProfile.getSession().setLocale(locale);
			serverMediator.setSessionContext(loginProfile.getSession());

			return login(loginProfile.getSession());
		}
		catch (AuthorizationException e) {
			LOGGER.debug(e);
			LOGGER.error(e.toString());

			// A non-empty message key on the AuthorizationException is looked up in the client
			// proxy messages; a null or empty key falls back to the generic E.0.
			if (e.getPcMessageKey() != null && e.getPcMessageKey().length() > 0) {
				LOGGER.error("AuthorizationException PcMessageKey: " + e.getPcMessageKey());
				throw new UserException(ProxyClientproxyLocalizedMessages.getString(e.getPcMessageKey(),
						LocaleCoordinator.getCurrentLocale()));
			}
			else {
				throw new UserException(ProxyClientproxyLocalizedMessages.getString("ClientProxyServer.E.0",
						LocaleCoordinator.getCurrentLocale()));
			}
		}
		catch (AccessException e) {
			LOGGER.debug(e);
			LOGGER.error(e.toString());
			// Access errors get the same generic E.0 message as an AuthorizationException that has
			// no key.
			throw new UserException(ProxyClientproxyLocalizedMessages.getString("ClientProxyServer.E.0",
					LocaleCoordinator.getCurrentLocale()));
		}
		catch (Throwable e) {
			LOGGER.error(e.toString(), e);
			throw new SystemException(e.toString());
		}
		finally {
			LocaleCoordinator.endLocale();
		}
	}

	/**
	 * Cookie login: it maps errors the same way as password login but logs each exception with its
	 * stack trace, and it has no SSL check.
	 */
	public LoginResult login(SerializableCookie[] cookies, String host, Locale locale) throws UserException, RemoteException,
			SystemException {
		// Create the service specific log context
		LogContext.create("service", "ClientProxy");

		ServerMediator serverMediator = new ServerMediator(null);
		LoginProfile loginProfile = null;

		try {
			LocaleCoordinator.beginLocale(locale);
			loginProfile = securityManager.login(cookies);

			loginProfile.getSession().setLocale(locale);
			serverMediator.setSessionContext(loginProfile.getSession());

			return login(loginProfile.getSession());
		}
		catch (AuthorizationException e) {
			LOGGER.error(e.toString(), e);

			if (e.getPcMessageKey() != null && e.getPcMessageKey().length() > 0) {
				LOGGER.error("AuthorizationException PcMessageKey: " + e.getPcMessageKey());
				throw new UserException(ProxyClientproxyLocalizedMessages.getString(e.getPcMessageKey(),
						LocaleCoordinator.getCurrentLocale()));
			}
			else {
				throw new UserException(ProxyClientproxyLocalizedMessages.getString("ClientProxyServer.E.0",
						LocaleCoordinator.getCurrentLocale()));
			}
		}
		catch (AccessException e) {
			LOGGER.error(e.toString(), e);
			throw new UserException(ProxyClientproxyLocalizedMessages.getString("ClientProxyServer.E.0",
					LocaleCoordinator.getCurrentLocale()));
		}
		catch (Throwable e) {
			LOGGER.error(e.toString(), e);
			throw new SystemException(e.toString());
		}
		finally {
			LocaleCoordinator.endLocale();
		}
	}

	// utility method to convert modelobjects to ui modelobjects
	/**
	 * @param preference
	 *            the model object to set into local mode; see
	 *            {@link com.seldelor.proxy.api.util.ModelObjectFactory#newInstance(ModelObject, int)}
	 * @return the model object that has been set into local mode
	 */
	private ModelObject setLocalMode(Request request, ModelObject preference) {
		// Create the service specific log context
		LogContext.create("service", "ClientProxy");

		// Checks run in this order and the first match wins: null, IResponse, ModelObjectLite,
		// ILocal, then anything else unchanged, so an object that is both IResponse and
		// ModelObjectLite is never stripped.
		if (preference == null) {
			return null;
		}
		if (preference instanceof IResponse) {
			LOGGER.debug("This is already an IdProxy, returning");
			return preference;
		}
		if (preference instanceof ModelObjectLite) {
			ModelObjectLite lite = (ModelObjectLite)preference;
			// The same object is returned, after nested model objects in the attribute map from
			// getAllAttributes(null) are replaced by lightweight copies.
			this.stripAttributes(lite.getAllAttributes(null));
			return preference;
		}
		if (preference instanceof ILocal) {
			LOGGER.debug("Found a JdoJiniProxy object.  Converting it into an IdProxy");
			// ILocal objects are replaced by a new instance from ModelObjectFactory built with
			// mode 1, not modified in place.
			ModelObject proxy = ModelObjectFactory.newInstance(preference, 1);
			return proxy;
		}
		LOGGER.debug("Found an impl class, returning as is ");
		return (preference);
	}

	/**
	 * Looks up the user's group membership, then asks the security manager whether the user holds
	 * the permission given those groups.
	 */
	public boolean validatePermission(SessionContext ctx, String userName, String permission) throws Exception {
		UserManager userManager = SecurityServiceLocator.getService();
		Set<?> groups = null;
		try {
			groups = userManager.getMembership(ctx, userName);
		}
		catch (Exception e) {
			// A failed membership lookup is logged only at debug level, and the security manager
			// then receives null groups.
			LOGGER.debug("Cannot find groups for user: " + userName, e);
		}
		return securityManager.validatePermission(ctx, userName, permission, groups);
	}

	/**
	 * Rewrites the map in place: model object values become ModelObjectLite copies, arrays that
	 * start with a model object become ModelObject arrays of copies, and other values are left as
	 * they are.
	 */
	@SuppressWarnings("unchecked")
	private static void stripAttributes(Map attributes) {
		if (attributes != null) {
			Set keys = attributes.keySet();
			if (keys != null) {
				Iterator it = keys.iterator();
				while (it.hasNext()) {
					Object key = it.next();
					// A key named cmdbSource is skipped whatever its case, e.g. "CMDBSOURCE", so
					// its value stays unconverted.
					if ("cmdbSource".equalsIgnoreCase(String.valueOf(key))) {
						// Unable to convert
						continue;
					}

					Object value = attributes.get(key);
					Object modifiedValue = value;
					String className = value.getClass().getName();
					if (value instanceof ModelObject) {
						// The copy is built with null attributes, so only one level of nesting is
						// carried to the client.
						modifiedValue = convertModelObject((ModelObject)value);
					}
					else if (value.getClass().isArray()) {
						// Add a check to verify that the array is not empty
						int length = Array.getLength(value);
						// Empty arrays have no first element to test, so they stay in the map as
						// they are.
						if (length <= 0) {
							// Empty arrays are left unchanged
							continue;
						}
						modifiedValue = value;
						// Only the first element decides: e.g. [modelObjectA, "text"] becomes a
						// ModelObject array holding A's copy and null after an error log, while an
						// array starting with a Guid is left unchanged.
						Object temp = Array.get(value, 0); // See if this test works with heterogenous models
						if (temp instanceof ModelObject) {
							// The new array is always of type ModelObject[], whatever the original
							// component type was.
							Object[] newValues = new ModelObject[length];
							for (int i = 0; i < length; i++) {
								Object obj2 = Array.get(value, i);
								if (obj2 instanceof ModelObject) {
									newValues[i] = convertModelObject((ModelObject)obj2);
								}
								else if (obj2 instanceof Guid) {
									newValues[i] = obj2;
								}
								else {
									LOGGER.error("Found an array element of unknown type, ignoring ");
								}
							}
							modifiedValue = newValues;
						}
					}
					else if (className.startsWith("JdoJiniProxy")) {
						// The value is left in the map unchanged, and only an error is logged.
						LOGGER.error("Found a stray JdoJiniProxy object");
						continue;
					}
					// We use modifiedValue instead of modifying the attributes list while looping thro the keys
					if (modifiedValue != null) {
						attributes.put(key, modifiedValue);
					}
					else {
						// A null result, e.g. when convertModelObject could not build a copy,
						// leaves the original value in the map.
						LOGGER.error("key " + key + " has null value");
					}
				}
			}
		}
	}

	/**
	 * Builds a ModelObjectLite with no attribute map; stripAttributes uses it for nested values.
	 */
	public static ModelObjectLite convertModelObject(ModelObject mo) {
		return convertModelObjectWithAttributes(mo, null);
	}

	/**
	 * Builds a ModelObjectLite that carries all of the object's attributes from
	 * getAllAttributes(null), without stripping nested model objects.
	 */
	public static ModelObjectLite convertModelObjectWithAttributes(ModelObject mo) {
		return convertModelObjectWithAttributes(mo, mo.getAllAttributes(null));
	}

	/**
	 * Reads display name, type, interface name, collation type, subtype and last-modified time,
	 * each helper substituting a fallback where it can, then builds the lightweight copy.
	 */
	@SuppressWarnings("unchecked")
	private static ModelObjectLite convertModelObjectWithAttributes(ModelObject mo, Map attributes) {

		String displayName = getDisplayName(mo);

		String type = getType(mo);
		LOGGER.trace("creating a new ui model object and the type is " + type);
		String name = getClassName(mo);

		String collationType = getCollationType(mo);

		String subType = getSubtype(mo);
		LOGGER.trace("Interface introspector returned subtype as " + subType);

		long objectModified = getLastModified(mo);

		ModelObjectLite uim = null;

		try {
			// If the constructor or getGuid throws AttributeNotSetException, the error is logged
			// and null is returned, which callers such as stripAttributes must handle.
			uim = new ModelObjectLite(displayName, name, attributes, mo.getGuid(), type, collationType, subType, objectModified);
		}
		catch (AttributeNotSetException e) {
			LOGGER.error(e.toString(), e);
		}

		return uim;
	}

	/**
	 * Falls back to "unknown" when the display name is not set, and logs the object's id and
	 * interface name.
	 */
	private static String getDisplayName(ModelObject mo) {
		String displayName = UNKNOWN_STRING;
		try {
			displayName = mo.getDisplayName();
		}
		catch (AttributeNotSetException e) {
			LOGGER.error(e.toString(), e);
			LOGGER.error(ProxyCommonLocalizedMessages.getFormattedString("CacheWrapper.E.0",
					new Object[] { getId(mo), InterfaceIntrospector.getModelObjectInterface(mo).getName() }));
		}
		return displayName;
	}

	/**
	 * ComputerSystem objects use their own type, with "IpDevice" when the type is null or empty or
	 * cannot be read; e.g. a non-ComputerSystem gets the fully qualified name of its model
	 * interface.
	 */
	private static String getType(ModelObject mo) {
		String type = "IpDevice";
		Class clz = InterfaceIntrospector.getModelObjectInterface(mo);
		if (ComputerSystem.class.isAssignableFrom(clz)) { // This is an entity
			ComputerSystem cs = (ComputerSystem)mo;
			try {
				if (cs.hasType()) {
					type = cs.getType();
					if (type == null || "".equals(type)) {
						type = "IpDevice"; // Use IPDevice icon
					}
				}
			}
			catch (Exception e) {
				LOGGER.info(e.toString(), e);
			}

		}
		else { // this is a connectable
			type = clz.getName();
		}
		return type;
	}

	/**
	 * Logs out by session id; a session with no UserState is ignored rather than reported.
	 */
	public void logout(SessionContext sessionContext) throws UserException, RemoteException, SystemException {
		// Create the service specific log context
		LogContext.create("service", "ClientProxy");
		doLogout(sessionContext.getSessionId());
	}

	/**
	 * Uses the StateManager lookup directly instead of checkLogin, so a missing state means
	 * nothing is logged out, and no NotLoggedInException is thrown.
	 */
	public static void doLogout(long sessionId) throws RemoteException {
		// Create the service specific log context
		LogContext.create("service", "ClientProxy");

		// checkLogin is not used here, so a missing user state does not stop the logout
		UserState uState = StateManager.getInstance().getUserState(sessionId, false);
		doLogout(uState);
	}

	public void logout(UserState uState) throws RemoteException {
		// Create the service specific log context
		LogContext.create("service", "ClientProxy");

		doLogout(uState);
	}

	/**
	 * The order is: drop the UserState from StateManager, end the security session, then clean up
	 * the state object.
	 */
	public static void doLogout(UserState uState) throws RemoteException {
		try {
			// Create the service specific log context
			LogContext.create("service", "ClientProxy");
			if (uState != null) {
				SessionContext sessionContext = uState.getSessionContext();
				LocaleCoordinator.beginLocale(sessionContext.getLocale());

				long sessionId = sessionContext.getSessionId();
				LOGGER.debug("logging out " + sessionId);
				LOGGER.debug("cleaning up state manager");
				// Removal comes first, so if the security logout then throws, the session is
				// already unregistered here but uState.cleanup() is not run.
				StateManager.getInstance().removeUserState(sessionId);

				LOGGER.debug("logging out from user manager");
				UserManager userManager = SecurityServiceLocator.getService();
				userManager.logout(sessionContext);

				LOGGER.debug("cleaning up user state");
				uState.cleanup();
			}
		}
		catch (AuthorizationException e) {
			// Only AuthorizationException is wrapped as RemoteException; other exceptions from the
			// security logout propagate unchanged.
			throw new RemoteException(e.toString(), e);
		}
		finally {
			LocaleCoordinator.endLocale();
		}
	}

	/**
	 * Fetches the queued messages for the session and rewrites each list for the client,
	 * converting model objects and translating events into the session's locale.
	 */
	@SuppressWarnings({ "unchecked", "deprecation" })
	public Map getMessages(SessionContext sessionId, ArrayList whichMessages, boolean includeState) throws RemoteException,
			UserException, SystemException {
		// Create the service specific log context
		LogContext.create("service", "ClientProxy");

		LOGGER.debug("getMessages called for " + sessionId);
		// The login check and the fetch both run before the try block, so their failures reach the
		// caller unwrapped.
		UserState uState = checkLogin(sessionId.getSessionId(), false);

		Map messages = uState.getMessages(whichMessages, includeState);
		try {
			LocaleCoordinator.beginLocale(sessionId.getLocale());

			if (messages != null) {
				Set keys = messages.keySet();
				Iterator it = keys.iterator();
				while (it.hasNext()) {
					Object key = it.next();
					List list = (List)messages.get(key);
					if (list != null) {
						ArrayList modList = new ArrayList();
						Iterator messageIterator = list.iterator();
						while (messageIterator.hasNext()) {
							// A fresh Request is built per message only so setLocalMode receives
							// the session.
							Request request = new Request("", "");
							request.setSessionId(sessionId);
							Object o = messageIterator.next();

							if (o instanceof ModelObject) {
								modList.add(setLocalMode(request, (ModelObject)o));
							}
							else if (o instanceof StateChangeEvent) {
								StateChangeEvent event = (StateChangeEvent)o;
								ModelObject mo = event.getModelObject();
								if (mo != null) {
									// The model object is swapped on the original event before
									// cloning, so both the queued event and the clone hold the
									// converted object, but only the clone is translated.
									event.setModelObject(setLocalMode(request, mo));
								}
								event = (StateChangeEvent)event.clone();
								event.translateMessage(LocaleCoordinator.getCurrentLocale());
								modList.add(event);
							}
							else if (o instanceof ProcessFlowMgrEvent) {
								ProcessFlowMgrEvent event = (ProcessFlowMgrEvent)o;
								event = (ProcessFlowMgrEvent)event.clone();
								event.translateMessage(LocaleCoordinator.getCurrentLocale());
								modList.add(event);
							}
							else {
								modList.add(o);
							}
						}
						// Putting a new list under an existing key only replaces the value, so the
						// key iteration continues; message order is kept.
						messages.put(key, modList);
					}
				}
			}
		}
		catch (Exception e) {
			// Any conversion failure is only logged, and the map is returned as far as it was
			// converted, with later keys keeping their original lists.
			LOGGER.error(e.toString(), e);
		}
		finally {
			LocaleCoordinator.endLocale();
		}
		return messages;
	}

	/**
	 * Invokes the requested operation on the proxy command and converts model objects in the result for the client.
	 * 
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected Object invokeMethod(SessionContext sessionId, ProxyCommand proxyCommandToInvoke, Request request) throws UserException,
			SystemException {
		// Create the service specific log context
		LogContext.create("service", "ClientProxy");

		// The session is stored on the request before the command runs, so the operation can read
		// it.
		request.setSessionId(sessionId);
		Method methodToInvoke;
		// Only a public method named after the operation that takes exactly one Request can be
		// found, e.g. operation "getData" needs getData(Request) on the command class.
		Class[] parameter = { Request.class };
		Object retVal = null;
		try {
			methodToInvoke = proxyCommandToInvoke.getClass().getMethod(request.getOperationName(), parameter);
			// DEBUG
			try {
				LOGGER.debug("method to invoke is " + methodToInvoke.getDeclaringClass().getName() + " : " + methodToInvoke.getName());
			}
			catch (Exception e) {
				LOGGER.error(e.toString(), e);
			}
			// DEBUG
			Object[] actualParams = { request };
			retVal = methodToInvoke.invoke(proxyCommandToInvoke, actualParams);
		}
		catch (InvocationTargetException e) {
			// Exceptions thrown by the operation itself arrive wrapped in
			// InvocationTargetException; a UserException cause is rethrown as is so the client
			// sees its message.
			Throwable reason = e.getCause();
			if (reason instanceof UserException) {
				LOGGER.debug("Caught a user exception, throwing it back... " + e.getMessage());
				LOGGER.error(e.toString(), e);
				LOGGER.error(reason.toString(), reason);
				throw (UserException)reason;
			}
			else {
				LOGGER.debug("Caught a totally different exception of type " + reason.getClass().getName());
				LOGGER.error(e.toString(), e);
				// Other causes are reduced to their innermost cause before being wrapped in a
				// SystemException.
				throw new SystemException(this.getActualException(e));
			}
		}
		catch (Throwable e) {
			// Lookup and access failures, e.g. NoSuchMethodException for an unknown operation,
			// become a SystemException carrying only the message.
			LOGGER.error(e.toString(), e);
			throw new SystemException(e.getMessage());
		}
		if (retVal != null) {
			// Results are converted by shape: a single model object, a Collection, or an array
			// whose first element is a model object; anything else, including null, is returned
			// unchanged.
			if (retVal instanceof ModelObject) {
				LOGGER.debug("Modelobject conversion");
				retVal = setLocalMode(request, (ModelObject)retVal);
				return retVal;
			}
			else if (retVal instanceof Collection) { // converting collection into a list
				// Any Collection, e.g. a Set, comes back as an ArrayList in the collection's
				// iteration order, with model object elements converted.
				LOGGER.debug("Collection conversion");
				ArrayList modifiedResults = new ArrayList();
				if (retVal != null) {
					Iterator it = ((Collection)retVal).iterator();
					while (it.hasNext()) {
						Object o = it.next();
						if (o instanceof ModelObject) {
							modifiedResults.add(setLocalMode(request, (ModelObject)o));
						}
						else {
							modifiedResults.add(o);
						}
					}
				}
				return modifiedResults;

			}
			// conversion for arrays
			else if (retVal.getClass().isArray()) {
				LOGGER.debug("Array conversion");
				if (retVal != null) {
					int length = Array.getLength(retVal);
					if (length > 0) {
						// As in stripAttributes, the first element decides, so an array starting
						// with a non-model-object is returned without conversion.
						Object temp = Array.get(retVal, 0); // See if this test works with heterogenous models
						if (temp instanceof ModelObject) {
							Class componentType = retVal.getClass().getComponentType();
							Class objCls = null;
							if (componentType != null) {
								objCls = InterfaceIntrospector.getModelObjectInterface(componentType);
							}
							LOGGER.info("objCls is " + objCls);
							// The element interface is taken from the array's component type; when
							// none is found, null is returned instead of the array.
							if (objCls == null) { // Cannot find the class of array elements
								LOGGER.error("Can't find the class of array elements, returning null");
								return null;
							}
							Object newArray = null;
							// The new array uses the model interface as its element type, e.g. a
							// Foo[] of implementation objects becomes an array typed by Foo's
							// model interface.
							newArray = Array.newInstance(objCls, length);
							for (int i = 0; i < length; i++) {
								Object o = Array.get(retVal, i);
								if (o instanceof ModelObject) {
									ModelObject mod = setLocalMode(request, (ModelObject)o);
									Array.set(newArray, i, mod);
								}
								else {
									Array.set(newArray, i, o);
								}
							}
							return newArray;
						}
						else {
							return retVal;
						}
					}
				}
			}
		}
		// Reached for non-empty arrays that are not converted, for empty arrays, and for null
		// results.
		return retVal;
	}

	/**
	 * Returns the innermost cause of the exception.
	 */
	protected Throwable getActualException(InvocationTargetException e) {
		// Walks the cause chain to its end: for a wrapper around a RuntimeException caused by an
		// IOException, the IOException is returned; with no cause at all, null is returned.
		Throwable reason = e.getCause();
		Throwable inner = reason;
		while (inner != null) {
			reason = inner;
			// Each link in the chain is printed to standard error as it is visited.
			inner.printStackTrace();
			inner = inner.getCause();
		}

		return reason;
	}

	/**
	 * @param sessionId
	 * @throws UserException
	 *             if the session has no user state
	 */
	protected UserState checkLogin(long sessionId, boolean flag) throws UserException {
		// The flag is passed through to StateManager.getUserState; a null result becomes
		// NotLoggedInException.
		UserState uState = StateManager.getInstance().getUserState(sessionId, flag);
		if (uState == null) {
			throw new NotLoggedInException();
		}
		else {
			return uState;
		}
	}

	/**
	 * Returns true only when the process flow manager is alive and ready and reports a current
	 * discovery run state; any failure counts as false.
	 */
	private boolean getDiscoveryStatus(SessionContext sessionContext) {
		try {
			if (!pfm.isAlive() || !pfm.isReady()) {
				return false;
			}

			DiscoveryRunWrapper runState = pfm.getCurrentDiscoveryRunState(sessionContext); // If returned runstate is
																							// null, then discovery is
																							// not running
			if (runState == null) {
				return false;
			}
			else {
				return true;
			}
		}
		catch (Throwable e) {
			LOGGER.error(e.toString(), e);
			return false;
		}
	}

	/**
	 * Returns a fixed string without a session check, so a client can test whether the server
	 * responds before logging in.
	 */
	public String ping() throws RemoteException {
		return "Collation Server is Up";
	}

	/**
	 * Finds the UserPreference whose userName matches and returns a factory-built instance of the
	 * first match, or null when none matches or the lookup fails.
	 */
	private UserPreference getUserPreference(String userName, ServerMediator serverMediator) {
		LOGGER.debug("In get user Preference");
		try {
			LOGGER.debug("Getting topomgr");
			TopologyManager topologyManager = serverMediator.getTopologyManager(0L);
			LOGGER.debug("Going to execute find in topomgr");
			@SuppressWarnings("rawtypes")
			Iterable<UserPreference> coll = topologyManager.find(UserPreference.class, 2, null, null, null, null, true, false,
					true, (String[])null, null, new Object[] { "userName_==\"", userName, "\"" });

			if (null == coll) {
				LOGGER.debug("No user preferences found");
			}
			else {
				Iterator<UserPreference> iterator = coll.iterator();
				// Only the first match is used, so duplicate preferences for one user are ignored.
				if (iterator.hasNext()) {
					UserPreference userPreference = iterator.next();
					return (UserPreference)ModelObjectFactory.newInstance(userPreference);
				}
			}
		}
		catch (Exception e) {
			// The failure is printed and logged and null is returned, so login still goes ahead
			// without preferences.
			e.printStackTrace();
			LOGGER.error(e.toString(), e);
		}

		LOGGER.debug("Returning null ");
		return null;
	}

	/**
	 * Builds a request for the object's detail panel at the given version and lets a new
	 * DetailTableProxyCommand fill it in.
	 */
	public DetailPanelModel getDetailPanelModel(Guid objectId, long sessionId, long version) throws RemoteException, UserException {
		// Create the service specific log context
		LogContext.create("service", "ClientProxy");

		UserState userState = checkLogin(sessionId, true);
		try {
			if (userState != null && userState.getSessionContext() != null) {
				LocaleCoordinator.beginLocale(userState.getSessionContext().getLocale());
			}
			Request request = new Request("", "");
			request.setSessionId(userState.getSessionContext());
			request.setVersion(version);
			request.setUserState(userState);
			request.setGuid(objectId);
			// Unlike performAction, exceptions from the command are not logged or wrapped here,
			// and the result is not passed through setLocalMode.
			return (DetailPanelModel)(new DetailTableProxyCommand().getDetailData(request));
		}
		finally {
			LocaleCoordinator.endLocale();
		}
	}

	private static String getCollationType(ModelObject mo) {
		String collationType = null;
		collationType = InterfaceIntrospector.getCollationType(mo);
		return collationType;
	}

	private static String getClassName(ModelObject mo) {
		return InterfaceIntrospector.getModelObjectInterface(mo).getName();
	}

	private static String getSubtype(ModelObject mo) {
		String subType = null;
		subType = InterfaceIntrospector.getCollationSubtype(mo);
		return subType;
	}

	/**
	 * Returns 0 when the last-modified time is not set, after logging the error.
	 */
	private static long getLastModified(ModelObject mo) {
		long objectModified = 0;
		try {
			objectModified = mo.getLastModifiedTime();
		}
		catch (AttributeNotSetException e) {
			// Ignore the error
			LOGGER.error(e.toString(), e);
		}
		return objectModified;
	}

	/*
	 * Returns the cmdbgid of the input object
	 */
	protected static Guid getId(ModelObject mo) {
		// Records the time taken under a label that includes the id, and returns null when the
		// object has no guid set.
		Profiler prof = new Profiler(1);
		try {
			Guid id = mo.getGuid();
			prof.collectStats("getId for " + id);
			return id;
		}
		catch (AttributeNotSetException e) {
			// Ignore the error
			LOGGER.error(e.toString(), e);
			return null;
		}
	}

	@Override
	protected boolean isServiceReady() {	
		// The service always reports itself ready.
		return true;
	}

	/**
	 * Rejects a client only when the server runs in FIPS mode and the client does not; a FIPS
	 * client connecting to a non-FIPS server passes.
	 */
	public void assertFipsModeMatch(boolean clientFipsMode) throws RemoteException, UserException {
		if (Props.isFIPSModeEnabled() && !clientFipsMode) {
			throw new UserException(ProxyClientproxyLocalizedMessages.getString("ClientProxyServer.E.7"));
		}
	}
	
}
