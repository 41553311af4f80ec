// Stand-in for the AdventNet SNMP API, which no registry serves: only the members this project
// calls. SNMP v1 and v2c requests go over UDP with the real protocol; SNMPv3 is not carried.
package com.adventnet.snmp.snmp2;

/**
 * The SNMPv3 engine of one agent (host and port); v3 is not carried, so nothing is kept.
 */
public class SnmpEngineEntry
{
  public SnmpEngineEntry(String host, int port)
  {
  }

  /**
   * Engine discovery belongs to SNMPv3, which this stand-in does not carry: the request id it
   * returns reports a timeout at once, as for an agent that does not answer.
   */
  public int sendDiscoverMsg(SnmpSession session)
  {
    return session.unansweredRequest();
  }
}
