/*
 * Models a channel subsystem as a read-write Function holding an ID and the NetworkInterface array
 * attached to it, each with a getter, a setter and a presence check.
 */
package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.NetworkInterface;
import com.seldelor.platform.model.topology.sys.Function;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.Function
 * @collation.key 0="channelSubsystemID" 1="name" 2="provider,scopedId"
 */
public interface ChannelSubSystem extends Function {

  String getChannelSubsystemID() throws AttributeNotSetException;
  void setChannelSubsystemID(String channelSubsystemID);
  boolean hasChannelSubsystemID();

  /**
   * The setter takes a whole array, so adding one interface means reading the array, building a
   * larger one and setting it again.
   */
  NetworkInterface[] getNetworkInterfaces() throws AttributeNotSetException;
  void setNetworkInterfaces(NetworkInterface[] networkInterfaces);
  boolean hasNetworkInterfaces();
}
