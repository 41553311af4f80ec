// Stand-in for the AdventNet SNMP API, which no registry serves: only the members this project
// calls. SNMP v1 and v2c requests go over UDP with the real protocol; SNMPv3 is not carried.
package com.adventnet.snmp.snmp2;

/**
 * The shared state of the SNMP sessions made from it.
 */
public class SnmpAPI
{
  private final SnmpEngineTable engines = new SnmpEngineTable();

  /**
   * Each session does its own receiving, so there is no thread to start.
   */
  public void start()
  {
  }

  public SnmpEngineTable getSnmpEngine()
  {
    return engines;
  }
}
