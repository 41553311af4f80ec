/*
 * Extends SqlServer with read-only Owner, SID, SAPSystemSID and SystemHome strings, each with a
 * has-check and no setter.
 */
package com.seldelor.platform.model.topology.app.packagedapp.mysap.db;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServer;

public interface MySAPSqlServer extends SqlServer {

  String getOwner() throws AttributeNotSetException;
  boolean hasOwner();

  String getSAPSystemSID() throws AttributeNotSetException;
  boolean hasSAPSystemSID();

  /**
   * SID and SAPSystemSID are separate attributes, each with its own check.
   */
  String getSID() throws AttributeNotSetException;
  boolean hasSID();

  String getSystemHome() throws AttributeNotSetException;
  boolean hasSystemHome();
}
