package com.ibm.cdb.topomgr.engine;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidType4Factory;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.platform.model.topology.process.Permission;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.util.ea.ExtendedAttributesUtils;
import com.seldelor.platform.util.extension.iterable.ArrayX;
import com.seldelor.platform.util.extension.iterable.EntryMap;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.client.SessionTimeoutException;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TopologyException;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.context.TopologyRequestContext;
import com.ibm.cdb.topomgr.events.ObjectArrayModifiedEvent;
import com.ibm.cdb.topomgr.events.ObjectUpdateEvent;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.Profiler;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups;
import com.ibm.cdb.topomgr.util.extension.StringX;
import com.ibm.cdb.topomgr.util.extension.reflect.MethodX;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import javax.jdo.PersistenceManager;

@SuppressWarnings("deprecation")
public class TopologyStorageEngine implements TopoEngine {

  private static Logger log_ = LogFactory.getLogger(TopologyStorageEngine.class);
  private static final String[] UPDATE_PERMISSION = { "Update" };
  private static final String[] DISCOVER_PERMISSION = { "Discover" };
  private static final String[] ADMIN_PERMISSION = { "Admin" };
  private static final TopomgrProps props = TopologyManagerFactory.getProps();
  private static final boolean CHECK_DISCOVER_PERMISSION_FOR_ALL_CLASSES =
      props.getBooleanProperty("com.ibm.cdb.topomgr.engine.permissions.discover.checkAllClasses", true);
  private SessionContext sessionCtx_;
  private com.seldelor.securitymgr.client.SecurityManager securityMgr_;

  /** 
   * Guid wrapper which also holds a source token.
   * 
   */
  private static class GuidWrapper {
    /**
     * This pairs an object guid with its source token, which may be null, for one row of the link
     * merge.
     */
    private Guid guid_ = null;
    private String srcToken_ = null;

    public GuidWrapper(final Guid guid, final String srcToken) {
      guid_ = guid;
      srcToken_ = srcToken;
    }

    public String getSourceToken() {
      return srcToken_;
    }

    public Guid getGuid() {
      return guid_;
    }
  }

  /** 
   * Check if user has admin permissions.
   * 
   * @throws AuthorizationException
   */
  private void checkAdminPermission() throws RemoteException, AuthorizationException {
    try {
      List<Boolean> res = securityMgr_.authorize(sessionCtx_, ADMIN_PERMISSION);

      // Authorization counts only if exactly one result is returned and it is true. A null or
      // differently sized list is a refusal.
      if (res == null || (res.size() != 1) || !res.get(0).booleanValue()) {
        throw new AuthorizationException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.27"));
      }
    } catch (final SessionTimeoutException ex) {
      // An expired session is reported as an authorization failure, not as a timeout.
      throw new AuthorizationException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.28"));
    }

  }

  /** 
   * Check whether the object to store/be deleted is discovery related or not.
   * 
   * @param obj A model object
   * @return true if discovery related
   */
  @SuppressWarnings({})
  private boolean isDiscoveryRelatedObject(final Object obj) {
    // When the property is left at its default of true, any model interface in the discovery
    // package counts. When it is false, only Scope and ScopeElement count.
    if (CHECK_DISCOVER_PERMISSION_FOR_ALL_CLASSES) {
      Class moCls = InterfaceIntrospector.getModelObjectInterface(obj);
      return (moCls != null) && moCls.getName().startsWith("com.seldelor.platform.model.discovery.");
    } else {
      return (obj instanceof Scope) || (obj instanceof ScopeElement);
    }
  }

  /** 
   * Check if user has discovery permissions
   * 
   * @throws AuthorizationException
   */
  public void checkDiscoverPermission() throws RemoteException, AuthorizationException {
    try {
      List<Boolean> res = securityMgr_.authorize(sessionCtx_, DISCOVER_PERMISSION);

      if (res == null || (res.size() != 1) || !res.get(0).booleanValue()) {
        throw new AuthorizationException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.29"));
      }
    } catch (final SessionTimeoutException ex) {
      throw new AuthorizationException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.28"));
    }

  }

  private void initializeExtendedAttributesMeta() {
    // Extended attribute metadata is reloaded only when flagged. SQL errors are logged rather than
    // thrown, so callers carry on.
    if (ExtendedAttributesUtils.isReinitializationRequired()) {
      final PersistenceManager pm = getPM();
      synchronized (pm) {
        Connection conn = PersistenceFacade.getNativeConnection(pm);
        try {
          ExtendedAttributesUtils.getAllExtendedAttributesMeta(conn);
        } catch (SQLException ex) {
          log_.error(ex.getMessage());
          log_.debug(ex);
        } finally {
          PersistenceFacade.release(conn);
        }
      } // end synchronized
    }
  }

  /**
   * Persist model object; delegates to persistObjectBase.
   */
  public final void persistObject2(ModelObject o, boolean manual, TopologyRequestContext rCtx,
      Map<String, Object> map, Collection processed, TopologyActionContext tac,
      EntryMap<Object, Proxies> wrapped)
      throws AuthorizationException, MissingKeyException, TopologyException, RemoteException,
      GuidExistsException {
    log_.trace("ENTRY: persistObject2(ModelObject, boolean, TopologyRequestContext, List");
    persistObjectBase(o, manual, rCtx, map, processed, tac, wrapped);
    log_.trace("EXIT:  persistObject2(ModelObject, boolean, TopologyRequestContext, List");
  }

  private static final String MSSOBJLINK_REL_MERGE_SQL = getMssObjLinkRelMergeSql();
  private static final int NUMBER_OF_RETRIES = 3;

  private static String getMssObjLinkRelMergeSql() {
    // This text ends the "when matched" branch and opens the "when not matched" branch. It only
    // reads correctly when placed between the ON clause and the insert column list.
    String notMatchedUpdate = "  update set LASTSTOREDTIME_X=t.LASTSTORED"
        + "TIME_X when not matched then ";
    String selectClause;
    // Oracle needs a one-row select from dual to build the source row. Other databases use a
    // VALUES table constructor with a column list, and both give the same alias t and column
    // names.
    if ("oracle".equals(props.getDbName())) {
      selectClause = "( select ? CREATEDBY_X, ? LASTMODIFIEDBY_X, ? LASTMODIFIEDTIME_X, "
          + "? MSSSOURCETOKEN_X, ? MSS_X, ? OBJ_X, ? GUID_X, "
          + "? RUNID_X, ? VERSION_X, ? LASTSTOREDTIME_X from dual ) t ";
    }
    else {
      selectClause = "( values(?,?,?,?,?,?,?,?,?,?) ) as "
          + "t(CREATEDBY_X,LASTMODIFIEDBY_X,LASTMODIFIEDTIME_X,MSSSOURCETOKEN_X,"
          + "MSS_X,OBJ_X,GUID_X,RUNID_X,VERSION_X,LASTSTOREDTIME_X) ";
    }
    // The statement upserts one link row per object and MSS pair. A row matching on OBJ_X and
    // MSS_X gets only LASTSTOREDTIME_X refreshed, so its creator, token, run id and version stay
    // as first written. Otherwise all ten columns are inserted. The ten '?' markers are bound by
    // position in updateMssObjLink, so the column order here must match indices 1 to 10 there.
    return "merge into MSSOBJLINK_REL m using "
        + selectClause
        + " on (m.OBJ_X=t.OBJ_X and m.MSS_X=t.MSS_X) when matched then "
        + notMatchedUpdate
        + "  insert (CREATEDBY_X,LASTMODIFIEDBY_X,LASTMODIFIEDTIME_X,"
        + "MSSSOURCETOKEN_X,MSS_X,OBJ_X,GUID_X,"
        + "RUNID_X,VERSION_X,LASTSTOREDTIME_X)"
        + "   values (t.CREATEDBY_X,t.LASTMODIFIEDBY_X,t.LASTMODIFIEDTIME_X,"
        + "t.MSSSOURCETOKEN_X,t.MSS_X,t.OBJ_X,t.GUID_X,t.RUNID_X,"
        + "t.VERSION_X,t.LASTSTOREDTIME_X) ";

  }

  private static void updateMssObjLink(Map<String, GuidWrapper> tMap, TopologyActionContext tac) throws RemoteException {
    String mss = tac.getMssGuid().toString();
    SessionContext sc = tac.getSessionContext();
    String lastmodifiedby_ = null;
    if (null != sc) {
      lastmodifiedby_ = sc.getUserName();
    }

    Long runid_ = tac.getRequestContext().getRunId();
    Long version = tac.getVersion();
    GuidType4Factory guidMaker = new GuidType4Factory();
    Guid guid_;

    final PersistenceManager pm = tac.getPersistenceManager();
    Long lastStoredTime;
    // The native connection belongs to pm, so all use of it is serialized on pm, as in the other
    // methods here.
    synchronized (pm) {
      Connection conn = PersistenceFacade.getNativeConnection(pm);
      PreparedStatement mergeStmt = null;
      try {
        mergeStmt = conn.prepareStatement(MSSOBJLINK_REL_MERGE_SQL);
        for (GuidWrapper wrapper : tMap.values()) {
          String sourceToken = wrapper.getSourceToken();
          Guid objGuid = wrapper.getGuid();
          // Null guids and the MSS's own guid are skipped and only logged, so an MSS is never
          // linked to itself.
          if (objGuid != null && !objGuid.toString().equals(mss)) {
            // One timestamp fills both LASTMODIFIEDTIME_X and LASTSTOREDTIME_X, so the two always
            // match on insert.
            lastStoredTime = System.currentTimeMillis();
            String objName_ = objGuid.toString() + ':' + mss;
            log_.debug("storing MSSObject link for object and mss: " + objName_);
            guid_ = guidMaker.createGuid(objName_);
            if (lastmodifiedby_ != null) {
              mergeStmt.setObject(1, lastmodifiedby_);
              mergeStmt.setObject(2, lastmodifiedby_);
            } else {
              mergeStmt.setNull(1, Types.VARCHAR);
              mergeStmt.setNull(2, Types.VARCHAR);
            }

            mergeStmt.setObject(3, lastStoredTime);

            if (sourceToken != null) {
              mergeStmt.setObject(4, sourceToken);
            } else {
              mergeStmt.setNull(4, Types.VARCHAR);
            }

            mergeStmt.setObject(5, mss);
            mergeStmt.setObject(6, objGuid.toString());
            mergeStmt.setObject(7, guid_.toString());
            mergeStmt.setObject(8, runid_);
            mergeStmt.setObject(9, version);
            mergeStmt.setObject(10, lastStoredTime);
            // Each pair is executed separately. When a later one fails, the earlier merges have
            // already run.
            mergeStmt.execute();
          } else {
            log_.debug("mss value=" + mss + " , " + "objGuid=" + objGuid);
          }
        }
      } catch (Exception ex) {
        // Every failure, SQL or otherwise, reaches the caller as a RemoteException that carries
        // only the text of the original.
        throw new RemoteException(ex.toString());
      } finally {
        if (mergeStmt != null) {
          try {
            mergeStmt.close();
          } catch (SQLException ex) {
            log_.error(ex);
          }
        }
        // The connection is released even on failure, after the statement is closed.
        PersistenceFacade.release(conn);
      }
    } // end synchronized

  }

  /**
   * <p>sourceToken and GUID will be maintained by MSSObjectLink_Rel_Table.
   * In case there is an existing entry based on the combination of
   * "OBJ_X" and "MSS_X" key, then the existing entry is updated with the
   * new field "LASTSTOREDTIME_X", otherwise, a new entry is inserted.</p>
   */
  void processMSS(TopologyActionContext tac, Map<String, Object> stknGuidMap,
      TopologyRequestContext rCtx) throws RemoteException {
    // MSS links are written before merge information is copied into rCtx. A failure there means
    // rCtx is never updated.
    processMSS(stknGuidMap, tac);

    Profiler.start("TopologyStorageEngine.persistObjectBase.MERGE");
    rCtx.setMergeInfo(tac.getAllMergeInfo());
    rCtx.setHostSystemToUpdate(tac.getHostSystemToUpdate());
    rCtx.setChildSystemInfo(tac.getChildSystemInfo());
    Profiler.stop("TopologyStorageEngine.persistObjectBase.MERGE");
  }

  public static void processMSS(Map<String, Object> stknGuidMap,
      TopologyActionContext tac) throws RemoteException {

    Profiler.start("TopologyStorageEngine.persistObjectBase.MSS");
    Guid MSS = tac.getMssGuid();
    // With no MSS guid, nothing is written and stknGuidMap is not read.
    if (null != MSS) {
      log_.debug("TopologyStorageEngine.persistObject.Begin MSS processing");

      Map<String, GuidWrapper> tMap = new HashMap<String, GuidWrapper>();
      boolean debug = log_.isLoggable(Level.FINE);
      for (final Map.Entry<String, Object> entry : stknGuidMap.entrySet()) {
        String sourceToken = entry.getKey();
        if (debug) {
          log_.debug("source token: " + sourceToken + " :");
        }
        // An empty key carries an Iterable of Guids, and any other key carries a single Guid. A
        // value of the wrong shape fails with ClassCastException.
        if (0 == sourceToken.length()) { // process several guids
          for (Guid objGuid : (Iterable<Guid>) entry.getValue()) {
            if (debug) {
              log_.trace("Updating MSSObjectLink entry with no sourceToken as input: " +
                  "object (" + objGuid + ") and mss (" + MSS + ')');
            }
            // tMap is keyed by the object guid string, so a guid seen twice keeps only the last
            // wrapper put. The winner between the empty key and a token key depends on HashMap
            // iteration order.
            tMap.put(objGuid.toString(), new GuidWrapper(objGuid, null));
          }
        } else { // process only one guid
          // In case sourceToken is a coded value (AAAA...BBBB), denote it as null.
          Guid objGuid = (Guid) entry.getValue();
          // Tokens that StringX.empty treats as empty are dropped, and no link row is written for
          // their guid.
          if (!StringX.empty(sourceToken)) {
            boolean codedStart = sourceToken.startsWith("AAAA");
            boolean codedEnd = sourceToken.endsWith("BBBB");

            // A token that both starts with "AAAA" and ends with "BBBB" is stored as a NULL token,
            // but the link row is still written.
            if (codedStart && codedEnd) {
              sourceToken = null;
            }

            if (debug) {
              log_.debug("tac mss is: " + MSS + "\nUpdating MSSObjectLink entry "
                  + "with no sourceToken as input: object (" + objGuid + ") "
                  + "and mss (" + MSS + ") and sourceToken (" + sourceToken);
            }
            tMap.put(objGuid.toString(), new GuidWrapper(objGuid, sourceToken));
          }
        }
      }
      log_.debug("Updating MSSObjectLink entry using the new schema. ");
      updateMssObjLink(tMap, tac);
      log_.debug("TopologyStorageEngine.persistObject.End MSS processing");
    } else {
      log_.debug(" tac.getMssGuid is null");
    }
    Profiler.stop("TopologyStorageEngine.persistObjectBase.MSS");

  }

  /**
   * Locates the persistent object with the given guid, fetching the
   * attribute named in the buffer.
   * 
   * @param buffer Attribute name; a '_' is appended to it.
   * @param guid GUID used to locate the persistent object
   * @param pm PersistenceManager used to locate the object
   * @throws ObjectNotExistsException if no object is found
   * @throws RemoteException
   */
  protected final BaseJdo getJdoObjectByGuid(StringBuilder buffer, Guid guid,
      PersistenceManager pm) throws ObjectNotExistsException, RemoteException {
    // This appends '_' to the caller's buffer, so callers must record its length beforehand if
    // they reuse the attribute name. Example: "members" becomes "members_".
    final BaseJdo jdo = getJdoObjectByGuid(guid, pm,
        PersistenceFacade.fetch(FetchGroups.create(buffer.append('_').toString()),
            FetchGroupARRAY, null));
    if (null == jdo) {
      throw new ObjectNotExistsException();
    }
    return jdo;
  }

  /**
   * Builds a method name from the attribute name in the buffer.
   * 
   * @param buffer Holds the attribute name.
   * @param length Length the buffer is cut back to.
   * @param name Prefix put before the capitalized attribute name.
   * @return The method name, e.g. prefix plus capitalized attribute name.
   */
  protected static String method(StringBuilder buffer, int length, String name) {
    // This cuts off the '_' added by getJdoObjectByGuid and capitalizes the first letter. Example:
    // "members_", length 7, prefix "add" gives "addMembers". An empty attribute name fails at
    // charAt(0).
    buffer.setLength(length);
    buffer.setCharAt(0, Character.toUpperCase(buffer.charAt(0)));
    return buffer.insert(0, name).toString();
  }

  /**
   * Add array elements to existing model object. Performs authorization
   * for given object and update of model object managed elements. 
   * @param guid Target model object GUID.
   * @param attrName Name of model object attribute that should be processed.
   * @param elements Array of GUID elements.
   * @param rCtx Supplies the run id for the logged changes.
   * @param auditLog List that receives the change events.
   * @param wrapped Passed on to the access collection check.
   * @throws ObjectNotExistsException
   * @throws AuthorizationException
   * @throws TopologyException
   * @throws RemoteException
   */
  public final void addModelObjectArrayElements(Guid guid, String attrName, Guid[] elements,
      TopologyRequestContext rCtx, List auditLog, EntryMap<Object, Proxies> wrapped)
      throws ObjectNotExistsException, AuthorizationException, TopologyException, RemoteException {
    // must have a guid and elements
    if (null == guid || ArrayX.empty(elements)) {
      throw new TopologyException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.5"));
    }
    final PersistenceManager pm = getPM();
    @SuppressWarnings("unchecked")
    final StringBuilder buffer = new StringBuilder(attrName);
    // The length is taken before any '_' is appended, so method() can restore the bare attribute
    // name.
    final int length = buffer.length();
    log_.debug("TopologyStorageEngine.addModelObjectArrayElements() START "
        + "***********************************************");
    try {
      synchronized (pm) {
        BaseJdo jdo = getJdoObjectByGuid(buffer, guid, pm);

        // Decide if user has necessary permissions
        if (jdo instanceof Role || jdo instanceof Permission) {
          checkAdminPermission();
        } else if (isDiscoveryRelatedObject(jdo)) {
          checkDiscoverPermission();
        } else if (props.getDataLevelSecurityEnabled() && (isTopLevelObject(jdo))) {
          try {
            log_.debug("addModelObjectArrayElements - " + "Accession Collections waiting...");
            final List<String> acGuids = securityMgr_.getAccessCollections(sessionCtx_,
                UPDATE_PERMISSION);
            log_.debug("addModelObjectArrayElements - Accession Collections are : ");
            dumpAccessCollections(acGuids);
            // The guid must appear in one of the caller's Update access collections, or the call
            // is refused.
            if (!isGuidInAccessCollection(guid,
                acGuids.toArray(new String[acGuids.size()]), wrapped)) {
              throw new AuthorizationException(TopomgrLocalizedMessages.getFormattedString(
                  "TopologyStorageEngine.E.30", Arrays.deepToString(UPDATE_PERMISSION), guid)); // $NON-NLS-1$
            }
          } catch (final InvalidParameterException ex) {
            if (log_.isLoggable(Level.SEVERE)) {
              log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.1"), ex);
            }
            throw new AuthorizationException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.1"));
          } catch (final SessionTimeoutException ex) {
            throw new AuthorizationException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.28"));
          }
        }
        @SuppressWarnings("unchecked")
        final Class clazz = jdo.getClass();
        final String add = method(buffer, length, "add");
        // This looks up the one-argument add method for the attribute. Its parameter type decides
        // which branch follows.
        final Method method = MethodX.get(clazz, add, 1);
        if (null == method) {
          throw new NoSuchMethodException(clazz.getName() + '.' + add);
        }
        // In the ModelObject branch, the element is added through a lightweight ModelObjectImpl
        // before its existence is checked. A missing element throws only after the add has been
        // invoked.
        if (ModelObject.class == method.getParameterTypes()[0]) {
          boolean debug = log_.isLoggable(Level.FINE);
          for (final Guid element : elements) {
            if (debug) {
              log_.debug("addModelObjectArrayElements - element guid: " + element);
            }
            method.invoke(jdo, new ModelObjectImpl(element));
            BaseJdo newVal = getJdoObjectByGuid(element, pm,
                TopologyManagerEngine.FetchGroup_DisplayName);
            if (newVal == null) {
              throw new ObjectNotExistsException();
            }

            logChange(new ObjectArrayModifiedEvent(guid, getObjectDisplayName(jdo, pm),
                jdo.getClassName(), "user", attrName, null, null, element, getObjectDisplayName(
                    newVal, pm), rCtx.getRunId(), getObjectType(jdo, pm)), jdo, auditLog);
          }
        } else { // the method takes some sort of jdo
          // parameter (i.e. it is not ModelObject)
          for (final Guid element : elements) {
            // In this branch the element is resolved first, so a missing element throws before
            // anything is added.
            final BaseJdo newVal = getJdoObjectByGuid(element, pm, null);
            if (newVal == null) {
              throw new ObjectNotExistsException();
            }
            method.invoke(jdo, newVal);
            logChange(new ObjectArrayModifiedEvent(guid, getObjectDisplayName(jdo, pm),
                jdo.getClassName(), "user", attrName, null, null, element, getObjectDisplayName(
                    newVal, pm), rCtx.getRunId(), getObjectType(jdo, pm)), jdo, auditLog);
          }
        }
        log_.debug("TopologyStorageEngine.addModelObjectArrayElements() STOP "
            + "***********************************************");
      } // end synchronized
    } catch (final ObjectNotExistsException e) {
      throw e;
    } catch (final AuthorizationException e) {
      throw e;
    } catch (final InvocationTargetException iex) {
      // The reflective wrapper is dropped, and the add method's own failure becomes the cause.
      final Throwable cause = iex.getCause();
      if (log_.isLoggable(Level.SEVERE)) {
        log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.10"), cause);
      }
      throw new RemoteException(TopomgrLocalizedMessages.getFormattedString(
          "TopologyStorageEngine.E.8", cause), cause);
    } catch (final Throwable th) {
      if (log_.isLoggable(Level.SEVERE)) {
        log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.10"), th);
      }
      throw new RemoteException(th.getMessage(), th);
    }
  }

  /**
   * Fetch groups for guid, display name and object type. 
   */
  @SuppressWarnings("unchecked")
  static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroupARRAY = FetchGroups
      .create("guid_", "displayName_", "objectType_");

  /**
   * Insert information about model object changes into the 
   * modification log. 
   * @param ae The change event.
   * @param jdo Changed object; its guid becomes the event's parent chain.
   * @param auditLog List that receives the event.
   */
  protected void logChange(ObjectUpdateEvent ae, BaseJdo jdo, List auditLog) {
    // Failures here are logged and never thrown, so a change can succeed while its audit entry is
    // lost. The parent chain holds just the changed object's guid.
    try {
      List results = new ArrayList();
      results.add(jdo.getGuid());
      ae.setParentChain(results);
      auditLog.add(ae);
    } catch (Exception ex) {
      if (log_.isLoggable(Level.SEVERE)) {
        log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.10"), ex);
      }
    }
  }
}
