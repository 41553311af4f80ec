/*
 * Exposes one remote interface over several server components and keeps almost no state of its
 * own: the bean passed to the constructor and three services injected after construction. Most
 * session-scoped calls first turn the session id into a login through the bean's login class.
 * Helpers then take the security context, the user or the topology manager from that login, and
 * report a bad session as ApiException or RemoteException, whichever the calling method declares.
 * The discovery access calls read and rewrite the server's auth container directly. The details
 * panel calls read the object from a topology version and run the presentation generators under
 * the caller's locale.
 */
package com.seldelor.proxy.api.server;

import com.seldelor.authorizationmgr.client.AccessDecision;
import com.seldelor.authorizationmgr.client.AccessDefinition;
import com.seldelor.authorizationmgr.client.AuthorizationManagerException;
import com.seldelor.authorizationmgr.client.Resource;
import com.seldelor.authorizationmgr.client.RuntimeAccessDecision;
import com.seldelor.authorizationmgr.service.AuthorizationManagerServiceInterface;
import com.seldelor.comparison.CompareOptions;
import com.seldelor.comparison.ObjectClassMismatchException;
import com.seldelor.discover.manager.DiscoveryAccessEntry;
import com.seldelor.discover.manager.DiscoveryInProgressException;
import com.seldelor.discover.manager.RediscoveryDisabledException;
import com.seldelor.discover.processflowmgr.ProcessFlowManagerServiceInterface;
import com.seldelor.discover.template.supported.SupportedTemplates;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.configuration.SensorConfigurationDefaultsManager;
import com.seldelor.platform.ip.IpCompositeSet;
import com.seldelor.platform.ip.IpSetToScope;
import com.seldelor.platform.ip.ScopeException;
import com.seldelor.platform.ip.ScopeFactory;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.ObjectRef;
import com.seldelor.platform.model.apptemplate.AppTemplate;
import com.seldelor.platform.model.apptemplate.MQLRule;
import com.seldelor.platform.model.attributeprio.AttributePrioDataSources;
import com.seldelor.platform.model.attributeprio.AttributePrioDefinitions;
import com.seldelor.platform.model.discovery.profile.DiscoveryProfile;
import com.seldelor.platform.model.discovery.profile.RunDefinition;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.model.domain.CMDBDomain;
import com.seldelor.platform.model.domain.SyncSchedule;
import com.seldelor.platform.model.topology.admin.AdminInfo;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.customCollection.GroupingPattern;
import com.seldelor.platform.model.topology.customCollection.PatternConfiguration;
import com.seldelor.platform.model.topology.customCollection.PatternSchedule;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.model.topology.meta.UserDataMeta;
import com.seldelor.platform.model.topology.process.MSSObjectLink;
import com.seldelor.platform.model.topology.process.Person;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.security.auth.AuthException;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.security.auth.AuthMap;
import com.seldelor.platform.security.auth.GenericAuth;
import com.seldelor.platform.security.auth.KeyValuePair;
import com.seldelor.platform.security.auth.ServerAuthContainer;
import com.seldelor.platform.util.DiscoveryServer;
import com.seldelor.platform.util.DiscoveryServerImpl;
import com.seldelor.platform.util.DomainServerImpl;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.ServerID;
import com.seldelor.platform.util.StorageServer;
import com.seldelor.platform.util.StorageServerImpl;
import com.seldelor.platform.util.TaddmServer;
import com.seldelor.platform.xml.XMLUtils;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ApiPrincipal;
import com.seldelor.proxy.api.client.ExecutionGroupInfo;
import com.seldelor.proxy.api.client.GroupingPatternDetailsLevel;
import com.seldelor.proxy.api.client.GroupingType;
import com.seldelor.proxy.api.client.InfoLevel;
import com.seldelor.proxy.api.client.LoadbalancedDiscoveryStatus;
import com.seldelor.proxy.api.client.PatternExportModeEnum;
import com.seldelor.proxy.api.client.PatternImportModeEnum;
import com.seldelor.proxy.api.client.PatternInRunInfo;
import com.seldelor.proxy.api.client.PatternRunInfo;
import com.seldelor.proxy.api.client.RediscoveryResult;
import com.seldelor.proxy.api.client.ResultMetaData;
import com.seldelor.proxy.api.client.SelectorQueryResult;
import com.seldelor.proxy.api.client.SortBy;
import com.seldelor.proxy.api.client.SortOrder;
import com.seldelor.proxy.api.common.AttrNameValue;
import com.seldelor.proxy.api.edm.EDMInterface;
import com.seldelor.proxy.api.presentation.common.ComparisonResult;
import com.seldelor.proxy.api.presentation.common.DetailPanelModel;
import com.seldelor.proxy.api.presentation.common.DetailPanelTab;
import com.seldelor.proxy.api.presentation.common.DetailPanelTabImpl;
import com.seldelor.proxy.api.presentation.common.ImageStream;
import com.seldelor.proxy.api.presentation.common.ViewDefiner;
import com.seldelor.proxy.api.presentation.detail.DetailPanelModelGenerator;
import com.seldelor.proxy.api.presentation.detail.DetailTableHelper;
import com.seldelor.proxy.api.presentation.detail.data.Layout;
import com.seldelor.proxy.api.presentation.detail.xml.ScreenLayoutParser;
import com.seldelor.proxy.api.presentation.graph.GraphImageGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.seldelor.proxy.viewmgr.ViewManagerServiceInterface;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModel;
import com.seldelor.proxy.viewmgr.data.TopologyTreeModel;
import com.seldelor.reports.data.ChangeHistory;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.semaphore.ResourceInUseException;
import com.seldelor.topomgr.TopologyScopeManager;
import com.seldelor.topomgr.TopologyScopeManagerFactory;
import com.seldelor.topomgr.TopologyVersion;
import com.seldelor.topomgr.topobuilder.osgi.TopologyBuildAgentInfo;
import com.ibm.cdb.api.server.ApiLoginInterface;
import com.ibm.cdb.api.server.ApiServerBean;
import com.ibm.cdb.api.server.MOVerifier;
import com.ibm.cdb.api.server.MSSHolder;
import com.ibm.cdb.platform.bean.AbstractExportableService;
import com.ibm.cdb.platform.bean.annotation.InjectService;
import com.ibm.cdb.platform.bean.annotation.RMIExport;
import com.ibm.cdb.pro.ProactiveRequest;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.meta.PatternConfigurationTypes;
import com.ibm.correlation.Event;
import com.ibm.correlation.RankedCI;

import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.security.Principal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * The remote API server service: the object that every API client and command-line tool finds in
 * the public registry under {@link ApiServerServiceInterface} (ApiConnectionImpl). It holds no
 * behaviour of its own; each call goes to the object of the server that does the work:
 * <ul>
 * <li>sessions and the topology data calls to the {@link ApiServerBean} it is built with;</li>
 * <li>the data and runtime access calls to the authorization manager service;</li>
 * <li>the calls that need the caller's topology manager to the manager of the session the
 * bean's login class resolves;</li>
 * <li>the graph views to the view manager service, the graph images to
 * {@link GraphImageGenerator}, the templates to {@link SupportedTemplates}, the server lists to
 * the topology manager factory and the ports to {@link Props}.</li>
 * <li>the discoveries by scope and profile to the process flow manager service;</li>
 * <li>the details panels to the presentation's {@link DetailPanelModelGenerator}.</li>
 * </ul>
 * Calls that no object of the server serves are refused with "Not Implemented", as the bean
 * refuses the calls it does not serve.
 */
@RMIExport
public class ApiServerService extends AbstractExportableService implements ApiServerServiceInterface {

  public static final String SERVICE_NAME = "ApiServer";
  static final Logger LOG = LogFactory.getLogger(ApiServerService.class);
  private static final long serialVersionUID = 1L;

  /**
   * Serves the sessions and the data calls; its login class resolves a session id to the
   * caller's login, security context and topology manager.
   */
  private final ApiServerBean apiServer_;

  /**
   * Serves the graph views; filled by the bean post-processor of the server's context.
   */
  @InjectService
  private ViewManagerServiceInterface viewManager_;

  /**
   * Serves the data and runtime access calls; filled by the bean post-processor.
   */
  @InjectService
  private AuthorizationManagerServiceInterface authorizationManager_;

  /**
   * Runs the discoveries; filled by the bean post-processor.
   */
  @InjectService
  private ProcessFlowManagerServiceInterface processFlowManager_;

  public ApiServerService(ApiServerBean apiServer) {
    // The bean may be null; isServiceReady then reports false.
    this.apiServer_ = apiServer;
  }

  public String getName() throws RemoteException {
    return SERVICE_NAME;
  }

  protected boolean isServiceReady() {
    // Only the bean is checked; the three injected services play no part in readiness.
    return apiServer_ != null;
  }

  /**
   * The login of the session, or ApiException when the session id is not a live session.
   */
  private ApiLoginInterface checkSession(String sessionId) throws ApiException {
    try {
      // A session id that is not live makes the login class throw. The login it returns is what
      // the helpers below take the user, the security context and the topology manager from.
      return apiServer_.getLoginClass().checkSessionId(sessionId);
    } catch (ApiException e) {
      // An ApiException is rethrown as it is, so its message is not wrapped twice. Any other
      // failure of the check becomes an ApiException that carries it as cause.
      throw e;
    } catch (Exception e) {
      throw new ApiException(e.getMessage(), e);
    }
  }

  /**
   * The topology manager of the session; failures reach the caller as RemoteException, as in
   * the bean's workers.
   */
  private TopologyManager getTopologyManager(String sessionId) throws RemoteException {
    try {
      // The session's login builds the manager from the bean's factory, so a dead session fails
      // here before any topology call is made.
      return checkSession(sessionId).getTopoMgr(apiServer_.getFactory());
    } catch (ApiException e) {
      LOG.error(e.toString(), e);
      // Logged here because the callers declare only RemoteException and pass it on unchanged; the
      // ApiException stays attached as cause.
      throw new RemoteException(e.getMessage(), e);
    }
  }

  // ---------------------------------------------------------------------------------------------
  // Sessions: ApiServerBean
  // ---------------------------------------------------------------------------------------------

  public String login(String userId, String password, String host, long timeout) throws RemoteException {
    // Every login form and logout goes straight to the bean with its arguments unchanged, and the
    // returned string goes back to the client as the bean gives it.
    return apiServer_.login(userId, password, host, timeout);
  }

  public String login(String userId, String password, String host, long timeout, String domain) throws RemoteException {
    return apiServer_.login(userId, password, host, timeout, domain);
  }

  public String login(ApiPrincipal apiPrincipal, String host, long timeout) throws RemoteException {
    return apiServer_.login(apiPrincipal, host, timeout);
  }

  public String login(long sessionId, long timeout) throws RemoteException {
    return apiServer_.login(sessionId, timeout);
  }

  public String login(long sessionId, long timeout, String host) throws RemoteException {
    return apiServer_.login(sessionId, timeout, host);
  }

  public void logout(String sessionId) throws RemoteException {
    apiServer_.logout(sessionId);
  }

  /**
   * "Running" while the process flow manager runs a discovery, else "Idle": the words the job
   * tools wait on and the network adjustment checks.
   */
  public String status(String sessionId) throws RemoteException {
    // Asks the process flow manager for the running discoveries under the session's context. An
    // empty array gives Idle and one or more runs give Running. A dead session throws
    // RemoteException before the manager is asked.
    return processFlowManager_.getRunningDiscoveries(getSessionContext(sessionId)).length > 0 ? "Running" : "Idle";
  }

  public String[] getAnchorHosts(String sessionId) throws RemoteException {
    // The anchor host and port calls and the locale calls pass the session id to the bean as
    // given; no session check is made here first.
    return apiServer_.getAnchorHosts(sessionId);
  }

  public void setAnchorHosts(String sessionId, String[] hosts) throws RemoteException {
    apiServer_.setAnchorHosts(sessionId, hosts);
  }

  public int getAnchorPort(String sessionId) throws RemoteException {
    return apiServer_.getAnchorPort(sessionId);
  }

  public void setAnchorPort(String sessionId, int port) throws RemoteException {
    apiServer_.setAnchorPort(sessionId, port);
  }

  public void registerLocale(String sessionId, Locale locale) throws RemoteException {
    apiServer_.registerLocale(sessionId, locale);
  }

  public void unregisterLocale(String sessionId) throws RemoteException {
    apiServer_.unregisterLocale(sessionId);
  }

  public String getDiscoveryStatus() throws RemoteException {
    // Takes no session id and goes to the bean; compare getDiscoveryStatus(String, long) further
    // down, which asks the process flow manager instead.
    return apiServer_.getDiscoveryStatus();
  }

  // ---------------------------------------------------------------------------------------------
  // Topology data, metadata, change history and transactions: ApiServerBean
  // ---------------------------------------------------------------------------------------------

  /**
   * The enforceSSL property of the server.
   */
  public boolean isEnforceSSLEnabled() throws RemoteException {
    // Read from the server's properties; no session is needed.
    return Props.getEnforceSSLEnabled();
  }

  public String findXML(String sessionId, Guid clazzGuid, int start, int count, Guid parentGuid, String[] attrs) throws ApiException, RemoteException, ObjectNotExistsException {
    // From here to the end of the topology data group, each call goes to the bean with its
    // arguments unchanged. No session check or error mapping is done in this class for these
    // calls, so whatever the bean throws reaches the client as it is.
    return apiServer_.findXML(sessionId, clazzGuid, start, count, parentGuid, attrs);
  }

  public void findInitXML(String sessionId, String cursorId, Guid[] clazzGuids, int count, int timeout, int size, String encoding, String fieldsepchar, Guid parentGuid, String[] attrs, String options) throws ApiException, RemoteException, ObjectNotExistsException {
    apiServer_.findInitXML(sessionId, cursorId, clazzGuids, count, timeout, size, encoding, fieldsepchar, parentGuid, attrs, options);
  }

  public String nextXML(String cursorId) throws ApiException, RemoteException {
    return apiServer_.nextXML(cursorId);
  }

  public String findInitCursor(String userToken) throws ApiException, RemoteException {
    // This cursor form takes a user token where the others take a session id, and passes it on as
    // given.
    return apiServer_.findInitCursor(userToken);
  }

  public String findInitCursor(String sessionId, String cursorId, Guid clazzGuid, String[] attrs, Guid[] clazzGuids, int count, String mql, String encoding, String fieldsepchar, String options) throws ApiException, ObjectNotExistsException, RemoteException {
    return apiServer_.findInitCursor(sessionId, cursorId, clazzGuid, attrs, clazzGuids, count, mql, encoding, fieldsepchar, options);
  }

  public String findInitCursor(String sessionId, String cursorId, Guid clazzGuid, String[] attrs, Guid[] clazzGuids, int count, String mql, String encoding, String fieldsepchar, String options, String parentGuid) throws ApiException, ObjectNotExistsException, RemoteException {
    return apiServer_.findInitCursor(sessionId, cursorId, clazzGuid, attrs, clazzGuids, count, mql, encoding, fieldsepchar, options, parentGuid);
  }

  public XMLUtils.Args getXmlUtilsArgs(String sessionId, String options) throws RemoteException {
    return apiServer_.getXmlUtilsArgs(sessionId, options);
  }

  public ModelObject getModelObjectUsingModelObjectResolver(String sessionId, String className, Guid guid, int recursiveResolveDepth, String[] attrNames) throws RemoteException {
    return apiServer_.getModelObjectUsingModelObjectResolver(sessionId, className, guid, recursiveResolveDepth, attrNames);
  }

  public ModelObject getModelObjectUsingModelObjectResolver(String sessionId, String className, Guid guid, Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> attrNames, int recursiveResolveDepth) throws RemoteException {
    return apiServer_.getModelObjectUsingModelObjectResolver(sessionId, className, guid, attrNames, recursiveResolveDepth);
  }

  public ModelObject getModelObjectUsingModelObjectResolver(String sessionId, String className, Guid guid, Collection<String> attrNames) throws RemoteException {
    return apiServer_.getModelObjectUsingModelObjectResolver(sessionId, className, guid, attrNames);
  }

  public ModelObject[] nextDataCursor(String sessionId, String cursorId, int timeout, int chunk, int maxRecurseLevel) throws RemoteException, ObjectNotExistsException, ApiException {
    return apiServer_.nextDataCursor(sessionId, cursorId, timeout, chunk, maxRecurseLevel);
  }

  public MSSHolder[] nextDataCursor2(String sessionId, String cursorId, int timeout, int chunk, int maxRecurseLevel, Guid parentGuid, boolean findMissing) throws RemoteException, ObjectNotExistsException, ApiException {
    return apiServer_.nextDataCursor2(sessionId, cursorId, timeout, chunk, maxRecurseLevel, parentGuid, findMissing);
  }

  public MSSHolder[] nextChangesCursor(String sessionId, String cursorId, int timeout, int chunk, int mssFlag) throws RemoteException, ObjectNotExistsException, ApiException {
    return apiServer_.nextChangesCursor(sessionId, cursorId, timeout, chunk, mssFlag);
  }

  public String findChangesInitCursor(String userToken, String mql, int start, long startTime, long endTime, int size, boolean actionBased) throws RemoteException, ApiException {
    return apiServer_.findChangesInitCursor(userToken, mql, start, startTime, endTime, size, actionBased);
  }

  public void closeChangesCursor(String sessionId, String cursorId) throws RemoteException {
    apiServer_.closeChangesCursor(sessionId, cursorId);
  }

  public int calculateChangesCursorSize(String sessionId, String cursorId) throws RemoteException, ApiException, ObjectNotExistsException {
    return apiServer_.calculateChangesCursorSize(sessionId, cursorId);
  }

  public int changesCursorSize(String sessionId, String cursorId) throws RemoteException, ApiException {
    return apiServer_.changesCursorSize(sessionId, cursorId);
  }

  public int cursorSize(String sessionId, String cursorId) throws RemoteException, ApiException {
    return apiServer_.cursorSize(sessionId, cursorId);
  }

  public int calculateCursorSize(String sessionId, String cursorId) throws RemoteException, ApiException, ObjectNotExistsException {
    return apiServer_.calculateCursorSize(sessionId, cursorId);
  }

  public void closeCursor(String sessionId, String cursorId) throws RemoteException {
    apiServer_.closeCursor(sessionId, cursorId);
  }

  public String validateMQL(String sessionId, String mql) throws ApiException, RemoteException {
    return apiServer_.validateMQL(sessionId, mql);
  }

  public long findCount(String sessionId, String mql, String[] options) throws ApiException, RemoteException {
    return apiServer_.findCount(sessionId, mql, options);
  }

  public String[] getClassNames(String sessionId) throws RemoteException {
    return apiServer_.getClassNames(sessionId);
  }

  public Guid[] insert(String sessionId, String mql, boolean returnRoot, Guid otherRoot) throws RemoteException {
    return apiServer_.insert(sessionId, mql, returnRoot, otherRoot);
  }

  public Guid[] insert(String sessionId, String mql, boolean returnRoot, Guid otherRoot, MOVerifier mov) throws RemoteException {
    return apiServer_.insert(sessionId, mql, returnRoot, otherRoot, mov);
  }

  public String getChangeHistory(String sessionId, Guid[] guids, long startDate, long endDate, boolean asOfTime) throws RemoteException {
    return apiServer_.getChangeHistory(sessionId, guids, startDate, endDate, asOfTime);
  }

  public String getChangeHistory(String sessionId, Guid[] guids, long startDate, long endDate, int propagationStatus, boolean sortDesc) throws RemoteException {
    // The change history overloads differ only in their arguments and return type, String or
    // ChangeHistory[]; each maps one-to-one onto the bean overload of the same shape.
    return apiServer_.getChangeHistory(sessionId, guids, startDate, endDate, propagationStatus, sortDesc);
  }

  public String getChangeHistory(String sessionId, Guid guid, long startDate, long endDate, boolean asOfTime) throws RemoteException {
    return apiServer_.getChangeHistory(sessionId, guid, startDate, endDate, asOfTime);
  }

  public String getPropagatedChanges(String sessionId, long lastPropagatedTimestamp) throws RemoteException {
    return apiServer_.getPropagatedChanges(sessionId, lastPropagatedTimestamp);
  }

  public ChangeHistory[] getChangeHistoryInJava(String sessionId, Guid[] guids, long startDate, long endDate, boolean sortDesc) throws RemoteException {
    return apiServer_.getChangeHistoryInJava(sessionId, guids, startDate, endDate, sortDesc);
  }

  public int getNumberOfChanges(String sessionId, Guid[] guids, long startDate, long endDate, boolean sortDesc) throws RemoteException {
    return apiServer_.getNumberOfChanges(sessionId, guids, startDate, endDate, sortDesc);
  }

  public ChangeHistory[] getChangeHistory(String sessionId, Guid[] guids, long startDate, long endDate, boolean sortDesc, int propagationStatus, int chunk) throws RemoteException {
    return apiServer_.getChangeHistory(sessionId, guids, startDate, endDate, sortDesc, propagationStatus, chunk);
  }

  public ChangeHistory[] getChangeHistory(String sessionId, String[] objects, long startDate, long endDate) throws RemoteException {
    return apiServer_.getChangeHistory(sessionId, objects, startDate, endDate);
  }

  public ChangeHistory[] getChangeHistoryByPersistTime(String sessionId, String[] guidsAsStrings, long persistTimeStart, long persistTimeEnd) throws RemoteException {
    return apiServer_.getChangeHistoryByPersistTime(sessionId, guidsAsStrings, persistTimeStart, persistTimeEnd);
  }

  public ChangeHistory[] getChangeHistoryInJava(String sessionId, Guid[] guids, long startDate, long endDate, int notPropagatedChunk, boolean sortDesc) throws RemoteException {
    return apiServer_.getChangeHistoryInJava(sessionId, guids, startDate, endDate, notPropagatedChunk, sortDesc);
  }

  public ChangeHistory[] getChangeHistoryInJava(String sessionId, Guid guid, long startDate, long endDate, boolean sortDesc) throws RemoteException {
    return apiServer_.getChangeHistoryInJava(sessionId, guid, startDate, endDate, sortDesc);
  }

  public ChangeHistory[] getPropagatedChangesInJava(String sessionId, long lastPropagatedTimestamp) throws RemoteException {
    return apiServer_.getPropagatedChangesInJava(sessionId, lastPropagatedTimestamp);
  }

  public int deleteById(String sessionId, Guid guid, Guid parent) throws RemoteException {
    return apiServer_.deleteById(sessionId, guid, parent);
  }

  public void deleteMssObjLink(String sessionId, Guid fromGuid, Guid toGuid) throws RemoteException {
    apiServer_.deleteMssObjLink(sessionId, fromGuid, toGuid);
  }

  public void startImport(String sessionId) throws RemoteException {
    apiServer_.startImport(sessionId);
  }

  public void stopImport(String sessionId, boolean success) throws RemoteException {
    apiServer_.stopImport(sessionId, success);
  }

  public void startExport(String sessionId, String datePropagatedFrom) throws RemoteException {
    apiServer_.startExport(sessionId, datePropagatedFrom);
  }

  public void stopExport(String sessionId) throws RemoteException {
    apiServer_.stopExport(sessionId);
  }

  public List<String> getTopLevelClasses(String sessionId) throws RemoteException {
    return apiServer_.getTopLevelClasses(sessionId);
  }

  public EDMInterface getEDM(String sessionId) throws RemoteException {
    return apiServer_.getEDM(sessionId);
  }

  public String getInventorySummary(boolean detailed, String sessionId) throws RemoteException {
    // Takes the flag before the session id, unlike most calls here, and passes both to the bean in
    // that order.
    return apiServer_.getInventorySummary(detailed, sessionId);
  }

  public long createVersion(String sessionId, String versionName, String description) throws RemoteException {
    return apiServer_.createVersion(sessionId, versionName, description);
  }

  public long createEmptyVersion(String sessionId, String versionName, String description) throws RemoteException {
    return apiServer_.createEmptyVersion(sessionId, versionName, description);
  }

  public void deleteVersion(long versionId, String sessionId) throws RemoteException {
    // The version id comes before the session id here, in the same order as the bean method takes
    // them.
    apiServer_.deleteVersion(versionId, sessionId);
  }

  public TopologyVersion[] getAllVersions(String sessionId) throws RemoteException {
    return apiServer_.getAllVersions(sessionId);
  }

  public Guid[] update(String sessionId, ModelObject[] xmlDoc, Guid otherRoot) throws RemoteException {
    return apiServer_.update(sessionId, xmlDoc, otherRoot);
  }

  public Map updateMerge(String sessionId, ModelObject[] xmlDoc, Guid otherRoot) throws RemoteException {
    return apiServer_.updateMerge(sessionId, xmlDoc, otherRoot);
  }

  public Map updateMerge(String sessionId, ModelObject[] xmlDoc, Guid otherRoot, long matchAccuracy) throws RemoteException {
    return apiServer_.updateMerge(sessionId, xmlDoc, otherRoot, matchAccuracy);
  }

  public Guid[] add(String sessionId, ModelObject[] xmlDoc, Guid otherRoot) throws RemoteException, ApiException {
    return apiServer_.add(sessionId, xmlDoc, otherRoot);
  }

  public ObjectClass[] getAllMeta(boolean unmappedAttrOnly) throws ApiException, RemoteException {
    // The four metadata calls take no session id at all.
    return apiServer_.getAllMeta(unmappedAttrOnly);
  }

  public ObjectClass[] getAllMeta(boolean unmappedAttrOnly, boolean includeExtAttrs) throws ApiException, RemoteException {
    return apiServer_.getAllMeta(unmappedAttrOnly, includeExtAttrs);
  }

  public ObjectClass getMetaData(String className, boolean assoc) throws ApiException, RemoteException {
    return apiServer_.getMetaData(className, assoc);
  }

  public ObjectClass getMetaData(String className, boolean assoc, boolean includeExtAttrs) throws ApiException, RemoteException {
    return apiServer_.getMetaData(className, assoc, includeExtAttrs);
  }

  public ResultMetaData getResultMetaData(String sessionId, String mql, Collection<String> attributesHint) throws ApiException, RemoteException {
    return apiServer_.getResultMetaData(sessionId, mql, attributesHint);
  }

  public ResultMetaData getResultMetaData(String sessionId, String mql) throws ApiException, RemoteException {
    return apiServer_.getResultMetaData(sessionId, mql);
  }

  public void addArrayElements(String sessionId, Guid target, String relationship, Guid[] elements, Guid rootGuid) throws RemoteException {
    apiServer_.addArrayElements(sessionId, target, relationship, elements, rootGuid);
  }

  public void removeArrayElements(String sessionId, Guid target, String relationship, Guid[] elements, Guid rootGuid) throws RemoteException {
    apiServer_.removeArrayElements(sessionId, target, relationship, elements, rootGuid);
  }

  public MSSObjectLink[] findMssObjectLinks(String sessionId) throws RemoteException {
    return apiServer_.findMssObjectLinks(sessionId);
  }

  public MSSObjectLink[] findMssObjectLinks(String sessionId, Guid[] objectGuids, String[] linkTypes) throws RemoteException {
    return apiServer_.findMssObjectLinks(sessionId, objectGuids, linkTypes);
  }

  public MSSObjectLink[] findMssObjectLinks(String sessionId, Guid metaObjGuid, Guid dataSrcGuid, String[] linkTypes) throws RemoteException {
    return apiServer_.findMssObjectLinks(sessionId, metaObjGuid, dataSrcGuid, linkTypes);
  }

  public MSSObjectLink findMssObjectLinks(String sessionId, Guid guid, String linkType) throws RemoteException {
    return apiServer_.findMssObjectLinks(sessionId, guid, linkType);
  }

  public void refresh(String sessionId, Guid guid, long ttl) throws ApiException {
    // Declares only ApiException, so only that and unchecked exceptions can leave this call.
    apiServer_.refresh(sessionId, guid, ttl);
  }

  public void assignPersonInRoleToAccessCollection(String sessionId, Person person, Role role, Guid[] collectionIds) throws ApiException, RemoteException {
    apiServer_.assignPersonInRoleToAccessCollection(sessionId, person, role, collectionIds);
  }

  public void removePersonInRoleToAccessCollection(String sessionId, Person person, Role role, Guid[] collectionIds) throws ApiException, RemoteException {
    apiServer_.removePersonInRoleToAccessCollection(sessionId, person, role, collectionIds);
  }

  public void beginTransaction(String sessionId, int timeoutInSeconds) throws RemoteException, ApiException {
    apiServer_.beginTransaction(sessionId, timeoutInSeconds);
  }

  public void commitTransaction(String sessionId) throws RemoteException, ApiException {
    apiServer_.commitTransaction(sessionId);
  }

  public void rollback(String sessionId) throws RemoteException, ApiException {
    apiServer_.rollback(sessionId);
  }

  public void defineExtendedAttributeMeta(long sessionId, UserDataMeta udm) throws RemoteException, ApiException {
    // The extended attribute meta calls take the session id as a long, not as the String the other
    // calls use, and pass it on as given.
    apiServer_.defineExtendedAttributeMeta(sessionId, udm);
  }

  public UserDataMeta[] getExtendedAttributeMeta(long sessionId, String className) throws RemoteException, ApiException {
    return apiServer_.getExtendedAttributeMeta(sessionId, className);
  }

  public UserDataMeta[] getExtendedAttributeMetaWithoutInheritance(long sessionId, String className) throws RemoteException, ApiException {
    return apiServer_.getExtendedAttributeMetaWithoutInheritance(sessionId, className);
  }

  public void setExtendedAttributes(String sessionId, long versionId, Guid moGuid, AttrNameValue[] attrs) throws RemoteException, ApiException {
    apiServer_.setExtendedAttributes(sessionId, versionId, moGuid, attrs);
  }

  public AttrNameValue[] getExtendedAttributes(String sessionId, long versionId, Guid moGuid) throws RemoteException, ApiException {
    return apiServer_.getExtendedAttributes(sessionId, versionId, moGuid);
  }

  public void removeExtendedAttributeMeta(String sessionId, long classGuid, String className, Guid versionId) throws RemoteException, ApiException {
    apiServer_.removeExtendedAttributeMeta(sessionId, classGuid, className, versionId);
  }

  public void removeExtendedAttributeMeta(String sessionId, long sessionId1, String className, String attrname) throws RemoteException, ApiException {
    // sessionId1 is handed to the bean in the same place it arrives; nothing here reads it.
    apiServer_.removeExtendedAttributeMeta(sessionId, sessionId1, className, attrname);
  }

  public void removeExtendedAttributeMetaForTaddmGlobalCategory(String sessionId, long sessionId1, String classGuid) throws RemoteException, ApiException {
    apiServer_.removeExtendedAttributeMetaForTaddmGlobalCategory(sessionId, sessionId1, classGuid);
  }

  public void disableDiscovery() throws RemoteException, ApiException {
    // disableDiscovery through processChanges take no session id and reach the bean with no check
    // in this class.
    apiServer_.disableDiscovery();
  }

  public void enableDiscovery() throws RemoteException, ApiException {
    apiServer_.enableDiscovery();
  }

  public void rebuildTopology() throws RemoteException, ApiException {
    apiServer_.rebuildTopology();
  }

  public Map<String, List<TopologyBuildAgentInfo>> getTopologyBuildAgentsInfo() throws RemoteException, ApiException {
    return apiServer_.getTopologyBuildAgentsInfo();
  }

  public void runTopologyBuildAgent(TopologyBuildAgentInfo buildAgentInfo) throws RemoteException, ApiException {
    apiServer_.runTopologyBuildAgent(buildAgentInfo);
  }

  public void clearTopology(String sessionId) throws DiscoveryInProgressException, RemoteException {
    apiServer_.clearTopology(sessionId);
  }

  public ModelObject[] findChanges(String userToken, String mql, int start, long startTime, long endTime, int mSS) throws RemoteException, ApiException {
    // Both change finders take a user token in the session's place, as findChangesInitCursor does.
    return apiServer_.findChanges(userToken, mql, start, startTime, endTime, mSS);
  }

  public ModelObject[] findChangesForDeltaSynching(String userToken, String mql, int start, long startTime, long endTime, int mSS) throws RemoteException, ApiException {
    return apiServer_.findChangesForDeltaSynching(userToken, mql, start, startTime, endTime, mSS);
  }

  public void processChanges() throws RemoteException, ApiException {
    apiServer_.processChanges();
  }

  public long startBulkload(long ttl) throws RemoteException, ApiException, ResourceInUseException {
    // ResourceInUseException from the bean reaches the caller unchanged, as the method declares
    // it.
    return apiServer_.startBulkload(ttl);
  }

  public void endBulkload(long bulkloadSessionId) throws RemoteException, ApiException {
    apiServer_.endBulkload(bulkloadSessionId);
  }

  public boolean isEnterprise(String sessionId) throws RemoteException, ApiException {
    return apiServer_.isEnterprise(sessionId);
  }

  public boolean isECMDB(String sessionId) throws RemoteException, ApiException {
    return apiServer_.isECMDB(sessionId);
  }

  public String getDbName(String sessionId) throws RemoteException, ApiException {
    return apiServer_.getDbName(sessionId);
  }

  public HashMap getMetaInfo(String sessionId) throws RemoteException {
    // The raw HashMap results of getMetaInfo and getBlobInfo pass through as the bean returns
    // them.
    return apiServer_.getMetaInfo(sessionId);
  }

  public HashMap getBlobInfo(String sessionId) throws RemoteException {
    return apiServer_.getBlobInfo(sessionId);
  }

  /** The user of the session, for the clients' own permission checks. */
  public String getUser(String sessionId) throws RemoteException {
    try {
      return checkSession(sessionId).getUser();
    } catch (ApiException e) {
      // Converted because the method declares only RemoteException; the ApiException stays as
      // cause.
      throw new RemoteException(e.getMessage(), e);
    }
  }

  public List<GuidResult> evaluateGuids(String sessionId, ModelObject mo) throws RemoteException {
    return apiServer_.evaluateGuids(sessionId, mo);
  }

  public List<Guid> getGuidAliases(String sessionId, Guid guid) throws RemoteException {
    return apiServer_.getGuidAliases(sessionId, guid);
  }

  public Map<Guid, Map<Guid, String>> getAllNames(String sessionId, Guid[] guidArrays) throws RemoteException {
    return apiServer_.getAllNames(sessionId, guidArrays);
  }

  public Map<Guid, Set<Guid>> getAllGuids(String sessionId, Guid[] guidArrays) throws RemoteException {
    return apiServer_.getAllGuids(sessionId, guidArrays);
  }

  public Guid[] getMasterAndAliases(String sessionId, Guid guid) throws RemoteException {
    return apiServer_.getMasterAndAliases(sessionId, guid);
  }

  public int getStatus(String sessionId, Date date) throws RemoteException {
    return apiServer_.getStatus(sessionId, date);
  }

  public String[] getChangedClasses(String sessionId, long startPersistTime, long endPersistTime, int maxChunkSize) throws RemoteException {
    return apiServer_.getChangedClasses(sessionId, startPersistTime, endPersistTime, maxChunkSize);
  }

  public String[] getChangedClassesForDeltaSynching(String sessionId, long startPersistTime, long endPersistTime, int maxChunkSize) throws RemoteException {
    return apiServer_.getChangedClassesForDeltaSynching(sessionId, startPersistTime, endPersistTime, maxChunkSize);
  }

  public void generateExplicitRelationships() throws RemoteException, ApiException {
    apiServer_.generateExplicitRelationships();
  }

  public void generateExplicitRelationships(boolean disableBatching) throws RemoteException, ApiException {
    apiServer_.generateExplicitRelationships(disableBatching);
  }

  public String getAttrPrioClassMeta() throws RemoteException, ApiException {
    return apiServer_.getAttrPrioClassMeta();
  }

  public List<AttributePrioDataSources> getDataSources(String sessionId) throws RemoteException {
    return apiServer_.getDataSources(sessionId);
  }

  public Guid[] setDataSources(String sessionId, List<AttributePrioDataSources> dataSources) throws RemoteException {
    return apiServer_.setDataSources(sessionId, dataSources);
  }

  public void removeDataSources(String sessionId, List<AttributePrioDataSources> dataSources) throws RemoteException {
    apiServer_.removeDataSources(sessionId, dataSources);
  }

  public List<AttributePrioDefinitions> getPriorityRules(String sessionId) throws RemoteException {
    return apiServer_.getPriorityRules(sessionId);
  }

  public Guid[] setPriorityRules(String sessionId, List<AttributePrioDefinitions> rule) throws RemoteException {
    return apiServer_.setPriorityRules(sessionId, rule);
  }

  public void removePriorityRules(String sessionId, List<AttributePrioDefinitions> rule) throws RemoteException {
    apiServer_.removePriorityRules(sessionId, rule);
  }

  public int mergeObjects(String sessionId, Guid masterMss, Guid slaveMss, int sourceID) throws RemoteException {
    return apiServer_.mergeObjects(sessionId, masterMss, slaveMss, sourceID);
  }

  public boolean assignMssToDataSource(String sessionId, Guid mssToBeMoved, AttributePrioDataSources moveToDataSource) throws RemoteException {
    return apiServer_.assignMssToDataSource(sessionId, mssToBeMoved, moveToDataSource);
  }

  public boolean move(String sessionId, ModelObject root, String className) throws RemoteException {
    return apiServer_.move(sessionId, root, className);
  }

  public boolean queueProactiveRequest(String sessionId, ProactiveRequest pReq) throws RemoteException {
    return apiServer_.queueProactiveRequest(sessionId, pReq);
  }

  public long getServerTime() throws RemoteException {
    // Takes no session; the time is the bean's answer, read on the server side.
    return apiServer_.getServerTime();
  }

  public Relationship[] findRelationships(Guid[] alignedA, Guid[] alignedB, String[] classes, int depth) throws RemoteException {
    return apiServer_.findRelationships(alignedA, alignedB, classes, depth);
  }

  public int getServerStatus() throws RemoteException {
    return apiServer_.getServerStatus();
  }

  public boolean isMigrationRunning(String sessionId) throws RemoteException {
    return apiServer_.isMigrationRunning(sessionId);
  }

  public void startDiscovery(String sessionId, String[] scopes, String runName) throws RemoteException, ApiException {
    // This scope-name form goes to the bean. The other startDiscovery forms below go to the
    // process flow manager.
    apiServer_.startDiscovery(sessionId, scopes, runName);
  }

  /** Aborts the discovery the process flow manager is running, if any. */
  public void abortDiscovery(String sessionId) throws DiscoveryInProgressException, RemoteException {
    SessionContext context = getSessionContext(sessionId);
    // Asks once for the running run ids and aborts each in turn; with none running nothing
    // happens. An abort that throws ends the loop, so later runs in the array are not asked to
    // stop.
    for (Long runId : processFlowManager_.getRunningDiscoveries(context)) {
      processFlowManager_.abortDiscovery(context, runId.longValue());
    }
  }

  public void abortDiscovery(String sessionId, long runId) throws DiscoveryInProgressException, RemoteException {
    // Aborts only the given run id, under the session's context.
    processFlowManager_.abortDiscovery(getSessionContext(sessionId), runId);
  }

  /**
   * Brings the scopes stored through the API (as DataMover's import stores them) into the scope
   * sets of the server's scope manager, which the discovery and the console read: each stored
   * scope replaces the scope of its name there.
   */
  public void synchScopes(String sessionId) throws DiscoveryInProgressException, RemoteException {
    SessionContext context = getSessionContext(sessionId);
    // The scope manager is looked up for the session's context. Without one there is nothing to
    // update, so the call fails before any scope is read.
    TopologyScopeManager scopeManager = TopologyScopeManagerFactory.getTopologyScopeManager(context);
    if (scopeManager == null) {
      throw new RemoteException("No scope manager");
    }
    try {
      // The stored scopes are read through the default factory's manager for the same context; the
      // query asks only for scopes that have a name.
      TopologyManager tm = TopologyManagerFactory.getDefaultFactory().getTopologyManager(context);
      List<Scope> stored = tm.find(Scope.class, 0, null, null, null, null, true, false, true, (String[]) null, null,
          new Object[] { "name_ != null" });
      // A null result is treated like an empty one, and no scope is changed.
      if (stored != null) {
        for (Scope scope : stored) {
          // Scopes are set one at a time, so a failure partway leaves the earlier ones already
          // set.
          scopeManager.setScope(scope, true);
        }
      }
    } catch (RemoteException e) {
      // RemoteException passes through unchanged. Anything else is logged and wrapped, so the
      // caller sees only RemoteException.
      throw e;
    } catch (Exception e) {
      LOG.error(e.toString(), e);
      throw new RemoteException(e.getMessage(), e);
    }
  }

  public void setScope(Scope scope, boolean overWrite) throws RemoteException, ApiException {
    apiServer_.setScope(scope, overWrite);
  }

  public void deleteScope(String scopeName, boolean shallow, boolean updateFile) throws RemoteException, ApiException {
    apiServer_.deleteScope(scopeName, shallow, updateFile);
  }

  // ---------------------------------------------------------------------------------------------
  // Data and runtime access: AuthorizationManager service
  // ---------------------------------------------------------------------------------------------

  private static ApiException accessFailed(AuthorizationManagerException e) {
    // Logs and returns rather than throws, so each caller writes throw accessFailed(e) and the
    // compiler sees that branch end. The manager's message and cause are kept.
    LOG.error(e.toString(), e);
    return new ApiException(e.getMessage(), e);
  }

  public void addAccess(String sessionId, Principal user, Resource resource, String action, String[] roleNames) throws RemoteException, ApiException {
    // Every session-taking access call checks the session first, so a dead session fails with
    // ApiException before the authorization manager is called. Failures of the manager become
    // ApiException through accessFailed.
    checkSession(sessionId);
    try {
      authorizationManager_.addAccess(user, resource, action, roleNames);
    } catch (AuthorizationManagerException e) {
      throw accessFailed(e);
    }
  }

  public void addAccess(String sessionId, Principal user, AccessDefinition[] definitions) throws RemoteException, ApiException {
    checkSession(sessionId);
    try {
      authorizationManager_.addAccess(user, definitions);
    } catch (AuthorizationManagerException e) {
      throw accessFailed(e);
    }
  }

  public void deleteAccess(String sessionId, Principal user, Resource resource, String action, String[] roleNames) throws RemoteException, ApiException {
    checkSession(sessionId);
    try {
      authorizationManager_.deleteAccess(user, resource, action, roleNames);
    } catch (AuthorizationManagerException e) {
      throw accessFailed(e);
    }
  }

  public Resource[] getEntitlements(String sessionId, Principal user, String[] actions) throws RemoteException, ApiException {
    checkSession(sessionId);
    try {
      // The one user is wrapped in a one-element array because the manager's calls take several
      // principals at once.
      return authorizationManager_.getEntitlements(new Principal[] {user}, actions);
    } catch (AuthorizationManagerException e) {
      throw accessFailed(e);
    }
  }

  public Resource[] getEntitlementsForRole(String sessionId, Principal user, String roleName) throws RemoteException, ApiException {
    checkSession(sessionId);
    try {
      return authorizationManager_.getEntitlementsForRole(new Principal[] {user}, roleName);
    } catch (AuthorizationManagerException e) {
      throw accessFailed(e);
    }
  }

  public AccessDecision[] getAccessDecisions(String sessionId, Principal user, Resource[] resources, String[] actions) throws RemoteException, ApiException {
    checkSession(sessionId);
    try {
      // Arrays.asList gives the manager a fixed-size list view over the caller's array rather than
      // a copy.
      return authorizationManager_.getAccessDecisions(new Principal[] {user}, Arrays.asList(resources), actions);
    } catch (AuthorizationManagerException e) {
      throw accessFailed(e);
    }
  }

  /**
   * The data permissions of a user are the actions the policy grants the user on the resources.
   */
  public String[] getDataPermissions(String sessionId, Principal user, Resource[] resources) throws RemoteException, ApiException {
    checkSession(sessionId);
    try {
      return authorizationManager_.getActions(new Principal[] {user}, Arrays.asList(resources));
    } catch (AuthorizationManagerException e) {
      throw accessFailed(e);
    }
  }

  public void addRuntimeAccess(String sessionId, Principal user, String action, String[] roleNames) throws RemoteException, ApiException {
    checkSession(sessionId);
    // The session is checked here. The session-free overload further down does the work and maps
    // the manager's failures.
    addRuntimeAccess(user, action, roleNames);
  }

  public void deleteRuntimeAccess(String sessionId, Principal user, String action, String[] roleNames) throws RemoteException, ApiException {
    checkSession(sessionId);
    deleteRuntimeAccess(user, action, roleNames);
  }

  public String[] getRuntimeAccess(String sessionId, Principal user) throws RemoteException, ApiException {
    checkSession(sessionId);
    return getRuntimeAccess(user);
  }

  public RuntimeAccessDecision[] getRuntimeAccessDecisions(String sessionId, Principal user, String[] actions) throws RemoteException, ApiException {
    checkSession(sessionId);
    try {
      return authorizationManager_.getRuntimeAccessDecisions(new Principal[] {user}, actions);
    } catch (AuthorizationManagerException e) {
      throw accessFailed(e);
    }
  }

  public RuntimeAccessDecision[] getRuntimeAccessDecisionsForUser(String sessionId, String userId, String[] actions) throws RemoteException, ApiException {
    checkSession(sessionId);
    try {
      // This form hands the manager the user id string rather than a principal.
      return authorizationManager_.getRuntimeAccessDecisionsForUser(userId, actions);
    } catch (AuthorizationManagerException e) {
      throw accessFailed(e);
    }
  }

  public String[] getRoles(String sessionId, Principal user) throws RemoteException, ApiException {
    checkSession(sessionId);
    try {
      return authorizationManager_.getRoles(new Principal[] {user});
    } catch (AuthorizationManagerException e) {
      throw accessFailed(e);
    }
  }

  public void deleteRole(String sessionId, String roleName) throws RemoteException, ApiException {
    checkSession(sessionId);
    try {
      authorizationManager_.deleteRole(roleName);
    } catch (AuthorizationManagerException e) {
      throw accessFailed(e);
    }
  }

  public void deletePermission(String sessionId, String permissionName) throws RemoteException, ApiException {
    checkSession(sessionId);
    // Like the runtime access forms, this checks the session and then calls the session-free
    // overload of the same name.
    deletePermission(permissionName);
  }

  /**
   * The interface names the last two arguments the other way round; clients
   * (AuthorizationManagerApiImpl) pass the role first and the permission second, as the
   * authorization manager takes them.
   */
  public void deletePermissionFromRole(String sessionId, String roleName, String permission) throws RemoteException, ApiException {
    checkSession(sessionId);
    deletePermissionFromRole(roleName, permission);
  }

  public void addDataPermissionToRole(String sessionId, String roleName, String permission) throws RemoteException, ApiException {
    checkSession(sessionId);
    addDataPermissionToRole(roleName, permission);
  }

  public void addRuntimePermissionToRole(String sessionId, String roleName, String permission) throws RemoteException, ApiException {
    checkSession(sessionId);
    addRuntimePermissionToRole(roleName, permission);
  }

  public void addRuntimeAccess(Principal user, String role, String[] permissions) throws RemoteException, ApiException {
    try {
      // The session-free forms from here on make no session check of their own. They are the
      // bodies that the session-taking forms above call after their check.
      authorizationManager_.addRuntimeAccess(user, role, permissions);
    } catch (AuthorizationManagerException e) {
      throw accessFailed(e);
    }
  }

  public void deleteRuntimeAccess(Principal user, String role, String[] permissions) throws RemoteException, ApiException {
    try {
      authorizationManager_.deleteRuntimeAccess(user, role, permissions);
    } catch (AuthorizationManagerException e) {
      throw accessFailed(e);
    }
  }

  public String[] getRuntimeAccess(Principal user) throws RemoteException, ApiException {
    try {
      return authorizationManager_.getRuntimeAccess(new Principal[] {user});
    } catch (AuthorizationManagerException e) {
      throw accessFailed(e);
    }
  }

  public void deletePermission(String permission) throws RemoteException, ApiException {
    try {
      authorizationManager_.deletePermission(permission);
    } catch (AuthorizationManagerException e) {
      throw accessFailed(e);
    }
  }

  public void deletePermissionFromRole(String roleName, String permission) throws RemoteException, ApiException {
    try {
      authorizationManager_.deletePermissionFromRole(roleName, permission);
    } catch (AuthorizationManagerException e) {
      throw accessFailed(e);
    }
  }

  public void addDataPermissionToRole(String roleName, String permission) throws RemoteException, ApiException {
    try {
      authorizationManager_.addDataPermissionToRole(roleName, permission);
    } catch (AuthorizationManagerException e) {
      throw accessFailed(e);
    }
  }

  public void addRuntimePermissionToRole(String roleName, String permission) throws RemoteException, ApiException {
    try {
      authorizationManager_.addRuntimePermissionToRole(roleName, permission);
    } catch (AuthorizationManagerException e) {
      throw accessFailed(e);
    }
  }

  // ---------------------------------------------------------------------------------------------
  // Discovery and server state
  // ---------------------------------------------------------------------------------------------

  public boolean[] canRediscover(String sessionId, Guid[] guids) throws RediscoveryDisabledException, RemoteException {
    // canRediscover, resolveDiscoveryGuids and the two group calls go to the session's own
    // topology manager. A dead session fails with RemoteException before the call, and
    // RediscoveryDisabledException from the manager passes through.
    return getTopologyManager(sessionId).canRediscover(guids);
  }

  public Guid[] resolveDiscoveryGuids(String sessionId, Guid[] guids) throws RemoteException {
    return getTopologyManager(sessionId).resolveDiscoveryGuids(guids);
  }

  public Map<String, Date> getGroupsLastCompletionTime(String sessionId) throws RemoteException {
    return getTopologyManager(sessionId).getGroupsLastCompletionTime();
  }

  public Map<String, Boolean> getGroupsStatus(String sessionId) throws RemoteException {
    return getTopologyManager(sessionId).getGroupsStatus();
  }

  public Map<ServerID,StorageServer> getStorageServers(String sessionId) throws RemoteException {
    // The session must be live, though the server list returned does not depend on it.
    checkRemoteSession(sessionId);
    // Fully qualified because the TopologyManagerFactory imported above is the com.ibm.cdb.topomgr
    // one; the server lists come from the com.seldelor.topomgr factory of the same simple name.
    return com.seldelor.topomgr.TopologyManagerFactory.getStorageServers();
  }

  public Map<ServerID,DiscoveryServer> getDiscoveryServers(String sessionId) throws RemoteException {
    checkRemoteSession(sessionId);
    return com.seldelor.topomgr.TopologyManagerFactory.getDiscoveryServers();
  }

  public int getWebPort() throws RemoteException {
    // The three port calls read server properties and take no session.
    return Props.getWebPort();
  }

  public int getWebSslPort() throws RemoteException {
    return Props.getWebSslPort();
  }

  public int getRmiPort() throws RemoteException {
    return Props.getRmiPort();
  }

  /**
   * Only a live session may read the server lists.
   */
  private void checkRemoteSession(String sessionId) throws RemoteException {
    try {
      // The returned login is not used; the call only proves that the session is live.
      checkSession(sessionId);
    } catch (ApiException e) {
      // ApiException becomes RemoteException because the callers declare only RemoteException.
      throw new RemoteException(e.getMessage(), e);
    }
  }

  /**
   * The security context of the session, for the services the calls go to.
   */
  private SessionContext getSessionContext(String sessionId) throws RemoteException {
    try {
      // Several callers use this only for the check and drop the context, for example
      // getLocalServer and the discovery access calls.
      return checkSession(sessionId).getSession();
    } catch (ApiException e) {
      throw new RemoteException(e.getMessage(), e);
    }
  }

  /**
   * Discovers the named scopes (several names make one group of them) with the named default
   * discovery profile, or the first default profile when no default profile has that name. While a
   * run goes, the process flow manager refuses with ResourceInUseRemoteException.
   */
  public long startDiscovery(String sessionId, String[] scopeName, String profileName, String runName, String comment) throws DiscoveryInProgressException, RemoteException {
    // The session is checked before the arguments, so a dead session fails first even when no
    // scope is given.
    SessionContext context = getSessionContext(sessionId);
    if (scopeName == null || scopeName.length == 0) {
      throw new RemoteException("No scope given");
    }
    Scope scope;
    if (scopeName.length == 1) {
      // A single name is looked up on its own and is not wrapped in a group.
      scope = ScopeFactory.lookupFromName(scopeName[0]);
    } else {
      List<Scope> scopes = new ArrayList<Scope>();
      for (String name : scopeName) {
        scopes.add(ScopeFactory.lookupFromName(name));
      }
      // Several names are looked up in order and joined into one group named by Arrays.toString;
      // for example {"web", "db"} gives a group named "[web, db]".
      scope = ScopeFactory.createGroup(Arrays.toString(scopeName), scopes);
    }
    DiscoveryProfile profile = null;
    if (profileName != null) {
      // Scans the default profiles in order. The first one whose name equals profileName exactly
      // is chosen; null candidates and candidates without a name are skipped.
      for (DiscoveryProfile candidate : SensorConfigurationDefaultsManager.getInstance().getDefaultDiscoveryProfiles()) {
        try {
          if (candidate != null && candidate.hasName() && profileName.equals(candidate.getName())) {
            profile = candidate;
            break;
          }
        } catch (AttributeNotSetException e) {
          // hasName() was true
        }
      }
      if (profile == null) {
        // ControlApiImpl passes its run name in this place: not a profile name
        LOG.info("No default discovery profile is named " + profileName + "; the first default profile is used");
      }
    }
    // profile stays null when profileName is null or no default profile matched, and the run name
    // goes to the manager as given.
    return processFlowManager_.startDiscovery(context, scope, profile, runName);
  }

  /**
   * Discovers the scope of the run definition with its profile (none: the first default
   * profile); the comment names the run.
   */
  public long startDiscovery(String sessionId, RunDefinition runDefinition, String comment) throws DiscoveryInProgressException, RemoteException {
    SessionContext context = getSessionContext(sessionId);
    try {
      // Each attribute is read only after its has-check, so an unset profile or scope is passed as
      // null.
      DiscoveryProfile profile = runDefinition.hasProfile() ? runDefinition.getProfile() : null;
      Scope scope = runDefinition.hasScope() ? runDefinition.getScope() : null;
      return processFlowManager_.startDiscovery(context, scope, profile, comment);
    } catch (AttributeNotSetException e) {
      // Any AttributeNotSetException still thrown reaches the caller as RemoteException.
      throw new RemoteException(e.getMessage(), e);
    }
  }

  /**
   * Discovers the addresses of the stored objects of the guids (as the storage resolves them) in
   * one run with the default profile, named by the ticket; a guid that does not resolve is reported
   * as failed, one whose object resolves to no address (the storage leaves out 127.0.0.1) as
   * missing rediscovery data.
   */
  public RediscoveryResult startDiscovery(String sessionId, Guid[] guids, String ticket) throws DiscoveryInProgressException, RemoteException {
    // The context and the topology manager are both taken before the loop, so a dead session fails
    // before any guid is resolved.
    SessionContext context = getSessionContext(sessionId);
    TopologyManager tm = getTopologyManager(sessionId);
    RediscoveryResult result = new RediscoveryResult();
    IpCompositeSet ipSet = new IpCompositeSet();
    List<Guid> found = new ArrayList<Guid>();
    // Guids are resolved one at a time so that one failure does not stop the rest. Suppose A
    // resolves to an address, B to none and C throws: B is listed as missing, C as failed on this
    // server, and only A's addresses are discovered.
    for (Guid guid : guids) {
      try {
        // The result is cast to IpCompositeSet. A result of another type throws inside the try and
        // ends as a failed guid.
        IpCompositeSet addresses = (IpCompositeSet) tm.resolveObjectsToIpSet(new Guid[] { guid });
        if (addresses.getIncludes().isEmpty()) {
          result.getMissingRediscoveryInfo().add(guid);
        } else {
          // The addresses of all resolved guids collect in one set, so they are discovered in a
          // single run.
          ipSet.includeSet(addresses);
          found.add(guid);
        }
      } catch (Exception e) {
        LOG.info("The object " + guid + " is not rediscovered: " + e);
        result.addFailedServer(Props.getServerID(), guid);
      }
    }
    // No run starts when no guid resolved to an address; the result then holds only missing and
    // failed guids.
    if (!found.isEmpty()) {
      try {
        // The set is flattened into a scope named by the ticket. The same ticket names the run,
        // and the profile is passed as null.
        Scope scope = IpSetToScope.convert(ticket, ipSet.flatten());
        long runId = processFlowManager_.startDiscovery(context, scope, null, ticket);
        result.addGoodRun(runId, Props.getServerID(), found.toArray(new Guid[found.size()]));
      } catch (ScopeException e) {
        // A scope that cannot be built fails the whole call, and the failed and missing guids
        // gathered so far are not returned.
        throw new RemoteException(e.getMessage(), e);
      }
    }
    return result;
  }

  public void startLoadbalancedDiscovery(String sessionId, String targetName, String scopeName, String profileName, String profileType, String ticket) throws RemoteException {
    // The calls that throw at once look at neither the session id nor the arguments, so a dead
    // session and a bad argument get the same RemoteException.
    throw new RemoteException("Not Implemented");
  }

  public void startLoadbalancedDiscovery(String sessionId, String[] ipAddresses, int port, String discoveryProfileName, String ticket) throws RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public void stopLoadbalancedDiscovery(String sessionId, String runName) throws RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public void pauseLoadbalancedDiscovery(String sessionId, String runName) throws RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public void resumeLoadbalancedDiscovery(String sessionId, String runName) throws RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public LoadbalancedDiscoveryStatus loadbalancedDiscoveryStatus(String runName) throws RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public RunRequest takeDiscovery(String serverId, String runName) throws RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public boolean discoveryInProgress(String serverId, String scopeName, long runId) throws RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public void discoveryFinished(String serverId, String scopeName, long runId) throws RemoteException {
    throw new RemoteException("Not Implemented");
  }

  /**
   * The status of the run, or of the server's discovery as a whole for run id 0.
   */
  public int getDiscoveryStatus(String sessionId, long runId) throws RemoteException {
    // A dead session fails with RemoteException before the manager is asked.
    return processFlowManager_.getStatus(getSessionContext(sessionId), runId);
  }

  public void setScope(Scope scope, boolean addIfNotFound, String sessionId) throws RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public void deleteScope(String scopeName, boolean recursive, boolean force, String sessionId) throws RemoteException {
    throw new RemoteException("Not Implemented");
  }

  /**
   * This server as its settings name it: its id and its registry ports, of the kind its server
   * type makes it (a domain server unless the settings name a storage or discovery server).
   */
  public TaddmServer getLocalServer(String sessionId) throws RemoteException {
    // Called only to refuse a dead session; the context is not used.
    getSessionContext(sessionId);
    try {
      // The id comes from the server id property. An UnknownHostException from the code in this
      // try is passed on as RemoteException.
      ServerID id = new ServerID(Props.getServerID());
      // Storage is tested before discovery, so a server whose settings say both is reported as a
      // storage server. Each kind gets the same ports in the same places: web, three unset ones as
      // -1, the external registry bind port and RMI.
      if (Props.isStorageServer()) {
        return new StorageServerImpl(id, Props.getWebPort(), -1, -1, -1, Props.getExternalRegistryBindPort(), Props.getRmiPort());
      }
      if (Props.isDiscoveryServer()) {
        return new DiscoveryServerImpl(id, Props.getWebPort(), -1, -1, -1, Props.getExternalRegistryBindPort(), Props.getRmiPort());
      }
      return new DomainServerImpl(id, Props.getWebPort(), -1, -1, -1, Props.getExternalRegistryBindPort(), Props.getRmiPort());
    } catch (UnknownHostException e) {
      throw new RemoteException(e.getMessage(), e);
    }
  }

  /**
   * Declares no checked exception, so it is refused with an unchecked one.
   */
  public void setStorageServerStatusBusy(String storageServerId, boolean isSet) {
    throw new UnsupportedOperationException("Not Implemented");
  }

  public AuthMap getAuthMap(String sessionId) throws RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public void setAuthMap(String sessionId, AuthMap authMap) throws RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public CMDBDomain updateDomainPorts(CMDBDomain domain) throws RemoteException {
    throw new RemoteException("Not Implemented");
  }

  /**
   * The access list of the server: the auth container that the discovery reads and the console's
   * access commands keep (the entries are stored objects).
   */
  private static ServerAuthContainer getAuthContainer() {
    // The auth manager is switched to its server form before the container is fetched, so the
    // container returned is the server one that the cast expects. The switch is made again on
    // every call.
    AuthManager.changeToServerAM();
    return (ServerAuthContainer) AuthManager.getAuthContainer();
  }

  private static GenericAuth[] getAuths() throws RemoteException {
    try {
      // The whole array is read on each call and nothing is cached here, so every caller sees the
      // current stored list.
      return getAuthContainer().getGenericAuthMap().getAuthArray();
    } catch (AuthException e) {
      LOG.error(e.toString(), e);
      throw new RemoteException(e.getMessage(), e);
    }
  }

  /**
   * @return the stored entry of the auth class and name, null if there is none
   */
  private static GenericAuth findAuth(String authClassName, String name) throws RemoteException {
    // A linear scan: the first entry whose name and auth class name both equal the arguments is
    // returned. Entries with a null name or class never match, so a null argument finds nothing.
    for (GenericAuth auth : getAuths()) {
      if (auth.getName() != null && auth.getName().equals(name) && auth.getAuthClassName() != null
          && auth.getAuthClassName().equals(authClassName)) {
        return auth;
      }
    }
    return null;
  }

  /**
   * Secrets are written and verified, never read back.
   */
  private static boolean isSecret(String key) {
    // Substring tests also catch compound keys: "keypassphrase" or "sshfilecontents" count as
    // secret, while communitystring must match the whole key.
    return key.indexOf("password") >= 0 || key.indexOf("passphrase") >= 0 || key.equals("communitystring")
        || key.endsWith("filecontents");
  }

  /**
   * The entry of a stored auth: its order in the list and its properties that are not secrets.
   */
  private static DiscoveryAccessEntry toEntry(GenericAuth auth) {
    DiscoveryAccessEntry entry = new DiscoveryAccessEntry(auth.getAuthClassName(), auth.getName());
    // The order is set from the stored auth. A stored property named order is skipped below, so it
    // cannot replace this value.
    entry.setProperty("order", Integer.valueOf(auth.getOrder()));
    for (KeyValuePair kvp : auth.getProps()) {
      String key = kvp.getKey();
      Object value = kvp.getValue();
      // name and authclassname are skipped because the entry already carries them as its identity;
      // secrets are never copied out.
      if ("name".equals(key) || "authclassname".equals(key) || "order".equals(key) || isSecret(key)) {
        continue;
      }
      // Only String, Integer and byte[] values are copied; null and values of any other type are
      // left out of the entry.
      if (value instanceof String || value instanceof Integer || value instanceof byte[]) {
        entry.setProperty(key, value);
      }
    }
    return entry;
  }

  public void deleteDiscoveryAccessEntry(String sessionId, String authType, String authName) throws RemoteException {
    getSessionContext(sessionId);
    GenericAuth auth = findAuth(authType, authName);
    // A missing entry is an error here, not a no-op.
    if (auth == null) {
      throw new RemoteException("No discovery access entry " + authName + " of " + authType);
    }
    try {
      // The instance found in the container is the one deleted.
      getAuthContainer().deleteAuth(auth);
    } catch (AuthException e) {
      LOG.error(e.toString(), e);
      throw new RemoteException(e.getMessage(), e);
    }
  }

  public DiscoveryAccessEntry[] getAllDiscoveryAccessEntries(String sessionId) throws RemoteException {
    getSessionContext(sessionId);
    GenericAuth[] auths = getAuths();
    // One entry per stored auth, in the container's array order; an empty store gives an empty
    // array.
    DiscoveryAccessEntry[] entries = new DiscoveryAccessEntry[auths.length];
    for (int i = 0; i < auths.length; i++) {
      entries[i] = toEntry(auths[i]);
    }
    return entries;
  }

  public DiscoveryAccessEntry getDiscoveryAccessEntry(String sessionId, String authType, String authName) throws RemoteException {
    getSessionContext(sessionId);
    GenericAuth auth = findAuth(authType, authName);
    // Unlike delete, a missing entry gives null rather than an exception.
    return auth == null ? null : toEntry(auth);
  }

  /**
   * Sets the properties of the entry on the stored one (kept in its place of the order unless the
   * entry gives an order), or stores it last in the order when there is none of its class and name.
   */
  public DiscoveryAccessEntry updateDiscoveryAccessEntry(String sessionId, DiscoveryAccessEntry entry) throws RemoteException {
    getSessionContext(sessionId);
    // The full list is used only to find the highest order when the entry is new.
    GenericAuth[] auths = getAuths();
    GenericAuth old = findAuth(entry.getAuthClassName(), entry.getName());
    // A new auth is built to replace the stored one; the stored object itself is never edited.
    GenericAuth auth = new GenericAuth(entry.getName(), entry.getAuthClassName());
    if (old != null) {
      // Starting from all the stored properties, secrets included, keeps any property the entry
      // leaves out. A client can therefore change one setting without sending a password again.
      for (KeyValuePair kvp : old.getProps()) {
        auth.setProperty(kvp.getKey(), kvp.getValue());
      }
      auth.setOrder(old.getOrder());
    } else {
      // A new entry goes after the highest stored order: orders 1, 3 and 2 give 4, and an empty
      // store gives 1.
      int last = 0;
      for (GenericAuth stored : auths) {
        last = Math.max(last, stored.getOrder());
      }
      auth.setOrder(last + 1);
    }
    for (Map.Entry<String, Object> property : entry.getProperties().entrySet()) {
      // An order property moves the auth rather than being stored as a property. Its value must be
      // an Integer, and null keeps the order chosen above.
      if ("order".equals(property.getKey())) {
        if (property.getValue() != null) {
          auth.setOrder(((Integer) property.getValue()).intValue());
        }
      } else {
        // Every other property, null values included, is set over the copied ones.
        auth.setProperty(property.getKey(), property.getValue());
      }
    }
    try {
      ServerAuthContainer container = getAuthContainer();
      if (old != null) {
        // The old entry is deleted before the new one is saved, so two entries of the same class
        // and name never sit in the container together.
        container.deleteAuth(old);
      }
      container.saveAuth(auth, true);
    } catch (AuthException e) {
      LOG.error(e.toString(), e);
      throw new RemoteException(e.getMessage(), e);
    }
    // Read back from the container so the caller sees what was stored, with secrets left out by
    // toEntry; the result is null if nothing of that class and name is there after the save.
    GenericAuth stored = findAuth(entry.getAuthClassName(), entry.getName());
    return stored == null ? null : toEntry(stored);
  }

  /**
   * @return whether an entry of the class and name is stored and holds each property of the entry
   */
  public boolean verifyDiscoveryAccessEntry(String sessionId, DiscoveryAccessEntry entry) throws RemoteException {
    getSessionContext(sessionId);
    GenericAuth auth = findAuth(entry.getAuthClassName(), entry.getName());
    // A missing entry fails verification rather than throwing.
    if (auth == null) {
      return false;
    }
    // Every property must match, secrets included, which is how a secret is checked without being
    // read back. An entry with no properties verifies as soon as it exists.
    for (Map.Entry<String, Object> property : entry.getProperties().entrySet()) {
      Object value = property.getValue();
      // order is compared with the stored order as an Integer, not with a stored property of that
      // name.
      Object stored = "order".equals(property.getKey()) ? Integer.valueOf(auth.getOrder()) : auth.getProperty(property.getKey());
      // Arrays are compared by content because equals on arrays compares identity. A null value
      // matches only a missing or null stored value, and types must agree, so Integer 22 does not
      // equal String "22".
      boolean same = value instanceof byte[] && stored instanceof byte[] ? Arrays.equals((byte[]) value, (byte[]) stored)
          : value == null ? stored == null : value.equals(stored);
      if (!same) {
        return false;
      }
    }
    return true;
  }

  // ---------------------------------------------------------------------------------------------
  // Presentation: view manager service, GraphImageGenerator, SupportedTemplates
  // ---------------------------------------------------------------------------------------------

  public TopologyGraphModel getGraphView(String sessionId, ViewDefiner viewDefiner) throws RemoteException, ApiException {
    // The session is checked outside the try, so its ApiException reaches the caller unchanged and
    // is not caught below.
    SessionContext context = checkSession(sessionId).getSession();
    try {
      return viewManager_.getGraphView(context, viewDefiner);
    } catch (RemoteException e) {
      // RemoteException passes through unchanged. Any other failure of the view manager is logged
      // and becomes ApiException.
      throw e;
    } catch (Exception e) {
      LOG.error(e.toString(), e);
      throw new ApiException(e.getMessage(), e);
    }
  }

  public ImageStream getGraphViewImage(String sessionId, ViewDefiner viewDefiner) throws RemoteException, ApiException {
    SessionContext context = checkSession(sessionId).getSession();
    // The image is built in this server from the view definer under the session's context; the
    // view manager is not asked, and failures are not converted here.
    return new GraphImageGenerator(viewDefiner, context).getImage();
  }

  public List<Template> getTemplates(String sessionId) throws ApiException, RemoteException {
    checkSession(sessionId);
    // The session is checked even though the template list does not depend on it.
    return SupportedTemplates.getTemplates();
  }

  public DetailPanelModel getDetailsPanel(String sessionId, Guid objectGuid, long runId, boolean detailed) throws RemoteException, ApiException {
    // A null locale leaves the current locale in place for the whole call.
    return getDetailsPanel(sessionId, objectGuid, runId, null, detailed);
  }

  /**
   * The details panel of the object as stored in the topology version runId: the screen layout
   * of its model interface, filled with the data that layout shows (every tab when detailed), in
   * the caller's locale.
   */
  public DetailPanelModel getDetailsPanel(String sessionId, Guid objectGuid, long runId, Locale locale, boolean detailed) throws RemoteException, ApiException {
    // The session is checked and the object read before the locale is switched, so a failure in
    // either step needs no locale undo.
    SessionContext context = checkSession(sessionId).getSession();
    ModelObject object = readObject(objectGuid, runId);
    if (locale != null) {
      LocaleCoordinator.beginLocale(locale);
    }
    try {
      // The layout has to come first: the data read next is the data that layout names, and the
      // generator then combines the layout, the data and the object.
      Layout layout = ScreenLayoutParser.getInstance().getLayout(InterfaceIntrospector.getCollationType(object));
      Map<Guid, ModelObjectLite> data = new DetailTableHelper().getDetailData(runId, object, layout, detailed);
      return new DetailPanelModelGenerator(runId, context).getDetailPanelModel(layout, data, objectGuid, detailed, object);
    } finally {
      // endLocale runs only when beginLocale ran, which keeps the two paired even when a step
      // throws.
      if (locale != null) {
        LocaleCoordinator.endLocale();
      }
    }
  }

  /**
   * Fills a tab the client got empty from a details panel, with the object of the tab as stored
   * in the tab's topology version.
   */
  public DetailPanelTab fetchTabData(String sessionId, DetailPanelTab tab, Locale locale) throws RemoteException, ApiException {
    SessionContext context = checkSession(sessionId).getSession();
    // The tab must be a DetailPanelTabImpl, or this fails with ClassCastException. Its version
    // picks the topology version that both the object and the generator use.
    long version = ((DetailPanelTabImpl) tab).getVersion();
    ModelObject object = readObject(tab.getGuid(), version);
    if (locale != null) {
      LocaleCoordinator.beginLocale(locale);
    }
    try {
      return new DetailPanelModelGenerator(version, context).fillTabData(tab, object);
    } finally {
      if (locale != null) {
        LocaleCoordinator.endLocale();
      }
    }
  }

  /**
   * The stored object of the guid in a topology version; an object that is not there reaches the
   * caller as ApiException.
   */
  private ModelObject readObject(Guid guid, long version) throws RemoteException, ApiException {
    TopologyManager tm;
    try {
      // The manager is made for the requested version from the bean's factory. A failure to make
      // it is logged and becomes RemoteException.
      tm = apiServer_.getFactory().getTopologyManager(version, null, true);
    } catch (Exception e) {
      LOG.error(e.toString(), e);
      throw new RemoteException(e.getMessage(), e);
    }
    try {
      // A missing object, an authorization failure and an invalid parameter each become
      // ApiException, with the cause kept.
      return tm.getObjectByGuid(guid, null);
    } catch (ObjectNotExistsException e) {
      throw new ApiException(e.getMessage(), e);
    } catch (AuthorizationException e) {
      throw new ApiException(e.getMessage(), e);
    } catch (InvalidParameterException e) {
      throw new ApiException(e.getMessage(), e);
    }
  }

  public TopologyTreeModel getTreeView(String sessionId, ViewDefiner viewDefiner) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public Map getNodeInfoMap(String sessionId) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public ComparisonResult compare(String sessionId, ObjectRef ref, ObjectRef[] sources, CompareOptions options) throws ObjectClassMismatchException, ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public ComparisonResult compare(String sessionId, ModelObject currentModelObject, ModelObject[] objectsToCompareAgainst, CompareOptions options) throws ObjectClassMismatchException, ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public Application[] findImpactedBusinessApplications(String sessionId, Guid[] guids, long runId) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public BusinessSystem[] findImpactedBusinessServices(String sessionId, Guid[] guids, long runId) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  // ---------------------------------------------------------------------------------------------
  // AdminInfo: the session's topology manager
  // ---------------------------------------------------------------------------------------------

  public void attachAdminInfo(String sessionId, Guid objectGuid, AdminInfo adminInfo) throws ApiException, RemoteException {
    try {
      // RemoteException, including the one a dead session causes in getTopologyManager, passes
      // through unchanged. Any other failure of the manager is logged and becomes ApiException.
      getTopologyManager(sessionId).setAdminInfo(objectGuid, adminInfo);
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      LOG.error(e.toString(), e);
      throw new ApiException(e.getMessage(), e);
    }
  }

  /**
   * A null fetch group reads the admin info with the default fetch plan.
   */
  public AdminInfo getAdminInfo(String sessionId, Guid objectGuid) throws ApiException, RemoteException {
    try {
      return getTopologyManager(sessionId).getAdminInfo(objectGuid, null);
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      LOG.error(e.toString(), e);
      throw new ApiException(e.getMessage(), e);
    }
  }

  public void detachAdminInfo(String sessionId, Guid objectGuid) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  // ---------------------------------------------------------------------------------------------
  // Domain synchronization
  // ---------------------------------------------------------------------------------------------

  public void startSync(String sessionId, CMDBDomain domain) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public void scheduleSync(String sessionId, SyncSchedule schedule) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public int getSyncStatus(String sessionId, SyncSchedule schedule) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public int getSyncStatus(String sessionId, CMDBDomain domain) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public String getSyncLogs(String sessionId, CMDBDomain domain) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public boolean stopSync(String sessionId, CMDBDomain domain) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public boolean deleteSchedule(String sessionId, SyncSchedule schedule) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public boolean deleteDomain(String sessionId, CMDBDomain domain) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public boolean isDeleteInProgress(String sessionId, CMDBDomain domain) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  // ---------------------------------------------------------------------------------------------
  // Application templates
  // ---------------------------------------------------------------------------------------------

  public AppTemplate createAppTemplate(String sessionId, String name, String description, boolean active, MQLRule[] mqlRules) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public AppTemplate updateAppTemplate(String sessionId, String name, String description, boolean active, MQLRule[] mqlRules) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public AppTemplate[] getAllAppTemplates(String sessionId) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public AppTemplate getAppTemplate(String sessionId, String identity, int flag) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public void removeAppTemplate(String sessionId, String identity, int flag) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public void removeMQLRule(String sessionId, String identity) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  // ---------------------------------------------------------------------------------------------
  // Grouping patterns
  // ---------------------------------------------------------------------------------------------

  public Guid createGroupingPattern(String sessionId, GroupingPattern groupingPattern) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public Map<String, Guid> updateMergeGroupingPatterns(String sessionId, GroupingPattern[] uiPatterns, Guid targetCstGuid, long importRunId) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public Guid createGroupingPattern(String sessionId, GroupingPattern pattern, AdminInfo adminInfo) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public GroupingPattern[] getAllGroupingPatterns(String sessionId, GroupingPatternDetailsLevel details) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public void removeGroupingPattern(String sessionId, Guid pattern) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public void updateGroupingPattern(String sessionId, GroupingPattern pattern) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public GroupingPattern getGroupingPattern(String sessionId, Guid pattern, GroupingPatternDetailsLevel details) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public void importGroupingPattern(String sessionId, String path, PatternImportModeEnum overwriteMode, PatternImportModeEnum includeContainedObjectsMode, PatternImportModeEnum includeInactivePatternsMode, String groupName, Pattern namePattern) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public void restoreExamplePatterns(String sessionId, PatternImportModeEnum overwriteMode, PatternImportModeEnum includeContainedObjectsMode, PatternImportModeEnum includeInactivePatternsMode, String groupName, Pattern namePattern) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public String exportPattern(String sessionId, Guid patternGuid, PatternExportModeEnum includeContainingObjectsMode, PatternExportModeEnum includeLinksMode) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public String exportPattern(String sessionId, String patternName, PatternExportModeEnum includeContainingObjectsMode, PatternExportModeEnum includeLinksMode) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public SelectorQueryResult validateSelectorQuery(String sessionId, int queryType, String query, int daySeconds) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public void validateSelectorGroupingNameExpression(String sessionId, String expression) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public String executeSelectorGroupingNameExpression(String sessionId, ModelObject object, String expression) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public PatternRunInfo getPatternRunInfo(String sessionId, Guid patternGuid) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public PatternRunInfo[] getPatternsRunInfo(String sessionId, boolean allPatterns) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public PatternInRunInfo[] getPatternsInRun(String sessionId) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public PatternSchedule[] getPatternSchedules(String sessionId) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public Guid addSchedule(String sessionId, PatternSchedule schedule) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public void removeSchedule(String sessionId, Guid scheduleGuid, boolean removeMembers) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public void removeSchedule(String sessionId, Guid scheduleGuid) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public void updateSchedule(String sessionId, PatternSchedule newSchedule) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public PatternSchedule getDefaultSchedule(String sessionId) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public void changeDefaultSchedule(String sessionId, String defaultScheduleName, boolean isEnabled) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public void changeDefaultSchedule(String sessionId, int isEnabledCode) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public void runPatternNow(String sessionId, GroupingPattern pattern, boolean useViewScope, InfoLevel runIfInRun) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public void runPatternNow(String sessionId, String patternName, boolean useViewScope, InfoLevel runIfInRun) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public void runPatternNow(String sessionId, Guid pattern, boolean useViewScope, InfoLevel runIfInRun) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public void runPatternsNow(String sessionId, GroupingPattern[] patterns, boolean useViewScope, InfoLevel runIfInRun) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public void runPatternsNow(String sessionId, Guid[] patterns, boolean useViewScope, InfoLevel runIfInRun) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public void runAllPatternsForGroup(String sessionId, String groupName, boolean useViewScope, InfoLevel runIfInRun) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public void interruptPatternNow(String sessionId, String patternName) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public void interruptPatternNow(String sessionId, Guid pattern) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public void interruptPatternNow(String sessionId, GroupingPattern pattern) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public void refreshJobs(String sessionId) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public ExecutionGroupInfo[] getExecutionGroupsInfo(String sessionId) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public void importPatternConfiguration(String sessionId, String exchangeDir, String configName, boolean overwriteExisting) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public String exportPatternConfiguration(String sessionId, String configurationName, PatternConfigurationTypes[] exportTypes) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public void removePatternConfiguration(String sessionId, String configName) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public List<PatternConfiguration> getAllConfigurations(String sessionId) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public List<GroupingPattern> getPatternsWithConfigurationAttached(String sessionId, final String configName) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public PatternConfiguration getPatternConfiguration(String sessionId, Guid patternConfigurationInfoGuid) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public void attachPatternConfiguration(String sessionId, Guid patternGuid, String configName) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public void detachPatternConfiguration(String sessionId, Guid patternGuid) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public void deactivateGroupingPattern(String sessionId, Guid patternGuid) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  // ---------------------------------------------------------------------------------------------
  // Event correlation
  // ---------------------------------------------------------------------------------------------

  public List<RankedCI> correlate(String sessId, Event evt) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public void removeCorrelation(String sessId, String eventId) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public boolean isCorrelated(String sessId, String eventId) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public List<RankedCI> getCorrelatedCIs(String sessId, String eventId) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public List<RankedCI> getCorrelatedBAs(String sessId, String eventId) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public void removeCIFromIndex(String sessId, Guid ciid) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public void refreshIndex(String sessId) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public int indexSize(String sessId) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public List<RankedCI> getCorrelatedCIs(String sessId, String eventId, SortOrder sort, SortBy sortBy, int pageNo, int pageSize, GroupingType grouping, String filter) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public int getCorrelatedCIsCount(String sessId, String eventId, GroupingType grouping, String filter) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public void reinitializeConfiguration() throws ApiException {
    // Declares only ApiException, so it is refused with that type rather than RemoteException.
    throw new ApiException("Not Implemented");
  }

  public void clearIndex(String sessId) throws ApiException, RemoteException {
    throw new RemoteException("Not Implemented");
  }

  public void setAutoIndexing(String sessId, boolean autoIndexing) throws RemoteException, ApiException {
    throw new RemoteException("Not Implemented");
  }
}
