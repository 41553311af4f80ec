/*
 * An AppServerCluster that adds just a cluster name, read through a getter that declares
 * AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.lotus;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServerCluster;

public interface DominoCluster extends AppServerCluster {

  String getClusterName() throws AttributeNotSetException;
  boolean hasClusterName();
}
