/*
 * A ViosVirtualAdapter with an int client status and an FCPort array, exposed through getters and
 * has-methods only.
 */
package com.seldelor.platform.model.topology.dev.vios;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.FCPort;

public interface NpivViosVirtualAdapter extends ViosVirtualAdapter {

  int getClientStatus() throws AttributeNotSetException;
  boolean hasClientStatus();

  FCPort[] getFcPorts() throws AttributeNotSetException;
  boolean hasFcPorts();
}
