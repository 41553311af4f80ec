package com.ibm.cdb.topomgr.context;

import com.seldelor.securitymgr.client.SessionContext;

import java.io.Serializable;

/**
 * What a client's Topology Manager passes with every call to the remote service: the topology
 * version it works on, the caller's security session and the id of the transaction it holds
 * (0 when the call runs in auto-commit mode).
 */
public class TransactionContext implements Serializable {
  private static final long serialVersionUID = -4405209315460384478L;

  private final long version_;
  private final SessionContext sessionContext_;
  private final long transactionId_;

  /**
   * A context outside of any transaction (auto-commit).
   */
  public TransactionContext(long version, SessionContext sessionContext) {
    this(version, sessionContext, 0L);
  }

  public TransactionContext(long version, SessionContext sessionContext, long transactionId) {
    version_ = version;
    sessionContext_ = sessionContext;
    transactionId_ = transactionId;
  }

  public long getVersion() {
    return version_;
  }

  public SessionContext getSessionContext() {
    return sessionContext_;
  }

  public long getTransactionId() {
    return transactionId_;
  }

  public String toString() {
    return "TransactionContext[version=" + version_ + ", transactionId=" + transactionId_ + "]";
  }
}
