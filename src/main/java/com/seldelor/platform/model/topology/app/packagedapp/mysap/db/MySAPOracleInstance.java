/*
 * Extends OracleInstance with read-only Owner, SAPSystemSID and SystemHome strings, each a getter
 * plus has-check.
 */
package com.seldelor.platform.model.topology.app.packagedapp.mysap.db;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;

public interface MySAPOracleInstance extends OracleInstance {

  /**
   * No setters are declared, so these values cannot be changed through this type.
   */
  String getOwner() throws AttributeNotSetException;
  boolean hasOwner();

  String getSAPSystemSID() throws AttributeNotSetException;
  boolean hasSAPSystemSID();

  String getSystemHome() throws AttributeNotSetException;
  boolean hasSystemHome();
}
