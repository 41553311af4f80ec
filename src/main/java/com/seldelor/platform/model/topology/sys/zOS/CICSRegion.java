/*
 * Models a CICS region as an AppServer whose parent is a ZOS system, holding arrays of files,
 * programs and transactions with a checksum string beside each collection. The key tag gives two
 * keys: applID with netID, and jobName on its own as a second. Only getters and has checks are
 * declared, and the getters declare AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.net.BindAddress;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.AppServer
 * @collation.key 0="applID,netID" 1="jobName"
 */
public interface CICSRegion extends AppServer {

  String getACBName() throws AttributeNotSetException;
  boolean hasACBName();

  String getApplID() throws AttributeNotSetException;
  boolean hasApplID();

  BindAddress getBindaddress() throws AttributeNotSetException;
  boolean hasBindaddress();

  CICSFile[] getCicsfiles() throws AttributeNotSetException;
  boolean hasCicsfiles();

  String getCICSPlexSMName() throws AttributeNotSetException;
  boolean hasCICSPlexSMName();

  CICSProgram[] getCicsprograms() throws AttributeNotSetException;
  boolean hasCicsprograms();

  /**
   * Resources are plain strings, unlike files, programs and transactions, which are typed objects.
   */
  String[] getCicsresource() throws AttributeNotSetException;
  boolean hasCicsresource();

  CICSTransaction[] getCicstransactions() throws AttributeNotSetException;
  boolean hasCicstransactions();

  /**
   * The three checksums are stored strings that sit next to the files, programs and transactions
   * arrays; nothing here computes them from those arrays.
   */
  String getFilesChecksum() throws AttributeNotSetException;
  boolean hasFilesChecksum();

  String getGRName() throws AttributeNotSetException;
  boolean hasGRName();

  String getJobName() throws AttributeNotSetException;
  boolean hasJobName();

  String getNetID() throws AttributeNotSetException;
  boolean hasNetID();

  ZOS getParent() throws AttributeNotSetException;
  boolean hasParent();

  String getProgramsChecksum() throws AttributeNotSetException;
  boolean hasProgramsChecksum();

  String getTransactionsChecksum() throws AttributeNotSetException;
  boolean hasTransactionsChecksum();
}
