/*
 * Restart and health-check policy for one WebSphere process. It is owned by a
 * WebSphereProcessDefinition and keyed by that parent, according to its collation.key tag. Each
 * attribute has a throwing getter, a setter and a has check.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="parent"
 */
public interface WebSphereProcessMonitoringPolicy extends ManagedSystemElement {

  boolean getAutoRestart() throws AttributeNotSetException;
  void setAutoRestart(boolean autoRestart);
  boolean hasAutoRestart();

  int getMaxStartupAttempts() throws AttributeNotSetException;
  void setMaxStartupAttempts(int maxStartupAttempts);
  boolean hasMaxStartupAttempts();

  String getNodeRestartState() throws AttributeNotSetException;
  void setNodeRestartState(String nodeRestartState);
  boolean hasNodeRestartState();

  WebSphereProcessDefinition getParent() throws AttributeNotSetException;
  void setParent(WebSphereProcessDefinition parent);
  boolean hasParent();

  /**
   * By their names, the ping interval is in seconds and the ping timeout is in milliseconds, so
   * one minute is 60 for the interval but 60000 for the timeout.
   */
  int getPingIntervalSecs() throws AttributeNotSetException;
  void setPingIntervalSecs(int pingIntervalSecs);
  boolean hasPingIntervalSecs();

  int getPingTimeoutMSecs() throws AttributeNotSetException;
  void setPingTimeoutMSecs(int pingTimeoutMSecs);
  boolean hasPingTimeoutMSecs();
}
