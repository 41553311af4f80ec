// Stand-in for the AdventNet SNMP API, which no registry serves: only the members this project
// calls. SNMP v1 and v2c requests go over UDP with the real protocol; SNMPv3 is not carried.
package com.adventnet.snmp.snmp2;

/**
 * Where requests go: the agent's host and UDP port (0 when not set).
 */
public class UDPProtocolOptions
{
  private String remoteHost;
  private int remotePort;

  public void setRemoteHost(String host)
  {
    remoteHost = host;
  }

  String getRemoteHost()
  {
    return remoteHost;
  }

  public void setRemotePort(int port)
  {
    remotePort = port;
  }

  int getRemotePort()
  {
    return remotePort;
  }

  /**
   * The agent these options address, as host:port.
   */
  public String getSessionId()
  {
    return remoteHost + ":" + remotePort;
  }
}
