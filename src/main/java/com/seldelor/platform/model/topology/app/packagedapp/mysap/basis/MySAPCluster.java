/*
 * Extends AppServerCluster with two read-only strings, SAPSystemSID and SystemHome, each a getter
 * plus has-check.
 */
package com.seldelor.platform.model.topology.app.packagedapp.mysap.basis;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServerCluster;

public interface MySAPCluster extends AppServerCluster {

  String getSAPSystemSID() throws AttributeNotSetException;
  boolean hasSAPSystemSID();

  String getSystemHome() throws AttributeNotSetException;
  boolean hasSystemHome();
}
