package com.seldelor.gui.client;

import com.seldelor.monitor.statemanager.StateChangeEvent;

/**
 * A component that follows the state changes of discovered objects.
 */
public interface StateManagerEventHandler {

  void updateState(StateChangeEvent event);
}
