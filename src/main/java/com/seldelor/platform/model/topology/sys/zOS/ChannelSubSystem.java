package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.NetworkInterface;
import com.seldelor.platform.model.topology.sys.Function;

public interface ChannelSubSystem extends Function {

  String getChannelSubsystemID() throws AttributeNotSetException;
  void setChannelSubsystemID(String channelSubsystemID);
  boolean hasChannelSubsystemID();

  NetworkInterface[] getNetworkInterfaces() throws AttributeNotSetException;
  void setNetworkInterfaces(NetworkInterface[] networkInterfaces);
  boolean hasNetworkInterfaces();
}
