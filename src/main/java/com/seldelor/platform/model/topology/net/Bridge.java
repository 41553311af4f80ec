/*
 * Declares a Function subtype for a bridge with a String id, an array of L2Interface records and
 * five int settings, each with get, set and has accessors.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.Function;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.Function
 * @collation.key 0="name" 1="provider,scopedId"
 */
public interface Bridge extends Function {

  String getBridgeId() throws AttributeNotSetException;
  void setBridgeId(String bridgeId);
  boolean hasBridgeId();

  L2Interface[] getInterfaces() throws AttributeNotSetException;
  void setInterfaces(L2Interface[] interfaces);
  boolean hasInterfaces();

  /**
   * All five int settings, from IPTimeout to switchType, are primitives, so only their has-checks
   * separate an unset value from a stored 0.
   */
  int getIPTimeout() throws AttributeNotSetException;
  void setIPTimeout(int ipTimeout);
  boolean hasIPTimeout();

  int getLayerMode() throws AttributeNotSetException;
  void setLayerMode(int layerMode);
  boolean hasLayerMode();

  int getQueueStorage() throws AttributeNotSetException;
  void setQueueStorage(int queueStorage);
  boolean hasQueueStorage();

  int getSwitchPortMode() throws AttributeNotSetException;
  void setSwitchPortMode(int switchPortMode);
  boolean hasSwitchPortMode();

  int getSwitchType() throws AttributeNotSetException;
  void setSwitchType(int switchType);
  boolean hasSwitchType();
}
