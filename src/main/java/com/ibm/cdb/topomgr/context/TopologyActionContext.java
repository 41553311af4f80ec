/*
 * Carries the state of one topology action: the persistence manager, version, request context,
 * audit log, session and topology manager, plus merge bookkeeping for that action. The
 * constructors only store the references they are given. setMssGuid also writes the guid into the
 * request context, which keeps the two in step. getMergeInfo lazily creates one MergeInfo per
 * durable guid; getAllMergeInfo exposes these entries and clearMergeInfo discards them.
 */
package com.ibm.cdb.topomgr.context;

import com.seldelor.platform.model.Guid;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.events.TopologyEvent;
import com.ibm.cdb.topomgr.util.MergeInfo;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.jdo.PersistenceManager;

public class TopologyActionContext extends TopologyManagerContext {
  private TopologyManager tm;

  private static final long serialVersionUID = 1922924701522265055L;

  public TopologyManager getTopologyManager() {
    return tm;
  }

  /**
   * Leaves every field at its default, including a null request context, which setMssGuid
   * dereferences.
   */
  protected TopologyActionContext() {}

  /**
   * This shorter constructor leaves updateTimestamp false and mssGuid null.
   */
  public TopologyActionContext(
      PersistenceManager pm,
      long version,
      TopologyRequestContext ctx,
      List<TopologyEvent> auditLog,
      boolean manual,
      SessionContext sessionCtx,
      TopologyManager topologyManager) {
    this.pm = pm;
    this.version = version;
    this.ctx = ctx;
    this.auditLog = auditLog;
    this.manual = manual;
    this.sessionCtx = sessionCtx;
    this.tm = topologyManager;
  }

  public TopologyActionContext(
      PersistenceManager pm,
      long version,
      TopologyRequestContext ctx,
      List<TopologyEvent> auditLog,
      boolean manual,
      SessionContext sessionCtx,
      boolean updateTimestamp,
      Guid mssGuid,
      TopologyManager topologyManager) {
    this.pm = pm;
    this.version = version;
    this.ctx = ctx;
    this.auditLog = auditLog;
    this.manual = manual;
    this.sessionCtx = sessionCtx;
    this.updateTimestamp = updateTimestamp;
    this.mssGuid = mssGuid;
    this.tm = topologyManager;
  }

  public PersistenceManager getPersistenceManager() {
    return pm;
  }

  public long getVersion() {
    return version;
  }

  public TopologyRequestContext getRequestContext() {
    return ctx;
  }

  public List<TopologyEvent> getAuditLog() {
    return auditLog;
  }

  public boolean getManual() {
    return manual;
  }

  /**
   * Only a manual request from a user other than topomgr or pfm is credited to that user. With api
   * call context X and user u1 the result is X:User:u1, and without a context it is User:u1. Every
   * other request, including every non-manual one, returns System. For manual requests the session
   * context must be non-null.
   */
  public String getActor() {
    // manual requests by the system users count as "System"
    if (getManual()
        && !getSessionContext().getUserName().equals("topomgr")
        && !getSessionContext().getUserName().equals("pfm")) {
      return (getSessionContext().getApiCallContext() != null
              ? getSessionContext().getApiCallContext() + ":"
              : "")
          + "User:"
          + getSessionContext().getUserName();
    } else {
      return "System";
    }
  }

  public SessionContext getSessionContext() {
    return sessionCtx;
  }

  private PersistenceManager pm;
  private long version;
  private TopologyRequestContext ctx;
  private List<TopologyEvent> auditLog;
  private boolean manual;
  private SessionContext sessionCtx;
  private boolean updateTimestamp;
  private Guid mssGuid;
  private Map<Guid, MergeInfo> mergeInfo = new HashMap<Guid, MergeInfo>();
  private Guid hostSystemToUpdate;
  private Map<String, String> childSystemInfo = new HashMap<String, String>();

  public void setUpdateTimestamp(boolean inValue) {
    updateTimestamp = inValue;
  }

  public boolean getUpdateTimestamp() {
    return updateTimestamp;
  }

  public void setMssGuid(Guid guidIn) {
    this.mssGuid = guidIn;
    // The request context receives the same guid, so ctx must be non-null here.
    this.ctx.setMssGuid(guidIn);
  }

  public Guid getMssGuid() {
    return mssGuid;
  }

  /**
   * A null guid returns null without creating an entry. Otherwise the first call for a guid stores
   * a new MergeInfo stamped with that guid. Later calls return that same object for the caller to
   * fill in.
   */
  public MergeInfo getMergeInfo(Guid durableGuid) {
    if (durableGuid == null) {
      return null;
    }
    MergeInfo mi = this.mergeInfo.get(durableGuid);
    if (mi == null) {
      mi = new MergeInfo();
      mi.durableGuid_ = durableGuid;
      this.mergeInfo.put(durableGuid, mi);
    }
    return mi;
  }

  public Collection<MergeInfo> getAllMergeInfo() {
    // Returns the map's live values view, so later additions and clearMergeInfo show through it.
    return this.mergeInfo.values();
  }

  public void clearMergeInfo() {
    this.mergeInfo.clear();
  }

  public void setHostSystemToUpdate(Guid hostSystem) {
    hostSystemToUpdate = hostSystem;
  }

  public Guid getHostSystemToUpdate() {
    return hostSystemToUpdate;
  }

  public void setChildSystemInfo(Map<String, String> childSystems) {
    // Replaces the map reference rather than copying its entries; passing null makes the getter
    // return null.
    childSystemInfo = childSystems;
  }

  public Map<String, String> getChildSystemInfo() {
    return childSystemInfo;
  }
}
