/*
 * An AppServerCluster that adds only a topology address string, much less than JBossCluster adds.
 */
package com.seldelor.platform.model.topology.app.j2ee.oracleapp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServerCluster;

public interface OracleAppCluster extends AppServerCluster {

  String getTopologyAddress() throws AttributeNotSetException;
  boolean hasTopologyAddress();
}
