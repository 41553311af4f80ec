/*
 * Holds the settings a topology request carries: run id, context IP, priority, the timestamp flag
 * and mssGuid. It also holds data-in-by, bidi settings, merge info and host and child system data,
 * which are set after construction. The three constructors differ only in how many of the first
 * five values they fill; everything else starts at its default.
 */
package com.ibm.cdb.topomgr.context;

import com.seldelor.platform.model.Guid;
import com.ibm.cdb.topomgr.util.MergeInfo;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class TopologyRequestContext extends TopologyManagerContext {
  private static final long serialVersionUID = -8603983179893677317L;

  /**
   * Leaves updateTimestamp false and mssGuid null.
   */
  public TopologyRequestContext(long runId, String contextIp, int priority) {
    this.runId_ = runId;
    this.contextIp_ = contextIp;
    this.priority_ = priority;
  }

  public TopologyRequestContext(
      long runId, String contextIp, int priority, boolean updateTimestamp) {
    this.runId_ = runId;
    this.contextIp_ = contextIp;
    this.priority_ = priority;
    this.updateTimestamp_ = updateTimestamp;
  }

  public TopologyRequestContext(
      long runId, String contextIp, int priority, boolean updateTimestamp, Guid mssGuid) {
    this.runId_ = runId;
    this.contextIp_ = contextIp;
    this.priority_ = priority;
    this.updateTimestamp_ = updateTimestamp;
    this.mssGuid_ = mssGuid;
  }

  public long getRunId() {
    return runId_;
  }

  public String getContextIp() {
    return contextIp_;
  }

  public int getPriority() {
    return priority_;
  }

  public void setUpdateTimestamp(boolean inValue) {
    updateTimestamp_ = inValue;
  }

  public boolean getUpdateTimestamp() {
    return updateTimestamp_;
  }

  public void setMssGuid(Guid guidIn) {
    this.mssGuid_ = guidIn;
  }

  public Guid getMssGuid() {
    return mssGuid_;
  }
  /**
   * Set merge information
   *
   * @param mergeInfo the merge information
   */
  public void setMergeInfo(Collection<MergeInfo> mergeInfo) {
    // Stores the collection reference as given, without copying it.
    this.mergeInfo_ = mergeInfo;
  }
  /**
   * Retrieve merge information
   *
   * @return Collection, or null if none was set
   */
  public Collection<MergeInfo> getMergeInfo() {
    return mergeInfo_;
  }

  private long runId_;

  private String contextIp_;
  private int priority_;
  private boolean updateTimestamp_;
  private Guid mssGuid_;
  /**
   * dataInBy_ starts at 1, bidiFlag_ at 0 and bidiFormat_ at null until the setters change them.
   */
  private int dataInBy_ = 1;
  private String bidiFormat_ = null;
  private int bidiFlag_ = 0;

  private Collection<MergeInfo> mergeInfo_ = null;
  private Guid hostSystemToUpdate_ = null;
  /**
   * Starts as an empty map. setChildSystemInfo replaces the reference, so passing null makes the
   * getter return null.
   */
  private Map<String, String> childSystemInfo_ = new HashMap<String, String>();

  public void setDataInBy(int dataInBy) {
    this.dataInBy_ = dataInBy;
  }

  public int getDataInBy() {
    return this.dataInBy_;
  }

  public String getBidiFormat() {
    return this.bidiFormat_;
  }

  public void setBidiFormat(String bidiformat) {
    this.bidiFormat_ = bidiformat;
  }

  public int getBidiFlag() {
    return this.bidiFlag_;
  }

  public void setBidiFlag(int bidiflag) {
    this.bidiFlag_ = bidiflag;
  }

  /**
   * Kept separately from TopologyActionContext's own host system field; setting one does not set
   * the other.
   */
  public void setHostSystemToUpdate(Guid hostSystem) {
    hostSystemToUpdate_ = hostSystem;
  }

  public Guid getHostSystemToUpdate() {
    return hostSystemToUpdate_;
  }

  public void setChildSystemInfo(Map<String, String> childSystems) {
    childSystemInfo_ = childSystems;
  }

  public Map<String, String> getChildSystemInfo() {
    return childSystemInfo_;
  }

}
